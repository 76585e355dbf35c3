/*
 * Binds a screen showing one order, kept by a view model, to its views. The inflated tree is split
 * into 26 indexed slots: ten included sub-layouts, eight clickable views, a cart badge and plain
 * views. The fragment and view model pass through setters to the included bindings. The view
 * model's LiveData values (order, cart count, cash receipt, card info) become visibility, enabled
 * state and badge text. Setters and LiveData changes OR bits into mDirtyFlags and request a
 * rebind. executeBindings clears the flags, derives further bits to pick branches, updates only
 * the affected views and then runs each include. Eight listeners route taps to onItemClick by id.
 */
package app.databinding;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.binding.Views;
import app.binding.callback.ItemClickCallback;
import app.binding.callback.ItemClickListener;
import app.cart.CartIntents;
import app.companion.CartSourceCompanion;
import app.companion.OrderStatusCompanion;
import app.dialog.DialogHelper;
import app.main.MainLauncher;
import app.model.CartSource;
import z6.MainTab;
import app.model.OrderStatus;
import app.order.Rcp;
import card.CardInfo;
import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.data.payment.CashReceipt;
import com.cylador.foodproapp.syvavia.ui.gift.card.history.id.ActionHandler;
import com.cylador.foodproapp.syvavia.ui.history.detail.HistoryDetailFragment;
import com.cylador.foodproapp.syvavia.ui.history.detail.HistoryDetailLoader;
import com.cylador.foodproapp.syvavia.ui.history.detail.HistoryDetailViewModel;
import com.cylador.foodproapp.syvavia.ui.main.MainActivity;
import com.cylador.foodproapp.syvavia.ui.menu.cart.CartActivity;
import com.lantevik.utils.LLog;

import java.util.Arrays;

/**
 * Gets its view and include fields from DetailBindingBase through the super call. Implements
 * ItemClickCallback so each ItemClickListener created here reports its id back to onItemClick.
 */
