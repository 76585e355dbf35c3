/*
 * Abstract data-binding base for a home list row that shows a store item. A subclass passes in the
 * checkable icon, the image and four text views, and the base keeps them with public item and
 * homeFragment fields for the bindings to read. It observes no local fields (the 0 passed up), so
 * after item or homeFragment is assigned directly, the caller has to ask for a rebind itself.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cylador.foodproapp.syvavia.ui.home.HomeFragment;
import com.cylador.foodproapp.syvavia.widget.CheckableImageView;

import home.model.HomeStore;

public abstract class BaseHomeItemBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_TYPE;
    public HomeFragment homeFragment;
    public HomeStore item;
    public final CheckableImageView checkBox;
    public final ImageView imageView;
    public final TextView titleText;
    public final TextView priceText;
    public final TextView descriptionText;
    public final TextView countText;

    static {
        DEFAULT_TYPE = 0;
    }

    public BaseHomeItemBinding(androidx.databinding.DataBindingComponent component, View view, CheckableImageView checkBox, ImageView imageView,
            TextView titleText, TextView priceText, TextView descriptionText, TextView countText) {
        super(component, view, 0);
        this.checkBox = checkBox;
        this.imageView = imageView;
        this.titleText = titleText;
        this.priceText = priceText;
        this.descriptionText = descriptionText;
        this.countText = countText;
    }

    public abstract void setHomeFragment(HomeFragment fragment);

    /** Public for the home tab's adapters, which rebind it from another package. */
    @Override
    public void requestRebind() {
        super.requestRebind();
    }
}
