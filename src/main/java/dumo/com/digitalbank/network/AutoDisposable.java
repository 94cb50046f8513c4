/*
 * Ties a CompositeDisposable to a lifecycle so that every disposable added to it is disposed when
 * the owner reaches ON_DESTROY. bindLifecycle, or its alias bindTo, must run before add; until
 * then getCompositeDisposable throws an uninitialized-property error.
 */
package dumo.com.digitalbank.network;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

public final class AutoDisposable implements LifecycleObserver {
   public CompositeDisposable compositeDisposable;

   /**
    * Registers this object as an observer and creates the container that add fills and onDestroy
    * disposes.
    */
   public final void bindLifecycle(Lifecycle lifecycle) {
      lifecycle.addObserver(this);
      this.compositeDisposable = new CompositeDisposable();
   }

   public final void bindTo(Lifecycle lifecycle) {
      this.bindLifecycle(lifecycle);
   }

   public final CompositeDisposable getCompositeDisposable() {
      CompositeDisposable disposable = this.compositeDisposable;
      if (disposable == null) {
         Intrinsics.throwUninitializedPropertyAccessException("compositeDisposable");
         throw null;
      }

      return disposable;
   }

   public final void add(io.reactivex.rxjava3.disposables.Disposable disposable) {
      this.getCompositeDisposable().add(disposable);
   }

   /**
    * Runs on ON_DESTROY through the lifecycle annotation; a disposed composite also disposes
    * anything added to it afterwards.
    */
   @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
   public final void onDestroy() {
      this.getCompositeDisposable().dispose();
   }
}
