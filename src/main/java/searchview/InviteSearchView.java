package searchview;

import app.clicks.ResourceHelper;
import dumo.com.digitalbank.R;
import dumo.com.digitalbank.beans.GeneralResponseBean;
import dumo.com.digitalbank.taguser.models.ParentListResponse;

/** View of the tag-parent screen (TagUserFragment); the defaults take the names ResponseRouter calls. */
public interface InviteSearchView {
    void showProgress();

    void onRequestFailed();

    void onFailureMessage(String message);

    void onErrorMessage(String errorText);

    void showTaggedList(ParentListResponse parentListBean);

    void appendParents(ParentListResponse bean);

    void onTagResult(GeneralResponseBean resultBean);

    void onUntagResult(GeneralResponseBean resultBean);

    void onDeleteResult(GeneralResponseBean resultBean);

    void showInviteResult(GeneralResponseBean generalResponse);

    default void onStart() {
        showProgress();
    }

    default void showLoading() {
        showProgress();
    }

    // the screen has no loading indicator to take down; each result clears its in-flight flag
    default void hideLoading() {
    }

    default void onParentList(ParentListResponse response) {
        showTaggedList(response);
    }

    default void onParentListFetched(ParentListResponse response) {
        appendParents(response);
    }

    default void onParentAction(GeneralResponseBean response) {
        onTagResult(response);
    }

    default void onNoticeResult(GeneralResponseBean response) {
        onUntagResult(response);
    }

    default void onReplyResult(GeneralResponseBean response) {
        onDeleteResult(response);
    }

    default void onInviteResult(GeneralResponseBean response) {
        showInviteResult(response);
    }

    default void showError(String message) {
        onRequestFailed();
        onFailureMessage(message);
    }

    default void showErrorMessage(String message) {
        onRequestFailed();
        onErrorMessage(message);
    }

    default void onUnauthorized() {
        onErrorMessage(ResourceHelper.getString(null, R.string.not_authorized_error));
    }

    default void showOffline() {
        onRequestFailed();
        onErrorMessage(ResourceHelper.getString(null, R.string.error_no_internet));
    }
}
