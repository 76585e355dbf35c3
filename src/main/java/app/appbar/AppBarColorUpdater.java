/*
 * On each frame of a ValueAnimator, recolors an AppBarLayout's ShapeBackground with a color that
 * ColorMixer.blend computes from layout.w, the animated fraction and the default color of the
 * given ColorStateList. The same color also tints layout.x, but only while layout.y equals
 * targetColor. The four fields are fixed at construction, so one instance serves one layout and
 * one target color.
 */
package app.appbar;

import android.animation.ValueAnimator;
import android.content.res.ColorStateList;

import colors.ColorMixer;

import com.google.android.gms.internal.measurement.b6_2;
import com.google.android.material.appbar.AppBarLayout;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;

import shape.ShapeBackground;

public final class AppBarColorUpdater implements ValueAnimator.AnimatorUpdateListener {
   public final AppBarLayout appBarLayout;
   public final ColorStateList colorStateList;
   public final ShapeBackground backgroundDrawable;
   public final Integer targetColor;

   public AppBarColorUpdater(AppBarLayout appBarLayout, ColorStateList colorStateList, ShapeBackground backgroundDrawable, Integer targetColor) {
      this.appBarLayout = appBarLayout;
      this.colorStateList = colorStateList;
      this.backgroundDrawable = backgroundDrawable;
      this.targetColor = targetColor;
   }

   @Override
   public final void onAnimationUpdate(ValueAnimator animation) {
      AppBarLayout layout = this.appBarLayout;
      AbstractCollection colorListeners = layout.s;
      ArrayList liftListeners = layout.r;
      // The animator must produce Float values: any other type makes this cast throw
      // ClassCastException, and a null value throws NullPointerException on unboxing.
      float fraction = (Float)animation.getAnimatedValue();
      int color = ColorMixer.blend(layout.w, fraction, this.colorStateList.getDefaultColor());
      ColorStateList colorList = ColorStateList.valueOf(color);
      ShapeBackground background = this.backgroundDrawable;
      background.setFillColor(colorList);
      if(layout.x != null) {
         Integer tintColor = layout.y;
         // Integer.equals compares values, so a null targetColor never matches and the tint is
         // skipped.
         if(tintColor != null && tintColor.equals(this.targetColor)) {
            layout.x.setTint(color);
         }
      }

      // registered listeners are not supported here; any entry fails
      if(!liftListeners.isEmpty()) {
         for(Object listener : liftListeners) {
            if(listener != null) {
               throw new ClassCastException();
            }

            if(background.drawableState.overlay != null) {
               throw null;
            }
         }
      }

      if(!colorListeners.isEmpty()) {
         Iterator iterator = colorListeners.iterator();
         if(iterator.hasNext()) {
            throw b6_2.g(iterator);
         }
      }
   }
}
