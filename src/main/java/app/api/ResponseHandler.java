/*
 * Bridges an RxJava Single of Retrofit responses to an ApiCallback. A subclass is subscribed as
 * the SingleObserver: onSuccess unwraps a 2xx body into the subclass's onResponse, and other
 * statuses and thrown errors become onFailure or onUnavailable on the same callback. Subscription
 * state lives in one AtomicReference, so an instance serves a single subscription, and dispose may
 * run before or after it. Fallback texts come from string resources looked up through the
 * Controller's context.
 */
package app.api;

import com.google.gson.Gson;

import dumo.com.digitalbank.R;
import dumo.com.digitalbank.beans.ErrorResponseBean;
import dumo.com.digitalbank.helper.Controller;
import kotlin.Unit;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;
import app.ui2.UiHelper;
import app.clicks.ResourceHelper;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

/**
 * An abstract response handler which should be implemented for each type of responses
 */
public abstract class ResponseHandler<T> implements io.reactivex.rxjava3.core.SingleObserver<Object>, io.reactivex.rxjava3.disposables.Disposable {

    /**
     * Holds the upstream Disposable: null before onSubscribe, the subscription after it, and the
     * DISPOSED sentinel once dispose has run. The subscribe, dispose and isDisposed methods read
     * or swap it atomically.
     */
    public final AtomicReference<io.reactivex.rxjava3.disposables.Disposable> disposable = new AtomicReference<>();

    /**
     * Receives every failure and unavailability report from this class; subclasses deliver their
     * success results to the same callback.
     */
    public final ApiCallback<Object, CodedResult<Object>> apiCallback;

    /**
     * @param aApiCallback - a consumer of the result of this Handler
     */
    public ResponseHandler(ApiCallback<Object, CodedResult<Object>> aApiCallback) {
        this.apiCallback = aApiCallback;
    }

    // Keeps the first subscription; a repeated one is disposed and reported as a protocol violation.
    @Override
    public final void onSubscribe(io.reactivex.rxjava3.disposables.Disposable d) {
        // compareAndSet succeeds only while the slot is null, so the first Disposable is kept.
        if (!disposable.compareAndSet(null, d)) {
            d.dispose();
            // A DISPOSED slot means this handler was disposed before the source subscribed, which
            // is not a protocol violation. In that case the late Disposable is dropped silently,
            // so only a real second subscription reaches RxJavaPlugins.
            if (disposable.get() != io.reactivex.rxjava3.internal.disposables.DisposableHelper.DISPOSED) {
                String msg = "It is not allowed to subscribe with a(n) " + getClass().getName() + " multiple times. " +
                        "Please create a fresh instance " +
                        "of " + getClass().getName() + " and subscribe that to the target source instead.";
                io.reactivex.rxjava3.plugins.RxJavaPlugins.onError(new io.reactivex.rxjava3.exceptions.ProtocolViolationException(msg));
            }
        }
    }

    // Disposes the current subscription.
    @Override
    public final void dispose() {
        // Swaps in the DISPOSED sentinel and disposes whatever was stored; a later onSubscribe
        // then sees the sentinel and disposes its new Disposable at once.
        io.reactivex.rxjava3.internal.disposables.DisposableHelper.dispose(disposable);
    }

    @Override
    public final boolean isDisposed() {
        // True only after dispose; finishing through onSuccess or onError leaves the slot
        // unchanged, so it still returns false then.
        return disposable.get() == io.reactivex.rxjava3.internal.disposables.DisposableHelper.DISPOSED;
    }

    /**
     * Called with the body of a 2xx response, which Retrofit may give as null; subclasses cast it
     * to their bean type and skip null.
     */
    public abstract void onResponse(T successBody);

