/*
 * Binds the cash-receipt row of the order screen. Three LiveData values of an OrderCheckViewModel
 * decide whether the container shows and what the row's text says. A click opens a cash-receipt
 * dialog through an OrderUpdateListener cast to OrderActivity. Observed values report through
 * onFieldChange as bits 1, 2 and 4, the two setters set bits 8 and 16, and invalidateAll seeds bit
 * 32. executeBindings also ORs temporary bits 0x40 to 0x200 into its local copy of the flags to
 * choose which text branch runs; these bits never reach the stored field.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.callback.ItemClickCallback;
import app.binding.callback.ItemClickListener;

import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.ui.order.OrderActivity;
import com.cylador.foodproapp.syvavia.ui.order.OrderActivityCallback;
import com.cylador.foodproapp.syvavia.ui.order.OrderCheckViewModel;
import com.cylador.foodproapp.syvavia.ui.order.OrderUpdateListener;
import com.cylador.foodproapp.syvavia.ui.order.cash.OrderIssueCashFragment;

import androidx.fragment.app.FragmentManager;
import app.binding.adapters.BindingAdaptersKt;
import androidx.lifecycle.LiveData;
import receipt.CashRequest;
import app.order.RcpCharge;
import androidx.databinding.ViewDataBinding;
import model.PayType;

public final class OrderCashBinding extends AbstractOrderSettingBinding implements ItemClickCallback {
    /**
     * The arrow icon is found only by id, at slot 3 of the 4-slot array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    public final LinearLayout mContainer;
    public final ConstraintLayout mCashRow;
    public final TextView mCashText;
    public final ItemClickListener mClickListener;

    static {
        sViewsWithIds.put(R.id.icon_arrow_cash, 3);
    }

    public OrderCashBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 4, null, sViewsWithIds));
    }

    private OrderCashBinding(View view, Object[] objArr) {
        super(3, view, null);
        this.mContainer = (LinearLayout) objArr[0];
        this.mContainer.setTag(null);
        this.mCashRow = (ConstraintLayout) objArr[1];
        this.mCashRow.setTag(null);
        this.mCashText = (TextView) objArr[2];
        this.mCashText.setTag(null);
        setRootTag(view);
        this.mClickListener = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int i) {
        // A null listener makes the click do nothing; otherwise the listener must be an
        // OrderActivity. The dialog reports back through an OrderActivityCallback built with code
        // 10 and is shown under a fixed tag.
        OrderUpdateListener orderUpdateListener = this.orderSettingModel;
        if (orderUpdateListener != null) {
            OrderActivity orderActivity = (OrderActivity) orderUpdateListener;
            FragmentManager supportFragmentManager = orderActivity.getSupportFragmentManager();
            OrderActivityCallback orderActivityCallback = new OrderActivityCallback(orderActivity, 10);
            OrderIssueCashFragment orderIssueCashFragment = new OrderIssueCashFragment();
            orderIssueCashFragment.setOnResult(orderActivityCallback);
            orderIssueCashFragment.show(supportFragmentManager, "ORDER_ISSUE_CASH_SETTING_DIALOG_FRAGMENT");
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        OrderCheckViewModel orderCheckViewModel = this.orderSettingItem;
        boolean applied = false;
        String noText = null;
        boolean showContainer;
        CashRequest cashRequest;
        int hasCashRequest;
        // 0x37 is bits 1, 2, 4, 16 and 32: any observed change, a new view model or a full
        // invalidate. 0x33 leaves out bit 4 for the container check, and 0x34 keeps bit 4 together
        // with the setter and invalidate bits for the text.
        if ((0x37L & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x33L) != 0L) {
                LiveData benefitChange;
                LiveData deliveryEnabled;
                if (orderCheckViewModel != null) {
                    benefitChange = orderCheckViewModel.benefitChange;
                    deliveryEnabled = orderCheckViewModel.deliveryEnabled;
                } else {
                    deliveryEnabled = null;
                    benefitChange = null;
                }
                // Registers the two LiveData sources in slots 0 and 1 so their updates return
                // through onFieldChange; a null source clears its slot.
                updateRegistration(0, benefitChange);
                updateRegistration(1, deliveryEnabled);
                RcpCharge rcpCharge;
                if (benefitChange != null) {
                    rcpCharge = (RcpCharge) benefitChange.getValue();
                } else {
                    rcpCharge = null;
                }
                PayType payType;
                if (deliveryEnabled != null) {
                    payType = (PayType) deliveryEnabled.getValue();
                } else {
                    payType = null;
                }
                // The container shows when there is a discount, or when something is payable and
                // the pay type is the single listed one. For example, totalDiscount 0 and payable
                // 5000 show it with that pay type and hide it with any other. A null view model,
                // charge or pay type hides it.
                if (orderCheckViewModel != null && rcpCharge != null && payType != null
                        && (rcpCharge.totalDiscount > 0 || rcpCharge.payableTotal() > 0 && java.util.Collections.singletonList(PayType.NiceNaverPoint).contains(payType))) {
                    showContainer = true;
                } else {
                    showContainer = false;
                }
            } else {
                showContainer = false;
            }
            long refundChanged = dirtyFlags & 0x34L;
            if (refundChanged != 0L) {
                LiveData refund;
                if (orderCheckViewModel != null) {
                    refund = orderCheckViewModel.refund;
                } else {
                    refund = null;
                }
                // The refund LiveData goes in slot 2.
                updateRegistration(2, refund);
                if (refund != null) {
                    cashRequest = (CashRequest) refund.getValue();
                } else {
                    cashRequest = null;
                }
                if (cashRequest != null) {
                    hasCashRequest = 1;
                } else {
                    hasCashRequest = 0;
                }
                // 0x80 marks a present CashRequest and 0x40 its absence, in the local copy only.
                if (refundChanged != 0L) {
                    if (hasCashRequest != 0) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
            } else {
                hasCashRequest = 0;
                cashRequest = null;
            }
        } else {
            showContainer = false;
            hasCashRequest = 0;
            cashRequest = null;
        }
        // isValid is consulted only when a request is present; an invalid request counts as not
        // applied.
        boolean valid = (0x80L & dirtyFlags) != 0L && cashRequest != null ? cashRequest.isValid() : false;
        long refundFlags = dirtyFlags & 0x34L;
        if (refundFlags != 0L) {
            if (hasCashRequest != 0) {
                applied = valid;
            }
            if (refundFlags != 0L) {
                // 0x200 selects the applied message and 0x100 the not-applied text.
                if (applied) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
        }
        String appliedMessage;
        if ((dirtyFlags & 0x200L) != 0L) {
            String receiptText;
            if (cashRequest != null) {
                String number = cashRequest.getNumber();
                receiptText = "";
                // The label depends on the pay type's ordinal: 1 and 2 each choose a prefixed
                // label with the number in parentheses, but only when the number is non-empty;
                // other ordinals or an empty number keep the initial label.
                int ordinal = cashRequest.getPayType().ordinal();
                if (ordinal != 1) {
                    if (ordinal == 2 && number.length() > 0) {
                        receiptText = "사업자증빙용 (" + cashRequest.getNumber() + ")";
                    }
                } else if (number.length() > 0) {
                    receiptText = "개인소득공제 (" + cashRequest.getNumber() + ")";
                }
            } else {
                receiptText = null;
            }
            // The label is formatted into the word_black_message string resource.
            appliedMessage = this.mCashText.getResources().getString(R.string.word_black_message, receiptText);
        } else {
            appliedMessage = null;
        }
        long textChanged = dirtyFlags & 0x34L;
        // When none of the 0x34 bits is set, the text stays null and is not written. Otherwise,
        // not applied gives word_did_not_apply and applied gives the formatted message.
        String cashText = textChanged != 0L ? !applied ? this.mCashText.getResources().getString(R.string.word_did_not_apply) : appliedMessage : noText;
        // Visibility is written only when one of the container's inputs changed.
        if ((dirtyFlags & 0x33L) != 0L) {
            BindingAdaptersKt.setVisible(this.mContainer, showContainer);
        }
        // The row listener is set once per full invalidate.
        if ((dirtyFlags & 0x20L) != 0L) {
            this.mCashRow.setOnClickListener(this.mClickListener);
        }
        if (textChanged != 0L) {
            BindingAdaptersKt.setHtmlText(this.mCashText, cashText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 32 alone passes 0x37, 0x33 and 0x34, so a full invalidate recomputes everything
            // and reattaches the listener.
            this.mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Slot 0 is benefitChange, slot 1 deliveryEnabled and slot 2 refund, matching the
        // updateRegistration calls.
        if (i != 0) {
            if (i != 1) {
                if (i == 2) {
                    return onChangeOrderSettingItemRefund((LiveData) obj, i2);
                }
                return false;
            }
            return onChangeOrderSettingItemDeliveryEnabled((LiveData) obj, i2);
        }
        return onChangeOrderSettingItemBenefitChange((LiveData) obj, i2);
    }

    @Override
    public final void setOrderSettingModel(OrderUpdateListener orderUpdateListener) {
        this.orderSettingModel = orderUpdateListener;
        synchronized (this) {
            // The listener is read only when the row is clicked, so setting it changes no view.
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(55);
        requestRebind();
    }

    @Override
    public final void setOrderSettingItem(OrderCheckViewModel orderCheckViewModel) {
        this.orderSettingItem = orderCheckViewModel;
        synchronized (this) {
            // Bit 16 lies inside 0x33 and 0x34, so a new view model re-registers all three
            // sources.
            this.mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(100);
        requestRebind();
    }

    private boolean onChangeOrderSettingItemBenefitChange(LiveData liveData, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeOrderSettingItemDeliveryEnabled(LiveData liveData, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeOrderSettingItemRefund(LiveData liveData, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }
    /**
     * No variable id is handled here, so this generic path sets nothing.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
