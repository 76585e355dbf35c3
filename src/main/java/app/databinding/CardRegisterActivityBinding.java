package app.databinding;

import android.view.View;
import android.widget.EditText;

import com.cylador.foodproapp.syvavia.ui.more.card.register.CardRegisterActivity;
import com.cylador.foodproapp.syvavia.ui.more.card.register.CardRegisterViewModel;

import v2.DataBindingComponent;
import v2.ViewDataBinding;

/**
 * Base binding for the card registration screen. It exposes the four card input fields and the
 * variables the layout reads.
 */
public abstract class CardRegisterActivityBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAG;
    public final EditText mCardNumberEdit;
    public final EditText mCvcEdit;
    public final EditText mExpiryEdit;
    public final EditText mHolderNameEdit;
    public CardRegisterActivity mActivity;
    public final View mRootView;
    public CardRegisterViewModel mViewModel;

    static {
        DEFAULT_FLAG = 0;
    }

    public CardRegisterActivityBinding(DataBindingComponent dataBindingComponent, View view, View rootView, EditText cardNumberEdit, EditText expiryEdit, EditText cvcEdit, EditText holderNameEdit) {
        // Six local fields are tracked for observable data.
        super(6, view, dataBindingComponent);
        this.mRootView = rootView;
        this.mCardNumberEdit = cardNumberEdit;
        this.mExpiryEdit = expiryEdit;
        this.mCvcEdit = cvcEdit;
        this.mHolderNameEdit = holderNameEdit;
    }
}
