package app.dorlaza;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import ui.base.BaseActivity2;

public abstract class BaseHiltActivity<VB extends u3.a_2, VM extends ViewModel> extends BaseActivity2<VB, VM> implements qc.b_2 {
   public volatile ActivityComponentManager componentManager;
   public final Object componentLock = new Object();
   public boolean injected = false;

   public BaseHiltActivity(int resId, Class<VM> viewModelClass) {
      super(resId, viewModelClass);
      this.V2(new DorlaZaContextListener(this));
   }

   // Creates the component manager lazily under double-checked locking
   @Override
   public final Object y0() {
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
      return oc.a_2.a(this, super.getDefaultViewModelProviderFactory());
   }
}
