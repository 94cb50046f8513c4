package app.api;

/**
 * A Helper which provides an api to consume response of Rest API calls
 */
public interface ApiCallback<T, K> {

    void onResponse(int requestType, T t);

    void onFailure(int requestType, K k);

    void onUnavailable();

    /**
     * onSuccess and onResult only forward to onResponse, so a consumer that implements onResponse
     * alone receives all three.
     */
    default void onSuccess(int requestType, T t) {
        onResponse(requestType, t);
    }

    default void onResult(int requestType, T t) {
        onResponse(requestType, t);
    }
}
