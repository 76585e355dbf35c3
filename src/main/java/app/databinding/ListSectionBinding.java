package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.adapters.BindingAdaptersKt;
import app.menu.CartDiscount;

import com.cylador.foodproapp.syvavia.R;

import java.util.List;

import androidx.databinding.ViewDataBinding;

@SuppressWarnings("all")
public final class ListSectionBinding extends ViewDataBinding  {

    public static final int NO_FLAGS = 0;

    public CartDiscount mItem;

    public long mDirtyFlags;

    // views
    public final RecyclerView recyclerView;
    public final TextView titleView;

    // P05: the mapper's constructor (item_cart_discount: a menu's name over its discount lines).
    public ListSectionBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 3, null, null));
    }

    private ListSectionBinding(View view, Object[] bindings) {
        this(view, (TextView) bindings[1], (RecyclerView) bindings[2], null);
        ((View) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public ListSectionBinding(View view, TextView titleView,
            RecyclerView recyclerView,
            androidx.databinding.DataBindingComponent bindingComponent) {
        super(bindingComponent, view, 0);
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only the full-rebind bit, which is also inside mask 0x3, so title and
            // visibility are redone too.
            mDirtyFlags = 2;
        }
        requestRebind();
    }


    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }


        int isListEmpty=0;
        String itemName=null;
        List itemDiscounts=null;

        CartDiscount item = mItem;
        boolean isVisible=false;


        if ((dirtyFlags &  0x3) != 0) {

            if (item != null) {
                itemName = item.name;
                itemDiscounts = item.discounts;
            }

            // A null discount list counts as size zero, so the list is hidden rather than failing.
            isListEmpty = itemDiscounts == null ? 0 : itemDiscounts.size();


            isVisible = (isListEmpty > 0);
        }


        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdaptersKt.setVisible(this.recyclerView, isVisible);
            TextViewBindingAdapter.setText(this.titleView, itemName);
        }

        // Only a full rebind adds the decoration; a plain item change must not add it again on
        // each bind.
        if ((dirtyFlags & 0x2L) != 0) {
            // divider between list items, only set up on a full rebind
            RecyclerView recyclerViewResources_1 = this.recyclerView;
            BindingAdaptersKt.addSpacingDecoration(recyclerViewResources_1, recyclerViewResources_1.getResources().getDimension(R.dimen.dp_1), null, ViewDataBinding.getColorFromResource(this.recyclerView, R.color.c_e8e8e8));
        }
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override public boolean setVariable(int variableId, Object variable) { return false; }

    // P05: the discount sheet's adapter (DetailListAdapter) rebinds the row after setting its item.
    @Override
    public void requestRebind() {
        super.requestRebind();
    }
}
