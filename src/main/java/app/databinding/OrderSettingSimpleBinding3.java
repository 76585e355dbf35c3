/*
 * Abstract binding for one row of the simple order settings list. It holds the order, its title,
 * its position, the fragment and a label colour in background. It declares no views of its own,
 * and its constructor passes index through as the local field count.
 */
package app.databinding;

import android.view.View;

import com.cylador.foodproapp.syvavia.data.rcp.SimpleOrder;
import com.cylador.foodproapp.syvavia.ui.settings.simple.OrderSettingSimpleFragment;

import androidx.databinding.ViewDataBinding;

@SuppressWarnings("all")
public abstract class OrderSettingSimpleBinding3 extends ViewDataBinding {

    public static final int NO_FLAGS = 0;

    public SimpleOrder order;

    public String title;

    public int position;

    public OrderSettingSimpleFragment fragment;

    // The label's colour (SettingListAdapter sets it with the place's label)
    public int background;

    public OrderSettingSimpleBinding3(int index, View view, Object bindingComponent) {
        // The argument order differs from ViewDataBinding's, which takes the component, the view
        // and then the count.
        super(bindingComponent, view, index);
    }

}
