/*
 * Abstract binding for a simple-order settings row: it holds the card's views and the values a
 * subclass binds, namely the order, a count, a label, a delete action and the settings fragment.
 * The subclass implements each setter and decides how the views show these values.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import common.DeleteAction;

import com.cylador.foodproapp.syvavia.data.rcp.SimpleOrder;
import com.cylador.foodproapp.syvavia.ui.settings.simple.OrderSettingSimpleFragment;

public abstract class SimpleOrderItemBinding extends androidx.databinding.ViewDataBinding {

    public DeleteAction settingItem;
    public SimpleOrder order;
    public String label;
    public int count;
    public OrderSettingSimpleFragment settingFragment;
    public final CardView cardView;
    public final ImageView iconView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView priceView;
    public final TextView detailView;
    public final View dividerView;
    public final View bottomView;

    public SimpleOrderItemBinding(Object component, View view, CardView cardView, ImageView imageView, TextView titleView, TextView subtitleView, TextView priceView, TextView detailView, View dividerView, View bottomView) {
        // No observed-field slots: values arrive only through the setters.
        super(component, view, 0);

        this.cardView = cardView;
        this.iconView = imageView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.priceView = priceView;
        this.detailView = detailView;
        this.dividerView = dividerView;
        this.bottomView = bottomView;
    }

    /**
     * The row's data setters come first; the next two set its delete action and the owning
     * fragment.
     */
    public abstract void setOrder(SimpleOrder order);
    public abstract void setCount(int count);
    public abstract void setLabel(String label);

    public abstract void setSettingItem(DeleteAction item);
    public abstract void setSettingFragment(OrderSettingSimpleFragment fragment);
}
