package dumo.com.digitalbank.network;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import th.a_2;

public final class AutoDisposable implements LifecycleObserver {
   public a_2 compositeDisposable;

   public final void bindLifecycle(Lifecycle lifecycle) {
      lifecycle.addObserver(this);
      this.compositeDisposable = new a_2(0);
   }

   public final a_2 getCompositeDisposable() {
      a_2 disposable = this.compositeDisposable;
      if (disposable == null) {
         Intrinsics.throwUninitializedPropertyAccessException("compositeDisposable");
         throw null;
      }

      return disposable;
   }

   @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
   public final void onDestroy() {
      this.getCompositeDisposable().b();
   }
}
