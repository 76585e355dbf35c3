/*
 * Binds one menu card in an order list: name, image, tags, low-stock and status labels, the count
 * stepper and the place charge. All of these come from fields that the card's holder assigns
 * directly before calling requestRebind. executeBindings snapshots and clears mDirtyFlags under
 * the lock, then derives each group of values only when that group's mask is dirty, adding bits to
 * its local copy to record which status branch it took. Taps on the root, the decrease view and
 * the icon pass through three ItemClickListener ids into onItemClick, which forwards the current
 * mVisibleItem to mOrder.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.cylador.foodproapp.syvavia.R;

import app.binding.adapters.BindingAdaptersKt;
import app.binding.callback.ItemClickCallback;
import app.binding.callback.ItemClickListener;
import app.dialog.MenuSelectionListener;
import app.image.ImageLoader;
import app.menu.MenuItem;
import app.menu.PlaceCharge;
import app.menu.VisibleItem;
import app.model.Config2;

public final class ItemMenuCardBinding extends OrderDetailBinding3 implements ItemClickCallback {

    // values
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // variables
    public long mDirtyFlags = -1L;

    // views
    @NonNull
    public final ConstraintLayout mLayout2;

    @NonNull
    public final TextView mQuantityText; @NonNull
    public final ConstraintLayout mLayout1; @NonNull
    public final TextView mStatusLabel; @NonNull
    public final TextView mStockText;

    /**
     * Id 1 forwards the item to the listener's onChange; it is attached to mLayout2.
     */
    public final ItemClickListener mOnRootClick;

    /**
     * Id 2 forwards the item to onPick; it is attached to decreaseView.
     */
    public final ItemClickListener mOnImageClick;

    /**
     * Id 3 forwards the item to onRemove; it is attached to iconView, whose enabled state follows
     * the maximum check.
     */
    public final ItemClickListener mOnButtonClick;

    // The card's views under the names this binding reads them by (the base class holds them as
    // badgeView, detailGroup, arrowView and rootLayout).
    public final ImageView decreaseView;
    public final Group chargeGroup;
    public final ImageView imageView;
    public final ConstraintLayout countLayout;

    // variables, as MenuItemHolder sets them: the menu, the order setting, the most it may count,
    // the count of it chosen, its prices at the place, and the card's listener
    public VisibleItem mVisibleItem;
    public Config2 mConfig;
    /**
     * This is compared with mQuantity: the icon view is enabled only while mMaxQuantity is
     * greater. For example, 4 of 5 is enabled and 5 of 5 is disabled.
     */
    public int mMaxQuantity;
    public int mQuantity;
    public PlaceCharge mPlaceCharge;
    public MenuSelectionListener mOrder;

    static {
        // These views have an id but no binding expression; mapBindings places them in slots 18 to
        // 22, and the constructor reads them from there.
        sViewsWithIds.put(R.id.card_image, 18);
        sViewsWithIds.put(R.id.text_tag, 19);
        sViewsWithIds.put(R.id.text_percent, 20);
        sViewsWithIds.put(R.id.line_cost, 21);
        sViewsWithIds.put(R.id.layout_count, 22);
    }

    public ItemMenuCardBinding(View view) {
        // There are 23 slots: indexes 0 to 17 hold views with bindings, and 18 to 22 hold the
        // id-only views listed in sViewsWithIds.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 23, null, sViewsWithIds));
    }

    // The views are mapped before the superclass is constructed, so they arrive here as an array.
    private ItemMenuCardBinding(View view, Object[] bindings) {
        // Slots 15, 14, 2 and 11 go both to the base class and to this class's own fields, so both
        // names refer to the same view.
        super(null, view, (ImageView) bindings[17], (ImageView) bindings[15], (Group) bindings[14],
                (ImageView) bindings[2], (ConstraintLayout) bindings[11], (TextView) bindings[4],
                (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[13],
                (TextView) bindings[12], (TextView) bindings[10], (TextView) bindings[20], (TextView) bindings[19]);
        this.decreaseView = (ImageView) bindings[15];
        this.chargeGroup = (Group) bindings[14];
        this.imageView = (ImageView) bindings[2];
        this.countLayout = (ConstraintLayout) bindings[11];

        CardView cardView = (CardView) bindings[18];
        LinearLayout linearLayout = (LinearLayout) bindings[22];
        View view0 = (View) bindings[21];

        // Bindings
        this.iconView.setTag(null);
        this.decreaseView.setTag(null);
        this.chargeGroup.setTag(null);
        this.imageView.setTag(null);
        this.countLayout.setTag(null);

        // Layouts
        ((ConstraintLayout) bindings[0]).setTag(null);

        this.mLayout2 = (ConstraintLayout) bindings[1];
        this.mLayout2.setTag(null);

        this.mQuantityText = (TextView) bindings[16];
        this.mQuantityText.setTag(null);

        this.mLayout1 = (ConstraintLayout) bindings[3];
        this.mLayout1.setTag(null);

        this.mStatusLabel = (TextView) bindings[8];
        this.mStatusLabel.setTag(null);

        this.mStockText = (TextView) bindings[9];
        this.mStockText.setTag(null);

        this.amountText.setTag(null);
        this.countText.setTag(null);
        this.dateText.setTag(null);
        this.noteText.setTag(null);
        this.priceText.setTag(null);
        this.statusText.setTag(null);
        this.titleText.setTag(null);

        setRootTag(view);

        // listeners
        mOnRootClick = new ItemClickListener(this, 1);
        mOnImageClick = new ItemClickListener(this, 2);
        mOnButtonClick = new ItemClickListener(this, 3);

        // This runs last, so the three listeners already exist before any bind attaches them.
        invalidateAll();
    }

    @Override
    public final void onItemClick(int type) {
        // Each case reads mVisibleItem and mOrder at tap time, so assigning them later needs no
        // rebind. With no listener a tap does nothing, while a null item is still passed on.
        switch (type) {
            case 1: {
                final VisibleItem visibleItem = mVisibleItem;
                final MenuSelectionListener menuSelectionListener = mOrder;
                if (menuSelectionListener != null) {
                    menuSelectionListener.onChange(visibleItem);
                }
                break;
            }
            case 2: {
                final VisibleItem visibleItem = mVisibleItem;
                final MenuSelectionListener menuSelectionListener = mOrder;
                if (menuSelectionListener != null) {
                    menuSelectionListener.onPick(visibleItem);
                }
                break;
            }
            case 3: {
                final VisibleItem visibleItem = mVisibleItem;
                final MenuSelectionListener menuSelectionListener = mOrder;
                if (menuSelectionListener != null) {
                    menuSelectionListener.onRemove(visibleItem);
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        VisibleItem visibleItem = mVisibleItem;
        Config2 config2 = mConfig;
        int maxQuantity = mMaxQuantity;
        int quantity = mQuantity;
        PlaceCharge placeCharge = mPlaceCharge;

        // Bit 0x40 comes from invalidateAll, so the item-derived texts and visibilities are
        // rebuilt on any pass that follows it.
        final long lvl0 = dirtyFlags & 0x41L;
        String quantityLabelText;
        String amount;
        boolean layoutVisible;
        boolean noteVisible;
        String note;
        boolean dateVisible;
        boolean stockVisible;
        boolean amountVisible;
        String imageUri;
        String name;
        boolean onStats;
        String date;
        boolean countVisible;
        MenuItem menuItem;
        String countLabel;
        if (lvl0 != 0L) {
            // Without a visible item, the name, image and menu item are cleared, and nothing
            // counts as chosen.
            if (visibleItem != null) {
                name = visibleItem.getSubName();
                // This reads the field rather than the local quantity snapshot; the result later
                // decides whether the stock check gets the chosen count or -1.
                onStats = mQuantity > 0;
                imageUri = visibleItem.getImageUrl();
                menuItem = visibleItem.item;
            } else {
                onStats = false;
                menuItem = null;
                name = null;
                imageUri = null;
            }
            if (lvl0 != 0L) {
                // Records the onStats branch in the local flags: 0x10000 when something is chosen,
                // 0x8000 otherwise.
                dirtyFlags |= onStats ? 0x10000L : 0x8000L;
            }
            int stock;
            if (menuItem != null) {
                amountVisible = menuItem.hasAmount();
                dateVisible = menuItem.hasDate();
                int stockCount = menuItem.getStock();
                // the remaining stock is shown only while it is low
                stockVisible = 1 <= stockCount && stockCount < 11 && !menuItem.releaseMenu && !menuItem.isSoldOut(visibleItem.ice);
                date = menuItem.getReleaseDateShort();
                amount = menuItem.getTodayTagText();
                countVisible = menuItem.hasCountLabel();
                layoutVisible = menuItem.isLayoutVisible();
                noteVisible = menuItem.hasNote();
                // The stock is read a second time for the count string, separately from stockCount
                // used in the visibility test.
                stock = menuItem.getStock();
                note = menuItem.getGiftMenuBadge();
                countLabel = menuItem.getEventTag();
            } else {
                countLabel = null;
                note = null;
                amountVisible = false;
                dateVisible = false;
                stockVisible = false;
                date = null;
                amount = null;
                countVisible = false;
                layoutVisible = false;
                noteVisible = false;
                stock = 0;
            }
            // The string is formatted even when the label ends up hidden; with no item, the count
            // passed is 0.
            quantityLabelText = mStockText.getResources()
                    .getString(R.string.word_item_menu_list_stock_count, Integer.valueOf(stock));
        } else {
            date = null;
            amount = null;
            quantityLabelText = null;
            countLabel = null;
            countVisible = false;
            imageUri = null;
            menuItem = null;
            amountVisible = false;
            layoutVisible = false;
            stockVisible = false;
            onStats = false;
            name = null;
            note = null;
            dateVisible = false;
            noteVisible = false;
        }

        boolean countLayoutVisible;
        // The count layout shows only when the config has a positive fcode; a null config counts
        // as 0 and hides it.
        if ((dirtyFlags & 0x44L) != 0L && (config2 != null ? config2.fcode : 0) > 0) {
            countLayoutVisible = true;
        } else {
            countLayoutVisible = false;
        }

        boolean increaseEnabled;
        String quantityText;
        boolean decreaseEnabled;
        if ((dirtyFlags & 0x58L) != 0L) {
            if (maxQuantity > quantity) {
                increaseEnabled = true;
            } else {
                increaseEnabled = false;
            }
            if ((dirtyFlags & 0x50L) != 0L) {
                // Decrease is enabled for any positive quantity, so at 0 the decrease view is
                // disabled and the text shows 0.
                decreaseEnabled = quantity > 0;
                quantityText = mQuantityText.getResources()
                        .getString(R.string.word_format_integer, Integer.valueOf(quantity));
            } else {
                quantityText = null;
                decreaseEnabled = false;
            }
        } else {
            quantityText = null;
            increaseEnabled = false;
            decreaseEnabled = false;
        }

        String chargeText;
        boolean hasCharge;
        String description;
        if ((dirtyFlags & 0x60L) != 0L) {
            String charge;
            if (placeCharge != null) {
                // hasCharge alone decides the visibility of the charge group.
                hasCharge = placeCharge.hasCharge();
                charge = placeCharge.charge;
                description = placeCharge.buildCostHtml();
            } else {
                description = null;
                hasCharge = false;
                charge = null;
            }
            // With no place charge, the format still runs, with a null charge argument.
            chargeText = statusText.getResources().getString(R.string.word_format_charge, charge);
        } else {
            chargeText = null;
            description = null;
            hasCharge = false;
        }

        // -1 when the item carries no selected quantity
        int selectedQuantity = (dirtyFlags & 0x10000L) != 0L && visibleItem != null ? mQuantity : 0;
        final long lvl1 = dirtyFlags & 0x41L;
        boolean outOfStock;
        if (lvl1 != 0L) {
            // Only a positive quantity with an item present reaches the stock check as itself. For
            // example, quantity 3 calls isOutOfStock(3), while quantity 0 calls isOutOfStock(-1).
            if (!onStats) {
                selectedQuantity = -1;
            }
            if (menuItem != null) {
                outOfStock = menuItem.isOutOfStock(selectedQuantity);
            } else {
                outOfStock = false;
            }
            if (lvl1 != 0L) {
                if (outOfStock) {
                    // 0x1100 marks the sold-out path; 0x880 marks the path that next asks the item
                    // whether today is closed.
                    dirtyFlags |= 0x1100L;
                } else {
                    dirtyFlags |= 0x880L;
                }
            }
        } else {
            outOfStock = false;
        }

        boolean closed;
        String statusLabelText;
        // This is entered only on the not-sold-out path, because only that path sets 0x80 or
        // 0x800.
        if ((dirtyFlags & 0x880L) != 0L) {
            if (menuItem != null) {
                // Chooses between the closed string and the ready string for the status label.
                closed = menuItem.isTodayClosed();
            } else {
                closed = false;
            }
            if ((dirtyFlags & 0x800L) != 0L) {
                dirtyFlags |= closed ? 16384L : 8192L;
            }
            if ((dirtyFlags & 0x800L) != 0L) {
                Resources resources;
                int textRes;
                if (closed) {
                    resources = mStatusLabel.getResources();
                    textRes = R.string.word_item_menu_list_today_close;
                } else {
                    resources = mStatusLabel.getResources();
                    textRes = R.string.word_item_menu_list_today_ready;
                }
                statusLabelText = resources.getString(textRes);
            } else {
                statusLabelText = null;
            }
        } else {
            statusLabelText = null;
            closed = false;
        }

        final long lvl2 = dirtyFlags & 0x41L;
        if (lvl2 != 0L) {
            // Sold out overrides the other states: it counts as closed so the label shows, and its
            // text replaces the closed or ready string.
            if (outOfStock) {
                closed = true;
            }
            if (outOfStock) {
                statusLabelText = mStatusLabel.getResources().getString(R.string.word_item_menu_list_sold_out);
            }
            if (lvl2 != 0L) {
                if (closed) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
        } else {
            statusLabelText = null;
            closed = false;
        }
        // isTodayReady is asked only when the item is neither sold out nor closed, because 0x200
        // is set only in that case.
        boolean ready = (dirtyFlags & 0x200L) != 0L && menuItem != null ? menuItem.isTodayReady() : false;
        final long lvl3 = dirtyFlags & 0x41L;
        // For example, when sold out the label is visible with the sold-out text, and when closed
        // it is visible with the closed text. Otherwise it is visible only if isTodayReady is
        // true; when that is false, the ready text is set but stays hidden.
        boolean statusVisible = lvl3 != 0L ? closed ? true : ready : false;

        if ((dirtyFlags & 0x58L) != 0L) {
            BindingAdaptersKt.setEnabled(this.iconView, increaseEnabled);
        }
        // The listeners are fixed objects, so attaching them on a pass after invalidateAll is
        // enough.
        if ((dirtyFlags & 0x40L) != 0L) {
            this.iconView.setOnClickListener(mOnButtonClick);
            this.decreaseView.setOnClickListener(mOnImageClick);
            this.mLayout2.setOnClickListener(mOnRootClick);
        }
        if ((dirtyFlags & 0x50L) != 0L) {
            BindingAdaptersKt.setEnabled(this.decreaseView, decreaseEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mQuantityText, quantityText);
        }
        if ((dirtyFlags & 0x60L) != 0L) {
            BindingAdaptersKt.setGroupVisible(this.chargeGroup, hasCharge);
            BindingAdaptersKt.setHtmlText(this.priceText, description);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, chargeText);
        }
        // Mask 0x41 again, so all item-derived views are written together, including the image
        // load.
        if (lvl3 != 0L) {
            ImageView imageView = this.imageView;
            // Uses no_img_thumb_s as the placeholder for the card image.
            ImageLoader.loadImage(imageView, R.drawable.no_img_thumb_s, imageView, imageUri, null);
            BindingAdaptersKt.setVisible(this.mLayout1, layoutVisible);
            BindingAdaptersKt.setVisible(this.mStatusLabel, statusVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mStatusLabel, statusLabelText);
            BindingAdaptersKt.setVisible(this.mStockText, stockVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mStockText, quantityLabelText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, amount);
            BindingAdaptersKt.setVisible(this.amountText, amountVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, countLabel);
            BindingAdaptersKt.setVisible(this.countText, countVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, date);
            BindingAdaptersKt.setVisible(this.dateText, dateVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteText, note);
            BindingAdaptersKt.setVisible(this.noteText, noteVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, name);
        }
        if ((dirtyFlags & 0x44L) != 0L) {
            BindingAdaptersKt.setVisible(this.countLayout, countLayoutVisible);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any nonzero bit counts as pending, including bits that no mask reads, such as 0x2 from
        // setOrder.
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
            // Sets only 0x40, replacing the field's initial -1. 0x40 lies in every group mask that
            // executeBindings tests, so a full invalidate recomputes and rewrites each view group.
            mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setOrder(MenuSelectionListener menuSelectionListener) {
        // Bit 0x2 lies outside every mask that executeBindings tests, so the requested rebind
        // rewrites no view. The new listener takes effect because onItemClick reads mOrder on each
        // tap.
        this.mOrder = menuSelectionListener;

        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        requestRebind();
    }
    /**
     * No variable is set by id; the holder assigns the public fields and then calls requestRebind.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }

    /** Schedules the pending bindings (public for the holders that set this binding's variables). */
    @Override
    public void requestRebind() {
        super.requestRebind();
    }

    /** A bound variable changed (MenuItemHolder's name for {@link #notifyPropertyChanged}). */
    public final void notifyChange(int fieldId) {
        notifyPropertyChanged(fieldId);
    }
}
