package app.api.client

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import app.api.ApiClient
import app.api.ApiConstants
import kotlinx.serialization.json.Json
import org.kodein.di.*

class ApiClientModule(
    private val userAgent: EopUserAgent,
    private val apiConstants: ApiConstants,
    private val debugMode: Boolean = false,
) : ApiModuleProvider {

    override val kodeinModule = DI.Module("api") {
        // Provider, not singleton: every lookup builds a fresh value.
        bind<CoroutineDispatcher>() with provider { Dispatchers.Default }

        bind<Json>() with singleton {
            Json { ignoreUnknownKeys = true }
        }

        bind<EopUserAgent>() with singleton { userAgent }
        // Read once on first resolution; later changes to userAgent.value never reach this
        // client.
        bind<ApiClient>() with singleton { ApiClient(instance<EopUserAgent>().value, apiConstants, debugMode) }
    }
}
