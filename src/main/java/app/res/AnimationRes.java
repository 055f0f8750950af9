package app.res;

import ru.ixmevia.newyear2012.R;

// Animation resources used by app.ads.VisibilityAnimator
public abstract class AnimationRes {
    public static final int show = R.anim.show;
    public static final int hide = R.anim.hide;
}
