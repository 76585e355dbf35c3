/*
 * Turns one HomeStore into a store card: status badge text and color, store name, address,
 * distance, thumbnail and bookmark state. Callers set homeViewModel and homeFragment, both held by
 * HomeCheckBinding, and request a rebind. executeBindings copies and clears mDirtyFlags under the
 * lock, derives every text and visibility in one block, and attaches the two click listeners only
 * after invalidateAll. Clicks read homeViewModel and homeFragment at tap time, so neither needs a
 * rebind to take effect.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.ui.home.HomeFragment;
import com.cylador.foodproapp.syvavia.widget.CheckableImageView;

import app.binding.adapters.BindingAdaptersKt;
import app.binding.callback.ItemClickCallback;
import app.binding.callback.ItemClickListener;
import app.image.ImageLoader;
import app.store.Store;
import app.store.StoreEntire;
import app.core2.TextJoiner;
import home.model.HomeStore;

/**
 * Card for one home store: fills labels, thumbnail and check icon from homeViewModel, and routes card
 * and check taps to homeFragment with the store's id.
 */
public final class ItemStoreCardBinding extends HomeCheckBinding implements ItemClickCallback {

    // values
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // variables
    public long mDirtyFlags = -1L;

    // views
    @NonNull
    public final LinearLayout mThumbnail;

    @NonNull
    public final ImageView mBinding; @NonNull
    public final TextView mThumbnailLabel; @NonNull
    public final TextView mLabel; @NonNull
    public final TextView mItemLabel; @NonNull
    public final TextView mAddressLabel;

    /**
     * Id 1 routes to onStoreCardClick with the store's fcode.
     */
    public final ItemClickListener mOnCardClick;

    /**
     * Id 2 routes to onStoreCheckClick with the store's fcode.
     */
    public final ItemClickListener mOnCheckClick;

    static {
        // The card view has an id but no binding; it takes slot 7 of the eight mapped slots.
        sViewsWithIds.put(R.id.card_store, 7);
    }

