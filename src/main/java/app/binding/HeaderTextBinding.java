/*
 * Abstract binding for a header with a title and subtitle. Subclasses apply the two strings
 * through the abstract setters, and the static inflate methods create the binding from the
 * row_profile_achievement layout.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderTextBinding extends ViewDataBinding    {
    public static final int NONE = 0;
    // views
    public final ConstraintLayout headerContainer;
    // variables
    public String mTitle;
    public String mSubtitle;
    public HeaderTextBinding(final Object bindingComponent, final View root, final int localFieldCount
        , final ConstraintLayout headerContainer
    ) {
        super(bindingComponent, root, localFieldCount);
        this.headerContainer = headerContainer;
    }

    public abstract void setTitle(String Title);
    public abstract void setSubtitle(String Subtitle);

  public static HeaderTextBinding inflate(android.view.LayoutInflater inflater) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, dumo.com.digitalbank.R.layout.row_profile_achievement, null, false);
  }

  /**
   * Passes root and attachToRoot through to DataBindingUtil.inflate; the one-argument form uses no
   * parent and does not attach.
   */
  public static HeaderTextBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, dumo.com.digitalbank.R.layout.row_profile_achievement, root, attachToRoot);
  }
}
