/*
 * Abstract binding for a home row with one CheckableImageView; it stores the icon and holds the
 * fragment and store as plain fields, leaving setHomeFragment and any rebinding to a subclass.
 */
package app.databinding;

import android.view.View;

import com.cylador.foodproapp.syvavia.ui.home.HomeFragment;
import com.cylador.foodproapp.syvavia.widget.CheckableImageView;
import home.model.HomeStore;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class HomeCheckBinding extends ViewDataBinding {

    public static final int DEFAULT_INDEX = 0;

    public final CheckableImageView checkIcon;

    public HomeFragment homeFragment;

    public HomeStore homeViewModel;

    /**
     * Passing 0 as the observable field count means no field changes are tracked here.
     */
    public HomeCheckBinding(DataBindingComponent dataBindingComponent, View view, CheckableImageView checkableImageView) {
        super(dataBindingComponent, view, 0);

        this.checkIcon = checkableImageView;
    }

    public abstract void setHomeFragment(HomeFragment homeFragment);


    /** Public for the home tab's adapters, which rebind it from another package. */
    @Override
    public void requestRebind() {
        super.requestRebind();
    }
}
