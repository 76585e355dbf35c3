/*
 * Abstract binding for the menu detail screen that holds its view model in mHandler and exposes
 * the header view.
 */
package app.databinding;

import android.view.View;

import com.cylador.foodproapp.syvavia.ui.menu.detail.MenuDetailViewModel;

import androidx.databinding.ViewDataBinding;

@SuppressWarnings("all")
public abstract class MenuDetailBinding extends ViewDataBinding {

    public static final int NO_FLAGS = 0;

    public MenuDetailViewModel mHandler;

    // views
    public final View Header;

    public MenuDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View view,
            View Header) {
        // One observable local field.
        super(bindingComponent, view, 1);
        this.Header = Header;
    }

}
