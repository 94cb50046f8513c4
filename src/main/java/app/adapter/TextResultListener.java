/*
 * Callback contract for delivering one string result to a listener.
 */
package app.adapter;

public interface TextResultListener {
    public abstract void onTextResult(String textResult);
}
