package app.api.client

import app.api.ApiClient
import app.api.EopRequest
import app.endpoint.EndpointConfig
import app.eop.createEopDatabase
import app.eop.createPreferences
import com.m3.mya.mpp.data.repository.EopRepository
import com.m3.mya.mpp.data.repository.MppSettingsRepository
import kotlinx.serialization.json.Json
import org.kodein.di.DI
import org.kodein.di.bindSingleton
import org.kodein.di.instance

/**
 * Hands the event-log code its objects: the client module, plus the event store, its settings and
 * the request that sends events to the endpoint server.
 */
interface ApiModuleProvider {
    val kodeinModule: DI.Module

    val di: DI
        get() = DI {
            import(kodeinModule, allowOverride = true)
            bindSingleton { EopRepository(createEopDatabase()) }
            bindSingleton { MppSettingsRepository(createPreferences()) }
            bindSingleton { EopRequest(Json, ApiClient(instance<EopUserAgent>().value, EndpointConfig())) }
        }
}

/** The User-Agent that event-log requests and stored events carry. */
class EopUserAgent(var value: String)
