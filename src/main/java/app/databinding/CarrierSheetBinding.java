/*
 * Binds a carrier selection sheet with four checkable payment-mode options, a header label and a
 * close target. Each of these views gets a listener that calls onItemClick, which either writes a
 * payment mode into the view model or, through the fragment, reports the chosen mode and dismisses
 * the sheet. Observers of the view model's carrier LiveData and checking StateFlow set bits in
 * dirtyFlags. executeBindings takes and clears those bits under the lock and redraws only what
 * they cover: the checked option from carrier, and the visibility of the two rapping options from
 * checking. The constructor's invalidateAll must run first, because only that full pass attaches
 * the click listeners.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.binding.adapters.BindingAdaptersKt;
import app.binding.callback.ItemClickCallback;
import app.binding.callback.ItemClickListener;
import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.ui.order.carrier.OrderCarrierFragment;
import com.cylador.foodproapp.syvavia.ui.order.carrier.OrderCarrierViewModel;
import types.PaymentMode;

public final class CarrierSheetBinding extends CarrierBindingBase implements ItemClickCallback {

    /**
     * Maps the view ids that carry no binding expression to their slots (7 to 11) in the array
     * mapBindings fills; slots 0 to 6 hold the tagged views the constructor casts.
     */
    public static final SparseIntArray CARRIER_VIEW_IDS;

    static {
        CARRIER_VIEW_IDS = new SparseIntArray();
        CARRIER_VIEW_IDS.put(R.id.drag_top, 7);
        CARRIER_VIEW_IDS.put(R.id.text_title, 8);
        CARRIER_VIEW_IDS.put(R.id.icon_close, 9);
        CARRIER_VIEW_IDS.put(R.id.barrier_title_bottom, 10);
        CARRIER_VIEW_IDS.put(R.id.divider_header_bottom, 11);
    }

    /**
     * Bits: 1 carrier changed, 2 checking changed, 8 view model replaced, 16 full pass that also
     * sets the click listeners. Starting at -1 keeps hasPendingBindings true until the
     * constructor's invalidateAll narrows the value to 16.
     */
    public long dirtyFlags = -1L;
    public final CheckedTextView noneOption;
    public final CheckedTextView defaultOption;
    public final CheckedTextView onlyRappingOption;
    public final CheckedTextView withRappingOption;
    public final TextView label;
    public final ItemClickListener headerClickListener;
    public final ItemClickListener onlyRappingClickListener;
    public final ItemClickListener noneClickListener;
    public final ItemClickListener closeClickListener;
    public final ItemClickListener withRappingClickListener;
    public final ItemClickListener defaultClickListener;

    public CarrierSheetBinding(View view) {
        // 12 is the slot count: seven tagged views at indexes 0 to 6 plus the five id-mapped ones.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 12, null, CARRIER_VIEW_IDS));
    }

    // The bound views are looked up once and handed to the base constructor.
    private CarrierSheetBinding(View view, Object[] objs) {
        // Each tag is cleared once its view has been taken, since the layout tags only served to
        // locate the views.
        super(null, view, (View) objs[1]);
        this.rootView.setTag(null);
        ((LinearLayout) objs[0]).setTag(null);
        this.noneOption = (CheckedTextView) objs[2];
        this.noneOption.setTag(null);
        this.defaultOption = (CheckedTextView) objs[3];
        this.defaultOption.setTag(null);
        this.onlyRappingOption = (CheckedTextView) objs[4];
        this.onlyRappingOption.setTag(null);
        this.withRappingOption = (CheckedTextView) objs[5];
        this.withRappingOption.setTag(null);
        this.label = (TextView) objs[6];
        this.label.setTag(null);
        setRootTag(view);
        // The number given to each listener is the position onItemClick receives: 1 close, 2 none,
        // 3 default, 4 only-rapping, 5 with-rapping, 6 header.
        this.headerClickListener = new ItemClickListener(this, 6);
        this.onlyRappingClickListener = new ItemClickListener(this, 4);
        this.noneClickListener = new ItemClickListener(this, 2);
        this.closeClickListener = new ItemClickListener(this, 1);
        this.withRappingClickListener = new ItemClickListener(this, 5);
        this.defaultClickListener = new ItemClickListener(this, 3);
        // Schedules the first full pass (bit 16), which attaches these listeners to their views.
        invalidateAll();
    }

    private boolean onChangeCarrier(androidx.lifecycle.LiveData observableValue, int i) {
        // Only fieldId 0, a whole-value change, marks the carrier bit; any other id returns false,
        // so no rebind is requested.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeCheckingCarrier(kotlinx.coroutines.flow.StateFlow observableValue, int i) {
        // Same rule as onChangeCarrier, applied to bit 2 for the checking StateFlow.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is enough, because 16 falls inside every mask
            // executeBindings tests (27, 25, 26 and 16), so every part is redrawn.
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object observer, int fieldId) {
        // The local field id is the slot used when registering in executeBindings: 0 for carrier,
        // 1 for checking; any other slot reports no change.
        if (i == 0) {
            return onChangeCarrier((androidx.lifecycle.LiveData) observer, fieldId);
        }
        if (i != 1) {
            return false;
        }
        return onChangeCheckingCarrier((kotlinx.coroutines.flow.StateFlow) observer, fieldId);
    }

    @Override
    public final void onItemClick(int position) {
        switch (position) {
            case 1: {
                // carrierAdapter holds the fragment; with none set, clicks on close or the header
                // do nothing.
                OrderCarrierFragment orderCarrierFragment = this.carrierAdapter;
                if (orderCarrierFragment != null) {
                    orderCarrierFragment.dismiss();
                }
                break;
            }
            case 2: {
                OrderCarrierViewModel orderCarrierViewModel = this.carrierViewModel;
                if (orderCarrierViewModel != null) {
                    // Each option only writes its mode into the view model; with no view model
                    // set, the click is dropped.
                    orderCarrierViewModel.setPaymentMode(PaymentMode.None);
                    return;
                }
                break;
            }
            case 3: {
                OrderCarrierViewModel orderCarrierViewModel = this.carrierViewModel;
                if (orderCarrierViewModel != null) {
                    orderCarrierViewModel.setPaymentMode(PaymentMode.Default);
                    return;
                }
                break;
            }
            case 4: {
                OrderCarrierViewModel orderCarrierViewModel = this.carrierViewModel;
                if (orderCarrierViewModel != null) {
                    orderCarrierViewModel.setPaymentMode(PaymentMode.OnlyRapping);
                    return;
                }
                break;
            }
            case 5: {
                OrderCarrierViewModel orderCarrierViewModel = this.carrierViewModel;
                if (orderCarrierViewModel != null) {
                    orderCarrierViewModel.setPaymentMode(PaymentMode.WithRapping);
                    return;
                }
                break;
            }
            case 6: {
                OrderCarrierFragment orderCarrierFragment = this.carrierAdapter;
                if (orderCarrierFragment != null) {
                    // The header reads the mode from the fragment's own view model, not from
                    // carrierViewModel; while that value is null the sheet stays open and no
                    // result is sent.
                    PaymentMode paymentMode = orderCarrierFragment.getCarrierViewModel().carrier
                            .getValue();
                    if (paymentMode != null) {
                        // The result callback is optional, but the sheet is dismissed whether or
                        // not one is set.
                        kotlin.jvm.functions.Function1 resultCallback = orderCarrierFragment.getOnResult();
                        if (resultCallback != null) {
                            resultCallback.invoke(paymentMode);
                        }
                        orderCarrierFragment.dismiss();
                    }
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
        boolean z;
        long j;
        boolean z2;
        boolean z3;
        boolean z4;
        boolean z5 = false;
        // Copying and zeroing the flags under the lock means changes that arrive during this pass
        // set fresh bits for the next one.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        OrderCarrierViewModel orderCarrierViewModel = this.carrierViewModel;
        // 27 = 16|8|2|1, every change that touches the view model's values. Example: with only bit
        // 2 set (j = 2) the carrier block is skipped and the four check flags stay false, but they
        // are not applied either, since 25 & 2 is 0.
        if ((27 & j) != 0) {
            if ((25 & j) != 0) {
                androidx.lifecycle.LiveData observableValue = orderCarrierViewModel == null ? null : orderCarrierViewModel.carrier;
                // Registering in slot 0 moves the observer onto the current view model's carrier,
                // or removes it when there is no view model.
                updateLiveDataRegistration(0, observableValue);
                // A null view model or a null value leaves all four flags false, so no option is
                // checked.
                PaymentMode paymentMode = observableValue == null ? null : (PaymentMode) observableValue.getValue();
                z2 = paymentMode == PaymentMode.OnlyRapping;
                z4 = paymentMode == PaymentMode.None;
                z = paymentMode == PaymentMode.WithRapping;
                z3 = paymentMode == PaymentMode.Default;
            } else {
                z4 = false;
                z3 = false;
                z2 = false;
                z = false;
            }
            if ((26 & j) != 0) {
                kotlinx.coroutines.flow.StateFlow observableField = orderCarrierViewModel == null ? null : orderCarrierViewModel.checking;
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, observableField);
                // safeUnbox turns a missing value into false, which hides both rapping options.
                if (androidx.databinding.ViewDataBinding.safeUnbox(observableField == null ? null : (Boolean) observableField.getValue())) {
                    z5 = true;
                }
            }
        } else {
            z4 = false;
            z3 = false;
            z2 = false;
            z = false;
        }
        // Listeners are attached only on the full pass.
        if ((16 & j) != 0) {
            this.rootView.setOnClickListener(this.closeClickListener);
            this.noneOption.setOnClickListener(this.noneClickListener);
            this.defaultOption.setOnClickListener(this.defaultClickListener);
            this.onlyRappingOption.setOnClickListener(this.onlyRappingClickListener);
            this.withRappingOption.setOnClickListener(this.withRappingClickListener);
            this.label.setOnClickListener(this.headerClickListener);
        }
        if ((25 & j) != 0) {
            this.noneOption.setChecked(z4);
            this.defaultOption.setChecked(z3);
            this.onlyRappingOption.setChecked(z2);
            this.withRappingOption.setChecked(z);
        }
        if ((26 & j) != 0) {
            // Both rapping options share the checking flag and are shown only while it is true.
            BindingAdaptersKt.setVisible(this.onlyRappingOption, z5);
            BindingAdaptersKt.setVisible(this.withRappingOption, z5);
        }
    }

    @Override
    public final void setViewModel(OrderCarrierViewModel viewModel) {
        // Bit 8 falls in masks 25 and 26, so a new view model redraws both the checks and the
        // option visibility and re-registers both observers.
        this.carrierViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        requestRebind();
    }

    /** The layout's variables: the sheet's view model and its fragment (carrierAdapter). */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // variableId is ignored; the variable's type alone picks the setter, and any other type
        // returns false.
        if (variable instanceof OrderCarrierViewModel) {
            setViewModel((OrderCarrierViewModel) variable);
            return true;
        }
        if (variable instanceof OrderCarrierFragment) {
            setHandler((OrderCarrierFragment) variable);
            return true;
        }
        return false;
    }
}
