/*
 * Binds one order-history row: title, badge, thumbnail and store text come from the HistoryRcp
 * view model, while the options area below depends on that model and on the isSelected flag
 * together. The masks treat bit 0x1 as the view model, 0x4 as isSelected and 0x8 as a full
 * invalidate; higher bits are set inside executeBindings to record which branch of each
 * conditional was taken, so operands such as isEvaluable() or isPickupOrder() are read only when
 * that branch uses them. Six click listeners route fixed action ids into onItemClick, which
 * forwards the row's Rcp to the ItemActionListener held in status.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.adapters.BindingAdaptersKt;
import app.binding.callback.ItemClickCallback;
import app.binding.callback.ItemClickListener;
import com.cylador.foodproapp.syvavia.R;
import app.dialog.ItemActionListener;
import app.history.HistoryRcp;
import image.ImageLoader;
import app.order.Rcp;

public final class OrderDetailBinding extends StoreCardBinding2 implements ItemClickCallback {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final LinearLayout optionsLayout;
    public final TextView reorderTextView;
    public final View topDivider;
    public final TextView infoTextView;
    public final View bottomDivider;
    public final TextView reorderActionView;
    public final View middleDivider;
    public final ItemClickListener infoClickListener;
    public final ItemClickListener rootClickListener;
    public final ItemClickListener reorderClickListener;
    public final ItemClickListener cancelClickListener;
    public final ItemClickListener detailClickListener;
    public final ItemClickListener reorderTextClickListener;

    static {
        // Maps the view with id view_guide_rcp_content into slot 16 of the 17-slot array built by
        // mapBindings.
        sViewsWithIds.put(R.id.view_guide_rcp_content, 16);
    }

    public OrderDetailBinding(final View v) {
        this(v, androidx.databinding.ViewDataBinding.mapBindings(null, v, 17, null, sViewsWithIds));
    }

    /**
     * The parent constructor receives slots 9, 7, 3, 6, 4, 2 and 5; the other numbered slots fill
     * the root and this class's own view fields.
     */
    private OrderDetailBinding(final View v, final Object[] bindings) {
        super(null, v, (LinearLayout) bindings[9], (LinearLayout) bindings[7], (ImageView) bindings[3],
                (TextView) bindings[6], (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[5]);
        final View checkIcon = (View) bindings[16];
        this.detailLayout.setTag(null);
        this.cancelLayout.setTag(null);
        this.thumbnailView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.optionsLayout = (LinearLayout) bindings[10];
        this.optionsLayout.setTag(null);
        this.reorderTextView = (TextView) bindings[11];
        this.reorderTextView.setTag(null);
        this.topDivider = (View) bindings[12];
        this.topDivider.setTag(null);
        this.infoTextView = (TextView) bindings[13];
        this.infoTextView.setTag(null);
        this.bottomDivider = (View) bindings[14];
        this.bottomDivider.setTag(null);
        this.reorderActionView = (TextView) bindings[15];
        this.reorderActionView.setTag(null);
        this.middleDivider = (View) bindings[8];
        this.middleDivider.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.priceText.setTag(null);
        this.countText.setTag(null);
        this.setRootTag(v);
        // Each listener's id selects a case in onItemClick: 1 root layout, 2 cancel layout, 3
        // detail layout, 4 reorder text, 5 info text, 6 reorder action.
        this.infoClickListener = new ItemClickListener(this, 5);
        this.rootClickListener = new ItemClickListener(this, 1);
        this.reorderClickListener = new ItemClickListener(this, 6);
        this.cancelClickListener = new ItemClickListener(this, 2);
        this.detailClickListener = new ItemClickListener(this, 3);
        this.reorderTextClickListener = new ItemClickListener(this, 4);
        this.invalidateAll();
    }

    @Override
    public void onItemClick(final int actionId) {
        switch (actionId) {
            case 1: {
                final HistoryRcp recipe = this.viewModel;
                final ItemActionListener listener = this.status;
                if (listener != null && recipe != null) {
                    listener.onItemSelect(recipe.rcp);
                }
                break;
            }
            case 2: {
                final HistoryRcp recipe = this.viewModel;
                final ItemActionListener listener = this.status;
                if (listener != null && recipe != null) {
                    listener.onItemCancel(recipe.rcp);
                    return;
                }
                break;
            }
            case 3: {
                final HistoryRcp recipe = this.viewModel;
                final ItemActionListener listener = this.status;
                if (listener != null && recipe != null) {
                    listener.onItemRemove(recipe.rcp);
                    return;
                }
                break;
            }
            case 4: {
                final HistoryRcp recipe = this.viewModel;
                final ItemActionListener listener = this.status;
                if (listener != null && recipe != null) {
                    listener.onItemShare(recipe.rcp);
                    return;
                }
                break;
            }
            case 5: {
                final HistoryRcp recipe = this.viewModel;
                final ItemActionListener listener = this.status;
                if (listener != null && recipe != null) {
                    listener.onItemOpen(recipe.rcp);
                    return;
                }
                break;
            }
            case 6: {
                final HistoryRcp recipe = this.viewModel;
                final ItemActionListener listener = this.status;
                if (listener != null && recipe != null) {
                    listener.onItemMove(recipe.rcp);
                    return;
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Bits are taken and cleared atomically, so any bits set while this pass runs lead to a
        // later pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final HistoryRcp recipe = this.viewModel;
        final Boolean checked = this.isSelected;
        String dateLabel;
        String orderTypeLabel;
        String itemsSummary;
        Rcp rcp;
        String storeName;
        boolean hasDelivery;
        boolean alwaysVisible;
        boolean storeNameVisible;
        boolean cancelVisible;
        int badgeRes;
        String thumbnailUrl;
        boolean noDelivery;
        // Mask 0x9 covers a new view model or a full invalidate; these values feed the views bound
        // under the same mask further down.
        if ((dirtyFlags & 0x9L) != 0x0L) {
            if (recipe != null) {
                dateLabel = recipe.getDateLabel();
                orderTypeLabel = recipe.getOrderTypeLabel();
                itemsSummary = recipe.getItemsSummary();
                rcp = recipe.rcp;
                // The subtitle badge background is chosen by hasDelivery(): the first drawable
                // when it is true, the second when it is false.
                badgeRes = rcp.hasDelivery() ? R.drawable.b_8f65ea_r_200 : R.drawable.b_f1658a_r_200;
                thumbnailUrl = recipe.getThumbnailUrl();
            } else {
                dateLabel = null;
                orderTypeLabel = null;
                itemsSummary = null;
                rcp = null;
                badgeRes = 0;
                thumbnailUrl = null;
            }
            if (rcp != null) {
                storeName = rcp.storeName;
                hasDelivery = rcp.hasDelivery();
            } else {
                storeName = null;
                hasDelivery = false;
            }
            final boolean storeNameEmpty = TextUtils.isEmpty(storeName);
            // cancelVisible equals noDelivery, so the cancel layout and middle divider show only
            // for an Rcp without delivery; with a null view model hasDelivery stays false and both
            // show.
            noDelivery = !hasDelivery;
            alwaysVisible = true;
            storeNameVisible = !storeNameEmpty;
            cancelVisible = noDelivery;
        } else {
            alwaysVisible = true;
            storeName = null;
            hasDelivery = false;
            badgeRes = 0;
            thumbnailUrl = null;
            dateLabel = null;
            storeNameVisible = false;
            cancelVisible = false;
            orderTypeLabel = null;
            itemsSummary = null;
            rcp = null;
            noDelivery = false;
        }
        boolean isSelected;
        String reOrderTextStr;
        if ((dirtyFlags & 0xdL) != 0x0L) {
            // safeUnbox turns a null isSelected into false. The selected branch sets 0x200220 and
            // the unselected one 0x100110; only the 0x200220 bits drive the pickup and evaluable
            // lookups below, while 128 or 64 record which label was chosen.
            isSelected = androidx.databinding.ViewDataBinding.safeUnbox(checked);
            if ((dirtyFlags & 0xdL) != 0x0L) {
                dirtyFlags |= (isSelected ? 0x200220L : 0x100110L);
            }
            if ((dirtyFlags & 0xcL) != 0x0L) {
                dirtyFlags |= (isSelected ? 128L : 64L);
            }
            if ((dirtyFlags & 0xcL) != 0x0L) {
                // The label on reorderActionView is one of two fixed strings, picked by
                // isSelected.
                reOrderTextStr = (isSelected ? "그대로 재주문" : "그대로 재주문하기");
            } else {
                reOrderTextStr = null;
            }
        } else {
            isSelected = false;
            reOrderTextStr = null;
        }
        boolean pickupOrder;
        boolean canEval;
        // Reached only when selected: pickupOrder takes isPickupOrder() and canEval takes
        // isEvaluable(), and both stay false when rcp is null.
        if ((dirtyFlags & 0x200220L) != 0x0L) {
            if (recipe != null) {
                rcp = recipe.rcp;
            }
            if ((dirtyFlags & 0x200L) != 0x0L && rcp != null) {
                pickupOrder = rcp.isPickupOrder();
            } else {
                pickupOrder = false;
            }
            if ((dirtyFlags & 0x200020L) != 0x0L) {
                if (rcp != null) {
                    canEval = rcp.isEvaluable();
                } else {
                    canEval = false;
                }
                if ((dirtyFlags & 0x20L) != 0x0L) {
                    dirtyFlags |= (canEval ? 0x2000L : 0x1000L);
                }
                if ((dirtyFlags & 0x80000L) != 0x0L) {
                    dirtyFlags |= (canEval ? 0x20000L : 0x10000L);
                }
            } else {
                canEval = false;
            }
        } else {
            pickupOrder = false;
            canEval = false;
        }
        boolean reorderVisible;
        boolean infoVisible;
        if ((dirtyFlags & 0xdL) != 0x0L) {
            // Both extra rows require selection: the reorder row follows pickupOrder and the info
            // row follows canEval. The 0x80000 and 0x8000 bits record that each one is shown.
            reorderVisible = isSelected ? pickupOrder : false;
            infoVisible = isSelected ? canEval : false;
            if ((dirtyFlags & 0xdL) != 0x0L) {
                dirtyFlags |= (reorderVisible ? 0x80000L : 0x40000L);
            }
            if ((dirtyFlags & 0xdL) != 0x0L) {
                dirtyFlags |= (infoVisible ? 0x8000L : 0x4000L);
            }
        } else {
            infoVisible = false;
            reorderVisible = false;
        }
        // Refetches rcp for the case where the model block above was skipped because only
        // isSelected changed; 0x8000 needs noDelivery for the bottom divider and 0x80000 needs
        // canEval for the top divider.
        if ((dirtyFlags & 0x88000L) != 0x0L) {
            if (recipe != null) {
                rcp = recipe.rcp;
            }
            if ((dirtyFlags & 0x8000L) != 0x0L) {
                if (rcp != null) {
                    hasDelivery = rcp.hasDelivery();
                }
                noDelivery = !hasDelivery;
            }
            if ((dirtyFlags & 0x80000L) != 0x0L) {
                if (rcp != null) {
                    canEval = rcp.isEvaluable();
                }
                if ((dirtyFlags & 0x20L) != 0x0L) {
                    dirtyFlags |= (canEval ? 0x2000L : 0x1000L);
                }
                if ((dirtyFlags & 0x80000L) != 0x0L) {
                    dirtyFlags |= (canEval ? 0x20000L : 0x10000L);
                }
            }
        }
        final boolean visibilityChanged = (dirtyFlags & 0xdL) != 0x0L;
        // The bottom divider shows only when the info row shows and the Rcp has no delivery.
        final boolean bottomDividerVisible = visibilityChanged ? (infoVisible ? noDelivery : false) : false;
        // 0x1000 means canEval was false and 0x10000 that the reorder row shows with canEval
        // false; these are the cases where pickupOrder or noDelivery is still needed.
        if ((dirtyFlags & 0x11000L) != 0x0L) {
            if (recipe != null) {
                rcp = recipe.rcp;
            }
            if ((dirtyFlags & 0x1000L) != 0x0L && rcp != null) {
                pickupOrder = rcp.isPickupOrder();
            }
            if ((dirtyFlags & 0x10000L) != 0x0L) {
                if (rcp != null) {
                    hasDelivery = rcp.hasDelivery();
                }
                noDelivery = !hasDelivery;
            }
        }
        // From here on, pickupOrder tells whether the options area has a pickup or evaluable
        // entry: when selected it becomes true if canEval is true, otherwise it keeps
        // isPickupOrder().
        if ((dirtyFlags & 0x20L) != 0x0L) {
            if (canEval) {
                pickupOrder = true;
            }
        } else {
            pickupOrder = false;
        }
        // The top divider shows only with the reorder row visible and either canEval or no
        // delivery. Example: selected, isPickupOrder true, isEvaluable false and hasDelivery true
        // give reorderVisible true and topDividerVisible false.
        boolean topDividerVisible = (dirtyFlags & 0x80000L) != 0x0L ? (canEval ? true : noDelivery) : false;
        if (visibilityChanged) {
            if (!isSelected) {
                pickupOrder = false;
            }
            if (!reorderVisible) {
                topDividerVisible = false;
            }
            if (visibilityChanged) {
                dirtyFlags |= (pickupOrder ? 0x800L : 0x400L);
            }
        } else {
            topDividerVisible = false;
            pickupOrder = false;
        }
        // 0x400 means pickupOrder ended false, the case in which optionsVisible falls back to
        // noDelivery, so noDelivery is recomputed from the current rcp.
        if ((dirtyFlags & 0x400L) != 0x0L) {
            if (recipe != null) {
                rcp = recipe.rcp;
            }
            noDelivery = !(rcp != null ? rcp.hasDelivery() : hasDelivery);
        }
        final boolean optionsChanged = (dirtyFlags & 0xdL) != 0x0L;
        // Options area rule: unselected, it shows only without delivery; selected, it also shows
        // when the Rcp is evaluable or a pickup order. Example: unselected with hasDelivery true
        // hides it, and selected with isEvaluable true shows it.
        final boolean optionsVisible = optionsChanged ? (!pickupOrder ? noDelivery : alwaysVisible) : false;
        // Bit 0x8 comes only from invalidateAll, so the click listeners are attached on the first
        // pass and after each full invalidate.
        if ((dirtyFlags & 0x8L) != 0x0L) {
            this.detailLayout.setOnClickListener(this.detailClickListener);
            this.cancelLayout.setOnClickListener(this.cancelClickListener);
            this.rootLayout.setOnClickListener(this.rootClickListener);
            this.reorderTextView.setOnClickListener(this.reorderTextClickListener);
            this.infoTextView.setOnClickListener(this.infoClickListener);
            this.reorderActionView.setOnClickListener(this.reorderClickListener);
        }
        if ((dirtyFlags & 0x9L) != 0x0L) {
            BindingAdaptersKt.setVisible(this.cancelLayout, cancelVisible);
            final ImageView thumbnail = this.thumbnailView;
            ImageLoader.setImage(thumbnail, R.drawable.no_img_thumb_s, thumbnail, thumbnailUrl, null);
            // The reorder action follows the same no-delivery rule as the cancel layout.
            BindingAdaptersKt.setVisible(this.reorderActionView, noDelivery);
            BindingAdaptersKt.setVisible(this.middleDivider, cancelVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, dateLabel);
            BindingAdaptersKt.setBackgroundRes(this.subtitleText, badgeRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, orderTypeLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, storeName);
            BindingAdaptersKt.setVisible(this.priceText, storeNameVisible);
            BindingAdaptersKt.setHtmlText(this.countText, itemsSummary);
        }
        if (optionsChanged) {
            BindingAdaptersKt.setVisible(this.optionsLayout, optionsVisible);
            BindingAdaptersKt.setVisible(this.reorderTextView, reorderVisible);
            BindingAdaptersKt.setVisible(this.topDivider, topDividerVisible);
            BindingAdaptersKt.setVisible(this.infoTextView, infoVisible);
            BindingAdaptersKt.setVisible(this.bottomDivider, bottomDividerVisible);
        }
        if ((dirtyFlags & 0xcL) != 0x0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reorderActionView, reOrderTextStr);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0x0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 8, which every field mask here (0x9, 0xc, 0xd, 0x8) includes,
            // so the next pass rebinds every view.
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // This binding handles no field changes; it always returns false, so none of them triggers
        // a rebind.
        return false;
    }

    @Override
    public final void bindStatus(final ItemActionListener listener) {
        this.status = listener;
        synchronized (this) {
            // No mask in executeBindings includes 0x2: status is read only when a click arrives,
            // so a new listener takes effect without changing any view.
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(55);
        this.requestRebind();
    }
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
