/*
 * Binds the order confirmation screen. It maps the inflated view tree into direct views, nineteen
 * included sub-bindings and a loading overlay, and wires the back, home and pay buttons to the
 * activity. It also keeps the title, the pay button text and the loading state in step with values
 * held by the view model. A change arrives through onFieldChange, which ORs one bit into
 * dirtyFlags. executeBindings later takes and clears those bits and recomputes only the outputs
 * whose masks they hit. It then pushes the view model and activity into the includes and runs
 * their pending bindings. invalidateAll, called at the end of the constructor, sets a bit found in
 * every mask, so the first pass rebuilds everything and attaches the click listeners.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import app.binding.adapters.BindingAdaptersKt;
import app.binding.callback.ItemClickCallback;
import app.binding.callback.ItemClickListener;
import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.ui.order.OrderActivity;
import com.cylador.foodproapp.syvavia.ui.order.OrderCheckViewModel;
import androidx.viewbinding.ViewBindings;
import z6.MainTab;
import types.OrderType;
import navigation.MainNavigator;
import checkout.StoreItem;
import app.order.RcpCharge;
import app.bridge.AppUtils;

import java.util.List;

/**
 * Implements ItemClickCallback so that the three ItemClickListener instances built in the
 * constructor can report their id back through onItemClick.
 */
public final class OrderActivityBinding2 extends OrderActivityBinding implements ItemClickCallback {

    /**
     * Describes 31 binding slots, the same count passed to mapBindings. Slot indexes here, in
     * viewsWithIds and in the constructor casts must agree, or the wrong view lands in a field.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(31);
    /**
     * Maps view ids that are not bound to expressions onto slots 27 to 30, so mapBindings can
     * still place them in the bindings array.
     */
    public static final SparseIntArray viewsWithIds;

    /**
     * Holds one bit per source: bits 0x1 to 0x400000 come from onFieldChange ids 0 to 22, and
     * 0x2000000 comes from invalidateAll. Within one executeBindings pass, 0x4000000 and 0x8000000
     * record whether a charge value is present. All access is guarded by synchronized (this).
     */
    public long dirtyFlags = -1L;
    /**
     * Binding for the included loading layout, which sits in slot 26 under the root.
     */
    public final LoadingBinding loadingBinding;
    public final TextView payButton;
    /**
     * Listener ids are 2 for home, 3 for pay and 1 for back. onItemClick dispatches on these same
     * numbers, so changing one side alone misroutes the click.
     */
    public final ItemClickListener homeClickListener;
    public final ItemClickListener payClickListener;
    public final ItemClickListener backClickListener;

    static {
        // Slot 0, the root ConstraintLayout, includes the loading layout into slot 26.
        includedLayouts.setIncludes(0, new String[]{"loading"}, new int[]{26}, new int[]{R.layout.loading});
        // Slot 4, the LinearLayout, includes nineteen layouts into slots 7 to 25 in the listed
        // order. The constructor's casts read those slots back, so reordering either list breaks
        // the mapping.
        includedLayouts.setIncludes(4, new String[]{"include_order_store", "include_order_delivery_address", "include_order_delivery_memo", "include_order_pickup", "include_order_pickup_message", "include_order_carrier", "include_order_pickup_time", "include_order_menu_list", "include_order_promotion", "include_order_syvavia_coupon", "include_order_alliance_lsm_coupon", "include_order_point", "include_order_label_message", "include_order_group_rank", "include_order_charge_amount", "include_order_delivery_pay", "include_order_mobile_pay", "include_order_issue_cash_setting", "include_order_stamp_expected"}, new int[]{7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25}, new int[]{R.layout.include_order_store, R.layout.include_order_delivery_address, R.layout.include_order_delivery_memo, R.layout.include_order_pickup, R.layout.include_order_pickup_message, R.layout.include_order_carrier, R.layout.include_order_pickup_time, R.layout.include_order_menu_list, R.layout.include_order_promotion, R.layout.include_order_syvavia_coupon, R.layout.include_order_alliance_lsm_coupon, R.layout.include_order_point, R.layout.include_order_label_message, R.layout.include_order_group_rank, R.layout.include_order_charge_amount, R.layout.include_order_delivery_pay, R.layout.include_order_mobile_pay, R.layout.include_order_issue_cash_setting, R.layout.include_order_stamp_expected});
        // Fills slot numbers 27 to 30 for the toolbar, the two icons and the scroll view. Slot 30
        // becomes the NestedScrollView passed to the superclass.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.toolbar, 27);
        viewsWithIds.put(R.id.icon_back, 28);
        viewsWithIds.put(R.id.icon_home, 29);
        viewsWithIds.put(R.id.scroll, 30);
    }

