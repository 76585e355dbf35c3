/*
 * Abstract binding for a home store row: it holds the row's six views and two values, the menu and
 * the home fragment, for a subclass to bind. Each setter stores its value and then calls
 * invalidateAll, so any change rebinds the whole row.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cylador.foodproapp.syvavia.ui.home.HomeFragment;

import home.model.HomeCustomMenu;

public abstract class HomeStoreBinding extends androidx.databinding.ViewDataBinding {

    public static final int defaultFlags = 0;
    public HomeFragment homeFragment;
    public HomeCustomMenu item;
    public final LinearLayout rootView;
    public final ImageView thumbView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView priceView;
    public final TextView badgeView;

    public HomeStoreBinding(androidx.databinding.DataBindingComponent component, View view, LinearLayout linearLayout, ImageView imageView, TextView textView1, TextView textView2, TextView textView3, TextView textView4) {
        // Zero observed-field slots: changes reach the row only through the setters below.
        super(component, view, 0);

        this.rootView = linearLayout;
        this.thumbView = imageView;
        this.titleView = textView1;
        this.subtitleView = textView2;
        this.priceView = textView3;
        this.badgeView = textView4;
    }

    /** Public for the home tab's adapters, which rebind it from another package. */
    @Override
    public void requestRebind() {
        super.requestRebind();
    }

    // The setters the home sheet's card adapter (HomeItemAdapter) calls; the whole row is rebound.

    public void setMenu(home.model.HomeCustomMenu menu) {
        // How the rebind happens is left to the subclass's invalidateAll; this class only decides
        // when to call it.
        this.item = menu;
        invalidateAll();
    }

    public void setFragment(HomeFragment fragment) {
        this.homeFragment = fragment;
        invalidateAll();
    }
}
