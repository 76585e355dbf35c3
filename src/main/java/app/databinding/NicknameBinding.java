package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cylador.foodproapp.syvavia.ui.more.config.nickname.NicknameInputFragment;
import com.cylador.foodproapp.syvavia.ui.more.config.nickname.NicknameViewModel;

public abstract class NicknameBinding extends v2.i {

  public static final int ZERO;

  public final EditText nicknameInput;
  public final TextView countView;
  public final TextView titleView;
  public final View backgroundView;

  public NicknameInputFragment listener;

  public NicknameViewModel vModel;

  static {
    ZERO = 0;
  }

  public NicknameBinding(v2.d_2 bindingComponent, View root,
      TextView txtLabel, View viewBackground, TextView txtMaxLength, EditText editNickname) {
    // Passes 3 to the superclass.
    super(3, root, bindingComponent);
    // The arguments are matched by parameter order, not field order: the label is the title, and
    // the max-length text is the count.
    this.titleView = txtLabel;
    this.backgroundView = viewBackground;
    this.countView = txtMaxLength;
    this.nicknameInput = editNickname;
  }
}
