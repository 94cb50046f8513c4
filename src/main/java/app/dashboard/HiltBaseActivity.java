/*
 * Base activity that lazily creates one activity component manager and hands out its generated
 * component. It registers MainActivityInjector so injection runs when a context first becomes
 * available. Screens subclass it and supply initView, which setupViews forwards to.
 */
package app.dashboard;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import ui.base.BaseActivity;

public abstract class HiltBaseActivity extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object lock;
    public boolean injected;

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the inherited factory so view models with injected constructors are created
        // through the activity's component.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    // Hilt's fragments build their components from the host's manager
    @Override
    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        generatedComponent();
        return this.componentManager;
    }

    /** The screen's own setup; BaseActivity.onCreate runs it through setupViews(). */
    public abstract void initView();

    @Override
    public void setupViews() {
        initView();
    }

    public HiltBaseActivity() {
        // The lock is set before the listener is registered, since injection calls
        // generatedComponent, which synchronizes on it.
        this.lock = new Object();
        this.injected = false;
        addOnContextAvailableListener(new MainActivityInjector(this));
    }
}
