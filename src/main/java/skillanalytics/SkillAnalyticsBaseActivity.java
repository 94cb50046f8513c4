package skillanalytics;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dumo.com.digitalbank.skillanalytics.CoreSkillAnalyticsActivity;
import ui.base.BaseActivity2;

/** Hilt base of CoreSkillAnalyticsActivity: injects it once and gives it the Hilt view-model factory. */
public abstract class SkillAnalyticsBaseActivity<VB extends ViewBinding, VM extends ViewModel> extends BaseActivity2<VB, VM> implements GeneratedComponentManagerHolder {

    public final Object componentLock = new Object();
    public volatile ActivityComponentManager componentManager;
    public boolean injected = false;

    public SkillAnalyticsBaseActivity(int layoutRes, Class<VM> viewModelClass) {
        super(layoutRes, viewModelClass);
        addOnContextAvailableListener(context -> {
            if (!injected) {
                injected = true;
                ((SkillAnalyticsInjector) generatedComponent()).inject((CoreSkillAnalyticsActivity) this);
            }
        });
    }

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
        generatedComponent();
        return componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
