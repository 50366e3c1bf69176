package app.di;

/**
 * The application (singleton) component that DaggerAppComponent builds. App's component manager
 * hands it to Hilt for the retained-component and service-component builders and the fragment
 * context flag; ToDoEvent injects App through it.
 */
public abstract class AppComponent implements ToDoEvent.Injector,
    dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint,
    dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
    dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint,
    dagger.hilt.components.SingletonComponent,
    dagger.hilt.internal.GeneratedComponent {
}
