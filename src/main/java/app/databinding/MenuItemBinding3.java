package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.cylador.foodproapp.syvavia.ui.menu.MenuActivity;
import com.cylador.foodproapp.syvavia.ui.menu.MenuViewModel;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a menu item layout with a card, two plain views and three texts.
 */
public abstract class MenuItemBinding3 extends ViewDataBinding {

    public static final int DEFAULT_INDEX;
    public MenuActivity activity;
    public MenuViewModel viewModel;
    public final View firstView;
    public final View secondView;
    public final CardView cardView;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;

    static {
        DEFAULT_INDEX = 0;
    }

    public MenuItemBinding3(androidx.databinding.DataBindingComponent component, View view, View viewA, View viewB, CardView cardView, TextView textViewA, TextView textViewB, TextView textViewC) {
        // Reserves six observable slots for the subclass to register.
        super(component, view, 6);
        this.firstView = viewA;
        this.secondView = viewB;
        this.cardView = cardView;
        this.firstText = textViewA;
        this.secondText = textViewB;
        this.thirdText = textViewC;
    }

}
