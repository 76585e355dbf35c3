/*
 * Writes a section's title as HTML text above a RecyclerView whose vertical spacing is applied on
 * full rebinds. setVariable accepts no id, so the row's item is assigned directly on the field.
 * executeBindings reads and clears dirtyFlags under the lock and rewrites the title whenever bit
 * 0x1 or 0x2 is set.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.adapters.BindingAdaptersKt;
import androidx.databinding.ViewDataBinding;
import com.cylador.foodproapp.syvavia.R;
import app.section.EtiSection;

/**
 * Binds a titled list (item_eti_image_group: a section of the profile's ETI images). Bit 0x1 is the item and 0x2 a full rebind.
 */
public final class OrderListBinding extends ViewDataBinding {
    public static final int sVersion = 0;
    public long dirtyFlags;
    public EtiSection item;
    public final RecyclerView recyclerView;
    public final TextView titleText;

    public OrderListBinding(View view) {
        super(null, view, 0);
        this.dirtyFlags = -1L;
        // Three mapped views: index 0 is the root layout, 1 the title and 2 the list.
        Object[] mapBindings = mapBindings(null, view, 3, null, null);
        RecyclerView recyclerView = (RecyclerView) mapBindings[2];
        this.recyclerView = recyclerView;
        ((LinearLayout) mapBindings[0]).setTag(null);
        TextView textView = (TextView) mapBindings[1];
        this.titleText = textView;
        textView.setTag(null);
        recyclerView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flag;
        EtiSection orderListItem;
        String str;
        synchronized (this) {
            flag = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        orderListItem = this.item;
        // With neither bit set, or with no item, the string stays null; since it is written only
        // when a bit is set, a null item clears the title.
        if ((3 & flag) == 0 || orderListItem == null) {
            str = null;
        }
        else {
            str = orderListItem.getTitle();
        }
        if ((3 & flag) != 0) {
            BindingAdaptersKt.setHtmlText(this.titleText, str);
        }
        // The spacing is applied only on a full rebind (0x2), not when just the item bit is set.
        if ((2 & flag) != 0) {
            BindingAdaptersKt.addVerticalSpacing(this.recyclerView, (float) this.recyclerView.getResources().getDimension(R.dimen.dp_6));
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so field changes never mark this binding dirty.
        return false;
    }

    // No variable is bound by id: the profile's adapter sets the item itself
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    // The profile's adapter asks for the rebind after setting the row's values
    @Override
    public void requestRebind() {
        super.requestRebind();
    }
}
