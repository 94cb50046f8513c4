package dumo.com.digitalbank.miderex;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.ui2.MideRexInjector;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dumo.com.digitalbank.base.ParentFragment;
import dumo.com.digitalbank.dashboard.MainActivity;

/**
 * What Hilt generates as the base of {@link MideRexFragment}, written out: the fragment's component (built from its
 * Hilt activity's), the injection on attach, and Hilt's view-model factory so MideRexViewModel gets its repositories.
 */
public abstract class Hilt_MideRexFragment<VM extends ViewModel, VB extends ViewBinding> extends ParentFragment<VB, VM>
        implements GeneratedComponentManagerHolder {
    private ContextWrapper componentContext;
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public Hilt_MideRexFragment(int layout, Class<VM> viewModelClass) {
        super(layout, viewModelClass);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            ((MideRexInjector) generatedComponent()).onDashboardReady((MideRexFragment) this);
        }
    }

    // The screen's own steps, which ParentFragment's inflateBinding()/initView() run.
    public abstract ViewBinding createBinding();

    public abstract void setupViews();

    public abstract void setupListeners();

    public abstract void observeViewModel();

    public abstract void clearViewCache();

    @SuppressWarnings("unchecked")
    @Override
    public VB inflateBinding() {
        return (VB) createBinding();
    }

    // BaseView: errors of the screen's requests show in the host activity's snackbar
    @Override
    public void showError(String message) {
        MainActivity.getInstance().showErrorSnackbar(message, false);
    }

    // listeners and observers are attached in the fragment's onViewCreated
    @Override
    public void initView() {
        setupViews();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
