/*
 * Declares a viewport item host in which most members address an item by int index, beside
 * host-wide scale and zoom setters.
 */
package app.viewport;

import android.graphics.RectF;
import app.shadow.ShadowParams;

// Interface for hosting items in viewport
public interface ItemHost {
    ShadowParams getItemAt(int index);

    float getItemWidth(int index);

    int getColumnCount(int index);

    void setItemOffset(int index, float offset);

    void scrollToItem(int index);

    void setScale(float scale);

    void setZoom(float zoom);

    int getSpanCount(int index);

    /**
     * Takes the index as a float, unlike the other members.
     */
    RectF computeBounds(float epsilon, float index);

    void removeAt(int index);
}
