/*
 * Holds the container and the text view of a course category row, each exposed under two field
 * names.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class CourseCategoryBinding extends ViewDataBinding {

    public static final int defaultId = 0;

    public final LinearLayoutCompat categoryContainer;
    public final AppCompatTextView categoryText;
    // the adapters read these views under the names below
    public final LinearLayoutCompat categoryParent;
    public final AppCompatTextView txtCourseCategory;

    public CourseCategoryBinding(Object bindingComponent, View root, int fieldId
            , LinearLayoutCompat binding1, AppCompatTextView binding2) {
        super(bindingComponent, root, fieldId);
        this.categoryContainer = binding1;
        this.categoryText = binding2;
        // categoryParent and txtCourseCategory get the same objects as categoryContainer and
        // categoryText, so either name reaches the same view.
        this.categoryParent = binding1;
        this.txtCourseCategory = binding2;
    }
}
