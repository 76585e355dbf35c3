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
    /** The title under the name the app's binding mapper sets it by (item_cart_discount). */
    public final TextView titleText;

    public ListSectionBinding(View view, TextView titleView,
            RecyclerView recyclerView,
            androidx.databinding.DataBindingComponent bindingComponent) {
        super(bindingComponent, view, 0);
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.titleText = titleView;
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

    // The discount sheet's adapter (DetailListAdapter) rebinds the row after setting its item.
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
