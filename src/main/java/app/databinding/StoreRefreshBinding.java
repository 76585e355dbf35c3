/*
 * Binds a store list layout with pull-to-refresh to a StoreViewModel. The view model arrives
 * through setViewModel, or through setVariable, which forwards to it. Its refreshToggle LiveData
 * reports changes through onFieldChange, and executeBindings copies the current value onto the
 * SwipeRefreshLayout's refreshing state. The RefreshListener built around this binding is attached
 * to the layout on a full rebind. onRefresh then asks the view model to refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.callback.ActionCallback;
import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.ui.store.StoreViewModel;
import app.binding.refresh.RefreshListener;

public final class StoreRefreshBinding extends StoreListBinding2 implements ActionCallback {
    public static final SparseIntArray VIEW_ID_INDEXES;

    static {
        VIEW_ID_INDEXES = new SparseIntArray();
        VIEW_ID_INDEXES.put(R.id.recycler, 2);
    }

    public final RefreshListener refreshListener;
    public final SwipeRefreshLayout refreshLayout;
    /**
     * Bits: 0x1 refreshToggle, 0x2 the view model and 0x4 a full rebind from invalidateAll.
     */
    public long dirtyFlags = -1L;

    public StoreRefreshBinding(View view) {
        // Three slots: 0 the root LinearLayout, 1 the refresh layout and 2 the recycler listed in
        // VIEW_ID_INDEXES.
        this(view, mapBindings(null, view, 3, null, VIEW_ID_INDEXES));
    }

    private StoreRefreshBinding(View view, Object[] bindings) {
        super(null, view, (RecyclerView) bindings[2]);
        final LinearLayout oldroot = (LinearLayout) bindings[0];
        oldroot.setTag(null);
        refreshLayout = (SwipeRefreshLayout) bindings[1];
        refreshLayout.setTag(null);
        setRootTag(view);
        refreshListener = new RefreshListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only bit 0x4 attaches the refresh listener. It also lies inside mask 0x7, so the
            // refreshing state is set again too.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Id 0 is the refreshToggle registration made in executeBindings.
                return onChangeViewModelRefreshToggle((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelRefreshToggle(androidx.lifecycle.LiveData item, int compFieldId) {
        if (compFieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final StoreViewModel storeViewModel = this.storeViewModel;
        // Mask 0x7 re-reads refreshToggle when it changes, when the view model is replaced, or on
        // a full rebind.
        long changedFlags = 0x7L & dirtyFlags;
        boolean refreshing = false;
        if (changedFlags != 0L) {
            Boolean bool = null;
            androidx.lifecycle.LiveData refreshToggle;
            if ((storeViewModel) != null) {
                refreshToggle = storeViewModel.refreshToggle;
            } else {
                refreshToggle = null;
            }
            updateLiveDataRegistration(0, refreshToggle);
            // A null view model, LiveData or value gives false, which stops the refreshing
            // indicator.
            refreshing = androidx.databinding.ViewDataBinding.safeUnbox(refreshToggle != null ? (Boolean) refreshToggle.getValue() : bool);
        }
        if ((dirtyFlags & 0x4L) != 0L) {
            refreshLayout.setOnRefreshListener(refreshListener);
        }
        if (changedFlags != 0L) {
            refreshLayout.setRefreshing(refreshing);
        }
    }

    @Override
    public final void onRefresh() {
        // With no view model set, a swipe does nothing here.
        final StoreViewModel storeViewModel = this.storeViewModel;
        if ((storeViewModel) != null) {
            storeViewModel.refresh();
        }
    }

    @Override
    public final void setViewModel(StoreViewModel viewModel) {
        this.storeViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // Observers of this binding are told that the property changed, using its generated id,
        // before the rebind is requested.
        notifyPropertyChanged(100);
        requestRebind();
    }

    // The page sets its view model through setViewModel; the generic path does the same
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any StoreViewModel is accepted whatever the variableId; other values, null included,
        // return false.
        if (variable instanceof StoreViewModel) {
            setViewModel((StoreViewModel) variable);
            return true;
        }
        return false;
    }
}
