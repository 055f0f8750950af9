package app.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.PopupMenu;

import app.values.DefaultOffsets;
import app.values.DefaultValues;

/**
 * Builder for a popup menu that can be created with different configurations.
 * Allows the caller to set popup specific callbacks and popup anchor view.
 * Capable to create an {@link View.OnClickListener} from the builder.
 */
public class PopupMenuBuilder {

    private final Context context;
    private final ViewGroup parent;
    private final View anchor;
    private final int defStyleAttr;
    private final int defStyleRes;
    private int gravity;
    private int popupGravity;
    private int width;
    private int alpha;
    private int styleAttr;
    private PopupMenu popup;
    private boolean opened;
    private View[] primaryViews;
    private View[] secondaryViews;
    private Callback callback;

    /**
     * Interface for popup menu callbacks.
     */
    public interface Callback {

        void onPopupCreated(PopupMenu popup);

        void onPopupShown();

        abstract class DefaultCallback implements Callback {

            /**
             * Subclasses only need to implement onPopupCreated.
             */
            @Override
            public void onPopupShown() {
                // Do nothing
            }
        }
    }

    public PopupMenuBuilder(Context context, View anchor, ViewGroup parent) {
        this(context, anchor, parent, DefaultOffsets.defStyleAttr, DefaultOffsets.defStyleRes);
    }

    public PopupMenuBuilder(Context context,
                            View anchor,
                            ViewGroup parent,
                            int defStyleAttr,
                            int defStyleRes) {
        // Defaults set here: full width, fully opaque, anchored top-left, popup below the anchor.
        this.gravity = Gravity.TOP | Gravity.LEFT;
        this.width = ViewGroup.LayoutParams.MATCH_PARENT;
        this.alpha = 255;
        this.popupGravity = Gravity.BOTTOM | Gravity.LEFT;
        this.styleAttr = DefaultValues.styleAttr;
        this.primaryViews = null;
        this.secondaryViews = null;
        this.opened = false;
        this.context = context;
        this.anchor = anchor;
        this.parent = parent;
        this.defStyleAttr = defStyleAttr;
        this.defStyleRes = defStyleRes;
    }

    /**
     * Creates a {@link PopupMenu} anchored to the given view, lets the callback
     * set it up, shows it and notifies the callback afterwards.
     */
    private void showPopup(View view) {
        // The popup anchors to the clicked view and its context, not to the builder's anchor
        // field.
        PopupMenu popupMenu = new PopupMenu(
                view.getContext(),
                view,
                popupGravity);
        // The callback fills the menu before it is shown, because items added after showing do not
        // appear.
        if (callback != null) {
            callback.onPopupCreated(popupMenu);
        }
        // Shows the popup; onPopupShown is called only after this.
        popupMenu.show();
        if (callback != null) {
            callback.onPopupShown();
        }
        // The latest popup is kept; each click creates a new one.
        popup = popupMenu;
    }

    public PopupMenuBuilder setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public PopupMenuBuilder setCallback(Callback callback) {
        this.callback = callback;
        return this;
    }

    /**
     * Builder of the click listener to be associated with the anchor view.
     */
    public View.OnClickListener createClickListener() {
        // Each click calls showPopup with the callback set at click time.
        return this::showPopup;
    }

}
