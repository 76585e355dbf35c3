/*
 * Builds and immediately starts an AnimatorSet that moves an AR node container in one of two
 * styles. Each style pairs a full 0 to 360 spin, driven through RotationListener, with a value
 * animation around the stored offset, driven through GiftOrderSuccessComponent. Style 0 runs the
 * spin and a bounce together. Every other style value rises first, then spins and falls back. Each
 * set gets a FortuneCookieAnimationListener that receives this style object.
 */
package app.animation2;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.BounceInterpolator;
import android.view.animation.DecelerateInterpolator;

import app.ui.listeners.FortuneCookieAnimationListener;
import app.ui.listeners.RotationListener;

import ar.ArNodeContainer;

public final class AnimationStyle {
    /**
     * Resting value that the non-rotation animators start from and return to.
     */
    public final float offset;
    public final int style;

    public AnimationStyle(int style, float offset) {
        this.style = style;
        this.offset = offset;
    }

    /**
     * The set is started before it is returned, so callers get an animation that is already
     * running; any style other than 0 takes the default branch.
     */
    public final AnimatorSet createAnimator(ArNodeContainer arNodeContainer) {
        final float f = 0.2f;
        final int i = 3;
        final float f2 = 0.25f;
        final int i2 = 1;
        final int i3 = 2;
        final int i4 = 0;
        final float f3 = offset;
        switch (style) {
            case 0:
                ValueAnimator animator2 = ValueAnimator.ofFloat(new float[]{0.0F, 360});
                animator2.setDuration(500);
                animator2.setInterpolator(new DecelerateInterpolator());
                animator2.addUpdateListener(new RotationListener(arNodeContainer, i));
                // Peak of the bounce: with offset 1.0 the value runs 1.0, 1.2, 1.0 over 1000 ms,
                // while the 500 ms spin ends halfway through, so the set lasts 1000 ms.
                float f5 = f3 + f;
                    ValueAnimator animator3 = ValueAnimator.ofFloat(new float[]{f3, f5, f3});
                    animator3.setDuration(1000L);
                    animator3.setInterpolator(new BounceInterpolator());
                    animator3.addUpdateListener(new GiftOrderSuccessComponent(animator3, arNodeContainer, i4));

                AnimatorSet animatorSet2 = new AnimatorSet();
                animatorSet2.playTogether(animator2, animator3);
                animatorSet2.addListener(new FortuneCookieAnimationListener(arNodeContainer, this, i2));
                animatorSet2.start();

                return animatorSet2;

            default:

                // Default rise: with offset 1.0 it goes from 1.0 to 1.25 in 350 ms, and animator6
                // later brings it back from 1.25 to 1.0.
                ValueAnimator animator4 = ValueAnimator.ofFloat(new float[]{f3, f2 + f3});
                animator4.setDuration(350L);
                animator4.setInterpolator(new DecelerateInterpolator());
                animator4.addUpdateListener(new GiftOrderSuccessComponent(animator4, arNodeContainer, i2));
                ValueAnimator animator5 = ValueAnimator.ofFloat(new float[]{0.0F, 360});
                animator5.setDuration(300L);
                animator5.setInterpolator(new AccelerateDecelerateInterpolator());
                animator5.addUpdateListener(new RotationListener(arNodeContainer, 5));
                ValueAnimator animator6 = ValueAnimator.ofFloat(new float[]{f2 + f3, f3});
                animator6.setDuration(650L);
                animator6.setInterpolator(new BounceInterpolator());
                animator6.addUpdateListener(new GiftOrderSuccessComponent(animator6, arNodeContainer, i3));

                AnimatorSet animatorSet3 = new AnimatorSet();
                // The rise finishes first, then the 300 ms spin and the 650 ms bouncing fall start
                // together, so the set lasts 350 + 650 = 1000 ms.
                animatorSet3.play(animator4).before(animator5);
                animatorSet3.play(animator5).with(animator6);
                animatorSet3.addListener(new FortuneCookieAnimationListener(arNodeContainer, this, i3));
                animatorSet3.start();

                return animatorSet3;
        }

    }
}
