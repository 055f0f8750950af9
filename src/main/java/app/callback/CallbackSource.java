package app.callback;

// Source that a DataCallback receives data from
public interface CallbackSource {
}
