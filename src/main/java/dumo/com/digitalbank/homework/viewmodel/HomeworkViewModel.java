/*
 * Holds the homework list screen's state as LiveData: the homework response state, a general
 * response state, the accumulated homework list, a loading flag and a welcome message built once
 * in the constructor. Each read-only LiveData field is the same object as its mutable counterpart,
 * so observers of either see the same values. refresh resets the page counter and the list, then
 * starts FetchHomeworkCoroutine with this view model, so the coroutine works on these fields.
 */
package dumo.com.digitalbank.homework.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import ui.base.UiState;

import kotlinx.coroutines.BuildersKt;

import dumo.com.digitalbank.R;
import dumo.com.digitalbank.beans.GeneralResponseBean;
import dumo.com.digitalbank.beans.LoginDataBean;
import dumo.com.digitalbank.helper.Controller;
import dumo.com.digitalbank.homework.model.HomeworkResponseBean;

import homework.FetchHomeworkCoroutine;

import java.util.ArrayList;

import app.repository.HomeworkRepository;

import androidx.lifecycle.ViewModelKt;

public final class HomeworkViewModel extends ViewModel {
    public final HomeworkRepository homeworkRepository;

    public final MutableLiveData<UiState<HomeworkResponseBean>> homeworkResult;

    /** The screen's state: the homework list's. */
    public MutableLiveData<UiState<HomeworkResponseBean>> getUiState() {
        return homeworkResult;
    }
    public final LiveData<UiState<HomeworkResponseBean>> homeworkResultLiveData;

    public final MutableLiveData<UiState<GeneralResponseBean>> generalResult;
    public final LiveData<UiState<GeneralResponseBean>> generalResultLiveData;

    public MutableLiveData<ArrayList<HomeworkResponseBean.Homeworks>> homeworkList;
    public LiveData<ArrayList<HomeworkResponseBean.Homeworks>> homeworkListLiveData;

    public MutableLiveData<Boolean> isLoading;
    public final MutableLiveData<String> welcomeMessage;

    /**
     * The page number is kept as a String, not an int, and refresh puts it back to "1" before each
     * fresh load.
     */
    public String currentPage = "1";
    public boolean isLoadingMore;
    public boolean isLastPageLoaded;

    public HomeworkViewModel(HomeworkRepository homeworkRepository) {
        this.homeworkRepository = homeworkRepository;

        homeworkResult = new MutableLiveData<>();
        homeworkResultLiveData = homeworkResult;

        generalResult = new MutableLiveData<>();
        generalResultLiveData = generalResult;

        homeworkList = new MutableLiveData<>(new ArrayList<>());
        homeworkListLiveData = homeworkList;

        isLoading = new MutableLiveData<>(false);

        welcomeMessage = new MutableLiveData<>("");

        // When no user bean is stored, null is passed as the format argument of the welcome
        // string.
        LoginDataBean loginDataBean = Controller.getInstance().getUserBean();
        String userName = loginDataBean != null ? loginDataBean.getUserName() : null;
        String message = Controller.getInstance().getResources().getString(R.string.welcome_user_name, userName);
        welcomeMessage.setValue(message);
    }

    public final void refresh() {
        // Reset current state
        currentPage = "1";

        // Clear old list
        homeworkResult.setValue(new UiState<>(5, null, null, null, false));
        homeworkList.postValue(new ArrayList<>());
        isLoading.postValue(false);

        // Trigger fresh load
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new FetchHomeworkCoroutine(this, null));
    }
}
