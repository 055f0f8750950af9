package app.imageloader;

// Result handed to an ImageLoadCallback
public class ImageResult {
}
