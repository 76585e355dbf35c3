/*
 * Binds a receipt line. The menu text is a resource string chosen by rankCheck and filled with the
 * receipt name and the number of menus. The price text is a won amount computed from sumOfPrice
 * and totalCount. A missing receipt still yields text, using the food string with a null name and
 * a count of 0. The work happens in two steps: the first records the choice as local bit 0x4 or
 * 0x8 in flags, and the second formats only the chosen string.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.bridge.AppUtils;
import app.order.RcpCart;

import com.cylador.foodproapp.syvavia.R;

import java.util.List;

public final class ReceiptMenuBinding extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_STATE;

    /**
     * Null is allowed; it binds as the food variant with no name and zero menus.
     */
    public RcpCart receipt;

    // bit 1: receipt, bit 2: rebind all
    public long dirtyFlags = -1L;

    public final TextView menuText;
    public final TextView priceText;

    static {
        DEFAULT_STATE = 0;
    }

    public ReceiptMenuBinding(View view) {
        // Three slots: the LinearLayout at 0, then the two texts.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 3, null, null));
    }

    private ReceiptMenuBinding(View view, Object[] bindings) {
        super(null, view, 0);
        ((LinearLayout) bindings[0]).setTag(null);
        this.menuText = (TextView) bindings[1];
        this.menuText.setTag(null);
        this.priceText = (TextView) bindings[2];
        this.priceText.setTag(null);

        setRootTag(view);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object localFieldObject, int localFieldIndex) {
        return false;
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        final RcpCart receipt = this.receipt;
        final long receiptFlags = flags & 0x3L;
        // Stays 0 when menus is null.
        int menuCount = 0;
        String menuName = null;
        boolean rankCheck;
        String price;
        if (receiptFlags != 0L) {
            int totalCount;
            int sumOfPrice;
            if (receipt != null) {
                totalCount = receipt.totalCount;
                sumOfPrice = receipt.sumOfPrice;
                rankCheck = receipt.rankCheck;
            } else {
                sumOfPrice = 0;
                rankCheck = false;
                totalCount = 0;
            }
            if (receiptFlags != 0L) {
                if (rankCheck) {
                    // These bits go only into the local snapshot, never back into dirtyFlags: 0x8
                    // marks the beverage string and 0x4 the food string.
                    flags |= 0x8L;
                } else {
                    flags |= 0x4L;
                }
            }
            price = AppUtils.formatWon(sumOfPrice - totalCount);
        } else {
            rankCheck = false;
            price = null;
        }
        String foodMenuName;
        String beverageMenuName;
        // Runs only when a selector bit was just set, which happens exactly when receiptFlags was
        // nonzero.
        if ((flags & 0xcL) != 0L) {
            String name;
            List menus;
            if (receipt != null) {
                name = receipt.getName();
                menus = receipt.menus;
            } else {
                menus = null;
                name = null;
            }
            if (menus != null) {
                menuCount = menus.size();
            }
            // Only the chosen string is formatted. For rankCheck true with three menus, the
            // beverage resource is filled with the name and 3, and foodMenuName stays null.
            foodMenuName = (0x4L & flags) != 0L
                    ? menuText.getResources().getString(R.string.word_receipt_food_menu_name, name,
                            Integer.valueOf(menuCount))
                    : null;
            beverageMenuName = (flags & 0x8L) != 0L
                    ? menuText.getResources().getString(R.string.word_receipt_beverage_menu_name, name,
                            Integer.valueOf(menuCount))
                    : null;
        } else {
            foodMenuName = null;
            beverageMenuName = null;
        }
        final long bindFlags = flags & 0x3L;
        if (bindFlags != 0L) {
            // The same rankCheck test picks the string that was formatted above.
            menuName = rankCheck ? beverageMenuName : foodMenuName;
        }
        if (bindFlags != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.menuText, menuName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, price);
        }
    }
    /**
     * Every variable id is reported as unknown; callers set the receipt field.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }

    // DetailListAdapter (variants 13, 14) rebinds a row once it set its line.
    @Override
    public void requestRebind() {
        super.requestRebind();
    }
}
