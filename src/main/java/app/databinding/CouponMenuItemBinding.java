/*
 * Binds one row of the coupon menu list: the item's name goes into a text view, and a tap on the
 * row closes the menu sheet and then reports the item to the sheet's listener. State moves through
 * pendingFlags with bit 1 for the item, 2 for the menu and 4 for the first bind. executeBindings
 * reads only bits 1 and 4.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cylador.foodproapp.syvavia.ui.membership.coupon.menu.CouponMenuFragment;
import com.cylador.foodproapp.syvavia.ui.membership.coupon.menu.MenuListener;

import app.binding.callback.ItemClickCallback;
import app.binding.callback.ItemClickListener;
import app.menu.MenuItem;

public final class CouponMenuItemBinding extends androidx.databinding.ViewDataBinding implements ItemClickCallback {

    public static final int DEFAULT_ID;

    public final ItemClickListener clickListener;
    public final TextView nameText;
    public final LinearLayout root;
    public long pendingFlags = -1L;

    public MenuItem item;
    public CouponMenuFragment menuViewModel;

    static {
        DEFAULT_ID = 0;
    }

    public CouponMenuItemBinding(View view) {
        super(null, view, 0);

        // Two tagged views: index 0 is the clickable row and 1 the name text.
        Object[] views = androidx.databinding.ViewDataBinding.mapBindings(null, view, 2, null, null);

        root = (LinearLayout) views[0];
        root.setTag(null);

        nameText = (TextView) views[1];
        nameText.setTag(null);

        setRootTag(view);

        clickListener = new ItemClickListener(this, 1);

        invalidateAll();
    }

    public final void setMenu(CouponMenuFragment couponMenuFragment) {
        menuViewModel = couponMenuFragment;

        synchronized (this) {
            pendingFlags = pendingFlags | 2L;
        }

        notifyPropertyChanged(55);
        requestRebind();
    }

    @Override
    public void onItemClick(int index) {
        MenuItem m = item;
        CouponMenuFragment menuViewModel = this.menuViewModel;

        if (menuViewModel != null) {
            // A null item throws here before the sheet is dismissed, so nothing is reported for
            // it.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(m, "item");
            // The sheet closes first and the listener hears of the choice afterwards; if there is
            // no listener, the tap only closes the sheet.
            menuViewModel.dismiss();

            MenuListener listener = menuViewModel.menuListener;
            if (listener != null) {
                listener.onMenuSelected(m);
            }
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        String strName = null;

        synchronized (this) {
            j = pendingFlags;
            pendingFlags = 0L;
        }

        MenuItem menuItem = item;

        // Mask 5 sets the name on the first bind or when the item bit is set; a null item writes a
        // null name.
        long j3 = j & 0x5L;
        if (j3 != 0L && menuItem != null) {
            strName = menuItem.name;
        }

        if ((j & 0x4L) != 0L) {
            // The listener is attached once, on the first bind only.
            root.setOnClickListener(clickListener);
        }

        if (j3 != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(nameText, strName);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return pendingFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            pendingFlags = 4L;
        }

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int mLocalFieldId, Object o, int i2) {
        return false;
    }
    /**
     * Every call returns false, so the item reaches this row only through its field and the menu
     * only through setMenu.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
