package app.di;

import app.service.FcmListenerServiceBase;
import app.service.KeyOwnerServiceBase;

/**
 * Component of one service: the services' Hilt bases cast it to their injector.
 */
public abstract class ServiceComponent implements dagger.hilt.android.components.ServiceComponent,
    dagger.hilt.internal.GeneratedComponent,
    FcmListenerServiceBase.Injector,
    KeyOwnerServiceBase.Injector {
}
