/*
 * Declares the views and variables of the card registration screen's binding. The constructor
 * receives the mapped back button and four text fields. Concrete subclasses implement setViewModel
 * and setActivity to fill mViewModel and mActivity, and the getters return those fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.cylador.foodproapp.syvavia.ui.more.card.register.CardRegisterActivity;
import com.cylador.foodproapp.syvavia.ui.more.card.register.CardRegisterViewModel;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.cylador.foodproapp.syvavia.R;

public abstract class CardRegisterActivityBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAG;
    public final EditText mCardNumberEdit;
    public final EditText mNickNameEdit;
    public final EditText mExpiryEdit;
    public final EditText mEmailEdit;
    /**
     * Null until a subclass's setActivity stores it; getActivity returns whatever was last set.
     */
    public CardRegisterActivity mActivity;
    public final View mBackButton;
    public CardRegisterViewModel mViewModel;

    static {
        DEFAULT_FLAG = 0;
    }

    public CardRegisterActivityBinding(DataBindingComponent dataBindingComponent, View view, View backButton, EditText emailEdit, EditText expiryEdit, EditText nickNameEdit, EditText cardNumberEdit) {
        // The 6 is the number of local observable fields that the base class tracks for this
        // layout.
        super(dataBindingComponent, view, 6);
        this.mBackButton = backButton;
        this.mEmailEdit = emailEdit;
        this.mExpiryEdit = expiryEdit;
        this.mNickNameEdit = nickNameEdit;
        this.mCardNumberEdit = cardNumberEdit;
    }

    /** The card registration layout (activity_card_register), as the data-binding compiler writes inflate. */
    public static CardRegisterActivityBinding inflate(LayoutInflater inflater) {
        // No parent view is given and attachToRoot is false, so the caller must add the returned
        // root view to its window itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_card_register, null, false, null);
    }

    /** The card number field, which the screen formats as it is typed. */
    public EditText getCardNumberEt() {
        return mCardNumberEdit;
    }

    /** The expiry (MM/YY) field. */
    public EditText getMonthYearEt() {
        return mExpiryEdit;
    }

    /**
     * Returns null until setViewModel has run.
     */
    public CardRegisterViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(CardRegisterViewModel viewModel);

    public CardRegisterActivity getActivity() {
        return mActivity;
    }

    public abstract void setActivity(CardRegisterActivity activity);
}
