/*
 * Holds the typed views of a chooser screen for a subclass that binds layout data to them. The
 * constructor stores the chooser widget, three icons, a motion container and a title, and tells
 * the base binding that it observes no fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.cylador.foodproapp.syvavia.ui.finger.FingerChooserActivity;
import com.cylador.foodproapp.syvavia.ui.finger.widget.ChooserView;

public abstract class FingerChooserBaseBinding extends ViewDataBinding {
  public static final int DEFAULT_ID;

  public final AppCompatImageView centerIcon;

  public final ChooserView chooserView;

  public final AppCompatImageView leftIcon;

  public final MotionLayout motionLayout;

  public final AppCompatImageView rightIcon;

  public final AppCompatTextView titleText;

  public FingerChooserActivity activity;

  static  {
    DEFAULT_ID = 0;
  }

  public FingerChooserBaseBinding(DataBindingComponent paramComponent, View paramView, ChooserView paramChooserView, AppCompatImageView paramAppCompatImageView1, AppCompatImageView paramAppCompatImageView2, AppCompatImageView paramAppCompatImageView3, MotionLayout paramMotionLayout, AppCompatTextView paramAppCompatTextView) {
    // The third argument is the count of observable local fields. Zero means no data source here
    // can trigger a rebind through onFieldChange.
    super(paramComponent, paramView, 0);
    this.chooserView = paramChooserView;
    // The icon arguments are stored by position: the first is left, the second center and the
    // third right, so callers must pass them in that order.
    this.leftIcon = paramAppCompatImageView1;
    this.centerIcon = paramAppCompatImageView2;
    this.rightIcon = paramAppCompatImageView3;
    this.motionLayout = paramMotionLayout;
    this.titleText = paramAppCompatTextView;
  }
}
