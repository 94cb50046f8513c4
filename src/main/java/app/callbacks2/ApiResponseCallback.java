/*
 * Receives API results through onSuccess and onError, and exposes BaseView's loading, unauthorized
 * and offline hooks under other names: each BaseView hook calls its renamed twin, whose default
 * falls back to BaseView's own behaviour unless an implementer overrides it.
 */
package app.callbacks2;

import dumo.com.digitalbank.beans.GeneralResponseBean;

import app.base.BaseView;

public interface ApiResponseCallback extends BaseView {
	void onSuccess(GeneralResponseBean data);

	void onError(GeneralResponseBean data);

	/** BaseView's hooks under the names the dashboard implements them. */
	default void onEmptyCallback() {
		// Naming BaseView.super here, rather than calling showLoading, keeps the two defaults from
		// calling each other without end.
		BaseView.super.showLoading();
	}

	default void onEmptyAction() {
		BaseView.super.hideLoading();
	}

	default void onRefresh() {
		BaseView.super.onUnauthorized();
	}

	default void reload() {
		BaseView.super.showOffline();
	}

	@Override
	default void showLoading() {
		onEmptyCallback();
	}

	@Override
	default void hideLoading() {
		onEmptyAction();
	}

	@Override
	default void onUnauthorized() {
		onRefresh();
	}

	@Override
	default void showOffline() {
		reload();
	}
}
