/*
 * Abstract data-binding base for the banner popup layout, with no view fields and no variables.
 * The subclass passes the indicator, close icon, container and pager views to this constructor,
 * which forwards only the component, root and observed-field count to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import dumo.com.digitalbank.helper.CircleIndicator;

public abstract class BannerPopupBinding extends ViewDataBinding {

  // the bound views are passed in but not kept by this binding
  public BannerPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleIndicator circleIndicator, AppCompatImageView imageViewClosePopup,
      LinearLayoutCompat linearLayoutCompat, ViewPager pagerView) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
