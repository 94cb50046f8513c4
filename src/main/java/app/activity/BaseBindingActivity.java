package app.activity;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import binding.ViewBindingHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import generated.ComponentManager;
import ui.base.BaseActivity2;
import viewmodel.ViewModelFactories;

public abstract class BaseBindingActivity<VB extends ViewBindingHolder, VM extends ViewModel>
    extends BaseActivity2<VB, VM> implements ComponentManager {
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

    public BaseBindingActivity(int resId, Class<VM> viewModelClass) {
    super(resId, viewModelClass);
    // Injects the activity's dependencies once a context is available.
  
    addOnContextAvailableListener(new AvatarProfileInjector(this));
  }

  @Override
  public final Object getComponent() {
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
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ViewModelFactories.create(this, super.getDefaultViewModelProviderFactory());
  }
}
