package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cylador.foodproapp.syvavia.ui.more.password.PasswordActivity;
import com.cylador.foodproapp.syvavia.ui.more.password.PasswordViewModel;

public abstract class PasswordBinding extends v2.i {

  public static final int ZERO;

  public final View dividerView;
  public final LinearLayout container;
  public final TextView titleView;

  public PasswordActivity activity;

  public PasswordViewModel model;

  static {
    ZERO = 0;
  }

  public PasswordBinding(v2.d_2 bindingComponent, View root,
      View divider, LinearLayout layoutFragContainer, TextView titleView) {
    // Passes 13 to the superclass, the largest such argument among these bindings.
    super(13, root, bindingComponent);
    // The constructor parameter order differs from the field order, so a new caller must match the
    // parameter order.
    this.dividerView = divider;
    this.container = layoutFragContainer;
    this.titleView = titleView;
  }
}
