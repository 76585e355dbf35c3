/*
 * Binds a store row whose LinearLayout wraps an included item_store binding. It hands the
 * StoreEntire item and the IntCallback detail down to that child and hides the wrapper for items
 * without a positive fcode. Values arrive through setVariable by their runtime type and mark bit 1
 * or 2, while invalidateAll marks bit 4 and also invalidates the child. executeBindings pushes the
 * changed values into the child, then runs the child's bindings in the same pass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import app.binding.adapters.BindingAdaptersKt;
import com.cylador.foodproapp.syvavia.R;
import app.dialog.IntCallback;
import app.store.StoreEntire;

public class StoreListBinding extends ListItemBinding {
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
    public final LinearLayout storeLayout;

    public final OrderItemBinding2 itemStoreBinding;

    public long mDirtyFlags = -1L;

    public StoreListBinding(View v) {
        this(v, androidx.databinding.ViewDataBinding.mapBindings(null, v, 2, INCLUDES, null));
    }

    private StoreListBinding(View v, Object[] bindings) {
        super(0, v, null);

        itemStoreBinding = (OrderItemBinding2) bindings[1];
        if (itemStoreBinding != null) {
            setContainedBinding(itemStoreBinding);
        }

        this.storeLayout = (LinearLayout) bindings[0];
        this.storeLayout.setTag(null);

        setRootTag(v);
        invalidateAll();
    }

    static {
        // The view at slot 0 includes R.layout.item_store, and its binding is placed in slot 1.
        INCLUDES.setIncludes(0, new String[]{"item_store"}, new int[]{1}, new int[]{R.layout.item_store});
    }

    @Override
    public final void executeBindings() {
        long flags;


        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        StoreEntire item = this.item;
        boolean visible = false;
        IntCallback detail = this.detail;

        // Mask 0x5 covers a new item or a full invalidate.
        if ((flags & 5L) != 0L) {
            // The store layout stays visible unless the item is non-null and its store code is 0
            // or less. A null item keeps it visible.
            if (item != null && item.store.fcode <= 0) {
                visible = true;
            }
            visible = !visible;
        }

        if ((flags & 5L) != 0L) {
            itemStoreBinding.setItem(item);
            BindingAdaptersKt.setVisible(this.storeLayout, visible);
        }

        // Mask 0x6 covers a new detail callback or a full invalidate, so changing only the item
        // does not resend the callback.
        if ((flags & 6L) != 0L) {
            itemStoreBinding.setOrder(detail);
        }

        // Runs the child immediately so the values just handed to it appear in this pass.
        executeBindingsOn(this.itemStoreBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }

        // Pending work in the included child counts as pending for this row too.
        if (this.itemStoreBinding.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }

        this.itemStoreBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object o, int i1) {
        return false;
    }

    // The variables by type: the store (bit 1) and the detail callback (bit 2), as HomeSectionAdapter sets them.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // variableId is ignored, and the value's type alone picks the field. Any other type, null
        // included, returns false and requests no rebind.
        if (variable instanceof StoreEntire) {
            this.item = (StoreEntire) variable;
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
        } else if (variable instanceof IntCallback) {
            this.detail = (IntCallback) variable;
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
        } else {
            return false;
        }
        requestRebind();
        return true;
    }
}
