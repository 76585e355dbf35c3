package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.ui.membership.coupon.gift.choice.GiftCouponChoiceFragment;

/**
 * Binding of fragment_gift_coupon_choice as GiftCouponChoiceFragment uses it (written for the
 * build; the tree's two-tab choice binding is another screen's): the list of the member's coupons
 * and the fragment the rows call.
 */
public final class FragmentGiftCouponChoiceBinding extends ViewDataBinding {
    public final RecyclerView listView;
    public GiftCouponChoiceFragment fragment;

    private FragmentGiftCouponChoiceBinding(View root) {
        super(null, root, 0);
        this.listView = root.findViewById(R.id.list_view);
    }

    public static FragmentGiftCouponChoiceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new FragmentGiftCouponChoiceBinding(inflater.inflate(R.layout.fragment_gift_coupon_choice, parent, attachToParent));
    }

    public void setFragment(GiftCouponChoiceFragment fragment) {
        this.fragment = fragment;
    }

    public GiftCouponChoiceFragment getFragment() {
        return fragment;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
