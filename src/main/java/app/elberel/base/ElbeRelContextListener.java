package app.elberel.base;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dumo.com.digitalbank.elberel.ElbeRel;

public class ElbeRelContextListener implements OnContextAvailableListener{
	public final HiltBaseBindingActivity host;
	
	public ElbeRelContextListener(final HiltBaseBindingActivity host){
		this.host = host;
	}
	
	@Override
	public void onContextAvailable(final Context context){
		// Inject only once, on the first available context
		if(!host.injected){
			host.injected = true;
			((ElbeRelInjector) host.generatedComponent()).inject((ElbeRel) host);
		}
	}
}
