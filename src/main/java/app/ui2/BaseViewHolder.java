/*
 * Abstract type combining Hilt's view-model factories entry point with the view-model component
 * interfaces.
 */
package app.ui2;

public abstract class BaseViewHolder implements dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint,
		dagger.hilt.internal.GeneratedComponent, dagger.hilt.android.components.ViewModelComponent {
}
