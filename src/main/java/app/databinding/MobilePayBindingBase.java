/*
 * Holds the header view, the payment RecyclerView and the fragment and view model variables for
 * the mobile pay screen. Subclasses register LiveData sources by slot through updateRegistration,
 * which only forwards to updateLiveDataRegistration and returns its result.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cylador.foodproapp.syvavia.ui.order.pay.mobile.MobilePayFragment;
import com.cylador.foodproapp.syvavia.ui.order.pay.mobile.MobilePayViewModel;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class MobilePayBindingBase extends ViewDataBinding {

    public static final int DEFAULT_SELECTION;

    public final View headerView;

    public final RecyclerView paymentList;

    public MobilePayFragment mobilePayItemViewModel;

    public MobilePayViewModel mobilePayViewModel;

    static {
        DEFAULT_SELECTION = 0;
    }

    public MobilePayBindingBase(DataBindingComponent bindingComponent, View root, View headerView, RecyclerView paymentList) {
        // Reserves two observer slots, so subclasses register with local field ids 0 and 1.
        super(bindingComponent, root, 2);
        this.headerView = headerView;
        this.paymentList = paymentList;
    }

    /** {@link #updateLiveDataRegistration}, as this screen's decompiled binding names it for its LiveData fields. */
    protected boolean updateRegistration(int localFieldId, androidx.lifecycle.LiveData<?> observable) {
        return updateLiveDataRegistration(localFieldId, observable);
    }
}
