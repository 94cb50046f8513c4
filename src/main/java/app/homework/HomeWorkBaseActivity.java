/*
 * Supplies Hilt injection for the homework activity through the shared base class. A context
 * listener added in the constructor performs the injection once, generatedComponent creates the
 * ActivityComponentManager lazily and keeps it, and the default ViewModel factory is Hilt's
 * activity factory wrapping the inherited one.
 */
package app.homework;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import androidx.viewbinding.ViewBinding;

import ui.base.BaseActivity2;

public abstract class HomeWorkBaseActivity<VB extends ViewBinding,VM extends	ViewModel>
        extends BaseActivity2<VB,VM>
        implements GeneratedComponentManager {
    public volatile ActivityComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    public HomeWorkBaseActivity(int layoutResId, Class<VM> viewModelClass) {
        super(layoutResId, viewModelClass);
        addOnContextAvailableListener(new HomeWorkContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Only the first caller pays for the lock; the recheck inside it makes sure exactly one
        // manager is assigned even if two threads arrive together.
        if (componentManager == null) {
            synchronized (lock) {
                if(componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
