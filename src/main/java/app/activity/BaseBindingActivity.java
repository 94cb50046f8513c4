/*
 * Base activity that adds Hilt to a binding activity. It lazily creates one
 * ActivityComponentManager and exposes its component. At construction it registers a listener that
 * injects once a context exists. Default ViewModel creation goes through Hilt's factory.
 */
package app.activity;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import ui.base.BaseActivity2;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class BaseBindingActivity<VB extends ViewBinding, VM extends ViewModel>
    extends BaseActivity2<VB, VM> implements GeneratedComponentManager {
  /**
   * Volatile, together with componentLock, gives double-checked creation in generatedComponent, so
   * concurrent callers build at most one manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * The injector sets this before injecting; once it is true, later context callbacks skip
   * injection.
   */
  public boolean injected = false;

    public BaseBindingActivity(int resId, Class<VM> viewModelClass) {
    super(resId, viewModelClass);
    // Injects the activity's dependencies once a context is available.
  
    addOnContextAvailableListener(new AvatarProfileInjector(this));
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
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory so Hilt can supply the ViewModels it knows, with the wrapped
    // factory as the fallback.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
