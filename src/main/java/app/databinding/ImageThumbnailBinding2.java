package app.databinding;

import android.view.View;
import android.widget.ImageView;

import app.creators.GiftCard;
import uk.ImageLoader;

import com.cylador.foodproapp.syvavia.R;

/**
 * Thumbnail for a gift card. Dirty bit 1 tracks the item and 2 a full rebind.
 */
public final class ImageThumbnailBinding2 extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_STATE = 0;
    public GiftCard thumbnailItem;
    public long dirtyFlags;
    public final ImageView thumbnailView;
    /** The image under the name the app's binding mapper sets it by (item_gift_card_order_image). */
    public final ImageView cardImage;

    public ImageThumbnailBinding2(androidx.databinding.DataBindingComponent component, View view, ImageView imageView) {
        super(component, view, 0);
        this.thumbnailView = imageView;
        this.cardImage = imageView;
    }

    @Override
    public final void executeBindings() {
        long j;
        String str;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        GiftCard item = this.thumbnailItem;
        // With no item, a null URL goes to the loader, and the view shows the no-image thumbnail.
        if ((j & 3) == 0 || item == null) {
            str = null;
        } else {
            str = item.image;
        }
        if ((j & 3) != 0) {
            ImageLoader.loadImage(this.thumbnailView, R.drawable.no_img_thumb_s, this.thumbnailView, str, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Unlike the other bindings, dirtyFlags starts at 0 here, so the first rebind comes
            // only from this call.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
    @Override public boolean setVariable(int variableId, Object variable) { return false; }

    /** The rebind its adapter (GiftCardOrderAdapter2 kind 0) asks for once it set the design. */
    @Override
    public void requestRebind() {
        super.requestRebind();
    }

    /** The views of [root] in their slots (ViewDataBinding.mapBindings, no includes or ids), as the app's binding mapper makes this binding. */
    public static Object[] mapViews(View root, int count) {
        return mapBindings(null, root, count, null, null);
    }

    /** Makes this the binding of its root view (ViewDataBinding.setRootTag, under the name the app's binding mapper calls). */
    public final void w(View root) {
        setRootTag(root);
    }
}
