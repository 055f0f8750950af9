package app.drawing;

import android.graphics.Canvas;
import android.graphics.RectF;

import app.shadow.ShadowParams;

/**
 * Interface for drawing shapes and their bounds on the canvas.
 */
public interface CanvasRenderer {

    /**
     * Draw shape on canvas.
     */
    void drawShape(Canvas canvas,
                   float width,
                   float height,
                   ShadowParams shadowParams,
                   int color,
                   float strokeWidth,
                   int shapeStyleId);

    /**
     * Draw the given bounds on the canvas.
     */
    void drawBounds(Canvas canvas, RectF bounds);

}
