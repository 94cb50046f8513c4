package app.ui2;

import dumo.com.digitalbank.miderex.MideRexFragment;

public final class MideRexInjector extends ParentDashboardFragment {
    public final ViewModelModuleImpl module;

    public MideRexInjector(AppComponent appComponent, SingletonComponent singletonComponent, ViewModelModuleImpl viewModelModuleImpl, androidx.fragment.app.o_2 o_2Var) {
        this.module = viewModelModuleImpl;
    }

    @Override
    public final void onDashboardReady(MideRexFragment mideRexFragment) {
    }

    @Override
    public final oc.a_2.c_2 getViewState() {
        return this.module.getInternalFactory();
    }
}
