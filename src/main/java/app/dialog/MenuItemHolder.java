/*
 * Binds one menu item into an order card row, limiting how many more of it can be chosen and
 * showing either a discount label or a badge. bind counts the already selected entries for this
 * item and derives the quantity limit from the item's maximum, stock and those counts. It converts
 * the discount and pushes the values into the card binding. Then it fills the label or badge and
 * re-posts a deferred task that it cancels at the start of each bind.
 */
package app.dialog;

import android.content.Context;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;
import collections.ArrayUtils;
import app.databinding.ItemMenuCardBinding;
import app.databinding.OrderDetailBinding3;
import app.menu.PlaceCharge;
import app.menu.VisibleItem;
import app.model.Config2;
import androidx.recyclerview.widget.RecyclerView;
import app.task.DeferredAction;

import java.util.List;

public final class MenuItemHolder extends RecyclerView.ViewHolder implements MenuBadgeRenderer {
    public final OrderDetailBinding3 binding;
    /**
     * Created with this holder; bind removes it before rebinding and posts it again 10 ms after
     * the views are filled.
     */
    public final DeferredAction hideTask = new DeferredAction(20, this);

    public MenuItemHolder(OrderDetailBinding3 orderDetailBinding3) {
        super(orderDetailBinding3.root);
        this.binding = orderDetailBinding3;
    }

    public final void bind(Config2 config2, VisibleItem usagePopulation, List<VisibleItem> list, int discount, MenuSelectionListener menuSelectionListener) {
        Intrinsics.checkNotNullParameter(config2, "config");
        Intrinsics.checkNotNullParameter(usagePopulation, "menu");
        Intrinsics.checkNotNullParameter(list, "selected");
        Intrinsics.checkNotNullParameter(menuSelectionListener, "listener");
        this.binding.root.removeCallbacks(this.hideTask);
        int min = Math.min(usagePopulation.item.getMaxQuantity(), usagePopulation.item.getStock());
        // Cap per item: the smaller of maximum quantity and stock, never below zero; maximum 5
        // with stock 3 gives 3, stock -2 gives 0.
        int max = Math.max(0, min);
        // Selected entries of this item with the same ice options
        int sameOptionCount = 0;
        if (!list.isEmpty()) {
            for (VisibleItem next : list) {
                // A count that wraps negative throws an overflow error instead of continuing.
                if (next.item.id == usagePopulation.item.id && next.ice == usagePopulation.ice
                        && next.fixedIce == usagePopulation.fixedIce && ++sameOptionCount < 0) {
                    ArrayUtils.throwCountOverflow();
                    throw null;
                }
            }
        }
        // Selected entries of this item with any options
        int sameItemCount = 0;
        if (!list.isEmpty()) {
            for (VisibleItem visibleItem : list) {
                if (visibleItem.item.id == usagePopulation.item.id && ++sameItemCount < 0) {
                    ArrayUtils.throwCountOverflow();
                    throw null;
                }
            }
        }
        // Room left across all option variants of the item; cap 3 with 2 already selected gives 1,
        // and it never goes below 0.
        int remaining = Math.max(0, max - sameItemCount);
        PlaceCharge itemInfo = usagePopulation.getItemInfo(config2.place);
        int price = usagePopulation.item.getPrice(config2.place, usagePopulation.ice);
        // Values of 100 or more are amounts turned into a whole percent of the price: 500 off a
        // price of 2500 gives 500*100/2500 = 20. Smaller values stay as a percent, and a zero
        // price or zero discount clears it.
        if (price > 0 && discount > 0) {
            discount = discount >= 100 ? (discount * 100) / price : discount;
        } else {
            discount = 0;
        }
        ItemMenuCardBinding itemMenuCardBinding = (ItemMenuCardBinding) this.binding;
        itemMenuCardBinding.mConfig = config2;
        synchronized (itemMenuCardBinding) {
            itemMenuCardBinding.mDirtyFlags |= 4;
        }
        itemMenuCardBinding.notifyChange(21);
        itemMenuCardBinding.requestRebind();
        itemMenuCardBinding.mVisibleItem = usagePopulation;
        synchronized (itemMenuCardBinding) {
            itemMenuCardBinding.mDirtyFlags |= 1;
        }
        itemMenuCardBinding.notifyChange(61);
        itemMenuCardBinding.requestRebind();
        itemMenuCardBinding.mPlaceCharge = itemInfo;
        synchronized (itemMenuCardBinding) {
            itemMenuCardBinding.mDirtyFlags |= 32;
        }
        itemMenuCardBinding.notifyChange(19);
        itemMenuCardBinding.requestRebind();
        // The card's quantity is the count with matching options, not every entry of the item.
        itemMenuCardBinding.mQuantity = sameOptionCount;
        synchronized (itemMenuCardBinding) {
            itemMenuCardBinding.mDirtyFlags |= 16;
        }
        itemMenuCardBinding.notifyChange(23);
        itemMenuCardBinding.requestRebind();
        // Zero when sold out for this ice option or not shown; otherwise, with cap 3, one matching
        // entry and one other entry of the same item, remaining is 1 and the limit is min(3, 1 +
        // 1) = 2.
        itemMenuCardBinding.mMaxQuantity = !usagePopulation.item.isSoldOut(usagePopulation.ice) && !usagePopulation.item.isNotShow()
                ? Math.min(max, sameOptionCount + remaining) : 0;
        synchronized (itemMenuCardBinding) {
            itemMenuCardBinding.mDirtyFlags |= 8;
        }
        itemMenuCardBinding.notifyChange(58);
        itemMenuCardBinding.requestRebind();
        this.binding.setOrder(menuSelectionListener);
        // Applies bindings now so the label and badge below write over freshly bound views.
        this.binding.executeBindings();
        if (discount > 0) {
            // Percent followed by a fixed suffix on a second line; visibility 0 shows the label
            // and 8 removes the total text from layout.
            this.binding.labelText.setText(discount + "%\n\ud560\uc778");
            this.binding.labelText.setVisibility(0);
            this.binding.totalText.setText("");
            this.binding.totalText.setVisibility(8);
        } else {
            this.binding.labelText.setText("");
            this.binding.labelText.setVisibility(8);
            Context context = this.binding.root.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            TextView textView = this.binding.totalText;
            Intrinsics.checkNotNullExpressionValue(textView, "textTag");
            // Without a discount, the total text carries the badge instead, based on whether the
            // cost is over the threshold.
            MenuBadgeRenderer.applyBadge(context, textView, config2, usagePopulation, itemInfo.isCostOverThreshold());
        }
        this.binding.root.postDelayed(this.hideTask, 10);
    }
}
