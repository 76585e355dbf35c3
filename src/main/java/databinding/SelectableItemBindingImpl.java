/*
 * Binds one sold-out menu row: the title shows the menu's name, plus its charge's total price when
 * a charge is set, over a nested list view. setVariable rejects every id, so the public menu,
 * charge and multiSelect fields are the only inputs, and a rebind must be requested after setting
 * them.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cylador.foodproapp.syvavia.R;

import app.databinding.SelectableItemBinding;
import app.menu.Menu;
import charge.MenuItemCharge;

/**
 * A row of the sold-out menu screen (layout item_order_disable_menu; OrderDisableMenuAdapter sets
 * its menu, charge and multi-select and asks for a rebind): the menu's name and price, and the
 * nested list of its price lines (MenuItemViewHolder's adapter).
 */
public final class SelectableItemBindingImpl extends SelectableItemBinding {
    public Menu menu;
    public MenuItemCharge charge;
    public boolean multiSelect;
    /**
     * Starts at -1 so every bit is set and the first executeBindings writes the title.
     */
    public long dirtyFlags = -1L;

    public SelectableItemBindingImpl(View root) {
        // The three mapped views are the root (index 0), the title (1) and the nested list (2).
        this(root, mapBindings(null, root, 3, null, null));
    }

    private SelectableItemBindingImpl(View root, Object[] bindings) {
        super(root, (TextView) bindings[1], (RecyclerView) bindings[2], null);
        ((View) bindings[0]).setTag(null);
        titleView.setTag(null);
        recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static SelectableItemBindingImpl inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (SelectableItemBindingImpl) inflateInternal(inflater, R.layout.item_order_disable_menu, parent, attachToParent, null);
    }

    @Override
    public void requestRebind() {
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 lies inside executeBindings' mask 0xb (8 & 0xb = 8), so a full invalidation
            // rewrites the title.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        // Reading and clearing the flags under the lock means a change made during binding leaves
        // bits for the next pass.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        // the menu's name, with its price after its option lines
        if ((flags & 0xbL) != 0L && menu != null) {
            // With no menu the title is left as it was.
            String name = menu.item.getName();
            // The text is the name, one space, then formatWon of the charge's totalPrice.
            titleView.setText(charge != null ? name + " " + app.bridge.AppUtils.formatWon(charge.totalPrice) : name);
        }
    }
}
