/*
 * Binds the coupon section of an order-check screen to an OrderCheckViewModel and routes its three
 * clickable views to an OrderUpdateListener. Five LiveData fields and one StateFlow on the view
 * model are observed, and each change sets a bit in dirtyFlags. executeBindings later reads the
 * values for every set bit, derives visibility, texts and enabled state, and pushes them onto the
 * views. Setting the view model or calling invalidateAll dirties every observed value, while a
 * listener change alone recomputes nothing because clicks read the listener at click time.
 * onItemClick branches on the source id of each click to open the coupon list, show the guide
 * dialog or start the auto-apply coroutine.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;
import app.binding.callback.ItemClickCallback;
import app.binding.callback.ItemClickListener;
import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.ui.order.OrderActivity;
import com.cylador.foodproapp.syvavia.ui.order.OrderCheckViewModel;
import com.cylador.foodproapp.syvavia.ui.order.OrderUpdateListener;
import app.order.RcpCharge;
import app.bridge.AppUtils;
import app.binding.adapters.BindingAdaptersKt;
import extensions.RecyclerViewExtensions;

import java.util.List;
import androidx.fragment.app.FragmentManager;
import app.dialog.DialogHelper;
import checkout.CheckResult;
import place.PlaceTypeMapper;
import views.ViewBindingAdapters;
import com.cylador.foodproapp.syvavia.ui.order.OrderSelectionFunction;
import com.cylador.foodproapp.syvavia.ui.order.coupon.syvavia.SyvaviaCouponListFragment;

public final class OrderSyvaviaCouponBinding extends OrderBinding2 implements ItemClickCallback {
    /**
     * Maps layout view ids to binding slots 10 to 13 for views that get no field here; mapBindings
     * uses it to place them into the 14-slot array that the constructor reads.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bits 0x1 to 0x20 stand for the observed values with local ids 0 to 5, 0x40 for the listener,
     * 0x80 for the view model and 0x100 for a full rebind. Higher bits are set only inside
     * executeBindings. The constructor's invalidateAll replaces the initial -1 with 0x100.
     */
    public long dirtyFlags = -1L;
    public final LinearLayout layoutRoot;
    public final ConstraintLayout layoutCouponSelect;
    public final Group groupCouponExpiration;
    public final LinearLayout layoutCouponDiscount;
    public final TextView textCouponCount;
    public final TextView textCouponDiscount;
    /**
     * The ids 3, 1 and 2 given to these listeners in the constructor are the sourceId values that
     * onItemClick branches on.
     */
    public final ItemClickListener autoApplyClickListener;
    public final ItemClickListener couponSelectClickListener;
    public final ItemClickListener guideClickListener;

    static {
        sViewsWithIds.put(R.id.icon_arrow_syvavia_coupon, 10);
        sViewsWithIds.put(R.id.view_guide_syvavia_coupon, 11);
        sViewsWithIds.put(R.id.text_title_syvavia_coupon, 12);
        sViewsWithIds.put(R.id.image_bubble_syvavia_coupon_expiration_tail, 13);
    }

    public OrderSyvaviaCouponBinding(View view) {
        // Fourteen binding slots: 0 to 9 hold the views assigned in the private constructor, and
        // 10 to 13 hold those listed in sViewsWithIds.
        this(view, ViewDataBinding.mapBindings(null, view, 14, null, sViewsWithIds));
    }

    // Wires up the views found in the layout by their binding index.
    private OrderSyvaviaCouponBinding(View view, Object[] bindings) {
        // Slots 2, 3, 9 and 4 become the superclass's views. Their casts must agree with the
        // layout's view types, or construction fails with a ClassCastException.
        super(null, view, (TextView) bindings[2], (CheckedTextView) bindings[3], (RecyclerView) bindings[9], (TextView) bindings[4]);
        textCouponGuide.setTag(null);
        checkSyvaviaCoupon.setTag(null);
        layoutRoot = (LinearLayout) bindings[0];
        layoutRoot.setTag(null);
        layoutCouponSelect = (ConstraintLayout) bindings[1];
        layoutCouponSelect.setTag(null);
        groupCouponExpiration = (Group) bindings[5];
        groupCouponExpiration.setTag(null);
        layoutCouponDiscount = (LinearLayout) bindings[6];
        layoutCouponDiscount.setTag(null);
        textCouponCount = (TextView) bindings[7];
        textCouponCount.setTag(null);
        textCouponDiscount = (TextView) bindings[8];
        textCouponDiscount.setTag(null);
        listCoupons.setTag(null);
        textCouponExpiration.setTag(null);
        setRootTag(view);
        autoApplyClickListener = new ItemClickListener(this, 3);
        couponSelectClickListener = new ItemClickListener(this, 1);
        guideClickListener = new ItemClickListener(this, 2);
        // Requests the first bind with 0x100 set, so every value is read and the click listeners
        // and list spacing guarded by that bit are attached.
        invalidateAll();
    }

    @Override
    public final void onItemClick(int sourceId) {
        // For source 3 this ends up holding the current autoApplyCoupon value: it stays true
        // unless that value is false.
        boolean autoApply = true;
        // Source 1 is the coupon selector, 2 the guide text and 3 the auto-apply check, matching
        // the click listeners attached in executeBindings under bit 0x100.
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId == 3) {
                    OrderUpdateListener listener = this.listener;
                    OrderCheckViewModel viewModel = this.viewModel;
                    // Both listener and view model must be set, and autoApplyCoupon must exist;
                    // otherwise the tap is ignored.
                    if (listener != null && viewModel != null) {
                        androidx.lifecycle.LiveData autoApplyCoupon = viewModel.autoApplyCoupon;
                        if (autoApplyCoupon != null) {
                            if (!(Boolean) autoApplyCoupon.getValue()) {
                                autoApply = false;
                            }
                            OrderActivity activity = (OrderActivity) listener;
                            kotlinx.coroutines.Job couponJob = activity.couponJob;
                            // Cancelling the stored job first means a newer tap replaces, rather
                            // than runs beside, an unfinished apply started from here.
                            if (couponJob != null) {
                                couponJob.cancel(null);
                            }
                            // Launched in the activity's lifecycle scope, so the work is cancelled
                            // with that lifecycle. The job is stored so that the next tap can
                            // cancel it.
                            activity.couponJob = kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(activity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                                    new ApplySyvaviaCouponBlock(activity, autoApply, null, 0));
                            return;
                        }
                    }
                }
            }
            else {
                OrderUpdateListener listener = this.listener;
                if (listener != null) {
                    // Shows the coupon guide dialog; while no listener is set, the tap does
                    // nothing.
                    DialogHelper.showCouponGuide((OrderActivity) listener, false);
                    return;
                }
            }
        } else {
            OrderUpdateListener listener = this.listener;
            OrderCheckViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                androidx.lifecycle.LiveData couponUnavailable = viewModel.couponUnavailable;
                // Selecting is allowed only when couponUnavailable holds false and a listener is
                // set; a null LiveData or an unavailable state ignores the tap.
                if (couponUnavailable != null && !(Boolean) couponUnavailable.getValue() && listener != null) {
                    OrderActivity activity = (OrderActivity) listener;
                    // The place check reads the activity's own view model, not this binding's
                    // viewModel field.
                    OrderCheckViewModel orderViewModel = activity.getViewModel();
                    int placeType = orderViewModel.getOrderInputFlow().getValue().place;
                    boolean chosen = PlaceTypeMapper.fromCode(placeType).isChosen();
                    // Without a chosen place type, a CheckResult with code 40 and a prompt string
                    // is posted to the message event instead of opening the list.
                    if (!chosen) {
                        androidx.lifecycle.MutableLiveData messageEvent = orderViewModel.getMessageEvent();
                        String string = orderViewModel.context.getString(R.string.message_order_check_place_type_choice);
                        messageEvent.setValue(new CheckResult(40, string));
                    }
                    // Exactly one of the two branches runs, since they test opposite values of
                    // chosen.
                    if (chosen) {
                        FragmentManager fragmentManager = activity.getSupportFragmentManager();
                        OrderSelectionFunction orderSelectionFunction = new OrderSelectionFunction(activity, 0);
                        SyvaviaCouponListFragment fragment = new SyvaviaCouponListFragment();
                        // The fragment receives an OrderSelectionFunction bound to the activity
                        // before it is shown under a fixed tag.
                        fragment.orderSelection = orderSelectionFunction;
                        fragment.show(fragmentManager, "ORDER_CHOICE_SYVAVIA_COUPON_DIALOG_FRAGMENT");
                    }
                }
            }
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Flags are copied and cleared under the lock, so a change that arrives while views are
        // updated sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        OrderCheckViewModel viewModel = this.viewModel;
        boolean rootVisible;
        RcpCharge rcpCharge;
        int chargeMissing;
        int chargePresent;
        boolean autoApplyChecked;
        boolean checkEnabled;
        int couponUnavailable;
        boolean discountVisible;
        String expirationText;
        boolean expirationVisible;
        // 0x1bf covers every observed value, the view model and a full rebind, but not 0x40, so a
        // listener change alone reads no values.
        if ((0x1bfL & flags) != 0L) {
            if ((flags & 0x182L) != 0L) {
                androidx.lifecycle.LiveData couponHidden;
                if (viewModel != null) {
                    couponHidden = viewModel.couponHidden;
                } else {
                    couponHidden = null;
                }
                // Each androidx.lifecycle.LiveData is registered under a fixed local id from 1 to 5. That id must
                // match the branch in onFieldChange that sets its dirty bit.
                updateLiveDataRegistration(1, couponHidden);
                // A null LiveData or null value unboxes to false, so the section is shown by
                // default.
                rootVisible = !ViewDataBinding.safeUnbox(couponHidden != null ? (Boolean) couponHidden.getValue() : null);
            } else {
                rootVisible = false;
            }
            long chargeFlags = flags & 0x184L;
            if (chargeFlags != 0L) {
                androidx.lifecycle.LiveData couponCharge;
                if (viewModel != null) {
                    couponCharge = viewModel.couponCharge;
                } else {
                    couponCharge = null;
                }
                updateLiveDataRegistration(2, couponCharge);
                if (couponCharge != null) {
                    rcpCharge = (RcpCharge) couponCharge.getValue();
                } else {
                    rcpCharge = null;
                }
                if (rcpCharge == null) {
                    chargeMissing = 1;
                } else {
                    chargeMissing = 0;
                }
                if (rcpCharge != null) {
                    chargePresent = 1;
                } else {
                    chargePresent = 0;
                }
                if (chargeFlags != 0L) {
                    // Derived bits: a missing charge sets 0x4400 and a present one sets 0x2200.
                    // Then 0x1000 marks presence and 0x800 absence. Later steps test 0x1200 and
                    // 0x2000, which only a present charge reaches.
                    flags |= chargeMissing != 0 ? 17408L : 8704L;
                }
                if ((flags & 0x184L) != 0L) {
                    if (chargePresent != 0) {
                        flags |= 0x1000L;
                    } else {
                        flags |= 0x800L;
                    }
                }
            } else {
                chargeMissing = 0;
                chargePresent = 0;
                rcpCharge = null;
            }
            if ((flags & 0x188L) != 0L) {
                androidx.lifecycle.LiveData autoApplyCoupon;
                if (viewModel != null) {
                    autoApplyCoupon = viewModel.autoApplyCoupon;
                } else {
                    autoApplyCoupon = null;
                }
                updateLiveDataRegistration(3, autoApplyCoupon);
                // A null value unboxes to false, leaving the check unchecked.
                if (ViewDataBinding.safeUnbox(autoApplyCoupon != null ? (Boolean) autoApplyCoupon.getValue() : null)) {
                    autoApplyChecked = true;
                } else {
                    autoApplyChecked = false;
                }
            } else {
                autoApplyChecked = false;
            }
            long availabilityFlags = flags & 0x191L;
            if (availabilityFlags != 0L) {
                androidx.lifecycle.LiveData unavailable;
                if (viewModel != null) {
                    unavailable = viewModel.couponUnavailable;
                } else {
                    unavailable = null;
                }
                updateLiveDataRegistration(4, unavailable);
                boolean unavailableValue = ViewDataBinding.safeUnbox(unavailable != null ? (Boolean) unavailable.getValue() : null);
                // The auto-apply checkbox is enabled only while coupons are available. A null
                // value unboxes to false, so a missing androidx.lifecycle.LiveData counts as available.
                checkEnabled = (flags & 0x190L) != 0L && !unavailableValue;
                if (unavailableValue) {
                    couponUnavailable = 1;
                } else {
                    couponUnavailable = 0;
                }
                if (availabilityFlags != 0L) {
                    // 0x10000 marks the unavailable state. It later selects the disabled-coupon
                    // message and the StateFlow registration.
                    if (couponUnavailable != 0) {
                        flags |= 0x10000L;
                    } else {
                        flags |= 0x8000L;
                    }
                }
            } else {
                couponUnavailable = 0;
                checkEnabled = false;
            }
            if ((flags & 0x1a0L) != 0L) {
                androidx.lifecycle.LiveData couponExpiration;
                if (viewModel != null) {
                    couponExpiration = viewModel.couponExpirationText;
                } else {
                    couponExpiration = null;
                }
                discountVisible = true;
                updateLiveDataRegistration(5, couponExpiration);
                if (couponExpiration != null) {
                    expirationText = (String) couponExpiration.getValue();
                } else {
                    expirationText = null;
                }
                // The expiration group shows only for non-null, non-empty text.
                expirationVisible = !TextUtils.isEmpty(expirationText);
            } else {
                discountVisible = true;
                expirationVisible = false;
                expirationText = null;
            }
        } else {
            discountVisible = true;
            rootVisible = false;
            chargeMissing = 0;
            autoApplyChecked = false;
            expirationVisible = false;
            couponUnavailable = 0;
            checkEnabled = false;
            chargePresent = 0;
            expirationText = null;
            rcpCharge = null;
        }
        int size;
        // Runs only when the charge was re-read and found present. Example: a charge with three
        // coupons keeps discountVisible true; with an empty or null coupon list it becomes false.
        if ((flags & 0x1200L) != 0L) {
            List coupons;
            if (rcpCharge != null) {
                coupons = rcpCharge.getCoupons();
            } else {
                coupons = null;
            }
            if (coupons != null) {
                size = coupons.size();
            } else {
                size = 0;
            }
            if ((flags & 0x1000L) == 0L || size <= 0) {
                discountVisible = false;
            }
        } else {
            discountVisible = false;
            size = 0;
        }
        String couponMessage;
        // While coupons are unavailable, the message counts disabledCoupons; for example, a list
        // of two gives the disabled message formatted with 2. The StateFlow is observed only in
        // this state, under local id 0.
        if ((flags & 0x10000L) != 0L) {
            kotlinx.coroutines.flow.StateFlow disabledCoupons;
            if (viewModel != null) {
                disabledCoupons = viewModel.disabledCoupons;
            } else {
                disabledCoupons = null;
            }
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, disabledCoupons);
            List value;
            if (disabledCoupons != null) {
                value = (List) disabledCoupons.getValue();
            } else {
                value = null;
            }
            int disabledCount = value != null ? value.size() : 0;
            couponMessage = this.checkSyvaviaCoupon.getResources()
                    .getString(R.string.message_order_disable_syvavia_coupon, Integer.valueOf(disabledCount));
        } else {
            couponMessage = null;
        }
        // 0x2000 is set only for a present charge, so a missing charge yields 0.
        int discountAmount = (0x2000L & flags) != 0L && rcpCharge != null ? rcpCharge.getDiscountAmount() : 0;
        long chargeFlags = flags & 0x184L;
        String countText;
        String discountText;
        boolean discountLayoutVisible;
        if (chargeFlags != 0L) {
            // Example: a present charge with 3 coupons and a discount of 5000 gives a count text
            // formatted with 3, formatWon(5000) and a visible layout. A missing charge gives 0 for
            // both values and hides the layout.
            int count = chargeMissing != 0 ? 0 : size;
            discountLayoutVisible = chargePresent == 0 ? false : discountVisible;
            int amount = chargeMissing != 0 ? 0 : discountAmount;
            countText = textCouponCount.getResources().getString(R.string.word_apply_coupon_count, Integer.valueOf(count));
            discountText = AppUtils.formatWon(amount);
        } else {
            discountLayoutVisible = false;
            discountText = null;
            countText = null;
        }
        long availabilityFlags = flags & 0x191L;
        // When availability was recomputed and coupons are available, the available message
        // replaces the null left above; in the unavailable case the disabled message stays.
        if (availabilityFlags != 0L) {
            if (couponUnavailable == 0) {
                couponMessage = this.checkSyvaviaCoupon.getResources().getString(R.string.message_order_available_syvavia_coupon);
            }
        } else {
            couponMessage = null;
        }
        // Bit 0x100 is set only by invalidateAll, so click listeners and item spacing are applied
        // on full rebinds only.
        if ((flags & 0x100L) != 0L) {
            textCouponGuide.setOnClickListener(guideClickListener);
            this.checkSyvaviaCoupon.setOnClickListener(autoApplyClickListener);
            layoutCouponSelect.setOnClickListener(couponSelectClickListener);
            RecyclerView list = this.listCoupons;
            RecyclerViewExtensions.addItemSpacing(list, R.dimen.dp_10, list);
        }
        // The mask is 0x190 rather than 0x191: a change in disabledCoupons alone leaves the
        // enabled state untouched, since checkEnabled is then false.
        if ((flags & 0x190L) != 0L) {
            ViewBindingAdapters.setEnabled(this.checkSyvaviaCoupon, checkEnabled);
        }
        if ((flags & 0x188L) != 0L) {
            this.checkSyvaviaCoupon.setChecked(autoApplyChecked);
        }
        if (availabilityFlags != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkSyvaviaCoupon, couponMessage);
        }
        if ((flags & 0x182L) != 0L) {
            ViewBindingAdapters.setVisibleOrGone(this.layoutRoot, rootVisible);
        }
        if ((flags & 0x1a0L) != 0L) {
            ViewBindingAdapters.setGroupVisibleOrGone(groupCouponExpiration, expirationVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(textCouponExpiration, expirationText);
        }
        if (chargeFlags != 0L) {
            ViewBindingAdapters.setVisibleOrGone(layoutCouponDiscount, discountLayoutVisible);
            ViewBindingAdapters.setStyledText(textCouponCount, countText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(textCouponDiscount, discountText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any set bit counts as pending, including 0x40 raised only by setListener.
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 0x100 instead of OR-ing is enough, because every group in executeBindings
            // is reached from 0x100, directly or through bits derived from it.
            dirtyFlags = 256L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local id n marks bit 1<<n, matching the ids used at registration: 0 for
        // disabledCoupons and 1 to 5 for the LiveData fields. Only fieldId 0 marks anything; other
        // ids return false, so no rebind follows.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        if (localFieldId != 4) {
                            if (localFieldId == 5) {
                                Object couponExpiration = object;
                                if (fieldId == 0) {
                                    synchronized (this) {
                                        dirtyFlags |= 0x20L;
                                        return true;
                                    }
                                }
                            }
                        } else {
                            Object couponUnavailable = object;
                            if (fieldId == 0) {
                                synchronized (this) {
                                    dirtyFlags |= 0x10L;
                                    return true;
                                }
                            }
                        }
                    } else {
                        Object autoApplyCoupon = object;
                        if (fieldId == 0) {
                            synchronized (this) {
                                dirtyFlags |= 8L;
                                return true;
                            }
                        }
                    }
                } else {
                    Object couponCharge = object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 4L;
                            return true;
                        }
                    }
                }
            } else {
                Object couponHidden = object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 2L;
                        return true;
                    }
                }
            }
        } else {
            Object disabledCoupons = object;
            if (fieldId == 0) {
                synchronized (this) {
                    dirtyFlags |= 1L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final void setListener(OrderUpdateListener listener) {
        this.listener = listener;
        synchronized (this) {
            // No group in executeBindings tests 0x40, so this rebind recomputes nothing;
            // onItemClick reads the new listener on the next click.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(55);
        requestRebind();
    }

    @Override
    public final void setCartViewModel(OrderCheckViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x80 is in every value group, so on the next pass all observed values are re-read
            // and re-registered against the new view model.
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(100);
        requestRebind();
    }

    @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
