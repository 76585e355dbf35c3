/*
 * Binds a screen whose root FrameLayout holds an included loading layout and a fragment container,
 * and drives the loading layout from the view model's isLoading LiveData. The constructor maps
 * three view slots, attaches the included binding and calls invalidateAll, which sets bit 4 and
 * queues a rebind. executeBindings observes isLoading as local field 0; each LiveData change comes
 * back through onFieldChange, sets bit 1 and leads to another pass. Lifecycle owner, invalidation
 * and pending checks are forwarded to the included binding so both update together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentContainerView;

import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.ui.history.detail.HistoryDetailViewModel;

public final class HistoryDetailBinding6 extends HistoryDetailBinding5 {
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, but invalidateAll in the constructor replaces the value with 4.
     */
    public long mDirtyFlags = -1L;
    public final ToggleLayoutBinding includedLoading;

    public HistoryDetailBinding6(final View v) {
        this(v, androidx.databinding.ViewDataBinding.mapBindings(null, v, 3, HistoryDetailBinding6.sIncludes, HistoryDetailBinding6.sViewsWithIds));
    }

    private HistoryDetailBinding6(final View v, final Object[] bindings) {
        super(1, v, null);
        final FragmentContainerView fragmentView = (FragmentContainerView) bindings[2];
        this.includedLoading = (ToggleLayoutBinding) bindings[1];
        if (this.includedLoading != null) {
            setContainedBinding(this.includedLoading);
        }
        ((FrameLayout) bindings[0]).setTag(null);
        this.setRootTag(v);
        this.invalidateAll();
    }

    static {
        // The layout at slot 0 includes R.layout.loading, and its binding is placed in slot 1 of
        // the mapped array.
        sIncludes.setIncludes(0, new String[]{"loading"}, new int[]{1}, new int[]{R.layout.loading});
        sViewsWithIds = new SparseIntArray();
        // The view with id nav_history_detail is mapped into slot 2.
        sViewsWithIds.put(R.id.nav_history_detail, 2);
    }

    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        // Reading and clearing the bits under the lock means a change that arrives during this
        // pass sets fresh bits and gets its own pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        HistoryDetailViewModel viewModel = this.detailViewModel;
        Boolean isShow = null;
        // Bit 1 comes from onChangeDetailViewModelIsLoading and bit 4 from invalidateAll; either
        // one rereads isLoading.
        if ((dirtyFlags & 0x7L) != 0x0L) {

            androidx.lifecycle.LiveData loading = null;

            if (viewModel != null) {
                loading = viewModel.isLoading;
            }

            // Registering on every pass moves the observer to the current view model's LiveData; a
            // null argument removes the observer left from an earlier one.
            this.updateLiveDataRegistration(0, loading);

            if (loading != null) {
                isShow = (Boolean) loading.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0x0L) {
            this.includedLoading.setChecked(isShow);
        }
        // Runs the included binding immediately so the loading state it was just given shows up in
        // this pass.
        executeBindingsOn(this.includedLoading);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0x0L) {
                return true;
            }
        }
        if (this.includedLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.includedLoading.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(final androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includedLoading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeDetailViewModelIsLoading((androidx.lifecycle.LiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeDetailViewModelIsLoading(final androidx.lifecycle.LiveData object, final int fieldId) {
        // LiveData observers report their changes with field id 0, so any other id is not treated
        // as a change.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }

        return true;
    }

    /** The activity sets its view model on the field (HistoryDetailActivity). */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
