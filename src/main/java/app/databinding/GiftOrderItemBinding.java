/*
 * Binds one gift-card order row from the GiftOrder in viewModel: the order and cancel dates, the
 * status name on a coloured badge, the total paid (amount times count) and a title with count,
 * shown as HTML. Setters and invalidateAll set bits in dirtyFlags and request a rebind.
 * executeBindings takes and clears those bits, recomputes every value when bit 0x1 or 0x4 is set,
 * and attaches the card's listener only on 0x4. A tap reads the order and the history fragment at
 * that moment and opens GiftOrderIdActivity with the order id.
 */
package app.databinding;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.adapters.BindingAdaptersKt;
import app.bridge.AppUtils;
import app.binding.callback.ItemClickCallback;
import callback.ItemClickListener;
import z6.AmountFormatter;
import app.membership2.GiftOrder;

import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.ui.gift.card.history.GiftCardHistoryFragment;
import com.cylador.foodproapp.syvavia.ui.gift.card.history.id.GiftOrderIdActivity;
import com.lantevik.utils.LLog;

public final class GiftOrderItemBinding extends BaseGiftCardHistoryBinding implements ItemClickCallback {

    /**
     * Places views found by id in slots 7–12 of the 13-slot array from mapBindings; every view
     * this binding writes to comes from slots 0–6.
     */
    public static final SparseIntArray indexByViewId;

    public final CardView cardView;
    public final TextView paymentView;
    public final ItemClickListener clickCallback;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x4, so the
     * first pass binds everything, listener included.
     */
    public long dirtyFlags = -1;

    static {
        indexByViewId = new SparseIntArray();
        indexByViewId.put(R.id.layout_order_date, 7);
        indexByViewId.put(R.id.text_order_date_title, 8);
        indexByViewId.put(R.id.line_order_date, 9);
        indexByViewId.put(R.id.text_cancel_date_title, 10);
        indexByViewId.put(R.id.line_cancel_date, 11);
        indexByViewId.put(R.id.layout_payment_amount, 12);
    }

    public GiftOrderItemBinding(View view) {
        this(view, mapBindings(null, view, 13, null, indexByViewId));
    }

