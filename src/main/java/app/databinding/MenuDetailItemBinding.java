/*
 * Binds one option row of a menu detail to a CheckedTextView, showing the MenuItem's name and the
 * checked flag. A tap calls the OnQuantityChangeListener with the item's id and 0. setVariable
 * accepts a MenuItem or a listener by runtime type, and it and setPresenter record dirty bits
 * under the lock and request a rebind. Writing the public item or checked fields directly records
 * no bits, so a pass is needed afterwards, for example through invalidateAll.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckedTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.constraintlayout.widget.ConstraintLayout;
import app.binding.callback.ItemClickCallback;
import callback.ItemClickListener;
import com.cylador.foodproapp.syvavia.ui.menu.detail.OnQuantityChangeListener;
import app.option.MenuItem;

public final class MenuDetailItemBinding extends androidx.databinding.ViewDataBinding implements ItemClickCallback {
    public final CheckedTextView           checkedView;
    public final ItemClickListener         clickListener;
    public OnQuantityChangeListener        presenter;
    public MenuItem                        item;
    public boolean                         checked;
    public long                            pendingFlags;

    public MenuDetailItemBinding(final View view) {
        super(null, view, 0);
        this.pendingFlags = -1L;
        // Two slots: 0 is the root layout and 1 is the checked text.
        final Object[] comps = mapBindings(null, view, 2, null, null);
        ((ConstraintLayout)comps[0]).setTag(null);
        this.checkedView = (CheckedTextView)comps[1];
        this.checkedView.setTag(null);
        this.setRootTag(view);
        this.clickListener = new ItemClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void onItemClick(final int n) {
        final OnQuantityChangeListener presenter = this.presenter;
        final MenuItem item = this.item;
        // Both presenter and item must be bound; a tap before either is bound is ignored.
        if (presenter != null && item != null) {
            presenter.onQuantityChanged(item.id, 0);
        }
    }

    @Override
    public final void executeBindings() {
        long pendingFlags;
        synchronized (this) {
            pendingFlags = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        final MenuItem item = this.item;
        final boolean checked = this.checked;
        // invalidateAll sets 8, which passes the text mask 0xA, the check mask 0xC and the click
        // mask 0x8, so one full pass fills the row. setPresenter's bit 0x1 lies in none of these,
        // because the presenter is read only at tap time.
        final long n = pendingFlags & 0xAL;
        String name = null;
        // A null item leaves name null, which clears the text.
        if (n != 0x0L && item != null) {
            name = item.name;
        }
        if (n != 0x0L) {
            TextViewBindingAdapter.setText(this.checkedView, name);
        }
        if ((pendingFlags & 0xCL) != 0x0L) {
            this.checkedView.setChecked(checked);
        }
        if ((pendingFlags & 0x8L) != 0x0L) {
            this.checkedView.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    /** The row's variables by type: its menu and the listener of its click. */
    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        if (variable instanceof MenuItem) {
            this.item = (MenuItem) variable;
            // A new item marks everything dirty, not only the text bit, so the name, the check
            // state and the listener are all reapplied.
            invalidateAll();
            return true;
        }
        if (variable instanceof OnQuantityChangeListener) {
            setPresenter((OnQuantityChangeListener) variable);
            return true;
        }
        // Any other type, and null, is refused, because instanceof fails for both.
        return false;
    }

    public final void setPresenter(final OnQuantityChangeListener presenter) {
        this.presenter = presenter;
        synchronized (this) {
            this.pendingFlags |= 0x1L;
        }
        this.notifyPropertyChanged(55);
        this.requestRebind();
    }

    public static final int FLAG_NONE = 0;
}
