/*
 * Holds the state for a screen of categories grouped under core categories. The constructor reads
 * the core-category list saved under "CoreCategory" and publishes it. It then starts a banner
 * fetch and selects the first entry if there is one. Selecting a core category stores its id and
 * bean, may publish a loading state, and launches a category fetch in the view model's scope. The
 * two coroutines receive this view model as their argument, and each stream is a MutableLiveData
 * exposed through a LiveData field that refers to the same object.
 */
package dumo.com.digitalbank.superpowercategories.viewmodel;

import categorycoroutines.BannerFetchCoroutine;

import categorycoroutines.CategoryFetchCoroutine;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.repository.CourseRepository;

import dumo.com.digitalbank.beans.CoreCategoryBean;
import dumo.com.digitalbank.superpowercategories.models.CategoryByCoreCategoryBean;
import dumo.com.digitalbank.superpowers.models.CourseDashboardResponseBean;

import androidx.lifecycle.ViewModelKt;

import java.util.ArrayList;

import kotlinx.coroutines.BuildersKt;

import ui.base.UiState;

public final class SuperpowerCategoryListViewModel extends ViewModel {
    public final CourseRepository repository;
    /**
     * Holds -1 until a core category is selected; selectCoreCategory compares against this value.
     */
    public int coreCategoryId;
    public boolean isCategoryChanged;
    public CoreCategoryBean selectedCategory;
    public String currentPage;
    public final MutableLiveData<UiState<CategoryByCoreCategoryBean>> mutableCategoryResult;

    /** The screen's state: the category list's. */
    public MutableLiveData<UiState<CategoryByCoreCategoryBean>> getUiState() {
        return mutableCategoryResult;
    }
    public final LiveData<UiState<CategoryByCoreCategoryBean>> categoryResult;
    public MutableLiveData<ArrayList<CourseDashboardResponseBean.Data.Banner>> mutableBanners;
    public LiveData<ArrayList<CourseDashboardResponseBean.Data.Banner>> banners;
    public MutableLiveData<ArrayList<CategoryByCoreCategoryBean.CategoryBean>> mutableCategories;
    public LiveData<ArrayList<CategoryByCoreCategoryBean.CategoryBean>> categories;
    public MutableLiveData<Boolean> mutableLoading;
    public LiveData<Boolean> loading;
    public MutableLiveData<ArrayList<CoreCategoryBean>> mutableCoreCategories;
    public LiveData<ArrayList<CoreCategoryBean>> coreCategories;

    public SuperpowerCategoryListViewModel(SavedStateHandle savedStateHandle, CourseRepository courseRepository) {
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        Intrinsics.checkNotNullParameter(courseRepository, "courseRepository");
        this.repository = courseRepository;
        this.mutableCategoryResult = new MutableLiveData<>();
        this.categoryResult = this.mutableCategoryResult;
        // Each chained assignment makes the read-only field and its mutable field the same object,
        // so values set on one are seen through the other; every list stream starts with an empty
        // list rather than null.
        this.banners = this.mutableBanners = new MutableLiveData<>(new ArrayList());
        this.loading = this.mutableLoading = new MutableLiveData<>(Boolean.FALSE);
        this.coreCategories = this.mutableCoreCategories = new MutableLiveData<>(new ArrayList());
        this.categories = this.mutableCategories = new MutableLiveData<>(new ArrayList());
        this.coreCategoryId = -1;
        this.currentPage = "1";
        this.isCategoryChanged = true;
        // A missing "CoreCategory" entry falls back to an empty list, so the isEmpty check below
        // cannot throw on null.
        ArrayList categoryList = (ArrayList) savedStateHandle.get("CoreCategory");
        if (categoryList == null) {
            categoryList = new ArrayList();
        }
        this.mutableCoreCategories.setValue(categoryList);
        // The banner fetch runs in viewModelScope, so it is cancelled when the view model is
        // cleared, and it starts before any category is selected.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new BannerFetchCoroutine(this, null));

        // With an empty list nothing is selected, coreCategoryId stays -1 and no category fetch
        // starts.
        if (!categoryList.isEmpty()) {
            Object firstCategory = categoryList.get(0);
            Intrinsics.checkNotNullExpressionValue(firstCategory, "categories[0]");
            selectCoreCategory((CoreCategoryBean) firstCategory);
        }
    }

    public final void selectCoreCategory(CoreCategoryBean coreCategoryBean) {
        // This is true only while coreCategoryId still holds -1. For example, a first call with id
        // 7 gives true, and a later call with id 9 gives false.
        this.isCategoryChanged = this.coreCategoryId == -1;
        Integer num = coreCategoryBean.getId();
        // A bean with a null id throws here, before coreCategoryId and selectedCategory are
        // changed.
        Intrinsics.checkNotNull(num);
        int intValue = num.intValue();
        this.coreCategoryId = intValue;
        this.selectedCategory = coreCategoryBean;
        // Only the first selection shows the full loading state
        if (this.isCategoryChanged) {
            this.mutableCategoryResult.setValue(new UiState<>(4, null, null, null, true));
        }

        // A fetch is launched on every selection, including a repeat of the same id; by then
        // coreCategoryId and selectedCategory already hold the new values.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CategoryFetchCoroutine(this, null));
    }
}
