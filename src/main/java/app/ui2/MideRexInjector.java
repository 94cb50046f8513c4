/*
 * Fragment-level injector that keeps only the view model module. Injecting a MideRexFragment sets
 * nothing, and the Hilt view model factory lookup is delegated to that module.
 */
package app.ui2;

import dumo.com.digitalbank.miderex.MideRexFragment;

public final class MideRexInjector extends BaseComponent2 {
    public final ViewModelModuleImpl module;

    public MideRexInjector(AppComponent appComponent, SingletonComponent singletonComponent, ViewModelModuleImpl viewModelModuleImpl, androidx.fragment.app.Fragment o_2Var) {
        this.module = viewModelModuleImpl;
    }

    @Override
    public final void onDashboardReady(MideRexFragment mideRexFragment) {
    }

    @Override
    public final dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return this.module.getHiltInternalFactoryFactory();
    }
}
