/*
 * Binds a wishlist row to five variables: a WishlistProducts bean plus four strings for title,
 * category, price and image url. Each setter stores its value, ORs its own bit into dirtyFlags and
 * requests a rebind. executeBindings snapshots and clears the flags and refreshes only the views
 * tied to the set bits, loading two images through ImageBindings.loadImage and filling four text
 * views. No fields are observed, so updates arrive only through the setters.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import app.ui2.ImageBindings;
import dumo.com.digitalbank.R;
import dumo.com.digitalbank.beans.WishlistProducts;
import dumo.com.digitalbank.helper.cornercutlinearlayout.WelvoFenLinearLayout;
import androidx.appcompat.content.res.AppCompatResources;

public class WishlistItemBinding extends ProductItemBinding {

    /**
     * View ids without binding tags mapped to slots 7 and 8.
     */
    public static final SparseIntArray viewIndexes;

    @NonNull
    public final AppCompatImageView imageProduct;
    @NonNull
    public final AppCompatTextView textCategory;
    /**
     * Bits: 1 is image url, 2 title, 4 category, 8 price, 16 product bean and 32 a full
     * invalidation; guarded by the instance lock.
     */
    public long dirtyFlags;
    @NonNull
    public final AppCompatTextView textSubtitle;
    @NonNull
    public final AppCompatTextView textTitleLabel;

    public WishlistItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 is the root, 1 to 6 are tagged views, and 7 and 8 come from viewIndexes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIndexes));
    }

    private WishlistItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] binding) {
        // Slot 1 becomes the base class's image view, slot 0 the corner-cut root layout and slot 2
        // a text view; slots 3 to 6 are kept here as this class's own fields.
        super(bindingComponent, root, 0, (AppCompatImageView) binding[1], (LinearLayoutCompat) binding[7],
                (LinearLayoutCompat) binding[8], (WelvoFenLinearLayout) binding[0], (AppCompatTextView) binding[2]);
        this.dirtyFlags = -1L;
        this.ivProduct.setTag(null);

        this.imageProduct = (AppCompatImageView) binding[3];
        this.imageProduct.setTag(null);
        this.textCategory = (AppCompatTextView) binding[4];
        this.textCategory.setTag(null);
        this.textSubtitle = (AppCompatTextView) binding[5];
        this.textSubtitle.setTag(null);
        this.textTitleLabel = (AppCompatTextView) binding[6];
        this.textTitleLabel.setTag(null);

        this.flPriceInclude.setTag(null);
        this.tvPrice.setTag(null);

        root.setTag(R.id.dataBinding, this);
        // Replaces the all-bits value with 32 and schedules the first pass.
        invalidateAll();
    }

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.layoutLeftColumn, 7);
        viewIndexes.put(R.id.layoutRedeem, 8);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags_local;
        String str_product = null;
        String str_myEarnedCoins = null;
        String item = null;
        WishlistProducts wishProduct = null;
        String item2 = null, title2 = null, message2 = null;
        // Copying and clearing under the lock keeps a concurrent setter's bit for the next pass.
        synchronized (this) {
            dirtyFlags_local = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        item2 = this.mProductTitle;
        title2 = this.mProductCategory;
        message2 = this.mProductPrice;
        item = this.mProductImageUrl;
        wishProduct = this.mProduct;
        // 34 is 32|2, so textTitleLabel shows productTitle.
        if ((dirtyFlags_local & 34) != 0) {
            ImageBindings.setTextOrNotAvailable(this.textTitleLabel, item2);
        }
        if ((dirtyFlags_local & 36) != 0) {
            // 36 is 32|4, so imageProduct is loaded from the productCategory value, with a
            // drawable resource read from the view's context.
            ImageBindings.loadImage(this.imageProduct, title2, false, false, true,
                    AppCompatResources.getDrawable(this.imageProduct.getContext(), R.drawable.dumo_placeholder));
        }
        if ((dirtyFlags_local & 48) != 0) {

            // A null product leaves both strings null, and each is still passed to its text
            // binding below.
            if (wishProduct != null) {
                str_product = wishProduct.getProductName();
                str_myEarnedCoins = wishProduct.getCategoryName();
            }
            // tvPrice shows the bean's product name and textCategory its category name.
            ImageBindings.setPlainText(this.tvPrice, str_product);
            ImageBindings.setTextOrNotAvailable(this.textCategory, str_myEarnedCoins);
        }
        if ((dirtyFlags_local & 33) != 0) {
            // 33 is 32|1, so ivProduct is loaded from productImageUrl with a different drawable
            // resource.
            ImageBindings.loadImage(this.ivProduct, item, false, false, true,
                    AppCompatResources.getDrawable(this.ivProduct.getContext(), R.drawable.logo_d));
        }
        if ((dirtyFlags_local & 40) != 0) {
            // 40 is 32|8, so textSubtitle shows productPrice. For example, setProductPrice alone
            // sets 8, and only this block runs.
            ImageBindings.setTextOrNotAvailable(this.textSubtitle, message2);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32 alone satisfies every mask in executeBindings.
            this.dirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public void setProduct(@Nullable WishlistProducts Product) {
        this.mProduct = Product;
        synchronized (this) {
            // Bit 16 feeds mask 48; the numeric argument is the property id passed to listeners.
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setProductTitle(@Nullable String ProductTitle) {
        this.mProductTitle = ProductTitle;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setProductPrice(@Nullable String ProductPrice) {
        this.mProductPrice = ProductPrice;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setProductImageUrl(@Nullable String ProductImageUrl) {
        this.mProductImageUrl = ProductImageUrl;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setProductCategory(@Nullable String ProductCategory) {
        this.mProductCategory = ProductCategory;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Dispatches the five known variable ids to their setters; any other id returns false, and
        // a value of the wrong type throws ClassCastException.
        if (dumo.com.digitalbank.BR.product == variableId) {
            setProduct((WishlistProducts) variable);
        }         else if (dumo.com.digitalbank.BR.productTitle == variableId) {
            setProductTitle((String) variable);
        }         else if (dumo.com.digitalbank.BR.productPrice == variableId) {
            setProductPrice((String) variable);
        }         else if (dumo.com.digitalbank.BR.productImageUrl == variableId) {
            setProductImageUrl((String) variable);
        }         else if (dumo.com.digitalbank.BR.productCategory == variableId) {
            setProductCategory((String) variable);
        } else {
            return false;
        }
        return true;
    }
}
