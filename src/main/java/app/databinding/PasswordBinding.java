/*
 * Abstract binding for the password screen that holds the divider, the title and a container for
 * fragments. It also holds the activity and view-model variables, whose setters a subclass
 * supplies. The super call reserves thirteen local slots for observed values.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cylador.foodproapp.syvavia.ui.more.password.PasswordActivity;
import com.cylador.foodproapp.syvavia.ui.more.password.PasswordViewModel;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.cylador.foodproapp.syvavia.R;

public abstract class PasswordBinding extends ViewDataBinding {

  public static final int ZERO;

  public final View dividerView;
  public final LinearLayout container;
  public final TextView titleView;

  public PasswordActivity activity;

  public PasswordViewModel model;

  static {
    ZERO = 0;
  }

  public PasswordBinding(DataBindingComponent bindingComponent, View root,
      View divider, LinearLayout layoutFragContainer, TextView titleView) {
    super(bindingComponent, root, 13);
    this.dividerView = divider;
    this.container = layoutFragContainer;
    this.titleView = titleView;
  }

  /** The password screen's layout (activity_password), as the data-binding compiler writes inflate. */
  public static PasswordBinding inflate(LayoutInflater inflater) {
    // Inflated with no parent, so the root's layout params are not resolved against any container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_password, null, false, null);
  }

  public abstract void setModel(PasswordViewModel model);

  public abstract void setActivity(PasswordActivity activity);
}
