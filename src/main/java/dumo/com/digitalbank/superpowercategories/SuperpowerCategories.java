package dumo.com.digitalbank.superpowercategories;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import adapters.BannerPagerAdapter;
import app.activity.InterestObserver;
import app.activity.SuperPowerObserver;
import app.binding.SuperpowerCategoryBaseBinding;
import app.category.CategoryAdapter;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dumo.com.digitalbank.R;
import dumo.com.digitalbank.beans.CoreCategoryBean;
import dumo.com.digitalbank.elberel.ElbeRel;
import dumo.com.digitalbank.superpowercategories.models.CategoryByCoreCategoryBean;
import dumo.com.digitalbank.superpowercategories.viewmodel.SuperpowerCategoryListViewModel;
import dumo.com.digitalbank.superpowers.models.CourseDashboardResponseBean;
import kotlin.Unit;
import privevex.CoreCategoryAdapter;
import tracking.TrackingInjector;
import ui.base.BaseActivity2;
import ui.base.UiState;

/**
 * Categories of a core category (extra "CoreCategory": the core categories, the first selected): core categories in
 * a horizontal strip, the chosen one's categories below, promo banners on top; a category opens its courses (ElbeRel).
 */
public final class SuperpowerCategories extends BaseActivity2<SuperpowerCategoryBaseBinding, SuperpowerCategoryListViewModel>
        implements GeneratedComponentManager<Object> {
    public static final int ZERO = 0;
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected;
    private SuperpowerCategoryBaseBinding binding;
    private final CoreCategoryAdapter coreCategoryAdapter = new CoreCategoryAdapter();
    private final CategoryAdapter categoryAdapter = new CategoryAdapter();
    private final ArrayList<CourseDashboardResponseBean.Data.Banner> banners = new ArrayList<>();
    private BannerPagerAdapter bannerAdapter;

    public SuperpowerCategories() {
        super(R.layout.activity_core_category_list, SuperpowerCategoryListViewModel.class);
        addOnContextAvailableListener(context -> {
            if (!injected) {
                injected = true;
                ((TrackingInjector) generatedComponent()).inject(this);
            }
        });
    }

    @Override
    public Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public SuperpowerCategoryBaseBinding createBinding() {
        if (binding == null) {
            binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_core_category_list, null, false);
        }
        return binding;
    }

    @Override
    public void setupViews() {
        SuperpowerCategoryBaseBinding b = getBinding();
        b.setLifecycleOwner(this);
        b.setViewModel(getViewModel());
        b.superPowerCategoryProgress.textViewPageTitle.setText(R.string.app_name);
        b.superPowerCategoryProgress.imageViewGoBack.setOnClickListener(view -> finishAfterTransition());
        coreCategoryAdapter.onItemClickListener = core -> {
            getViewModel().selectCoreCategory(core);
            return Unit.INSTANCE;
        };
        b.recyclerViewHorizontal.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        b.recyclerViewHorizontal.setAdapter(coreCategoryAdapter);
        categoryAdapter.onItemClick = category -> {
            openCategory(category);
            return Unit.INSTANCE;
        };
        b.recyclerViewVertical.setLayoutManager(new LinearLayoutManager(this));
        b.recyclerViewVertical.setAdapter(categoryAdapter);
        bannerAdapter = new BannerPagerAdapter(banners);
        bannerAdapter.onBannerClick = banner -> {
            if (banner.getLink() != null && !banner.getLink().isEmpty()) {
                openDeepLink(banner.getLink());
            }
            return Unit.INSTANCE;
        };
        b.topTipViewPager.setAdapter(bannerAdapter);
        b.indicator.setViewPager(b.topTipViewPager);
    }

    @Override
    public void setupObservers() {
        SuperpowerCategoryListViewModel vm = getViewModel();
        vm.coreCategories.observe(this, new InterestObserver(list -> {
            coreCategoryAdapter.arrayListDelegate.setValue(coreCategoryAdapter, CoreCategoryAdapter.arrayListProperties[0], list);
            return Unit.INSTANCE;
        }, 16));
        vm.categories.observe(this, new InterestObserver(list -> {
            categoryAdapter.items$delegate.setValue(categoryAdapter, CategoryAdapter.$$delegatedProperties[0], list);
            return Unit.INSTANCE;
        }, 17));
        vm.banners.observe(this, new SuperPowerObserver(list -> {
            banners.clear();
            banners.addAll((List<CourseDashboardResponseBean.Data.Banner>) list);
            bannerAdapter.notifyDataSetChanged();
            getBinding().topTipViewPager.setVisibility(banners.isEmpty() ? View.GONE : View.VISIBLE);
            getBinding().indicator.setViewPager(getBinding().topTipViewPager);
            return Unit.INSTANCE;
        }, 16));
        vm.categoryResult.observe(this, new SuperPowerObserver(state -> {
            UiState<?> uiState = (UiState<?>) state;
            getBinding().progressInclude.getRoot().setVisibility(uiState.loading ? View.VISIBLE : View.GONE);
            if (uiState.error != null) {
                handleHttpError(uiState.error);
            }
            return Unit.INSTANCE;
        }, 17));
    }

    private void openCategory(CategoryByCoreCategoryBean.CategoryBean category) {
        CoreCategoryBean core = getViewModel().selectedCategory;
        Bundle bundle = new Bundle();
        bundle.putSerializable("CoreCategory", core);
        bundle.putSerializable("Category", category);
        startActivityWithAnimation(ElbeRel.class, bundle, false);
    }

    @Override
    public View createErrorView() {
        return getBinding().rootLayout;
    }
}
