/*
 * Abstract binding for a wishlist product row that keeps the product image, details container,
 * corner-cut price container and price text as final fields. It declares five setters for the
 * product and its title, price, image URL and category. The constructor receives an unbound layout
 * that it does not store, and each m-prefixed field holds the value for whichever subclass
 * implements the matching setter.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import dumo.com.digitalbank.beans.WishlistProducts;
import dumo.com.digitalbank.helper.cornercutlinearlayout.WelvoFenLinearLayout;

public abstract class ProductItemBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE = 0;

  public final WelvoFenLinearLayout flPriceInclude;

  public final AppCompatImageView ivProduct;

  public final LinearLayoutCompat llDetailsInclude;

  public WishlistProducts mProduct;

  public String mProductCategory;

  public String mProductImageUrl;

  public String mProductPrice;

  public String mProductTitle;

  public final AppCompatTextView tvPrice;

  /**
   * The argument order differs from the field order, so a subclass must pass the image view first
   * and the price text last.
   */
  public ProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivProduct, LinearLayoutCompat unboundLayout,
      LinearLayoutCompat llDetailsInclude, WelvoFenLinearLayout flPriceInclude,
      AppCompatTextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flPriceInclude = flPriceInclude;
    this.ivProduct = ivProduct;
    this.llDetailsInclude = llDetailsInclude;
    this.tvPrice = tvPrice;
  }

  public abstract void setProduct(WishlistProducts product);

  public abstract void setProductTitle(String productTitle);

  public abstract void setProductPrice(String productPrice);

  public abstract void setProductImageUrl(String productImageUrl);

  public abstract void setProductCategory(String productCategory);
}
