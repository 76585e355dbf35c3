/*
 * Concrete binding for the order points sheet. It maps the inflated views into slots, wires three
 * click callbacks back to PointFragment, and turns PointViewModel state into the check box's
 * checked state, enabled state and explanation text, plus the point amount label. Values flow from
 * the view model's LiveData and StateFlow into onFieldChange, which sets one dirty bit per source.
 * executeBindings then reads only the sources whose bits are set and writes only the views those
 * bits affect; mDirtyFlags is read and changed under the binding's own lock. Clicks run through
 * onItemClick, which reads the fragment and view model at click time, so a handler does nothing
 * while the fragment, and for the check box also the view model, is unset.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.data.rcp.RcpBenefit;
import com.cylador.foodproapp.syvavia.ui.more.config.ConfigToggleCoroutine;
import com.cylador.foodproapp.syvavia.ui.order.point.PointFragment;
import com.cylador.foodproapp.syvavia.ui.order.point.PointViewModel;

import app.binding.adapters.BindingAdaptersKt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.callback.ItemClickCallback;
import app.binding.callback.ItemClickListener;
import kotlinx.coroutines.Job;
import app.image.ImageLoader;
import app.membership2.PointSummary;
import androidx.lifecycle.LifecycleOwner;
import app.order.RcpCharge;
import app.bridge.AppUtils;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

/**
 * Extends PointOrderBinding for the typed views and variables, and implements ItemClickCallback so
 * each ItemClickListener can report its id back to onItemClick.
 */
public final class OrderPointBinding extends PointOrderBinding implements ItemClickCallback {
    /**
     * Eleven binding slots in all: slots 0 to 4 are the root and the views found by their binding
     * tags, slot 5 is the included loading layout, and slots 6 to 10 are views found by id.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(11);
    public static final SparseIntArray sViewsWithIds;

    /**
     * Bit map of pending work. Bits 0x1 to 0x20 are the six observed sources in slot order, 0x40
     * is the fragment, 0x80 the view model and 0x100 a full invalidate. Bits 0x200 to 0x1000 are
     * only added inside executeBindings to pick a branch. The constructor's invalidateAll replaces
     * the -1 start value.
     */
    public long mDirtyFlags = -1L;
    public final CheckedTextView pointCheck;

    public final TextView pointAmountText;
    public final LoadingBinding loadingBinding;
    public final ItemClickListener pointAmountCallback;
    public final ItemClickListener pointCheckCallback;
    public final ItemClickListener pointApplyCallback;

