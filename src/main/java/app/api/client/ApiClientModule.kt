package app.api.client

import C9.M_2
import C9.f0_2
import Z6.AppEnvironment
import app.api.ApiClient
import app.api.ApiConfiguration
import app.api.ApiConstants
import b7.ApiMapper
import e7.ApiRepository
import e7.ApiRepositoryImpl
import e7.EnvironmentProvider
import e7.EnvironmentProviderImpl
import na.*

class ApiClientModule(
    private val userAgent: EntertainmentViewModel,
    private val apiConstants: ApiConstants,
    private val debugMode: Boolean = false,
) : ApiModuleProvider {

    override val kodeinModule = W1_2 {
        // Provider, not singleton: every lookup builds a fresh value. It is bound under
        // BindTag.Default, so callers must ask with that tag, as the repository binding does.
        bind<M_2>(BindTag.Default) with provider { f0_2.a() }

        bind<T9.b_2>() with singleton {
            T9.m_2.b { c(true) }
        }

        bind<EntertainmentViewModel>() with singleton { userAgent }
        // Read once on first resolution; later changes to userAgent.value never reach this
        // configuration.
        bind<ApiConfiguration>() with singleton { ApiConfiguration(instance<EntertainmentViewModel>().value, apiConstants, debugMode) }

        bind<EnvironmentProvider>() with singleton { EnvironmentProviderImpl(AppEnvironment.current()) }

        bind<ApiMapper>() with singleton { ApiMapper() }

        bind<ApiClient>() with singleton { ApiClient(instance(), instance()) }

        bind<ApiRepository>() with singleton { ApiRepositoryImpl(instance(), instance(), instance(BindTag.Default)) }
    }
}
