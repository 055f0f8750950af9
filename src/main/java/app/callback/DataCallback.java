/*
 * Declares a receiver that reports its source and accepts untyped data.
 */
package app.callback;

public interface DataCallback {

    CallbackSource getSource();

    void onData(Object data);

}
