/*
 * Holds the child-profile screen's state: it takes the category list and balance passed in through
 * SavedStateHandle, tints each category, publishes both as LiveData and starts a coroutine in
 * viewModelScope that runs FetchScoresLambda. The read-only categoryList and scoreList fields
 * point to the same objects as their MutableLiveData counterparts, so observers see every value
 * set on the state fields.
 */
package dumo.com.digitalbank.childprofile.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.childprofile.FetchScoresLambda;

import kotlin.collections.CollectionsKt;

import androidx.core.content.ContextCompat;

import kotlinx.coroutines.BuildersKt;

import dumo.com.digitalbank.R;
import dumo.com.digitalbank.beans.CoreCategoryBean;
import dumo.com.digitalbank.childprofile.model.CategoryScoreResponse;
import dumo.com.digitalbank.helper.Controller;

import kotlin.jvm.internal.Intrinsics;

import app.repository.CategoryRepository;

import ui.base.UiState;

import androidx.lifecycle.ViewModelKt;

import java.util.ArrayList;

public final class ChildProfileViewModel extends ViewModel {

    public final MutableLiveData<String> balanceState;
    public LiveData<ArrayList<CategoryScoreResponse.ScoreBean>> scoreList;
    public MutableLiveData<ArrayList<CoreCategoryBean>> categoryListState;
    public LiveData<ArrayList<CoreCategoryBean>> categoryList;
    public MutableLiveData<ArrayList<CategoryScoreResponse.ScoreBean>> scoreListState;
    public MutableLiveData<UiState<CategoryScoreResponse>> categoryScoreState;
    public final CategoryRepository categoryRepository;

    public ChildProfileViewModel(SavedStateHandle savedStateHandle, CategoryRepository categoryRepository) {
        super();
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        Intrinsics.checkNotNullParameter(categoryRepository, "categoryRepository");

        this.balanceState = new MutableLiveData<>("");
        this.categoryRepository = categoryRepository;
        this.categoryListState = new MutableLiveData<>(new ArrayList());
        this.categoryList = this.categoryListState;
        this.categoryScoreState = new MutableLiveData<>();
        this.scoreListState = new MutableLiveData<>(new ArrayList());
        this.scoreList = this.scoreListState;

        // A missing CoreCategory entry becomes an empty list, so the loop below does nothing and
        // categoryList emits an empty list.
        Iterable iterable = (ArrayList) savedStateHandle.get("CoreCategory");
        if (iterable == null) {
            iterable = new ArrayList();
        }

        // Alternate the main colour of the categories
        int index = 0;
        for (Object item : iterable) {
            int itemIndex = index + 1;
            // Guards the int counter: after Integer.MAX_VALUE items, index wraps negative and
            // throwIndexOverflow stops the loop.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            CoreCategoryBean coreCategoryBean = (CoreCategoryBean) item;
            int colorResId;
            // Even positions get orangish and odd ones darkSkyBlue; for three categories, indexes
            // 0, 1 and 2 give orangish, darkSkyBlue and orangish.
            if (index % 2 == 0) {
                colorResId = R.color.orangish;
            } else {
                colorResId = R.color.darkSkyBlue;
            }
            Controller controller = Controller.getInstance();
            // Changes each bean in place, so the colours travel with the same objects placed into
            // categoryListState below.
            coreCategoryBean.setMainColor(ContextCompat.getColor(controller, colorResId));
            index = itemIndex;
        }

        ((MutableLiveData) this.categoryListState).setValue(iterable);
        String stringExtra = (String) savedStateHandle.get("DumoBalance");
        if (stringExtra == null) {
            stringExtra = "";
        }
        this.balanceState.setValue(stringExtra);
        // viewModelScope cancels the launched job when this ViewModel is cleared; the lambda
        // ignores its scope argument and only runs FetchScoresLambda with the continuation.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new FetchScoresLambda(this).invoke(continuation));
    }
}
