/*
 * Moves each child of a CollapsingToolbarLayout according to its CollapsingLayoutParams whenever
 * the AppBarLayout offset changes. It then gives the two CollapseAnimator instances layout.l and
 * layout.m the same fraction, thresholds and offset. The offset is stored in layout.B first, and
 * the animator math reads it back from there. Every child must carry CollapsingLayoutParams, or
 * the cast throws.
 */
package app.appbar;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.internal.measurement.b6_2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import app.core2.RangeClamper;

import insets.InsetsInfo;

import state.CollapseAnimator;

public final class CollapsingOffsetListener implements OffsetChangedListener {
   public final CollapsingToolbarLayout toolbarLayout;

   public CollapsingOffsetListener(CollapsingToolbarLayout toolbarLayout) {
      this.toolbarLayout = toolbarLayout;
   }

   @Override
   public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
      CollapseAnimator collapsedAnimator = this.toolbarLayout.l;
      CollapseAnimator expandedAnimator = this.toolbarLayout.m;
      CollapsingToolbarLayout layout = this.toolbarLayout;
      layout.B = verticalOffset;
      InsetsInfo insets = this.toolbarLayout.E;
      int topInset;
      if(insets != null) {
         topInset = insets.getTopInset();
      } else {
         topInset = 0;
      }

      int i = 0;

      for(int count = layout.getChildCount(); i < count; ++i) {
         View view = layout.getChildAt(i);
         CollapsingLayoutParams lp = (CollapsingLayoutParams)view.getLayoutParams();
         AgreeDialog helper = CollapsingToolbarLayout.b(view);
         int mode = lp.collapseMode;
         // Mode 2 is parallax: with verticalOffset -100 and multiplier 0.5 the child gets offset
         // 50. Modes other than 1 and 2 leave the child untouched.
         if(mode != 1) {
            if(mode == 2) {
               helper.setOffset(Math.round((float)(-verticalOffset) * lp.parallaxMultiplier));
            }
         } else {
            AgreeDialog helper1 = CollapsingToolbarLayout.b(view);
            FrameLayout.LayoutParams lp1 = (CollapsingLayoutParams)view.getLayoutParams();
            int min = -verticalOffset;
            // Mode 1 counters the scroll. -verticalOffset goes to RangeClamper.clamp with bounds 0
            // and height minus layoutTop, child height and bottom margin, e.g. 300 - 50 - 100 - 0
            // = 150, so offset -200 asks for 200 against an upper bound of 150.
            min = RangeClamper.clamp(min, 0, layout.getHeight() - helper1.layoutTop - view.getHeight() - lp1.bottomMargin);
            helper.setOffset(min);
         }
      }

      layout.d();
      if(layout.s != null && topInset > 0) {
         layout.postInvalidateOnAnimation();
      }

      int height = layout.getHeight();
      int minimumHeight = layout.getMinimumHeight();
      int scrollRange = height - minimumHeight - topInset;
      int scrimTrigger = layout.getScrimVisibleHeightTrigger();
      int currentOffset = layout.B;
      int dist = scrollRange + currentOffset;
      // With height 400, minimum height 100 and inset 50 the range is 250; offset -100 gives dist
      // 150 and fraction 0.4. The division is in float, so a range of 0 gives infinity or NaN
      // instead of throwing.
      float fraction = Math.abs(verticalOffset) / (float)scrollRange;
      float scrimProgress = Math.min(1.0F, (float)(height - scrimTrigger) / (float)scrollRange);
      collapsedAnimator.fadeThreshold = scrimProgress;
      collapsedAnimator.fadeMidpoint = b6_2.c(1.0F, scrimProgress, 0.5F, scrimProgress);
      collapsedAnimator.offset = dist;
      collapsedAnimator.setFraction(fraction);
      scrimProgress = Math.min(1.0F, (float)(height - scrimTrigger) / (float)scrollRange);
      expandedAnimator.fadeThreshold = scrimProgress;
      expandedAnimator.fadeMidpoint = b6_2.c(1.0F, scrimProgress, 0.5F, scrimProgress);
      expandedAnimator.offset = dist;
      expandedAnimator.setFraction(fraction);
   }
}
