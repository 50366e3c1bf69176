/*
 * Builds the engine by applying the caller's block to a new EngineConfig and passing that config
 * to AndroidClientEngine.
 */
package net.obverel.android

import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.engine.HttpClientEngineFactory

public object EngineConfigFactory : HttpClientEngineFactory<EngineConfig> {
    override fun create(block: EngineConfig.() -> Unit): HttpClientEngine {
        val config = EngineConfig().apply(block)
        return AndroidClientEngine(config)
    }
}
