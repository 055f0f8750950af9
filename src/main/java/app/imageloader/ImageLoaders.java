package app.imageloader;

/**
 * Утилиты для загрузки изображений.
 */
public abstract class ImageLoaders {
    /**
     * Загружает изображение
     *
     * @param imageLoader имплементация загрузчика изображений
     * @param url ссылка на исходное изображение
     * @param callback обратный вызов для получения результата изображения
     * @param maxSizePx не используется
     * @return задача загрузки изображения
     */
    public static ImageLoadTask loadImage(final ImageLoader imageLoader,
                                          String url,
                                          ImageLoadCallback callback,
                                          int maxSizePx) {
        // maxSizePx is dropped and the two-argument overload is always called, so the loader never
        // receives a size limit.
        return imageLoader.loadImage(url, callback);
    }

    /**
     * Загружает данные изображения
     *
     * @param imageLoader имплементация загрузчика изображений
     * @param url ссылка на исходное изображение
     * @param callback обратный вызов для получения результата изображения
     * @param maxSizePx не используется
     * @return задача загрузки изображения
     */
    public static ImageLoadTask loadImageBytes(final ImageLoader imageLoader,
                                               final String url,
                                               final ImageLoadCallback callback,
                                               final int maxSizePx) {
        // As in loadImage, maxSizePx never reaches the loader; the overload without a size limit
        // is always used.
        return imageLoader.loadImageBytes(url, callback);
    }
}
