/*
 * Animator listener whose behaviour depends on kind. Kind 0 ends the fortune cookie result: it
 * shows the activity content, hides the scene model, removes and clears the result node and sets
 * the activity state to 0. Kinds 1 and 2 reset a scene model, then apply an update built from a
 * model entry's payload. Other kinds drive a SpinnerDrawable: start zeroes its rotation count, and
 * each repeat commits the ring's trims and rotation and steps to the next color. Cancel does
 * nothing for any kind.
 */
package app.ui.listeners;

import collections.CollectionUtils;

import android.animation.Animator;

import com.cylador.foodproapp.syvavia.ui.ar.cookie.ARFortuneCookieActivity;

import io.github.sceneview.ar.ARSceneView;

import models.ModelEntry;

import nodes.CookieNode;

import progress.SpinnerDrawable;
import progress.SpinnerRing;

import runtime.Intrinsics;

import sceneactions.ResetAction;
import sceneactions.UpdateAction;

import scenenodes.SceneModel;

import scenes.BaseSceneView;

import views.FortuneCookieBinding;

/** Animator listener for the fortune cookie result, the dessert models and the progress spinner. */
public final class FortuneCookieAnimationListener implements Animator.AnimatorListener {
    public final int kind;

    public final Object host;

    public final Object payload;

    /**
     * host and payload are stored untyped and cast per kind; for kinds 1 and 2 host is the scene
     * model and payload the model entry, and for spinner kinds host is the drawable and payload
     * its ring.
     */
    public FortuneCookieAnimationListener(Object obj, Object obj2, int i) {
        this.kind = i;
        this.host = obj;
        this.payload = obj2;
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

    private void noopJ(Animator animation) {
    }

    private void noopK(Animator animation) {
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        // The kind is read, but cancelling has no effect for any kind.
        int flag = this.kind;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        int flag = this.kind;
        Object obj = this.payload;
        Object obj2 = this.host;
        switch (flag) {
            case 0:
                ARFortuneCookieActivity aRFortuneCookieActivity = (ARFortuneCookieActivity) obj;
                int i = ARFortuneCookieActivity.DEFAULT_FLAG;
                aRFortuneCookieActivity.setContentVisible(true);
                ((SceneModel) obj2).setShown(false);
                CookieNode cookieNode = aRFortuneCookieActivity.resultNode;
                if (cookieNode != null) {
                    FortuneCookieBinding binding = aRFortuneCookieActivity.binding;
                    if (binding == null) {
                        Intrinsics.l("binding");
                        throw null;
                    }
                    BaseSceneView sceneView = (ARSceneView) binding.sceneView;
                    // The scene's children are replaced by a list without the result node, then
                    // the node's own tree is cleared; the reference is dropped afterwards, so a
                    // later end does not try to remove it again.
                    sceneView.setChildNodes(CollectionUtils.minus(sceneView.childNodeList, cookieNode));
                    ARFortuneCookieActivity.clearViewTree(cookieNode);
                }
                aRFortuneCookieActivity.resultNode = null;
                // The status message is refreshed only when multi-touch was active, and only after
                // the flag is cleared.
                if (aRFortuneCookieActivity.multiTouchActive) {
                    aRFortuneCookieActivity.multiTouchActive = false;
                    aRFortuneCookieActivity.updateStatusMessage();
                }
                aRFortuneCookieActivity.state = 0;
                return;
            case 1:
                SceneModel model = (SceneModel) obj2;
                model.applyReset(new ResetAction());
                // The reset runs before the update, so the update with code 5 starts from the
                // reset model.
                model.applyUpdate(new UpdateAction(5, ((ModelEntry) obj).payload));
                return;
            case 2:
                SceneModel model2 = (SceneModel) obj2;
                model2.applyReset(new ResetAction());
                model2.applyUpdate(new UpdateAction(5, ((ModelEntry) obj).payload));
                return;
            default:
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
                SpinnerDrawable animationController = (SpinnerDrawable) host;
                SpinnerRing animationState = (SpinnerRing) payload;
                // The transformation is applied at the end point 1.0, and the finished trims and
                // rotation are then copied into the starting values, so the next cycle begins
                // where this one ended.
                animationController.applyTransformation(1.0f, animationState, true);
                animationState.startingStartTrim = animationState.startTrim;
                animationState.startingEndTrim = animationState.endTrim;
                animationState.startingRotation = animationState.rotation;
                // The color index wraps modulo the color count; with 3 colors, index 2 steps to 0.
                animationState.setColorIndex((animationState.colorIndex + 1) % animationState.colors.length);
                // When finishing was requested, the flag is cleared, the animator restarts with a
                // 1332 ms duration and the arrow is hidden; the rotation count does not advance on
                // this path.
                if (animationController.finishing) {
                    animationController.finishing = false;
                    animation.cancel();
                    animation.setDuration(1332L);
                    animation.start();
                    if (animationState.showArrow) {
                        animationState.showArrow = false;
                        return;
                    }
                    return;
                }
                // Otherwise each repeat adds one to the rotation count, which onAnimationStart
                // sets back to 0.
                animationController.rotationCount += 1.0f;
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
                ((SpinnerDrawable) host).rotationCount = 0.0f;
                return;
        }
    }

    /**
     * Builds kind 0 with the activity as payload and the scene model as host, the order in which
     * onAnimationEnd casts them; note that the three-argument constructor takes host first.
     */
    public FortuneCookieAnimationListener(ARFortuneCookieActivity aRFortuneCookieActivity, SceneModel sceneModel) {
        this.kind = 0;
        this.payload = aRFortuneCookieActivity;
        this.host = sceneModel;
    }
}
