package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.cylador.foodproapp.syvavia.widget.CheckableImageView;

/**
 * Base binding for the favorite toggle, with no observed fields, hence the 0 passed to super.
 */
public abstract class CheckableFavoriteBinding extends androidx.databinding.ViewDataBinding {

  public static final int DEFAULT_FLAGS;
  public java.lang.Boolean mChecked;
  public java.lang.Boolean mPreviousChecked;
  public final TextView favoriteCount;
  public final CheckableImageView favoriteIcon;

  static {
    DEFAULT_FLAGS = 0;
  }

  public CheckableFavoriteBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root
    , TextView favoriteCount, CheckableImageView favoriteIcon) {
    super(_bindingComponent, _root, 0);
    this.favoriteCount = favoriteCount;
    this.favoriteIcon = favoriteIcon;
  }
  /**
   * Subclasses store the new state; the shown code keeps mPreviousChecked next to mChecked.
   */
  public abstract void setChecked(Boolean Checked);

  /** The point mode of the dialog that shows this binding (false: coupon texts). */
  public Boolean mCheckedState;

  /** The checked state shown by the icon. */
  public Boolean mPreviousCheckedState;

  public abstract void bindChecked(Boolean checked);
}
