package app.imageloader;

// Task returned by an ImageLoader for one load
public interface ImageLoadTask {
}
