/*
 * Binds the store map screen's title to the store held in the view model's LiveData, and shows the
 * word_store string while there is no store. Setting the view model or a change to the observed
 * LiveData sets bits in pendingFlags. executeBindings takes and clears those bits under the lock,
 * registers the LiveData again as local field 0, and writes the title through
 * BindingAdapters.setTitle.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.store.Store;
import binding.BindingAdapters;
import com.cylador.foodproapp.syvavia.R;

public final class StoreDetailBinding extends StoreMapBinding {

    public long pendingFlags;
    /** The title under the name the app's binding mapper sets it by (activity_store_detail_map). */
    public final TextView titleText;
    /**
     * Gives the slot of each view found by id. Slot 0 is the root LinearLayout and slot 1 is the
     * tagged title, so there are six slots in all.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.toolbar, 2);
        viewIdMap.put(R.id.icon_back, 3);
        viewIdMap.put(R.id.btn_back, 4);
        viewIdMap.put(R.id.btn_my_location, 5);
    }

    public StoreDetailBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            View btnBack,
            CardView btnMyLocation,
            TextView labelView) {

        super(bindingComponent, root, btnBack, btnMyLocation, labelView);
        // titleText and labelView hold the same TextView.
        this.titleText = labelView;
    }

    /** Binds activity_store_detail_map (tagged views: the title; by id: the back and my-location buttons). */
    public StoreDetailBinding(View root) {
        this(root, mapBindings(null, root, 6, null, viewIdMap));
    }

    private StoreDetailBinding(View root, Object[] bindings) {
        this(null, root, (View) bindings[4], (CardView) bindings[5], (TextView) bindings[1]);
        pendingFlags = -1L;
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        labelView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /** The screen's view model, whose store the title shows (rebinds). */
    public void setMapViewModel(com.cylador.foodproapp.syvavia.ui.store.detail.map.MapViewModel mapViewModel) {
        // setVariable accepts nothing, so this setter is the only way the view model reaches the
        // binding. invalidateAll then schedules the rebind that starts observing its LiveData.
        mMapViewModel = mapViewModel;
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int prevFieldId) {
        switch (localFieldId) {
            case 0: return onChangeMapViewModelStoreValue((androidx.lifecycle.LiveData) object, prevFieldId);
        }
        return false;
    }

    private boolean onChangeMapViewModelStoreValue(androidx.lifecycle.LiveData object, int prevFieldId) {
        // Only a change on field 0 counts. Bit 0x1 marks the store value as dirty, and returning
        // true makes the base class request a rebind.
        if (prevFieldId == 0) {
            synchronized (this) {
                this.pendingFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 is the invalidate-all bit. Both it and 0x1 fall inside the mask 7 that
            // executeBindings tests.
            this.pendingFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {

        long dirtyFlags = 0L;
        synchronized (StoreDetailBinding.this) {
            // The flags are read and zeroed in one locked step, so bits set while the bind runs
            // are kept for the next pass.
            dirtyFlags = this.pendingFlags;
            this.pendingFlags = 0L;
        }

        Store mapViewModelStoreValue = null;
        boolean storeValueNull = false;

        String labelViewString = null;
        if ((dirtyFlags & 7) != 0) {
            final androidx.lifecycle.LiveData mapViewModel = mMapViewModel != null ? mMapViewModel.getStoreListView() : null;
            // observe the store value as local field 0
            updateLiveDataRegistration(0, mapViewModel);
            if (mapViewModel != null) {
                mapViewModelStoreValue = (Store) mapViewModel.getValue();
            }
            storeValueNull = mapViewModelStoreValue == null;

            if ((dirtyFlags & 7) != 0) {
                // Picks the branch: 16 when there is no store, 8 when there is one. For example,
                // after invalidateAll the flags are 0x4. A null value makes them 0x14 and shows
                // word_store, while a store named Central makes them 0xC and shows Central.
                dirtyFlags |= ((storeValueNull) ? 16 : 8);
            }
        }

        final String title = ((dirtyFlags & 8) != 0 && mapViewModelStoreValue != null) ? mapViewModelStoreValue.name : null;

        if ((dirtyFlags & 7) != 0) {
            labelViewString = (storeValueNull) ? labelView.getResources().getString(R.string.word_store) : title;
        }

        // Execute
        if ((dirtyFlags & 7) != 0) {
            // Runs only when a dirty bit was set, so a rebind with no pending bits leaves the
            // label as it is.
            BindingAdapters.setTitle(labelView, labelViewString);
        }
    }

    /** The views of [root] in their slots (ViewDataBinding.mapBindings with the layout's ids), as the app's binding mapper makes this binding. */
    public static Object[] mapViews(View root, int count) {
        return mapBindings(null, root, count, null, viewIdMap);
    }

    /** Makes this the binding of its root view (ViewDataBinding.setRootTag, under the name the app's binding mapper calls). */
    public final void w(View root) {
        setRootTag(root);
    }
}
