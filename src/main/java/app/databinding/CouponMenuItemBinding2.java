/*
 * Binds one entry of the coupon menu: it shows the division text, and a tap dismisses the
 * CouponMenuFragment and reports that division through the fragment's MenuListener. State is held
 * in the public division and couponMenu fields. executeBindings writes the text when bit 0x04 or
 * 0x01 is dirty and attaches the click handler only on the full rebind that invalidateAll (0x04)
 * requests.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.binding.callback.ItemClickCallback;
import app.binding.callback.ItemClickListener;

import com.cylador.foodproapp.syvavia.ui.membership.coupon.menu.CouponMenuFragment;
import com.cylador.foodproapp.syvavia.ui.membership.coupon.menu.MenuListener;

public final class CouponMenuItemBinding2 extends androidx.databinding.ViewDataBinding
        implements ItemClickCallback {
    public static final int INCLUDE_COUNT;
    public String division;
    public CouponMenuFragment couponMenu;
    public long mDirtyFlags = -1L;
    public final LinearLayout itemLayout;
    public final TextView divisionText;
    public final ItemClickListener clickHandler;

    static {
        INCLUDE_COUNT = 0;
    }

    public CouponMenuItemBinding2(View rootView) {
        this(rootView, androidx.databinding.ViewDataBinding.mapBindings(null, rootView, 2, null, null));
    }

    private CouponMenuItemBinding2(View rootView, Object[] bindings) {
        super(null, rootView, 0);
        this.itemLayout = (LinearLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.divisionText = (TextView) bindings[1];
        this.divisionText.setTag(null);
        this.setRootTag(rootView);
        // listeners
        this.clickHandler = new ItemClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void onItemClick(int sourceId) {
        // sourceId is ignored because only one handler exists. A null couponMenu makes the tap do
        // nothing. The Kotlin null check runs before dismiss, so a null division throws and leaves
        // the menu open.
        String division = this.division;
        CouponMenuFragment couponMenu = this.couponMenu;
        if (couponMenu != null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(division, "division");
            couponMenu.dismiss();
            // The menu is dismissed before the listener receives the division; a null listener
            // means the query is dropped.
            MenuListener factoryCache = couponMenu.factoryCache;
            if (factoryCache != null) factoryCache.onQueryChanged(division);
        }
    }

    // Applies the dirty bindings to the views.
    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String division = this.division;
        // Bit 0x01 pairs with division, but no method in this class sets it, so here only
        // invalidateAll's 0x04 refreshes the text.
        long textDirty = 5L & dirty;
        if ((dirty & 4L) != 0L) {
            this.itemLayout.setOnClickListener(this.clickHandler);
        }
        if (textDirty != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.divisionText, division);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public final void setCouponMenu(CouponMenuFragment variable) {
        this.couponMenu = variable;
        synchronized (this) {
            // Bit 0x02 is in neither executeBindings mask, because the fragment is only read at
            // click time.
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(55);
        this.requestRebind();
    }
    /**
     * Rejects every id: couponMenu goes through setCouponMenu and division through its public
     * field.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
