/*
 * Binds one home tab tile: executeBindings loads the item's image with a placeholder and sets its
 * title, and a click on the root layout reports the item to the HomeFragment. item and fragment
 * are public fields assigned directly, with no setter marking dirty bits, so views change only in
 * passes where bit 1 or the full-pass bit 4 is set.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.binding.adapters.BindingAdaptersKt;
import app.binding.callback.ItemClickCallback;
import app.binding.callback.ItemClickListener;
import app.image.ImageLoader;
import app.menu.VisibleItem;

import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.ui.home.HomeFragment;

public final class HomeItemBinding2 extends androidx.databinding.ViewDataBinding implements ItemClickCallback {

    public static final int DEFAULT_POSITION;
    public VisibleItem item;
    public HomeFragment fragment;
    public long mDirtyFlags = -1L;
    public final LinearLayout rootLayout;
    public final ImageView imageView;
    public final TextView titleText;
    public final ItemClickListener callback;

    static {
        DEFAULT_POSITION = 0;
    }

    public HomeItemBinding2(View root) {
        // Three views, all found by binding tag; no id-only views are mapped.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 3, null, null));
    }

    private HomeItemBinding2(View root, Object[] bindings) {
        super(null, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        setRootTag(root);
        this.callback = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int sourceId) {
        // The item may be null if never assigned and is passed on as is; without a fragment the
        // tap is ignored.
        VisibleItem item = this.item;
        HomeFragment fragment = this.fragment;
        if (fragment != null) {
            fragment.onHomeItemClicked(item);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        VisibleItem item = this.item;
        long itemFlags = 5L & dirtyFlags;
        String itemImageUrl;
        String itemTitle;
        // Mask 5 is bit 1 or 4; a null item clears the title and hands a null URL to the loader.
        if (itemFlags != 0L && item != null) {
            itemImageUrl = item.getImageUrl();
            itemTitle = item.getTitle();
        } else {
            itemTitle = null;
            itemImageUrl = null;
        }
        if ((dirtyFlags & 4L) != 0L) {
            // The listener is attached only on bit 4, which invalidateAll sets.
            this.rootLayout.setOnClickListener(this.callback);
        }
        if (itemFlags != 0L) {
            ImageView imageView = this.imageView;
            ImageLoader.loadImage(imageView, R.drawable.no_img_thumb_s, imageView, itemImageUrl, null);
            BindingAdaptersKt.setText(this.titleText, itemTitle);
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
            // Replaces the initial all-ones flags with bit 4, which satisfies both masks, so the
            // first pass attaches the listener and binds the item.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing marks flags here.
        return false;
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
