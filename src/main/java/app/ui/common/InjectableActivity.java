/*
 * Adds Hilt dependency injection to BaseActivity2. The constructor registers an
 * ActivityContextListener. When the context becomes available, that listener fetches the generated
 * component and injects once, guarded by the injected flag. The component manager is created
 * lazily under componentLock. View models are built through Hilt's activity factory, which wraps
 * the default factory.
 */
package app.ui.common;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import ui.base.BaseActivity2;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import androidx.viewbinding.ViewBinding;

public abstract class InjectableActivity<VB extends ViewBinding, VM extends ViewModel> extends BaseActivity2<VB, VM> implements GeneratedComponentManager<Object> {

    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    
    public final Object componentLock = new Object();

    public boolean injected = false;

    public InjectableActivity(int layoutId, Class<VM> viewModelClass) {
        super(layoutId, viewModelClass);
        // Injection runs once the activity has a context
        addOnContextAvailableListener(new ActivityContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // The second null check inside the lock keeps two threads from each creating a
                // manager, and the volatile field makes the unlocked read see a fully built one.
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
    
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        // Wraps the default factory rather than replacing it.
        return DefaultViewModelFactories.getActivityFactory(this, defaultViewModelProviderFactory);
    }
}
