/*
 * Reacts only to the end of an animation; the other three callbacks do nothing. On end it calls
 * M(false) on the placeholder, passes it to the container's A and clears it through the activity.
 * It then loads "ar/eti.glb" at scale 0.001 under a fresh ETI_ name, attaches a NodeTapListener
 * and adds the node with b. Finally it runs a 200 ms accelerating animator from 0.001 to 0.2 that
 * drives the node through ModelScaleListener. Any failure in these steps is logged.
 */
package app.valsatra;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateInterpolator;

import app.dessert.DessertEtiAnimatorListener;
import app.dessert.ModelScaleListener;
import app.arinput.NodeTapListener;

import com.cylador.foodproapp.syvavia.ui.ar.stamp.ValsaTraActivity;
import com.lantevik.utils.LLog;

import vi.h_2;
import vi.o_2;

public final class StampPlaceAnimationListener implements Animator.AnimatorListener {
    public final ValsaTraActivity activity;
    public final o_2 nodeContainer;
    public final h_2 placeholderNode;

    public StampPlaceAnimationListener(h_2 placeholderNode, o_2 nodeContainer, ValsaTraActivity activity) {
        this.placeholderNode = placeholderNode;
        this.nodeContainer = nodeContainer;
        this.activity = activity;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        h_2 finalizedNode;
        try {
            placeholderNode.M(false);
            nodeContainer.A(placeholderNode);
            ValsaTraActivity valsaTraActivity = activity;
            ValsaTraActivity.clearPlaceholder(placeholderNode);
            StringBuilder sb = new StringBuilder("ETI_");
            // Post-increment uses the current counter value and then advances it, so successive
            // placements get consecutive names such as ETI_5 then ETI_6.
            sb.append(valsaTraActivity.nameCounter++);
            finalizedNode = valsaTraActivity.loadModel("ar/eti.glb", sb.toString(), 0.001f);
            finalizedNode.M(false);
            finalizedNode.q = new NodeTapListener(valsaTraActivity, finalizedNode, 2);
            nodeContainer.b(finalizedNode);
            // Starts at the 0.001 scale the model was loaded with, so the growth continues from
            // the loaded size without a jump.
            ValueAnimator valueAnimator = ValueAnimator.ofFloat(0.001f, 0.2f);
            valueAnimator.setDuration(200L);
            valueAnimator.setInterpolator(new AccelerateInterpolator());
            valueAnimator.addListener(new DessertEtiAnimatorListener(finalizedNode, 3));
            valueAnimator.addUpdateListener(new ModelScaleListener(finalizedNode, 2));
            valueAnimator.addListener(new DessertEtiAnimatorListener(finalizedNode, 2));
            valueAnimator.start();
        } catch (Throwable th) {
            LLog.e(th);
        }
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }

    @Override
    public void onAnimationStart(Animator animator) {
    }
}
