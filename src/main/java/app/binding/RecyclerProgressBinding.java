/*
 * Holds three final view references, a container, a progress bar and a list, which a subclass
 * locates and passes in. RecyclerListBinding is one such subclass and binds no data to them.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerProgressBinding extends ViewDataBinding {

    public RecyclerProgressBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,LinearLayoutCompat container
        ,ContentLoadingProgressBar progressBar
        ,RecyclerView recyclerView
    ) {
        // The local field count goes straight to ViewDataBinding; RecyclerListBinding passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }

    /**
     * Barındırıcı
     */
    public final LinearLayoutCompat container;

    /**
     * İlerleme
     */
    public final ContentLoadingProgressBar progressBar;

    /**
     * Liste
     */
    public final RecyclerView recyclerView;
}
