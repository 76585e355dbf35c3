/*
 * Binds one status-history row from an OrderItem: the title, a formatted date, a state icon, and a
 * link icon and action label shown by hasLink() and hasAction(). The masks read bit 1 as the
 * order, bit 2 as the view model set by setViewModel, and bit 4 as the full invalidate from
 * invalidateAll. The CouponListView is read only inside onItemClick, so its bit feeds no view. Row
 * clicks and action clicks both call showCouponDetail, each guarded by the same check that shows
 * its indicator.
 */
package app.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.adapters.BindingAdaptersKt;
import app.bridge.AppUtils;
import app.binding.callback.ItemClickCallback;
import app.binding.callback.ItemClickListener;
import com.cylador.foodproapp.syvavia.R;
import com.lantevik.utils.LLog;
import constants.ActionType;
import common.DateFormats;
import types.OrderState;
import app.creators.OrderItem;
import app.dialog.CouponListView;
import mapper.OrderStateMapper;
import resolver.TypeResolver;

import java.util.Date;

public final class OrderStatusItemBinding extends androidx.databinding.ViewDataBinding implements ItemClickCallback {

    public static final int LAYOUT_VERSION;
    public final ConstraintLayout rootLayout;

    public final ImageView iconView;

    public final TextView titleView;

    public final TextView dateView;

    public final TextView actionView;

    public final ImageView stateIconView;

    public long mDirtyFlags;

    public final ItemClickListener actionClickListener;
    public final ItemClickListener rootClickListener;

    /**
     * Both fields can be assigned directly, and only setViewModel marks a dirty bit, so a directly
     * assigned order reaches the views on the next pass that runs with bit 1 or 4 set.
     */
    public CouponListView viewModel;
    public OrderItem order;

    static {
        LAYOUT_VERSION = 0;
    }

    public OrderStatusItemBinding(View v) {
        this(v, androidx.databinding.ViewDataBinding.mapBindings(null, v, 6, null, null));
    }

    private OrderStatusItemBinding(View v, Object[] bindings) {
        super(null, v, 0);

        iconView = (ImageView) bindings[1];
        // All bits are set first; invalidateAll below narrows the value to 4.
        this.mDirtyFlags = -1L;
        this.iconView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.stateIconView = (ImageView) bindings[2];
        this.stateIconView.setTag(null);
        this.titleView = (TextView) bindings[3];
        this.titleView.setTag(null);
        this.dateView = (TextView) bindings[4];
        this.dateView.setTag(null);
        this.actionView = (TextView) bindings[5];
        this.actionView.setTag(null);

        setRootTag(v);

        // Ids 2 and 1 select the action case and the root case in onItemClick.
        actionClickListener = new ItemClickListener(this, 2);
        rootClickListener = new ItemClickListener(this, 1);

        invalidateAll();
    }


    public void setViewModel(CouponListView viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        notifyPropertyChanged(55);
        requestRebind();
    }

