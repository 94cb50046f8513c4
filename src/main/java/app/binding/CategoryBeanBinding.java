/*
 * Abstract binding holder for the core category row layout. It keeps the container view, holds
 * plain string fields for title, subtitle, description and footer, and declares setters for those
 * and for a category bean, which the subclass implements. The two inflate helpers build the row
 * through DataBindingUtil.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CategoryBeanBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public String title;
    public String subtitle;
    public String description;
    public String footer;

    public final androidx.appcompat.widget.LinearLayoutCompat container;

    public CategoryBeanBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            androidx.appcompat.widget.AppCompatImageView logo,
            androidx.appcompat.widget.LinearLayoutCompat container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

    public abstract void setCategory(dumo.com.digitalbank.superpowercategories.models.CategoryByCoreCategoryBean.CategoryBean category);

    public abstract void setTitle(String title);

    public abstract void setSubtitle(String subtitle);

    public abstract void setDescription(String description);

    public abstract void setFooter(String footer);

  /**
   * Inflates without a parent and without attaching, so the caller must add the row's root view
   * itself.
   */
  public static CategoryBeanBinding inflate(android.view.LayoutInflater inflater) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, dumo.com.digitalbank.R.layout.row_core_category_item, null, false);
  }

  /**
   * With a non-null root and attachToRoot false, the root view gets layout params from root but is
   * not added to it.
   */
  public static CategoryBeanBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, dumo.com.digitalbank.R.layout.row_core_category_item, root, attachToRoot);
  }
}
