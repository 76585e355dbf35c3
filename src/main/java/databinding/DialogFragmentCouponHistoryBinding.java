/*
 * Inflates dialog_fragment_coupon_history and looks up its list and close button once, in the
 * constructor. The layout has no binding variables, so every binding hook does nothing: there is
 * never a pending bind and no variable is accepted.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylador.foodproapp.syvavia.R;

/**
 * Binding of dialog_fragment_coupon_history as CouponHistoryFragment uses it (written for the
 * build, under the name the fragment imports): the list of the member's coupons and the close
 * button.
 */
public final class DialogFragmentCouponHistoryBinding extends ViewDataBinding {
    public final RecyclerView listView;
    public final View closeButton;

    private DialogFragmentCouponHistoryBinding(View root) {
        super(null, root, 0);
        this.listView = root.findViewById(R.id.recycler);
        this.closeButton = root.findViewById(R.id.btn_close);
    }

    /**
     * The fragment fills the list and handles the close button through these two fields, not
     * through binding variables.
     */
    public static DialogFragmentCouponHistoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new DialogFragmentCouponHistoryBinding(inflater.inflate(R.layout.dialog_fragment_coupon_history, parent, attachToParent));
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returning false reports any variable as unknown to this layout.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false: there are no bindings to run, so a forced execution never has any work to
        // do.
        return false;
    }

    @Override
    public void invalidateAll() {
    }
}
