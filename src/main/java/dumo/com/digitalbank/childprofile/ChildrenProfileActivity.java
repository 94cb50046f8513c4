/*
 * Shows a child's profile screen with a header (back button, title, avatar), a vertical list of
 * core categories and a horizontal list of achievements, all fed from ChildProfileViewModel. The
 * base activity's hooks split the work: setupViews stores the header binding and creates both
 * adapters, setupObservers attaches click handlers to those stored objects, and setupListeners
 * pushes the view model's LiveData lists into the adapters. Because setupObservers and the list
 * callbacks read fields that setupViews assigns, setupViews has to run before them or they throw
 * an uninitialized-property exception. Tapping a category opens CoreSkillAnalyticsActivity with
 * that category in the extras.
 */
package dumo.com.digitalbank.childprofile;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ChildProfileBinding;
import app.binding.HeaderBinding;

import app.ui.common.InjectableActivity;
import app.ui.common.ItemSpacingDecoration;
import app.ui.common.NavigationClickListener;

import app.clicks.ViewClickListener;

import kotlin.LazyKt;

import androidx.core.content.ContextCompat;

import dumo.com.digitalbank.R;
import dumo.com.digitalbank.beans.CoreCategoryBean;
import dumo.com.digitalbank.childprofile.viewmodel.ChildProfileViewModel;
import dumo.com.digitalbank.helper.Controller;
import dumo.com.digitalbank.skillanalytics.CoreSkillAnalyticsActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;
import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import app.activity.InterestObserver;
import app.activity.SuperPowerObserver;

import privevex.AchievementAdapter;
import privevex.CoreCategoryAdapter;

import app.ui2.ImageBindings;
import app.ui2.UiHelper;

import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

public final class ChildrenProfileActivity extends InjectableActivity {
    public static final int DEFAULT_INDEX = 0;

    /**
     * Both layout managers are built lazily on the first getValue(), which happens in setupViews;
     * each is created once and the same instance is returned afterwards.
     */
    public final Lazy categoryLayoutManager;
    public final Lazy achievementLayoutManager;
    /**
     * Assigned in setupViews from the layout's header; setupObservers and the rest of setupViews
     * read it back from here and throw if it is still null.
     */
    public HeaderBinding headerBinding;
    /**
     * Created anew in setupViews; setupObservers installs its click handler and the category
     * LiveData callback replaces its items.
     */
    public CoreCategoryAdapter profileCategoryAdapter;
    public AchievementAdapter profileAchievementAdapter;

    public static final int DEFAULT_VALUE = 0;

    public ChildrenProfileActivity() {
        super(R.layout.activity_children_profile, ChildProfileViewModel.class);

        // Factory for the category list's manager; LinearLayoutManager(Context) uses vertical
        // orientation without reverse layout.
        final class VerticalLayoutFactory extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return new LinearLayoutManager(ChildrenProfileActivity.this);
            }

