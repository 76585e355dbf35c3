/*
 * Holds the simple order card's eight views and its two variables, the card's data and the home
 * fragment, for the binding that fills them. The fragment is set through an abstract setter that
 * the subclass implements, and rebinding is opened to callers outside the package.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylador.foodproapp.syvavia.ui.home.HomeFragment;
import home.model.HomeCustomSimpleOrder;

/**
 * The home paging cards' simple order card (layout item_home_custom_simple_order): its views and
 * variables; {@link HomeItemBinding5} binds them.
 */
public abstract class ItemHomeCustomSimpleOrderBinding extends ViewDataBinding {
    public final LinearLayout buttonLayout;
    public final ImageView thumbnailImage;
    public final TextView titleText2;
    public final TextView detailsText1;
    public final TextView detailsText3;
    public final TextView detailsText2;
    public final TextView headerText;
    public final TextView descriptionText;

    /**
     * The subclass reads these when it binds; data has no setter declared in this class.
     */
    public HomeCustomSimpleOrder data;
    public HomeFragment homeFragment;

    public ItemHomeCustomSimpleOrderBinding(DataBindingComponent component, View root, LinearLayout buttonLayout,
            ImageView thumbnailImage, TextView titleText2, TextView detailsText1, TextView detailsText3,
            TextView detailsText2, TextView headerText, TextView descriptionText) {
        // The base is told of 0 local observable fields, so changes inside data do not rebind the
        // card on their own; only an explicit rebind refreshes it.
        super(component, root, 0);
        this.buttonLayout = buttonLayout;
        this.thumbnailImage = thumbnailImage;
        this.titleText2 = titleText2;
        this.detailsText1 = detailsText1;
        this.detailsText3 = detailsText3;
        this.detailsText2 = detailsText2;
        this.headerText = headerText;
        this.descriptionText = descriptionText;
    }

    public abstract void setHomeFragment(HomeFragment homeFragment);

    /** Public for the home paging cards' adapter (GiftCardHistoryAdapter), which rebinds it from another package. */
    @Override
    public void requestRebind() {
        super.requestRebind();
    }
}
