/*
 * Binds a summary row of two text views to a Config2 value and sends their clicks to a CartMarker2
 * handler, which is cast to CartActivity. Each click reaches onItemClick with its
 * ItemClickListener id. executeBindings reads and clears the dirty bits under the object lock,
 * then sets the two views' visibility from fcode. invalidateAll seeds bit 4, so the first rebind
 * also attaches both click listeners.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.binding.callback.ItemClickCallback;
import app.binding.callback.ItemClickListener;

import com.cylador.foodproapp.syvavia.ui.menu.cart.CartActivity;
import com.cylador.foodproapp.syvavia.ui.menu.cart.CartMarker2;

import app.model.Config2;
import app.binding.adapters.BindingAdaptersKt;
import androidx.databinding.ViewDataBinding;

public final class CartSummaryBinding extends ViewDataBinding implements ItemClickCallback {
    public static final int sDefault;
    public Config2 mCartSummary;
    public CartMarker2 mCartHandler;
    /**
     * Starts at -1 so every bit is set until the constructor's invalidateAll replaces it with 4.
     */
    public long mDirtyFlags = -1L;
    public final TextView mCountText;
    public final TextView mTotalText;
    public final ItemClickListener mClearListener;
    public final ItemClickListener mCheckoutListener;

    static {
        sDefault = 0;
    }

    public CartSummaryBinding(View view) {
        // mapBindings walks the view tree for three bound views and returns them by slot: 0 is the
        // root LinearLayout, 1 and 2 are the text views.
        this(view, ViewDataBinding.mapBindings(null, view, 3, null, null));
    }

    private CartSummaryBinding(View view, Object[] objArr) {
        super(null, view, 0);
        ((LinearLayout) objArr[0]).setTag(null);
        this.mCountText = (TextView) objArr[1];
        this.mCountText.setTag(null);
        this.mTotalText = (TextView) objArr[2];
        this.mTotalText.setTag(null);
        setRootTag(view);
        // onItemClick receives these ids, so each listener's id picks the handler method it
        // reaches.
        this.mClearListener = new ItemClickListener(this, 2);
        this.mCheckoutListener = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int i) {
        // Id 1 calls openMenuActivity and id 2 calls openStoreResult; any other id, or a null
        // handler, does nothing.
        if (i != 1) {
            if (i == 2) {
                CartMarker2 cartMarker2 = this.mCartHandler;
                if (cartMarker2 != null) {
                    ((CartActivity) cartMarker2).openStoreResult();
                    return;
                }
            }
        } else {
            CartMarker2 cartMarker22 = this.mCartHandler;
            if (cartMarker22 != null) {
                ((CartActivity) cartMarker22).openMenuActivity();
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Config2 config = this.mCartSummary;
        // Mask 6 covers bits 2 and 4; the visibilities are recomputed and written only when one of
        // them is set.
        long summaryChanged = 6L & dirtyFlags;
        boolean hasItems = false;
        boolean isEmpty;
        if (summaryChanged != 0L) {
            int fcode;
            if (config != null) {
                fcode = config.fcode;
            } else {
                fcode = 0;
            }
            // A null Config2 counts as fcode 0, so isEmpty is true and hasItems false. With fcode
            // 3, hasItems is true and isEmpty false. A negative fcode makes both false.
            isEmpty = fcode == 0;
            if (fcode > 0) {
                hasItems = true;
            }
        } else {
            isEmpty = false;
        }
        if (summaryChanged != 0L) {
            BindingAdaptersKt.setVisible(this.mCountText, hasItems);
            BindingAdaptersKt.setVisible(this.mTotalText, isEmpty);
        }
        // Listeners are attached only on a full invalidate (bit 4), because they do not depend on
        // any variable.
        if ((dirtyFlags & 4L) != 0L) {
            this.mCountText.setOnClickListener(this.mCheckoutListener);
            this.mTotalText.setOnClickListener(this.mClearListener);
        }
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
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are registered, so a field change never marks this binding dirty.
        return false;
    }

    public final void setHandler(CartMarker2 cartMarker2) {
        // Stores the handler that onItemClick reads at click time; property id 55 is then notified
        // to observers.
        this.mCartHandler = cartMarker2;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(55);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so no layout variable can be set through this generic path.
        return false;
    }
}
