/*
 * Binds an order option row: a title that shows the view model's search text, and a checked text
 * view that mirrors the model's empty and refreshing states. executeBindings reads three LiveData
 * fields of OrderCheckViewModel and registers each under a local field id, so a later change
 * returns through onFieldChange, sets one dirty bit and requests a rebind. Clicks go through two
 * ItemClickListener objects into onItemClick, which either forwards the search text to the
 * activity or flips the activity view model's empty flag. Both click paths cast the handler to
 * OrderActivity, so the handler set here must be one.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.binding.adapters.BindingAdaptersKt;
import app.binding.callback.ItemClickCallback;
import app.binding.callback.ItemClickListener;
import com.cylador.foodproapp.syvavia.ui.order.OrderActivity;
import com.cylador.foodproapp.syvavia.ui.order.OrderCheckViewModel;
import com.cylador.foodproapp.syvavia.ui.order.OrderUpdateListener;
import androidx.databinding.ViewDataBinding;

public final class OrderOptionBinding extends ViewDataBinding implements ItemClickCallback {

    // variables
    public OrderCheckViewModel orderViewModel;
    public OrderUpdateListener orderHandler;
    // dirty flags
    public long dirtyFlags = -1L;
    // views
    public final TextView titleView;
    public final CheckedTextView checkBox;
    // listeners
    public final ItemClickListener checkClickListener;
    public final ItemClickListener textClickListener;

    public OrderOptionBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 3, null, null));
    }

    private OrderOptionBinding(View view, final Object[] bindings) {
        // Three observable fields, matching the three LiveData registrations made in
        // executeBindings.
        super(null, view, 3);
        this.checkBox = (CheckedTextView) bindings[2];
        this.checkBox.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(view);
        // Listener id 2 handles the check box and id 1 the title, as the cases in onItemClick
        // show.
        this.checkClickListener = new ItemClickListener(this, 2);
        this.textClickListener = new ItemClickListener(this, 1);
        // Setting bit 32 makes the first pass wire both listeners and, since 32 lies in every
        // mask, read all three LiveData values.
        invalidateAll();
    }

    @Override
    public final void onItemClick(int id) {
        switch (id) {
            case 1: {
                final OrderUpdateListener orderController = orderHandler;
                final OrderCheckViewModel orderViewModel = this.orderViewModel;
                // Both the handler and the view model must be set before a tap does anything;
                // until then the click is ignored.
                if (orderController == null || orderViewModel == null) return;
                final androidx.lifecycle.LiveData orderKeywordLive = orderViewModel.searchTextLive;
                if (orderKeywordLive == null) return;
                final String keyword = (String) orderKeywordLive.getValue();
                // A null search text is sent as an empty string, so with nothing typed yet the
                // call is onSearchTextClick("").
                if (keyword == null) {
                    ((OrderActivity) orderController).onSearchTextClick("");
                    return;
                }
                ((OrderActivity) orderController).onSearchTextClick(keyword);
                break;
            }
            case 2: {
                final OrderUpdateListener orderController = orderHandler;
                final OrderCheckViewModel orderViewModel = this.orderViewModel;
                if (orderController == null || orderViewModel == null) return;
                final androidx.lifecycle.LiveData isEmptyLive = orderViewModel.isEmptyLive;
                if (isEmptyLive == null) return;
                final boolean isEmpty = orderViewModel.isEmptyLive.getValue();
                // toggles the state kept in the activity's view model, only when it actually changes
                final OrderCheckViewModel activityViewModel = ((OrderActivity) orderController).getOrderViewModel();
                // Example: if isEmptyLive holds true, checked is false, and false is written to
                // the activity's isEmpty only if that field does not already hold it.
                final boolean checked = !isEmpty;
                final androidx.lifecycle.MutableLiveData isEmptyState = activityViewModel.isEmpty;
                // areEqual compares the boxed current value with checked and skips setValue when
                // they match, so observers get no notice of an unchanged value.
                if (!kotlin.jvm.internal.Intrinsics.areEqual(isEmptyState.getValue(), checked)) {
                    isEmptyState.setValue(checked);
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final OrderCheckViewModel orderViewModel = this.orderViewModel;
        boolean isRefreshing = false;
        boolean isEmpty = false;
        String searchText = null;
        // Dirty bits: 1, 2 and 4 mark a changed LiveData value, 8 the handler, 16 the view model
        // and 32 a full rebind. Mask 55 is 32|16|4|2|1, so any of these except a handler change
        // alone leads to values being read.
        if ((dirtyFlags & 55L) != 0) {
            // Mask 49 is 32|16|1, so the refreshing value is reread on a full rebind, on a new
            // view model, or when that LiveData changes.
            if ((dirtyFlags & 49L) != 0) {
                // field orderViewModel.isRefreshingLive
                final androidx.lifecycle.LiveData isRefreshingLive = orderViewModel != null ? orderViewModel.isRefreshingLive : null;
                // Registering under id 0 makes a later change arrive in onFieldChange as
                // localFieldId 0; with no view model, null is registered in that slot.
                updateLiveDataRegistration(0, isRefreshingLive);

                // read orderViewModel.isRefreshingLive.d()
                final Boolean d = isRefreshingLive != null ? (Boolean) isRefreshingLive.getValue() : null;

                // isRefreshing = orderViewModel.isRefreshingLive.d()
                isRefreshing = ViewDataBinding.safeUnbox(d);
            }
            // Mask 50 is 32|16|2, covering the empty flag registered under local id 1.
            if ((dirtyFlags & 50L) != 0) {
                // field orderViewModel.isEmptyLive
                final androidx.lifecycle.LiveData isEmptyLive = orderViewModel != null ? orderViewModel.isEmptyLive : null;
                updateLiveDataRegistration(1, isEmptyLive);

                // read orderViewModel.isEmptyLive.d()
                final Boolean d = isEmptyLive != null ? (Boolean) isEmptyLive.getValue() : null;

                // isEmpty = orderViewModel.isEmptyLive.d()
                isEmpty = ViewDataBinding.safeUnbox(d);
            }
            // Mask 52 is 32|16|4, covering the search text registered under local id 2.
            if ((dirtyFlags & 52L) != 0) {
                // field orderViewModel.searchTextLive
                final androidx.lifecycle.LiveData searchTextLive = orderViewModel != null ? orderViewModel.searchTextLive : null;
                updateLiveDataRegistration(2, searchTextLive);

                // read orderViewModel.searchTextLive.d()
                final String d = searchTextLive != null ? (String) searchTextLive.getValue() : null;

                final boolean searchTextIsNull = d == null;
                if ((dirtyFlags & 52L) != 0) {
                    dirtyFlags |= searchTextIsNull ? 128L : 64L;
                }
                // a missing search text is shown as an empty string
                searchText = searchTextIsNull ? "" : d;
            }
        }
        // setters
        if ((dirtyFlags & 32L) != 0) {
            this.titleView.setOnClickListener(this.textClickListener);
            this.checkBox.setOnClickListener(this.checkClickListener);
        }
        if ((dirtyFlags & 50L) != 0) {
            this.checkBox.setChecked(isEmpty);
        }
        if ((dirtyFlags & 49L) != 0) {
            BindingAdaptersKt.setVisible(this.checkBox, isRefreshing);
        }
        if ((dirtyFlags & 52L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, searchText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // localFieldId is the id passed to updateLiveDataRegistration: 0 for refreshing, 1 for
        // empty and 2 for search text.
        switch (localFieldId) {
            case 0: {
                return onChangeOrderViewModelIsRefreshingLive((androidx.lifecycle.LiveData) object, fieldId);
            }
            case 1: {
                return onChangeOrderViewModelIsEmptyLive((androidx.lifecycle.LiveData) object, fieldId);
            }
            case 2: {
                return onChangeOrderViewModelSearchTextLive((androidx.lifecycle.LiveData) object, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeOrderViewModelIsRefreshingLive(androidx.lifecycle.LiveData orderViewModelIsRefreshingLive, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the whole-object change a LiveData reports; setting bit 1 makes the
            // next pass reread only the refreshing value.
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 1;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeOrderViewModelIsEmptyLive(androidx.lifecycle.LiveData orderViewModelIsEmptyLive, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 2;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeOrderViewModelSearchTextLive(androidx.lifecycle.LiveData orderViewModelSearchTextLive, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 4;
                }
                return true;
            }
        }
        return false;
    }

    public final void setOrderHandler(OrderUpdateListener orderHandler) {
        this.orderHandler = orderHandler;
        synchronized (this) {
            // onItemClick reads orderHandler at tap time, so the new handler is used from the next
            // click.
            dirtyFlags |= 8;
        }
        notifyPropertyChanged(55);
        requestRebind();
    }

    public final void setOrderViewModel(OrderCheckViewModel orderViewModel) {
        this.orderViewModel = orderViewModel;
        synchronized (this) {
            // Bit 16 lies in masks 49, 50 and 52, so a new view model makes the next pass
            // reregister all three LiveData fields and rebind their views.
            dirtyFlags |= 16;
        }
        notifyPropertyChanged(100);
        requestRebind();
    }

    // The names the order screen's binding (OrderActivityBinding2) calls on this include.

    /** The order's view model ([setOrderViewModel]). */
    public void setViewModel(com.cylador.foodproapp.syvavia.ui.order.OrderCheckViewModel viewModel) {
        setOrderViewModel(viewModel);
    }

    /** The order screen ([setOrderHandler]). */
    public void setActivity(com.cylador.foodproapp.syvavia.ui.order.OrderUpdateListener activity) {
        setOrderHandler(activity);
    }
    /**
     * Returning false for every id means variables can be set only through the named setters.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
