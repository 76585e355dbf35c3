/*
 * Wraps one included store-item layout in a card and forwards its two values to it. setItem marks
 * bit 1 and setOrder marks bit 2. On a pass the StoreEntire goes to the include's viewModel and
 * the IntCallback to its eventHandler, each with the include's own dirty bit and a rebind request.
 * executeBindingsOn then runs the include in the same pass. invalidateAll sets bit 4, which falls
 * in both masks, so a full bind forwards both values.
 */
package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;

import com.cylador.foodproapp.syvavia.R;
import app.dialog.IntCallback;
import app.store.StoreEntire;

public final class StoreCardBinding extends OrderItemBinding2 {
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
    public long mDirtyFlags;
    public final ContentBindingBase mboundView1;

    static {
        // Index 0, the card, includes include_item_store, whose binding lands at index 1.
        sIncludes.setIncludes(0, new String[]{"include_item_store"}, new int[]{1}, new int[]{R.layout.include_item_store});
    }

    public StoreCardBinding(View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 2, sIncludes, null));
    }

    private StoreCardBinding(View view, Object[] objArr) {
        super(0, view, null);
        // All bits stay set until invalidateAll replaces them with bit 4.
        this.mDirtyFlags = -1;
        ContentBindingBase contentBindingBase = (ContentBindingBase) objArr[1];
        this.mboundView1 = contentBindingBase;
        if (contentBindingBase != null) {
            // Linking the include lets its rebind requests go through this card.
            setContainedBinding(contentBindingBase);
        }
        CardView cardView = (CardView) objArr[0];
        cardView.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        StoreEntire storeEntire2 = this.itemModel;
        IntCallback intCallback2 = this.orderModel;
        // Mask 6 is setOrder's bit 2 plus the full-bind bit 4; mask 5 is setItem's bit 1 plus bit
        // 4.
        long j2 = j & 6;
        long j3 = j & 5;
        if (j3 != 0) {
            // The cast requires the included binding to be a StoreItemBinding; any other
            // ContentBindingBase throws ClassCastException here.
            StoreItemBinding storeItemBinding = (StoreItemBinding) this.mboundView1;
            storeItemBinding.viewModel = storeEntire2;
            // The item goes to the include's bit 2 and the order to its bit 1, the reverse of this
            // card's own bits.
            synchronized (storeItemBinding) {
                storeItemBinding.dirtyFlags |= 2;
            }
            storeItemBinding.notifyPropertyChanged(93);
            storeItemBinding.requestRebind();
        }
        if (j2 != 0) {
            StoreItemBinding storeItemBinding2 = (StoreItemBinding) this.mboundView1;
            storeItemBinding2.eventHandler = intCallback2;
            synchronized (storeItemBinding2) {
                storeItemBinding2.dirtyFlags |= 1;
            }
            storeItemBinding2.notifyPropertyChanged(55);
            storeItemBinding2.requestRebind();
        }
        executeBindingsOn(this.mboundView1);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here too.
        if (this.mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        // Invalidating the include as well makes it rebind fully, not only the values forwarded
        // here.
        this.mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final void setItem(StoreEntire storeEntire) {
        this.itemModel = storeEntire;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(93);
        requestRebind();
    }

    @Override
    public final void setOrder(IntCallback intCallback) {
        this.orderModel = intCallback;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(55);
        requestRebind();
    }

    // The card's variables are set through setItem/setOrder
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
