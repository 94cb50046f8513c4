package app.elberel.base;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import ui.base.BaseActivity2;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltBaseBindingActivity<VB extends ViewBinding, VM extends ViewModel> extends BaseActivity2<VB, VM> implements GeneratedComponentManager{
	public volatile ActivityComponentManager componentManager;
	public final Object componentLock = new Object();
	public boolean injected = false;
	
	public HiltBaseBindingActivity(int contentLayoutId, Class<VM> viewModelClass){
		super(contentLayoutId, viewModelClass);
		addOnContextAvailableListener(new ElbeRelContextListener(this));
	}
	
	@Override
	public final Object generatedComponent(){
		// Lazily create the component manager with double-checked locking
		if(componentManager == null){
			synchronized(componentLock){
				if(componentManager == null){
					componentManager = new ActivityComponentManager(this);
				}
			}
		}
		return componentManager.generatedComponent();
	}
	
	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory(){
		return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
	}
}
