package app.ui.listeners;

import android.animation.Animator;

import kotlin.jvm.internal.Intrinsics;

/* Imports of kinds 0-2, aside below
import sceneactions.ResetAction;

import scenenodes.SceneModel;
*/

/** Animator listener that resets a scene model on end, or runs a runnable on end and cancel. */
public final class AnimationEndListener implements Animator.AnimatorListener {
    /**
     * Kinds 0 to 2 reset a SceneModel on end; any other kind runs the target Runnable on end and
     * on cancel.
     */
    public final int kind;

    /**
     * A SceneModel for kinds 0 to 2, otherwise a Runnable that may be null.
     */
    public final Object target;

    public AnimationEndListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    private void noopA(Animator animation) {
    }

    private void noopB(Animator animation) {
    }

    private void noopC(Animator animation) {
    }

    private void noopD(Animator animation) {
    }

    private void noopE(Animator animation) {
    }

    private void noopF(Animator animation) {
    }

    private void noopG(Animator animation) {
    }

    private void noopH(Animator animation) {
    }

    private void noopI(Animator animation) {
    }

    /**
     * Cancel runs the Runnable as well, so it can run twice when a cancel is followed by an end.
     */
    @Override
    public final void onAnimationCancel(Animator animation) {
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
                return;
            default:
                // Checks the animation argument is non-null only on the Runnable path.
                Intrinsics.checkNotNullParameter(animation, "animation");
                Runnable runnable = (Runnable) this.target;
                if (runnable != null) {
                    runnable.run();
                    return;
                }
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        Object obj;
        // The three scene kinds behave the same and differ only by the value passed in.
        switch (kind) {
            /* Kinds 0-2 aside: nothing in the build constructs them (their AR screen's listener, FortuneCookieAnimationListener, is outside: outside/main-home-events.txt), and SceneModel, ResetAction (the AR scene's model reset) are written nowhere, nor in the Sceneform/SceneView stand-ins
            case 0:
                obj = target;
                ((SceneModel) obj).applyReset(new ResetAction());
                return;
            case 1:
                obj = target;
                ((SceneModel) obj).applyReset(new ResetAction());
                return;
            case 2:
                obj = target;
                ((SceneModel) obj).applyReset(new ResetAction());
                return;
            */
            case 0:
            case 1:
            case 2:
                throw new IllegalStateException("kind " + kind + " is not in the build");
            default:
                Intrinsics.checkNotNullParameter(animation, "animation");
                Runnable runnable = (Runnable) this.target;
                if (runnable != null) {
                    runnable.run();
                    return;
                }
                return;
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
        switch (kind) {
            case 0:
            case 1:
            case 2:
                return;
            default:
                Intrinsics.checkNotNullParameter(animation, "animation");
                return;
        }
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        switch (kind) {
            case 0:
            case 1:
            case 2:
                return;
            default:
                Intrinsics.checkNotNullParameter(animation, "animation");
                return;
        }
    }
}
