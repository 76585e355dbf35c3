/*
 * Holds the drawer screen's layout views and three variables for a subclass to bind, with one
 * observable slot reserved in the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import com.cylador.foodproapp.syvavia.ui.main.MainActivity;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class MainDrawerBinding extends ViewDataBinding {
    public static final int DEFAULT_TYPE_INDEX;
    public final DrawerLayout drawer;
    public final ConstraintLayout mainLayout;
    public final DividerItemBinding navigator;
    /**
     * viewModel is typed MainActivity and is a separate field from viewmodel below, whose name
     * differs only in letter case.
     */
    public MainActivity viewModel;
    /** The screen, handed to the drawer's list (MainActivity sets it). */
    public MainActivity activity;
    /** The screen's view model (MainActivity sets it). */
    public com.cylador.foodproapp.syvavia.ui.main.MainViewModel viewmodel;

    public MainDrawerBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout mainLayout, DividerItemBinding navigator, DrawerLayout drawer) {
        // The 1 reserves one slot for a field that the binding observes.
        super(bindingComponent, root, 1);
        this.mainLayout = mainLayout;
        this.navigator = navigator;
        this.drawer = drawer;
    }

    static {
        DEFAULT_TYPE_INDEX = 0;
    }
}
