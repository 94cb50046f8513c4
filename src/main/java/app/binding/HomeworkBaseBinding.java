/*
 * Declares the shape of a homework row binding: seven final view references supplied by a subclass
 * constructor, plus four bindable variables (a completed flag, the homework item, a date and a
 * title), each with an abstract setter. The base writes nothing to the views itself. A concrete
 * subclass decides how and when the variable values reach them.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import dumo.com.digitalbank.homework.model.HomeworkResponseBean;

public abstract class HomeworkBaseBinding extends ViewDataBinding {

    public static final int defaultId = 0;

    /**
     * Subclasses pass views already located in the inflated layout, and none of them is
     * null-checked here.
     */
    public HomeworkBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,AppCompatImageView buttonStatus
        ,LinearLayoutCompat containerCard
        ,AppCompatImageView imageIcon
        ,AppCompatImageView imageView1
        ,ConstraintLayout layoutContent
        ,AppCompatTextView textDate
        ,AppCompatTextView textTitle
    ) {
        // The local field count goes straight to ViewDataBinding, which uses it to size its
        // observer slots. The views are then stored unchanged, in constructor order.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonStatus = buttonStatus;
        this.containerCard = containerCard;
        this.imageIcon = imageIcon;
        this.imageView1 = imageView1;
        this.layoutContent = layoutContent;
        this.textDate = textDate;
        this.textTitle = textTitle;
    }

    /**
     * Durum
     */
    public final AppCompatImageView buttonStatus;

    /**
     * Barındırıcı
     */
    public final LinearLayoutCompat containerCard;

    /**
     * Icon
     */
    public final AppCompatImageView imageIcon;

    /**
     * Görsel
     */
    public final AppCompatImageView imageView1;

    /**
     * İçerik
     */
    public final ConstraintLayout layoutContent;

    /**
     * Tarih
     */
    public final AppCompatTextView textDate;

    /**
     * Başlık
     */
    public final AppCompatTextView textTitle;

    /**
     * Tamamlandı
     */
    public Boolean completed;

    /**
     * Ödev
     */
    public HomeworkResponseBean.Homeworks homework;

    /**
     * Tarih
     */
    public String date;

    /**
     * Başlık
     */
    public String title;

    /**
     * Tamamlandı
     */
    public abstract void setCompleted(Boolean value);

    /**
     * Ödev
     */
    public abstract void setHomework(HomeworkResponseBean.Homeworks value);

    /**
     * Tarih
     */
    public abstract void setDate(String value);

    /**
     * Başlık
     */
    public abstract void setTitle(String value);
}
