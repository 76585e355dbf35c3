/*
 * When an animation on a dessert node finishes, replaces that node with a new ETI node. The old
 * node is hidden, detached from the container and passed to the activity's hideNode. The ETI node
 * is then built, given a touch handler, attached and stored as the activity's current dessert
 * node. The listener marks the coupon as earned and starts a 200 ms scale-in from 0.001 to 0.3.
 */
package app.dessert;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateInterpolator;

import app.animation2.DessertType;

import com.cylador.foodproapp.syvavia.ui.ar.dessert.ARDessertActivity;

import scene.ArNode;
import scene.ArNodeContainer;
import scene.ArViewNode;

/** Replaces the dessert node with the ETI model once the animation ends. */
public final class DessertAnimatorListener implements Animator.AnimatorListener {
    /**
     * Selects the branch in onAnimationEnd: 0 expects an ArViewNode source and hands mode 0 to the
     * objects it creates, while any other value expects an ArNode and hands them mode 1.
     */
    public final int mode;
    /**
     * The node being replaced; it must be a child of targetNode for the detach to have effect.
     */
    public final ArNodeContainer sourceNode;
    /**
     * The container the old node leaves and the ETI node joins.
     */
    public final ArNodeContainer targetNode;
    public final ARDessertActivity activity;
    public final DessertType dessert;

    public DessertAnimatorListener(ArNodeContainer sourceNode, ArNodeContainer targetNode,
            ARDessertActivity activity, DessertType dessert, int mode) {
        this.mode = mode;
        this.sourceNode = sourceNode;
        this.targetNode = targetNode;
        this.activity = activity;
        this.dessert = dessert;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        // No operation
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Both branches run the same steps and differ only in the cast applied to sourceNode,
        // where a wrong runtime type throws ClassCastException, and in the mode given to the new
        // touch action and listeners.
        switch (mode) {
            case 0: {
                ArNodeContainer modelNode = (ArViewNode) sourceNode;
                // Hidden and detached before the ETI node is added, so both models are not shown
                // in the container together.
                modelNode.setVisible(false);
                targetNode.detach(modelNode);

                ARDessertActivity.hideNode(modelNode);

                // The node name derives from the dessert constant, so a constant named X yields
                // "ETI_X".
                String name = "ETI_" + dessert.name();
                ArNode etiNode = activity.createGlbNode(name, "ar/eti.glb", 0.001f, false);
                etiNode.touchListener = new DessertPlaneTouchAction(activity, etiNode, 0);
                targetNode.add(etiNode);
                // Stored after attaching, so the activity refers to the ETI node from here on.
                activity.dessertNode = etiNode;

                activity.setCouponEarned(true);

                // Goes from 0.001 to 0.3 over 200 ms at an accelerating pace. ModelScaleListener
                // receives each value, and DessertEtiAnimatorListener with mode 0 makes the node
                // visible at start and does nothing at the end.
                ValueAnimator etiScaleIn = ValueAnimator.ofFloat(0.001f, 0.3f);
                etiScaleIn.setDuration(200L);
                etiScaleIn.setInterpolator(new AccelerateInterpolator());
                etiScaleIn.addListener(new DessertEtiAnimatorListener(etiNode, 0));
                etiScaleIn.addUpdateListener(new ModelScaleListener(etiNode, 0));
                etiScaleIn.start();
                return;
            }
            default: {
                ArNodeContainer modelNode = (ArNode) sourceNode;
                modelNode.setVisible(false);
                targetNode.detach(modelNode);

                ARDessertActivity.hideNode(modelNode);

                String name = "ETI_" + dessert.name();
                ArNode etiNode = activity.createGlbNode(name, "ar/eti.glb", 0.001f, false);
                etiNode.touchListener = new DessertPlaneTouchAction(activity, etiNode, 1);
                targetNode.add(etiNode);
                activity.dessertNode = etiNode;

                activity.setCouponEarned(true);

                // Same scale-in as the mode 0 branch, but its listeners get mode 1, which behaves
                // the same at start and end.
                ValueAnimator etiScaleIn = ValueAnimator.ofFloat(0.001f, 0.3f);
                etiScaleIn.setDuration(200L);
                etiScaleIn.setInterpolator(new AccelerateInterpolator());
                etiScaleIn.addListener(new DessertEtiAnimatorListener(etiNode, 1));
                etiScaleIn.addUpdateListener(new ModelScaleListener(etiNode, 1));
                etiScaleIn.start();
                return;
            }
        }
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        // No operation
    }

    @Override
    public void onAnimationStart(Animator animation) {
        // No operation
    }
}
