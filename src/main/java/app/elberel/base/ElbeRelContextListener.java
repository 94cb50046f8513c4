package app.elberel.base;

import android.content.Context;

import contextaware.ContextAvailableListener;

import dumo.com.digitalbank.elberel.ElbeRel;

public class ElbeRelContextListener implements ContextAvailableListener{
	public final HiltBaseBindingActivity host;
	
	public ElbeRelContextListener(final HiltBaseBindingActivity host){
		this.host = host;
	}
	
	@Override
	public void onContextAvailable(final Context context){
		// Inject only once, on the first available context
		if(!host.injected){
			host.injected = true;
			((ElbeRelInjector) host.getComponent()).inject((ElbeRel) host);
		}
	}
}
