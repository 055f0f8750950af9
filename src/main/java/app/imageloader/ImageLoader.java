package app.imageloader;

/**
 * Загружает изображение.
 */
public interface ImageLoader {
    /**
     * Загружает изображение.
     *
     * @param url ссылка на исходное изображение
     * @param callback обратный вызов для получения результата изображения
     * @return задача загрузки изображения
     */
    ImageLoadTask loadImage(String url,
                        ImageLoadCallback callback);

    /**
     * Загружает изображение с ограничением размера.
     *
     * @param url ссылка на исходное изображение
     * @param callback обратный вызов для получения результата изображения
     * @param maxSizePx максимальный размер в пикселях
     * @return задача загрузки изображения
     */
    ImageLoadTask loadImage(String url,
                        ImageLoadCallback callback,
                        int maxSizePx);

    /**
     * Загружает данные изображения.
     *
     * @param url ссылка на исходное изображение
     * @param callback обратный вызов для получения результата изображения
     * @return задача загрузки изображения
     */
    ImageLoadTask loadImageBytes(String url,
                                   ImageLoadCallback callback);

    /**
     * Загружает данные изображения с ограничением размера.
     *
     * @param url ссылка на исходное изображение
     * @param callback обратный вызов для получения результата изображения
     * @param maxSizePx максимальный размер в пикселях
     * @return задача загрузки изображения
     */
    ImageLoadTask loadImageBytes(String url,
                                   ImageLoadCallback callback,
                                   int maxSizePx);
}
