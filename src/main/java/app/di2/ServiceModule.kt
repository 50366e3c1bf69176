/*
 * Provider functions that wire up session, cookie, API client and storage objects. provideInjector
 * builds the API client module, and provideBridge wraps whatever injector it is given in an
 * EopService, so the injector has to be built first.
 */
package app.di2

import android.content.Context
import android.webkit.CookieManager
import app.api.client.ApiClientModule
import app.api.client.ApiModuleProvider
import app.api.client.EopUserAgent
import app.eop.AppEnvironment
import app.eop.service.EopService
import app.prefs.UserSessionPreferences
import app.session2.KeyOwnerService
import storage.PreferenceStorage
import app.ui.RequestHeaders
import com.m3.mya.service.MyaKeyOwnerService
import domain.usecase.UiEvents

class ServiceModule {

    fun provideSessionStore(): UiEvents {
        return UiEvents()
    }

    fun provideCookieManager(): CookieManager {
        return CookieManager.getInstance()
    }

    fun provideInjector(context: Context): ApiModuleProvider {
        // As a side effect, the context is stored in AppEnvironment on every call, before the
        // client module is constructed.
        AppEnvironment.setAppContext(context)
        // Every client built here gets the one EndpointConfig from getSharedInstance rather than a
        // fresh one.
        return ApiClientModule(
            EopUserAgent(RequestHeaders.getUserAgent(context)),
            getSharedInstance()
        )
    }

    fun provideBridge(injector: ApiModuleProvider): EopService {
        return EopService(injector)
    }

    /**
     * Returns the class object only; creating an instance is left to the caller.
     */
    fun provideKeyOwnerServiceClass(): Class<out KeyOwnerService> {
        return MyaKeyOwnerService::class.java
    }

    /**
     * Exposes the same UserSessionPreferences object under the PreferenceStorage type.
     */
    internal fun provideStorage(sharedPreferenceStorage: UserSessionPreferences): PreferenceStorage {
        return sharedPreferenceStorage
    }
}
