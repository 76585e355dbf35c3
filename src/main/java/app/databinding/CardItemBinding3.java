/*
 * Binds one home-screen menu card row. The thumbnail and title come from the VisibleItem in
 * homeViewModel. The subtitle and check icon come from the integer in position. A tap on the
 * container opens that item's menu detail through the HomeFragment. Dirty bits decide which views
 * a binding pass touches, and bit 8 stands for everything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.adapters.BindingAdaptersKt;
import app.binding.callback.ItemClickCallback;
import app.binding.callback.ItemClickListener;
import app.menu.MenuItem;
import app.menu.VisibleItem;
import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.ui.home.HomeFragment;
import com.cylador.foodproapp.syvavia.widget.CheckableImageView;
import image.ImageLoader;

public final class CardItemBinding3 extends HomeItemBinding3 implements ItemClickCallback {
    /**
     * Maps the card_image view id to slot 6 of the bindings array, so mapBindings finds that view
     * even though no expression binds it.
     */
    public static final SparseIntArray SPARSE_IDS = new SparseIntArray();
    /**
     * Pending-change bits: 1 feeds the item path, 2 the count path, 4 marks the fragment and 8
     * forces a full rebind. Starts at -1 so every bit is set until the constructor's invalidateAll
     * overwrites it with 8.
     */
    public long mDirtyFlags = -1L;
    /**
     * Created with this binding as callback and source id 1; onItemClick ignores the id.
     */
    public final ItemClickListener clickListener;

    static {
        SPARSE_IDS.put(R.id.card_image, 6);
    }

    public CardItemBinding3(View root) {
        // Seven slots: 0 is the root ConstraintLayout, 1 to 5 are the tagged views handed to the
        // superclass, and 6 is the card found through SPARSE_IDS.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 7, null, SPARSE_IDS));
    }

    private CardItemBinding3(View root, Object[] bindings) {
        super(null, root, (View) bindings[5], (CheckableImageView) bindings[3], (ImageView) bindings[1],
                (TextView) bindings[2], (TextView) bindings[4]);
        CardView cardImage = (CardView) bindings[6];
        // Clears the layout's binding tags from the views now that they are mapped into fields.
        container.setTag(null);
        checkIcon.setTag(null);
        thumbnail.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        titleText.setTag(null);
        subtitleText.setTag(null);
        setRootTag(root);
        clickListener = new ItemClickListener(this, 1);
        // Sets the dirty bits to 8 and schedules the first binding pass, which attaches the
        // listener and fills every view.
        invalidateAll();
    }

    @Override
    public final void onItemClick(int sourceId) {
        VisibleItem menuItem = this.homeViewModel;
        HomeFragment homeFragment = this.homeFragment;
        if (homeFragment != null) {
            homeFragment.openMenuDetail(menuItem);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Takes and clears the pending bits under the lock, so changes made while this pass runs
        // stay recorded for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        VisibleItem menuItem = this.homeViewModel;
        int count = this.position;
        // Mask 9 is bit 1 or the full-rebind bit 8. A null item, or a null item.item, leaves the
        // name null; a null item also leaves the image URL null.
        long itemFlags = 9L & dirtyFlags;
        String imageUrl;
        String name;
        if (itemFlags != 0L) {
            MenuItem info;
            if (menuItem != null) {
                imageUrl = menuItem.getImageUrl();
                info = menuItem.item;
            } else {
                info = null;
                imageUrl = null;
            }
            name = info != null ? info.name : null;
        } else {
            name = null;
            imageUrl = null;
        }
        // Mask 0xa is bit 2 or bit 8. Example: position 1 checks the icon and formats 1 into
        // word_format_integer. Position 3 leaves the icon unchecked and shows 3.
        long countFlags = 0xaL & dirtyFlags;
        boolean single = false;
        String countString;
        if (countFlags != 0L) {
            if (count == 1) {
                single = true;
            }
            countString = subtitleText.getResources().getString(R.string.word_format_integer, Integer.valueOf(count));
        } else {
            countString = null;
        }
        // The listener never changes, so it is attached only when bit 8 is pending.
        if ((dirtyFlags & 8L) != 0L) {
            container.setOnClickListener(clickListener);
        }
        if (countFlags != 0L) {
            BindingAdaptersKt.setCheckedImage(checkIcon, single);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(subtitleText, countString);
        }
        if (itemFlags != 0L) {
            ImageView thumbnail = this.thumbnail;
            ImageLoader.load(thumbnail, R.drawable.no_img_thumb_s, thumbnail, imageUrl, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleText, name);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, because bit 8 alone already selects every path in
            // executeBindings.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setHomeFragment(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
        synchronized (this) {
            // Bit 4 is in none of executeBindings' masks. The fragment only matters when the row
            // is tapped.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(55);
        requestRebind();
    }

    /** Public for the best menus' adapter, which rebinds the row from another package. */
    @Override
    public void requestRebind() {
        super.requestRebind();
    }

    /** The best menus' adapter sets the row's fields itself; no layout variable is bound by id. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
