/*
 * Base activity that owns a lazily built dependency-injection component manager and triggers
 * injection once the context is ready. The constructor registers HomeworkDetailInjector, which
 * reads and sets injected and calls generatedComponent. The default view-model factory is wrapped
 * so that injected view models can be created.
 */
package homeworkdetail;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import ui.base.BaseActivity2;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class BaseHomeworkDetailActivity<VB extends ViewBinding, VM extends ViewModel> extends BaseActivity2<VB, VM> implements GeneratedComponentManagerHolder {

    public final Object componentLock = new Object();
    /**
     * Volatile, so a manager built by one thread is fully visible to other threads in the unlocked
     * first check.
     */
    public volatile ActivityComponentManager componentManager;

    // Lazily creates the component manager with double-checked locking
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Called only for its side effect of creating the manager on first use.
        generatedComponent();
        return componentManager;
    }

    public boolean injected = false;

    public BaseHomeworkDetailActivity(int layoutRes, Class<VM> viewModelClass) {
        super(layoutRes, viewModelClass);
        addOnContextAvailableListener(new HomeworkDetailInjector(this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
