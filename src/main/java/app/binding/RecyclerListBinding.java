package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import dumo.com.digitalbank.R;

public class RecyclerListBinding extends RecyclerProgressBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerViewList, 1);
        sViewsWithIds.put(R.id.progressbar, 2);
    }

    public long dirtyFlags = -1;

    public RecyclerListBinding(androidx.databinding.e_2 bindings, final View root) {
        this(bindings, root, l(bindings, root, 3, null, sViewsWithIds));
    }

    private RecyclerListBinding(androidx.databinding.e_2 bindings, View root, Object[] views) {
        super(bindings, root, 0, (LinearLayoutCompat) views[0], (ContentLoadingProgressBar) views[2], (RecyclerView) views[1]  );

        container.setTag(null);


        root.setTag(R.id.dataBinding, this);

        i();
    }

    @Override
    public void d() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean g() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }

        return false;
    }

    @Override
    public void i() {
        synchronized (this) {
            dirtyFlags = (0x1L << 0);
        }

        p();
    }

    @Override
    public boolean m(final int localFieldId, final Object object, final int fieldId) {



        return false;
    }
}
