package app.imageloader;

/**
 * Предоставляет обратный вызов для получения загруженных данных изображения.
 */
public abstract class ImageLoadCallback {
    /**
     * Вызывается при получении загруженных данных изображения.
     *
     * @param result загруженные данные изображения
     */
    public void onResult(ImageResult result) {}

    /**
     * Both hooks do nothing by default; subclasses override only the ones they need.
     */
    public void onStart() {}
}
