/*
 * Drives the end icon's fade or scale while a ValueAnimator runs. When caseId is 0, each frame's
 * value is used as the icon's alpha. Any other caseId applies the value to both scale axes. The
 * animated value must be a Float, or the unboxing cast throws.
 */
package app.animation;

import android.animation.ValueAnimator;
import android.view.View;

public final class AlphaScaleAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
   public final int caseId;
   public final ClearTextEndIconDelegate owner;

   public AlphaScaleAnimatorListener(ClearTextEndIconDelegate owner, int caseId) {
      this.caseId = caseId;
      this.owner = owner;
   }

   @Override
   public final void onAnimationUpdate(ValueAnimator animation) {
      switch (caseId) {
         case 0: {
            EndIconDelegate delegate = this.owner;
            float alpha = (Float) animation.getAnimatedValue();
            delegate.endIconView.setAlpha(alpha);
            break;
         }
         default: {
            EndIconDelegate delegate = this.owner;
            float scale = (Float) animation.getAnimatedValue();
            View iconView = delegate.endIconView;
            // X and Y get the same value, so the icon keeps its shape while it grows or shrinks.
            iconView.setScaleX(scale);
            iconView.setScaleY(scale);
            break;
         }
      }
   }
}
