package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import com.cylador.foodproapp.syvavia.data.rcp.SimpleOrder;
import com.cylador.foodproapp.syvavia.ui.home.HomeFragment;

/**
 * Base for home order items. Subclasses bind order, orderDate, position and fragment, and this
 * class holds only the three views.
 */
public abstract class HomeOrderItemBinding extends ViewDataBinding {
    public static final int sVersion = 0;
    public final TextView nameText;
    public SimpleOrder order;
    public String orderDate;
    public int position;
    public final TextView priceText;
    public final ImageView thumbnail;
    public HomeFragment fragment;

    /** The row's place label (eat in, take out, tumbler) and its background, as the section adapter sets them. */
    public String label;
    public int labelBackground;

    public HomeOrderItemBinding(DataBindingComponent bindingComponent, View view, ImageView imageView, TextView textView, TextView textView2) {
        super(bindingComponent, view, 0);
        this.thumbnail = imageView;
        this.nameText = textView;
        this.priceText = textView2;
    }

    public abstract void setFragment(HomeFragment fragment);

    /** Public for the home tab's adapters, which rebind it from another package. */
    @Override
    public void requestRebind() {
        super.requestRebind();
    }
}