    /**
     * Public entry point: maps every view under root into the 31-slot array, then hands that array
     * to the private constructor.
     */
    public OrderActivityBinding2(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 31, includedLayouts, viewsWithIds));
    }

    /**
     * Reads the mapped slots: 1 is the title text, 2 and 3 the back and home buttons, 5 the pay
     * button and 6 the making-notice view. Slots 7 to 25 are the includes, and slot 26 is the
     * loading layout.
     */
    private OrderActivityBinding2(View root, Object[] bindings) {
        // Each argument is cast from a fixed slot. For example, the first argument reads slot 17,
        // which receives the eleventh include layout of slot 4. A mismatch shows up here as a
        // ClassCastException.
        super(null, root, (OrderCouponBinding) bindings[17], (OrderBinding2) bindings[16], (View) bindings[2], (View) bindings[3], (OrderBinding) bindings[12], (OrderFragmentBinding) bindings[21], (AbstractOrderBinding) bindings[8], (OrderSelectionBinding) bindings[9], (OrderItemBinding4) bindings[22], (OrderDetailBinding2) bindings[20], (AbstractOrderSettingBinding) bindings[24], (OrderBaseBinding) bindings[19], (OrderOptionGroupBinding) bindings[14], (OrderOptionBindingBase) bindings[23], (AbstractOrderBinding2) bindings[10], (OrderOptionBinding) bindings[11], (OrderSelectionBinding2) bindings[13], (OrderSelectBinding) bindings[18], (OrderPromotionBinding) bindings[15], (NestedScrollView) bindings[30], (OrderItemBinding3) bindings[25], (OrderSummaryBinding2) bindings[7], (TextView) bindings[1]);
        // Registers each non-null include as a child binding, so it shares this binding's
        // lifecycle owner and rebind scheduling.
        if (this.includeAllianceLsmCoupon != null) {
            setContainedBinding(this.includeAllianceLsmCoupon);
        }
        if (this.includeSyvaviaCoupon != null) {
            setContainedBinding(this.includeSyvaviaCoupon);
        }
        // Clearing the tags keeps the binding tags set at inflation from staying on the views
        // after mapping.
        this.backButton.setTag(null);
        this.homeButton.setTag(null);
        if (this.includeCarrier != null) {
            setContainedBinding(this.includeCarrier);
        }
        if (this.includeChargeAmount != null) {
            setContainedBinding(this.includeChargeAmount);
        }
        if (this.includeDeliveryAddress != null) {
            setContainedBinding(this.includeDeliveryAddress);
        }
        if (this.includeDeliveryMemo != null) {
            setContainedBinding(this.includeDeliveryMemo);
        }
        if (this.includeDeliveryPay != null) {
            setContainedBinding(this.includeDeliveryPay);
        }
        if (this.includeGroupRank != null) {
            setContainedBinding(this.includeGroupRank);
        }
        if (this.includeIssueCashSetting != null) {
            setContainedBinding(this.includeIssueCashSetting);
        }
        if (this.includeLabelMessage != null) {
            setContainedBinding(this.includeLabelMessage);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Assigned before setContainedBinding, because the final field must be set here and the
        // null check reads it.
        this.loadingBinding = (LoadingBinding) bindings[26];
        if (this.loadingBinding != null) {
            setContainedBinding(this.loadingBinding);
        }
        ((LinearLayout) bindings[4]).setTag(null);
        // The making-notice layout must contain all of its text views
        if (bindings[6] != null) {
            View noticeView = (View) bindings[6];
            // The check runs only when slot 6 was mapped. Each missing child throws a
            // NullPointerException naming the resource, and the first one missing stops the checks
            // that follow.
            if (ViewBindings.findChildViewById(noticeView, R.id.text_dot_making_notice_01) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(noticeView.getResources().getResourceName(R.id.text_dot_making_notice_01)));
            } else if (ViewBindings.findChildViewById(noticeView, R.id.text_dot_making_notice_02) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(noticeView.getResources().getResourceName(R.id.text_dot_making_notice_02)));
            } else if (ViewBindings.findChildViewById(noticeView, R.id.text_making_notice_01) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(noticeView.getResources().getResourceName(R.id.text_making_notice_01)));
            } else if (ViewBindings.findChildViewById(noticeView, R.id.text_making_notice_02) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(noticeView.getResources().getResourceName(R.id.text_making_notice_02)));
            }
        }
        // Slot 5 is stored in a field of this class because executeBindings reads its resources
        // and sets its text and click listener.
        TextView textView = (TextView) bindings[5];
        this.payButton = textView;
        textView.setTag(null);
        if (this.includeMenuList != null) {
            setContainedBinding(this.includeMenuList);
        }
        if (this.includeMobilePay != null) {
            setContainedBinding(this.includeMobilePay);
        }
        if (this.includePickup != null) {
            setContainedBinding(this.includePickup);
        }
        if (this.includePickupMessage != null) {
            setContainedBinding(this.includePickupMessage);
        }
        if (this.includePickupTime != null) {
            setContainedBinding(this.includePickupTime);
        }
        if (this.includePoint != null) {
            setContainedBinding(this.includePoint);
        }
        if (this.includePromotion != null) {
            setContainedBinding(this.includePromotion);
        }
        if (this.includeStampExpected != null) {
            setContainedBinding(this.includeStampExpected);
        }
        if (this.includeStore != null) {
            setContainedBinding(this.includeStore);
        }
        this.titleText.setTag(null);
        // Marks the root view so the framework can find this binding from the view.
        setRootTag(root);
        // Every listener holds this binding as its callback. A listener fires onItemClick with its
        // own id, not with the view that was clicked.
        this.homeClickListener = new ItemClickListener(this, 2);
        this.payClickListener = new ItemClickListener(this, 3);
        this.backClickListener = new ItemClickListener(this, 1);
        // Sets the full-rebind bit and schedules the first executeBindings. Without it, no click
        // listener is ever attached.
        invalidateAll();
    }

    /**
     * Routes a listener id to the activity, and does nothing when no activity is set: 1 calls
     * onBackClick, 2 opens the main screen on the home tab, and 3 starts payment with
     * StoreItem.Carrier. Any other id is ignored.
     */
    @Override
    public final void onItemClick(int i) {
        if (i != 1) {
            if (i != 2) {
                if (i == 3) {
                    OrderActivity orderActivity = this.mActivity;
                    if (orderActivity != null) {
                        orderActivity.onPaymentClick(StoreItem.Carrier);
                    }
                }
            } else {
                OrderActivity orderActivity2 = this.mActivity;
                if (orderActivity2 != null) {
                    // Passes the activity as context, along with the home tab and the fixed
                    // argument 4.
                    MainNavigator.openMain(orderActivity2, MainTab.Home, 4);
                }
            }
        } else {
            OrderActivity orderActivity3 = this.mActivity;
            if (orderActivity3 != null) {
                orderActivity3.onBackClick();
            }
        }
    }

    /**
     * Recomputes only the outputs whose dirty bits are set. For example, a loading change sets bit
     * 0x1000, which passes the outer mask and the loading mask, so only the loading overlay is
     * updated. The included bindings still run at the end of every pass.
     */
    @Override
    public final void executeBindings() {
        long j;
        boolean z;
        RcpCharge rcp2;
        String str;
        Boolean bool;
        // Copies and clears the flags under the lock, so a change that arrives while this pass
        // runs sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        OrderActivity orderActivity = this.mActivity;
        OrderCheckViewModel orderCheckViewModel = this.mViewModel;
        // The outer mask joins charge (0x2), order type (0x200), loading (0x1000), menus
        // (0x100000), bit 0x1000000 and the full-rebind bit (0x2000000). Those are the bits whose
        // values are read from the view model.
        if ((j & 0x3101202L) != 0L) {
            // The pay text mask includes the menus bit 0x100000 as well as the charge bit, because
            // the text shows the menu count too. A change in the menu list alone therefore also
            // rebuilds the pay button.
            long chargeDirty = j & 0x3100002L;
            if (chargeDirty != 0L) {
                androidx.lifecycle.LiveData rcp;
                if (orderCheckViewModel != null) {
                    rcp = orderCheckViewModel.charge;
                } else {
                    rcp = null;
                }
                // Observes the charge LiveData under field id 1, so its later changes come back to
                // onFieldChange as bit 0x2. Passing null drops any earlier observer in that slot.
                updateLiveDataRegistration(1, rcp);
                rcp2 = rcp != null ? (RcpCharge) rcp.getValue() : null;
                // With no charge value, the bold payment label is used. Otherwise bit 0x4000000 is
                // set, which enables the block that formats the amount and count.
                z = rcp2 == null;
                if (chargeDirty != 0L) {
                    if (z) {
                        j |= 0x8000000L;
                    } else {
                        j |= 0x4000000L;
                    }
                }
            } else {
                z = false;
                rcp2 = null;
            }
            // Observes the order type StateFlow under field id 9 (bit 0x200), then picks the title
            // from its ordinal.
            if ((j & 0x3000200L) != 0L) {
                kotlinx.coroutines.flow.StateFlow orderTypeFlow;
                if (orderCheckViewModel != null) {
                    orderTypeFlow = orderCheckViewModel.orderType;
                } else {
                    orderTypeFlow = null;
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 9, orderTypeFlow);
                OrderType typ = orderTypeFlow != null ? (OrderType) orderTypeFlow.getValue() : null;
                if (typ != null) {
                    // Ordinals 0, 1 and 2 each map to a fixed title string. A null value gives a
                    // null title, and any other ordinal throws NoWhenBranchMatchedException.
                    int ordinal = typ.ordinal();
                    if (ordinal == 0) {
                        str = "주문확인";
                    } else if (ordinal == 1) {
                        str = "간편주문 확인";
                    } else if (ordinal == 2) {
                        str = "배달주문 확인";
                    } else {
                        throw new kotlin.NoWhenBranchMatchedException();
                    }
                } else {
                    str = null;
                }
            } else {
                str = null;
            }
            if ((j & 0x3001000L) != 0L) {
                androidx.lifecycle.LiveData loading;
                if (orderCheckViewModel != null) {
                    loading = orderCheckViewModel.loading;
                } else {
                    loading = null;
                }
                // Observes the loading LiveData under field id 12, matching bit 0x1000 in
                // onFieldChange.
                updateLiveDataRegistration(12, loading);
                bool = loading != null ? (Boolean) loading.getValue() : null;
            } else {
                bool = null;
            }
        } else {
            z = false;
            str = null;
            rcp2 = null;
            bool = null;
        }
        String str2;
        // Runs only when a charge exists. A missing list counts as 0 items.
        if ((j & 0x4000000L) != 0L) {
            int amount = rcp2 != null ? rcp2.getAmount() : 0;
            androidx.lifecycle.LiveData orderMenus;
            if (orderCheckViewModel != null) {
                orderMenus = orderCheckViewModel.orderMenus;
            } else {
                orderMenus = null;
            }
            // The menu list is observed only in this branch, under field id 20 (bit 0x100000). The
            // registration therefore depends on whether a charge was present in this pass.
            updateLiveDataRegistration(20, orderMenus);
            String amountText = AppUtils.formatNumber(amount);
            List list = orderMenus != null ? (List) orderMenus.getValue() : null;
            int count = list != null ? list.size() : 0;
            // For a charge of amount A with three menus, the resource is filled with
            // AppUtils.formatNumber(A) and the integer 3.
            str2 = this.payButton.getResources().getString(R.string.word_do_payment_with_amount_and_count, amountText, count);
        } else {
            str2 = null;
        }
        // Recomputed from the flags after the derived bits were added. The derived bits are not
        // part of this mask, so the value equals the earlier chargeDirty.
        long chargeDirty = j & 0x3100002L;
        // Null when the pay mask was not hit. In that case the text-setting step further down does
        // not run either.
        String string = chargeDirty != 0L
                ? (z ? this.payButton.getResources().getString(R.string.word_do_payment_bold) : str2)
                : null;
        // Runs only for bit 0x1000000 or a full rebind, and hands the same view model to every
        // include.
        if ((j & 0x3000000L) != 0L) {
            OrderCouponBinding allianceLsmCoupon = this.includeAllianceLsmCoupon;
            // This include and the carrier include get the view model by a direct field write.
            // Each then sets its own dirty bit, notifies property id 100 and invalidates itself,
            // instead of calling a setter.
            allianceLsmCoupon.mViewModel = orderCheckViewModel;
            synchronized (allianceLsmCoupon) {
                allianceLsmCoupon.mDirtyFlags |= 0x10L;
            }
            allianceLsmCoupon.notifyPropertyChanged(100);
            allianceLsmCoupon.invalidateAll();
            this.includeSyvaviaCoupon.setCartViewModel(orderCheckViewModel);
            /* The same for the syvavia coupon include, whose binding class (OrderSyvaviaCouponBinding) is outside
            IncludeOrderSyvaviaCouponBindingImpl syvaviaCoupon = (IncludeOrderSyvaviaCouponBindingImpl) this.includeSyvaviaCoupon;
            syvaviaCoupon.mViewModel = orderCheckViewModel;
            synchronized (syvaviaCoupon) {
                syvaviaCoupon.dirtyFlags |= 0x80L;
            }
            syvaviaCoupon.d(100);
            syvaviaCoupon.s();
            */
            OrderCarrierBinding carrier = (OrderCarrierBinding) this.includeCarrier;
            // Reads includeCarrier as OrderCarrierBinding to reach its viewModel and dirtyFlags
            // fields directly.
            carrier.viewModel = orderCheckViewModel;
            synchronized (carrier) {
                carrier.dirtyFlags |= 8L;
            }
            carrier.notifyPropertyChanged(100);
            carrier.invalidateAll();
            this.includeChargeAmount.setViewModel(orderCheckViewModel);
            this.includeDeliveryAddress.setViewModel(orderCheckViewModel);
            this.includeDeliveryMemo.setViewModel(orderCheckViewModel);
            this.includeDeliveryPay.setViewModel(orderCheckViewModel);
            this.includeGroupRank.setViewModel(orderCheckViewModel);
            this.includeIssueCashSetting.setViewModel(orderCheckViewModel);
            this.includeLabelMessage.setViewModel(orderCheckViewModel);
            this.includeMenuList.setViewModel(orderCheckViewModel);
            this.includeMobilePay.setViewModel(orderCheckViewModel);
            this.includePickup.setViewModel(orderCheckViewModel);
            this.includePickupMessage.setViewModel(orderCheckViewModel);
            this.includePickupTime.setViewModel(orderCheckViewModel);
            this.includePoint.setViewModel(orderCheckViewModel);
            this.includePromotion.setViewModel(orderCheckViewModel);
            this.includeStampExpected.setViewModel(orderCheckViewModel);
            this.includeStore.setViewModel(orderCheckViewModel);
        }
        // Activity pushes run for bit 0x800000 or a full rebind. The delivery address and charge
        // amount includes get only the view model, never the activity.
        if ((j & 0x2800000L) != 0L) {
            this.includeAllianceLsmCoupon.setActivity(orderActivity);
            this.includeSyvaviaCoupon.setActivity(orderActivity);
            this.includeCarrier.setActivity(orderActivity);
            this.includeDeliveryMemo.setActivity(orderActivity);
            this.includeDeliveryPay.setActivity(orderActivity);
            this.includeGroupRank.setActivity(orderActivity);
            this.includeIssueCashSetting.setActivity(orderActivity);
            this.includeLabelMessage.setActivity(orderActivity);
            this.includeMenuList.setActivity(orderActivity);
            this.includeMobilePay.setActivity(orderActivity);
            this.includePickup.setActivity(orderActivity);
            this.includePickupMessage.setActivity(orderActivity);
            this.includePickupTime.setActivity(orderActivity);
            this.includePoint.setActivity(orderActivity);
            this.includePromotion.setActivity(orderActivity);
            this.includeStampExpected.setActivity(orderActivity);
            this.includeStore.setActivity(orderActivity);
        }
        // Click listeners are attached only on a full rebind. They stay attached after that, since
        // later passes never clear them.
        if ((j & 0x2000000L) != 0L) {
            this.backButton.setOnClickListener(this.backClickListener);
            this.homeButton.setOnClickListener(this.homeClickListener);
            this.payButton.setOnClickListener(this.payClickListener);
        }
        // May pass null to the loading binding when the view model or its loading value is absent.
        if ((j & 0x3001000L) != 0L) {
            this.loadingBinding.setLoading(bool);
        }
        // The pay text goes through setHtmlText, so either resource string may carry markup such
        // as bold.
        if (chargeDirty != 0L) {
            BindingAdaptersKt.setHtmlText(this.payButton, string);
        }
        // The title is written even when it is null, which clears the text when the order type is
        // unknown.
        if ((j & 0x3000200L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, str);
        }
        // Runs pending bindings in each include in layout order, after this binding has pushed its
        // latest view model and activity into them.
        executeBindingsOn(this.includeStore);
        executeBindingsOn(this.includeDeliveryAddress);
        executeBindingsOn(this.includeDeliveryMemo);
        executeBindingsOn(this.includePickup);
        executeBindingsOn(this.includePickupMessage);
        executeBindingsOn(this.includeCarrier);
        executeBindingsOn(this.includePickupTime);
        executeBindingsOn(this.includeMenuList);
        executeBindingsOn(this.includePromotion);
        executeBindingsOn(this.includeSyvaviaCoupon);
        executeBindingsOn(this.includeAllianceLsmCoupon);
        executeBindingsOn(this.includePoint);
        executeBindingsOn(this.includeLabelMessage);
        executeBindingsOn(this.includeGroupRank);
        executeBindingsOn(this.includeChargeAmount);
        executeBindingsOn(this.includeDeliveryPay);
        executeBindingsOn(this.includeMobilePay);
        executeBindingsOn(this.includeIssueCashSetting);
        executeBindingsOn(this.includeStampExpected);
        executeBindingsOn(this.loadingBinding);
    }

    /**
     * Checks this binding's own flags under the lock first, then each include in layout order. It
     * returns true at the first pending one and false only if none is pending.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.includeStore.hasPendingBindings()) {
            return true;
        } else if (this.includeDeliveryAddress.hasPendingBindings()) {
            return true;
        } else if (this.includeDeliveryMemo.hasPendingBindings()) {
            return true;
        } else if (this.includePickup.hasPendingBindings()) {
            return true;
        } else if (this.includePickupMessage.hasPendingBindings()) {
            return true;
        } else if (this.includeCarrier.hasPendingBindings()) {
            return true;
        } else if (this.includePickupTime.hasPendingBindings()) {
            return true;
        } else if (this.includeMenuList.hasPendingBindings()) {
            return true;
        } else if (this.includePromotion.hasPendingBindings()) {
            return true;
        } else if (this.includeSyvaviaCoupon.hasPendingBindings()) {
            return true;
        } else if (this.includeAllianceLsmCoupon.hasPendingBindings()) {
            return true;
        } else if (this.includePoint.hasPendingBindings()) {
            return true;
        } else if (this.includeLabelMessage.hasPendingBindings()) {
            return true;
        } else if (this.includeGroupRank.hasPendingBindings()) {
            return true;
        } else if (this.includeChargeAmount.hasPendingBindings()) {
            return true;
        } else if (this.includeDeliveryPay.hasPendingBindings()) {
            return true;
        } else if (this.includeMobilePay.hasPendingBindings()) {
            return true;
        } else if (this.includeIssueCashSetting.hasPendingBindings()) {
            return true;
        } else if (this.includeStampExpected.hasPendingBindings()) {
            return true;
        } else if (this.loadingBinding.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Replaces the flags with the full-rebind bit rather than ORing it in. The earlier bits do not
     * matter, because that bit passes every mask in executeBindings.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x2000000L;
        }
        // Each include is invalidated too, so a full rebind reaches every nested view.
        this.includeStore.invalidateAll();
        this.includeDeliveryAddress.invalidateAll();
        this.includeDeliveryMemo.invalidateAll();
        this.includePickup.invalidateAll();
        this.includePickupMessage.invalidateAll();
        this.includeCarrier.invalidateAll();
        this.includePickupTime.invalidateAll();
        this.includeMenuList.invalidateAll();
        this.includePromotion.invalidateAll();
        this.includeSyvaviaCoupon.invalidateAll();
        this.includeAllianceLsmCoupon.invalidateAll();
        this.includePoint.invalidateAll();
        this.includeLabelMessage.invalidateAll();
        this.includeGroupRank.invalidateAll();
        this.includeChargeAmount.invalidateAll();
        this.includeDeliveryPay.invalidateAll();
        this.includeMobilePay.invalidateAll();
        this.includeIssueCashSetting.invalidateAll();
        this.includeStampExpected.invalidateAll();
        this.loadingBinding.invalidateAll();
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    /**
     * Called by the framework when an observed value changes. The local id i maps to bit 1 << i
     * (for example, id 9 gives 512). It returns true only for property id 0, and any other
     * combination leaves the flags unchanged and returns false.
     */
    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Ids 0, 2 to 8, 10, 11, 13 to 19, 21 and 22 are include bindings. Their bits only mark
        // this binding as pending, since executeBindings re-runs every include on each pass.
        if (i == 0) {
            OrderBinding includeOrderCarrierBinding = (OrderBinding) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            }
        } else if (i == 1) {
            // Bit 2 is part of the charge mask, so a change recomputes the pay button text.
            androidx.lifecycle.LiveData chargeData = (androidx.lifecycle.LiveData) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            }
        } else if (i == 2) {
            OrderDetailBinding2 includeOrderGroupRankBinding = (OrderDetailBinding2) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            }
        } else if (i == 3) {
            OrderSelectBinding includeOrderPointBinding = (OrderSelectBinding) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 8;
                }
                return true;
            }
        } else if (i == 4) {
            OrderItemBinding4 includeOrderDeliveryPayBinding = (OrderItemBinding4) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 16;
                }
                return true;
            }
        } else if (i == 5) {
            OrderOptionGroupBinding includeOrderMenuListBinding = (OrderOptionGroupBinding) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 32;
                }
                return true;
            }
        } else if (i == 6) {
            AbstractOrderBinding2 includeOrderPickupBinding = (AbstractOrderBinding2) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 64;
                }
                return true;
            }
        } else if (i == 7) {
            AbstractOrderBinding includeOrderDeliveryAddressBinding = (AbstractOrderBinding) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 128;
                }
                return true;
            }
        } else if (i == 8) {
            OrderBinding2 includeOrderSyvaviaCouponBinding = (OrderBinding2) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 256;
                }
                return true;
            }
        } else if (i == 9) {
            // Bit 512 is part of the title mask 0x3000200.
            kotlinx.coroutines.flow.StateFlow orderTypeFlow = (kotlinx.coroutines.flow.StateFlow) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 512;
                }
                return true;
            }
        } else if (i == 10) {
            OrderSummaryBinding2 includeOrderStoreBinding = (OrderSummaryBinding2) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1024;
                }
                return true;
            }
        } else if (i == 11) {
            OrderItemBinding3 includeOrderStampExpectedBinding = (OrderItemBinding3) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2048;
                }
                return true;
            }
        } else if (i == 12) {
            // Bit 4096 is part of the loading mask 0x3001000.
            androidx.lifecycle.LiveData loadingData = (androidx.lifecycle.LiveData) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 4096;
                }
                return true;
            }
        } else if (i == 13) {
            OrderOptionBindingBase includeOrderMobilePayBinding = (OrderOptionBindingBase) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 8192;
                }
                return true;
            }
        } else if (i == 14) {
            AbstractOrderSettingBinding includeOrderIssueCashSettingBinding = (AbstractOrderSettingBinding) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 16384;
                }
                return true;
            }
        } else if (i == 15) {
            OrderSelectionBinding2 includeOrderPickupTimeBinding = (OrderSelectionBinding2) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 32768;
                }
                return true;
            }
        } else if (i == 16) {
            OrderPromotionBinding includeOrderPromotionBinding = (OrderPromotionBinding) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 65536;
                }
                return true;
            }
        } else if (i == 17) {
            OrderOptionBinding includeOrderPickupMessageBinding = (OrderOptionBinding) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 131072;
                }
                return true;
            }
        } else if (i == 18) {
            OrderBaseBinding includeOrderLabelMessageBinding = (OrderBaseBinding) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 262144;
                }
                return true;
            }
        } else if (i == 19) {
            OrderSelectionBinding includeOrderDeliveryMemoBinding = (OrderSelectionBinding) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 524288;
                }
                return true;
            }
        } else if (i == 20) {
            // Bit 1048576 (0x100000) is part of the pay text mask, so a change in the menu count
            // rewrites the button.
            androidx.lifecycle.LiveData orderMenusData = (androidx.lifecycle.LiveData) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1048576;
                }
                return true;
            }
        } else if (i == 21) {
            OrderFragmentBinding includeOrderChargeAmountBinding = (OrderFragmentBinding) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2097152;
                }
                return true;
            }
        } else if (i == 22) {
            OrderCouponBinding includeOrderAllianceLsmCouponBinding = (OrderCouponBinding) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 4194304;
                }
                return true;
            }
        }
        // Reached for an unknown id, or for any property id other than 0.
        return false;
    }

    /**
     * Propagates the owner to every include and the loading binding, so their LiveData and
     * StateFlow observers follow the same lifecycle as this binding's.
     */
    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includeStore.setLifecycleOwner(lifecycleOwner);
        this.includeDeliveryAddress.setLifecycleOwner(lifecycleOwner);
        this.includeDeliveryMemo.setLifecycleOwner(lifecycleOwner);
        this.includePickup.setLifecycleOwner(lifecycleOwner);
        this.includePickupMessage.setLifecycleOwner(lifecycleOwner);
        this.includeCarrier.setLifecycleOwner(lifecycleOwner);
        this.includePickupTime.setLifecycleOwner(lifecycleOwner);
        this.includeMenuList.setLifecycleOwner(lifecycleOwner);
        this.includePromotion.setLifecycleOwner(lifecycleOwner);
        this.includeSyvaviaCoupon.setLifecycleOwner(lifecycleOwner);
        this.includeAllianceLsmCoupon.setLifecycleOwner(lifecycleOwner);
        this.includePoint.setLifecycleOwner(lifecycleOwner);
        this.includeLabelMessage.setLifecycleOwner(lifecycleOwner);
        this.includeGroupRank.setLifecycleOwner(lifecycleOwner);
        this.includeChargeAmount.setLifecycleOwner(lifecycleOwner);
        this.includeDeliveryPay.setLifecycleOwner(lifecycleOwner);
        this.includeMobilePay.setLifecycleOwner(lifecycleOwner);
        this.includeIssueCashSetting.setLifecycleOwner(lifecycleOwner);
        this.includeStampExpected.setLifecycleOwner(lifecycleOwner);
        this.loadingBinding.setLifecycleOwner(lifecycleOwner);
    }
    /**
     * Reports every variable id as unhandled, without storing the value.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
