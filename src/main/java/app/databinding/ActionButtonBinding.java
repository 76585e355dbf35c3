/*
 * Binds a layout with a root ConstraintLayout and one action view so that clicking the view calls
 * onRefresh on the bound listener. The constructor maps two views, clears their tags and creates
 * an ItemClickListener that routes clicks back into onItemClick. It then invalidates so that the
 * first executeBindings pass attaches that listener. mDirtyFlags bit 2 marks full invalidation,
 * and setViewModel sets bit 1.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.callback.ItemClickCallback;
import app.binding.callback.ItemClickListener;
import app.dialog.CouponRefreshListener;

public final class ActionButtonBinding extends androidx.databinding.ViewDataBinding implements ItemClickCallback {

    public CouponRefreshListener viewModel;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 2 before any
     * binding pass runs.
     */
    public long mDirtyFlags = -1L;
    
    public final View actionView;

    public final ItemClickListener clickListener;

    public ActionButtonBinding(View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 2, null, null));
    }

    private ActionButtonBinding(View view, Object[] objArray) {
        super(null, view, 0);

        ConstraintLayout container = (ConstraintLayout) objArray[0];
        container.setTag(null);

        this.actionView = (View) objArray[1];
        this.actionView.setTag(null);
        setRootTag(view);
        // The id 1 is handed back to onItemClick, which ignores it because this layout has only
        // one clickable view.
        this.clickListener = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int value) {
        // The model is read at click time, so a listener set after binding is used without a
        // rebind; with no listener the click does nothing.
        CouponRefreshListener refresher = this.viewModel;
        if (refresher != null) {
            refresher.onRefresh();
        }
    }

    @Override
    public final void executeBindings() {
        long flag;
        // Reading and clearing under the lock keeps a bit set by a concurrent setViewModel from
        // being dropped between the read and the reset.
        synchronized (this) {
            flag = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Only the invalidation bit attaches the listener; bit 1 from setViewModel needs no view
        // work because the listener looks up viewModel on each click.
        if ((2L & flag) != 0L) {
            this.actionView.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int id, Object changed, int event) {
        return false;
    }

    public final void setViewModel(CouponRefreshListener listener) {
        this.viewModel = listener;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(55);
        requestRebind();
    }
    /**
     * Always returns false, so generic variable assignment never reaches setViewModel; it must be
     * called directly.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
