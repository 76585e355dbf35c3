/*
 * Abstract binding for the nickname input dialog that holds its four views and the fragment and
 * view-model variables, with a subclass supplying the setters and the binding logic. The super
 * call reserves three local slots for observed values. The LiveData overload below fills those
 * slots, and LiveData watched this way only delivers changes once a lifecycle owner is set on the
 * binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.cylador.foodproapp.syvavia.ui.more.config.nickname.NicknameInputFragment;
import com.cylador.foodproapp.syvavia.ui.more.config.nickname.NicknameViewModel;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.cylador.foodproapp.syvavia.R;

public abstract class NicknameBinding extends ViewDataBinding {

  public static final int ZERO;

  public final EditText nicknameInput;
  public final TextView countView;
  public final TextView titleView;
  public final View backgroundView;

  public NicknameInputFragment mListener;

  public NicknameViewModel mViewModel;

  static {
    ZERO = 0;
  }

  public NicknameBinding(DataBindingComponent bindingComponent, View root,
      TextView txtLabel, View viewBackground, TextView txtMaxLength, EditText editNickname) {
    super(bindingComponent, root, 3);
    this.titleView = txtLabel;
    this.backgroundView = viewBackground;
    this.countView = txtMaxLength;
    this.nicknameInput = editNickname;
  }

  /** The nickname dialog layout (dialog_fragment_input_nickname), as the data-binding compiler writes inflate. */
  public static NicknameBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_fragment_input_nickname, root, attachToRoot, null);
  }

  public NicknameViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(NicknameViewModel viewModel);

  public NicknameInputFragment getHandler() {
    return mListener;
  }

  public abstract void setHandler(NicknameInputFragment handler);

    /** {@link #updateLiveDataRegistration}, as this screen's decompiled binding names it for its LiveData fields. */
    protected boolean updateRegistration(int localFieldId, androidx.lifecycle.LiveData<?> observable) {
        // localFieldId must be 0, 1 or 2, the three slots reserved by the constructor; passing
        // null stops observing that slot.
        return updateLiveDataRegistration(localFieldId, observable);
    }
}
