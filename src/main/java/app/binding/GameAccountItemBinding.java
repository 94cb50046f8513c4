/*
 * Binds a game account list item from four string variables, which drive an image, a name text, a
 * type text and a footer value with its layout. The constructor maps an 8-slot view array, keeps
 * five views as its own fields and passes two to CategoryBeanBinding. Each setter stores its
 * string in an inherited field, raises one dirty bit and requests a rebind. executeBindings then
 * updates only the views whose bits are set, and setVariable routes data-binding variable ids to
 * the setters.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import app.ui2.ImageBindings;
import dumo.com.digitalbank.R;
import dumo.com.digitalbank.helper.cornercutlinearlayout.WelvoFenLinearLayout;
import dumo.com.digitalbank.superpowercategories.models.CategoryByCoreCategoryBean;
import androidx.appcompat.content.res.AppCompatResources;

public class GameAccountItemBinding extends CategoryBeanBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewIdMap;

    static {
        // Slots 6 and 7 hold views bound only by id; slots 0 to 5 are the tagged views cast in the
        // constructor.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.parentContainer, 6);
        viewIdMap.put(R.id.ivBotType, 7);
    }

    public final ShapeableImageView imageView;
    public final LinearLayoutCompat infoLayout;
    public final AppCompatTextView nameText;
    public final AppCompatTextView typeText;
    public final AppCompatTextView valueText;

    public GameAccountItemBinding(DataBindingComponent bindingComponent, View root) {
        // Maps the layout's views once and hands them to the constructor below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewIdMap));
    }

    private GameAccountItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field count 0, so nothing is observed and onFieldChange returns false; the ivBotType and
        // parentContainer views go to the superclass.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[7]
                , (LinearLayoutCompat) bindings[6]);
        WelvoFenLinearLayout view0 = (WelvoFenLinearLayout) bindings[0];
        view0.setTag(null);
        this.imageView = (ShapeableImageView) bindings[1];
        this.imageView.setTag(null);
        this.nameText = (AppCompatTextView) bindings[2];
        this.nameText.setTag(null);
        this.typeText = (AppCompatTextView) bindings[3];
        this.typeText.setTag(null);
        this.infoLayout = (LinearLayoutCompat) bindings[4];
        this.infoLayout.setTag(null);
        this.valueText = (AppCompatTextView) bindings[5];
        this.valueText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is the full-invalidate bit and is part of all four masks in executeBindings.
            mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The four inputs are read into locals once, at the start of the pass.
        String viewModelDescription = this.description;
        String viewModelTitle = this.title;
        String viewModelSubtitle = this.subtitle;
        String viewModelFooter = this.footer;

        boolean checkBooleanViewModelNameIsNullLetIsVisible = false;

        // Each mask pairs one input bit with 0x20: 0x1 description to typeText, 0x2 title to the
        // image, 0x4 subtitle to nameText, 0x10 footer to infoLayout and valueText.
        long flagLongDirtyFlags = (dirtyFlags & 0x21L);
        long flagLongDirtyFlags1 = (dirtyFlags & 0x22L);
        long flagLongDirtyFlags2 = (dirtyFlags & 0x24L);
        long flagLongDirtyFlags3 = (dirtyFlags & 0x30L);

        if (flagLongDirtyFlags3 != 0) {
            // TextUtils.isEmpty treats null and "" alike. Example: footer "250" shows infoLayout;
            // null or "" hides it, and valueText still receives the value.
            checkBooleanViewModelNameIsNullLetIsVisible = !TextUtils.isEmpty(viewModelFooter);
        }

        if (flagLongDirtyFlags1 != 0) {
            // The drawable is looked up again on every image reload and passed to loadImage
            // together with the title string.
            Drawable imageBannerErrorOneDrawingDrawableDrawableLet = AppCompatResources.getDrawable(imageView.getContext(), R.drawable.game_account_bg);

            ImageBindings.loadImage(imageView, viewModelTitle, false, false, true,
                    imageBannerErrorOneDrawingDrawableDrawableLet);
        }

        if (flagLongDirtyFlags2 != 0) {
            ImageBindings.setTextOrNotAvailable(nameText, viewModelSubtitle);
        }

        if (flagLongDirtyFlags != 0) {
            ImageBindings.setTextOrNotAvailable(typeText, viewModelDescription);
        }

        if (flagLongDirtyFlags3 != 0) {
            ImageBindings.setVisible(infoLayout, checkBooleanViewModelNameIsNullLetIsVisible);
            ImageBindings.setTextOrNotAvailable(valueText, viewModelFooter);
        }

    }

    /**
     * The value is stored in the field that executeBindings uses as the image source, and bit 0x2
     * reruns only the image load. notifyPropertyChanged tells listeners about the given id, and
     * requestRebind schedules the pass.
     */
    @Override
    public void setSubtitle(String subtitle) {
        this.title = subtitle;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    /**
     * A value set here appears in nameText: it is stored in the field read for that view, and bit
     * 0x4 reruns only that branch.
     */
    @Override
    public void setTitle(String title) {
        this.subtitle = title;
        synchronized (this) {
            mDirtyFlags |= 0x4;
        }
        notifyPropertyChanged(22);
        requestRebind();
    }

    /**
     * A value set here appears in typeText: it is stored in the field read for that view, and bit
     * 0x1 reruns only that branch.
     */
    @Override
    public void setFooter(String footer) {
        this.description = footer;
        synchronized (this) {
            mDirtyFlags |= 0x1;
        }
        notifyPropertyChanged(12);
        requestRebind();
    }

    /**
     * A value set here becomes the footer value: it decides infoLayout's visibility and the
     * valueText text through bit 0x10.
     */
    @Override
    public void setDescription(String description) {
        this.footer = description;
        synchronized (this) {
            mDirtyFlags |= 0x10;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public void setCategory(CategoryByCoreCategoryBean.CategoryBean category) {
    }

    // dirty flag
    public long mDirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false. Each known id casts its value, so a value of the wrong type
        // throws ClassCastException.
        if (dumo.com.digitalbank.BR.subtitle == variableId) {
            setSubtitle((String) variable);
        }         else if (dumo.com.digitalbank.BR.title == variableId) {
            setTitle((String) variable);
        }         else if (dumo.com.digitalbank.BR.footer == variableId) {
            setFooter((String) variable);
        }         else if (dumo.com.digitalbank.BR.description == variableId) {
            setDescription((String) variable);
        }         else if (dumo.com.digitalbank.BR.category == variableId) {
            setCategory((CategoryByCoreCategoryBean.CategoryBean) variable);
        } else {
            return false;
        }
        return true;
    }
}
