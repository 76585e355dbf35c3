/*
 * Binds one discount row of a history detail screen to a PriceRow and opens a discount list dialog
 * when the details row is tapped. executeBindings fills in the title, the subtitle and a
 * won-formatted amount. Whether the subtitle is empty picks the amount's colour and the details
 * row's visibility. The click handler sums every discount the HistoryDetailFragment holds, then
 * passes the list and the negated, formatted total to a DiscountListFragment.
 */
package app.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.binding.adapters.BindingAdaptersKt;
import app.binding.callback.ItemClickCallback;
import app.binding.callback.ItemClickListener;
import app.dialog.DiscountListFragment;
import format.AmountFormatter;
import app.menu.CartDiscount;
import app.menu.Discount;
import price.PriceRow;
import app.bridge.AppUtils;

import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.ui.history.detail.HistoryDetailFragment;

import java.util.Iterator;
import java.util.List;

public final class HistoryDiscountBinding extends androidx.databinding.ViewDataBinding implements ItemClickCallback
{
    public static final int DEFAULT_FLAG;
    public PriceRow discountItem;
    public HistoryDetailFragment historyFragment;
    /**
     * Bit 1 is the row data and bit 4 the full rebind; 16 or 8 record during executeBindings
     * whether the subtitle was empty.
     */
    public long mDirtyFlags = -1L;
    public final TextView titleText;
    public final LinearLayout detailsLayout;
    public final TextView subtitleText;
    public final TextView valueText;
    public final ItemClickListener clickListener;

    static {
        DEFAULT_FLAG = 0;
    }

    public HistoryDiscountBinding(final View view) {
        // Maps the layout's views once and hands them to the constructor below.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 5, null, null));
    }

    private HistoryDiscountBinding(final View view, final Object[] bindings) {
        super(null, view, 0);
        ((LinearLayout) bindings[0]).setTag(null);
        titleText = (TextView) bindings[1];
        titleText.setTag(null);
        detailsLayout = (LinearLayout) bindings[2];
        detailsLayout.setTag(null);
        subtitleText = (TextView) bindings[3];
        subtitleText.setTag(null);
        valueText = (TextView) bindings[4];
        valueText.setTag(null);
        setRootTag(view);
        clickListener = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(final int sourceId) {
        final HistoryDetailFragment historyFragment = this.historyFragment;
        if (historyFragment != null) {
            // Prefers the view model's discountList and falls back to the fragment's own items
            // when that LiveData holds null.
            List list = (List) historyFragment.getViewModel().discountList.getValue();
            if (list == null) {
                list = historyFragment.items;
            }
            // Adds up every Discount value across all entries. Example: 500 and 300 in one entry
            // plus 200 in another give a total of 1000, which is formatted as -1000.
            final Iterator iterator = list.iterator();
            int total = 0;
            while (iterator.hasNext()) {
                final Iterator discountIterator = ((CartDiscount) iterator.next()).discounts.iterator();
                int sum = 0;
                while (discountIterator.hasNext()) {
                    sum += ((Discount) discountIterator.next()).value;
                }
                total += sum;
            }
            final androidx.fragment.app.FragmentManager childFragmentManager = historyFragment.getChildFragmentManager();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
            final String format = AmountFormatter.format(total * -1);
            final DiscountListFragment discountListFragment = new DiscountListFragment();
            discountListFragment.items = list;
            discountListFragment.query = format;
            // The dialog is shown on the fragment's child fragment manager under the
            // DISCOUNT_LIST_DIALOG_FRAGMENT tag.
            discountListFragment.show(childFragmentManager, "DISCOUNT_LIST_DIALOG_FRAGMENT");
        }
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Without a PriceRow, the title and subtitle are null and the amount is 0.
        final PriceRow discountItem = this.discountItem;
        final long itemDirty = mDirtyFlags & 5L;
        int value = 0;
        String text = null;
        int colorFromResource;
        String subtitle;
        String formatWon;
        if (itemDirty != 0L) {
            String title;
            if (discountItem != null) {
                text = discountItem.subtitle;
                title = discountItem.title;
                value = discountItem.value;
            }
            else {
                title = null;
            }
            final int empty = TextUtils.isEmpty(text) ? 1 : 0;
            // The amount must be formatted here, before value is reused below as the visibility
            // flag.
            formatWon = AppUtils.formatWon(value);
            if (itemDirty != 0L) {
                mDirtyFlags |= empty != 0 ? 16L : 8L;
            }
            // An empty subtitle gives black amount text and a hidden details row; a non-empty one
            // gives c_f1658a text and shows the row. Example: a null subtitle makes empty 1, so
            // value becomes 0 and the row is hidden.
            colorFromResource = androidx.databinding.ViewDataBinding.getColorFromResource(valueText, empty != 0 ? R.color.black : R.color.c_f1658a);
            subtitle = text;
            text = title;
            // From here on value holds whether the details row is shown.
            value = empty ^ 1;
        }
        else {
            colorFromResource = 0;
            subtitle = null;
            formatWon = null;
        }
        if ((5L & mDirtyFlags) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleText, text);
            BindingAdaptersKt.setVisible(detailsLayout, value != 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(subtitleText, subtitle);
            valueText.setTextColor(colorFromResource);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(valueText, formatWon);
        }
        if ((mDirtyFlags & 4L) != 0L) {
            // The click listener is attached only on a full rebind.
            detailsLayout.setOnClickListener(clickListener);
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
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Nothing is observed, so field changes never mark the row dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    // GiftCardHistoryAdapter (type 3) rebinds a row once it set its price row.
    @Override
    public void requestRebind() {
        super.requestRebind();
    }
}
