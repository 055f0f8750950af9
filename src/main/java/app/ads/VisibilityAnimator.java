/*
 * Shows and hides a container with the show and hide animations from AnimationRes. show asks the
 * condition first and stores its answer in visible. It makes the container VISIBLE when the
 * animation starts. hide acts only if that stored answer was true, sets the container to GONE when
 * its animation ends, and then calls the hide callback.
 */
package app.ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import app.res.AnimationRes;
import app.animation.AnimationListenerAdapter;

// Animator for controlling visibility with animations
public class VisibilityAnimator {
    private final Context context;
    private final ViewGroup container;
    private final VisibilityCondition condition;
    private final HideCallback callback;
    private boolean visible;

    public interface VisibilityCondition {
        boolean canShow();
    }

    public interface HideCallback {
        void onHidden();
    }

    public VisibilityAnimator(Context context, ViewGroup container, VisibilityCondition condition, HideCallback callback) {
        this.context = context;
        this.container = container;
        this.visible = false;
        this.condition = condition;
        this.callback = callback;
    }

    public void show() {
        // A false answer here also makes the next hide a no-op, since hide checks the same flag.
        visible = condition.canShow();
        if (!visible) {
            return;
        }

        Animation animation = AnimationUtils.loadAnimation(context, AnimationRes.show);
        animation.setAnimationListener(new AnimationListenerAdapter() {
            @Override
            public void onAnimationStart(Animation animation) {
                // Visibility is switched on at animation start, so the container is on screen for
                // the whole entrance animation.
                container.setVisibility(View.VISIBLE);
            }
        });
        container.startAnimation(animation);
    }

    public void hide() {
        if (!visible) {
            return;
        }

        Animation animation = AnimationUtils.loadAnimation(context, AnimationRes.hide);
        animation.setAnimationListener(new AnimationListenerAdapter() {
            @Override
            public void onAnimationEnd(Animation animation) {
                // The container stays visible during the hide animation and is removed from layout
                // only afterwards. The callback runs after that change.
                container.setVisibility(View.GONE);
                callback.onHidden();
            }
        });
        container.startAnimation(animation);
    }
}