    static {
        // Index 0 places the include under the root layout; its binding lands in slot 5.
        sIncludes.setIncludes(0, new String[]{"loading"}, new int[]{5}, new int[]{R.layout.loading});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.drag_top, 6);
        sViewsWithIds.put(R.id.text_title, 7);
        sViewsWithIds.put(R.id.icon_close, 8);
        sViewsWithIds.put(R.id.barrier_title_bottom, 9);
        sViewsWithIds.put(R.id.divider_header_bottom, 10);
    }

    public OrderPointBinding(View root) {
        // mapBindings walks the inflated tree once and returns the views and the included binding
        // in slot order.
        this(root, ViewDataBinding.mapBindings(null, root, 11, sIncludes, sViewsWithIds));
    }

    // the mapped views are needed before the super constructor runs
    private OrderPointBinding(View root, Object[] bindings) {
        // The view in slot 1 and the RecyclerView in slot 3 go to PointOrderBinding, which is
        // where the recyclerView field used below comes from.
        super(null, root, (View) bindings[1], (RecyclerView) bindings[3]);
        Barrier barrier9 = (Barrier) bindings[9];
        View dragTop6 = (View) bindings[6];
        View dividerHeaderBottom10 = (View) bindings[10];
        ImageView iconClose8 = (ImageView) bindings[8];
        TextView textTitle7 = (TextView) bindings[7];

        // mapBindings has already found the tagged views, so their binding tags are cleared.
        // setRootTag then marks the root with this binding so it can be looked up from the view.
        rootView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.loadingBinding = (LoadingBinding) bindings[5];
        // Registers the included loading binding as a child, so its rebind requests go through
        // this binding.
        if (loadingBinding != null) {
            setContainedBinding(loadingBinding);
        }
        this.pointCheck = (CheckedTextView) bindings[2];
        this.pointCheck.setTag(null);
        this.pointAmountText = (TextView) bindings[4];
        this.pointAmountText.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);

        // Ids 1 to 3 select the cases in onItemClick: pointCheckCallback (1) is attached to the
        // root view, pointApplyCallback (2) to the check box and pointAmountCallback (3) to the
        // amount text.
        pointAmountCallback = new ItemClickListener(this, 3);
        pointCheckCallback = new ItemClickListener(this, 1);
        pointApplyCallback = new ItemClickListener(this, 2);
        // Sets only 0x100, which is in every mask checked in executeBindings, so the first pass
        // computes every view and attaches the listeners.
        invalidateAll();
    }

    /**
     * position is the listener id given in the constructor, not a list position. Case 1 needs only
     * the fragment.
     */
    @Override
    public final void onItemClick(int position) {
        boolean isToggled = false;
        switch (position) {
            case 1: {
                PointFragment pointfragment = pointListModel;
                if (pointfragment != null) {
                    pointfragment.E0();
                }
                break;
            }
            case 2: {
                // Id 2, the check box. The view model's pointToggled value at click time becomes
                // the argument of a new ConfigToggleCoroutine launched in the fragment's lifecycle
                // scope, so the job ends when that lifecycle ends. This case needs both the
                // fragment and the view model.
                PointFragment pointfragment3 = pointListModel;
                PointViewModel pointviewmodel = pointViewModel;
                if (pointfragment3 != null && pointviewmodel != null) {
                    androidx.lifecycle.LiveData w = pointviewmodel.pointToggled;
                    if (w != null) {
                        // A null value unboxes to false instead of throwing.
                        isToggled = ViewDataBinding.safeUnbox((Boolean) w.getValue());
                        // restart the toggle job with the current switch state
                        Job toggleJob = pointfragment3.pointToggleJob;
                        // Cancelling the previous job before replacing the reference means rapid
                        // taps leave only the latest job uncancelled.
                        if (toggleJob != null) {
                            toggleJob.cancel(null);
                        }
                        pointfragment3.pointToggleJob = kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(pointfragment3), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                                (kotlin.jvm.functions.Function2) new ConfigToggleCoroutine(pointfragment3, isToggled, 2));
                    }
                }
                break;
            }
            case 3: {
                PointFragment pointfragment = pointListModel;
                if (pointfragment != null) {
                    // Id 3, the amount text. It reads through the fragment's own view model rather
                    // than the bound one, and does nothing unless both pointToggled and
                    // pointCharge hold values. Example: toggled true with a charge present sends
                    // true and the charge as an RcpBenefit to pendingOrderListener, then calls E0;
                    // with no charge, neither call happens.
                    Boolean toggled3 = pointfragment.getViewModel().pointToggled.getValue();
                    if (toggled3 != null) {
                        RcpCharge rcpCharge = pointfragment.getViewModel().pointCharge.getValue();
                        if (rcpCharge != null) {
                            RcpBenefit selected = rcpCharge.toRcpBenefit();
                            kotlin.jvm.functions.Function2 pendingorderlistener = pointfragment.pendingOrderListener;
                            if (pendingorderlistener != null) {
                                pendingorderlistener.invoke(toggled3, selected);
                            }

                            // E0 runs even when no pendingOrderListener is set, as long as a
                            // charge exists.
                            pointfragment.E0();
                        }
                    }
                }
                break;
            }
            default: {
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Takes and clears the dirty bits under the lock. A change that arrives while the views
        // are being written then sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        PointViewModel viewModel = pointViewModel;
        boolean pointToggledValue;
        Boolean isLoadingValue;
        boolean pointDisabledValue;
        boolean checkEnabled;
        RcpCharge rcpCharge;
        boolean rcpChargeIsNull;
        // 0x1bf is every source bit plus the view model and full-invalidate bits. Only a fragment
        // change (0x40) skips all reads, because the fragment is read at click time.
        if ((flags & 0x1bfL) != 0L) {
            if ((flags & 0x181L) != 0L) {
                androidx.lifecycle.LiveData pointToggled;
                if (viewModel != null) {
                    pointToggled = viewModel.pointToggled;
                } else {
                    pointToggled = null;
                }

                // Ties slot 0 to this LiveData, so its changes come back through onFieldChange
                // with localFieldId 0.
                updateLiveDataRegistration(0, pointToggled);
                // safeUnbox turns a null value into false, so an unset toggle shows as unchecked.
                if (ViewDataBinding.safeUnbox(pointToggled != null ? (Boolean) pointToggled.getValue() : null)) {
                    pointToggledValue = true;
                } else {
                    pointToggledValue = false;
                }
            } else {
                pointToggledValue = false;
            }
            if ((flags & 0x182L) != 0L) {
                androidx.lifecycle.LiveData isLoading;
                if (viewModel != null) {
                    isLoading = viewModel.isLoading;
                } else {
                    isLoading = null;
                }

                updateLiveDataRegistration(1, isLoading);
                if (isLoading != null) {
                    isLoadingValue = (Boolean) isLoading.getValue();
                } else {
                    isLoadingValue = null;
                }
            } else {
                isLoadingValue = null;
            }
            // 0x1ac covers the disabled flag plus the two sources its explanation texts use (0x8
            // summary, 0x20 available point). A change in either text source therefore re-runs
            // this choice and sets 0x1000 or 0x800 again.
            long pointDisabledDirty = flags & 0x1acL;
            if (pointDisabledDirty != 0L) {
                androidx.lifecycle.LiveData pointDisabled;
                if (viewModel != null) {
                    pointDisabled = viewModel.pointDisabled;
                } else {
                    pointDisabled = null;
                }

                updateLiveDataRegistration(2, pointDisabled);
                pointDisabledValue = ViewDataBinding.safeUnbox(pointDisabled != null ? (Boolean) pointDisabled.getValue() : null);
                if (pointDisabledDirty != 0L) {
                    // 0x1000: explain with the point summary, 0x800: explain with the available point
                    if (pointDisabledValue) {
                        flags |= 0x1000L;
                    } else {
                        flags |= 0x800L;
                    }
                }
                // checkEnabled is true only when 0x184 bits are dirty and pointDisabled is not
                // true. When only 0x8 or 0x20 changed, it is computed as false but not applied,
                // because the setEnabledState call below needs 0x184.
                checkEnabled = (flags & 0x184L) != 0L && !pointDisabledValue;
            } else {
                pointDisabledValue = false;
                checkEnabled = false;
            }
            long pointChargeDirty = flags & 0x190L;
            if (pointChargeDirty != 0L) {
                androidx.lifecycle.LiveData pointCharge;
                if (viewModel != null) {
                    pointCharge = viewModel.pointCharge;
                } else {
                    pointCharge = null;
                }

                updateLiveDataRegistration(4, pointCharge);
                if (pointCharge != null) {
                    rcpCharge = (RcpCharge) pointCharge.getValue();
                } else {
                    rcpCharge = null;
                }

                // 0x400 marks a missing charge and 0x200 a present one; only 0x200 lets
                // chargedPoint read getPointAmount.
                rcpChargeIsNull = rcpCharge == null;
                if (pointChargeDirty != 0L) {
                    if (rcpChargeIsNull) {
                        flags |= 0x400L;
                    } else {
                        flags |= 0x200L;
                    }
                }
            } else {
                rcpCharge = null;
                rcpChargeIsNull = false;
            }
        } else {
            isLoadingValue = null;
            rcpCharge = null;
            pointToggledValue = false;
            pointDisabledValue = false;
            checkEnabled = false;
            rcpChargeIsNull = false;
        }

        // Example: a charge whose getPointAmount is 500 gives chargedPoint 500; with no charge, or
        // without the 0x200 bit, it is 0.
        int chargedPoint = (flags & 0x200L) != 0L && rcpCharge != null ? rcpCharge.getPointAmount() : 0;

        String explainDisabledText;
        if ((flags & 0x1000L) != 0L) {
            kotlinx.coroutines.flow.StateFlow pointFlow;
            if (viewModel != null) {
                pointFlow = viewModel.pointSummary;
            } else {
                pointFlow = null;
            }

            // The point summary is a StateFlow, so it uses the StateFlow registration on slot 3,
            // and it is registered only when the disabled branch (0x1000) runs.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 3, pointFlow);
            PointSummary pointSummary;
            if (pointFlow != null) {
                pointSummary = (PointSummary) pointFlow.getValue();
            } else {
                pointSummary = null;
            }

            // A missing summary formats a minimum of 0 into the disabled explanation.
            Object[] args = {AppUtils.formatNumber(pointSummary != null ? pointSummary.minimumPoint : 0)};
            explainDisabledText = this.pointCheck.getResources().getString(R.string.word_format_order_point_explain_when_disable, args);
        } else {
            explainDisabledText = null;
        }

        String explainText;
        if ((flags & 0x800L) != 0L) {
            androidx.lifecycle.LiveData availablePoint;
            if (viewModel != null) {
                availablePoint = viewModel.availablePoint;
            } else {
                availablePoint = null;
            }

            updateLiveDataRegistration(5, availablePoint);
            // Slot 5 is registered only on the available branch (0x800); a null available point
            // formats as 0.
            Object[] args = {AppUtils.formatNumber(ViewDataBinding.safeUnbox(availablePoint != null ? (Integer) availablePoint.getValue() : null))};
            explainText = this.pointCheck.getResources().getString(R.string.word_format_order_point_explain_when_available, args);
        } else {
            explainText = null;
        }

        long pointAmountDirty = flags & 0x190L;
        String pointAmountString;
        if (pointAmountDirty != 0L) {
            // The label is rebuilt whenever the charge or the view model changes. rcpChargeIsNull
            // forces 0, so a missing charge still yields a label.
            Object[] args = {AppUtils.formatNumber(rcpChargeIsNull ? 0 : chargedPoint)};
            pointAmountString = this.pointAmountText.getResources().getString(R.string.word_use_point_amount, args);
        } else {
            pointAmountString = null;
        }

        long explainDirty = flags & 0x1acL;
        // explainText starts as the available-point text and is swapped for the disabled text when
        // pointDisabled is true; each text was built above only if its branch bit was set.
        if (explainDirty != 0L) {
            if (pointDisabledValue) {
                explainText = explainDisabledText;
            }
        } else {
            explainText = null;
        }

        // Listeners and the list spacing are applied only on a full invalidate (0x100), not on
        // each data change.
        if ((flags & 0x100L) != 0L) {
            rootView.setOnClickListener(pointCheckCallback);
            this.pointCheck.setOnClickListener(pointApplyCallback);
            this.pointAmountText.setOnClickListener(pointAmountCallback);
            RecyclerView recyclerview4 = this.recyclerView;
            ImageLoader.setItemSpacing(recyclerview4, R.dimen.dp_15, recyclerview4);
        }
        if ((flags & 0x182L) != 0L) {
            // isLoading is passed through as a Boolean and may be null.
            this.loadingBinding.setChecked(isLoadingValue);
        }
        if ((flags & 0x181L) != 0L) {
            this.pointCheck.setChecked(pointToggledValue);
        }
        if ((flags & 0x184L) != 0L) {
            BindingAdaptersKt.setEnabledState(this.pointCheck, checkEnabled);
        }
        if (explainDirty != 0L) {
            BindingAdaptersKt.setHtmlText(this.pointCheck, explainText);
        }
        if (pointAmountDirty != 0L) {
            TextViewBindingAdapter.setText(this.pointAmountText, pointAmountString);
        }
        // Runs the included loading binding's pending work after its value has been set above.
        executeBindingsOn(this.loadingBinding);
    }

    /**
     * Also reports pending work in the included loading binding, which keeps its own dirty bits.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (loadingBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the dirty bits with 0x100 rather than adding to them, and invalidates the
            // included binding too.
            mDirtyFlags = 256L;
        }
        loadingBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Maps each observed slot to its dirty bit: slot 0 sets 0x1 (pointToggled), 1 sets 0x2
     * (isLoading), 2 sets 0x4 (pointDisabled), 3 sets 0x8 (point summary StateFlow), 4 sets 0x10
     * (pointCharge) and 5 sets 0x20 (availablePoint). Any other slot returns false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelPointToggled((androidx.lifecycle.LiveData) object, fieldId);
            }
            case 1: {
                return onChangeViewModelIsLoading((androidx.lifecycle.LiveData) object, fieldId);
            }
            case 2: {
                return onChangeViewModelPointFlow((androidx.lifecycle.LiveData) object, fieldId);
            }
            case 3: {
                return onChangeViewModelPointAmount((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            }
            case 4: {
                return onChangeViewModelPointRate2Dirty((androidx.lifecycle.LiveData) object, fieldId);
            }
            case 5: {
                return onChangeViewModelPointAmount((androidx.lifecycle.LiveData) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModelPointToggled(androidx.lifecycle.LiveData countFlow, int field) {
        // Only field id 0, the whole-value change, sets a bit; any other field id returns false,
        // so no rebind is scheduled.
        switch (field) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelIsLoading(androidx.lifecycle.LiveData countFlow, int field) {
        switch (field) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelPointFlow(androidx.lifecycle.LiveData countFlow, int field) {
        switch (field) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelPointAmount(kotlinx.coroutines.flow.StateFlow objectObservableField, int field) {
        switch (field) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 8L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelPointRate2Dirty(androidx.lifecycle.LiveData objectObservableValue, int field) {
        switch (field) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 16L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelPointAmount(androidx.lifecycle.LiveData objectObservableValue, int field) {
        switch (field) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 32L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Passes the owner to the included loading binding so its LiveData follows the same lifecycle.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loadingBinding.setLifecycleOwner(lifecycleOwner);
    }

    // The sheet's view model (dirty bit 0x80) and fragment (0x40), as PointFragment sets them.
    @Override
    public void setVm(PointViewModel viewModel) {
        // 0x80 is in every data mask, so a new view model re-reads every source the current
        // branches use and re-registers those slots.
        this.pointViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        requestRebind();
    }

    @Override
    public void setListener(PointFragment fragment) {
        // 0x40 is outside every mask in executeBindings, so this rebind writes no views; the
        // fragment is read when a click happens.
        this.pointListModel = fragment;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        requestRebind();
    }

    /** The layout's variables: the sheet's view model and its fragment (the click handler). */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variable instanceof PointViewModel) {
            setVm((PointViewModel) variable);
        } else if (variable instanceof PointFragment) {
            setListener((PointFragment) variable);
        } else {
            return false;
        }
        return true;
    }
}
