package dumo.com.digitalbank.skillanalytics.viewmodel;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import dumo.com.digitalbank.beans.CoreCategoryBean;
import dumo.com.digitalbank.beans.CourseBean;
import dumo.com.digitalbank.beans.CourseListResponseBean;
import dumo.com.digitalbank.childprofile.model.CategoryScoreResponse;

import ui.base.UiState;

import app.repository.CategoryRepository;
import app.repository.CourseRepository;

import androidx.lifecycle.ViewModelKt;

import java.util.ArrayList;

import kotlinx.coroutines.BuildersKt;

import sg.CategoryScoreLoader;
import sg.CourseListLoader;

/**
 * Holds the category scores and the course list for one sub-category. Both loads start as soon as
 * the ViewModel is constructed.
 */
public final class CoreSkillViewModel extends ViewModel {

    public final CategoryRepository categoryRepository;

    public final CourseRepository courseRepository;

    public MutableLiveData<UiState<CategoryScoreResponse>> categoryScoreSource = new MutableLiveData<>();

    /**
     * Read-only view of categoryScoreSource. Observers subscribe here, so only the ViewModel can
     * post new states.
     */
    public LiveData<UiState<CategoryScoreResponse>> categoryScoreData = categoryScoreSource;

    public MutableLiveData<ArrayList<CategoryScoreResponse.ScoreBean>> scoreBeanSource = new MutableLiveData<>(new ArrayList());

    public LiveData<ArrayList<CategoryScoreResponse.ScoreBean>> scoreBeanData = scoreBeanSource;

    public final MutableLiveData<UiState<CourseListResponseBean>> courseListSource = new MutableLiveData<>();

    public MutableLiveData<ArrayList<CourseBean>> courseSource = new MutableLiveData<>(new ArrayList());

    public LiveData<ArrayList<CourseBean>> courseData = courseSource;

    public MutableLiveData<Boolean> loadingState = new MutableLiveData<>(false);

    public final MutableLiveData<Integer> tabIndex = new MutableLiveData<>(0);

    /**
     * Stays -1 only until the constructor runs. The constructor always overwrites it, with null if
     * no sub-category was passed.
     */
    public Integer subCategoryId = -1;

    public String selectedFilter = "1";

    public CoreSkillViewModel(SavedStateHandle savedStateHandle,
                              CategoryRepository categoryRepository,
                              CourseRepository courseRepository) {
        super();
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        Intrinsics.checkNotNullParameter(categoryRepository, "categoryRepository");
        Intrinsics.checkNotNullParameter(courseRepository, "courseRepository");
        this.categoryRepository = categoryRepository;
        this.courseRepository = courseRepository;

        // "SubCategory" is read once, at construction. Later changes to the handle do not update
        // subCategoryId.
        CoreCategoryBean coreSubCategory = (CoreCategoryBean) savedStateHandle.get("SubCategory");
        subCategoryId = (coreSubCategory == null) ? null : coreSubCategory.getId();
        // Both loaders run in viewModelScope and are cancelled when the ViewModel is cleared. They
        // run concurrently, so the score load may finish after the course load even though it is
        // launched first.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                new CategoryScoreLoader(this, null));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                new CourseListLoader(this, null));
    }
}
