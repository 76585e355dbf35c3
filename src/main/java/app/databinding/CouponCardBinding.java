/*
 * Binds one coupon row: it shows a gift order's status, amount, message, a date and a from/to
 * name, colours the card by status, and in select mode shows a check icon that reflects and
 * toggles selection. The row's state lives in public fields (listener, couponItem and four Boolean
 * flags). executeBindings pushes that state to the views, rewriting only those whose dirty bits in
 * mDirtyFlags are set. Clicks on the check icon and the card arrive through two ItemClickListener
 * instances as source ids 1 and 2, and onItemClick routes them to the OrderItemListener read at
 * click time. invalidateAll sets bit 0x40, which every view mask contains, so it forces a full
 * refresh.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.adapters.BindingAdaptersKt;
import app.binding.callback.ItemClickCallback;
import app.binding.callback.ItemClickListener;
import format.AmountFormatter;
import common.DateFormats;
import app.dispatch.OrderItemListener;
import app.membership2.GiftOrder;
import app.bridge.AppUtils;

import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.widget.CheckableImageView;
import com.google.android.material.card.MaterialCardView;
import com.lantevik.utils.LLog;

import java.util.Date;

public final class CouponCardBinding extends androidx.databinding.ViewDataBinding
        implements ItemClickCallback {
    public static final int INCLUDE_COUNT;
    public OrderItemListener listener;
    public GiftOrder couponItem;
    /**
     * executeBindings unboxes these flags with safeUnbox, so a null counts as false there.
     * onItemClick and the card-enabled rule unbox isSelectMode and isEnabled directly, so those
     * paths need non-null values.
     */
    public Boolean isSelectMode;
    public Boolean isEnabled;
    public Boolean isSelected;
    public Boolean isReceived;
    public final CheckableImageView checkIcon;
    public final MaterialCardView cardView;
    /**
     * executeBindings reads 0x01 as select mode, 0x04 as selected, 0x08 as received, 0x10 as the
     * item, 0x20 as enabled and 0x40 as everything; setListener sets 0x02. Bits from 0x80 up are
     * added during executeBindings to record which branch a derived value took.
     */
    public long mDirtyFlags;
    public final MaterialCardView rootCard;
    public final TextView discountText;
    public final TextView nameText;
    public final TextView validityText;
    public final TextView expiryText;
    public final TextView statusText;
    /**
     * Both handlers forward to onItemClick with their source id, 2 for the card and 1 for the
     * check icon.
     */
    public final ItemClickListener cardClickHandler;
    public final ItemClickListener checkClickHandler;

    static {
        INCLUDE_COUNT = 0;
    }

    public CouponCardBinding(View rootView) {
        // Collects the 9 tagged views under rootView into an array indexed 0 to 8, in the order
        // the private constructor casts them.
        this(rootView, androidx.databinding.ViewDataBinding.mapBindings(null, rootView, 9, null, null));
    }

    private CouponCardBinding(View rootView, Object[] bindings) {
        super(null, rootView, 0);
        this.checkIcon = (CheckableImageView) bindings[1];
        this.cardView = (MaterialCardView) bindings[3];
        // Starts with all bits set; the invalidateAll at the end of the constructor replaces this
        // with 0x40.
        this.mDirtyFlags = -1L;
        this.checkIcon.setTag(null);
        this.cardView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.rootCard = (MaterialCardView) bindings[2];
        this.rootCard.setTag(null);
        this.discountText = (TextView) bindings[4];
        this.discountText.setTag(null);
        this.nameText = (TextView) bindings[5];
        this.nameText.setTag(null);
        this.validityText = (TextView) bindings[6];
        this.validityText.setTag(null);
        this.expiryText = (TextView) bindings[7];
        this.expiryText.setTag(null);
        this.statusText = (TextView) bindings[8];
        this.statusText.setTag(null);
        this.setRootTag(rootView);
        // listeners
        this.cardClickHandler = new ItemClickListener(this, 2);
        this.checkClickHandler = new ItemClickListener(this, 1);
        // Schedules the first full bind; until it runs, hasPendingBindings returns true.
        this.invalidateAll();
    }

    @Override
    public final void onItemClick(int sourceId) {
        // Both cases read listener and couponItem when the click happens, so changing them needs
        // no rebind. Id 1, the check icon, only reports a check in select mode and does nothing
        // otherwise. Id 2, the card, reports a check in select mode and a plain click otherwise.
        switch (sourceId) {
            case 1: {
                OrderItemListener listener = this.listener;
                Boolean isSelectMode = this.isSelectMode;
                GiftOrder couponItem = this.couponItem;
                if (isSelectMode && listener != null) {
                    listener.onItemChecked(couponItem);
                }
                break;
            }

            case 2: {
                OrderItemListener listener = this.listener;
                Boolean isSelectMode = this.isSelectMode;
                GiftOrder couponItem = this.couponItem;
                if (isSelectMode) {
                    if (listener != null) listener.onItemChecked(couponItem);
                } else if (listener != null) {
                    listener.onItemClicked(couponItem);
                }
                break;
            }
        }
    }

    // Applies the dirty bindings to the views.
    @Override
    public final void executeBindings() {
        long dirty;
        // Reads and clears the flags under the same lock the setters use, so a bit set during this
        // pass is kept for the next one instead of being lost.
        synchronized (this) {
            dirty = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Boolean isSelectMode = this.isSelectMode;
        Boolean isSelected = this.isSelected;
        Boolean isReceived = this.isReceived;
        GiftOrder couponItem = this.couponItem;
        Boolean isEnabled = this.isEnabled;
        long selectModeDirty = dirty & 0x61L;
        boolean selectMode;
        if (selectModeDirty != 0L) {
            selectMode = androidx.databinding.ViewDataBinding.safeUnbox(isSelectMode);
            dirty = selectModeDirty != 0L ? dirty | (selectMode ? 4096L : 2048L) : dirty;
        } else {
            selectMode = false;
        }
        long selectedDirty = dirty & 0x44L;
        boolean selected;
        int strokeColor;
        if (selectedDirty != 0L) {
            selected = androidx.databinding.ViewDataBinding.safeUnbox(isSelected);
            if (selectedDirty != 0L) {
                dirty |= selected ? 1048576L : 524288L;
            }
            MaterialCardView card = this.rootCard;
            // Example: isSelected true gives the rootCard stroke R.color.c_f1658a; false or null
            // gives R.color.white.
            strokeColor = selected ? androidx.databinding.ViewDataBinding.getColorFromResource(card, R.color.c_f1658a) : androidx.databinding.ViewDataBinding.getColorFromResource(card, R.color.white);
        } else {
            strokeColor = 0;
            selected = false;
        }
        long receivedDirty = dirty & 0x58L;
        boolean received;
        if (receivedDirty != 0L) {
            received = androidx.databinding.ViewDataBinding.safeUnbox(isReceived);
            if (receivedDirty != 0L) {
                if (received) {
                    // Received picks the from-name branch (0x400) and not received the to-name
                    // branch (0x200); only the chosen name string is built later.
                    dirty |= 0x400L;
                } else {
                    dirty |= 0x200L;
                }
            }
        } else {
            received = false;
        }
        long itemDirty = dirty & 0x50L;
        boolean usable;
        String amountText;
        String statusName;
        String message;
        String dateText;
        if (itemDirty != 0L) {
            if (couponItem != null) {
                // The item is classified by comparing its status against fixed status-name
                // literals through matchesStatusName; this first literal decides whether the
                // coupon counts as usable.
                usable = couponItem.matchesStatusName("\uc0ac\uc6a9\uac00\ub2a5");
                // Formats giftAmount with AmountFormatter and appends a fixed suffix literal.
                amountText = AmountFormatter.format(couponItem.giftAmount).concat(" \ud3ec\uc778\ud2b8 \uc0c1\ud488\uad8c");
                statusName = couponItem.stateName;
                message = couponItem.message;
                // Starts empty, so a missing date or a failed parse shows an empty label instead
                // of keeping old text.
                dateText = "";
                // the cancel date applies only to cancelled items; otherwise fall back to the use date, then the issue date
                String dateValue = couponItem.cancelDate;
                if (!couponItem.matchesStatusName("\ucde8\uc18c") || dateValue.length() <= 0) {
                    dateValue = couponItem.receiveDate;
                    if (dateValue.length() == 0) {
                        dateValue = couponItem.orderDate;
                    }
                }
                // Any exception from parsing or formatting is logged with LLog and leaves dateText
                // empty.
                try {
                    Date date = AppUtils.parseDate(dateValue);
                    if (date != null) {
                        String formatted = DateFormats.displayFormat.format(date);
                        if (formatted != null) {
                            dateText = formatted;
                        }
                    }
                } catch (Throwable e) {
                    LLog.e(e);
                }
            } else {
                // With no coupon every text is null and the coupon is not usable, which sends it
                // to the used/unused colour branch and gives R.color.c_777777.
                amountText = null;
                statusName = null;
                message = null;
                dateText = null;
                usable = false;
            }
            if (itemDirty != 0L) {
                if (usable) {
                    // Usable adds 0x10000 and 0x100, which skips the colour lookup below so the
                    // fixed usable colour is applied later. Not usable adds 0x8000 and 0x80, which
                    // request the card colour (0x8000) and text colour (0x80) chosen by the used
                    // check.
                    dirty |= 0x10100L;
                } else {
                    dirty |= 0x8080L;
                }
            }
        } else {
            amountText = null;
            statusName = null;
            message = null;
            dateText = null;
            usable = false;
        }
        boolean enabled;
        if ((dirty & 0x60L) != 0L) {
            enabled = androidx.databinding.ViewDataBinding.safeUnbox(isEnabled);
        } else {
            enabled = false;
        }
        String toName;
        int cardColor;
        int statusColor;
        String fromName;
        // Entered when a name branch (0x200 or 0x400) or an unusable-colour branch (0x8000 or
        // 0x80) was chosen above.
        if ((dirty & 0x8680L) != 0L) {
            if ((dirty & 0x200L) != 0L) {
                String receiverName = couponItem != null ? couponItem.receiveName : null;
                // Formats R.string.word_to_with_name with receiveName; with no coupon the format
                // argument is null.
                toName = this.nameText.getResources().getString(R.string.word_to_with_name, receiverName);
            } else {
                toName = null;
            }
            if ((dirty & 0x8080L) != 0L) {
                boolean used;
                if (couponItem != null) {
                    used = couponItem.matchesStatusName("\uc0ac\uc6a9\uc644\ub8cc");
                } else {
                    used = false;
                }
                if ((dirty & 0x8000L) != 0L) {
                    dirty |= used ? 16384L : 8192L;
                }
                if ((dirty & 0x80L) != 0L) {
                    dirty |= used ? 262144L : 131072L;
                }
                int usedColor = R.color.c_6582ea;
                if ((dirty & 0x8000L) != 0L) {
                    // Example: an unusable coupon whose status matches the used literal gets
                    // R.color.c_6582ea for card stroke, shadows and status text; any other
                    // unusable status gets R.color.c_777777.
                    cardColor = androidx.databinding.ViewDataBinding.getColorFromResource(this.cardView, !used ? R.color.c_777777 : usedColor);
                } else {
                    cardColor = 0;
                }
                statusColor = (dirty & 0x80L) != 0L ? androidx.databinding.ViewDataBinding.getColorFromResource(this.discountText, used ? R.color.c_6582ea : R.color.c_777777) : 0;
            } else {
                statusColor = 0;
                cardColor = 0;
            }
            if ((dirty & 0x400L) != 0L) {
                String senderName = couponItem != null ? couponItem.sendName : null;
                fromName = this.nameText.getResources().getString(R.string.word_from_with_name, senderName);
            } else {
                fromName = null;
            }
        } else {
            fromName = null;
            toName = null;
            statusColor = 0;
            cardColor = 0;
        }
        boolean itemChanged = (dirty & 0x50L) != 0L;
        // For a usable coupon both colours are set here to R.color.c_f1658a, because the branch
        // above left them at 0.
        if (itemChanged) {
            if (usable) {
                statusColor = androidx.databinding.ViewDataBinding.getColorFromResource(this.discountText, R.color.c_f1658a);
            }
            if (usable) {
                cardColor = androidx.databinding.ViewDataBinding.getColorFromResource(this.cardView, R.color.c_f1658a);
            }
        } else {
            statusColor = 0;
            cardColor = 0;
        }
        boolean nameChanged = (dirty & 0x58L) != 0L;
        // Received shows the from-name string and otherwise the to-name string; the other stays
        // null.
        String nameLabel = nameChanged ? received ? fromName : toName : null;
        long selectModeDirty2 = dirty & 0x61L;
        // Outside select mode the card is always enabled. In select mode it follows isEnabled, for
        // example select mode on with isEnabled false disables the card.
        boolean cardEnabled = selectModeDirty2 != 0L ? selectMode ? isEnabled.booleanValue() : true : false;
        if ((dirty & 0x41L) != 0L) {
            BindingAdaptersKt.bindVisible(this.checkIcon, selectMode);
        }
        if ((dirty & 0x60L) != 0L) {
            BindingAdaptersKt.bindEnabled(this.checkIcon, enabled);
            BindingAdaptersKt.bindEnabled(this.validityText, enabled);
            BindingAdaptersKt.bindEnabled(this.expiryText, enabled);
        }
        if ((dirty & 0x44L) != 0L) {
            BindingAdaptersKt.setCheckedImage(this.checkIcon, selected);
            this.rootCard.setStrokeColor(strokeColor);
        }
        // Listeners are attached only on a full rebind (bit 0x40); they stay valid across partial
        // rebinds because they read the fields when clicked.
        if ((dirty & 0x40L) != 0L) {
            this.checkIcon.setOnClickListener(this.checkClickHandler);
            this.rootCard.setOnClickListener(this.cardClickHandler);
        }
        if (itemChanged) {
            this.cardView.setStrokeColor(cardColor);
            this.discountText.setTextColor(statusColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountText, statusName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.validityText, amountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expiryText, message);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, dateText);
            // The outline shadow colour setters exist only from API 28, so older devices keep
            // their default shadow.
            if (android.os.Build.VERSION.SDK_INT >= 28) {
                this.cardView.setOutlineSpotShadowColor(cardColor);
                this.cardView.setOutlineAmbientShadowColor(cardColor);
            }
        }
        if (selectModeDirty2 != 0L) {
            BindingAdaptersKt.bindEnabled(this.rootCard, cardEnabled);
        }
        if (nameChanged) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, nameLabel);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any set bit counts as pending, including 0x02 from setListener, which changes no view.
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
            // Replaces rather than ORs the flags, since 0x40 alone already selects every view
            // update.
            mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding registers no observable fields, so a field change never marks it dirty.
        return false;
    }

    public final void setListener(OrderItemListener variable) {
        this.listener = variable;
        synchronized (this) {
            // Bit 0x02 is in none of executeBindings' masks, because the listener is only read in
            // onItemClick; the rebind just clears the bit.
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(55);
        this.requestRebind();
    }
    /**
     * Returns false for every id, so this row's variables are set only through setListener or the
     * public fields.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }

    /** Public, as the gift order adapter that sets this row's fields asks for the rebind itself. */
    @Override
    public void requestRebind() {
        super.requestRebind();
    }
}
