package app.elberel.base;

import dumo.com.digitalbank.elberel.ElbeRel;

public interface ElbeRelInjector {
	void inject(ElbeRel elbeRel);
}
