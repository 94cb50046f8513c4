/*
 * Gives the course list activity its Hilt injection setup on top of the shared base activity. The
 * constructor registers a context listener that injects the activity once a context exists.
 * generatedComponent builds one ActivityComponentManager on first use and reuses it. The default
 * ViewModel factory is wrapped so that Hilt can supply view models.
 */
package app.courselist;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import androidx.viewbinding.ViewBinding;

import ui.base.BaseActivity2;

public abstract class CourseListBaseActivity <VB extends ViewBinding,VM extends	ViewModel>
        extends BaseActivity2<VB,VM>
        implements GeneratedComponentManager {
    public volatile ActivityComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    public CourseListBaseActivity(int layoutResId, Class<VM> viewModelClass) {
        super(layoutResId, viewModelClass);
        addOnContextAvailableListener(new CourseListContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile read skips the lock once the manager exists, and
        // the second check inside the lock stops two threads from each creating one.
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
        // The base factory is passed as the delegate that Hilt's activity factory wraps.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
