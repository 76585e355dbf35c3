/*
 * Abstract base for bindings that hold a GiftCardTab and a PointViewModel; subclasses supply both
 * setters and pass the local field count, root and component argument to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import com.cylador.foodproapp.syvavia.ui.membership.point.PointViewModel;
import giftcard.GiftCardTab;

public abstract class MembershipBinding extends androidx.databinding.ViewDataBinding {
    public GiftCardTab membershipViewModel;
    public PointViewModel pointViewModelRef;

    public abstract void setMembershipViewModel(GiftCardTab vm);
    public abstract void setPointViewModel(PointViewModel vm);

    public MembershipBinding(int localFieldCount, View root, Object ref) {
        super(ref, root, localFieldCount);
    }
}
