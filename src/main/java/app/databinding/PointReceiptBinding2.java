/*
 * Binds a point receipt screen: the store name, the used, balance and remaining points, and two
 * included cards, all fed from a PointReceiptViewModel, with close and save taps routed to a
 * PointReceiptActivity. Three observables, cardInfoLive in slot 0, pointLogLive in slot 1 and
 * storeNameLive in slot 2, each set one dirty bit through onFieldChange; executeBindings then
 * reads the model and rewrites only the views whose mask matches. Bit 0x20 from invalidateAll
 * forces every section, including the click listeners. The included bindings get their values here
 * and run after this binding's own views; lifecycle owner and invalidation are forwarded to them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.binding.callback.ItemClickCallback;
import app.binding.callback.ItemClickListener;
import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.data.membership.PointLog;
import com.cylador.foodproapp.syvavia.data.payment.Business;
import com.cylador.foodproapp.syvavia.ui.membership.point.receipt.PointReceiptActivity;
import com.cylador.foodproapp.syvavia.ui.membership.point.receipt.PointReceiptViewModel;
import card.CardInfo;
import app.bridge.AppUtils;

public final class PointReceiptBinding2 extends PointReceiptBinding implements ItemClickCallback {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x20. Bits:
     * 1 cardInfoLive, 2 pointLogLive, 4 storeNameLive, 0x20 full rebind. 0x40 and 0x80 are only
     * ever set on the local copy inside executeBindings.
     */
    public long mDirtyFlags = -1L;
    public final TextView titleText;
    public final CreditReceiptBusinessBinding businessCard;
    public final DeliveryStateBindingBase infoCard;
    public final TextView useText;
    public final TextView pointText;
    public final TextView remainText;
    public final TextView balanceText;
    /**
     * saveListener reports id 2 and closeListener id 1 to onItemClick; both are attached during a
     * full rebind.
     */
    public final ItemClickListener saveListener;
    public final ItemClickListener closeListener;

    public PointReceiptBinding2(View view) {
        // mapBindings walks the inflated tree once into 15 slots: tagged views by their tag index,
        // the two included layouts at 9 and 10 from sIncludes, and id-only views at 11 to 14 from
        // sViewsWithIds.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 15, sIncludes, sViewsWithIds));
    }

    // Receives the views of the layout, looked up once by the public constructor.
    private PointReceiptBinding2(View view, Object[] bindings) {
        super(null, view, (View) bindings[1], (View) bindings[2], (ConstraintLayout) bindings[13]);
        Guideline guideHeader = (Guideline) bindings[14];
        ImageView iconClose = (ImageView) bindings[11];
        ImageView iconSave = (ImageView) bindings[12];
        // Clearing the tags removes the markers mapBindings used to find these views, leaving the
        // tag free for other uses.
        this.barcodeLayout.setTag((Object) null);
        this.cancellableLayout.setTag((Object) null);
        LinearLayout rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag((Object) null);
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag((Object) null);
        LinearLayout includeContainer = (LinearLayout) bindings[4];
        includeContainer.setTag((Object) null);
        this.businessCard = (CreditReceiptBusinessBinding) bindings[9];
        if (this.businessCard != null) {
            // the include schedules its own rebinds: ViewDataBinding.mContainingBinding is package-private
        }
        this.infoCard = (DeliveryStateBindingBase) bindings[10];
        if (this.infoCard != null) {
            // the include schedules its own rebinds: ViewDataBinding.mContainingBinding is package-private
        }
        this.useText = (TextView) bindings[5];
        this.useText.setTag((Object) null);
        this.pointText = (TextView) bindings[6];
        this.pointText.setTag((Object) null);
        this.remainText = (TextView) bindings[7];
        this.remainText.setTag((Object) null);
        this.balanceText = (TextView) bindings[8];
        this.balanceText.setTag((Object) null);
        setRootTag(view);
        this.saveListener = new ItemClickListener(this, 2);
        this.closeListener = new ItemClickListener(this, 1);
        // Schedules the first full bind; no model value reaches the views until executeBindings
        // runs.
        invalidateAll();
    }

    /**
     * Ids come from the two ItemClickListener fields, and both cases do nothing while
     * receiptActivity is null.
     */
    @Override
    public final void onItemClick(int position) {
        PointReceiptActivity activity;
        switch (position) {
            case 1:
                activity = this.receiptActivity;
                if (activity != null) {
                    // Close finishes the hosting activity.
                    activity.finish();
                }
                break;
            case 2:
                activity = this.receiptActivity;
                if (activity != null) {
                    // Save passes the write-storage permission message string to routeHandler.n.
                    activity.routeHandler.n(activity.getString(R.string.message_permission_write_storage));
                }
        }

    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock, so a change that arrives during the bind
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        PointReceiptViewModel viewModel = this.receiptViewModel;
        CardInfo cardInfo;
        boolean cardInfoMissing;
        Business business;
        String useValue;
        String remainValue;
        String storeName;
        String balanceValue;
        // 0x37 is the union of the three section masks; if none match, every value stays null or
        // false.
        if ((dirtyFlags & 0x37L) != 0L) {
            // 0x31 is bit 1 plus 0x10 and the full-rebind bit 0x20.
            long cardInfoFlags = dirtyFlags & 0x31L;
            if (cardInfoFlags != 0L) {
                androidx.lifecycle.LiveData cardInfoLive;
                if (viewModel != null) {
                    cardInfoLive = viewModel.cardInfoLive;
                } else {
                    cardInfoLive = null;
                }

                // Registering on every pass, even with null, moves the observer to the current
                // LiveData, so a replaced view model stops driving this binding.
                updateLiveDataRegistration(0, cardInfoLive);
                if (cardInfoLive != null) {
                    cardInfo = (CardInfo) cardInfoLive.getValue();
                } else {
                    cardInfo = null;
                }

                // The presence check is recorded as local bit 0x80 for no card or 0x40 for a card,
                // which later decides whether cardInfo.amount is read.
                cardInfoMissing = cardInfo == null;
                if (cardInfoFlags != 0L) {
                    if (cardInfoMissing) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }

                // business is null whenever cardInfo is null; the business card then receives
                // null.
                business = cardInfo != null ? cardInfo.business : null;
            } else {
                cardInfoMissing = false;
                cardInfo = null;
                business = null;
            }

            if ((dirtyFlags & 0x32L) != 0L) {
                kotlinx.coroutines.flow.StateFlow pointLogLive;
                if (viewModel != null) {
                    pointLogLive = viewModel.pointLogLive;
                } else {
                    pointLogLive = null;
                }

                // The StateFlow goes into slot 1 through the Kotlin extension helper instead of
                // updateLiveDataRegistration.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, pointLogLive);
                PointLog pointLog;
                if (pointLogLive != null) {
                    pointLog = (PointLog) pointLogLive.getValue();
                } else {
                    pointLog = null;
                }

                int use;
                int balance;
                // A missing log shows zero for use, balance and remain alike.
                if (pointLog != null) {
                    use = pointLog.getUse();
                    balance = pointLog.getBalance();
                } else {
                    balance = 0;
                    use = 0;
                }

                useValue = AppUtils.formatPoints(use);
                balanceValue = AppUtils.formatPoints(balance);
                // Remain is derived here, not read: balance 1000 and use 300 give
                // formatPoints(700), while balance 100 and use 300 give formatPoints(-200).
                remainValue = AppUtils.formatPoints(balance - use);
            } else {
                remainValue = null;
                useValue = null;
                balanceValue = null;
            }

            if ((dirtyFlags & 0x34L) != 0L) {
                androidx.lifecycle.LiveData storeNameLive;
                if (viewModel != null) {
                    storeNameLive = viewModel.storeNameLive;
                } else {
                    storeNameLive = null;
                }

                // Slot 2 must match the case 2 branch in onFieldChange.
                updateLiveDataRegistration(2, storeNameLive);
                if (storeNameLive != null) {
                    storeName = (String) storeNameLive.getValue();
                } else {
                    storeName = null;
                }
            } else {
                storeName = null;
            }
        } else {
            // No section is dirty, so every value keeps its empty default and the masked view
            // updates below are skipped.
            cardInfoMissing = false;
            storeName = null;
            remainValue = null;
            cardInfo = null;
            business = null;
            balanceValue = null;
            useValue = null;
        }

        // amount is read only when local bit 0x40 marked a present card. For example, amount 1500
        // yields formatPoints(1500), while a null card yields formatPoints(0) rather than empty
        // text.
        int stamps = (dirtyFlags & 0x40L) != 0L && cardInfo != null ? cardInfo.amount : 0;
        long cardInfoDirty = dirtyFlags & 0x31L;
        String pointValue = cardInfoDirty != 0L ? AppUtils.formatPoints(!cardInfoMissing ? stamps : 0) : null;
        // Only a full rebind attaches listeners: barcodeLayout gets close (id 1) and
        // cancellableLayout gets save (id 2).
        if ((dirtyFlags & 0x20L) != 0L) {
            this.barcodeLayout.setOnClickListener(this.closeListener);
            this.cancellableLayout.setOnClickListener(this.saveListener);
        }

        if ((dirtyFlags & 0x34L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, storeName);
        }

        // The includes receive the raw business and cardInfo, which may be null, and their own
        // bindings decide what to render.
        if (cardInfoDirty != 0L) {
            this.businessCard.setBusiness(business);
            this.infoCard.setCardInfo(cardInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pointText, pointValue);
        }

        if ((dirtyFlags & 0x32L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.useText, useValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remainText, remainValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.balanceText, balanceValue);
        }

        // The included bindings are executed after their variables were set above, so they render
        // this pass's values.
        executeBindingsOn(this.businessCard);
        executeBindingsOn(this.infoCard);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending work exists if any own bit is set or either include has work, so waiting on this
        // binding also covers the cards.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if (this.businessCard.hasPendingBindings()) {
            return true;
        } else if (this.infoCard.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x20 alone matches every mask, so the next pass refreshes all views and attaches the
            // listeners.
            this.mDirtyFlags = 32L;
        }

        this.businessCard.invalidateAll();
        this.infoCard.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given at registration: 0 cardInfoLive, 1 pointLogLive, 2
        // storeNameLive. Returning true lets the base class schedule a rebind.
        switch (localFieldId) {
            case 0:
                if (this.oncardinfoliveStateChanged((androidx.lifecycle.LiveData) object, fieldId)) {
                    return true;
                }
                break;
            case 1:
                if (this.onpointloglivestateChanged((kotlinx.coroutines.flow.StateFlow) object, fieldId)) {
                    return true;
                }
                break;
            case 2:
                if (this.onstorenamelivestateChanged((androidx.lifecycle.LiveData) object, fieldId)) {
                    return true;
                }
        }

        return false;
    }

    private boolean oncardinfoliveStateChanged(androidx.lifecycle.LiveData observableValue, int fieldId) {
        // Only fieldId 0, the whole-value change, marks the section dirty; any other id is
        // ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onpointloglivestateChanged(kotlinx.coroutines.flow.StateFlow observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onstorenamelivestateChanged(androidx.lifecycle.LiveData observableValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarding keeps the includes' observables tied to the same lifecycle owner as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.businessCard.setLifecycleOwner(lifecycleOwner);
        this.infoCard.setLifecycleOwner(lifecycleOwner);
    }

    static {
        // Slot 4, the container, holds two included layouts whose bindings go into slots 9 and 10.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(4, new String[]{"include_card_receipt_business", "include_card_receipt_info"}, new int[]{9, 10}, new int[]{R.layout.include_card_receipt_business, R.layout.include_card_receipt_info});
        sViewsWithIds = new SparseIntArray();
        // Views that have ids but no binding tag land in slots 11 to 14.
        sViewsWithIds.put(R.id.icon_close, 11);
        sViewsWithIds.put(R.id.icon_save, 12);
        sViewsWithIds.put(R.id.receipt, 13);
        sViewsWithIds.put(R.id.guide_header, 14);
    }
    /**
     * Accepts no variable by id and returns false for every input; executeBindings and onItemClick
     * read receiptViewModel and receiptActivity directly.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