    public ItemStoreCardBinding(View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 8, null, sViewsWithIds));
    }

    // The views are mapped before the superclass is constructed, so they arrive here as an array.
    private ItemStoreCardBinding(View view, Object[] bindings) {
        // Slot 4 is the check icon, which the base class holds as checkIcon.
        super(null, view, (CheckableImageView) bindings[4]);

        CardView cardView = (CardView) bindings[7];

        // Bindings
        this.checkIcon.setTag(null);

        // Layouts
        this.mThumbnail = (LinearLayout) bindings[0];
        // The root LinearLayout also serves as the card's click target.
        this.mThumbnail.setTag(null);

        // Slot 1 is the thumbnail image, which executeBindings loads.
        this.mBinding = (ImageView) bindings[1];
        this.mBinding.setTag(null);

        this.mThumbnailLabel = (TextView) bindings[2];
        this.mThumbnailLabel.setTag(null);

        this.mLabel = (TextView) bindings[3];
        this.mLabel.setTag(null);

        this.mItemLabel = (TextView) bindings[5];
        this.mItemLabel.setTag(null);

        this.mAddressLabel = (TextView) bindings[6];
        this.mAddressLabel.setTag(null);

        setRootTag(view);
        // listeners
        mOnCardClick = new ItemClickListener(this, 1);
        mOnCheckClick = new ItemClickListener(this, 2);

        invalidateAll();
    }

    @Override
    public final void onItemClick(int type) {
        // Both cases do nothing unless a fragment and a store are both set; the fcode sent is the
        // one held at tap time.
        switch (type) {
            case 1: {
                final HomeStore homeStore = homeViewModel;
                final HomeFragment homeFragment = this.homeFragment;
                if (homeFragment != null && homeStore != null) {
                    homeFragment.onStoreCardClick(homeStore.fcode);
                }
                break;
            }
            case 2: {
                final HomeStore homeStore = homeViewModel;
                final HomeFragment homeFragment = this.homeFragment;
                if (homeFragment != null && homeStore != null) {
                    homeFragment.onStoreCheckClick(homeStore.fcode);
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        HomeStore homeStore = homeViewModel;

        // Mask 5 covers bit 1 and bit 4, so the store fields are also written on the first pass,
        // when homeViewModel may still be null.
        final long lvl0 = dirtyFlags & 5L;
        boolean bookmark = false;
        String name;
        String distanceLabel;
        String address;
        String storeName;
        String imageUrl;
        boolean nameVisible;
        boolean addressVisible;
        boolean distanceVisible;
        int color;
        if (lvl0 != 0L) {
            StoreEntire store;
            int status;
            if (homeStore != null) {
                // A null homeViewModel gives status 0 and no nested store, so the texts below come
                // out null or hidden and the first color is picked.
                store = homeStore.store;
                name = homeStore.statusName;
                status = homeStore.status;
            } else {
                status = 0;
                store = null;
                name = null;
            }

            boolean bookmarked;
            Store info;
            if (store != null) {
                // distance label text
                distanceLabel = store.distanceAvailable ? TextJoiner.formatDistance(store.distance) : "";

                bookmarked = store.bookmark;
                info = store.store;
                distanceVisible = store.distanceAvailable;
                // The address is read through store.store directly, which is the same object kept
                // in info.
                address = store.store.getAddress();
            } else {
                distanceVisible = false;
                bookmarked = false;
                address = null;
                distanceLabel = null;
                info = null;
            }

            // An empty or null status name hides the badge.
            boolean nameEmpty = TextUtils.isEmpty(name);

            // a zero status selects the first label color
            boolean defaultStatus = status == 0;

            if (lvl0 != 0L) {
                // Records the color branch in the local copy of the flags: 16 for status 0, 8 for
                // any other status.
                dirtyFlags |= defaultStatus ? 16L : 8L;
            }
            if (info != null) {
                storeName = info.name;
                imageUrl = info.getImageUrl();
            } else {
                storeName = null;
                imageUrl = null;
            }

            boolean addressEmpty = TextUtils.isEmpty(address);
            nameVisible = !nameEmpty;
            // The color is resolved against mThumbnailLabel's resources. For example, status 2
            // gets c_994e74fb, as does a negative status.
            color = defaultStatus ? androidx.databinding.ViewDataBinding.getColorFromResource(this.mThumbnailLabel, R.color.c_9939d289) : androidx.databinding.ViewDataBinding.getColorFromResource(this.mThumbnailLabel, R.color.c_994e74fb);
            addressVisible = !addressEmpty;
            // The bookmark flag is copied out so the check icon can be set outside this block; it
            // stays false when no store is present.
            bookmark = bookmarked;
        } else {
            color = 0;
            addressVisible = false;
            distanceVisible = false;
            nameVisible = false;
            storeName = null;
            address = null;
            imageUrl = null;
            name = null;
            distanceLabel = null;
        }

        // This is the same mask as lvl0, so all store views are rewritten together, with nulls
        // when no store is set.
        if ((dirtyFlags & 5L) != 0L) {
            BindingAdaptersKt.setCheckedImage(this.checkIcon, bookmark);
            ImageView imageView = this.mBinding;
            ImageLoader.loadImage(imageView, R.drawable.no_img_thumb_s, imageView, imageUrl, null);
            BindingAdaptersKt.setVisible(this.mThumbnailLabel, nameVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mThumbnailLabel, name);
            // The badge color is a plain background, replaced on each pass through this block.
            View view = this.mThumbnailLabel; view.setBackgroundColor(color);
            // mLabel carries the address, and mItemLabel carries the store name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mLabel, address);
            BindingAdaptersKt.setVisible(this.mLabel, addressVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mItemLabel, storeName);
            // mAddressLabel carries the distance text and shows only when the store reports a
            // distance.
            BindingAdaptersKt.setVisible(this.mAddressLabel, distanceVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mAddressLabel, distanceLabel);
        }

        // The listeners are fixed objects, so attaching them on a pass after invalidateAll is
        // enough.
        if ((dirtyFlags & 4L) != 0L) {
            this.checkIcon.setOnClickListener(mOnCheckClick);
            this.mThumbnail.setOnClickListener(mOnCardClick);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit counts as pending, including 0x2 from setHomeFragment.
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets bit 4, which both masks in executeBindings contain, so the labels and the
            // listeners are all written.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setHomeFragment(HomeFragment homeFragment) {
        // Bit 0x2 lies outside masks 5 and 4, so the rebind it requests rewrites no view; the
        // fragment is read on each tap.
        this.homeFragment = homeFragment;

        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        requestRebind();
    }

    /** Public for the home tab's adapters, which rebind it from another package. */
    @Override
    public void requestRebind() {
        super.requestRebind();
    }

    /** The home tab sets the row's fields itself; no layout variable is bound by id. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
