/*
 * Animation listener for the ETI node whose mode decides the work at start and end. Modes 0, 1 and
 * any unknown value make the node visible at start and do nothing at the end. Mode 2 leaves
 * visibility alone at start and scales the node to 0.2 when the animation ends.
 */
package app.dessert;

import android.animation.Animator;

import scene.ArNode;

public final class DessertEtiAnimatorListener implements Animator.AnimatorListener {
    public final int mode;
    public final ArNode target;

    public DessertEtiAnimatorListener(ArNode target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        // No operation
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        switch (mode) {
            case 0:
            case 1:
                break;
            case 2:
                // Only mode 2 reaches this call, which sets the node's scale to 0.2 once the
                // animation is over.
                target.scaleTo(0.2f);
                break;
            default:
                return;
        }
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        // No operation
    }

    @Override
    public void onAnimationStart(Animator animation) {
        switch (mode) {
            case 0:
                // The visibility check comes first, so setVisible is called only when the node is
                // hidden.
                if (!target.isVisible()) target.setVisible(true);
                return;
            case 1:
                if (!target.isVisible()) target.setVisible(true);
                return;
            case 2:
                break;
            default:
                if (!target.isVisible()) target.setVisible(true);
                break;
        }
    }
}
