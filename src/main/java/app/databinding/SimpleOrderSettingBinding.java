/*
 * Binds a simple-order setting card made of two buttons and an included order item layout whose
 * variables are forwarded from this binding. Base class setters mark bits in dirtyFlags;
 * executeBindings passes each changed value to the included binding and then runs that binding in
 * the same pass, so the two stay in step. The first button restarts an add-to-cart coroutine. The
 * second checks the order's place and an alert preference, then either adds the order to the cart
 * or shows a dialog.
 */
package app.databinding;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.binding.callback.ItemClickCallback;
import app.binding.callback.ItemClickListener;
import app.dialog.DialogHelper;
import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.data.rcp.SimpleOrder;
import com.cylador.foodproapp.syvavia.ui.settings.simple.AddToCartCoroutine;
import com.cylador.foodproapp.syvavia.ui.settings.simple.OrderSettingSimpleFragment;
import com.cylador.foodproapp.syvavia.ui.settings.simple.SimpleOrderDialogCallback;
import com.lantevik.utils.LLog;
import app.callback.DialogCallback;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;
import style.DialogButtonStyle;
import lc.SettingPreference;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.databinding.ViewDataBinding;
import place.PlaceTypeMapper;
import common.DeleteAction;
import common.PickupType;

public final class SimpleOrderSettingBinding extends OrderSettingSimpleBinding3 implements ItemClickCallback {

    /**
     * Five binding slots, with the included order item at slot 4 placed inside the view at slot 1.
     */
    public static final IncludedLayouts includedLayouts = new IncludedLayouts(5);

    public final TextView firstButton;
    public final TextView secondButton;

    public final ItemClickListener firstClickListener;
    public final ItemClickListener secondClickListener;

    public final SimpleOrderItemBinding includedSettingItem;

    public long dirtyFlags = -1L;

    static {
        includedLayouts.setIncludes(1, new String[]{"include_item_order_setting_simple_order"}, new int[]{4}, new int[]{R.layout.include_item_order_setting_simple_order});
    }

    public SimpleOrderSettingBinding(View view) {
        super(0, view, null);
        // Slot 0 is the card root, 1 the linear layout holding the include, 2 and 3 the buttons,
        // and 4 the included binding.
        Object[] p10 = ViewDataBinding.mapBindings(null, view, 5, includedLayouts, null);

        ((CardView) p10[0]).setTag((Object) null);
        ((LinearLayout) p10[1]).setTag((Object) null);

        SimpleOrderItemBinding simpleOrderItemBinding = (SimpleOrderItemBinding) p10[4];
        this.includedSettingItem = simpleOrderItemBinding;
        // Makes the included binding's rebind requests go through this binding; skipped when no
        // included binding was found.
        if (simpleOrderItemBinding != null) {
            setContainedBinding(simpleOrderItemBinding);
        }

        TextView textView = (TextView) p10[2];
        this.firstButton = textView;
        textView.setTag((Object) null);
        TextView textView2 = (TextView) p10[3];
        this.secondButton = textView2;
        textView2.setTag((Object) null);

        setRootTag(view);
        // Ids 1 and 2 let onItemClick tell the two buttons apart.
        this.firstClickListener = new ItemClickListener(this, 1);
        this.secondClickListener = new ItemClickListener(this, 2);

        invalidateAll();
    }

