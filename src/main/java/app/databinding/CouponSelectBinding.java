/*
 * Drives a coupon-selection sheet from a CouponViewModel. executeBindings reads nine observable
 * sources (summary, basket coupons, delivery charge, item coupons, select-all flag, disabled
 * coupons, busy, sort order and loading) and pushes texts, check states, visibility and click
 * listeners onto the views mapped from the layout. Each source is registered under a local id 0–8,
 * and onFieldChange turns a change in id N into dirty bit 1<<N, while invalidateAll sets bit 0x800
 * to rebuild and attach listeners. executeBindings adds derived bits as it goes, so later blocks
 * depend on earlier ones. Seven click listeners route to onItemClick, which acts on the view model
 * or the fragment held in mSelectedCoupon.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import app.coroutine2.CoroutineTask;
import app.binding.callback.ItemClickCallback;
import app.binding.callback.ItemClickListener;
import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.data.rcp.RcpBenefit;
import com.cylador.foodproapp.syvavia.ui.more.config.ConfigToggleCoroutine;
import com.cylador.foodproapp.syvavia.ui.order.OrderSelectionFunction;
import com.cylador.foodproapp.syvavia.ui.order.coupon.syvavia.SyvaviaCouponListFragment;
import com.cylador.foodproapp.syvavia.ui.order.coupon.syvavia.CouponViewModel;
import app.dialog.Dismissable;
import app.binding.adapters.BindingAdaptersKt;
import app.membership.CouponSort;
import app.order.RcpCharge;
import recycler.RecyclerViewBindings;

import java.util.List;

public final class CouponSelectBinding extends CouponBinding implements ItemClickCallback {
    /**
     * Sized for the 19 binding slots the layout is mapped into.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
    /**
     * Views that have an id but no binding expression get slots 14–18 here; this class never reads
     * those slots.
     */
    public static final SparseIntArray viewIdToIndex;
    /**
     * Starts with every bit set, until the constructor's invalidateAll narrows it to 0x800; it is
     * read and cleared under the binding's lock.
     */
    public long mDirtyFlags = -1L;
    /**
     * Binding of the included loading layout. executeBindings passes it the busy value and flushes
     * it at the end of each pass.
     */
    public final ToggleLayoutBinding mboundView13;
    /** The select-all check (index 4, the base's checkBox), under the names this class uses. */
    public final CheckedTextView mboundView4;
    public final CheckedTextView disableText;
    public final TextView mboundView11;
    public final TextView mboundView12;
    public final CheckedTextView mboundView2;
    public final CheckedTextView mboundView3;
    public final Group mboundView6;
    public final Group mboundView9;
    /**
     * Each listener carries this binding and its id (1–7), and onItemClick dispatches on that id.
     */
    public final ItemClickListener mCallback3;
    public final ItemClickListener mCallback6;
    public final ItemClickListener mCallback7;
    public final ItemClickListener mCallback1;
    public final ItemClickListener mCallback4;
    public final ItemClickListener mCallback2;
    public final ItemClickListener mCallback5;

    static {
        // Root slot 0 includes the loading layout, and the binding for that layout lands in slot
        // 13.
        INCLUDED_LAYOUTS.setIncludes(0, new String[]{"loading"}, new int[]{13}, new int[]{R.layout.loading});
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.drag_top, 14);
        viewIdToIndex.put(R.id.text_title, 15);
        viewIdToIndex.put(R.id.icon_close, 16);
        viewIdToIndex.put(R.id.barrier_title_bottom, 17);
        viewIdToIndex.put(R.id.divider_header_bottom, 18);
    }

    public CouponSelectBinding(View root) {
        // mapBindings walks the view tree once and returns 19 entries indexed by binding slot,
        // which the private constructor unpacks.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 19, INCLUDED_LAYOUTS, viewIdToIndex));
    }

    private CouponSelectBinding(View root, Object[] bindings) {
        // Slots 5, 1, 8, 4, 10 and 7 go to the base class; the base fields used later (dimView,
        // footerView, checkBox, listView, emptyText) come from these.
        super(null, root, (View) bindings[5], (View) bindings[1], (View) bindings[8], (CheckedTextView) bindings[4],
                (RecyclerView) bindings[10], (TextView) bindings[7]);
        this.mboundView4 = this.checkBox;
        this.disableText = this.checkBox;
        // Clearing the tags removes the markers the layout used to locate bound views, which
        // mapping no longer needs.
        this.disableText.setTag(null);
        this.dimView.setTag(null);
        this.footerView.setTag(null);
        this.mboundView4.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView13 = (ToggleLayoutBinding) bindings[13];
        // setContainedBinding links the included binding to this one; the null check skips the
        // link when slot 13 held no binding.
        if (this.mboundView13 != null) {
            setContainedBinding(this.mboundView13);
        }
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (CheckedTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (CheckedTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (Group) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (Group) bindings[9];
        this.mboundView9.setTag(null);
        this.listView.setTag(null);
        this.emptyText.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        this.setRootTag(root);
        this.mCallback3 = new ItemClickListener(this, 3);
        this.mCallback6 = new ItemClickListener(this, 6);
        this.mCallback7 = new ItemClickListener(this, 7);
        this.mCallback1 = new ItemClickListener(this, 1);
        this.mCallback4 = new ItemClickListener(this, 4);
        this.mCallback2 = new ItemClickListener(this, 2);
        this.mCallback5 = new ItemClickListener(this, 5);
        // Sets the full-rebind bit and schedules the first executeBindings, which is also the pass
        // that attaches the click listeners.
        this.invalidateAll();
    }

    @Override
    public final void onItemClick(final int callbackId) {
        // Ids 1–7 come from the constructor's listeners. Any other id does nothing, as does any
        // case whose view model or fragment is null.
        switch (callbackId) {
            case 1: {
                final Dismissable dismissable;
                // Id 1 (dim overlay) calls close() on the object held in mSelectedCoupon.
                if ((dismissable = mSelectedCoupon) != null) {
                    dismissable.close();
                    break;
                }
                break;
            }
            case 2: {
                final CouponViewModel mViewModel;
                if ((mViewModel = this.mViewModel) != null) {
                    final androidx.lifecycle.MutableLiveData value = mViewModel.loadingState;
                    final Boolean selected = Boolean.TRUE;
                    // Ids 2 and 3 (the two tab checks) write TRUE or FALSE into loadingState and
                    // skip the write when it already holds that value, so observers are not
                    // notified again. Example: with loadingState null, id 2 finds areEqual(null,
                    // TRUE) false and sets TRUE.
                    if (!kotlin.jvm.internal.Intrinsics.areEqual(value.getValue(), selected)) {
                        value.setValue(selected);
                        return;
                    }
                    break;
                }
                break;
            }
            case 3: {
                final CouponViewModel mViewModel;
                if ((mViewModel = this.mViewModel) != null) {
                    final androidx.lifecycle.MutableLiveData value = mViewModel.loadingState;
                    final Boolean selected = Boolean.FALSE;
                    if (!kotlin.jvm.internal.Intrinsics.areEqual(value.getValue(), selected)) {
                        value.setValue(selected);
                        return;
                    }
                    break;
                }
                break;
            }
            case 4: {
                final SyvaviaCouponListFragment bridge = mSelectedCoupon;
                final CouponViewModel mViewModel2 = this.mViewModel;
                if (bridge != null && mViewModel2 != null) {
                    final androidx.lifecycle.LiveData getBasketCoupons;
                    if ((getBasketCoupons = mViewModel2.flagState) != null) {
                        // The select-all flag is read as it stands at the click and handed to
                        // ConfigToggleCoroutine.
                        final boolean selectAll = (Boolean) getBasketCoupons.getValue();
                        final kotlinx.coroutines.Job job = bridge.job;
                        if (job != null) {
                            // Any job left from an earlier select-all or id-6 click is cancelled
                            // first, so only the newest coroutine is held in bridge.job.
                            job.cancel(null);
                        }
                        // The coroutine runs in the fragment's lifecycle scope, so it is cancelled
                        // when that lifecycle is destroyed.
                        bridge.job = kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(bridge), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                                (kotlin.jvm.functions.Function2) new ConfigToggleCoroutine(bridge, selectAll, 1));
                        return;
                    }
                    break;
                }
                break;
            }
            case 5: {
                final SyvaviaCouponListFragment bridge2 = mSelectedCoupon;
                final CouponViewModel mViewModel3 = this.mViewModel;
                if (bridge2 != null && mViewModel3 != null) {
                    final kotlinx.coroutines.flow.StateFlow getExpirationState;
                    if ((getExpirationState = mViewModel3.expirationState) != null) {
                        final CouponSort sort = (CouponSort) getExpirationState.getValue();
                        // Throws NullPointerException when the sort state holds null.
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sort, "sort");
                        final CouponViewModel viewModel = bridge2.getViewModel();
                        // Switch to the other sort order
                        CouponSort target = CouponSort.Expiration;
                        // Expiration becomes Recent; any other value, Recent included, becomes
                        // Expiration.
                        if (sort == target) {
                            target = CouponSort.Recent;
                        }
                        // The write goes to the fragment's own view model, while the current sort
                        // was read from this binding's mViewModel.
                        final kotlinx.coroutines.flow.MutableStateFlow expirationFlow = viewModel.expirationFlow;
                        Object value;
                        CouponSort couponSort;
                        // Compare-and-set loop: if another writer changes expirationFlow between
                        // the read and the write, it retries. The value written is always target,
                        // since couponSort is replaced whenever it differs.
                        do {
                            value = expirationFlow.getValue();
                            couponSort = (CouponSort) value;
                            if (couponSort != target) {
                                couponSort = target;
                            }
                        } while (!expirationFlow.compareAndSet(value, couponSort));
                        break;
                    }
                    break;
                }
                break;
            }
            case 6: {
                final SyvaviaCouponListFragment bridge3;
                if ((bridge3 = mSelectedCoupon) != null) {
                    final kotlinx.coroutines.Job job2 = bridge3.job;
                    if (job2 != null) {
                        job2.cancel(null);
                    }
                    // Id 6 (mboundView11, shown only when the delivery charge has coupons) cancels
                    // the previous job and starts a CoroutineTask built with 29 and the fragment.
                    bridge3.job = kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(bridge3), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CoroutineTask(29, null, bridge3));
                    return;
                }
                break;
            }
            case 7: {
                final SyvaviaCouponListFragment bridge4;
                if ((bridge4 = mSelectedCoupon) != null) {
                    final Boolean flag;
                    // Id 7 (mboundView12, the apply text) needs both the select-all flag and the
                    // delivery charge; if either is null, nothing happens and the fragment is not
                    // dismissed.
                    if ((flag = bridge4.getViewModel().flagState.getValue()) != null) {
                        final RcpCharge rcpCharge;
                        if ((rcpCharge = bridge4.getViewModel().deliveryState.getValue()) != null) {
                            final RcpBenefit rcpBenefit = rcpCharge.toRcpBenefit();
                            final OrderSelectionFunction orderSelection;
                            if ((orderSelection = bridge4.orderSelection) != null) {
                                // The selection callback is optional, but the fragment is
                                // dismissed whether or not it is set.
                                orderSelection.invoke(flag, rcpBenefit);
                            }
                            bridge4.dismiss();
                            return;
                        }
                        break;
                    }
                    break;
                }
                break;
            }
            default:
                break;
        }
    }

    // Each dirty-flag bit selects which bindings are evaluated again.
    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        // Bits are taken and cleared under the lock, so a change reported during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CouponViewModel mViewModel = this.mViewModel;
        String defaultMessage = null;
        String summary;
        boolean empty;
        androidx.lifecycle.LiveData basketCouponsFlow;
        List basketCouponList;
        int basketListNull;
        androidx.lifecycle.LiveData itemCouponsFlow;
        List itemCouponList;
        int itemListNull;
        int itemListNotNull;
        boolean flagChecked;
        Boolean busy;
        String sortTypeString;
        boolean disableTab;
        boolean enableTab;
        // 0xdff covers the nine source bits 0x1–0x100 plus 0x400 and 0x800. When none of them is
        // set, every first-stage value falls back to null, false or zero.
        if ((0xdffL & mDirtyFlags) != 0L) {
            // Local id 0, the summary text. Its emptiness sets derived bit 0x8000 (empty) or
            // 0x4000 (non-empty), which later chooses between the two apply strings.
            long summaryFlags = mDirtyFlags & 0xc01L;
            if (summaryFlags != 0L) {
                androidx.lifecycle.LiveData summaryState;
                if (mViewModel != null) {
                    summaryState = mViewModel.summaryState;
                } else {
                    summaryState = null;
                }
                // Registering under id 0 moves the observer to the current summaryState, so
                // onFieldChange(0) follows that object only.
                updateLiveDataRegistration(0, summaryState);
                if (summaryState != null) {
                    summary = (String) summaryState.getValue();
                } else {
                    summary = null;
                }
                empty = TextUtils.isEmpty(summary);
                if (summaryFlags != 0L) {
                    if (empty) {
                        mDirtyFlags |= 0x8000L;
                    } else {
                        mDirtyFlags |= 0x4000L;
                    }
                }
            } else {
                empty = false;
                summary = null;
            }
            // Local id 1, the basket list. A null list sets 0x8000000 and a present one sets
            // 0x4000000, which later lets its size be read.
            long basketFlags = mDirtyFlags & 0xc02L;
            if (basketFlags != 0L) {
                if (mViewModel != null) {
                    basketCouponsFlow = mViewModel.basketCouponsFlow;
                } else {
                    basketCouponsFlow = null;
                }
                updateLiveDataRegistration(1, basketCouponsFlow);
                if (basketCouponsFlow != null) {
                    basketCouponList = (List) basketCouponsFlow.getValue();
                } else {
                    basketCouponList = null;
                }
                if (basketCouponList == null) {
                    basketListNull = 1;
                } else {
                    basketListNull = 0;
                }
                if (basketFlags != 0L) {
                    if (basketListNull != 0) {
                        mDirtyFlags |= 0x8000000L;
                    } else {
                        mDirtyFlags |= 0x4000000L;
                    }
                }
            } else {
                basketCouponsFlow = null;
                basketCouponList = null;
                basketListNull = 0;
            }
            // Local id 3, the item list. A null list sets 0x80080000 and a present one sets
            // 0x40040000; separately, presence sets 0x20000000 or 0x10000000 for the later
            // hasItemCoupons check.
            if ((mDirtyFlags & 0xc28L) != 0L) {
                if (mViewModel != null) {
                    itemCouponsFlow = mViewModel.itemCouponsFlow;
                } else {
                    itemCouponsFlow = null;
                }
                updateLiveDataRegistration(3, itemCouponsFlow);
                if (itemCouponsFlow != null) {
                    itemCouponList = (List) itemCouponsFlow.getValue();
                } else {
                    itemCouponList = null;
                }
                long itemFlags = mDirtyFlags & 0xc08L;
                if (itemFlags != 0L) {
                    if (itemCouponList == null) {
                        itemListNull = 1;
                    } else {
                        itemListNull = 0;
                    }
                    if (itemFlags != 0L) {
                        if (itemListNull != 0) {
                            mDirtyFlags |= 0x80080000L;
                        } else {
                            mDirtyFlags |= 0x40040000L;
                        }
                    }
                } else {
                    itemListNull = 0;
                }
                if (itemCouponList != null) {
                    itemListNotNull = 1;
                } else {
                    itemListNotNull = 0;
                }
                if ((mDirtyFlags & 0x800c28L) != 0L) {
                    if (itemListNotNull != 0) {
                        mDirtyFlags |= 0x20000000L;
                    } else {
                        mDirtyFlags |= 0x10000000L;
                    }
                }
            } else {
                itemCouponsFlow = null;
                itemCouponList = null;
                itemListNotNull = 0;
                itemListNull = 0;
            }
            // Local id 4, the select-all flag; safeUnbox turns a missing or null value into false.
            if ((mDirtyFlags & 0xc10L) != 0L) {
                androidx.lifecycle.LiveData flagState;
                if (mViewModel != null) {
                    flagState = mViewModel.flagState;
                } else {
                    flagState = null;
                }
                updateLiveDataRegistration(4, flagState);
                if (androidx.databinding.ViewDataBinding.safeUnbox(flagState != null ? (Boolean) flagState.getValue() : null)) {
                    flagChecked = true;
                } else {
                    flagChecked = false;
                }
            } else {
                flagChecked = false;
            }
            // Local id 6, busy, which is passed on to the included loading layout unchanged, null
            // included.
            if ((mDirtyFlags & 0xc40L) != 0L) {
                androidx.lifecycle.LiveData busyState;
                if (mViewModel != null) {
                    busyState = mViewModel.busy;
                } else {
                    busyState = null;
                }
                updateLiveDataRegistration(6, busyState);
                if (busyState != null) {
                    busy = (Boolean) busyState.getValue();
                } else {
                    busy = null;
                }
            } else {
                busy = null;
            }
            // Local id 7 is a StateFlow, registered through the StateFlow variant. Ordinals 0 and
            // 1 each pick a fixed label for emptyText, a null sort leaves the text null, and any
            // other ordinal throws NoWhenBranchMatchedException.
            if ((mDirtyFlags & 0xc80L) != 0L) {
                kotlinx.coroutines.flow.StateFlow expirationState;
                if (mViewModel != null) {
                    expirationState = mViewModel.expirationState;
                } else {
                    expirationState = null;
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 7, expirationState);
                CouponSort sortType;
                if (expirationState != null) {
                    sortType = (CouponSort) expirationState.getValue();
                } else {
                    sortType = null;
                }
                if (sortType != null) {
                    int ordinal = sortType.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                        sortTypeString = "최근 발급일순";
                    } else {
                        sortTypeString = "유효기간 임박순";
                    }
                } else {
                    sortTypeString = null;
                }
            } else {
                sortTypeString = null;
            }
            // Local id 8, loading, decides which tab is active. True makes enableTab true, and
            // false makes disableTab true. Example: loading false with bit 0x100 set gives
            // enableTab false and disableTab true, then derived bits 0x100000 and 0x400000.
            if ((mDirtyFlags & 0xd0eL) != 0L) {
                androidx.lifecycle.LiveData loading;
                if (mViewModel != null) {
                    loading = mViewModel.loading;
                } else {
                    loading = null;
                }
                updateLiveDataRegistration(8, loading);
                boolean loadingValue = androidx.databinding.ViewDataBinding.safeUnbox(loading != null ? (Boolean) loading.getValue() : null);
                if ((mDirtyFlags & 0xd00L) != 0L && !loadingValue) {
                    disableTab = true;
                } else {
                    disableTab = false;
                }
                if (loadingValue) {
                    enableTab = true;
                } else {
                    enableTab = false;
                }
                if ((mDirtyFlags & 0xd04L) != 0L) {
                    if (enableTab) {
                        mDirtyFlags |= 0x200000L;
                    } else {
                        mDirtyFlags |= 0x100000L;
                    }
                }
                if ((mDirtyFlags & 0xd0aL) != 0L) {
                    if (enableTab) {
                        mDirtyFlags |= 0x800000L;
                    } else {
                        mDirtyFlags |= 0x400000L;
                    }
                }
            } else {
                enableTab = false;
                disableTab = false;
            }
        } else {
            itemCouponsFlow = null;
            basketCouponsFlow = null;
            summary = null;
            busy = null;
            sortTypeString = null;
            basketCouponList = null;
            itemCouponList = null;
            flagChecked = false;
            enableTab = false;
            disableTab = false;
            empty = false;
            basketListNull = 0;
            itemListNotNull = 0;
            itemListNull = 0;
        }
        // Only a non-empty summary (bit 0x4000) is formatted into the explained apply string here;
        // the empty case is filled in further down.
        String applyText = (mDirtyFlags & 0x4000L) != 0L
                ? mboundView12.getResources().getString(R.string.word_apply_complete_bold_with_explain, summary)
                : null;
        int basketCouponCount;
        int basketListNotNull;
        androidx.lifecycle.LiveData deliveryState;
        RcpCharge rcpCharge;
        int hasRcpCharge;
        int itemCouponCount;
        boolean hasItemCoupons;
        // Second stage: 0x44e40000 gathers the first-stage derived bits that need list sizes or
        // the delivery charge.
        if ((0x44e40000L & mDirtyFlags) != 0L) {
            // Entered when the basket list is present (0x4000000) or the basket tab is active
            // (0x400000); the count is taken only when the list is known to be present.
            if ((mDirtyFlags & 0x4400000L) != 0L) {
                if (mViewModel != null) {
                    basketCouponsFlow = mViewModel.basketCouponsFlow;
                }
                updateLiveDataRegistration(1, basketCouponsFlow);
                if (basketCouponsFlow != null) {
                    basketCouponList = (List) basketCouponsFlow.getValue();
                }
                if ((mDirtyFlags & 0x4000000L) != 0L && basketCouponList != null) {
                    basketCouponCount = basketCouponList.size();
                } else {
                    basketCouponCount = 0;
                }
                // On the basket tab, a present list sets 0x20000 so its size can decide the
                // group's visibility; a null list sets 0x10000.
                long basketGroupFlags = mDirtyFlags & 0x400000L;
                if (basketGroupFlags != 0L) {
                    if (basketCouponList != null) {
                        basketListNotNull = 1;
                    } else {
                        basketListNotNull = 0;
                    }
                    if (basketGroupFlags != 0L) {
                        if (basketListNotNull != 0) {
                            mDirtyFlags |= 0x20000L;
                        } else {
                            mDirtyFlags |= 0x10000L;
                        }
                    }
                } else {
                    basketListNotNull = 0;
                }
            } else {
                basketCouponCount = 0;
                basketListNotNull = 0;
            }
            // The delivery charge (local id 2) is read only while the item tab is active
            // (0x200000); hasRcpCharge records whether it is non-null.
            if ((mDirtyFlags & 0x200000L) != 0L) {
                if (mViewModel != null) {
                    deliveryState = mViewModel.deliveryState;
                } else {
                    deliveryState = null;
                }
                updateLiveDataRegistration(2, deliveryState);
                if (deliveryState != null) {
                    rcpCharge = (RcpCharge) deliveryState.getValue();
                } else {
                    rcpCharge = null;
                }
                if (rcpCharge != null) {
                    hasRcpCharge = 1;
                } else {
                    hasRcpCharge = 0;
                }
            } else {
                deliveryState = null;
                rcpCharge = null;
                hasRcpCharge = 0;
            }
            // With 0x40040000 set, itemCouponCount is the list size, and hasItemCoupons is true
            // only for a size above zero. Example: 3 items give a count of 3 and true; an empty
            // list gives 0 and false.
            if ((mDirtyFlags & 0x40840000L) != 0L) {
                if (mViewModel != null) {
                    itemCouponsFlow = mViewModel.itemCouponsFlow;
                }
                updateLiveDataRegistration(3, itemCouponsFlow);
                if (itemCouponsFlow != null) {
                    itemCouponList = (List) itemCouponsFlow.getValue();
                }
                if ((mDirtyFlags & 0x40040000L) != 0L) {
                    if (itemCouponList != null) {
                        itemCouponCount = itemCouponList.size();
                    } else {
                        itemCouponCount = 0;
                    }
                    if ((mDirtyFlags & 0x40000000L) != 0L && itemCouponCount > 0) {
                        hasItemCoupons = true;
                    } else {
                        hasItemCoupons = false;
                    }
                } else {
                    itemCouponCount = 0;
                    hasItemCoupons = false;
                }
                // On the item tab, presence of the list sets 0x20000000 or 0x10000000 again, so
                // the group check below sees the item list even when only loading changed.
                if ((mDirtyFlags & 0x800000L) != 0L) {
                    if (itemCouponList != null) {
                        itemListNotNull = 1;
                    } else {
                        itemListNotNull = 0;
                    }
                    if ((mDirtyFlags & 0x800c28L) != 0L) {
                        if (itemListNotNull != 0) {
                            mDirtyFlags |= 0x20000000L;
                        } else {
                            mDirtyFlags |= 0x10000000L;
                        }
                    }
                }
            } else {
                itemCouponCount = 0;
                hasItemCoupons = false;
            }
        } else {
            deliveryState = null;
            rcpCharge = null;
            itemCouponCount = 0;
            hasItemCoupons = false;
            basketCouponCount = 0;
            basketListNotNull = 0;
            hasRcpCharge = 0;
        }
        // For an empty or null summary, the plain bold apply string replaces the null left above.
        // Without the summary or rebind bits, the text is not updated at all.
        if ((mDirtyFlags & 0xc01L) != 0L) {
            if (empty) {
                applyText = mboundView12.getResources().getString(R.string.word_apply_complete_bold);
            }
        } else {
            applyText = null;
        }
        String enableChoiceText;
        boolean showSelectAll;
        // First tab label and select-all visibility: a null list counts as 0 and hides the check;
        // otherwise the size from above is formatted into the label.
        if ((mDirtyFlags & 0xc08L) != 0L) {
            int count = itemListNull != 0 ? 0 : itemCouponCount;
            showSelectAll = itemListNull != 0 ? false : hasItemCoupons;
            enableChoiceText = mboundView2.getResources()
                    .getString(R.string.word_enable_choice_coupon_with_count, Integer.valueOf(count));
        } else {
            enableChoiceText = null;
            showSelectAll = false;
        }
        // The delivery charge counts only while the item tab is active. A present charge then sets
        // 0x2000000, which lets its coupon list be read; an absent one sets 0x1000000.
        long couponFlags = mDirtyFlags & 0xd04L;
        if (couponFlags != 0L) {
            if (!enableTab) {
                hasRcpCharge = 0;
            }
            if (couponFlags != 0L) {
                if (hasRcpCharge != 0) {
                    mDirtyFlags |= 0x2000000L;
                } else {
                    mDirtyFlags |= 0x1000000L;
                }
            }
        } else {
            hasRcpCharge = 0;
        }
        String disableChoiceText;
        if ((mDirtyFlags & 0xc02L) != 0L) {
            // Second tab label: the basket list size, or 0 when the list is null.
            int count = basketListNull != 0 ? 0 : basketCouponCount;
            disableChoiceText = mboundView3.getResources()
                    .getString(R.string.word_disable_choice_coupon_with_count, Integer.valueOf(count));
        } else {
            disableChoiceText = null;
        }
        // Visibility of group mboundView9 starts from the basket list having entries; bit 0x20000
        // implies the basket tab and a present list.
        boolean showGroup = (mDirtyFlags & 0x20000L) != 0L
                && (basketCouponList != null ? basketCouponList.size() : basketCouponCount) > 0;
        boolean hasCoupons;
        // The delivery charge's coupons decide whether mboundView11 shows: true only for a
        // non-null charge with at least one coupon.
        if ((mDirtyFlags & 0x2000000L) != 0L) {
            if (mViewModel != null) {
                deliveryState = mViewModel.deliveryState;
            }
            updateLiveDataRegistration(2, deliveryState);
            if (deliveryState != null) {
                rcpCharge = (RcpCharge) deliveryState.getValue();
            }
            List coupons;
            if (rcpCharge != null) {
                coupons = rcpCharge.getCoupons();
            } else {
                coupons = null;
            }
            if ((coupons != null ? coupons.size() : 0) > 0) {
                hasCoupons = true;
            } else {
                hasCoupons = false;
            }
        } else {
            hasCoupons = false;
        }
        if ((mDirtyFlags & 0x20000000L) != 0L) {
            hasItemCoupons = (itemCouponList != null ? itemCouponList.size() : itemCouponCount) > 0;
        }
        // The basket-based value stands only on the basket tab with a present list; otherwise it
        // is cleared here.
        if ((mDirtyFlags & 0x400000L) == 0L || basketListNotNull == 0) {
            showGroup = false;
        }
        if ((mDirtyFlags & 0xd04L) == 0L || hasRcpCharge == 0) {
            hasCoupons = false;
        }
        // With no item list, hasItemCoupons is forced false. The result sets 0x2000 (available
        // message) or 0x1000 (disabled-coupons message).
        if ((mDirtyFlags & 0x800c28L) != 0L) {
            if (itemListNotNull == 0) {
                hasItemCoupons = false;
            }
            if ((mDirtyFlags & 0xc28L) != 0L) {
                if (hasItemCoupons) {
                    mDirtyFlags |= 0x2000L;
                } else {
                    mDirtyFlags |= 0x1000L;
                }
            }
        } else {
            hasItemCoupons = false;
        }
        // On the item tab the group follows hasItemCoupons instead. Example: loading true with 2
        // item coupons shows mboundView9; loading false with a 4-entry basket list shows it too;
        // an empty basket list hides it.
        long groupFlags = mDirtyFlags & 0xd0aL;
        if (groupFlags != 0L) {
            if (enableTab) {
                showGroup = hasItemCoupons;
            }
        } else {
            showGroup = false;
        }
        String disableMessage;
        // Local id 5, a StateFlow, is read only when no item coupons are available; its size fills
        // the disabled-coupons message, and a null list counts as 0.
        if ((mDirtyFlags & 0x1000L) != 0L) {
            kotlinx.coroutines.flow.StateFlow disabledCoupons;
            if (mViewModel != null) {
                disabledCoupons = mViewModel.disabledCoupons;
            } else {
                disabledCoupons = null;
            }
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 5, disabledCoupons);
            List value;
            if (disabledCoupons != null) {
                value = (List) disabledCoupons.getValue();
            } else {
                value = null;
            }
            int count = value != null ? value.size() : 0;
            disableMessage = mboundView4.getResources()
                    .getString(R.string.message_order_disable_syvavia_coupon, Integer.valueOf(count));
        } else {
            disableMessage = null;
        }
        long messageFlags = mDirtyFlags & 0xc28L;
        // Text of the select-all check: the available-coupons string when item coupons exist,
        // otherwise the disabled-count message. defaultMessage stays null, and without the 0xc28
        // bits the text is left alone.
        String couponMessage = messageFlags != 0L
                ? hasItemCoupons
                ? mboundView4.getResources().getString(R.string.message_order_available_syvavia_coupon)
                : disableMessage : defaultMessage;
        if ((mDirtyFlags & 0xc08L) != 0L) {
            BindingAdaptersKt.setVisible(this.disableText, showSelectAll);
            BindingAdaptersKt.setVisible(this.mboundView4, showSelectAll);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, enableChoiceText);
        }
        // Listeners and list spacing are set only when 0x800 is set, which only invalidateAll (or
        // the initial all-ones value) provides; source changes alone never attach them again.
        if ((mDirtyFlags & 0x800L) != 0L) {
            // Routing: select-all check→4, dim overlay→1, footer→5 (sort toggle), mboundView11→6,
            // mboundView12→7 (apply), first tab→2, second tab→3.
            this.disableText.setOnClickListener(this.mCallback4);
            this.dimView.setOnClickListener(this.mCallback1);
            this.footerView.setOnClickListener(this.mCallback5);
            this.mboundView11.setOnClickListener(this.mCallback6);
            this.mboundView12.setOnClickListener(this.mCallback7);
            this.mboundView2.setOnClickListener(this.mCallback2);
            this.mboundView3.setOnClickListener(this.mCallback3);
            RecyclerView listView = this.listView;
            RecyclerViewBindings.setItemSpacing(listView, R.dimen.dp_10, listView);
        }
        if ((mDirtyFlags & 0xc10L) != 0L) {
            this.mboundView4.setChecked(flagChecked);
        }
        if (messageFlags != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, couponMessage);
        }
        if ((mDirtyFlags & 0xc40L) != 0L) {
            this.mboundView13.setChecked(busy);
        }
        if ((mDirtyFlags & 0xd04L) != 0L) {
            BindingAdaptersKt.setVisible(this.mboundView11, hasCoupons);
        }
        if ((mDirtyFlags & 0xc01L) != 0L) {
            BindingAdaptersKt.setHtmlText(this.mboundView12, applyText);
        }
        // Tab checks and bold styling follow the enableTab/disableTab pair derived from loading;
        // mboundView6 is shown only on the item tab.
        if ((mDirtyFlags & 0xd00L) != 0L) {
            this.mboundView2.setChecked(enableTab);
            BindingAdaptersKt.setBoldText(this.mboundView2, enableTab);
            this.mboundView3.setChecked(disableTab);
            BindingAdaptersKt.setBoldText(this.mboundView3, disableTab);
            BindingAdaptersKt.setGroupVisible(this.mboundView6, enableTab);
        }
        if ((mDirtyFlags & 0xc02L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, disableChoiceText);
        }
        if (groupFlags != 0L) {
            BindingAdaptersKt.setGroupVisible(this.mboundView9, showGroup);
        }
        if ((mDirtyFlags & 0xc80L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyText, sortTypeString);
        }
        // Flushes the included loading binding after its check was set above, so it updates in
        // this same pass.
        executeBindingsOn(this.mboundView13);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending if this binding has any dirty bit, or if the included loading binding still has
        // work.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.mboundView13.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // The sheet binds its view model and fragment through its fields (SyvaviaCouponListFragment).
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected, so generic setVariable calls change nothing.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x800 is part of every source block's mask in the first stage of executeBindings, so
            // this bit alone runs all of those blocks again and attaches the listeners; the
            // included binding is invalidated too before a rebind is requested.
            this.mDirtyFlags = 2048L;
        }
        this.mboundView13.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, final Object object, int fieldId) {
        // Local id N maps to dirty bit 1 << N, matching the ids used when the sources were
        // registered in executeBindings; loading (8), for example, sets 0x100. Only fieldId 0, a
        // change of the whole value, is accepted, and returning true makes the framework schedule
        // a rebind.
        switch (localFieldId) {
            case 8: {
                androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 0x100;
                    return true;
                }
            }
            case 7: {
                kotlinx.coroutines.flow.StateFlow stateFlow = (kotlinx.coroutines.flow.StateFlow) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 128;
                    return true;
                }
            }
            case 6: {
                androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 64;
                    return true;
                }
            }
            case 5: {
                kotlinx.coroutines.flow.StateFlow stateFlow = (kotlinx.coroutines.flow.StateFlow) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 32;
                    return true;
                }
            }
            case 4: {
                androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                    return true;
                }
            }
            case 3: {
                androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                    return true;
                }
            }
            case 2: {
                androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                    return true;
                }
            }
            case 1: {
                androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                    return true;
                }
            }
            case 0: {
                androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                    return true;
                }
            }
        }
        // Unknown local ids are ignored.
        return false;
    }

    @Override
    public final void setLifecycleOwner(final androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included binding gets the same owner, so its own LiveData observers follow this
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView13.setLifecycleOwner(lifecycleOwner);
    }
}
