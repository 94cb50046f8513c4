package app.ui.common;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import ui.base.BaseActivity;

public abstract class InjectableActivity<VB extends u3.a_2, VM extends ViewModel> extends BaseActivity<VB, VM> implements qc.b_2 {

    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    
    public final Object componentLock = new Object();

    public boolean injected = false;

    public InjectableActivity(int layoutId, Class<VM> viewModelClass) {
        super(layoutId, viewModelClass);
        // Injection runs once the activity has a context
        V2(new ActivityContextListener(this));
    }

    @Override
    public final Object y0() {
        if (componentManager == null) {
            synchronized (componentLock) {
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
        return oc.a_2.a(this, defaultViewModelProviderFactory);
    }
}