public final class HistoryDetailBinding extends DetailBindingBase
        implements ItemClickCallback {
    /**
     * Describes the 26 binding slots, numbered 0 to 25, and which of them are filled by included
     * layouts rather than plain views.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps resource ids of views found by id rather than by tag to slots 21 to 25, which follow
     * the include slots 11 to 20.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Slot 1; the cart count badge, refreshed whenever bit 0x8 (cart count), 0x8000 (view model)
     * or 0x10000 (full invalidation) is dirty.
     */
    public final TextView textCartCount;
    /**
     * Each listener's field number differs from the id it sends. textCardReceipt gets mCallback1
     * (id 4), viewBack gets mCallback2 (1), viewCart gets mCallback3 (3) and viewHome gets
     * mCallback4 (2). buttonMenuInfo gets mCallback5 (7), buttonOrderAction gets mCallback6 (8),
     * textCashReceipt gets mCallback7 (5) and buttonDeliveryAction gets mCallback8 (6).
     */
    public final ItemClickListener mCallback1;
    public final ItemClickListener mCallback2;
    public final ItemClickListener mCallback3;
    public final ItemClickListener mCallback4;
    public final ItemClickListener mCallback5;
    public final ItemClickListener mCallback6;
    public final ItemClickListener mCallback7;
    public final ItemClickListener mCallback8;
    /**
     * Starts with every bit set, until the constructor's invalidateAll replaces it with 0x10000.
     * Bits 0x1 to 0x2000 are local fields 0 to 13, 0x4000 is the fragment, 0x8000 the view model
     * and 0x10000 full invalidation. Higher bits are only set on the local copy inside
     * executeBindings. Every write happens under synchronized(this).
     */
    public long mDirtyFlags = -1L;

    static {
        // The count must cover the highest slot used, 25, so mapBindings allocates 26 entries.
        INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(26);

        // The included layouts all sit inside the view at index 5
        INCLUDES.setIncludes(5, new String[] {
                        "include_history_detail_state_message",
                        "include_history_detail_making",
                        "include_history_detail_store",
                        "include_history_detail_delivery_address",
                        "include_history_detail_cart",
                        "include_history_detail_charge",
                        "include_history_detail_delivery_pay",
                        "include_history_detail_mobile_pay",
                        "include_history_detail_stamp_expected",
                        "include_history_detail_making_notice"
        },
                new int[] { 11, 12, 13, 14, 15, 16, 17, 18, 19, 20 }, new int[] {
                        R.layout.include_history_detail_state_message,
                        R.layout.include_history_detail_making,
                        R.layout.include_history_detail_store,
                        R.layout.include_history_detail_delivery_address,
                        R.layout.include_history_detail_cart,
                        R.layout.include_history_detail_charge,
                        R.layout.include_history_detail_delivery_pay,
                        R.layout.include_history_detail_mobile_pay,
                        R.layout.include_history_detail_stamp_expected,
                        R.layout.include_history_detail_making_notice
                });
        // Views listed here carry no binding tag, so mapBindings locates them by resource id and
        // stores them at the given slot.
        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(R.id.icon_back, 21);
        sViewsWithIds.put(R.id.icon_home, 22);
        sViewsWithIds.put(R.id.icon_cart, 23);
        sViewsWithIds.put(R.id.text_title, 24);
        sViewsWithIds.put(R.id.scroll, 25);
    }

    public HistoryDetailBinding(View view) {
        // mapBindings walks the inflated view once and fills a 26-entry array using INCLUDES and
        // sViewsWithIds; the private constructor then casts each slot.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 26, INCLUDES, sViewsWithIds));
    }

    private HistoryDetailBinding(View view, Object[] bindings) {
        // The slot order passed here must match DetailBindingBase's parameter order; a mismatched
        // index would give a ClassCastException or a wrong view in a field.
        super(null, view, (IncludeHistoryDetailDeliveryAddressBinding) bindings[14], (TextView) bindings[10],
                (View) bindings[2], (View) bindings[4], (TextView) bindings[7], (TextView) bindings[6],
                (TextView) bindings[8], (View) bindings[3], (TextView) bindings[9],
                (IncludeHistoryDetailCartBinding) bindings[15], (IncludeHistoryDetailChargeBinding) bindings[16],
                (IncludeHistoryDetailDeliveryPayBinding) bindings[17], (IncludeHistoryDetailMakingBinding) bindings[12],
                (IncludeHistoryDetailMakingNoticeBinding) bindings[20],
                (IncludeHistoryDetailMobilePayBinding) bindings[18],
                (IncludeHistoryDetailStampExpectedBinding) bindings[19],
                (IncludeHistoryDetailStateMessageBinding) bindings[11], (IncludeHistoryDetailStoreBinding) bindings[13]);
        // Registering each include as contained makes it part of this binding, so its changes
        // reach onFieldChange here and it shares this binding's rebind. The null check covers a
        // layout where that include is absent.
        androidx.databinding.ViewDataBinding deliveryAddress = this.includeDeliveryAddress;
        if (deliveryAddress != null) {
            setContainedBinding(deliveryAddress);
        }
        // Clears the tags mapBindings used to find these views, so the views no longer carry them.
        this.buttonOrderAction.setTag(null);
        this.viewBack.setTag(null);
        this.viewCart.setTag(null);
        this.textCashReceipt.setTag(null);
        this.textCardReceipt.setTag(null);
        this.buttonDeliveryAction.setTag(null);
        this.viewHome.setTag(null);
        this.buttonMenuInfo.setTag(null);
        androidx.databinding.ViewDataBinding cart = this.includeCart;
        if (cart != null) {
            setContainedBinding(cart);
        }
        androidx.databinding.ViewDataBinding charge = this.includeCharge;
        if (charge != null) {
            setContainedBinding(charge);
        }
        androidx.databinding.ViewDataBinding deliveryPay = this.includeDeliveryPay;
        if (deliveryPay != null) {
            setContainedBinding(deliveryPay);
        }
        androidx.databinding.ViewDataBinding making = this.includeMaking;
        if (making != null) {
            setContainedBinding(making);
        }
        androidx.databinding.ViewDataBinding makingNotice = this.includeMakingNotice;
        if (makingNotice != null) {
            setContainedBinding(makingNotice);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        // Only this view is held in a field of this class; the other bound views live in
        // DetailBindingBase.
        this.textCartCount = (TextView) bindings[1];
        this.textCartCount.setTag(null);
        ((LinearLayout) bindings[5]).setTag(null);
        androidx.databinding.ViewDataBinding mobilePay = this.includeMobilePay;
        if (mobilePay != null) {
            setContainedBinding(mobilePay);
        }
        androidx.databinding.ViewDataBinding stampExpected = this.includeStampExpected;
        if (stampExpected != null) {
            setContainedBinding(stampExpected);
        }
        androidx.databinding.ViewDataBinding stateMessage = this.includeStateMessage;
        if (stateMessage != null) {
            setContainedBinding(stateMessage);
        }
        androidx.databinding.ViewDataBinding store = this.includeStore;
        if (store != null) {
            setContainedBinding(store);
        }
        // Links this binding to the root view so it can later be retrieved from that view.
        this.setRootTag(view);
        // Created after the super call so the base fields exist. The listeners are attached to
        // views only when executeBindings sees bit 0x10000.
        this.mCallback7 = new ItemClickListener(this, 5);
        this.mCallback2 = new ItemClickListener(this, 1);
        this.mCallback4 = new ItemClickListener(this, 2);
        this.mCallback8 = new ItemClickListener(this, 6);
        this.mCallback3 = new ItemClickListener(this, 3);
        this.mCallback5 = new ItemClickListener(this, 7);
        this.mCallback1 = new ItemClickListener(this, 4);
        this.mCallback6 = new ItemClickListener(this, 8);
        // Sets the 0x10000 bit so the first executeBindings runs every section, including listener
        // wiring, and marks every include dirty.
        this.invalidateAll();
    }

    /**
     * Runs on the main thread when a tap arrives. It reads fragment and viewModel at tap time, so
     * taps before setFragment or setViewModel, or before an order is loaded, do nothing. Ids
     * outside 1 to 8 reach default and do nothing.
     */
    @Override
    public final void onItemClick(int id) {
        switch (id) {
            default: {
                break;
            }

            // Id 8, buttonOrderAction. It needs the view model, its order LiveData, a current
            // order and the fragment. It then starts HistoryDetailLoader in the fragment's
            // lifecycle scope with last argument 0.
            case 8: {
                HistoryDetailFragment fragment = this.fragment;
                HistoryDetailViewModel viewModel = this.viewModel;

                if (viewModel != null) {
                    androidx.lifecycle.LiveData orderData = viewModel.order;
                    if (orderData != null) {
                        Rcp order = (Rcp) orderData.getValue();
                        if (order == null || fragment == null) {
                            break;
                        }
                        // Cancelling the running job before storing the new one keeps one load per
                        // fragment; without it the old job would keep running with no reference
                        // left to cancel it.
                        kotlinx.coroutines.Job loadJob = fragment.loadJob;
                        if (loadJob != null) {
                            loadJob.cancel(null);
                        }

                        fragment.loadJob = kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(fragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                                new HistoryDetailLoader(fragment, order, null, 0));
                        return;
                    }
                }
                break;
            }

            // Id 7, buttonMenuInfo. It acts only for an order whose hasDelivery() is false,
            // matching executeBindings, which shows this button only then. It opens a named list
            // dialog from the order's menuName, handled by ActionHandler with argument 6.
            case 7: {
                HistoryDetailFragment fragment = this.fragment;
                HistoryDetailViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    androidx.lifecycle.LiveData orderData = viewModel.order;
                    if (orderData != null) {
                        Rcp order = (Rcp) orderData.getValue();
                        if (order == null || fragment == null || order.hasDelivery()) {
                            break;
                        }
                        DialogHelper.showNamedListDialog(
                                fragment.requireContext(), order.menuName, new ActionHandler(fragment, order, 6));
                        return;
                    }
                }
                break;
            }

            // Id 6, buttonDeliveryAction. It takes the same cancel-then-launch steps as id 8, but
            // passes 3 as the loader's last argument.
            case 6: {
                HistoryDetailFragment fragment = this.fragment;
                HistoryDetailViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    androidx.lifecycle.LiveData orderData = viewModel.order;
                    if (orderData != null) {
                        Rcp order = (Rcp) orderData.getValue();
                        if (order == null || fragment == null) {
                            break;
                        }
                        kotlinx.coroutines.Job loadJob = fragment.loadJob;
                        if (loadJob != null) {
                            loadJob.cancel(null);
                        }

                        fragment.loadJob = kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(fragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                                new HistoryDetailLoader(fragment, order, null, 3));
                        return;
                    }
                }
                break;
            }

            // Id 5, textCashReceipt. It navigates to the cash receipt action. findNavController
            // throws if the fragment has no NavController, and navigate throws if the action is
            // unknown from the current destination. Both failures, and any other Throwable, are
            // logged and swallowed so the tap cannot crash the screen.
            case 5: {
                HistoryDetailFragment fragment = this.fragment;
                if (fragment != null) {
                    try {
                        androidx.navigation.NavController navController = androidx.navigation.fragment.FragmentKt.findNavController(fragment);
                        // bundleOf with a zero-length Pair array yields an empty Bundle, so the
                        // destination receives no arguments.
                        Bundle bundle = androidx.core.os.BundleKt.bundleOf(Arrays.copyOf(new kotlin.Pair[0], 0));
                        navController.navigate(R.id.action_detail_to_cash_receipt, bundle, null);
                    } catch (Throwable e) {
                        LLog.e(e);
                    }
                }
                break;
            }

            // Id 4, textCardReceipt. It takes the same guarded navigation as id 5, to the card
            // receipt action.
            case 4: {
                HistoryDetailFragment fragment = this.fragment;
                if (fragment != null) {
                    try {
                        androidx.navigation.NavController navController = androidx.navigation.fragment.FragmentKt.findNavController(fragment);
                        Bundle bundle = androidx.core.os.BundleKt.bundleOf(Arrays.copyOf(new kotlin.Pair[0], 0));
                        navController.navigate(R.id.action_detail_to_card_receipt, bundle, null);
                    } catch (Throwable e) {
                        LLog.e(e);
                    }
                }
                break;
            }

            // Id 3, viewCart. It reloads the view model's cart before starting the cart activity
            // from the fragment, with the intent CartIntents builds for the host activity.
            case 3: {
                HistoryDetailFragment fragment = this.fragment;
                if (fragment != null) {
                    fragment.getViewModel().cart.reload();
                    CartActivity.Companion cartCompanion = CartActivity.Companion;
                    androidx.fragment.app.FragmentActivity activity = fragment.requireActivity();
                    CartSourceCompanion cartSource = CartSource.Companion;
                    fragment.startActivity(CartIntents.newIntent(activity));
                    return;
                }
                break;
            }

            // Id 2, viewHome. It starts the main screen on the Home tab through MainLauncher,
            // passing 4.
            case 2: {
                HistoryDetailFragment fragment = this.fragment;
                if (fragment != null) {
                    MainActivity.Companion mainCompanion = MainActivity.Companion;
                    MainLauncher.start(fragment.requireActivity(), MainTab.Home, 4);
                    return;
                }
                break;
            }

            // Id 1, viewBack. It finishes the host activity; requireActivity throws if the
            // fragment is detached.
            case 1: {
                HistoryDetailFragment fragment = this.fragment;
                if (fragment != null) {
                    fragment.requireActivity().finish();
                }
                break;
            }
        }

    }

    /**
     * Gets each visible state in stages. First it reads LiveData values and ORs extra branch bits
     * into the local flag copy. Those bits then decide which later values are computed, and the
     * last block writes only the views whose masks hit. For example, a change to only the order
     * sets 0x400. That refreshes button visibility, receipt enabled state and both receipt texts'
     * visibility, but leaves the cart badge and the includes' variables untouched.
     */
    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags under the lock means a change arriving during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        HistoryDetailFragment fragment = this.fragment;
        HistoryDetailViewModel viewModel = this.viewModel;
        // Stays true when the card info says selected; becomes the amount check when not selected;
        // becomes false when bit 0x10000000 is clear.
        boolean cardReceiptAvailable = true;
        CardInfo noCardInfo = null;
        androidx.lifecycle.MutableLiveData cashReceiptData = null;
        boolean cardReceiptHidden = false;
        Integer cartCount;
        Rcp order;
        int orderMissing;
        int orderPresent;
        // 0x18e08 is invalidation, view model, card info, order, cash receipt and cart count; any
        // of them needs the reads below.
        if ((0x18e08L & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x18008L) != 0L) {
                androidx.lifecycle.LiveData cartCountData;
                if (viewModel != null) {
                    cartCountData = viewModel.cartCount;
                } else {
                    cartCountData = null;
                }
                // Observes the LiveData as local field 3, so a new value calls onFieldChange(3)
                // and sets 0x8; passing null drops the old observation.
                this.updateLiveDataRegistration(3, cartCountData);
                if (cartCountData != null) {
                    cartCount = (Integer) cartCountData.getValue();
                } else {
                    cartCount = null;
                }
            } else {
                cartCount = null;
            }
            if ((dirtyFlags & 0x18e00L) != 0L) {
                androidx.lifecycle.LiveData orderData;
                if (viewModel != null) {
                    orderData = viewModel.order;
                } else {
                    orderData = null;
                }
                // Local field 10; a new order value sets 0x400.
                this.updateLiveDataRegistration(10, orderData);
                if (orderData != null) {
                    order = (Rcp) orderData.getValue();
                } else {
                    order = null;
                }
                if (order == null) {
                    orderMissing = 1;
                } else {
                    orderMissing = 0;
                }
                // Records whether an order exists as branch bits: 0x4000000 or 0x2000000 for the
                // cash receipt inputs (0x18600), 0x40000000 or 0x20000000 for the card receipt
                // inputs (0x18e00), and 0x100000000 or 0x80000000 for the order's own inputs
                // (0x18400).
                if ((dirtyFlags & 0x18600L) != 0L) {
                    if (orderMissing != 0) {
                        dirtyFlags |= 0x4000000L;
                    } else {
                        dirtyFlags |= 0x2000000L;
                    }
                }
                if ((dirtyFlags & 0x18e00L) != 0L) {
                    if (orderMissing != 0) {
                        dirtyFlags |= 0x40000000L;
                    } else {
                        dirtyFlags |= 0x20000000L;
                    }
                }
                if ((dirtyFlags & 0x18400L) != 0L) {
                    if (orderMissing != 0) {
                        dirtyFlags |= 0x100000000L;
                    } else {
                        dirtyFlags |= 0x80000000L;
                    }
                }
                // With an order present, 0x140000 enables the hasDelivery read and its negation.
                // With none, 0xa0000 is set and neither is computed.
                long orderDirty = dirtyFlags & 0x18400L;
                if (orderDirty != 0L) {
                    if (order != null) {
                        orderPresent = 1;
                    } else {
                        orderPresent = 0;
                    }
                    if (orderDirty != 0L) {
                        if (orderPresent != 0) {
                            dirtyFlags |= 0x140000L;
                        } else {
                            dirtyFlags |= 0xa0000L;
                        }
                    }
                } else {
                    orderPresent = 0;
                }
            } else {
                order = null;
                orderMissing = 0;
                orderPresent = 0;
            }
        } else {
            cartCount = null;
            order = null;
            orderMissing = 0;
            orderPresent = 0;
        }
        // Bit 0x80000000 exists only when an order is present and its inputs are dirty, so the
        // value 40 from OrderStatus is compared only then.
        long statusDirty = 0x80000000L & dirtyFlags;
        int completedState;
        if (statusDirty != 0L) {
            OrderStatusCompanion statusCompanion = OrderStatus.Companion;
            completedState = 40;
        } else {
            completedState = 0;
        }
        boolean hasDelivery;
        boolean noDelivery;
        if ((0x140000L & dirtyFlags) != 0L) {
            if (order != null) {
                hasDelivery = order.hasDelivery();
            } else {
                hasDelivery = false;
            }
            if ((dirtyFlags & 0x40000L) != 0L) {
                noDelivery = !hasDelivery;
            } else {
                noDelivery = false;
            }
        } else {
            hasDelivery = false;
            noDelivery = false;
        }
        int state;
        boolean completed;
        // 0xa2000000 covers all three order-present branches. Example: with the order dirty and
        // order.state 40, completed is true; with state 30 it is false, and state falls back to 0
        // when no order exists.
        if ((dirtyFlags & 0xa2000000L) != 0L) {
            if (order != null) {
                state = order.state;
            } else {
                state = 0;
            }
            if (statusDirty != 0L && state == completedState) {
                completed = true;
            } else {
                completed = false;
            }
        } else {
            state = 0;
            completed = false;
        }
        int notFinished;
        // notFinished is 1 for any state other than 50. It adds 0x1000000 (cash path) or
        // 0x10000000 (card path) when not 50, and 0x800000 or 0x8000000 when it is 50.
        if ((dirtyFlags & 0x22000000L) != 0L) {
            OrderStatusCompanion statusCompanion = OrderStatus.Companion;
            if (state != 50) {
                notFinished = 1;
            } else {
                notFinished = 0;
            }
            if ((dirtyFlags & 0x2000000L) != 0L) {
                if (notFinished != 0) {
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x800000L;
                }
            }
            if ((dirtyFlags & 0x20000000L) != 0L) {
                if (notFinished != 0) {
                    dirtyFlags |= 0x10000000L;
                } else {
                    dirtyFlags |= 0x8000000L;
                }
            }
        } else {
            notFinished = 0;
        }
        // Forces every order-derived flag to false when no order exists, so no stale value shows a
        // button or enables a receipt text.
        if ((dirtyFlags & 0x18400L) != 0L) {
            if (orderPresent == 0) {
                noDelivery = false;
            }
            if (orderPresent == 0) {
                hasDelivery = false;
            }
            if (orderMissing != 0) {
                completed = false;
            }
        } else {
            hasDelivery = false;
            noDelivery = false;
            completed = false;
        }
        CashReceipt receipt;
        boolean receiptAvailable;
        boolean cardSelected;
        // The cash receipt and card info are read only on the order-present, state-not-50 paths
        // (0x1000000 and 0x10000000).
        if ((dirtyFlags & 0x11000000L) != 0L) {
            if ((dirtyFlags & 0x1000000L) != 0L) {
                if (viewModel != null) {
                    cashReceiptData = viewModel.cashReceipt;
                } else {
                    cashReceiptData = null;
                }
                // Local field 9; a new cash receipt value sets 0x200.
                this.updateLiveDataRegistration(9, cashReceiptData);
                if (cashReceiptData != null) {
                    receipt = (CashReceipt) cashReceiptData.getValue();
                } else {
                    receipt = null;
                }
                if (receipt != null) {
                    receiptAvailable = receipt.getAvailable();
                } else {
                    receiptAvailable = false;
                }
            } else {
                cashReceiptData = null;
                receipt = null;
                receiptAvailable = false;
            }
            long cardInfoDirty = dirtyFlags & 0x10000000L;
            if (cardInfoDirty != 0L) {
                androidx.lifecycle.LiveData cardInfoData;
                if (viewModel != null) {
                    cardInfoData = viewModel.cardInfo;
                } else {
                    cardInfoData = null;
                }
                // Local field 11; a new card info value sets 0x800. The selected flag then adds
                // 0x400000 when true or 0x200000 when false.
                this.updateLiveDataRegistration(11, cardInfoData);
                CardInfo cardInfo = cardInfoData != null ? (CardInfo) cardInfoData.getValue() : noCardInfo;
                if (cardInfo != null) {
                    cardSelected = cardInfo.selected;
                } else {
                    cardSelected = false;
                }
                if (cardInfoDirty != 0L) {
                    if (cardSelected) {
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                    }
                }
            } else {
                cardSelected = false;
            }
        } else {
            receipt = null;
            cardSelected = false;
            receiptAvailable = false;
        }
        long cashReceiptDirty = dirtyFlags & 0x18600L;
        // The cash receipt text is visible only with its inputs dirty, an order present, a state
        // other than 50 and getAvailable() true. Example: state 30 with an available receipt shows
        // it, while state 50 hides it.
        boolean cashReceiptVisible = cashReceiptDirty != 0L ? orderMissing != 0 ? false
                : (dirtyFlags & 0x2000000L) == 0L || notFinished == 0 ? false : receiptAvailable : false;
        boolean hasAmount;
        // Reached only when the card is not selected. It re-registers field 9 and treats an amount
        // above 0 as usable; a missing receipt counts as 0.
        if ((dirtyFlags & 0x200000L) != 0L) {
            androidx.lifecycle.LiveData receiptData;
            if (viewModel != null) {
                receiptData = viewModel.cashReceipt;
            } else {
                receiptData = cashReceiptData;
            }
            this.updateLiveDataRegistration(9, receiptData);
            if (receiptData != null) {
                receipt = (CashReceipt) receiptData.getValue();
            }
            if ((receipt != null ? receipt.getAmount() : 0) > 0) {
                hasAmount = true;
            } else {
                hasAmount = false;
            }
        } else {
            hasAmount = false;
        }
        if ((dirtyFlags & 0x10000000L) != 0L) {
            if (!cardSelected) {
                cardReceiptAvailable = hasAmount;
            }
        } else {
            cardReceiptAvailable = false;
        }
        long cardReceiptDirty = dirtyFlags & 0x18e00L;
        // The card receipt text needs its inputs dirty, an order present and a state other than
        // 50. It then shows when the card is selected, or, if not selected, when the cash receipt
        // amount is above 0. Otherwise it takes cardReceiptHidden, which is false.
        boolean cardReceiptVisible = cardReceiptDirty != 0L && orderMissing == 0
                ? (dirtyFlags & 0x20000000L) == 0L || notFinished == 0 ? false : cardReceiptAvailable
                : cardReceiptHidden;
        // On a view model change or full invalidation, every include gets the view model. The
        // first three get the field set directly, their own dirty bit marked, variable 100
        // notified and a rebind requested; the rest go through setViewModel.
        if ((dirtyFlags & 0x18000L) != 0L) {
            IncludeHistoryDetailDeliveryAddressBinding deliveryAddress = this.includeDeliveryAddress;
            deliveryAddress.viewModel = viewModel;
            synchronized (deliveryAddress) {
                deliveryAddress.dirtyFlags |= 4L;
            }
            deliveryAddress.notifyPropertyChanged(100);
            deliveryAddress.requestRebind();
            // The cast reaches detailViewModel on the cart include; any other include type here
            // would throw ClassCastException.
            HistoryDetailItemBinding2 cart = (HistoryDetailItemBinding2) this.includeCart;
            cart.detailViewModel = viewModel;
            synchronized (cart) {
                cart.dirtyFlags |= 0x20L;
            }
            cart.notifyPropertyChanged(100);
            cart.requestRebind();
            IncludeHistoryDetailChargeBinding charge = this.includeCharge;
            charge.viewModel = viewModel;
            synchronized (charge) {
                charge.dirtyFlags |= 4L;
            }
            charge.notifyPropertyChanged(100);
            charge.requestRebind();
            this.includeDeliveryPay.setViewModel(viewModel);
            this.includeMaking.setViewModel(viewModel);
            this.includeMakingNotice.setViewModel(viewModel);
            this.includeMobilePay.setViewModel(viewModel);
            this.includeStampExpected.setViewModel(viewModel);
            this.includeStateMessage.setViewModel(viewModel);
            this.includeStore.setViewModel(viewModel);
        }
        // On a fragment change or full invalidation, the fragment goes to the five includes that
        // take one.
        if ((dirtyFlags & 0x14000L) != 0L) {
            this.includeCart.setFragment(fragment);
            this.includeMaking.setFragment(fragment);
            this.includeStampExpected.setFragment(fragment);
            this.includeStateMessage.setFragment(fragment);
            this.includeStore.setFragment(fragment);
        }
        // Listeners are attached only under 0x10000, which only invalidateAll sets. They need no
        // rebinding on later changes because onItemClick reads the current fragment and view model
        // itself.
        if ((dirtyFlags & 0x10000L) != 0L) {
            this.buttonOrderAction.setOnClickListener(this.mCallback6);
            this.viewBack.setOnClickListener(this.mCallback2);
            this.viewCart.setOnClickListener(this.mCallback3);
            this.textCashReceipt.setOnClickListener(this.mCallback7);
            this.textCardReceipt.setOnClickListener(this.mCallback1);
            this.buttonDeliveryAction.setOnClickListener(this.mCallback8);
            this.viewHome.setOnClickListener(this.mCallback4);
            this.buttonMenuInfo.setOnClickListener(this.mCallback5);
        }
        // buttonOrderAction and buttonMenuInfo show for an order without delivery, and
        // buttonDeliveryAction for one with delivery. Both receipt texts are enabled only when the
        // state is 40; with no order, all five become hidden or disabled.
        if ((dirtyFlags & 0x18400L) != 0L) {
            Views.setVisible(this.buttonOrderAction, noDelivery);
            Views.setEnabledState(this.textCashReceipt, completed);
            Views.setEnabledState(this.textCardReceipt, completed);
            Views.setVisible(this.buttonDeliveryAction, hasDelivery);
            Views.setVisible(this.buttonMenuInfo, noDelivery);
        }
        if (cashReceiptDirty != 0L) {
            Views.setVisible(this.textCashReceipt, cashReceiptVisible);
        }
        if (cardReceiptDirty != 0L) {
            Views.setVisible(this.textCardReceipt, cardReceiptVisible);
        }
        if ((dirtyFlags & 0x18008L) != 0L) {
            Views.setCartBadgeCount(this.textCartCount, cartCount);
        }

        // Each include runs after this pass so it binds with the variables just pushed into it.
        executeBindingsOn(this.includeStateMessage);
        executeBindingsOn(this.includeMaking);
        executeBindingsOn(this.includeStore);
        executeBindingsOn(this.includeDeliveryAddress);
        executeBindingsOn(this.includeCart);
        executeBindingsOn(this.includeCharge);
        executeBindingsOn(this.includeDeliveryPay);
        executeBindingsOn(this.includeMobilePay);
        executeBindingsOn(this.includeStampExpected);
        executeBindingsOn(this.includeMakingNotice);

    }

    /**
     * Checks its own flags under the lock first, then asks each include in turn; the first include
     * reporting pending work ends the search.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if (this.includeStateMessage.hasPendingBindings()) {
            return true;
        } else if (this.includeMaking.hasPendingBindings()) {
            return true;
        } else if (this.includeStore.hasPendingBindings()) {
            return true;
        } else if (this.includeDeliveryAddress.hasPendingBindings()) {
            return true;
        } else if (this.includeCart.hasPendingBindings()) {
            return true;
        } else if (this.includeCharge.hasPendingBindings()) {
            return true;
        } else if (this.includeDeliveryPay.hasPendingBindings()) {
            return true;
        } else if (this.includeMobilePay.hasPendingBindings()) {
            return true;
        } else if (this.includeStampExpected.hasPendingBindings()) {
            return true;
        } else if (this.includeMakingNotice.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Replaces rather than ORs the flags. Every top-level mask in executeBindings contains
     * 0x10000, so the next pass recomputes and writes every view and re-attaches the listeners.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x10000L;
        }

        this.includeStateMessage.invalidateAll();
        this.includeMaking.invalidateAll();
        this.includeStore.invalidateAll();
        this.includeDeliveryAddress.invalidateAll();
        this.includeCart.invalidateAll();
        this.includeCharge.invalidateAll();
        this.includeDeliveryPay.invalidateAll();
        this.includeMobilePay.invalidateAll();
        this.includeStampExpected.invalidateAll();
        this.includeMakingNotice.invalidateAll();
        this.requestRebind();
    }

    /**
     * Local field n sets bit 1 << n; for example, order LiveData field 10 sets 0x400. Only fieldId
     * 0 counts. Any other fieldId, or an unknown local field, returns false, and then no rebind is
     * requested.
     */
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each observed local field marks its own dirty bit
        switch (localFieldId) {
            default: {
                break;
            }

            // Local field 13 is the charge include; its change sets 0x2000.
            case 13: {
                IncludeHistoryDetailChargeBinding charge = (IncludeHistoryDetailChargeBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x2000L;
                        return true;
                    }
                }
                break;
            }

            case 12: {
                IncludeHistoryDetailMakingBinding making = (IncludeHistoryDetailMakingBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x1000L;
                        return true;
                    }
                }
                break;

            }

            case 11: {
                androidx.lifecycle.LiveData cardInfoData = (androidx.lifecycle.LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x800L;
                        return true;
                    }
                }
                break;
            }

            // Field 10 is the order LiveData registered in executeBindings; a new value leads to
            // the order-dependent buttons and receipt texts being recomputed.
            case 10: {
                androidx.lifecycle.LiveData orderData = (androidx.lifecycle.LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x400L;
                        return true;
                    }
                }
                break;
            }

            case 9: {
                androidx.lifecycle.LiveData cashReceiptData = (androidx.lifecycle.LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x200L;
                        return true;
                    }
                }
                break;

            }

            case 8: {
                IncludeHistoryDetailMobilePayBinding mobilePay = (IncludeHistoryDetailMobilePayBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x100L;
                        return true;
                    }
                }
                break;
            }

            case 7: {
                IncludeHistoryDetailStampExpectedBinding stampExpected = (IncludeHistoryDetailStampExpectedBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x80L;
                        return true;
                    }
                }
                break;
            }

            case 6: {
                IncludeHistoryDetailStoreBinding store = (IncludeHistoryDetailStoreBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x40L;
                        return true;
                    }
                }
                break;
            }

            case 5: {
                IncludeHistoryDetailStateMessageBinding stateMessage = (IncludeHistoryDetailStateMessageBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x20L;
                        return true;
                    }
                }
                break;
            }

            case 4: {
                IncludeHistoryDetailDeliveryPayBinding deliveryPay = (IncludeHistoryDetailDeliveryPayBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x10L;
                        return true;
                    }
                }
                break;
            }

            case 3: {
                androidx.lifecycle.LiveData cartCountData = (androidx.lifecycle.LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x8L;
                        return true;
                    }
                }
                break;
            }

            case 2: {
                IncludeHistoryDetailDeliveryAddressBinding deliveryAddress = (IncludeHistoryDetailDeliveryAddressBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x4L;
                        return true;
                    }
                }
                break;
            }

            case 1: {
                IncludeHistoryDetailCartBinding cart = (IncludeHistoryDetailCartBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x2L;
                        return true;
                    }
                }
                break;
            }

            case 0: {
                IncludeHistoryDetailMakingNoticeBinding makingNotice = (IncludeHistoryDetailMakingNoticeBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1L;
                        return true;
                    }
                }
                break;
            }
        }

        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The superclass call comes first so this binding's own LiveData observers use the owner.
        // Each include then gets the same owner so its observers follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.includeStateMessage.setLifecycleOwner(lifecycleOwner);
        this.includeMaking.setLifecycleOwner(lifecycleOwner);
        this.includeStore.setLifecycleOwner(lifecycleOwner);
        this.includeDeliveryAddress.setLifecycleOwner(lifecycleOwner);
        this.includeCart.setLifecycleOwner(lifecycleOwner);
        this.includeCharge.setLifecycleOwner(lifecycleOwner);
        this.includeDeliveryPay.setLifecycleOwner(lifecycleOwner);
        this.includeMobilePay.setLifecycleOwner(lifecycleOwner);
        this.includeStampExpected.setLifecycleOwner(lifecycleOwner);
        this.includeMakingNotice.setLifecycleOwner(lifecycleOwner);

    }

    // The page's variables, as its fragment hands them (the fragment 55, the view model 100; bits 0x4000 and 0x8000).

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other variable id returns false, telling the caller this binding has no such
        // variable.
        if (variableId == 55) {
            setFragment((HistoryDetailFragment) variable);
            return true;
        }
        if (variableId == 100) {
            setViewModel((HistoryDetailViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setFragment(HistoryDetailFragment fragment) {
        this.fragment = fragment;
        synchronized (this) {
            this.mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(55);
        requestRebind();
    }

    @Override
    public void setViewModel(HistoryDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(100);
        requestRebind();
    }
}
