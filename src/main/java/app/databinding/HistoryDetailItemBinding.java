/*
 * Binds one order history row from an RcpCart held in mAdapter: executeBindings derives the
 * thumbnail, name, status label and colours, item count, amounts and discount group from the cart
 * and its menus, then writes them to the views. Bit 1 or the full-pass bit 2 triggers the whole
 * derivation under mask 3, while the option list's item spacing is applied only on bit 2. With no
 * cart set the pass still runs, showing zero amounts and a zero count with the status and option
 * views hidden.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.adapters.BindingAdaptersKt;
import app.binding.image.ImageBindings;
import app.binding.text.TextAdapters;
import app.format.NumberFormats;
import app.menu.MenuItem;
import app.order.CartMenu;
import app.order.RcpCart;

import com.cylador.foodproapp.syvavia.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class HistoryDetailItemBinding extends RecyclerSectionBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    public final TextView titleText2;
    public final TextView statusText;
    public final TextView countText;
    public final TextView dateText;

    static {
        // Slot 10 is found by id; slots 0 to 9 come from binding tags.
        sViewsWithIds.put(R.id.line_cost, 10);
    }

    public HistoryDetailItemBinding(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 11, null, sViewsWithIds));
    }

    private HistoryDetailItemBinding(View root, Object[] bindings) {
        // Slots 6, 1, 7, 4 and 5 go to the superclass as emptyGroup, thumbnail, recyclerView,
        // titleText and subtitleText.
        super(null, root, (Group) bindings[6], (ImageView) bindings[1], (RecyclerView) bindings[7],
                (TextView) bindings[4], (TextView) bindings[5]);
        View lineCost = (View) bindings[10];
        this.emptyGroup.setTag(null);
        this.thumbnail.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleText2 = (TextView) bindings[2];
        this.titleText2.setTag(null);
        this.statusText = (TextView) bindings[3];
        this.statusText.setTag(null);
        this.countText = (TextView) bindings[8];
        this.countText.setTag(null);
        this.dateText = (TextView) bindings[9];
        this.dateText.setTag(null);
        this.recyclerView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        RcpCart adapter = this.mAdapter;
        long adapterFlags = dirtyFlags & 3L;
        String optionLabel;
        String sumOfPriceText;
        String priceText;
        String costText;
        Drawable statusBackground;
        boolean statusVisible;
        String totalCountText;
        int statusColor;
        boolean discounted;
        String name;
        String imageUrl;
        boolean optionsVisible;
        if (adapterFlags != 0L) {
            int sumOfPrice;
            ArrayList menus;
            int status;
            List options;
            int price;
            int cost;
            if (adapter != null) {
                sumOfPrice = adapter.sumOfPrice;
                int firstPrice = adapter.price;
                int firstCost;
                // Discounted only when both amounts are positive and differ, e.g. price 5000 and
                // cost 4500; a zero on either side or equal amounts keep it false.
                if (firstPrice > 0 && (firstCost = adapter.cost) > 0 && firstPrice != firstCost) {
                    discounted = true;
                } else {
                    discounted = false;
                }
                // menus must be non-null here, since both scans below iterate it without a check.
                menus = adapter.menus;
                status = adapter.status;
                // First menu that yields an option label
                Iterator iterator = menus.iterator();
                // Stops at the first menu whose item yields a non-null label, skipping menus whose
                // _item is null; with menu A lacking an item and menu B labelled "L", the result
                // is "L".
                do {
                    if (!iterator.hasNext()) {
                        optionLabel = null;
                        break;
                    }
                    CartMenu cartMenu = (CartMenu) iterator.next();
                    MenuItem option = cartMenu.item._item;
                    if (option != null) {
                        optionLabel = option.getOptionLabel(cartMenu.item.ice);
                    } else {
                        optionLabel = null;
                    }
                } while (optionLabel == null);
                // No label becomes the empty string, which later hides the status text.
                if (optionLabel == null) {
                    optionLabel = "";
                }
                options = adapter.options;
                name = adapter.getName();
                price = adapter.price;
                // First menu with a non-empty image URL
                Iterator iterator1 = adapter.menus.iterator();
                // getImageUrl must not return null because its length is read; empty URLs are
                // skipped, and an all-empty list yields the empty string, passed on with the
                // no_img_thumb_s placeholder.
                do {
                    if (!iterator1.hasNext()) {
                        imageUrl = null;
                        break;
                    }
                    imageUrl = ((CartMenu) iterator1.next()).getImageUrl();
                    if (imageUrl.length() == 0) {
                        imageUrl = null;
                    }
                } while (imageUrl == null);
                if (imageUrl == null) {
                    imageUrl = "";
                }
                cost = adapter.cost;
            } else {
                // Without a cart every amount is zero and every text source null, so the
                // formatting below still runs on zeros.
                cost = 0;
                optionLabel = null;
                options = null;
                price = 0;
                sumOfPrice = 0;
                discounted = false;
                menus = null;
                status = 0;
                name = null;
                imageUrl = null;
            }
            sumOfPriceText = NumberFormats.formatAmount(sumOfPrice);
            // Status 1 selects the c_4e74fb colour and its outlined background; any other value,
            // including the 0 used without a cart, selects c_f63367.
            boolean approved = status == 1;
            boolean noLabel = TextUtils.isEmpty(optionLabel);
            priceText = NumberFormats.formatAmount(price);
            costText = NumberFormats.formatAmount(cost);
            if (adapterFlags != 0L) {
                dirtyFlags |= approved ? 40L : 20L;
            }
            int menuCount = menus != null ? menus.size() : 0;
            int optionCount = options != null ? options.size() : 0;
            statusColor = approved ? androidx.databinding.ViewDataBinding.getColorFromResource(statusText, R.color.c_4e74fb) : androidx.databinding.ViewDataBinding.getColorFromResource(statusText, R.color.c_f63367);
            Context context;
            int backgroundRes;
            if (approved) {
                context = statusText.getContext();
                backgroundRes = R.drawable.b_white_s_4d335ef6_1_r_3;
            } else {
                context = statusText.getContext();
                backgroundRes = R.drawable.b_white_s_4df63367_1_r_3;
            }
            // AppCompatResources loads the drawable through the status text's context.
            statusBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, backgroundRes);
            // The status text shows only when the option label is non-empty.
            statusVisible = !noLabel;
            // The total-count string is formatted with the menu count, 0 without menus.
            totalCountText = countText.getResources().getString(R.string.word_history_detail_total_count, Integer.valueOf(menuCount));
            // The option list is visible only when the cart has at least one option.
            optionsVisible = optionCount > 0;
        } else {
            costText = null;
            optionLabel = null;
            statusColor = 0;
            priceText = null;
            sumOfPriceText = null;
            totalCountText = null;
            discounted = false;
            optionsVisible = false;
            statusBackground = null;
            name = null;
            statusVisible = false;
            imageUrl = null;
        }
        // Amounts land as sumOfPrice in dateText, price in titleText and cost in subtitleText; the
        // empty group shows only for a discounted cart.
        if ((dirtyFlags & 3L) != 0L) {
            BindingAdaptersKt.setGroupVisible(this.emptyGroup, discounted);
            ImageView thumbnail = this.thumbnail;
            ImageBindings.setImageUrl(thumbnail, R.drawable.no_img_thumb_s, thumbnail, imageUrl, null);
            TextAdapters.setText(this.titleText2, name);
            BindingAdaptersKt.setVisible(this.statusText, statusVisible);
            this.statusText.setBackground(statusBackground);
            this.statusText.setTextColor(statusColor);
            TextAdapters.setText(this.statusText, optionLabel);
            TextAdapters.setText(this.countText, totalCountText);
            TextAdapters.setText(this.dateText, sumOfPriceText);
            BindingAdaptersKt.setVisible(this.recyclerView, optionsVisible);
            TextAdapters.setText(this.titleText, priceText);
            TextAdapters.setText(this.subtitleText, costText);
        }
        // Spacing is set only on full passes, as it does not depend on the cart.
        if ((dirtyFlags & 2L) != 0L) {
            RecyclerView recyclerView = this.recyclerView;
            ImageBindings.setItemSpacing(recyclerView, R.dimen.dp_4, recyclerView);
        }
    }

    /** DetailListAdapter (variant 3) rebinds a row once it set its line. */
    @Override
    public void requestRebind() {
        super.requestRebind();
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
            // Bit 2 alone satisfies both masks, so the first pass binds every view.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * Accepts no variable id; the cart reaches the binding through mAdapter.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
