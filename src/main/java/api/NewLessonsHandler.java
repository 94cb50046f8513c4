package api;

import app.api.ApiCallback;
import app.api.CodedResult;
import app.api.ResponseHandler;
import dumo.com.digitalbank.game.models.GameHistoryListResponse;

/** Delivers the new (practice) lessons list to the game list presenter as request 314. */
public final class NewLessonsHandler extends ResponseHandler {
    public final ApiCallback<Object, CodedResult<Object>> callback;

    public NewLessonsHandler(ApiCallback callback) {
        super(callback);
        this.callback = callback;
    }

    @Override
    public void onResponse(Object data) {
        GameHistoryListResponse response = (GameHistoryListResponse) data;
        if (response != null) {
            this.callback.onResponse(314, response);
        }
    }
}
