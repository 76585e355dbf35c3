/*
 * Abstract binding for a home item row that keeps references to its container, check icon,
 * thumbnail and two text views, plus position, fragment and item fields; a subclass supplies
 * setHomeFragment and the actual binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.menu.VisibleItem;
import com.cylador.foodproapp.syvavia.ui.home.HomeFragment;
import com.cylador.foodproapp.syvavia.widget.CheckableImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class HomeItemBinding3 extends ViewDataBinding {

    public static final int DEFAULT_INDEX = 0;

    public final View container;
    public final CheckableImageView checkIcon;
    public final ImageView thumbnail;
    public final TextView titleText;
    public final TextView subtitleText;

    public int position;

    public HomeFragment homeFragment;

    public VisibleItem homeViewModel;

    /**
     * Only stores the views a subclass found in the layout; nothing is bound until that subclass
     * runs its bindings.
     */
    public HomeItemBinding3(DataBindingComponent bindingComponent, View view, View view2, CheckableImageView checkableImageView, ImageView imageView, TextView textView, TextView textView2) {
        super(bindingComponent, view, 0);
        this.container = view2;
        this.checkIcon = checkableImageView;
        this.thumbnail = imageView;
        this.titleText = textView;
        this.subtitleText = textView2;
    }

    public abstract void setHomeFragment(HomeFragment homeFragment);

}
