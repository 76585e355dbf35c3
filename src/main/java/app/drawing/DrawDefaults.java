/*
 * Shared constants for drawing code: boxed Float sizes, reusable PointF, bitmap, filter, typeface
 * and path objects, an empty Integer array and a text key. All of them are created once, when the
 * interface is initialised.
 */
package app.drawing;

import android.graphics.Bitmap;
import android.graphics.ColorFilter;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Typeface;

public interface DrawDefaults {

  Float DEFAULT_LEFT = 0.0F;
  /**
   * DEFAULT_TOP and ZERO refer to the same boxed 0.0F as DEFAULT_LEFT.
   */
  Float DEFAULT_TOP = DEFAULT_LEFT;
  Float ZERO = DEFAULT_TOP;
  Float ONE = 1.0F;
  Float SIZE_2 = 2.0F;
  Float SIZE_3 = 3.0F;
  Float SIZE_4 = 4.0F;
  Float SIZE_5 = 5.0F;
  Float SIZE_6 = 6.0F;
  Float SIZE_7 = 7.0F;
  Float SIZE_8 = 8.0F;
  Float SIZE_9 = 9.0F;
  Float SIZE_10 = 10.0F;
  Float SIZE_11 = 11.0F;
  Float SIZE_12 = 12.0F;
  Float SIZE_12_1 = 12.1F;
  Float SIZE_13 = 13.0F;
  Float SIZE_14 = 14.0F;
  Float SIZE_15 = 15.0F;
  Float SIZE_16 = 16.0F;
  Float SIZE_17 = 17.0F;
  Float SIZE_18 = 18.0F;

  /**
   * The references are final, but the points are mutable and shared, so a write to one is seen by
   * every user; each point starts at (0, 0).
   */
  PointF START_POINT = new PointF();
  PointF CONTROL_POINT = new PointF();
  PointF CONTROL_POINT_2 = new PointF();
  PointF TOUCH_POINT = new PointF();
  PointF END_POINT = new PointF();

  com.airbnb.lottie.value.ScaleXY DEFAULT_HOLDER = new com.airbnb.lottie.value.ScaleXY();
  /**
   * A 1x1 ALPHA_8 bitmap allocated when the interface is initialised.
   */
  Bitmap PLACEHOLDER_BITMAP = Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);
  ColorFilter TINT_FILTER = new ColorFilter();
  Typeface DEFAULT_TYPEFACE = Typeface.DEFAULT;
  Path DEFAULT_PATH = new Path();

  Integer[] EMPTY_INTEGERS = new Integer[0];

  // Aliases share the same boxed instance as the values they point to
  Float DEFAULT_RADIUS = SIZE_15;
  Float DEFAULT_SPACING = SIZE_16;
  Float DEFAULT_MARGIN = SIZE_17;
  /**
   * Computed once by createDynamicTextKey, which gives "dynamic_text".
   */
  String DYNAMIC_TEXT_KEY = createDynamicTextKey();

  static String createDynamicTextKey() {
    return "dynamic_text";
  }
}
