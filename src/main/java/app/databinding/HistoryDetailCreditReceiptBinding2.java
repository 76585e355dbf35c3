/*
 * Binds the credit receipt page of order history. Observable values from a receipt view model and
 * an order-detail view model are read, formatted and written as text and visibility into the
 * page's views and into two included layouts (business and card info). onFieldChange ORs one bit
 * per value (0x1 to 0x40) into dirtyFlags2, setVariable adds 0x200, 0x100 or 0x80 for its three
 * variables, and invalidateAll sets 0x400. executeBindings takes and clears those bits, recomputes
 * only the values whose masks match, pushes the results into the views and then runs the included
 * bindings. Clicks on close and save come back through onItemClick with ids 1 and 2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import adapters.BindingAdapters;
import base.BaseFragment;
import app.binding.callback.ItemClickCallback;
import app.binding.callback.ItemClickListener;
import decoration.ImageLoader;
import app.binding.adapters.BindingAdaptersKt;
import androidx.navigation.fragment.NavHostFragment;
import androidx.lifecycle.LifecycleOwner;
import lifecycle.ObservableValue;
import card.CardInfo;
import receipt.ReceiptViewModel;
import app.bridge.AppUtils;

import com.cylador.foodproapp.syvavia.data.payment.Business;
import com.cylador.foodproapp.syvavia.ui.history.detail.HistoryDetailViewModel;
import com.cylador.foodproapp.syvavia.ui.history.detail.receipt.credit.HistoryDetailCreditReceiptFragment;
import com.lantevik.utils.LLog;

import java.util.List;

public final class HistoryDetailCreditReceiptBinding2 extends HistoryDetailCreditReceiptBinding implements ItemClickCallback {
    /**
     * Slot 4 (cardLayout) holds two included layouts, whose bindings land in slots 14 and 15.
     */
    public static final IncludedLayouts INCLUDES;
    /**
     * These views carry ids but no expressions; they map to slots 16 to 19, which is why the
     * binding array has 20 slots.
     */
    public static final SparseIntArray SPARSE_IDS;
    public final View businessDivider;
    public final LinearLayout cardLayout;
    public final CreditReceiptBusinessBinding businessBinding;
    public final DeliveryStateBindingBase infoBinding;
    public final View footerDivider;
    public final ItemClickListener closeClickListener;
    public final ItemClickListener saveClickListener;
    /**
     * Bits: 0x1 coupons, 0x2 amount, 0x4 date text, 0x8 count, 0x10 cart, 0x20 card, 0x40 total,
     * 0x80 page, 0x100 detail view model, 0x200 receipt view model, 0x400 full rebind. 0x800 and
     * 0x1000 are set only inside executeBindings, to record whether card info is absent or
     * present.
     */
    public long dirtyFlags2;
    public final TextView titleText;
    public final View infoDivider;
    public final TextView dateText;
    public final TextView amountText;
    public final TextView statusText;

    static {
        INCLUDES = new IncludedLayouts(20);
        INCLUDES.setIncludes(4, new String[] {"include_card_receipt_business", "include_card_receipt_info"}, new int[] {14, 15}, new int[] {com.cylador.foodproapp.syvavia.R.layout.include_card_receipt_business, com.cylador.foodproapp.syvavia.R.layout.include_card_receipt_info});
        SPARSE_IDS = new SparseIntArray();
        SPARSE_IDS.put(com.cylador.foodproapp.syvavia.R.id.icon_close, 16);
        SPARSE_IDS.put(com.cylador.foodproapp.syvavia.R.id.icon_save, 17);
        SPARSE_IDS.put(com.cylador.foodproapp.syvavia.R.id.receipt, 18);
        SPARSE_IDS.put(com.cylador.foodproapp.syvavia.R.id.guide_header, 19);
    }

    public HistoryDetailCreditReceiptBinding2(View composite) {
        this(composite, mapBindings(null, composite, 20, INCLUDES, SPARSE_IDS));
    }

    private HistoryDetailCreditReceiptBinding2(View composite, Object[] bindings) {
        // The header and divider views, the receipt container and the three lists from slots 9, 6
        // and 12 are stored by the superclass.
        super(null, composite, (View) bindings[1], (View) bindings[2]
                , (ConstraintLayout) bindings[18], (RecyclerView) bindings[9]
                , (RecyclerView) bindings[6], (RecyclerView) bindings[12]
        );
        // The guideline and the two icons are cast from their slots but are not kept in fields.
        final Guideline view1 = (Guideline) bindings[19];
        final ImageView view4 = (ImageView) bindings[16];
        final ImageView view5 = (ImageView) bindings[17];
        // All bits stay set until invalidateAll at the end of the constructor replaces them with
        // 0x400.
        this.dirtyFlags2 = -1L;
        headerView.setTag(null);
        dividerView.setTag(null);
        LinearLayout rootView = (LinearLayout) bindings[0];
        rootView.setTag(null);
        this.titleText = (TextView) bindings[10];
        this.titleText.setTag(null);
        this.businessDivider = (View) bindings[11];
        this.businessDivider.setTag(null);
        this.infoDivider = (View) bindings[13];
        this.infoDivider.setTag(null);
        this.dateText = (TextView) bindings[3];
        this.dateText.setTag(null);
        this.cardLayout = (LinearLayout) bindings[4];
        this.cardLayout.setTag(null);
        this.businessBinding = (CreditReceiptBusinessBinding) bindings[14];
        // Each included binding is registered as a child of this one only when its slot holds one.
        if (this.businessBinding != null) {
            setContainedBinding(this.businessBinding);
        }
        this.infoBinding = (DeliveryStateBindingBase) bindings[15];
        if (this.infoBinding != null) {
            setContainedBinding(this.infoBinding);
        }
        this.amountText = (TextView) bindings[5];
        this.amountText.setTag(null);
        this.statusText = (TextView) bindings[7];
        this.statusText.setTag(null);
        this.footerDivider = (View) bindings[8];
        this.footerDivider.setTag(null);
        receiptList.setTag(null);
        creditList.setTag(null);
        historyList.setTag(null);
        setRootTag(composite);
        // listeners
        this.closeClickListener = new ItemClickListener(this, 1);
        this.saveClickListener = new ItemClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int viewId) {
        switch (viewId) {
            case 1: {
                // The page is read at click time; with no page set, the click does nothing.
                BaseFragment callbackFragment = this.fragment;
                if (callbackFragment != null) {
                    try {
                        // The host activity is closed only when navigating up finds no page to go
                        // back to. A failure during the check is logged and swallowed, so a click
                        // never throws.
                        if (!NavHostFragment.findNavController(callbackFragment).navigateUp()) {
                            callbackFragment.requireActivity().finish();
                        }
                    } catch (Throwable e) {
                        LLog.e(e);
                    }
                    return;
                }
                return;
            }
            case 2: {
                HistoryDetailCreditReceiptFragment callbackFragment = this.fragment;
                if (callbackFragment != null) {
                    // Save resolves the write-storage permission message from the page's resources
                    // and passes it on. With no page set, the click is ignored.
                    callbackFragment.lifecycleBinding.n(callbackFragment.getString(com.cylador.foodproapp.syvavia.R.string.message_permission_write_storage));
                    return;
                }
                return;
            }
            default:
                return;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock keeps any bit raised during this pass for the next
        // one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags2;
            this.dirtyFlags2 = 0L;
        }
        HistoryDetailViewModel detailViewModel = this.detailViewModel;
        ReceiptViewModel viewModel = this.viewModel;
        // Starts true and becomes false only when the cart mask matches and the list is null or
        // empty, or when the mask misses.
        boolean cartListVisible = true;
        boolean infoVisible = false;
        String totalValue = null;
        String amountValue;
        CardInfo cardInfo;
        boolean hasCardInfo;
        Business business;
        boolean businessAvailable;
        // 0x522 matches a change to the amount (0x2), the card (0x20) or the detail view model
        // (0x100), or a full rebind (0x400).
        if ((dirtyFlags & 0x522L) != 0L) {
            if ((dirtyFlags & 0x502L) != 0L) {
                ObservableValue amountState;
                if (detailViewModel != null) {
                    amountState = detailViewModel.amountState;
                } else {
                    amountState = null;
                }
                // Re-subscribing local field 1 to the current amount value makes later changes
                // arrive as onFieldChange case 1.
                updateLiveDataRegistration(1, amountState);
                if (amountState != null) {
                    amountValue = (String) amountState.getValue();
                } else {
                    amountValue = null;
                }
            } else {
                amountValue = null;
            }
            // 0x520 matches a card change, a new detail view model or a full rebind.
            long cardFlags = dirtyFlags & 0x520L;
            if (cardFlags != 0L) {
                ObservableValue cardState;
                if (detailViewModel != null) {
                    cardState = detailViewModel.cardState;
                } else {
                    cardState = null;
                }
                updateLiveDataRegistration(5, cardState);
                if (cardState != null) {
                    cardInfo = (CardInfo) cardState.getValue();
                } else {
                    cardInfo = null;
                }
                hasCardInfo = cardInfo != null;
                // Records the branch for the divider below: with card info present, 0x1000 lets
                // cardInfo.visible decide; without it, 0x800 is set and the divider stays hidden.
                if (cardFlags != 0L) {
                    if (hasCardInfo) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                if (cardInfo != null) {
                    business = cardInfo.business;
                } else {
                    business = null;
                }
                // With no business, it counts as not available.
                businessAvailable = business != null ? business.getAvailable() : false;
            } else {
                hasCardInfo = false;
                businessAvailable = false;
                cardInfo = null;
                business = null;
            }
        } else {
            hasCardInfo = false;
            businessAvailable = false;
            cardInfo = null;
            business = null;
            amountValue = null;
        }
        boolean couponListVisible;
        String dateValue;
        String statusValue;
        // 0x65d matches any receipt value bit (0x1, 0x4, 0x8, 0x10, 0x40), a new receipt view
        // model (0x200) or a full rebind.
        if ((dirtyFlags & 0x65dL) != 0L) {
            if ((dirtyFlags & 0x601L) != 0L) {
                ObservableValue couponData;
                if (viewModel != null) {
                    couponData = viewModel.couponData;
                } else {
                    couponData = null;
                }
                updateLiveDataRegistration(0, couponData);
                List coupons;
                if (couponData != null) {
                    coupons = (List) couponData.getValue();
                } else {
                    coupons = null;
                }
                // A null list counts as size 0, so for example three coupons give true, while an
                // empty or null list gives false.
                couponListVisible = (coupons != null ? coupons.size() : 0) > 0;
            } else {
                couponListVisible = false;
            }
            if ((dirtyFlags & 0x604L) != 0L) {
                ObservableValue textData;
                if (viewModel != null) {
                    textData = viewModel.textData;
                } else {
                    textData = null;
                }
                updateLiveDataRegistration(2, textData);
                if (textData != null) {
                    dateValue = (String) textData.getValue();
                } else {
                    dateValue = null;
                }
            } else {
                dateValue = null;
            }
            if ((dirtyFlags & 0x608L) != 0L) {
                ObservableValue countData;
                if (viewModel != null) {
                    countData = viewModel.countData;
                } else {
                    countData = null;
                }
                updateLiveDataRegistration(3, countData);
                // safeUnbox turns a null count into 0 before it is formatted.
                statusValue = AppUtils.formatWon(safeUnbox(countData != null ? (Integer) countData.getValue() : null));
            } else {
                statusValue = null;
            }
            if ((dirtyFlags & 0x610L) != 0L) {
                ObservableValue cartData;
                if (viewModel != null) {
                    cartData = viewModel.cartData;
                } else {
                    cartData = null;
                }
                updateLiveDataRegistration(4, cartData);
                List carts;
                if (cartData != null) {
                    carts = (List) cartData.getValue();
                } else {
                    carts = null;
                }
                // A null list counts as size 0, so an empty cart hides the cart rows.
                if ((carts != null ? carts.size() : 0) <= 0) {
                    cartListVisible = false;
                }
            } else {
                cartListVisible = false;
            }
            if ((dirtyFlags & 0x640L) != 0L) {
                ObservableValue totalData;
                if (viewModel != null) {
                    totalData = viewModel.totalData;
                } else {
                    totalData = null;
                }
                updateLiveDataRegistration(6, totalData);
                // As with the count, a null total is unboxed to 0 before formatting.
                totalValue = AppUtils.formatWon(safeUnbox(totalData != null ? (Integer) totalData.getValue() : null));
            }
        } else {
            couponListVisible = false;
            cartListVisible = false;
            totalValue = null;
            dateValue = null;
            statusValue = null;
        }
        // the info divider follows the card's own flag only while card info is present
        boolean cardInfoVisible = (dirtyFlags & 0x1000L) != 0L && cardInfo != null ? cardInfo.visible : false;
        // Recomputed here because the earlier cardFlags was local to the first block.
        long cardFlags = dirtyFlags & 0x520L;
        if (cardFlags != 0L && hasCardInfo) {
            infoVisible = cardInfoVisible;
        }
        // Only a full rebind (0x400) attaches the two click listeners and applies the list
        // spacing, so these run once per invalidateAll.
        if ((dirtyFlags & 0x400L) != 0L) {
            this.headerView.setOnClickListener(closeClickListener);
            dividerView.setOnClickListener(saveClickListener);
            ImageLoader.applyDp_10(receiptList, com.cylador.foodproapp.syvavia.R.dimen.dp_10, receiptList);
            ImageLoader.applyDp_10(creditList, com.cylador.foodproapp.syvavia.R.dimen.dp_10, creditList);
            ImageLoader.applyDp_10(historyList, com.cylador.foodproapp.syvavia.R.dimen.dp_10, historyList);
        }
        if ((dirtyFlags & 0x640L) != 0L) {
            // titleText shows the formatted total, not a name.
            BindingAdapters.setText(this.titleText, totalValue);
        }
        if ((dirtyFlags & 0x601L) != 0L) {
            // The coupon list and its divider share one visibility.
            BindingAdaptersKt.setVisible(this.businessDivider, couponListVisible);
            BindingAdaptersKt.setVisible(historyList, couponListVisible);
        }
        if (cardFlags != 0L) {
            BindingAdaptersKt.setVisible(this.infoDivider, infoVisible);
            // cardLayout's invisibility follows the business's availability flag.
            BindingAdaptersKt.setInvisible(this.cardLayout, businessAvailable);
            // The business and card are passed into the included bindings, whose own bindings run
            // at the end of this method.
            this.businessBinding.setBusiness(business);
            this.infoBinding.setCardInfo(cardInfo);
        }
        if ((dirtyFlags & 0x604L) != 0L) {
            BindingAdapters.setText(this.dateText, dateValue);
        }
        if ((dirtyFlags & 0x502L) != 0L) {
            BindingAdapters.setText(this.amountText, amountValue);
        }
        if ((dirtyFlags & 0x608L) != 0L) {
            BindingAdapters.setText(this.statusText, statusValue);
        }
        if ((dirtyFlags & 0x610L) != 0L) {
            BindingAdaptersKt.setVisible(this.footerDivider, cartListVisible);
            BindingAdaptersKt.setVisible(receiptList, cartListVisible);
        }
        // The included layouts are rebound after this binding has pushed their new values into
        // them.
        executeBindingsOn(this.businessBinding);
        executeBindingsOn(this.infoBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        // The included bindings are checked only when this binding has no pending bits of its own.
        synchronized (this) {
            if (dirtyFlags2 != 0) {
                return true;
            }
        }
        if (businessBinding.hasPendingBindings()) {
            return true;
        }
        if (infoBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // Assigning rather than ORing replaces pending bits with the full-rebind bit,
                // whose mask matches every section.
                this.dirtyFlags2 = 0x400L;
        }
        // The included layouts are invalidated as well, so they also redraw fully.
        businessBinding.invalidateAll();
        infoBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id matches the id used with updateLiveDataRegistration in
        // executeBindings; for example, 5 is the card state.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCouponData((ObservableValue) object, fieldId);
            case 1 :
                return onChangeDetailViewModelAmountState((ObservableValue) object, fieldId);
            case 2 :
                return onChangeViewModelTextData((ObservableValue) object, fieldId);
            case 3 :
                return onChangeViewModelCountData((ObservableValue) object, fieldId);
            case 4 :
                return onChangeViewModelCartData((ObservableValue) object, fieldId);
            case 5 :
                return onChangeDetailViewModelCardState((ObservableValue) object, fieldId);
            case 6 :
                return onChangeViewModelTotalData((ObservableValue) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCouponData(ObservableValue object, int fieldId) {
        // Only a fieldId of 0, meaning the whole value changed, raises the bit; any other id is
        // declined and triggers no rebind.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags2 |= 0x1l;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeDetailViewModelAmountState(ObservableValue object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags2 |= 0x2l;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelTextData(ObservableValue object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags2 |= 0x4l;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelCountData(ObservableValue object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags2 |= 0x8l;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelCartData(ObservableValue object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags2 |= 0x10l;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeDetailViewModelCardState(ObservableValue object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags2 |= 0x20l;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelTotalData(ObservableValue object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags2 |= 0x40l;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * The layout's variables by their type: the receipt's view model (bit 0x200, the receipt's
     * values), the order's view model (0x100, the amount and the card) and the page (0x80, the
     * buttons' clicks); each rebinds what reads it.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        long bit;
        // variableId is ignored; the variable's type alone picks the field.
        if (variable instanceof ReceiptViewModel) {
            this.viewModel = (ReceiptViewModel) variable;
            bit = 0x200L;
        } else if (variable instanceof HistoryDetailViewModel) {
            this.detailViewModel = (HistoryDetailViewModel) variable;
            bit = 0x100L;
        } else if (variable instanceof HistoryDetailCreditReceiptFragment) {
            this.fragment = (HistoryDetailCreditReceiptFragment) variable;
            bit = 0x80L;
        } else {
            // Any other type is refused with no flag set and no rebind.
            return false;
        }
        synchronized (this) {
            // The bit is ORed under the lock, so bits that are already pending are kept.
            dirtyFlags2 |= bit;
        }
        requestRebind();
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both included layouts get the same owner, so their observed values follow the page's
        // lifecycle.
        businessBinding.setLifecycleOwner(lifecycleOwner);
        infoBinding.setLifecycleOwner(lifecycleOwner);
    }
}
