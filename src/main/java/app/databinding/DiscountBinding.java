/*
 * Binds one discount summary row. executeBindings copies a PriceRow's name, title and formatted
 * amount into three text views, tints the amount and hides the row when the name is empty. A tap
 * on the row adds up every discount in the order view model and opens a dialog that lists them.
 * Both paths read the public discountInfo and orderActivity fields directly, since setVariable
 * accepts no variable, and dirtyFlags is swapped out under this binding's lock once per
 * executeBindings.
 */
package app.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.FragmentManager;

import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.ui.order.OrderActivity;

import app.binding.callback.ItemClickCallback;
import app.binding.callback.ItemClickListener;
import app.dialog.DiscountListFragment;
import app.menu.CartDiscount;
import app.menu.Discount;
import app.bridge.AppUtils;
import price.PriceRow;
import app.binding.adapters.BindingAdaptersKt;

import java.util.Iterator;
import java.util.List;

public final class DiscountBinding extends androidx.databinding.ViewDataBinding implements ItemClickCallback {
    public static final int DEFAULT_VALUE;
    public PriceRow discountInfo;
    public OrderActivity orderActivity;
    public final TextView discountAmountText;
    public final LinearLayout discountRow;
    public final ItemClickListener discountRowClickListener;
    public final TextView discountNameText;
    public final TextView discountTitleText;
    /**
     * Bit 4 means a full rebind and, together with bit 1, forms mask 5, which gates the row's
     * text, colour and visibility; bit 4 alone gates the click listener. Bits 8 and 16 only record
     * which colour branch was taken.
     */
    public long dirtyFlags;

    static {
        DEFAULT_VALUE = 0;
    }

    public DiscountBinding(View view) {
        // Five tagged views are mapped, with no included layouts and no id table; the private
        // constructor reads slots 0 to 4.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 5, null, null));
    }

    private DiscountBinding(View view, Object[] views) {
        super(null, view, 0);
        LinearLayout linearLayout = (LinearLayout) views[2];
        TextView textView = (TextView) views[1];
        this.discountRow = linearLayout;
        this.discountTitleText = textView;
        // Starts with every bit set, though invalidateAll below replaces it with 4.
        this.dirtyFlags = -1L;
        this.discountRow.setTag(null);
        ((LinearLayout) views[0]).setTag(null);
        this.discountNameText = (TextView) views[3];
        this.discountNameText.setTag(null);
        this.discountAmountText = (TextView) views[4];
        this.discountAmountText.setTag(null);
        this.discountTitleText.setTag(null);
        this.setRootTag(view);
        // Source id 1 is passed back to onItemClick, which ignores it because the row is the only
        // clickable view.
        this.discountRowClickListener = new ItemClickListener(this, 1);
        this.invalidateAll();
    }

    @Override  // app.binding.callback.ItemClickCallback
    public final void onItemClick(int sourceId) {
        // Adds up value across every Discount of every CartDiscount, negates the sum and formats
        // it, so discounts of 1000, 500 and 200 give formatWon(-1700) as the dialog's query. With
        // no activity set or a null list, nothing is shown; an empty list still opens the dialog
        // with a total of 0.
        OrderActivity activity = this.orderActivity;
        if(activity != null) {
            List list = (List) activity.getOrderViewModel().cartDiscounts.getValue();
            if(list != null) {
                Iterator iterator = list.iterator();
                int total = 0;
                while(iterator.hasNext()) {
                    Iterator discountIterator = ((CartDiscount) iterator.next()).discounts.iterator();
                    int sum = 0;
                    while(discountIterator.hasNext()) {
                        sum += ((Discount) discountIterator.next()).value;
                    }
                    total += sum;
                }
                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                // Throws if the fragment manager is null, before the dialog is built.
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
                String s = AppUtils.formatWon(total * -1);
                DiscountListFragment discountListFragment = new DiscountListFragment();
                discountListFragment.items = list;
                discountListFragment.query = s;
                discountListFragment.show(fragmentManager, "DISCOUNT_LIST_DIALOG_FRAGMENT");
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized(this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PriceRow priceRow = this.discountInfo;
        long infoDirty = dirty & 5L;
        // Holds the amount first, then whether the row is shown
        int value = 0;
        String name = null;
        int color;
        String title;
        String amountText;
        if(infoDirty != 0L) {
            if(priceRow != null) {
                name = priceRow.name;
                title = priceRow.title;
                value = priceRow.amount;
            }
            else {
                title = null;
            }
            // A null priceRow leaves name null, which also counts as empty.
            int empty = TextUtils.isEmpty(name) ? 1 : 0;
            amountText = AppUtils.formatWon(value);
            if(infoDirty != 0L) {
                dirty |= empty != 0 ? 16L : 8L;
            }
            color = androidx.databinding.ViewDataBinding.getColorFromResource(this.discountAmountText, empty != 0 ? R.color.black : R.color.c_f1658a);
            // For example, an empty name with amount 3000 formats 3000, picks black and leaves
            // value at 0, so the row is hidden.
            value = empty ^ 1;
        }
        else {
            color = 0;
            amountText = null;
            title = null;
        }
        if((5L & dirty) != 0L) {
            BindingAdaptersKt.setVisible(this.discountRow, value != 0);
            TextViewBindingAdapter.setText(this.discountNameText, name);
            this.discountAmountText.setTextColor(color);
            TextViewBindingAdapter.setText(this.discountAmountText, amountText);
            TextViewBindingAdapter.setText(this.discountTitleText, title);
        }
        // The listener is attached only on a full rebind, because only invalidateAll sets bit 4.
        if((dirty & 4L) != 0L) {
            this.discountRow.setOnClickListener(this.discountRowClickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so any other pending bit is dropped, and the next
            // executeBindings runs every mask that includes bit 4.
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    /** Public, as the charge rows' adapter (GiftCardHistoryAdapter type 10) rebinds the row itself. */
    @Override
    public final void requestRebind() {
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object object, int fieldValue) {
        // No observable fields were registered, because 0 was passed to the superclass, so there
        // is nothing to react to.
        return false;
    }
    /**
     * Rejects every id; callers set discountInfo and orderActivity directly and then request a
     * rebind.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
