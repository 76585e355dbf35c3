/*
 * Base binding for the promotion code sheet: it holds the button view, the code input, and the
 * promotion view model and dialog fragment variables, and inflates the sheet's layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.ui.order.promotion.PromotionDialogFragment;
import com.cylador.foodproapp.syvavia.ui.order.promotion.PromotionViewModel;

public abstract class PromotionInputBinding extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public PromotionViewModel promotion;

    public final View buttonView;

    public final EditText inputCode;

    public PromotionDialogFragment fragment;

    static {
        DEFAULT_VALUE = 0;
    }

    public PromotionInputBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
            View buttonView, EditText inputCode) {
        // Two observable local fields are reserved for the subclass to track.
        super(bindingComponent, root, 2);
        this.buttonView = buttonView;
        this.inputCode = inputCode;
    }

    /** Inflates the promotion code sheet (dialog_fragment_order_promotion_code) with its binding. */
    public static PromotionInputBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // A null component makes the inflation use the default binding component.
        return (PromotionInputBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.dialog_fragment_order_promotion_code, root, attachToRoot, null);
    }
}
