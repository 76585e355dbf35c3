/*
 * Binds a menu section row from one MenuSection variable held in the base's adapter field: the
 * title, the label shown as the subtitle, and whether the horizontal list host or an empty-state
 * card is visible. setVariable accepts only id 40, stores the section and sets bit 0x1.
 * executeBindings then reads the section once and updates all four views together.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.adapters.BindingAdaptersKt;
import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.widget.NestedHorizontalScrollableHost;
import menu.MenuSection;

import java.util.List;

public final class ListCardBinding extends ListBinding {
    public static final SparseIntArray VIEW_ID_INDEXES = new SparseIntArray();
    public final CardView cardView;
    public final NestedHorizontalScrollableHost recyclerHost;
    public final TextView subtitleView;
    public final TextView titleView;
    /**
     * Bits: 0x1 means the section changed and 0x2 a full rebind; inside executeBindings, 0x4 marks
     * a non-empty list and 0x8 an empty one.
     */
    public long mDirtyFlags = -1L;

    static {
        // Only the recycler is found by id, in slot 5; slot 0 is the root and slots 1 to 4 are
        // tagged views, which makes six slots.
        VIEW_ID_INDEXES.put(R.id.recycler, 5);
    }

    public ListCardBinding(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 6, null, VIEW_ID_INDEXES));
    }
    private ListCardBinding(View root, Object[] bindings) {
        super(null, root, (RecyclerView) bindings[5]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.recyclerHost = (NestedHorizontalScrollableHost) bindings[2];
        this.recyclerHost.setTag(null);
        this.cardView = (CardView) bindings[3];
        this.cardView.setTag(null);
        this.subtitleView = (TextView) bindings[4];
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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

    /** The row's section (variable 40, as the group list sets it). */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (variableId != 40) {
            return false;
        }
        this.adapter = (MenuSection) variable;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(40);
        requestRebind();
        return true;
    }

    @Override
    public final boolean onFieldChange(int i1, Object o, int i2) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MenuSection adapter = this.adapter;
        List<?> adapterItems = null;
        String subtitle = null;
        boolean cardVisible = false;
        String adapterTitle;
        boolean itemsEmpty;
        boolean recyclerVisible;

        // Either a section change or a full rebind recomputes everything; a null section or a null
        // item list counts as zero items.
        if ((dirtyFlags & 0x3L) != 0) {
            if (adapter != null) {
                adapterTitle = adapter.title;
                subtitle = adapter.getLabel();
                adapterItems = adapter.items;
            } else {
                adapterTitle = null;
                subtitle = null;
            }
            int itemCount = adapterItems != null ? adapterItems.size() : 0;
            itemsEmpty = itemCount == 0;
            recyclerVisible = itemCount > 0;
            // The empty or non-empty result is stored as a dirty bit, so the subtitle check below
            // runs only for an empty list.
            if (itemsEmpty) {
                dirtyFlags |= 0x8L;
            } else {
                dirtyFlags |= 0x4L;
            }
        } else {
            adapterTitle = null;
            recyclerVisible = false;
            itemsEmpty = false;
        }
        boolean subtitleNotEmpty = (dirtyFlags & 0x8L) != 0 ? !TextUtils.isEmpty(subtitle) : false;
        // the card is shown only for an empty list with a subtitle
        if ((dirtyFlags & 0x3L) != 0 && itemsEmpty) {
            // Example: no items with the label "Closed" shows the card and hides the list; three
            // items show the list and hide the card; no items with an empty label hides both.
            cardVisible = subtitleNotEmpty;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // setHtmlText gets the raw title and subtitle, null included, each time the section
            // changes.
            BindingAdaptersKt.setHtmlText(this.titleView, adapterTitle);
            BindingAdaptersKt.setVisible(this.recyclerHost, recyclerVisible);
            BindingAdaptersKt.setVisible(this.cardView, cardVisible);
            BindingAdaptersKt.setHtmlText(this.subtitleView, subtitle);
        }
    }
}
