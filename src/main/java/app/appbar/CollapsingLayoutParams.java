/*
 * FrameLayout layout parameters with an added collapse mode and parallax multiplier, read by
 * CollapsingOffsetListener; every constructor only delegates, so both fields start at zero.
 */
package app.appbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class CollapsingLayoutParams extends FrameLayout.LayoutParams {
   public int collapseMode;
   public float parallaxMultiplier;

   public CollapsingLayoutParams(int width, int height) {
      super(width, height);
   }

   public CollapsingLayoutParams(ViewGroup.LayoutParams p) {
      super(p);
   }

   public CollapsingLayoutParams(Context context, AttributeSet attrs) {
      super(context, attrs);
   }
}