    @Override
    public void onItemClick(int actionId) {
        switch (actionId) {
            case 1:
                OrderItem order = this.order;
                CouponListView viewModel = this.viewModel;
                // A row click opens the detail only when the order has a link and a view model is
                // set; otherwise it is ignored.
                if (order != null && order.hasLink() && viewModel != null) {
                    viewModel.showCouponDetail(order);
                }

                break;

            case 2:
                order = this.order;
                viewModel = this.viewModel;
                // The action label click checks hasAction() instead, but reaches the same
                // showCouponDetail call.
                if (order != null && order.hasAction() && viewModel != null) {
                    viewModel.showCouponDetail(order);
                }

                break;
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        int iconId = 0;
        String title = null;
        boolean actionVisible = false;
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        OrderItem item = this.order;
        String date = null;
        boolean visible = false;
        // With a null order every value keeps its default: a null title, a null date so the date
        // view hides, icon id 0, and both indicators hidden.
        if ((flags & 5L) != 0L) {
            if (item != null) {
                actionVisible = item.hasAction();

                title = item.title;
                // Defaults to the empty string, so a date that fails to parse, a null parse result
                // or a thrown error all leave the date view hidden.
                String s = "";
                try {
                    Date parsed = AppUtils.parseDate(item.date);
                    if (parsed != null) {
                        String formatted = DateFormats.dateFormat.format(parsed);
                        if (formatted != null) {
                            s = formatted;
                        }
                    }
                } catch (Throwable ex) {
                    LLog.e(ex);
                }
                date = s;


                visible = item.hasLink();
                String text = item.title;

                try {
                    // A state-change entry maps its numeric state to an icon; any other type gets
                    // icon_point_s for coupon, point, stamp or coupon-stamp actions and
                    // icon_arlam_s otherwise.
                    ActionType type = TypeResolver.fromValue(item.type);
                    if (type == ActionType.STATE_CHANGE) {
                        Integer stateNumber = kotlin.text.StringsKt.toIntOrNull(item.state);
                        // A missing or non-numeric state becomes -1 before the OrderStateMapper
                        // lookup. Example: state "7" gives 7 and state "x" gives -1.
                        int stateValue = stateNumber != null ? stateNumber : -1;

                        OrderState state = OrderStateMapper.fromValue(stateValue);
                        if (state == OrderState.None) {
                            // For OrderState.None the icon comes from the title text: one fixed
                            // phrase selects icon_cancle_s, a second selects icon_drink_s, and
                            // anything else gets icon_arlam_s; matching is case-sensitive.
                            if (kotlin.text.StringsKt.contains(text, "주문이 취소", false))
                                iconId = R.drawable.icon_cancle_s;
                            else if (kotlin.text.StringsKt.contains(text, "제작이 완료", false))
                                iconId = R.drawable.icon_drink_s;
                            else
                                iconId = R.drawable.icon_arlam_s;

                        } else if (state == OrderState.Cancel) {
                            iconId = R.drawable.icon_cancle_s;

                        } else {
                            // Complete, Delivery and Takeout share icon_drink_s, and every
                            // remaining state falls back to icon_arlam_s.
                            if (kotlin.collections.CollectionsKt.listOf(new OrderState[]{OrderState.Complete, OrderState.Delivery, OrderState.Takeout}).contains(state))
                                iconId = R.drawable.icon_drink_s;
                            else
                                iconId = R.drawable.icon_arlam_s;

                        }
                    } else {
                        if (kotlin.collections.CollectionsKt.listOf(new ActionType[]{ActionType.COUPON, ActionType.POINT, ActionType.STAMP, ActionType.COUPON_STAMP}).contains(type))
                            iconId = R.drawable.icon_point_s;

                        else
                            iconId = R.drawable.icon_arlam_s;
                    }

                } catch (Throwable ex) {
                    // Any error during type or state resolution is logged, and the row still gets
                    // icon_arlam_s.
                    LLog.e(ex);

                    iconId = R.drawable.icon_arlam_s;
                }
            }
        }

        // Computed even when no mask matches, but only used in the 0x5 block below.
        boolean visibleDate = !TextUtils.isEmpty(date);


        if ((flags & 5L) != 0L) {
            BindingAdaptersKt.setVisible(this.iconView, visible);
            BindingAdaptersKt.setImageRes(this.stateIconView, iconId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateView, date);
            BindingAdaptersKt.setVisible(this.dateView, visibleDate);
            BindingAdaptersKt.setVisible(this.actionView, actionVisible);

        }

        // Listeners are attached only on passes that contain bit 4, the first pass included.
        if ((flags & 4L) != 0L) {
            this.rootLayout.setOnClickListener(rootClickListener);
            this.actionView.setOnClickListener(actionClickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the bits with 4, which the 0x5 mask includes, so the next pass rebinds
            // every view and reattaches the listeners.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int index) {
        // This binding handles no field changes; every call returns false.
        return false;
    }
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
