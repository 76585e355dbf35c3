/*
 * Abstract holder for a home header layout's three text views, fixed at construction, plus store
 * status and fragment variables. Concrete subclasses supply setFragment and the actual binding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import app.store.StoreStatus;

import com.cylador.foodproapp.syvavia.ui.home.HomeFragment;

public abstract class HomeHeaderBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_ID = 0;
    public StoreStatus viewModel;
    public HomeFragment fragment;

    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView priceText;

    public HomeHeaderBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view, TextView textView, TextView textView2, TextView textView3) {
        // Zero local fields are passed, so the base class tracks no observable model fields for
        // this header.
        super(dataBindingComponent, view, 0);
        this.titleText = textView;
        this.subtitleText = textView2;
        this.priceText = textView3;
    }

    public abstract void setFragment(HomeFragment homeFragment);

    /** Public for the home tab's adapters, which rebind it from another package. */
    @Override
    public void requestRebind() {
        super.requestRebind();
    }
}
