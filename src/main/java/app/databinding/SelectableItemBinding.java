/*
 * Abstract binding base for a titled row holding a nested RecyclerView. It carries a
 * MenuItemCharge item, a Menu view model and a nullable Boolean selected for its subclass, and
 * watches no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import charge.MenuItemCharge;
import app.menu.Menu;
import androidx.databinding.ViewDataBinding;

public abstract class SelectableItemBinding extends ViewDataBinding {

    public static final int DEFAULT_INDEX;
    public MenuItemCharge item;
    public Menu viewModel;
    public Boolean selected;
    public final RecyclerView recyclerView;
    public final TextView titleView;

    static {
        DEFAULT_INDEX = 0;
    }

    public SelectableItemBinding(View view, TextView titleView, RecyclerView recyclerView, androidx.databinding.DataBindingComponent component) {
        super(component, view, 0);
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }

}
