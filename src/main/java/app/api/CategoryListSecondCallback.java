/*
 * Forwards a non-null CategoryListResponseBean to the callback under request code 259, so the same
 * bean type is told apart from the 210 handler; null bodies are ignored.
 */
package app.api;

import dumo.com.digitalbank.categorylist.models.CategoryListResponseBean;

public final class CategoryListSecondCallback extends ResponseHandler {

	public final ApiCallback<Object, CodedResult<Object>> callback;

	public CategoryListSecondCallback(ApiCallback callback) {
		super(callback);
		this.callback = callback;
	}

	@Override
	public void onResponse(Object successBody) {
		CategoryListResponseBean response = (CategoryListResponseBean) successBody;
		if (response != null) callback.onResponse(259, response);
	}
}
