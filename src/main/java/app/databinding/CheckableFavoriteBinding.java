package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.cylador.foodproapp.syvavia.widget.CheckableImageView;

/**
 * Base binding for the favorite toggle, with no observed fields, hence the 0 passed to super.
 */
public abstract class CheckableFavoriteBinding extends v2.i {

  public static final int DEFAULT_FLAGS;
  public java.lang.Boolean mChecked;
  public java.lang.Boolean mPreviousChecked;
  public final TextView favoriteCount;
  public final CheckableImageView favoriteIcon;

  static {
    DEFAULT_FLAGS = 0;
  }

  public CheckableFavoriteBinding(v2.d_2 _bindingComponent, View _root
    , TextView favoriteCount, CheckableImageView favoriteIcon) {
    super(0, _root, _bindingComponent);
    this.favoriteCount = favoriteCount;
    this.favoriteIcon = favoriteIcon;
  }
  /**
   * Subclasses store the new state; the shown code keeps mPreviousChecked next to mChecked.
   */
  public abstract void setChecked(Boolean Checked);
}
