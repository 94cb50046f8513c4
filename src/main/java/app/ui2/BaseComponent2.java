/*
 * Abstract type combining Hilt's fragment entry-point and component interfaces with
 * MideRexFragmentCallback into one supertype.
 */
package app.ui2;

import app.miderex.listeners.MideRexFragmentCallback;

public abstract class BaseComponent2 implements dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint,
		dagger.hilt.internal.GeneratedComponent, dagger.hilt.android.components.FragmentComponent,
		MideRexFragmentCallback {
}
