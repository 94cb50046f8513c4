/*
 * Base activity that wires Hilt injection into the shared binding and view-model base class. The
 * constructor registers a listener that asks for the component and injects once the context
 * exists, and `generatedComponent` builds that component lazily. View models are created through
 * Hilt's activity factory, which wraps the default factory. The last three methods pass
 * server-error and message events on to inherited UI helpers.
 */
package bravivel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import base.BindingActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.viewbinding.ViewBinding;

public abstract class BaseViewModelActivity<VB extends ViewBinding, VM extends ViewModel> extends BindingActivity<VB, VM> implements GeneratedComponentManager
{
	/**
	 * Built on first use by `generatedComponent`; `volatile` lets the unlocked first check see a
	 * manager set by another thread.
	 */
	public volatile ActivityComponentManager componentManager;
	public final Object lock = new Object();
	public boolean injected = false;

	public BaseViewModelActivity(int layoutResId, Class<VM> klass)
	{
		super(layoutResId, klass);
		// Registered in the constructor so injection runs as soon as the activity has a context,
		// before subclasses use injected fields.
		addOnContextAvailableListener(new InjectionContextListener(this));
	}

	@Override
	public final Object generatedComponent() {
		// Double-checked locking: only the first call pays for the lock, and at most one manager
		// is ever created.
		if (componentManager == null) {
			synchronized (lock) {
				if (componentManager == null) {
					componentManager = new ActivityComponentManager(this);
				}
			}
		}
		return componentManager.generatedComponent();
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// Hilt's factory sits over the default one, so both Hilt and plain view models resolve.
		return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
	}

	/** A 401 from the server: the session is over, back to the splash screen. */
	public void onSessionExpired() {
		exitToSplash();
	}

	/** A 500/503 from the server: the server is down for maintenance. */
	public void onServerError() {
		showMaintenanceDialog();
	}

	public void showMessage(String message, boolean isSuccess) {
		showErrorSnackbar(message, isSuccess);
	}
}
