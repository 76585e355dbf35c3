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
import v2.ViewDataBinding;

/**
 * Binds a row with a title text and a check box to the order view model; click ids 1 (title) and 2
 * (check box) are routed back through onItemClick.
 */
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
        // Collects three views from the layout; index 0 is the root, 1 the title, 2 the check box,
        // and the casts below depend on that order.
        final Object[] bindings = ViewDataBinding.p(view, 3, null, null);
        super(3, view, null);
        this.checkBox = (CheckedTextView) bindings[2];
        this.checkBox.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        w(view);
        // The integer passed here is the id that onItemClick switches on, so it must match case 2.
        this.checkClickListener = new ItemClickListener(this, 2);
        this.textClickListener = new ItemClickListener(this, 1);
        // Starts with only the one-time flag set, so the first pass installs the click listeners.
        n();
    }

    @Override
    public final void onItemClick(int id) {
        switch (id) {
            case 1: {
                final OrderUpdateListener orderController = orderHandler;
                final OrderCheckViewModel orderViewModel = this.orderViewModel;
                // Either variable may be unset when a click arrives; the click is then ignored.
                if (orderController == null || orderViewModel == null) return;
                final o3.e0_2 orderKeywordLive = orderViewModel.searchTextLive;
                if (orderKeywordLive == null) return;
                final String keyword = (String) orderKeywordLive.d();
                // A null search text is passed on as an empty string, so onSearchTextClick never
                // receives null.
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
                final o3.e0_2 isEmptyLive = orderViewModel.isEmptyLive;
                if (isEmptyLive == null) return;
                // Unboxing throws if the live value is still null; unlike the search text, no null
                // check guards this read.
                final boolean isEmpty = (Boolean) isEmptyLive.d();
                // toggles the state kept in the activity's view model, only when it actually changes
                final OrderCheckViewModel activityViewModel = ((OrderActivity) orderController).getOrderViewModel();
                // The new state is the inverse of the value read from this binding's own view
                // model, while the write goes to the activity's view model.
                final boolean checked = !isEmpty;
                final o3.i0_2 isEmptyState = activityViewModel.isEmpty;
                // Writing only on a real change avoids notifying observers with an identical
                // value.
                if (!oj.k_2.a(isEmptyState.d(), checked)) {
                    isEmptyState.k(checked);
                }
                break;
            }
        }
    }

    @Override
    public final void f() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final OrderCheckViewModel orderViewModel = this.orderViewModel;
        boolean isRefreshing = false;
        boolean isEmpty = false;
        String searchText = null;
        // 55 is the union of the masks used below: 49 for refreshing, 50 for empty, 52 for search
        // text, each also including 16 (view model replaced) and 32 (full rebind).
        if ((dirtyFlags & 55L) != 0) {
            if ((dirtyFlags & 49L) != 0) {
                // field orderViewModel.isRefreshingLive
                final o3.e0_2 isRefreshingLive = orderViewModel != null ? orderViewModel.isRefreshingLive : null;
                // Registers the live value under local field 0, so its changes reach
                // onChangeOrderViewModelIsRefreshingLive through q.
                x(0, isRefreshingLive);

                // read orderViewModel.isRefreshingLive.d()
                final Boolean d = isRefreshingLive != null ? (Boolean) isRefreshingLive.d() : null;

                // isRefreshing = orderViewModel.isRefreshingLive.d()
                isRefreshing = u(d);
            }
            if ((dirtyFlags & 50L) != 0) {
                // field orderViewModel.isEmptyLive
                final o3.e0_2 isEmptyLive = orderViewModel != null ? orderViewModel.isEmptyLive : null;
                x(1, isEmptyLive);

                // read orderViewModel.isEmptyLive.d()
                final Boolean d = isEmptyLive != null ? (Boolean) isEmptyLive.d() : null;

                // isEmpty = orderViewModel.isEmptyLive.d()
                isEmpty = u(d);
            }
            if ((dirtyFlags & 52L) != 0) {
                // field orderViewModel.searchTextLive
                final o3.e0_2 searchTextLive = orderViewModel != null ? orderViewModel.searchTextLive : null;
                x(2, searchTextLive);

                // read orderViewModel.searchTextLive.d()
                final String d = searchTextLive != null ? (String) searchTextLive.d() : null;

                final boolean searchTextIsNull = d == null;
                if ((dirtyFlags & 52L) != 0) {
                    // Bits 128 and 64 record which branch of the null test was taken; no setter
                    // below reads them.
                    dirtyFlags |= searchTextIsNull ? 128L : 64L;
                }
                // a missing search text is shown as an empty string
                searchText = searchTextIsNull ? "" : d;
            }
        }
        // setters
        if ((dirtyFlags & 32L) != 0) {
            // Listeners are set only on the full rebind, because they never change after
            // construction.
            this.titleView.setOnClickListener(this.textClickListener);
            this.checkBox.setOnClickListener(this.checkClickListener);
        }
        if ((dirtyFlags & 50L) != 0) {
            this.checkBox.setChecked(isEmpty);
        }
        if ((dirtyFlags & 49L) != 0) {
            // The check box is shown or hidden by the refreshing state, not by the empty state.
            BindingAdaptersKt.setVisible(this.checkBox, isRefreshing);
        }
        if ((dirtyFlags & 52L) != 0) {
            aj.m_2.A(this.titleView, searchText);
        }
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void n() {
        synchronized (this) {
            // Replaces, rather than adds to, the pending flags, so bit 32 alone triggers every
            // setter.
            dirtyFlags = 32;
        }
        s();
    }

    @Override
    public final boolean q(final int localFieldId, final int fieldId, final Object object) {
        switch (localFieldId) {
            case 0: {
                return onChangeOrderViewModelIsRefreshingLive((o3.e0_2) object, fieldId);
            }
            case 1: {
                return onChangeOrderViewModelIsEmptyLive((o3.e0_2) object, fieldId);
            }
            case 2: {
                return onChangeOrderViewModelSearchTextLive((o3.e0_2) object, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeOrderViewModelIsRefreshingLive(o3.e0_2 orderViewModelIsRefreshingLive, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 1;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeOrderViewModelIsEmptyLive(o3.e0_2 orderViewModelIsEmptyLive, int fieldId) {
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
    private boolean onChangeOrderViewModelSearchTextLive(o3.e0_2 orderViewModelSearchTextLive, int fieldId) {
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
            // Bit 8 falls outside every mask tested in f, so a new handler triggers no setter; the
            // handler is only read at click time.
            dirtyFlags |= 8;
        }
        d(55);
        s();
    }

    public final void setOrderViewModel(OrderCheckViewModel orderViewModel) {
        this.orderViewModel = orderViewModel;
        synchronized (this) {
            // Bit 16 is part of masks 49, 50 and 52, so a new view model re-reads all three live
            // values.
            dirtyFlags |= 16;
        }
        d(100);
        s();
    }

}