    // Receives the HTTP response and maps error status codes to failure callbacks.
    @Override
    public void onSuccess(Object value) {
        // The Single is expected to emit a retrofit2 Response; any other value fails this cast
        // with ClassCastException.
        Response succssBody = (Response) value;
        // isSuccessful covers codes 200 to 299; for example, a 204 with no body reaches onResponse
        // with null.
        if (succssBody.isSuccessful()) {
            onResponse((T) succssBody.body());
        } else {
            switch (succssBody.code()) {

                // extractErrorMessage consumes the error body. A missing, unparsable or empty
                // message falls back to the not_authorized_error string, and both outcomes use 401
                // as the request type and code.
                case HttpURLConnection.HTTP_UNAUTHORIZED://401
                    if (succssBody.errorBody() != null) {

                        String message = extractErrorMessage(succssBody.errorBody());

                        // Logged before the null check, so a missing message is written as the
                        // text null.
                        FirebaseCrashlytics.getInstance().log("Error-" + HttpURLConnection.HTTP_UNAUTHORIZED + " " + message + " ");

                        if (message != null && !UiHelper.INSTANCE.isEmptyValue(message))
                            apiCallback.onFailure(HttpURLConnection.HTTP_UNAUTHORIZED, new CodedResult(HttpURLConnection.HTTP_UNAUTHORIZED, message));
                        else
                            apiCallback.onFailure(HttpURLConnection.HTTP_UNAUTHORIZED, new CodedResult(HttpURLConnection.HTTP_UNAUTHORIZED,
                                    ResourceHelper.getString(Controller.getInstance().context, R.string.not_authorized_error,
                                            "Controller.getInstance()\u2026t.resources.getString(id)")));
                    } else {
                        apiCallback.onFailure(HttpURLConnection.HTTP_UNAUTHORIZED,
                                new CodedResult(HttpURLConnection.HTTP_UNAUTHORIZED,
                                        ResourceHelper.getString(Controller.getInstance().context, R.string.not_authorized_error,
                                                "Controller.getInstance()\u2026t.resources.getString(id)")));
                    }
                    break;

                case 422:
                    // Declared outside the try so the catch can reuse text already read, because
                    // an OkHttp ResponseBody can be consumed only once.
                    String rawErrorBody = null;
                    try {
                        String errorBody = succssBody.errorBody().string();
                        rawErrorBody = errorBody;

                        // Example: a non-empty message field is reported as is. A missing or empty
                        // message, or a null result from fromJson, reports the whole body text
                        // instead. All outcomes use code -1.
                        ErrorResponseBean errorResponse = UiHelper.INSTANCE.fromJson(errorBody, ErrorResponseBean.class);
                        if (errorResponse != null) {
                            String errorMessage = errorResponse.getMessage();
                            if (errorMessage != null && !UiHelper.INSTANCE.isEmptyValue(errorMessage))
                                apiCallback.onFailure(-1, new CodedResult(-1, errorMessage));
                            else
                                apiCallback.onFailure(-1, new CodedResult(-1, errorBody));
                        } else
                            apiCallback.onFailure(-1, new CodedResult(-1, errorBody));
                    } catch (Exception e) {
                        try {
                            // If reading the body itself failed, rawErrorBody is still null and
                            // the body is read once more; an IOException there is rethrown
                            // unchecked.
                            apiCallback.onFailure(-1, new CodedResult(-1, rawErrorBody != null ? rawErrorBody : succssBody.errorBody().string()));
                        } catch (IOException ioException) {
                            throw new RuntimeException(ioException);
                        }
                    }
                    break;
                // Unlike the other branches, this passes the parsed ErrorResponseBean object
                // rather than a string, with both the request type and the code set to -429.
                case 429:
                    try {
                        String errorBody = succssBody.errorBody().string();

                        ErrorResponseBean errorResponse = new Gson().fromJson(errorBody, ErrorResponseBean.class);
                        apiCallback.onFailure(-429, new CodedResult(-429, errorResponse));
                    } catch (Exception e) {
                        // A read or parse failure falls back to code -1, with the body text read
                        // again.
                        e.printStackTrace();
                        try {
                            apiCallback.onFailure(-1, new CodedResult(-1, succssBody.errorBody().string()));
                        } catch (IOException ioException) {
                            throw new RuntimeException(ioException);
                        }
                    }
                    break;
                // Statuses 500 and 503 call onUnavailable without reading the body or building a
                // CodedResult.
                case HttpURLConnection.HTTP_INTERNAL_ERROR:
                case 503:
                    apiCallback.onUnavailable();
                    break;

                // Covers any other non-2xx status. Unlike the 401 branch, a present but empty
                // message is passed on unchanged. Only a null message (no body, invalid JSON or no
                // message key) falls back to error_server_busy.
                default:
                    if (succssBody.errorBody() != null) {
                        String message = extractErrorMessage(succssBody.errorBody());
                        FirebaseCrashlytics.getInstance().log("Error-Other " + message + " ");
                        if (message != null)
                            apiCallback.onFailure(-1, new CodedResult(-1, message));
                        else
                            apiCallback.onFailure(-1, new CodedResult(-1, ResourceHelper.getString(Controller.getInstance().context, R.string.error_server_busy,
                                    "Controller.getInstance()\u2026t.resources.getString(id)")));

                    } else
                        apiCallback.onFailure(-1, new CodedResult(-1, ResourceHelper.getString(Controller.getInstance().context, R.string.error_server_busy,
                                "Controller.getInstance()\u2026t.resources.getString(id)")));
                    break;
            }
        }
    }

    // Maps a transport or unexpected error to a failure callback.
    @Override
    public void onError(Throwable e) {
        // HttpException is tested first, and SocketTimeoutException before IOException, because
        // SocketTimeoutException is itself an IOException and would otherwise get the generic
        // error_response_null text.
        if (e instanceof HttpException) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log("Error- HTTP exception " + Unit.INSTANCE);

            apiCallback.onFailure(-1, new CodedResult(-1,
                    ResourceHelper.getString(Controller.getInstance().context, R.string.error_server_busy,
                            "Controller.getInstance()\u2026t.resources.getString(id)")));
        } else if (e instanceof SocketTimeoutException) {
            apiCallback.onFailure(-1, new CodedResult(-1, ResourceHelper.getString(Controller.getInstance().context, R.string.error_connection_timeout,
                    "Controller.getInstance()\u2026t.resources.getString(id)")));
        } else if (e instanceof IOException) {

            apiCallback.onFailure(-1, new CodedResult(-1, ResourceHelper.getString(Controller.getInstance().context, R.string.error_response_null,
                    "Controller.getInstance()\u2026t.resources.getString(id)")));
        } else {

            // Other throwables pass their own message through; a throwable without one gets
            // error_response_null.
            if (e.getMessage() != null) {
                apiCallback.onFailure(-1, new CodedResult(-1, e.getMessage()));
            } else {
                apiCallback.onFailure(-1, new CodedResult(-1, ResourceHelper.getString(Controller.getInstance().context, R.string.error_response_null,
                        "Controller.getInstance()\u2026t.resources.getString(id)")));
            }
        }
    }

    /**
     * Reads and consumes the whole body, parses it as a JSON object and returns its message field.
     * An IO failure, input that is not a JSON object, or a missing message key all yield null
     * instead of throwing, and callers treat null as no message.
     */
    public final String extractErrorMessage(ResponseBody errorBody) {
        try {
            JSONObject responseInString = new JSONObject(errorBody.string());
            return responseInString.getString("message");
        } catch (Exception e) {
            return null;
        }
    }
}