    @Override
    public final void onItemClick(int i10) {
        if (i10 != 1) {
            if (i10 == 2) {
                OrderSettingSimpleFragment simpleFragment = this.fragment;
                SimpleOrder simpleOrder = this.order;

                if (simpleFragment != null) {
                    // Any failure in this branch, such as an unattached fragment making
                    // requireContext throw or a null order, is logged instead of thrown.
                    try {
                        int place = simpleOrder.getPlace();
                        PlaceTypeMapper placeTypeMapper = PickupType.placeTypeMapper;
                        // Place 2 only shows a confirm dialog with the not-delivery message, and
                        // the order is not added.
                        if (place == 2) {
                            Context context = simpleFragment.requireContext();
                            String str3 = simpleFragment.getString(R.string.message_order_check_simple_order_not_delivery);
                            DialogHelper.showConfirmDialog(context, null, str3, null, null, false, false, new DialogCallback(5), 250);

                        } else if (simpleOrder.getAlertTumbler()) {
                            // Per-order key built from the order id, defaulting to false; when
                            // false, the option dialog is shown and its callback handles the
                            // order, and when true the alert is skipped and the order is added at
                            // once.
                            boolean booleanValue = ((Boolean) SettingPreference.readValue(simpleFragment.requireContext(), "SIMPLE_ORDER_DO_NOT_TUMBLER_ALERT_" + simpleOrder.getId(), Boolean.FALSE)).booleanValue();

                            if (!booleanValue) {
                                DialogButtonStyle dialogs = DialogHelper.dialogs;

                                Context context = simpleFragment.requireContext();
                                DialogHelper.showOptionDialogAlt(simpleOrder.getId(), context, new SimpleOrderDialogCallback(simpleFragment, simpleOrder, 1));
                            } else {
                                simpleFragment.addOrderToCart(simpleOrder);
                            }
                        } else {
                            simpleFragment.addOrderToCart(simpleOrder);
                        }
                    } catch (Throwable th2) {
                        LLog.e(th2);
                    }
                }
            }
        } else {
            OrderSettingSimpleFragment simpleFragment2 = this.fragment;
            SimpleOrder simpleOrder2 = this.order;

            if (simpleFragment2 != null) {
                // Cancels the previous add-to-cart job first, so repeated taps leave only the
                // newest coroutine running; the new job is kept on the fragment for the next tap.
                Job job = simpleFragment2.addToCartJob;
                if (job != null) {
                    job.cancel(null);
                }

                simpleFragment2.addToCartJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(simpleFragment2), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AddToCartCoroutine(simpleFragment2, simpleOrder2, null, 0));
            }
        }
    }

    @Override
    public final void executeBindings() {
        long j10;
        long j12;

        synchronized(this) {
            j12 = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        int q10 = this.position;

        OrderSettingSimpleFragment orderSettingSimpleFragment = this.fragment;
        SimpleOrder simpleOrder = this.order;

        String str = this.title;

        // Bit 1 carries position, 2 the fragment, 4 the order and 8 the title, and bit 16, the
        // full bind from invalidateAll, selects all four. Example: flags of 4 forward only the
        // order, while 16 forwards everything.
        j10 = 0x11L & j12;
        long j13 = 0x12L & j12;

        long j14 = j12 & 0x14L;
        long j15 = j12 & 0x18L;
        // Only on a full bind: the included item's delete action is reset to None and both click
        // listeners are attached.
        if ((j12 & 0x10L) != 0) {
            this.includedSettingItem.setSettingItem(DeleteAction.None);

            this.firstButton.setOnClickListener(this.firstClickListener);
            this.secondButton.setOnClickListener(this.secondClickListener);
        }
        if (j14 != 0) {
            SimpleOrderItemBinding simpleOrderItemBinding = this.includedSettingItem;
            simpleOrderItemBinding.setOrder(simpleOrder);
        }
        if (j15 != 0) {
            this.includedSettingItem.setLabel(str);
        }
        if (j10 != 0) {
            this.includedSettingItem.setCount(q10);
        }
        if (j13 != 0) {
            this.includedSettingItem.setSettingFragment(orderSettingSimpleFragment);
        }
        // Runs the included binding's pending work now, after all its setters, instead of leaving
        // it to a later rebind.
        executeBindingsOn(this.includedSettingItem);
    }


    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending if either this binding or the included one has unbound changes.
        return this.includedSettingItem.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x10L;
        }
        // The included binding is invalidated too, so a full rebind also redraws the included
        // item.
        this.includedSettingItem.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i10, Object obj, int i11) {
        // No observable fields are registered, so there is nothing to react to.
        return false;
    }

    // The adapter that sets the row's fields asks for the rebind (SettingListAdapter)
    @Override
    public final void requestRebind() {
        super.requestRebind();
    }

    // The row's variables are set as its fields (SettingListAdapter), none by variable id
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

}
