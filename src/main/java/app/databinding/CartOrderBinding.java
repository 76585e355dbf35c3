/*
 * Binds a cart order confirmation layout with a message, a cancel button and a confirm button, and
 * passes taps on the two buttons to a CartViewModel as a false or true answer. The constructor
 * finds the four views through mapBindings, creates two ItemClickListener instances whose ids lead
 * back into onItemClick, and calls invalidateAll to mark the initial-bind bit. executeBindings
 * then takes the dirty bits. The initial pass sets the HTML message and the click listeners, and
 * bit 1 or 4 reformats the confirm label.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.binding.adapters.BindingAdaptersKt;
import app.binding.callback.ItemClickCallback;
import app.binding.callback.ItemClickListener;

import cart.CartViewModel;

import com.cylador.foodproapp.syvavia.R;

public final class CartOrderBinding extends androidx.databinding.ViewDataBinding implements ItemClickCallback {
    public static final int NONE;
    public final ItemClickListener confirmClickListener;
    public final ItemClickListener cancelClickListener;
    /**
     * Receives both answers. When it is null, taps on either button do nothing.
     */
    public CartViewModel viewModel;
    public final TextView messageText;
    public final TextView cancelText;
    public final TextView confirmText;
    /**
     * Formatted into the confirm label, but only during a pass that has bit 1 or bit 4 set.
     */
    public int count;
    // 1: count changed, 4: initial bind
    public long dirtyFlags = -1L;

    static {
        NONE = 0;
    }

    public CartOrderBinding(View view) {
        // The 4 is the number of bound views: the root layout at index 0, then the message, cancel
        // and confirm views at 1 to 3.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 4, null, null));
    }

    private CartOrderBinding(View root, Object[] bindings) {
        // Zero local observable fields, so onFieldChange is never given a change to handle.
        super(null, root, 0);
        ((LinearLayout) bindings[0]).setTag(null);


        messageText = (TextView) bindings[1];
        messageText.setTag(null);

        cancelText = (TextView) bindings[2];
        cancelText.setTag(null);

        confirmText = (TextView) bindings[3];
        confirmText.setTag(null);

        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);

        // These ids are the viewType values that onItemClick switches on: 1 means cancel and 2
        // means confirm.
        cancelClickListener = new ItemClickListener(this, 1);
        confirmClickListener = new ItemClickListener(this, 2);
        // Replaces the -1 initial value with only the initial-bind bit, before the first rebind
        // runs.
        invalidateAll();
    }


    @Override
    public final void onItemClick(int viewType) {
        // Any id other than 1 or 2 does nothing.
        switch (viewType) {
            case 1: {
                CartViewModel botClickHandler = this.viewModel;
                if (botClickHandler != null) {
                    botClickHandler.onAnswer(false);
                }
                break;
            }
            case 2: {
                CartViewModel cartOrderFragment = this.viewModel;
                if (cartOrderFragment != null) {

                    cartOrderFragment.onAnswer(true);
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The bits are copied and cleared under the lock, so a bit set during this pass is
            // kept for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        int count = this.count;
        // 5 = 4 | 1, so the confirm label is formatted on the initial bind and again whenever bit
        // 1 is set.
        long countFlags = dirtyFlags & 5L;
        String yesWithTotalCount = countFlags != 0L
                ? confirmText.getResources().getString(R.string.word_yes_with_total_count, Integer.valueOf(count))
                : null;
        if ((dirtyFlags & 4L) != 0L) {
            TextView messageText = this.messageText;
            BindingAdaptersKt.setHtmlText(messageText, messageText.getResources().getString(R.string.message_with_cart_menu_order));

            this.cancelText.setOnClickListener(cancelClickListener);
            this.confirmText.setOnClickListener(confirmClickListener);
        }
        if (countFlags != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmText, yesWithTotalCount);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }


    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Accepts no variable ids, so viewModel and count are assigned through their public fields.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
