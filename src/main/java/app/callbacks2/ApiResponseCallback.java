package app.callbacks2;

import dumo.com.digitalbank.beans.GeneralResponseBean;

import app.base.BaseView;

public interface ApiResponseCallback extends BaseView {
	void onSuccess(GeneralResponseBean data);

	void onError(GeneralResponseBean data);
}