    private GiftOrderItemBinding(View view, Object[] objArr) {
        // The base binding receives the layout from slot 4 and text views from slots 5, 3, 1 and
        // 2.
        super(null, view, (ConstraintLayout) objArr[4], (TextView) objArr[5], (TextView) objArr[3], (TextView) objArr[1], (TextView) objArr[2]);

        rootLayout.setTag(null);
        cardView = (CardView) objArr[0];
        cardView.setTag(null);
        paymentView = (TextView) objArr[6];
        paymentView.setTag(null);
        titleText.setTag(null);
        dateText.setTag(null);
        amountText.setTag(null);
        balanceText.setTag(null);
        setRootTag(view);
        clickCallback = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Takes and clears the bits in one locked step, so a change made during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        GiftOrder order = this.viewModel;
        long changed = dirtyFlags & 0x5L;
        boolean visible = false;
        String text = null;
        String text1;
        String text2;
        String text3;
        int tint;
        Drawable drawable;
        String format;
        // With no order, amount, count and status fall to 0 and the texts to null.
        if (changed != 0) {
            int count;
            String cancelDate;
            int amount;
            int status;
            if (order != null) {
                text = AmountFormatter.INSTANCE.format(order.giftAmount).concat(" 포인트 상품권");
                text1 = order.orderStatusName;
                text2 = order.formatOrderDate();
                count = order.giftCount;
                cancelDate = order.cancelDate;
                amount = order.giftAmount;
                status = order.orderStatus;
                text3 = order.formatCancelDate();
            } else {
                status = 0;
                count = 0;
                amount = 0;
                text3 = null;
                text1 = null;
                text2 = null;
                cancelDate = null;
            }

            // The gift title and count fill the title-with-count resource, and the result goes to
            // balanceText as HTML.
            format = this.balanceText.getResources().getString(R.string.word_gift_order_title_with_count, text, Integer.valueOf(count));

            boolean filled = !TextUtils.isEmpty(cancelDate);
            // E.g. giftAmount 10000 and giftCount 3 give 30000, which formatWon turns into the
            // paymentView text.
            int sum = amount * count;
            // Status 10 selects the c_6582ea colour and outlined background; any other status,
            // including 0 for a null order, selects c_777777.
            boolean cancelled = (status == 10);
            if (changed != 0)
                dirtyFlags |= (cancelled) ? 0x50L : 0x28L;

            text = AppUtils.formatWon(sum);
            tint = androidx.databinding.ViewDataBinding.getColorFromResource(this.amountText, cancelled ? R.color.c_6582ea : R.color.c_777777);
            drawable = AppCompatResources.getDrawable(this.amountText.getContext(),
                    cancelled ? R.drawable.b_white_s_6582ea_1_r_200 : R.drawable.b_white_s_777777_1_r_200);
            // The constraint layout shows only when cancelDate is non-empty, so it is hidden for a
            // null order.
            visible = filled;
        } else {
            tint = 0;
            text3 = null;
            format = null;
            drawable = null;
            text1 = null;
            text2 = null;
        }

        // Every view update uses the 0x1/0x4 test, so a fragment change (bit 0x2) alone rebinds no
        // views.
        if ((dirtyFlags & 0x5L) != 0)
            BindingAdaptersKt.setVisible(this.rootLayout, visible);


        if ((dirtyFlags & 0x5L) != 0)
            TextViewBindingAdapter.setText(this.paymentView, text);


        if ((dirtyFlags & 0x5L) != 0)
            TextViewBindingAdapter.setText(this.titleText, text2);


        if ((dirtyFlags & 0x5L) != 0)
            TextViewBindingAdapter.setText(this.dateText, text3);


        if ((dirtyFlags & 0x5L) != 0)
            this.amountText.setBackground(drawable);


        if ((dirtyFlags & 0x5L) != 0)
            this.amountText.setTextColor(tint);


        if ((dirtyFlags & 0x5L) != 0)
            TextViewBindingAdapter.setText(this.amountText, text1);


        if ((dirtyFlags & 0x5L) != 0)
            BindingAdaptersKt.setHtmlText(this.balanceText, format);


        // The same callback object serves every order, so only a full invalidation needs to attach
        // it.
        if ((dirtyFlags & 0x4L) != 0)
            this.cardView.setOnClickListener(clickCallback);
    }

    @Override
    public final boolean onFieldChange(int i, Object object, int field) {
        // No observed fields are tracked, so no field change marks this row dirty.
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final void setHistoryFragment(GiftCardHistoryFragment giftCardHistoryFragment) {
        this.historyFragment = giftCardHistoryFragment;
        synchronized (this) {
            // Bit 0x2 drives no view update, because onItemClick reads the fragment when the card
            // is tapped.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        requestRebind();
    }

    @Override
    public final void onItemClick(int view) {
        final GiftOrder order = this.viewModel;
        GiftCardHistoryFragment fragment = this.historyFragment;

        if (fragment != null) {
            try {
                int REQUEST_CODE = GiftOrderIdActivity.defaultIndex;
                Intent intent = new Intent(fragment.requireContext(), GiftOrderIdActivity.class);
                // A null order throws here; the catch logs it and the launch is skipped.
                intent.putExtra("ORDER_ID", order.id);
                fragment.startActivity(intent);
                fragment.shouldReload = true;
            } catch (Throwable e) {
                LLog.e(e);
            }
        }
    }
    /**
     * Returns false for every id; the row's values are set without a variable id.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }

    /** The list adapter (GiftCardHistoryAdapter type 0) asks for the rebind after it sets the order. */
    @Override
    public void requestRebind() {
        super.requestRebind();
    }
}
