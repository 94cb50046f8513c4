/*
 * Base activity that adds Hilt injection to BaseActivity2. The constructor registers a context
 * listener that triggers injection once a context exists. generatedComponent builds a single
 * ActivityComponentManager on first use and returns that manager's component on every call. The
 * default view-model factory is wrapped by Hilt's activity factory, with the superclass default
 * passed in as the delegate.
 */
package app.dorlaza;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import ui.base.BaseActivity2;

public abstract class BaseHiltActivity<VB extends androidx.viewbinding.ViewBinding, VM extends ViewModel> extends BaseActivity2<VB, VM> implements dagger.hilt.internal.GeneratedComponentManager {
   /**
    * Must stay volatile: the first null check in generatedComponent runs without the lock, and
    * without volatile a thread could see a partly built manager.
    */
   public volatile ActivityComponentManager componentManager;
   public final Object componentLock = new Object();
   /**
    * Set by DorlaZaContextListener just before injecting, so injection runs at most once per
    * activity.
    */
   public boolean injected = false;

   public BaseHiltActivity(int resId, Class<VM> viewModelClass) {
      super(resId, viewModelClass);
      addOnContextAvailableListener(new DorlaZaContextListener(this));
   }

   // Creates the component manager lazily under double-checked locking
   @Override
   public final Object generatedComponent() {
      if (this.componentManager == null) {
         synchronized (this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = new ActivityComponentManager(this);
            }
         }
      }
      return this.componentManager.generatedComponent();
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Hilt's activity factory receives the superclass factory as its delegate.
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
