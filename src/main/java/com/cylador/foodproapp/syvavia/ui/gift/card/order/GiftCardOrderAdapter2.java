/*
 * One adapter class serving three lists, chosen by kind: 0 is gift card images, 1 is coupon
 * history, and any other value is stamp history. items stays null until submitList supplies a
 * whole list, so the counts must not be asked for before then. The header and footer logic comes
 * from HeaderFooterRecyclerAdapter: a single footer row appears only when the list is empty, and
 * only the stamp kind has a header. getContentItemViewType picks a row type,
 * createContentViewHolder turns that type into a holder class, and the bind methods dispatch on
 * that holder class.
 */
package com.cylador.foodproapp.syvavia.ui.gift.card.order;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.creators.GiftCard;
import app.databinding.CouponItemBinding7;
import app.databinding.ImageThumbnailBinding2;
import app.databinding.OrderSummaryBinding;
import app.databinding.SimpleTextBinding;
import app.databinding.TextItemBinding2;
import app.membership.MembershipCouponLog;
import app.membership.MembershipStampLog;
import app.membership2.HashHelper;

import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.data.membership.Coupon;
import com.cylador.foodproapp.syvavia.ui.event.EventItemViewHolder;
import com.cylador.foodproapp.syvavia.ui.membership.coupon.history.HistoryItemHolder;
import com.cylador.foodproapp.syvavia.ui.membership.coupon.history.HistoryItemHolderB;
import com.cylador.foodproapp.syvavia.ui.membership.stamp.history.HistoryPrimaryDataHolder;
import com.cylador.foodproapp.syvavia.ui.membership.stamp.history.HistorySecondaryDataHolder;
import com.cylador.foodproapp.syvavia.widget.HeaderFooterRecyclerAdapter;
import com.lantevik.utils.LLog;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

/* The decompiled import of kind 0's footer check: lc.a2_2 is viewbinding's ViewBindings, named in full in createFooterViewHolder
import lc.a2_2;
*/
import androidx.databinding.DataBindingUtil;

import java.util.List;

public class GiftCardOrderAdapter2 extends HeaderFooterRecyclerAdapter {
    /**
     * Replaced as a whole by submitList, never edited in place; volatile so a list set on one
     * thread is seen on others.
     */
    public volatile List<Object> items;
    /**
     * Fixed at construction, and every override switches on it.
     */
    public final int kind;

    public GiftCardOrderAdapter2(int kind) {
        super();
        this.kind = kind;
    }

    private final void bindSectionPlaceholder(ViewHolder holder, int position) {

    }

