/*
 * Keeps course-list state for one chosen category. It reads the core category and category from
 * SavedStateHandle and starts a load when the category has an id. Each MutableLiveData is
 * published through a read-only alias that points to the same object. reload resets the page to
 * "1", clears the course list and launches LoadCoursesTask in the view model's coroutine scope,
 * passing this view model to it.
 */
package dumo.com.digitalbank.elberel.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import dumo.com.digitalbank.beans.CoreCategoryBean;
import dumo.com.digitalbank.beans.CourseBean;
import dumo.com.digitalbank.beans.CourseInfoResponseBean;
import dumo.com.digitalbank.beans.CourseListResponseBean;
import dumo.com.digitalbank.superpowercategories.models.CategoryByCoreCategoryBean;

import app.courses.LoadCoursesTask;
import app.repository.CourseRepository;

import ui.base.UiState;

import java.util.ArrayList;

public final class ElbeRelViewModel extends ViewModel {
    public final CourseRepository courseRepository;

    public boolean hasMorePages;

    public boolean isLoadingMore;

    public int categoryId;

    public int coreCategoryId;

    public String currentPage;

    /**
     * Each mutable field is paired below with a read-only reference to the same object, which
     * observers use.
     */
    public final MutableLiveData<UiState<CourseListResponseBean>> _courseListResult;
    public MutableLiveData<ArrayList<CourseBean>> _courses;
    public final MutableLiveData<UiState<CourseInfoResponseBean>> _courseInfoResult;
    public MutableLiveData<Boolean> _loading;

    public LiveData<ArrayList<CourseBean>> coursesData;
    public final LiveData<UiState<CourseListResponseBean>> getCourseListData;
    public final LiveData<UiState<CourseInfoResponseBean>> courseInfoData;
    public LiveData<Boolean> loadingData;

    public MutableLiveData<CategoryByCoreCategoryBean.CategoryBean> _category;
    public MutableLiveData<CategoryByCoreCategoryBean.CategoryBean> categoryData;

    public ElbeRelViewModel(
            SavedStateHandle savedStateHandle,
            CourseRepository courseRepository
    ) {
        super();
        this.courseRepository = courseRepository;
        this._courseListResult = new MutableLiveData<>();
        this.getCourseListData = _courseListResult;
        this._courses = new MutableLiveData<>(new ArrayList<CourseBean>());
        this.coursesData = _courses;
        this._courseInfoResult = new MutableLiveData<>();
        this.courseInfoData = _courseInfoResult;
        this._loading = new MutableLiveData<>(false);
        this.loadingData = _loading;
        this._category = new MutableLiveData<>();
        this.categoryData = _category;

        // -1 stands for no selection until the saved state supplies ids.
        this.coreCategoryId = -1;
        this.categoryId = -1;
        this.currentPage = "1";

        // Read the selected core category and category from the saved state
        Object obj = savedStateHandle.get("CoreCategory");
        // Saved-state values are cast directly, so a value of another type under these keys throws
        // ClassCastException.
        CoreCategoryBean coreCategory = (CoreCategoryBean) obj;

        Object obj2 = savedStateHandle.get("Category");
        CategoryByCoreCategoryBean.CategoryBean category = (CategoryByCoreCategoryBean.CategoryBean) obj2;

        // Nothing is loaded unless a category with a non-null id was passed in.
        if (category != null && category.getId() != null) {
            Integer intValue = coreCategory != null ? coreCategory.getId() : null;
            this.coreCategoryId = intValue;
            Integer id = category.getId();
            this.categoryId = id.intValue();
            // postValue delivers the category to observers later on the main thread.
            this._category.postValue(category);
            reload();

        }

    }

    /** Resets the list to the first page and loads the courses again. */
    public final void reload() {
        this.currentPage = "1";
        // setValue updates observers right away, so reload must be called on the main thread.
        this._courseListResult.setValue(new UiState<>(5, null, null, null, false));
        this._courses.postValue(new ArrayList<>());
        this._loading.postValue(false);
        // The task runs in viewModelScope, so it is cancelled when the view model is cleared.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadCoursesTask(this, null));

    }

}
