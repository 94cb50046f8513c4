/*
 * Abstract binding for a course list item that keeps the cover image, the info and tag layouts and
 * the title text. It declares string fields for title, subtitle and image URL, which subclasses
 * fill through the abstract setters.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import dumo.com.digitalbank.beans.CourseBean;

public abstract class CourseItemBinding extends ViewDataBinding    {
    public static final int NONE = 0;
    // views
    public final AppCompatImageView coverImage;
    public final LinearLayoutCompat infoLayout;
    public final LinearLayoutCompat tagLayout;
    public final AppCompatTextView courseTitle;
    // variables
    public String mTitle;
    public String mSubtitle;
    public String mImageUrl;
    public CourseItemBinding(final Object bindingComponent, final View root, final int localFieldCount
        , final AppCompatImageView coverImage
        , final LinearLayoutCompat infoLayout
        , final LinearLayoutCompat tagLayout
        , final AppCompatTextView courseTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.coverImage = coverImage;
        this.infoLayout = infoLayout;
        this.tagLayout = tagLayout;
        this.courseTitle = courseTitle;
    }

    /**
     * Subclasses decide how a CourseBean is applied; unlike title, subtitle and image URL, no
     * field here stores it.
     */
    public abstract void setCourse(CourseBean Course);
    public abstract void setTitle(String Title);
    public abstract void setSubtitle(String Subtitle);
    public abstract void setImageUrl(String ImageUrl);

}