    /**
     * Coupon history binding. The holder class, chosen by view type in createContentViewHolder,
     * decides whether the row is bound as a section or as a log entry.
     */
    private final void bindCouponItem(ViewHolder holder, int position) {
        if (holder instanceof HistoryItemHolderB) {
            HistoryItemHolderB sectionHolder = (HistoryItemHolderB) holder;
            // The element must be a MembershipCouponLog, otherwise the cast throws
            // ClassCastException; a null element fails the check on the next line.
            MembershipCouponLog sectionLog = (MembershipCouponLog) this.items.get(position);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sectionLog, "item");
            TextItemBinding2 sectionBinding = sectionHolder.binding;
            // set the variable, mark it dirty and rebind at once
            sectionBinding.item = sectionLog;
            // The dirty bit is set while holding the binding's own monitor, so it does not race a
            // rebind that is already running.
            synchronized (sectionBinding) {
                sectionBinding.mDirtyFlags = 1L | sectionBinding.mDirtyFlags;
            }
            sectionBinding.notifyPropertyChanged(84);
            sectionBinding.requestRebind();
            // Binding runs at once rather than on the next frame, so a recycled row never shows
            // the previous item.
            sectionHolder.binding.executePendingBindings();
        } else if (holder instanceof HistoryItemHolder) {
            HistoryItemHolder logHolder = (HistoryItemHolder) holder;
            MembershipCouponLog log = (MembershipCouponLog) this.items.get(position);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(log, "item");
            CouponItemBinding7 logBinding = logHolder.binding;
            logBinding.mViewModel = log;
            synchronized (logBinding) {
                logBinding.mDirtyFlags = 1L | logBinding.mDirtyFlags;
            }
            logBinding.notifyPropertyChanged(57);
            logBinding.requestRebind();
            logHolder.binding.executePendingBindings();
        }
    }

    private final void bindLogPlaceholder(ViewHolder holder, int position) {

    }

    private final void bindFooterPlaceholder(ViewHolder holder, int position) {

    }

    @Override
    public final int getContentItemCount() {
        // Every kind counts the same way, so the number of content rows is always items.size().
        switch (this.kind) {
            case 0:
                return this.items.size();
            case 1:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public int getContentItemViewType(int i) {
        switch (this.kind) {
            case 1:
                Coupon coupon = ((MembershipCouponLog) this.items.get(i)).coupon;
                // A log without a coupon gives 0, a section row, and a log with a coupon gives 1,
                // a log row; the -1 branch is never reached, because one of the two tests always
                // holds.
                return coupon == null ? 0 : coupon != null ? 1 : -1;
            case 2:
                // 0: section row without stamps, 1: stamp log row
                MembershipStampLog stampLog = (MembershipStampLog) this.items.get(i);
                // XOR with 1 flips the test. For example, section "May" with no stamps gives 1^1 =
                // 0, a section row. Any log that has stamps, or has an empty section, gives 0^1 =
                // 1, a log row. A null element gives -1, which createContentViewHolder treats as a
                // log row.
                return stampLog != null ? (stampLog.section.length() > 0 && stampLog.stamps.isEmpty() ? 1 : 0) ^ 1 : -1;
            default:
                // Kind 0 has a single content type, so it uses the base class's view type.
                return super.getContentItemViewType(i);
        }
    }

    @Override
    public final int getFooterItemCount() {
        switch (this.kind) {
            case 0:
                // A footer is shown only for an empty list: an empty list gives one footer and no
                // content rows, and three items give three content rows and no footer.
                return this.items.isEmpty() ? 1 : 0;
            case 1:
                return this.items.isEmpty() ? 1 : 0;
            default:
                return this.items.isEmpty() ? 1 : 0;
        }
    }

    @Override
    public final int getHeaderItemCount() {
        switch (this.kind) {
            case 0:
                // Kinds 0 and 1 have no header, so their header create and bind paths are never
                // reached.
                return 0;
            case 1:
                return 0;
            default:
                return 1;
        }
    }

    @Override
    public final void bindContentViewHolder(ViewHolder holder, int position) {
        switch (this.kind) {
            case 0:
                // Kind 0's content rows are GiftCardOrderFooterHolder rows, despite the holder's name.
                if (holder instanceof GiftCardOrderFooterHolder) {
                    GiftCardOrderFooterHolder imageHolder = (GiftCardOrderFooterHolder) holder;
                    // For kind 0 every element must be a GiftCard.
                    GiftCard giftCard = (GiftCard) this.items.get(position);
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(giftCard, "item");
                    ImageThumbnailBinding2 imageBinding = imageHolder.binding;
                    imageBinding.thumbnailItem = giftCard;
                    synchronized (imageBinding) {
                        imageBinding.dirtyFlags |= 1L;
                    }
                    imageBinding.notifyPropertyChanged(51);
                    imageBinding.requestRebind();
                    imageHolder.binding.executePendingBindings();
                }
                return;
            case 1:
                // The coupon rows dispatch on holder class inside bindCouponItem.
                bindCouponItem(holder, position);
                return;
            default:
                // The holder types here must match what createContentViewHolder returns for stamp
                // types 0 and 1. A holder of any other type is left unbound.
                if (holder instanceof HistorySecondaryDataHolder) {
                    HistorySecondaryDataHolder sectionHolder = (HistorySecondaryDataHolder) holder;
                    MembershipStampLog sectionLog = (MembershipStampLog) this.items.get(position);
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sectionLog, "item");
                    SimpleTextBinding sectionBinding = sectionHolder.binding;
                    sectionBinding.mText = sectionLog.section;
                    synchronized (sectionBinding) {
                        sectionBinding.mDirtyFlags = 1L | sectionBinding.mDirtyFlags;
                    }
                    sectionBinding.notifyPropertyChanged(84);
                    sectionBinding.requestRebind();
                    sectionHolder.binding.executePendingBindings();
                } else if (holder instanceof HistoryPrimaryDataHolder) {
                    HistoryPrimaryDataHolder logHolder = (HistoryPrimaryDataHolder) holder;
                    MembershipStampLog log = (MembershipStampLog) this.items.get(position);
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(log, "item");
                    OrderSummaryBinding logBinding = logHolder.binding;
                    logBinding.summary = log;
                    synchronized (logBinding) {
                        logBinding.pendingFlags = 1L | logBinding.pendingFlags;
                    }
                    logBinding.notifyPropertyChanged(57);
                    logBinding.requestRebind();
                    logHolder.binding.executePendingBindings();
                }
                return;
        }
    }

    @Override
    public final void bindFooterViewHolder(ViewHolder holder, int position) {
        // Kinds 0 and 1 bind nothing into their footers, because their layouts are static.
        switch (this.kind) {
            case 0:
            case 1:
                break;
            default:
                LLog.d("bind footer");
                break;
        }
    }

    @Override
    public final void bindHeaderViewHolder(ViewHolder holder, int position) {
        switch (this.kind) {
            case 0:
                // Reachable only if a header row existed, and kind 0 reports zero headers.
                throw new IllegalArgumentException("onBindHeaderItemViewHolder");
            case 1:
                break;
            default:
                LLog.d("bind header");
                break;
        }
    }

    @Override
    public final ViewHolder createContentViewHolder(ViewGroup viewGroup, int viewType) {
        switch (this.kind) {
            case 0:
                // The row is inflated without being attached, with the parent's layout params,
                // because RecyclerView adds the view itself.
                ImageThumbnailBinding2 binding = (ImageThumbnailBinding2) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_gift_card_order_image, viewGroup, false);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
                return new GiftCardOrderFooterHolder(binding);
            case 1:
                ViewHolder holder;
                // Kind 1 only ever produces types 0 and 1, so "No TYPE" signals a row type from
                // elsewhere.
                if (viewType != 0) {
                    if (viewType != 1) {
                        throw new IllegalArgumentException("No TYPE");
                    }
                    CouponItemBinding7 binding2 = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_coupon_history_log, viewGroup, false);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(binding2, "inflate(...)");
                    holder = new HistoryItemHolder(binding2);
                } else {
                    TextItemBinding2 binding3 = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_coupon_history_section, viewGroup, false);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(binding3, "inflate(...)");
                    holder = new HistoryItemHolderB(binding3);
                }
                return holder;
            default:
                ViewHolder holder2;
                // Type 0 gives a section holder; any other value, including -1 for a null element,
                // gives a log holder.
                if (viewType == 0) {
                    SimpleTextBinding binding4 = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_stamp_history_content_section, viewGroup, false);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(binding4, "inflate(...)");
                    holder2 = new HistorySecondaryDataHolder(binding4);
                } else {
                    OrderSummaryBinding binding5 = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_stamp_history_content_log, viewGroup, false);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(binding5, "inflate(...)");
                    holder2 = new HistoryPrimaryDataHolder(binding5);
                }
                return holder2;
        }
    }

    @Override
    public final ViewHolder createFooterViewHolder(ViewGroup viewGroup, int viewType) {
        switch (this.kind) {
            case 0:
                View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_gift_card_order_image_footer, viewGroup, false);
                // The footer layout must contain R.id.image; if it does not, a
                // NullPointerException names the missing view.
                if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.image) != null) {
                    return new EventItemViewHolder((ConstraintLayout) inflate);
                }
                String message = "Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.image));
                throw new NullPointerException(message);
            case 1:
                View inflate2 = HashHelper.inflate(viewGroup, R.layout.item_coupon_history_footer, viewGroup, false, "inflate(...)");
                return new EventItemViewHolder(inflate2);
            default:
                View inflate3 = HashHelper.inflate(viewGroup, R.layout.item_stamp_history_footer, viewGroup, false, "inflate(...)");
                return new EventItemViewHolder(inflate3);
        }
    }

    @Override
    public final ViewHolder createHeaderViewHolder(ViewGroup viewGroup, int viewType) {
        switch (this.kind) {
            case 0:
                // Kinds 0 and 1 report no headers, so header creation for them fails loudly.
                throw new IllegalArgumentException("onCreateHeaderItemViewHolder");
            case 1:
                throw new IllegalArgumentException("Header View Not Exist");
            default:
                View inflate = HashHelper.inflate(viewGroup, R.layout.item_stamp_history_header, viewGroup, false, "inflate(...)");
                return new EventItemViewHolder(inflate);
        }
    }

    /** Redraws the rows after {@link #items} changed (the stamp history, StampActionLambda kind 1). */
    public final void refreshItems() {
        // Keeps the current list and just redraws every row.
        notifyDataSetChanged();
    }

    /** Shows [list]: the history screens hand over the whole list at once. */
    public void submitList(List list) {
        // The whole list is swapped and every row rebinds, with no diffing.
        this.items = list;
        notifyDataSetChanged();
    }
}