            public VerticalLayoutFactory() {
                super(0);
            }
        }
        this.categoryLayoutManager = LazyKt.lazy(new VerticalLayoutFactory());

        // Factory for the achievement list's manager: horizontal with reverseLayout false, so
        // items run from the start edge.
        final class HorizontalLayoutFactory extends Lambda implements Function0 {
            private final ChildrenProfileActivity activity;

            @Override
            public Object invoke() {
                return new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
            }

            public HorizontalLayoutFactory(ChildrenProfileActivity activity) {
                super(0);
                this.activity = activity;
            }
        }
        this.achievementLayoutManager = LazyKt.lazy(new HorizontalLayoutFactory(this));
    }

    /**
     * Static bridge that lets the local Lambda classes below reach the binding through the
     * activity instance.
     */
    public static final ChildProfileBinding access$getBinding(ChildrenProfileActivity activity) {
        return (ChildProfileBinding) activity.getBinding();
    }

    /**
     * Hands the base activity the coordinator layout as its error view; the null check fails fast
     * with a named message if the binding lacks that view.
     */
    @Override
    public View createErrorView() {
        CoordinatorLayout parentCoordinatorLayout = ((ChildProfileBinding) getBinding()).coordinatorLayout;
        Intrinsics.checkNotNullExpressionValue(parentCoordinatorLayout, "binding.parentCoordinatorLayout");
        return parentCoordinatorLayout;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setupFullScreen();
        ChildProfileBinding binding = (ChildProfileBinding) getBinding();
        // Giving the binding the view model and this activity as lifecycle owner lets the layout's
        // data-binding expressions observe the view model's LiveData for as long as the activity
        // is alive.
        binding.setViewModel((ChildProfileViewModel) getViewModel());
        binding.setLifecycleOwner(this);
    }

    @Override
    public void setupObservers() {
        // Set up top header navigation
        HeaderBinding headerBinding = this.headerBinding;
        // Each nested null check acts like a Kotlin lateinit read: if setupViews hasn't set the
        // field yet, the method ends in UninitializedPropertyAccessException, not a silent no-op.
        if (headerBinding != null) {
            headerBinding.imageViewGoBack.setOnClickListener(new ViewClickListener(this, 8));
            HeaderBinding headerBinding2 = this.headerBinding;
            if (headerBinding2 != null) {
                headerBinding2.ivRightView.setOnClickListener(NavigationClickListener.CHILD_PROFILE);
                CoreCategoryAdapter coreCategoryAdapter = this.profileCategoryAdapter;
                if (coreCategoryAdapter != null) {
                    // Opens the skill analytics screen for the tapped category
                    final class CategoryClickLambda extends Lambda implements Function1 {
                        @Override
                        public Object invoke(Object o) {
                            // The whole bean goes in as a Serializable under SubCategory, with its
                            // name copied separately under SubCategoryName; a null item fails
                            // checkNotNullParameter before any activity starts.
                            CoreCategoryBean bean = (CoreCategoryBean) o;
                            Intrinsics.checkNotNullParameter(bean, "it");
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("SubCategory", bean);
                            bundle.putString("SubCategoryName", bean.getName());
                            ChildrenProfileActivity.this.startActivityWithAnimation(CoreSkillAnalyticsActivity.class, bundle, false);
                            return Unit.INSTANCE;
                        }

                        public CategoryClickLambda() {
                            super(1);
                        }
                    }
                    CategoryClickLambda local = new CategoryClickLambda();
                    Objects.requireNonNull(coreCategoryAdapter);
                    // A plain field assignment, so calling setupObservers again replaces the
                    // earlier handler; the return skips the throw branches below.
                    coreCategoryAdapter.onItemClickListener = local;
                    return;
                }
                // Reached only when the adapter is null; the throw null after it never runs,
                // because this intrinsic always throws.
                Intrinsics.throwUninitializedPropertyAccessException("profileCategoryAdapter");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("headerBinding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("headerBinding");
        throw null;
    }

    @Override
    public ViewBinding createBinding() {
        LayoutInflater layoutInflater = getLayoutInflater();
        // Inflated with no parent and attachToRoot false, so the root gets no parent layout params
        // here and is not attached to any view yet.
        ChildProfileBinding v = (ChildProfileBinding) DataBindingUtil.inflate(layoutInflater, R.layout.activity_children_profile, null, false);
        Intrinsics.checkNotNullExpressionValue(v, "inflate(layoutInflater)");
        return v;
    }

    @Override
    public void setupViews() {
        // The header binding is stored first because every later header access in this class goes
        // through the field.
        HeaderBinding header = ((ChildProfileBinding) getBinding()).headerBinding;
        Intrinsics.checkNotNullExpressionValue(header, "binding.topHeaderView");
        this.headerBinding = header;

        // Animate the left side back button
        UiHelper uiHelper = UiHelper.instance;
        AppCompatImageView imageViewGoBack = header.imageViewGoBack;
        Intrinsics.checkNotNullExpressionValue(imageViewGoBack, "headerBinding.imageViewGoBack");
        uiHelper.animateButton(imageViewGoBack);

        // Set default avatar until it has been loaded
        HeaderBinding headerBinding = this.headerBinding;
        if (headerBinding != null) {
            // The default avatar is set at once and passed again as loadImage's last argument, so
            // the header has an image before the DumoAvatar extra is loaded.
            headerBinding.ivRightView.setImageDrawable(uiHelper.getDrawable(R.drawable.default_user_avatar));
            HeaderBinding headerBinding2 = this.headerBinding;
            if (headerBinding2 != null) {
                headerBinding2.textViewPageTitle.setText(uiHelper.getString(R.string.nav_profile));

                // Load top bar avatar
                String extra = uiHelper.getIntentExtra(this, "DumoAvatar");
                HeaderBinding headerBinding3 = this.headerBinding;
                if (headerBinding3 != null) {
                    AppCompatImageView ivRightView = headerBinding3.ivRightView;
                    Intrinsics.checkNotNullExpressionValue(ivRightView, "headerBinding.ivRightView");
                    ImageBindings.loadImage(ivRightView, extra, true, false, true, uiHelper.getDrawable(R.drawable.default_user_avatar));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("headerBinding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("headerBinding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("headerBinding");
            throw null;
        }

        // Set up the adapter and layout manager for the category list
        this.profileCategoryAdapter = new CoreCategoryAdapter();
        RecyclerView recyclerView = ((ChildProfileBinding) getBinding()).categoryList;
        CoreCategoryAdapter coreCategoryAdapter = this.profileCategoryAdapter;
        if (coreCategoryAdapter != null) {
            recyclerView.setAdapter(coreCategoryAdapter);
            // The first getValue() call builds the vertical manager; spacing is added only to this
            // list, not to the achievements list.
            recyclerView.setLayoutManager((LinearLayoutManager) this.categoryLayoutManager.getValue());
            recyclerView.addItemDecoration(new ItemSpacingDecoration());

            // Set up the adapter and layout manager for the achievement list
            this.profileAchievementAdapter = new AchievementAdapter();
            RecyclerView achievementsList = ((ChildProfileBinding) getBinding()).achievementsList;
            AchievementAdapter achievementAdapter = this.profileAchievementAdapter;
            if (achievementAdapter != null) {
                achievementsList.setAdapter(achievementAdapter);
                achievementsList.setLayoutManager((LinearLayoutManager) this.achievementLayoutManager.getValue());

                // Round background for the back button
                GradientDrawable gradientDrawable = new GradientDrawable();
                gradientDrawable.setShape(GradientDrawable.OVAL);
                gradientDrawable.setCornerRadii(new float[]{100f, 100f, 100f, 100f, 100f, 100f, 100f, 100f});
                Controller controller = Controller.getInstance();
                gradientDrawable.setColor(ContextCompat.getColor(controller, R.color.black05));

                HeaderBinding headerBinding4 = this.headerBinding;
                if (headerBinding4 != null) {
                    headerBinding4.imageViewGoBack.setBackground(gradientDrawable);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("headerBinding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("profileAchievementAdapter");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("profileCategoryAdapter");
            throw null;
        }
    }

    @Override
    public void setupListeners() {
        LiveData scoreList = ((ChildProfileViewModel) getViewModel()).scoreList;
        // Updates the achievement list while keeping its scroll position
        final class AchievementListLambda extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                Collection collection = (ArrayList) o;
                // Null or empty emissions are skipped, so the view model's initial empty list
                // leaves the adapter untouched and an empty result never clears a list already
                // shown.
                if (collection != null && !collection.isEmpty()) {
                    RecyclerView.LayoutManager layoutManager = ChildrenProfileActivity.access$getBinding(ChildrenProfileActivity.this).achievementsList
                            .getLayoutManager();
                    // The layout manager state is taken before the data swap and restored after
                    // it, in that order; if the list has no layout manager, nothing is saved or
                    // restored.
                    Parcelable parcelable = layoutManager != null ? layoutManager.onSaveInstanceState() : null;
                    AchievementAdapter achievementAdapter = ChildrenProfileActivity.this.profileAchievementAdapter;
                    if (achievementAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("profileAchievementAdapter");
                        throw null;
                    }
                    Intrinsics.checkNotNullParameter(collection, "<set-?>");
                    // Writes through the adapter's delegated list property (the first entry of
                    // arrayListProperties), the Kotlin property-delegate form of assigning its
                    // list.
                    achievementAdapter.arrayListDelegate.setValue(achievementAdapter, AchievementAdapter.arrayListProperties[0], collection);
                    RecyclerView.LayoutManager layoutManager2 = ChildrenProfileActivity.access$getBinding(ChildrenProfileActivity.this).achievementsList
                            .getLayoutManager();
                    if (layoutManager2 != null) {
                        layoutManager2.onRestoreInstanceState(parcelable);
                    }
                }
                return Unit.INSTANCE;
            }

            public AchievementListLambda() {
                super(1);
            }
        }
        AchievementListLambda local = new AchievementListLambda();
        // observe ties the callback to this activity's lifecycle, so values arrive only while it
        // is at least started and the observer is removed on destroy.
        scoreList.observe(this, new SuperPowerObserver(local, 10));

        LiveData categoryList = ((ChildProfileViewModel) getViewModel()).categoryList;
        // Updates the category list
        final class CategoryListLambda extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                Collection collection = (ArrayList) o;
                if (collection != null && !collection.isEmpty()) {
                    // Same skip-on-empty rule and save/restore order as the achievement callback,
                    // using the achievementsList layout manager around the category update.
                    RecyclerView.LayoutManager layoutManager = ChildrenProfileActivity.access$getBinding(ChildrenProfileActivity.this).achievementsList
                            .getLayoutManager();
                    Parcelable parcelable = layoutManager != null ? layoutManager.onSaveInstanceState() : null;
                    CoreCategoryAdapter coreCategoryAdapter = ChildrenProfileActivity.this.profileCategoryAdapter;
                    if (coreCategoryAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("profileCategoryAdapter");
                        throw null;
                    }
                    Intrinsics.checkNotNullExpressionValue(collection, "it");
                    // Replaces the category adapter's items through its delegated property, the
                    // same way the achievement adapter is updated above.
                    coreCategoryAdapter.arrayListDelegate.setValue(coreCategoryAdapter, CoreCategoryAdapter.arrayListProperties[0], collection);
                    RecyclerView.LayoutManager layoutManager2 = ChildrenProfileActivity.access$getBinding(ChildrenProfileActivity.this).achievementsList
                            .getLayoutManager();
                    if (layoutManager2 != null) {
                        layoutManager2.onRestoreInstanceState(parcelable);
                    }
                }
                return Unit.INSTANCE;
            }

            public CategoryListLambda() {
                super(1);
            }
        }
        CategoryListLambda local2 = new CategoryListLambda();
        categoryList.observe(this, new InterestObserver(local2, 10));
    }
}
