/*
 * Binds the order screen's point section: the row's visibility, whether the point selector is
 * enabled and checked, its message, and an apply row that shows how many points an RcpCharge used.
 * The data comes from LiveData fields and a StateFlow on the OrderCheckViewModel held in
 * mCartViewModel. executeBindings registers each source under a local id 0 to 5, and onFieldChange
 * turns a change of id n into dirty bit 1<<n, so only the dependent views are rewritten. Clicks on
 * the card, the title and the selector arrive as source ids 1, 2 and 3 and act on the
 * OrderActivity that mOrderViewModel must be.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.adapters.BindingAdaptersKt;
import app.binding.callback.ItemClickCallback;
import app.binding.callback.ItemClickListener;
import app.dialog.DialogHelper;
import app.membership2.PointSummary;
import app.order.RcpCharge;
import app.bridge.AppUtils;

import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.ui.order.OrderActivity;
import com.cylador.foodproapp.syvavia.ui.order.OrderCheckViewModel;
import com.cylador.foodproapp.syvavia.ui.order.OrderUpdateListener;
import com.cylador.foodproapp.syvavia.ui.order.OrderSelectionFunction;
import com.cylador.foodproapp.syvavia.ui.order.OrderSuspendFunction;
import com.cylador.foodproapp.syvavia.ui.order.point.PointFragment;

public final class OrderPointBinding2 extends OrderSelectBinding
        implements ItemClickCallback {
    /**
     * Maps the ids of views without binding expressions to slots 6 to 8 of the bindings array, so
     * mapBindings collects them too.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bits: 0x01 isPointHidden, 0x02 rcpCharge, 0x04 availablePoint, 0x08 isPointApplied, 0x10
     * isPointDisabled, 0x20 pointSummary, 0x40 order model, 0x80 cart model, 0x100 full rebind.
     * Bits from 0x200 up record branch choices inside executeBindings. The initial -1L is replaced
     * by the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayout pointRow;
    public final ConstraintLayout pointCard;
    public final LinearLayout applyRow;
    public final TextView pointAmountText;
    public final ItemClickListener orderClickHandler;
    public final ItemClickListener cardClickHandler;
    public final ItemClickListener applyClickHandler;

    static {
        sViewsWithIds.put(R.id.icon_arrow_point, 6);
        sViewsWithIds.put(R.id.view_guide_point, 7);
        sViewsWithIds.put(R.id.text_title_point, 8);
    }

    public OrderPointBinding2(View rootView) {
        this(rootView, androidx.databinding.ViewDataBinding.mapBindings(null, rootView, 9, null, sViewsWithIds));
    }

    private OrderPointBinding2(View rootView, Object[] bindings) {
        // The title and selector views (slots 2 and 3) go to OrderSelectBinding, which also
        // provides mOrderViewModel and mCartViewModel.
        super(null, rootView, (TextView) bindings[2], (CheckedTextView) bindings[3]);
        // Slots 6 to 8 are only cast here; no field keeps them.
        ImageView iconArrow = (ImageView) bindings[6];
        TextView pointTitleText = (TextView) bindings[8];
        View guidePoint = (View) bindings[7];
        this.title.setTag(null);
        this.selector.setTag(null);
        this.pointRow = (LinearLayout) bindings[0];
        this.pointRow.setTag(null);
        this.pointCard = (ConstraintLayout) bindings[1];
        this.pointCard.setTag(null);
        this.applyRow = (LinearLayout) bindings[4];
        this.applyRow.setTag(null);
        this.pointAmountText = (TextView) bindings[5];
        this.pointAmountText.setTag(null);
        setRootTag(rootView);
        // listeners
        this.orderClickHandler = new ItemClickListener(this, 3);
        this.cardClickHandler = new ItemClickListener(this, 1);
        this.applyClickHandler = new ItemClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int sourceId) {
        switch (sourceId) {
            case 1: {
                // Opens the point picker only when the cart model exposes isPointDisabled with a
                // false value and an order model is set. That value is unboxed directly, so it
                // must be non-null. The order model is cast to OrderActivity, so any other
                // OrderUpdateListener would throw ClassCastException.
                OrderUpdateListener orderViewModelCallback0 = this.mOrderViewModel;
                OrderCheckViewModel checkViewModelCallback0 = this.mCartViewModel;

                if (checkViewModelCallback0 != null) {
                    androidx.lifecycle.LiveData isPointDisabled = checkViewModelCallback0.isPointDisabled;
                    if (isPointDisabled != null && !(Boolean) isPointDisabled.getValue() && orderViewModelCallback0 != null) {
                        OrderActivity activity = (OrderActivity) orderViewModelCallback0;
                        androidx.fragment.app.FragmentManager manager = activity.getSupportFragmentManager();
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(manager, "getSupportFragmentManager(...)");
                        OrderSelectionFunction onSelected = new OrderSelectionFunction(activity, 1);
                        PointFragment pointFragment = new PointFragment();
                        // The picker reports its choice through an OrderSelectionFunction bound to
                        // the activity.
                        pointFragment.pendingOrderListener = onSelected;
                        pointFragment.show(manager, "ORDER_POINT_DIALOG_FRAGMENT");
                    }
                }
                break;
            }

            case 2: {
                OrderUpdateListener orderViewModelCallback1 = this.mOrderViewModel;

                if (orderViewModelCallback1 != null) {
                    // The title click opens DialogHelper on the activity whatever the cart model's
                    // state.
                    DialogHelper.open((OrderActivity) orderViewModelCallback1, true);
                }
                break;
            }

            case 3: {
                OrderUpdateListener orderViewModelCallback2 = this.mOrderViewModel;
                OrderCheckViewModel checkViewModelCallback2 = this.mCartViewModel;

                if (orderViewModelCallback2 != null && checkViewModelCallback2 != null) {
                    // Reads isPointApplied at click time and passes that value to
                    // OrderSuspendFunction; with no cart model, order model or LiveData the click
                    // does nothing.
                    androidx.lifecycle.LiveData isPointApplied = checkViewModelCallback2.isPointApplied;
                    if (isPointApplied != null) {
                        boolean applied = true;
                        if (!(Boolean) isPointApplied.getValue()) {
                            applied = false;
                        }
                        OrderActivity activity = (OrderActivity) orderViewModelCallback2;
                        // cancel a pending point update before launching a new one
                        kotlinx.coroutines.Job pointJob = activity.pointJob;
                        if (pointJob != null) {
                            pointJob.cancel(null);
                        }
                        // The job runs in the activity's lifecycleScope, so it ends when the
                        // activity is destroyed. It is kept in pointJob so the next click can
                        // cancel it.
                        activity.pointJob = kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(activity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                                new OrderSuspendFunction(activity, applied, null, 1));
                    }
                }
                break;
            }
        }
    }

    // Applies the dirty bindings to the views.
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Same read-and-clear under the lock as the setters and onFieldChange use, so a change
            // arriving mid-pass survives to the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        OrderCheckViewModel cartViewModel0 = this.mCartViewModel;
        boolean pointRowVisible;
        RcpCharge rcpChargeValue;
        int rcpChargeMissing;
        int rcpChargePresent;
        boolean pointApplied;
        int pointDisabled;
        boolean selectorEnabled;
        // 0x1bf covers every source bit except 0x40, because no view depends on the order model.
        if ((0x1bfL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x181L) != 0L) {
                androidx.lifecycle.LiveData isPointHidden;
                if (cartViewModel0 != null) {
                    isPointHidden = cartViewModel0.isPointHidden;
                } else {
                    isPointHidden = null;
                }
                // Re-registering on each pass moves the observer to whichever LiveData the current
                // cart model holds, or drops it when the model is null.
                updateLiveDataRegistration(0, isPointHidden);
                // A null model or value unboxes to false, so the row is shown unless isPointHidden
                // holds true.
                pointRowVisible = !androidx.databinding.ViewDataBinding.safeUnbox(isPointHidden != null ? (Boolean) isPointHidden.getValue() : null);
            } else {
                pointRowVisible = false;
            }
            long rcpChargeDirty = dirtyFlags & 0x182L;
            if (rcpChargeDirty != 0L) {
                androidx.lifecycle.LiveData rcpCharge;
                if (cartViewModel0 != null) {
                    rcpCharge = cartViewModel0.rcpCharge;
                } else {
                    rcpCharge = null;
                }
                updateLiveDataRegistration(1, rcpCharge);
                if (rcpCharge != null) {
                    rcpChargeValue = (RcpCharge) rcpCharge.getValue();
                } else {
                    rcpChargeValue = null;
                }
                if (rcpChargeValue == null) {
                    rcpChargeMissing = 1;
                } else {
                    rcpChargeMissing = 0;
                }
                if (rcpChargeValue != null) {
                    rcpChargePresent = 1;
                } else {
                    rcpChargePresent = 0;
                }
                if (rcpChargeDirty != 0L) {
                    // Missing adds 0x400 and present 0x200; the next block adds 0x4000 for present
                    // and 0x2000 for missing. Either present bit lets the used-point block read
                    // the charge.
                    dirtyFlags |= rcpChargeMissing != 0 ? 1024L : 512L;
                }
                if ((dirtyFlags & 0x182L) != 0L) {
                    if (rcpChargePresent != 0) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
            } else {
                rcpChargeValue = null;
                rcpChargeMissing = 0;
                rcpChargePresent = 0;
            }
            if ((dirtyFlags & 0x188L) != 0L) {
                androidx.lifecycle.LiveData isPointApplied;
                if (cartViewModel0 != null) {
                    isPointApplied = cartViewModel0.isPointApplied;
                } else {
                    isPointApplied = null;
                }
                updateLiveDataRegistration(3, isPointApplied);
                // A null LiveData or value counts as not applied, leaving the selector unchecked.
                if (androidx.databinding.ViewDataBinding.safeUnbox(isPointApplied != null ? (Boolean) isPointApplied.getValue() : null)) {
                    pointApplied = true;
                } else {
                    pointApplied = false;
                }
            } else {
                pointApplied = false;
            }
            long pointDisabledDirty = dirtyFlags & 0x1b4L;
            if (pointDisabledDirty != 0L) {
                androidx.lifecycle.LiveData isPointDisabled;
                if (cartViewModel0 != null) {
                    isPointDisabled = cartViewModel0.isPointDisabled;
                } else {
                    isPointDisabled = null;
                }
                updateLiveDataRegistration(4, isPointDisabled);
                boolean disabled = androidx.databinding.ViewDataBinding.safeUnbox(isPointDisabled != null ? (Boolean) isPointDisabled.getValue() : null);
                if (disabled) {
                    pointDisabled = 1;
                } else {
                    pointDisabled = 0;
                }
                if (pointDisabledDirty != 0L) {
                    // Disabled adds 0x1000, which builds the minimum-point message; enabled adds
                    // 0x800, which builds the available-point message.
                    if (pointDisabled != 0) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                // Example: isPointDisabled false makes the selector enabled and picks the
                // available-point text; true disables it and picks the minimum-point text.
                selectorEnabled = (dirtyFlags & 0x190L) != 0L && !disabled;
            } else {
                selectorEnabled = false;
                pointDisabled = 0;
            }
        } else {
            rcpChargeValue = null;
            pointRowVisible = false;
            pointApplied = false;
            selectorEnabled = false;
            pointDisabled = 0;
            rcpChargeMissing = 0;
            rcpChargePresent = 0;
        }
        String availablePointPresentation;
        if ((dirtyFlags & 0x800L) != 0L) {
            androidx.lifecycle.LiveData availablePoint;
            if (cartViewModel0 != null) {
                availablePoint = cartViewModel0.availablePoint;
            } else {
                availablePoint = null;
            }
            // availablePoint is registered only while points are enabled; a null model or value
            // formats as 0.
            updateLiveDataRegistration(2, availablePoint);
            Object[] args = {AppUtils.formatNumber(androidx.databinding.ViewDataBinding.safeUnbox(availablePoint != null ? (Integer) availablePoint.getValue() : null))};
            availablePointPresentation = this.selector.getResources().getString(R.string.message_order_available_point, args);
        } else {
            availablePointPresentation = null;
        }
        int usedPoint;
        boolean hasUsedPoint;
        if ((0x4200L & dirtyFlags) != 0L) {
            if (rcpChargeValue != null) {
                usedPoint = rcpChargeValue.getUsedPoint();
            } else {
                usedPoint = 0;
            }
            // Example: a charge with usedPoint 1500 sets hasUsedPoint; usedPoint 0 or a missing
            // charge leaves it false.
            if ((dirtyFlags & 0x4000L) != 0L && usedPoint > 0) {
                hasUsedPoint = true;
            } else {
                hasUsedPoint = false;
            }
        } else {
            usedPoint = 0;
            hasUsedPoint = false;
        }
        String selectorText;
        if ((dirtyFlags & 0x1000L) != 0L) {
            kotlinx.coroutines.flow.StateFlow pointSummaryFlow;
            if (cartViewModel0 != null) {
                pointSummaryFlow = cartViewModel0.pointSummary;
            } else {
                pointSummaryFlow = null;
            }
            // Registers the StateFlow under local id 5, so its emissions reach onFieldChange and
            // set bit 0x20.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 5, pointSummaryFlow);
            PointSummary summary;
            if (pointSummaryFlow != null) {
                summary = (PointSummary) pointSummaryFlow.getValue();
            } else {
                summary = null;
            }
            // A null summary formats 0 as the minimum.
            Object[] args = {AppUtils.formatNumber(summary != null ? summary.minimumPoint : 0)};
            selectorText = this.selector.getResources().getString(R.string.message_order_disable_point, args);
        } else {
            selectorText = null;
        }
        long rcpChargeDirty = dirtyFlags & 0x182L;
        String pointAmountLabel;
        boolean applyRowVisible;
        if (rcpChargeDirty != 0L) {
            // The apply row is visible only when a charge exists and used more than 0 points; a
            // missing charge still gets a label formatted with 0.
            applyRowVisible = rcpChargePresent == 0 ? false : hasUsedPoint;
            Object[] args = {AppUtils.formatNumber(rcpChargeMissing != 0 ? 0 : usedPoint)};
            pointAmountLabel = this.pointAmountText.getResources().getString(R.string.word_apply_point_amount, args);
        } else {
            applyRowVisible = false;
            pointAmountLabel = null;
        }
        long pointDisabledDirty = dirtyFlags & 0x1b4L;
        if (pointDisabledDirty != 0L) {
            // When points are disabled the minimum-point text built above is kept; otherwise the
            // available-point text replaces it.
            if (pointDisabled == 0) {
                selectorText = availablePointPresentation;
            }
        } else {
            selectorText = null;
        }
        // Listeners are attached only on a full rebind (0x100); they read the view models at click
        // time.
        if ((0x100L & dirtyFlags) != 0L) {
            this.title.setOnClickListener(this.applyClickHandler);
            this.selector.setOnClickListener(this.orderClickHandler);
            this.pointCard.setOnClickListener(this.cardClickHandler);
        }
        if ((dirtyFlags & 0x190L) != 0L) {
            BindingAdaptersKt.bindEnabled(this.selector, selectorEnabled);
        }
        if ((dirtyFlags & 0x188L) != 0L) {
            this.selector.setChecked(pointApplied);
        }
        if (pointDisabledDirty != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selector, selectorText);
        }
        if ((dirtyFlags & 0x181L) != 0L) {
            BindingAdaptersKt.bindVisible(this.pointRow, pointRowVisible);
        }
        if (rcpChargeDirty != 0L) {
            BindingAdaptersKt.bindVisible(this.applyRow, applyRowVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pointAmountText, pointAmountLabel);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x100 is in every top-level mask, so this alone rewrites all views and re-registers
            // all six sources.
            mDirtyFlags = 256L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each registered source id to its dirty bit when fieldId is 0, the whole-value
        // change; returning true makes the binding schedule a rebind. Other ids are ignored.
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 1L;
                    }
                    return true;
                }
                break;
            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 2L;
                    }
                    return true;
                }
                break;
            case 2:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 4L;
                    }
                    return true;
                }
                break;
            case 3:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 8L;
                    }
                    return true;
                }
                break;
            case 4:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                break;
            case 5:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
                break;
        }
        return false;
    }

    @Override
    public final void setOrderViewModel(OrderUpdateListener variable) {
        this.mOrderViewModel = variable;
        synchronized (this) {
            // 0x40 is in none of executeBindings' masks, because the new model is read only by the
            // click handlers.
            this.mDirtyFlags |= 0x40L;
        }
        this.notifyPropertyChanged(55);
        this.requestRebind();
    }

    @Override
    public final void setCartViewModel(OrderCheckViewModel variable) {
        this.mCartViewModel = variable;
        synchronized (this) {
            // 0x80 is in every data mask, so a new cart model re-registers all sources and
            // refreshes every data-driven view.
            this.mDirtyFlags |= 0x80L;
        }
        this.notifyPropertyChanged(100);
        this.requestRebind();
    }
    /**
     * Rejects every id, so both models are set through the two setters.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
