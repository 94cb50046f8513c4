/*
 * Abstract data-binding holder for a task list item layout with an included button, title, points,
 * XP and difficulty views. TaskItemBindingImpl resolves the views and passes them in; six are kept
 * as public final fields, the nested button binding among them.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import dumo.com.digitalbank.helper.cornercutlinearlayout.WelvoFenLinearLayout;

public abstract class TaskItemBinding extends ViewDataBinding {
    public static final int LAYOUT_VERSION = 0;

    /**
     * Nested binding of the included button layout; TaskItemBindingImpl observes it as local field
     * 0.
     */
    public final ButtonLayoutBinding buttonLayout;

    public final LinearLayoutCompat layoutDifficultyLevel;

    public final LinearLayoutCompat ratingHolder;

    public final AppCompatTextView textViewTaskPoints;

    public final AppCompatTextView textViewTaskTitle;

    public final AppCompatTextView textViewTaskXp;


    /**
     * Takes the resolved views in slot order from TaskItemBindingImpl and stores the ones exposed
     * as fields.
     */
    public TaskItemBinding(Object mDataBindingComponent, View root, int localFieldCount, ButtonLayoutBinding buttonLayout, WelvoFenLinearLayout relativeLayoutHead, AppCompatImageView imageViewBoosted, LinearLayoutCompat layoutDifficultyLevel, LinearLayoutCompat ratingHolder, AppCompatTextView textViewTaskPoints, AppCompatTextView textViewTaskTitle, AppCompatTextView textViewTaskXp) {
        super(mDataBindingComponent, root, localFieldCount);
        this.buttonLayout = buttonLayout;
        this.layoutDifficultyLevel = layoutDifficultyLevel;
        this.ratingHolder = ratingHolder;
        this.textViewTaskPoints = textViewTaskPoints;
        this.textViewTaskTitle = textViewTaskTitle;
        this.textViewTaskXp = textViewTaskXp;
    }
}
