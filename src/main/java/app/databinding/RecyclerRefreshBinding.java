/*
 * Binds a home list's pull-to-refresh layout. The spinner follows the view model's visibility
 * LiveData, and a pull calls onRefresh, which sets the visibility state to true and stores a new
 * time in the home state flow. The refresh listener is attached only on a full invalidation, while
 * the spinner is updated whenever the observed LiveData changes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.callback.ActionCallback;
import app.binding.listener.RefreshListener;
import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.ui.home.HomeViewModel;

public final class RecyclerRefreshBinding extends HomeListBinding implements ActionCallback {
    public final RefreshListener onRefreshListener;
    public long mDirtyFlags;

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The recycler has no expressions and is looked up by id into slot 1; the swipe layout is
        // the root in slot 0.
        sViewsWithIds.put(R.id.recycler, 1);
    }

    public RecyclerRefreshBinding(View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 2, null, sViewsWithIds));
    }

    private RecyclerRefreshBinding(View view, Object[] bindings) {
        super(null, view, (RecyclerView) bindings[1], (SwipeRefreshLayout) bindings[0]);
        mDirtyFlags = -1L;
        refreshLayout.setTag(null);
        setRootTag(view);
        // The listener is built with this binding as its ActionCallback and id 1.
        onRefreshListener = new RefreshListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-rebind bit; it attaches the refresh listener and, through mask 0x7,
            // sets the spinner.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) return false;
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int index, Object object, int fieldId) {
        // Slot 0 is the visibility LiveData; its change sets bit 0x1 and requests a rebind.
        if (index == 0) {
            androidx.lifecycle.LiveData visibleLive = (androidx.lifecycle.LiveData) object;
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onRefresh() {
        HomeViewModel vm = this.viewModel;

        if (vm != null) {
            // Marks the refresh as visible before new data is asked for.
            vm.isVisibleState.setValue(Boolean.TRUE);
            kotlinx.coroutines.flow.MutableStateFlow homeStateFlow = vm.homeStateFlow;
            Object expected;
            Object value;
            // retry until the state flow accepts the update
            do {
                // Each pull stores the current uptime, so the value normally differs from the last
                // one, and a StateFlow emits only on a changed value.
                expected = value = homeStateFlow.getValue();
            } while (!homeStateFlow.compareAndSet(expected, android.os.SystemClock.uptimeMillis()));
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        boolean visible;

        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        visible = false;

        Boolean nullableVisible = null;

        HomeViewModel vm = this.viewModel;

        if ((dirtyFlags & 0x7L) != 0L) {
            androidx.lifecycle.LiveData nullableVisibleLive = null;

            if (vm != null) {
                nullableVisibleLive = vm.isVisibleStateReadOnly;
            }

            // Registered again on each pass, so observation follows the current view model; a null
            // view model registers null in slot 0.
            updateLiveDataRegistration(0, nullableVisibleLive);

            if (nullableVisibleLive != null) {
                nullableVisible = (Boolean) nullableVisibleLive.getValue();
            }

            // A null or missing value unboxes to false, which hides the spinner.
            visible = androidx.databinding.ViewDataBinding.safeUnbox(nullableVisible);
        }

        if ((dirtyFlags & 0x4L) != 0L) {
            // Set only on a full invalidation, not on each LiveData change.
            refreshLayout.setOnRefreshListener(onRefreshListener);
        }

        if ((dirtyFlags & 0x7L) != 0L) {
            refreshLayout.setRefreshing(visible);
        }
    }

    /** The home tab sets its view model itself; no layout variable is bound by id. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /** Public for the home tab's adapters, which rebind it from another package. */
    @Override
    public void requestRebind() {
        super.requestRebind();
    }
}
