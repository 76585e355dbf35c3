/*
 * Binds one label message in the order's message sheet: the message text, a checked state that
 * also switches bold text, and a tap that hands the row's message to the sheet. Each setter stores
 * its value and marks a bit in pendingFlags: 1 for the item, 2 for the sheet and 4 for the checked
 * state. executeBindings then updates only the parts whose bits are set, with bit 8 standing for
 * the first full bind that invalidateAll sets.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckedTextView;

import com.cylador.foodproapp.syvavia.ui.order.message.OrderLabelMessageDialogFragment;

import app.binding.adapters.BindingAdaptersKt;
import app.binding.callback.ItemClickCallback;
import app.binding.callback.ItemClickListener;
import app.creators.MessageModel;

public final class MessageCheckBinding extends androidx.databinding.ViewDataBinding implements ItemClickCallback {

    public static final int DEFAULT_ID;

    public final AppCompatCheckedTextView checkBox;
    public final ItemClickListener clickListener;
    public long pendingFlags = -1L;

    public MessageModel item;
    public Boolean checked;
    public OrderLabelMessageDialogFragment handler;

    static {
        DEFAULT_ID = 0;
    }

    public MessageCheckBinding(View view) {
        super(null, view, 0);

        // The only mapped view is the root itself, the checked text view, so it is both the root
        // and the bound widget.
        Object[] views = androidx.databinding.ViewDataBinding.mapBindings(null, view, 1, null, null);

        AppCompatCheckedTextView checkView = (AppCompatCheckedTextView) views[0];
        checkBox = checkView;
        checkBox.setTag(null);

        setRootTag(view);

        clickListener = new ItemClickListener(this, 1);

        invalidateAll();
    }

    @Override
    public void onItemClick(int index) {
        MessageModel messageModel = item;
        OrderLabelMessageDialogFragment orderLabelMessageDialogFragment = handler;

        if (orderLabelMessageDialogFragment != null) {
            // The message is passed on even when it is null; with no sheet set, the tap does
            // nothing.
            orderLabelMessageDialogFragment.updateLabelMessage(messageModel);
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        String strName = null;
        boolean zU = false;

        synchronized (this) {
            j = pendingFlags;
            pendingFlags = 0L;
        }

        MessageModel messageModel = item;
        Boolean boolean1 = checked;

        // Mask 9 is the item bit plus the first bind; with a null item the text is set to null.
        long j3 = j & 0x9L;
        if (j3 != 0L && messageModel != null) {
            strName = messageModel.getMessage();
        }

        long j5 = j & 0xcL;
        if (j5 != 0L) {
            // A null checked value unboxes to false, so the row shows as unchecked and not bold.
            zU = androidx.databinding.ViewDataBinding.safeUnbox(boolean1);
        }

        if (j5 != 0L) {
            BindingAdaptersKt.setBoldText(checkBox, zU);
            checkBox.setChecked(zU);
        }

        if (j3 != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(checkBox, strName);
        }

        if ((j & 0x8L) != 0L) {
            // The click listener is attached only on the first bind.
            checkBox.setOnClickListener(clickListener);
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
            pendingFlags = 8L;
        }

        requestRebind();
    }

    /** The row's message (bit 1). */
    public final void setItem(MessageModel item) {
        this.item = item;
        synchronized (this) {
            pendingFlags |= 1L;
        }
        requestRebind();
    }

    /** Whether the row's message is the one chosen (bit 4). */
    public final void setSelected(Boolean checked) {
        this.checked = checked;
        synchronized (this) {
            pendingFlags |= 4L;
        }
        requestRebind();
    }

    /** The sheet a tap on the row answers to (bit 2, read on click). */
    public final void setFragment(OrderLabelMessageDialogFragment handler) {
        this.handler = handler;
        synchronized (this) {
            // No rebind is requested because no binding reads the sheet; onItemClick reads it when
            // the row is tapped.
            pendingFlags |= 2L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variables are routed by their type, not by variableId, so any Boolean is taken as the
        // checked state whatever its id; a null value matches no type and returns false.
        if (variable instanceof MessageModel) {
            setItem((MessageModel) variable);
        } else if (variable instanceof Boolean) {
            setSelected((Boolean) variable);
        } else if (variable instanceof OrderLabelMessageDialogFragment) {
            setFragment((OrderLabelMessageDialogFragment) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int mLocalFieldId, Object o, int i2) {
        return false;
    }
}
