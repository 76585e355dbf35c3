/*
 * LinearLayout layout parameters that add a collapse mode, a ScrollEffect and a scroll
 * Interpolator to the standard ones. Every constructor only delegates to the matching
 * LinearLayout.LayoutParams constructor, so the added fields start as 0 and null.
 */
package app.appbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.LinearLayout;

import effects.ScrollEffect;

public final class LinearScrollParams extends LinearLayout.LayoutParams {
   public int collapseMode;
   public ScrollEffect collapseOffsetHelper;
   public Interpolator scrollInterpolator;

   public LinearScrollParams(int width, int height) {
      super(width, height);
   }

   public LinearScrollParams(LinearLayout.LayoutParams p) {
      super(p);
   }

   public LinearScrollParams(ViewGroup.LayoutParams p) {
      super(p);
   }

   public LinearScrollParams(ViewGroup.MarginLayoutParams source) {
      super(source);
   }

   public LinearScrollParams(Context context, AttributeSet attrs) {
      super(context, attrs);
   }
}
