/*
 * Abstract binding for the simple order-setting fragment. It holds the dividers, a checked view, a
 * constraint Group, the refreshable list, an included card binding and the empty-state text, plus
 * the view model and fragment that callers assign. A concrete subclass is obtained through
 * inflate.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.ui.settings.simple.OrderSettingSimpleFragment;
import com.cylador.foodproapp.syvavia.ui.settings.simple.SimpleOrderSettingViewModel;

public abstract class OrderSettingSimpleBase extends androidx.databinding.ViewDataBinding {
    public final View topDivider;
    public final View bottomDivider;
    public final CheckedTextView selectedCheck;
    public final Group group;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public final BaseCardBinding itemBinding;
    public final TextView emptyText;
    public SimpleOrderSettingViewModel viewModel;
    public OrderSettingSimpleFragment fragment;

    public OrderSettingSimpleBase(Object bindingComponent, View root, View topDivider, View bottomDivider, CheckedTextView selectedCheck, Group group, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, BaseCardBinding itemBinding, TextView emptyText) {
        // Reserves eight local field slots for observables that the subclass registers.
        super(bindingComponent, root, 8);
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.selectedCheck = selectedCheck;
        this.group = group;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        // Binding of an included card layout, supplied by the subclass.
        this.itemBinding = itemBinding;
        this.emptyText = emptyText;
    }

    public static final int VIEW_TYPE_DEFAULT = 0;

    // The binding as OrderSettingSimpleFragment uses it (databinding.FragmentOrderSettingSimpleBinding)

    /** Inflates fragment_order_setting_simple through the app's DataBinderMapperImpl (OrderSettingSimpleBinding2). */
    public static OrderSettingSimpleBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.inflate picks the binding class for this layout id and returns it typed
        // as the caller expects. With attachToRoot false, root supplies layout parameters but the
        // view is not added to it.
        return androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_order_setting_simple, root, attachToRoot);
    }
}
