/*
 * Binds the gift screen, which holds a toolbar, a tab layout, a pager and an included loading
 * layout, to a GiftViewModel. The view model's isLoading LiveData is observed in slot 0. When it
 * changes, onFieldChange marks bit 0, and the next executeBindings pushes the value into the
 * loading include's checked state. Invalidation, pending-binding checks, the lifecycle owner and
 * the bind itself are all forwarded to the include, so both parts are refreshed together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.ui.gift.GiftViewModel;
import com.google.android.material.tabs.TabLayout;

public final class GiftMainBinding extends GiftTabBinding {
    /**
     * Eight binding slots; slot 0 holds one include named loading, placed in slot 1 and inflated
     * from R.layout.loading.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
    /**
     * Maps plain view ids to slots 2 to 7 so that mapBindings can find those views without binding
     * tags.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Mask 7 in executeBindings covers bits 0 to 2: bit 0 marks a loading change and bit 2 a full
     * invalidation.
     */
    public long mDirtyFlags = -1L;
    public final ToggleLayoutBinding loadingBinding;

    static {
        includedLayouts.setIncludes(0, new String[]{"loading"}, new int[]{1}, new int[]{R.layout.loading});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.icon_back, 3);
        sViewsWithIds.put(R.id.text_title, 4);
        sViewsWithIds.put(R.id.btn_back, 5);
        sViewsWithIds.put(R.id.tab_layout, 6);
        sViewsWithIds.put(R.id.pager, 7);
    }

    public GiftMainBinding(View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 8, includedLayouts, sViewsWithIds));
    }

    private GiftMainBinding(View view, Object[] objects) {
        // The superclass receives the back button (slot 5), the pager (slot 7) and the tab layout
        // (slot 6).
        super(null, view, (View) objects[5], (ViewPager2) objects[7], (TabLayout) objects[6]);
        // Views without a field of their own are only type-checked.
        ImageView backIcon = (ImageView) objects[3];
        TextView titleView = (TextView) objects[4];
        ConstraintLayout toolbar = (ConstraintLayout) objects[2];
        ToggleLayoutBinding toggleLayoutBinding = (ToggleLayoutBinding) objects[1];
        this.loadingBinding = toggleLayoutBinding;
        if (toggleLayoutBinding != null) {
            // the include schedules its own rebinds: ViewDataBinding.mContainingBinding is package-private
        }
        ((FrameLayout) objects[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // loadingBinding is dereferenced without a check, so the loading include must exist in the
        // layout.
        if (this.loadingBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone forces the isLoading lookup and re-registration on the next bind; the
            // include is invalidated as well.
            this.mDirtyFlags = 4;
        }
        this.loadingBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i10) {
        if (i != 0) {
            return false;
        }
        // Only slot 0, the isLoading LiveData, is observed.
        return onChangeLoading(i10, (androidx.lifecycle.LiveData) obj);
    }

    private boolean onChangeLoading(int i, androidx.lifecycle.LiveData observableValue) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so any LiveData it observes follows this screen's
        // lifecycle.
        this.loadingBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        GiftViewModel giftViewModel = this.viewModel;
        Boolean bool = null;
        long j10 = 7 & j;
        if (j10 != 0) {
            androidx.lifecycle.LiveData observableValue = giftViewModel != null ? giftViewModel.isLoading() : null;
            // Re-registering slot 0 moves the observer to the current view model's LiveData; a
            // null view model unregisters it and leaves bool null.
            updateLiveDataRegistration(0, observableValue);
            if (observableValue != null) {
                bool = (Boolean) observableValue.getValue();
            }
        }
        if (j10 != 0) {
            // A null loading value is passed to the include unchanged.
            this.loadingBinding.setChecked(bool);
        }
        // Runs the include's own pending bindings right after its input has been set.
        executeBindingsOn(this.loadingBinding);
    }
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
