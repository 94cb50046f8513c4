package app.callbacks;

/**
 * Callback that receives a result.
 */
public interface ResultCallback {
    /**
     * Called when the result is available.
     *
     * @param result The result object
     */
    void onResult(Object result);
}
