package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.navigation.fragment.FragmentKt;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.util.ToastUtils;
import kotlin.collections.EmptyList;

import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.ui.membership.coupon.gift.choice.GiftCouponChoiceFragment;

/**
 * Binding of fragment_gift_coupon_choice as GiftCouponChoiceFragment uses it (written for the
 * build, as GiftCouponChoiceFragment names it; the clear and next buttons do what the tree's
 * GiftCouponChoiceBinding does): the list of the member's coupons, a button that clears the choice
 * and one that goes on to the gift page once a coupon is chosen.
 */
public final class FragmentGiftCouponChoiceBinding extends ViewDataBinding {
    public final RecyclerView listView;
    public final TextView clearButton;
    public final TextView nextButton;
    public GiftCouponChoiceFragment fragment;

    private FragmentGiftCouponChoiceBinding(View root) {
        super(null, root, 0);
        this.listView = root.findViewById(R.id.list_view);
        this.clearButton = root.findViewById(R.id.clear_button);
        this.nextButton = root.findViewById(R.id.next_button);
        this.clearButton.setOnClickListener(view -> clearChoice());
        this.nextButton.setOnClickListener(view -> next());
    }

    /** No coupon chosen any more. */
    private void clearChoice() {
        GiftCouponChoiceFragment host = this.fragment;
        if (host != null) {
            host.getViewModel().checkedCoupons.setValue(EmptyList.INSTANCE);
        }
    }

    /** On to the gift page with the chosen coupons; without one, asks to choose. */
    private void next() {
        GiftCouponChoiceFragment host = this.fragment;
        if (host == null) {
            return;
        }
        List chosen = host.getViewModel().checkedCoupons.getValue();
        if (chosen == null || chosen.isEmpty()) {
            ToastUtils.show(0, host.requireContext(), host.getString(R.string.message_select_to_gift_coupon));
            return;
        }
        FragmentKt.findNavController(host).navigate(R.id.action_choice_to_run);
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
