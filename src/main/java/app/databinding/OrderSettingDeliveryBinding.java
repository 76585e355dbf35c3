/*
 * Binds the delivery order-setting screen to a DeliveryAddressViewModel and to its
 * OrderSettingDeliveryFragment. It observes four values (availability, address, loading,
 * delivery-enabled) and turns them into the status text and image, the fee and free-delivery
 * lines, the address views and the store-search button's enabled state. It also routes four button
 * clicks back to the fragment. Observers and setters only OR bits into mDirtyFlags and request a
 * rebind; executeBindings takes and clears those bits, widens them with derived branch bits, and
 * updates only the views whose inputs changed. The tab and loading layouts are included bindings
 * that follow this one's lifecycle owner, invalidation, pending state and execution.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import adapters.ViewBindingAdaptersKt;
import androidx.databinding.ViewDataBindingKtx;
import androidx.appcompat.content.res.AppCompatResources;
import app.bridge.AppUtils;
import app.binding.callback.ItemClickCallback;
import app.binding.callback.ItemClickListener;
import app.core2.ActivityIntents;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.core2.TextJoiner;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import delivery.DeliveryAvailability;
import delivery.DeliveryConfig;
import app.dialog.DialogHelper;
import kotlinx.coroutines.flow.StateFlow;
import androidx.activity.result.ActivityResultLauncher;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import z6.AmountFormatter;
import types.OrderType;
import collections.EmptyLists;

import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.data.common.Address;
import com.cylador.foodproapp.syvavia.ui.order.disable.OrderDisableCoroutine;
import com.cylador.foodproapp.syvavia.ui.settings.delivery.DeliveryAddressViewModel;
import com.cylador.foodproapp.syvavia.ui.settings.delivery.OrderSettingDeliveryFragment;
import com.cylador.foodproapp.syvavia.ui.store.result.StoreResultActivity;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.lantevik.utils.LLog;

import java.util.List;

public final class OrderSettingDeliveryBinding extends OrderSettingDeliveryFragmentBinding implements ItemClickCallback {
    /**
     * Layout slots for the two included layouts: the loading layout at slot 15 inside the root
     * frame (slot 0), and the tab layout at slot 14 inside the linear layout at slot 1.
     */
    public static final IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression, mapped to slots 16 to 19 so that
     * mapBindings still places them.
     */
    public static final SparseIntArray sViewsWithIds;
    // bit flags of the bindings that still have to be applied
    public long mDirtyFlags = -1L;
    public final LoadingBinding loadingBinding;
    public final TextView statusText;
    public final TextView feeText;
    public final TextView freeAmountText;
    public final TextView storeSearchButton;
    public final TextView addressPromptText;
    public final LinearLayout addressLayout;
    public final TextView roadAddressText;
    public final ConstraintLayout jibunLayout;
    public final TextView jibunAddressText;
    public final TextView searchAddressButton;
    public final TextView confirmButton;
    public final ImageView statusImage;
    /**
     * Each listener forwards to onItemClick with the id given in the constructor; those ids select
     * the branch there.
     */
    public final ItemClickListener searchAddressCallback;
    public final ItemClickListener confirmCallback;
    public final ItemClickListener storeSearchCallback;
    public final ItemClickListener addressPromptCallback;

    static {
        // Twenty slots cover the root, the bound views at 1 to 13, the two includes and the four
        // id-only views.
        IncludedLayouts includedLayouts = new IncludedLayouts(20);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"loading"}, new int[]{15}, new int[]{R.layout.loading});
        includedLayouts.setIncludes(1, new String[]{"include_order_setting_tab"}, new int[]{14}, new int[]{R.layout.include_order_setting_tab});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.app_bar_layout, 16);
        sparseIntArray.put(R.id.collapsing_toolbar, 17);
        sparseIntArray.put(R.id.toolbar, 18);
        sparseIntArray.put(R.id.text_dot_jibun, 19);
    }

    public OrderSettingDeliveryBinding(View view) {
        this(view, mapBindings(null, view, 20, sIncludes, sViewsWithIds));
    }

    private OrderSettingDeliveryBinding(View view, Object[] bindings) {
        // Slot 14 holds the included tab binding.
        super(null, view, (BaseCardBinding) bindings[14]);
        // these views are only checked for their type
        AppBarLayout appBarLayout = (AppBarLayout) bindings[16];
        CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) bindings[17];
        TextView dotJibunText = (TextView) bindings[19];
        MaterialToolbar materialToolbar = (MaterialToolbar) bindings[18];
        ((FrameLayout) bindings[0]).setTag(null);
        this.loadingBinding = (LoadingBinding) bindings[15];
        if (this.loadingBinding != null) {
            // Marking the include as contained routes its rebind requests through this binding.
            setContainedBinding(this.loadingBinding);
        }
        ((LinearLayout) bindings[1]).setTag(null);
        this.statusText = (TextView) bindings[10];
        this.statusText.setTag(null);
        this.feeText = (TextView) bindings[11];
        this.feeText.setTag(null);
        this.freeAmountText = (TextView) bindings[12];
        this.freeAmountText.setTag(null);
        this.storeSearchButton = (TextView) bindings[13];
        this.storeSearchButton.setTag(null);
        this.addressPromptText = (TextView) bindings[2];
        this.addressPromptText.setTag(null);
        this.addressLayout = (LinearLayout) bindings[3];
        this.addressLayout.setTag(null);
        this.roadAddressText = (TextView) bindings[4];
        this.roadAddressText.setTag(null);
        this.jibunLayout = (ConstraintLayout) bindings[5];
        this.jibunLayout.setTag(null);
        this.jibunAddressText = (TextView) bindings[6];
        this.jibunAddressText.setTag(null);
        this.searchAddressButton = (TextView) bindings[7];
        this.searchAddressButton.setTag(null);
        this.confirmButton = (TextView) bindings[8];
        this.confirmButton.setTag(null);
        this.statusImage = (ImageView) bindings[9];
        this.statusImage.setTag(null);
        BaseCardBinding tabBinding = this.mRootView;
        if (tabBinding != null) {
            setContainedBinding(tabBinding);
        }
        setRootTag(view);
        // Ids 1 to 4 must match the branches in onItemClick; changing one side means changing the
        // other.
        this.searchAddressCallback = new ItemClickListener(this, 2);
        this.confirmCallback = new ItemClickListener(this, 3);
        this.storeSearchCallback = new ItemClickListener(this, 4);
        this.addressPromptCallback = new ItemClickListener(this, 1);
        // Sets 0x80 and requests the first rebind, which attaches the click listeners and the tab
        // data.
        invalidateAll();
    }

    /**
     * Each onChange handler marks its source's bit only for property id 0, meaning the observed
     * object as a whole changed, and returns true so the library schedules a rebind. Any other id
     * returns false. The address change uses bit 0x2.
     */
    private boolean onChangeAddress(StateFlow flowSource, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Availability change, bit 0x1.
     */
    private boolean onChangeAvailability(LiveData observableValue, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Delivery-enabled change, bit 0x8.
     */
    private boolean onChangeDeliveryEnabled(LiveData observableValue, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    /**
     * Loading change, bit 0x4.
     */
    private boolean onChangeIsLoading(LiveData observableValue, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    /**
     * Tab binding change, bit 0x10.
     */
    private boolean onChangeLoading(BaseCardBinding includeTabBinding, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int i) {
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i == 4) {
                        // Checks run in order: an available address, a non-null availability, then
                        // a non-empty settings list. A failed address or list check shows a toast;
                        // a null availability ends the click silently.
                        OrderSettingDeliveryFragment orderSettingDeliveryFragment = this.mFragment;
                        if (orderSettingDeliveryFragment != null) {
                            try {
                                // Any Throwable in these steps, including one raised while reading
                                // the address, is logged and ends the click.
                                Address address = (Address) orderSettingDeliveryFragment.getDeliveryViewModel().address.getValue();
                                if (!address.getAvailable()) {
                                    DialogHelper.showToast(0, orderSettingDeliveryFragment.requireContext(), "주소를 선택하세요.");
                                    return;
                                }
                                DeliveryAvailability deliveryAvailability = (DeliveryAvailability) orderSettingDeliveryFragment.getDeliveryViewModel().availability.getValue();
                                if (deliveryAvailability != null) {
                                    List list = (List) orderSettingDeliveryFragment.getDeliveryViewModel().settings.getValue();
                                    // A null settings list is treated as empty, so it then fails
                                    // the emptiness check with a toast.
                                    if (list == null) {
                                        list = EmptyLists.INSTANCE;
                                    }
                                    if (list.isEmpty()) {
                                        DialogHelper.showToast(0, orderSettingDeliveryFragment.requireContext(), "배달 가능한 매장이 없습니다.");
                                        return;
                                    }
                                    // Address, availability and store list are bundled into a
                                    // DeliveryConfig stored on the view model before the
                                    // fragment's pointLauncher opens the intent built for
                                    // OrderType.Delivery.
                                    orderSettingDeliveryFragment.getDeliveryViewModel().updateConfig(new DeliveryConfig(address, deliveryAvailability, list));
                                    ActivityResultLauncher resultLauncher = orderSettingDeliveryFragment.pointLauncher;
                                    resultLauncher.launch(ActivityIntents.createIntent(orderSettingDeliveryFragment.requireActivity(), OrderType.Delivery));
                                    return;
                                }
                            } catch (Throwable th) {
                                LLog.e(th);
                                return;
                            }
                        }
                    }
                } else {
                    OrderSettingDeliveryFragment orderSettingDeliveryFragment = this.mFragment;
                    if (orderSettingDeliveryFragment != null) {
                        orderSettingDeliveryFragment.openAddressSearch();
                        return;
                    }
                }
            } else {
                OrderSettingDeliveryFragment orderSettingDeliveryFragment = this.mFragment;
                if (orderSettingDeliveryFragment != null) {
                    // The previous job is cancelled first, so this handler keeps at most one
                    // OrderDisableCoroutine running. The new job runs in the fragment's lifecycle
                    // scope, and its handle replaces the old one.
                    Job job = orderSettingDeliveryFragment.addressLauncher;
                    if (job != null) {
                        job.cancel(null);
                    }
                    orderSettingDeliveryFragment.addressLauncher = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(orderSettingDeliveryFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new OrderDisableCoroutine(4, null, orderSettingDeliveryFragment));
                    return;
                }
            }
        } else {
            OrderSettingDeliveryFragment orderSettingDeliveryFragment = this.mFragment;
            if (orderSettingDeliveryFragment != null) {
                orderSettingDeliveryFragment.openAddressSearch();
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Flags are read and cleared under the lock. A change that arrives during binding sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        OrderSettingDeliveryFragment orderSettingDeliveryFragment = this.mFragment;
        DeliveryAddressViewModel deliveryAddressViewModel = this.mDeliveryViewModel;
        LiveData availabilityData;
        DeliveryAvailability deliveryAvailability;
        String feeInfo;
        int freeAmount;
        String freeAmountInfo;
        StateFlow addressFlow;
        Address address;
        boolean hasRoadAddress;
        Boolean loadingValue;
        boolean isLoading;
        LiveData deliveryEnabledData;
        Boolean deliveryEnabledValue;
        String joinRoadAddressDetail;
        String jibunAddress;
        boolean unavailable;
        boolean available;
        boolean deliveryEnabled;
        // 0xcf covers any of the four observed values, the view model or a full invalidate. A
        // fragment-only change (0x20) skips all data reads.
        if ((dirtyFlags & 0xcfL) != 0L) {
            // Registration slot 0 ties the availability LiveData to onChangeAvailability. The fee
            // text joins a min-order line and a fee line with a newline, passing an empty string
            // for any amount of 0 or less. For example, minOrderAmount 0 and deliveryFee 3000 give
            // an empty first part and a filled fee part.
            if ((dirtyFlags & 0xc1L) != 0L) {
                if (deliveryAddressViewModel != null) {
                    availabilityData = deliveryAddressViewModel.availability;
                } else {
                    availabilityData = null;
                }
                updateLiveDataRegistration(0, availabilityData);
                if (availabilityData != null) {
                    deliveryAvailability = (DeliveryAvailability) availabilityData.getValue();
                } else {
                    deliveryAvailability = null;
                }
                if (deliveryAvailability != null) {
                    int minOrderAmount = deliveryAvailability.minOrderAmount;
                    String minOrderInfo = minOrderAmount > 0
                            ? "최소 주문 ".concat(AmountFormatter.format(minOrderAmount).concat("원")) : "";
                    int deliveryFee = deliveryAvailability.deliveryFee;
                    feeInfo = TextJoiner.joinNonEmpty("\n", minOrderInfo,
                            deliveryFee > 0
                            ? "배달비 ".concat(AmountFormatter.format(deliveryFee).concat("원")) : "");
                    freeAmount = deliveryAvailability.freeDeliveryAmount;
                } else {
                    freeAmount = 0;
                    feeInfo = null;
                }
                // The free-delivery line is formatted even when availability is null, using 0 as
                // the amount.
                Object[] objArr = {AppUtils.formatWon(freeAmount)};
                freeAmountInfo = this.freeAmountText.getResources().getString(R.string.word_order_setting_delivery_free_amount, objArr);
            } else {
                freeAmount = 0;
                availabilityData = null;
                deliveryAvailability = null;
                feeInfo = null;
                freeAmountInfo = null;
            }
            // The address is read from the StateFlow at slot 1. The bits set below record whether
            // the address is available and whether the road address is non-empty (0x2000000, else
            // 0x1000000) for later steps.
            if ((dirtyFlags & 0xc2L) != 0L) {
                if (deliveryAddressViewModel != null) {
                    addressFlow = deliveryAddressViewModel.address;
                } else {
                    addressFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, addressFlow);
                if (addressFlow != null) {
                    address = (Address) addressFlow.getValue();
                } else {
                    address = null;
                }
                String roadAddress;
                if (address != null) {
                    roadAddress = address.getRoadAddress();
                    available = address.getAvailable();
                    joinRoadAddressDetail = address.getJoinRoadAddressDetail();
                    jibunAddress = address.getJibunAddress();
                } else {
                    available = false;
                    roadAddress = null;
                    joinRoadAddressDetail = null;
                    jibunAddress = null;
                }
                if ((dirtyFlags & 0x4000L) != 0L) {
                    if (available) {
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }
                if ((dirtyFlags & 0x40000L) != 0L) {
                    if (available) {
                        dirtyFlags |= 0x20000000L;
                    } else {
                        dirtyFlags |= 0x10000000L;
                    }
                }
                // A null address counts as unavailable, with an empty road address.
                boolean isEmpty = TextUtils.isEmpty(roadAddress);
                unavailable = !available;
                hasRoadAddress = !isEmpty;
                if ((dirtyFlags & 0xc2L) != 0L) {
                    if (!isEmpty) {
                        dirtyFlags |= 0x2000000L;
                    } else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
            } else {
                available = false;
                unavailable = false;
                hasRoadAddress = false;
                addressFlow = null;
                address = null;
                joinRoadAddressDetail = null;
                jibunAddress = null;
            }
            // Loading is read whenever 0xcf is set, not only for bit 0x4, because it decides which
            // status and fee branches get evaluated.
            LiveData loadingData;
            if (deliveryAddressViewModel != null) {
                loadingData = deliveryAddressViewModel.loading;
            } else {
                loadingData = null;
            }
            updateLiveDataRegistration(2, loadingData);
            if (loadingData != null) {
                loadingValue = (Boolean) loadingData.getValue();
            } else {
                loadingValue = null;
            }
            // safeUnbox turns a null Boolean into false, so a missing loading value shows the
            // non-loading state.
            isLoading = safeUnbox(loadingValue);
            // When loading, 0x88000 is set; otherwise 0x44000 is set, which makes the image
            // (0x4000) and the message (0x40000) depend on the address. Example: if only 0x4 is
            // dirty and loading is false, 0x44000 is set and the later block rereads the address.
            if ((dirtyFlags & 0xceL) != 0L) {
                if (isLoading) {
                    dirtyFlags |= 0x88000L;
                } else {
                    dirtyFlags |= 0x44000L;
                }
            }
            // When not loading, 0x100000 (free-amount row) and 0x40000000 (fee row) make those
            // rows depend on delivery-enabled.
            if ((dirtyFlags & 0xcdL) != 0L) {
                if (isLoading) {
                    dirtyFlags |= 0x80200000L;
                } else {
                    dirtyFlags |= 0x40100000L;
                }
            }
            // Delivery-enabled comes from slot 3 and splits each dependent branch. 0x20000000
            // gives 0x200/0x100, 0x100000 gives 0x2000/0x1000, 0x40000000 gives 0x20000/0x10000,
            // and 0x800000 gives 0x8000000/0x4000000.
            if ((dirtyFlags & 0xc8L) != 0L) {
                if (deliveryAddressViewModel != null) {
                    deliveryEnabledData = deliveryAddressViewModel.deliveryEnabled;
                } else {
                    deliveryEnabledData = null;
                }
                updateLiveDataRegistration(3, deliveryEnabledData);
                if (deliveryEnabledData != null) {
                    deliveryEnabledValue = (Boolean) deliveryEnabledData.getValue();
                } else {
                    deliveryEnabledValue = null;
                }
                deliveryEnabled = safeUnbox(deliveryEnabledValue);
                if ((dirtyFlags & 0x20000000L) != 0L) {
                    if (deliveryEnabled) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
                if ((dirtyFlags & 0x100000L) != 0L) {
                    if (deliveryEnabled) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                if ((dirtyFlags & 0x40000000L) != 0L) {
                    if (deliveryEnabled) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                if ((dirtyFlags & 0x800000L) != 0L) {
                    if (deliveryEnabled) {
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x4000000L;
                    }
                }
            } else {
                deliveryEnabledData = null;
                deliveryEnabledValue = null;
                deliveryEnabled = false;
            }
        } else {
            deliveryEnabledData = null;
            availabilityData = null;
            loadingValue = null;
            deliveryAvailability = null;
            feeInfo = null;
            freeAmountInfo = null;
            addressFlow = null;
            address = null;
            jibunAddress = null;
            deliveryEnabledValue = null;
            joinRoadAddressDetail = null;
            freeAmount = 0;
            isLoading = false;
            available = false;
            hasRoadAddress = false;
            deliveryEnabled = false;
            unavailable = false;
        }
        // The jibun text only counts when the road address is non-empty (bit 0x2000000).
        boolean hasJibunAddress = (dirtyFlags & 0x2000000L) != 0L ? !TextUtils.isEmpty(jibunAddress) : false;
        // The branch bits above can need values the first block skipped, for example after a
        // loading-only change. This block reads the address and delivery-enabled again and sets
        // the same follow-on bits.
        if ((dirtyFlags & 0x40144000L) != 0L) {
            if ((dirtyFlags & 0x44000L) != 0L) {
                if (deliveryAddressViewModel != null) {
                    addressFlow = deliveryAddressViewModel.address;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, addressFlow);
                if (addressFlow != null) {
                    address = (Address) addressFlow.getValue();
                }
                if (address != null) {
                    available = address.getAvailable();
                }
                if ((dirtyFlags & 0x4000L) != 0L) {
                    if (available) {
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }
                if ((dirtyFlags & 0x40000L) != 0L) {
                    if (available) {
                        dirtyFlags |= 0x20000000L;
                    } else {
                        dirtyFlags |= 0x10000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x40100000L) != 0L) {
                if (deliveryAddressViewModel != null) {
                    deliveryEnabledData = deliveryAddressViewModel.deliveryEnabled;
                }
                updateLiveDataRegistration(3, deliveryEnabledData);
                if (deliveryEnabledData != null) {
                    deliveryEnabledValue = (Boolean) deliveryEnabledData.getValue();
                }
                deliveryEnabled = safeUnbox(deliveryEnabledValue);
                if ((dirtyFlags & 0x20000000L) != 0L) {
                    if (deliveryEnabled) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
                if ((dirtyFlags & 0x100000L) != 0L) {
                    if (deliveryEnabled) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                if ((dirtyFlags & 0x40000000L) != 0L) {
                    if (deliveryEnabled) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                if ((dirtyFlags & 0x800000L) != 0L) {
                    if (deliveryEnabled) {
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x4000000L;
                    }
                }
            }
        }
        // The jibun row shows only when both the road address and the jibun address are non-empty.
        boolean showJibun = (dirtyFlags & 0xc2L) != 0L ? !hasRoadAddress ? false : hasJibunAddress : false;
        String stateMessage;
        Drawable stateDrawable;
        // When not loading and the address is available, the message and image follow
        // delivery-enabled. Enabled true gives the available message and the default image; false
        // gives the disabled message and the impossible image.
        if ((dirtyFlags & 0x20800000L) != 0L) {
            if (deliveryAddressViewModel != null) {
                deliveryEnabledData = deliveryAddressViewModel.deliveryEnabled;
            }
            updateLiveDataRegistration(3, deliveryEnabledData);
            // The live value is preferred; the value read earlier is only used when no LiveData is
            // present.
            deliveryEnabled = safeUnbox(deliveryEnabledData != null ? (Boolean) deliveryEnabledData.getValue() : deliveryEnabledValue);
            if ((dirtyFlags & 0x20000000L) != 0L) {
                if (deliveryEnabled) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x100000L) != 0L) {
                if (deliveryEnabled) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x40000000L) != 0L) {
                if (deliveryEnabled) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0x800000L) != 0L) {
                if (deliveryEnabled) {
                    dirtyFlags |= 0x8000000L;
                } else {
                    dirtyFlags |= 0x4000000L;
                }
            }
            if ((dirtyFlags & 0x20000000L) != 0L) {
                stateMessage = this.statusText.getResources()
                        .getString(deliveryEnabled ? R.string.message_order_setting_delivery_state_available
                        : R.string.message_order_setting_delivery_state_disable);
            } else {
                stateMessage = null;
            }
            if ((dirtyFlags & 0x800000L) != 0L) {
                if (deliveryEnabled) {
                    stateDrawable = AppCompatResources.getDrawable(this.statusImage.getContext(), R.drawable.img_ehti_delivery_default);
                } else {
                    stateDrawable = AppCompatResources.getDrawable(this.statusImage.getContext(), R.drawable.img_ehti_delivery_impossible);
                }
            } else {
                stateDrawable = null;
            }
        } else {
            stateDrawable = null;
            stateMessage = null;
        }
        // When not loading and no address is available, the default image is used. Without 0x4000
        // the state image is cleared, and the loading case supplies its own image below.
        if ((dirtyFlags & 0x4000L) != 0L) {
            if (!available) {
                stateDrawable = AppCompatResources.getDrawable(this.statusImage.getContext(), R.drawable.img_ehti_delivery_default);
            }
        } else {
            stateDrawable = null;
        }
        // Likewise, the initialize message is used when no address is available, and the message
        // is cleared without 0x40000.
        if ((dirtyFlags & 0x40000L) != 0L) {
            if (!available) {
                stateMessage = this.statusText.getResources().getString(R.string.message_order_setting_delivery_initialize);
            }
        } else {
            stateMessage = null;
        }
        String statusMessage;
        Drawable statusDrawable;
        // Loading overrides both, giving the default image and the wait message.
        if ((dirtyFlags & 0xceL) != 0L) {
            statusDrawable = isLoading ? AppCompatResources.getDrawable(this.statusImage.getContext(), R.drawable.img_ehti_delivery_default) : stateDrawable;
            statusMessage = isLoading ? this.statusText.getResources().getString(R.string.message_order_setting_delivery_wait) : stateMessage;
        } else {
            statusMessage = null;
            statusDrawable = null;
        }
        boolean showFee;
        boolean hasMinOrder;
        boolean showFreeAmount;
        // Availability is only consulted for the rows when delivery is enabled and not loading
        // (0x20000 or 0x2000).
        if ((dirtyFlags & 0x22000L) != 0L) {
            if (deliveryAddressViewModel != null) {
                availabilityData = deliveryAddressViewModel.availability;
            }
            showFee = false;
            updateLiveDataRegistration(0, availabilityData);
            if (availabilityData != null) {
                deliveryAvailability = (DeliveryAvailability) availabilityData.getValue();
            }
            long minOrderFlag = dirtyFlags & 0x20000L;
            if (minOrderFlag != 0L) {
                // hasMinOrder chooses 0x800 or 0x400, and deliveryFee is only checked under 0x400.
                // So the fee row counts when either amount is positive.
                hasMinOrder = (deliveryAvailability != null ? deliveryAvailability.minOrderAmount : 0) > 0;
                if (minOrderFlag != 0L) {
                    if (hasMinOrder) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
            } else {
                hasMinOrder = false;
            }
            // Falls back to the amount from the first block when availability is null here.
            showFreeAmount = (dirtyFlags & 0x2000L) != 0L
                    && (deliveryAvailability != null ? deliveryAvailability.freeDeliveryAmount : freeAmount) > 0;
        } else {
            showFee = false;
            showFreeAmount = false;
            hasMinOrder = false;
        }
        // The free-amount row shows only when not loading, delivery is enabled and
        // freeDeliveryAmount is above 0.
        if ((dirtyFlags & 0x100000L) == 0L || !deliveryEnabled) {
            showFreeAmount = false;
        }
        long visibilityFlags = dirtyFlags & 0xcdL;
        if (visibilityFlags == 0L || isLoading) {
            showFreeAmount = false;
        }
        boolean hasDeliveryFee = (dirtyFlags & 0x400L) != 0L && (deliveryAvailability != null ? deliveryAvailability.deliveryFee : 0) > 0;
        // The fee row follows the same loading and enabled rules. Example: not loading, enabled,
        // minOrderAmount 0, deliveryFee 3000 gives 0x400, hasDeliveryFee true, and so showFee
        // true.
        boolean hasFeeInfo = (dirtyFlags & 0x20000L) != 0L ? hasMinOrder ? true : hasDeliveryFee : false;
        if ((dirtyFlags & 0x40000000L) == 0L || !deliveryEnabled) {
            hasFeeInfo = false;
        }
        if (visibilityFlags != 0L && !isLoading) {
            showFee = hasFeeInfo;
        }
        // Each view update below is gated by the bits of its inputs, so views whose inputs did not
        // change are left untouched.
        if ((dirtyFlags & 0xc4L) != 0L) {
            this.loadingBinding.setLoading(loadingValue);
        }
        if ((dirtyFlags & 0xceL) != 0L) {
            ViewBindingAdaptersKt.setStyledText(this.statusText, statusMessage);
            this.statusImage.setImageDrawable(statusDrawable);
        }
        if (visibilityFlags != 0L) {
            ViewBindingAdaptersKt.setVisible(this.feeText, showFee);
            ViewBindingAdaptersKt.setVisible(this.freeAmountText, showFreeAmount);
        }
        if ((dirtyFlags & 0xc1L) != 0L) {
            TextViewBindingAdapter.setText(this.feeText, feeInfo);
            TextViewBindingAdapter.setText(this.freeAmountText, freeAmountInfo);
        }
        // Only a full invalidate (0x80) attaches the click listeners and sets the tab's card data.
        if ((dirtyFlags & 0x80L) != 0L) {
            this.storeSearchButton.setOnClickListener(this.storeSearchCallback);
            this.addressPromptText.setOnClickListener(this.addressPromptCallback);
            this.searchAddressButton.setOnClickListener(this.searchAddressCallback);
            this.confirmButton.setOnClickListener(this.confirmCallback);
            this.mRootView.setCardData(app.type.OrderType.Delivery);
        }
        // The store-search button is enabled by delivery-enabled; a null value counts as false.
        if ((dirtyFlags & 0xc8L) != 0L) {
            ViewBindingAdaptersKt.setEnabledState(this.storeSearchButton, deliveryEnabled);
        }
        // The prompt shows while no address is available and the address layout shows while one
        // is; exactly one of them is visible after a pass.
        if ((dirtyFlags & 0xc2L) != 0L) {
            ViewBindingAdaptersKt.setVisible(this.addressPromptText, unavailable);
            ViewBindingAdaptersKt.setVisible(this.addressLayout, available);
            TextViewBindingAdapter.setText(this.roadAddressText, joinRoadAddressDetail);
            ViewBindingAdaptersKt.setVisible(this.jibunLayout, showJibun);
            TextViewBindingAdapter.setText(this.jibunAddressText, jibunAddress);
        }
        // The tab receives the fragment when the fragment is set or on a full invalidate (mask
        // 0xa0).
        if ((dirtyFlags & 0xa0L) != 0L) {
            this.mRootView.setSettingsData(orderSettingDeliveryFragment);
        }
        // Included bindings execute after this binding's own updates, in the same pass.
        executeBindingsOn(this.mRootView);
        executeBindingsOn(this.loadingBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending when this binding has dirty bits or either included binding has pending work.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.mRootView.hasPendingBindings()) {
            return true;
        }
        if (this.loadingBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        // Replaces the flags with 0x80 instead of ORing them; every mask over the low bits in
        // executeBindings includes 0x80.
        synchronized (this) {
            this.mDirtyFlags = 128L;
        }
        // Included bindings are invalidated too before the rebind is requested.
        this.mRootView.invalidateAll();
        this.loadingBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Ids match the registration slots used in executeBindings: 0 availability, 1 address, 2
        // loading, 3 delivery-enabled, plus 4 for the tab binding. Unknown ids return false.
        if (i == 0) {
            return onChangeAvailability((LiveData) obj, i2);
        }
        if (i == 1) {
            return onChangeAddress((StateFlow) obj, i2);
        }
        if (i == 2) {
            return onChangeIsLoading((LiveData) obj, i2);
        }
        if (i == 3) {
            return onChangeDeliveryEnabled((LiveData) obj, i2);
        }
        if (i == 4) {
            return onChangeLoading((BaseCardBinding) obj, i2);
        }
        return false;
    }

    // The page's variables as OrderSettingDeliveryFragment sets them (view model: bit 0x40, fragment: bit 0x20)
    @Override
    public final void setVm(DeliveryAddressViewModel vm) {
        this.mDeliveryViewModel = vm;
        synchronized (this) {
            // Bit 0x40 is in every data mask (0xc1, 0xc2, 0xc4, 0xc8), so a new view model
            // re-registers and rereads all four values.
            this.mDirtyFlags |= 0x40L;
        }
        requestRebind();
    }

    @Override
    public final void setCallback(OrderSettingDeliveryFragment callback) {
        this.mFragment = callback;
        synchronized (this) {
            // Bit 0x20 only reaches the tab's setSettingsData (mask 0xa0). Click handlers read the
            // fragment field at click time.
            this.mDirtyFlags |= 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Dispatches on the argument's runtime type and never consults variableId. Null or any
        // other type returns false.
        if (variable instanceof DeliveryAddressViewModel) {
            setVm((DeliveryAddressViewModel) variable);
        } else if (variable instanceof OrderSettingDeliveryFragment) {
            setCallback((OrderSettingDeliveryFragment) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleSource) {
        // Included bindings get the same owner, so their LiveData observers follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleSource);
        this.mRootView.setLifecycleOwner(lifecycleSource);
        this.loadingBinding.setLifecycleOwner(lifecycleSource);
    }
}
