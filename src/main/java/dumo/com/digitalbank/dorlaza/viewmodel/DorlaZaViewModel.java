/*
 * Holds a Repository and one UiState result stream for GeneralResponseBean responses. It exposes
 * both the mutable holder and a read-only LiveData typed view of the same object.
 */
package dumo.com.digitalbank.dorlaza.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import ui.base.UiState;

import dumo.com.digitalbank.beans.GeneralResponseBean;

import kotlin.jvm.internal.Intrinsics;

import repository.Repository;

public final class DorlaZaViewModel extends ViewModel {

    public final Repository repository;
    public final MutableLiveData<UiState<GeneralResponseBean>> dorlaZaResult;
    public final LiveData<UiState<GeneralResponseBean>> dorlaZaResultLiveData;

    public DorlaZaViewModel(Repository repository) {
        // A null repository throws before any field is assigned.
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
        dorlaZaResult = new MutableLiveData<>();
        dorlaZaResultLiveData = dorlaZaResult;
    }

}
