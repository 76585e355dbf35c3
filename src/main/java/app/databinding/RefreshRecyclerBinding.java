/*
 * Binds a pull-to-refresh menu list. The SwipeRefreshLayout's spinner follows the view model's
 * refreshing StateFlow, and a pull gesture calls back into the same view model. Dirty bits: 1 when
 * the refreshing flow changes, 4 when setVariable replaces the view model, 8 for a full rebind
 * from invalidateAll. executeBindings reads the flow when any of these is set and attaches the
 * refresh listener only on a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.callback.ActionCallback;
import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.ui.menu.MenuViewModel;
import refresh.RefreshListener;

public final class RefreshRecyclerBinding extends MenuListBaseBinding implements ActionCallback {

    public static final SparseIntArray sViewsWithIds;
    /**
     * The initial -1 is replaced by 8 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    public final SwipeRefreshLayout refreshLayout;
    public final RefreshListener refreshListener;

    public RefreshRecyclerBinding(View view) {
        // Three slots: root 0, refresh layout 1, and the recycler at 2, found by its id.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 3, null, sViewsWithIds));
    }

    // Receives the views of the layout, looked up once by the public constructor.
    private RefreshRecyclerBinding(View view, Object[] bindings) {
        super(null, view, (RecyclerView) bindings[2]);
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag((Object) null);
        this.refreshLayout = (SwipeRefreshLayout) bindings[1];
        this.refreshLayout.setTag((Object) null);
        setRootTag(view);
        // Built with this binding as its ActionCallback and id 1.
        this.refreshListener = new RefreshListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onRefresh() {
        // A pull does nothing while no view model is set.
        MenuViewModel viewModel = this.menuViewModel;
        if (viewModel != null) {
            viewModel.markAllSelected();
        }

    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        MenuViewModel viewModel = this.menuViewModel;
        // 13 is 1 | 4 | 8, so a flow change, a new view model or a full rebind each re-read
        // refreshing.
        long refreshFlags = dirtyFlags & 13L;
        boolean refreshing = false;
        if (refreshFlags != 0L) {
            kotlinx.coroutines.flow.StateFlow<Boolean> refreshingFlow;
            if (viewModel != null) {
                refreshingFlow = viewModel.refreshing;
            } else {
                refreshingFlow = null;
            }

            // Re-registering on each pass moves collection to the current view model's flow; a
            // null model leaves slot 0 unregistered.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, refreshingFlow);
            // safeUnbox turns a null flow or a null value into false, which hides the spinner.
            refreshing = androidx.databinding.ViewDataBinding.safeUnbox(refreshingFlow != null ? refreshingFlow.getValue() : null);
        }

        if (refreshFlags != 0L) {
            this.refreshLayout.setRefreshing(refreshing);
        }

        // Attached only on the full rebind, because the listener object never changes.
        if ((dirtyFlags & 8L) != 0L) {
            this.refreshLayout.setOnRefreshListener(this.refreshListener);
        }

    }

    /** The page's menu view model, the one variable of the layout. */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any MenuViewModel is accepted whatever variableId says; any other value, including null,
        // returns false and leaves the current model.
        if (!(variable instanceof MenuViewModel)) {
            return false;
        }
        this.menuViewModel = (MenuViewModel) variable;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        requestRebind();
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the refreshing flow, is ever registered.
        switch (localFieldId) {
            case 0:
                if (this.onrefreshingStateChanged(object, fieldId)) {
                    return true;
                }

                return false;
            default:
                return false;
        }
    }

    private boolean onrefreshingStateChanged(Object observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler, 2);
    }
}
