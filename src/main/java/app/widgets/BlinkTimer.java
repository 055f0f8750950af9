/*
 * Drives one widget's blink on the main looper. start plays the jingle and posts tick, which flips
 * between the widget's picture and the blank drawable every half second and posts itself again.
 * The run ends when the jingle completes or, without a player, after a tick count. finish stops
 * and then calls the listener, while stop alone tears down without calling it. Each flip pushes a
 * partial RemoteViews update to the widget.
 */
package app.widgets;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.widget.RemoteViews;

import ru.ixmevia.newyear2012.R;

// Blinks a widget picture between its own image and a blank one while the jingle plays
public class BlinkTimer {
    private static final long PERIOD_MS = 500;
    // Without a player the blinking ends after this many ticks.
    private static final int TICKS_WITHOUT_SOUND = 20;

    public interface OnFinishListener {
        void onFinish();
    }

    private final Context context;
    private final int viewId;
    private final int backgroundRes;
    private final int layoutId;
    private final int widgetId;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * This is one Runnable instance, so removeCallbacks in stop finds and cancels the posted tick.
     */
    private final Runnable tick = this::tick;
    private OnFinishListener onFinishListener;
    private MediaPlayer player;
    private boolean running;
    private boolean blank;
    private int ticks;

    public BlinkTimer(Context context, int viewId, int backgroundRes, int layoutId, int widgetId) {
        this.context = context.getApplicationContext();
        this.viewId = viewId;
        this.backgroundRes = backgroundRes;
        this.layoutId = layoutId;
        this.widgetId = widgetId;
    }

    public void setOnFinishListener(OnFinishListener listener) {
        onFinishListener = listener;
    }

    public boolean isRunning() {
        return running;
    }

    public void start() {
        running = true;
        ticks = 0;
        // MediaPlayer.create returns null when the sound cannot be prepared, and the tick limit
        // then ends the run.
        player = MediaPlayer.create(context, R.raw.jingle);
        if (player != null) {
            player.setOnCompletionListener(mp -> finish());
            player.start();
        }
        // The first tick runs right away and flips blank from false to true, so the picture goes
        // blank at once.
        handler.post(tick);
    }

    public void stop() {
        running = false;
        handler.removeCallbacks(tick);
        if (player != null) {
            player.release();
            player = null;
        }
        // Resetting blank before showPicture puts the widget's own picture back, whatever phase
        // the blink was in.
        blank = false;
        showPicture();
    }

    private void finish() {
        stop();
        if (onFinishListener != null) {
            onFinishListener.onFinish();
        }
    }

    private void tick() {
        // Without a player, ticks counts up: ticks 1 to 20 flip, and the 21st, about ten seconds
        // in, finishes. With a player the counter is never touched, so only the jingle's
        // completion ends the run.
        if (player == null && ++ticks > TICKS_WITHOUT_SOUND) {
            finish();
            return;
        }
        blank = !blank;
        showPicture();
        handler.postDelayed(tick, PERIOD_MS);
    }

    private void showPicture() {
        // The plain text widget has no picture to blink; its timer only plays the jingle.
        if (viewId == 0 || backgroundRes == 0) {
            return;
        }
        RemoteViews views = new RemoteViews(context.getPackageName(), layoutId);
        views.setImageViewResource(viewId, blank ? R.drawable.s : backgroundRes);
        // partiallyUpdateAppWidget changes only this image, and the widget's other views stay as
        // they were.
        AppWidgetManager.getInstance(context).partiallyUpdateAppWidget(widgetId, views);
    }
}
