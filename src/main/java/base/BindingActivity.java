package base;

import android.os.Bundle;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;
import androidx.viewbinding.ViewBinding;

import ui.base.BaseActivity2;

/**
 * Screen whose binding is made once by {@link #createBinding()} and handed to BaseActivity2,
 * which sets it as content and builds the view model of the class given here.
 */
public abstract class BindingActivity<VB extends ViewBinding, VM extends ViewModel> extends BaseActivity2<VB, VM> {
    private VB createdBinding;

    public BindingActivity(int layoutResId, Class<VM> viewModelClass) {
        super(layoutResId, viewModelClass);
    }

    public abstract ViewBinding createBinding();

    @SuppressWarnings("unchecked")
    @Override
    public VB getBinding() {
        // the binding BaseActivity2 made in onCreate and set as content: the one on screen
        VB shown = null;
        try {
            shown = super.getBinding();
        } catch (RuntimeException notYetMade) {
            shown = null;
        }
        if (shown != null) {
            return shown;
        }
        if (createdBinding == null) {
            createdBinding = (VB) createBinding();
        }
        return createdBinding;
    }

    public void openActivity(Class<? extends AppCompatActivity> target, Bundle extras, boolean clearTask) {
        startActivityWithAnimation(target, extras, clearTask);
    }

    public void configureScreen() {
        setupFullScreen();
    }

    public void applyWindowStyle(Window window, boolean lightIcons) {
        setLightStatusBarIcons(window, lightIcons);
    }

    /** Screens that wire their clicks here rather than in setupListeners(). */
    public void setupClickListeners() {
    }

    @Override
    public void setupListeners() {
        setupClickListeners();
    }
}
