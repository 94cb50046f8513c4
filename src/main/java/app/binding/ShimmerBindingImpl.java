package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import dumo.com.digitalbank.R;
import dumo.com.digitalbank.helper.cornercutlinearlayout.WelvoFenLinearLayout;

public class ShimmerBindingImpl extends ShimmerBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;


    @Override
    public boolean m(int localFieldId, Object object, int mode) {
        return false;
    }

    @Override
    public void d() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean g() {
        synchronized (this) {
            if (this.dirtyFlags != 0L)
                return true;

            return false;
         }
    }

    @Override
    public void i() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        this.p();
    }

    public ShimmerBindingImpl(androidx.databinding.e_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.l(bindingComponent, root, 2, null, viewIdMap));
    }

    private ShimmerBindingImpl(androidx.databinding.e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, ((ShimmerFrameLayout) bindings[1]));
        ((WelvoFenLinearLayout) bindings[0]).setTag(null);
        root.setTag(R.ViewId.dataBinding, this);
        this.i();
    }

    static {
        viewIdMap.put(R.ViewId.shimmerLayout, 1);
    }


}
