package me.selledex.uc;

/**
 * Implements dagger.hilt.android.components.ViewModelComponent, the type that ViewModelComponentBuilder.build()
 * returns.
 */
public abstract class ViewModelComponentBase implements dagger.hilt.android.components.ViewModelComponent, dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint, dagger.hilt.internal.GeneratedComponent {
}
