package app.di;

/**
 * Component of one view model: HiltViewModelFactory takes the view model providers and the
 * assisted factories from it.
 */
public abstract class ViewModelComponent implements dagger.hilt.android.components.ViewModelComponent,
    dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint,
    dagger.hilt.internal.GeneratedComponent {
}
