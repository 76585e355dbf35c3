/*
 * Binds the cart screen's views to a CartViewModel and routes its button clicks to a CartActivity.
 * Observers registered in executeBindings call onFieldChange, which sets one dirty bit per
 * observable. setCartViewModel and invalidateAll set bits 16 and 17 and request a rebind, after
 * which executeBindings snapshots and clears the flags, recomputes only the values whose bits are
 * set and writes them into views. onItemClick receives the id of one of the nine ItemClickListener
 * fields and performs the matching action, such as finishing the activity, toggling the selection
 * held in selectedIdsFlow or starting an order. The included loading layout is kept in step for
 * invalidation, lifecycle owner, pending-binding checks and binding execution.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.callback.ItemClickCallback;
import app.binding.callback.ItemClickListener;
import com.cylador.foodproapp.syvavia.data.common.Address;
import com.cylador.foodproapp.syvavia.ui.gift.card.history.id.ActionHandler;
import com.cylador.foodproapp.syvavia.ui.menu.cart.CartActivity;
import com.cylador.foodproapp.syvavia.ui.menu.cart.CartCallbackLambda;
import com.cylador.foodproapp.syvavia.ui.menu.cart.CartViewModel;
import com.cylador.foodproapp.syvavia.ui.menu.detail.pickup.PickupTypeFragment;
import com.google.android.material.card.MaterialCardView;
import androidx.fragment.app.FragmentManager;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import app.model.Config2;
import androidx.core.os.BundleKt;
import delivery.DeliveryConfig;
import app.binding.adapters.BindingAdapters;
import navigation.Navigator;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import app.menu.Cart;
import app.menu.Menu;
import app.menu.PlaceCharge;
import app.dialog.DialogHelper;
import app.dialog.DiscountListFragment;
import app.store.Store;
import extensions.RecyclerViewExtensions;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import z6.MainTab;
import types.OrderType;
import kotlin.Pair;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class CartFragmentBinding extends ActivityCartBinding implements ItemClickCallback {

    /**
     * Describes the one included layout: "loading" sits inside the root (index 0) and its binding
     * is placed in slot 32 of the mapped bindings array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no bound expression, mapped to slots 33 to 48 so mapBindings can
     * place them; the constructor keeps none of them.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Views bound only by this class, taken from fixed slots of the bindings array in the
     * constructor; each slot number must match the layout mapping or the cast there fails.
     */
    public final ConstraintLayout layoutCartCharge;
    public final Group groupDiscount;
    public final ConstraintLayout layoutTakeout;
    public final TextView textTotalCount;
    public final TextView textDashCount;
    public final ConstraintLayout layoutDelivery;
    public final ConstraintLayout layoutStore;
    public final TextView textStoreName;
    /**
     * Binding of the included loading layout; invalidateAll, hasPendingBindings, setLifecycleOwner
     * and executeBindings are all forwarded to it.
     */
    public final ToggleLayoutBinding loadingLayout;

    /**
     * One listener per clickable view; the number each is built with is the case onItemClick runs,
     * wired in executeBindings as 1 back, 2 home, 3 store select, 4 select all, 5 delete selected,
     * 6 cart option, 7 discount card, 8 simple order, 9 order.
     */
    public final ItemClickListener callback2;
    public final ItemClickListener callback6;
    public final ItemClickListener callback3;
    public final ItemClickListener callback7;
    public final ItemClickListener callback4;
    public final ItemClickListener callback1;
    public final ItemClickListener callback5;
    public final ItemClickListener callback8;
    public final ItemClickListener callback9;
    /**
     * Bits 0 to 14 follow the observables with the same local field id, bit 15 the activity, bit
     * 16 the view model and bit 17 a full invalidation. Every read and write happens under the
     * lock on this. Starting with all bits set is replaced by bit 17 alone when the constructor
     * calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    static {
        // 49 is the size of the bindings array: slots 0 to 32 hold bound views and the include, 33
        // to 48 the id-only views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(49);
        sIncludes.setIncludes(0, new String[] {"loading"}, new int[] {32}, new int[] {com.cylador.foodproapp.syvavia.R.layout.loading});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.cylador.foodproapp.syvavia.R.id.toolbar, 33);
        sViewsWithIds.put(com.cylador.foodproapp.syvavia.R.id.icon_back, 34);
        sViewsWithIds.put(com.cylador.foodproapp.syvavia.R.id.icon_home, 35);
        sViewsWithIds.put(com.cylador.foodproapp.syvavia.R.id.divider_header, 36);
        sViewsWithIds.put(com.cylador.foodproapp.syvavia.R.id.text_dot_disable_01, 37);
        sViewsWithIds.put(com.cylador.foodproapp.syvavia.R.id.text_message_disable_01, 38);
        sViewsWithIds.put(com.cylador.foodproapp.syvavia.R.id.text_dot_disable_02, 39);
        sViewsWithIds.put(com.cylador.foodproapp.syvavia.R.id.text_message_disable_02, 40);
        sViewsWithIds.put(com.cylador.foodproapp.syvavia.R.id.layout_select, 41);
        sViewsWithIds.put(com.cylador.foodproapp.syvavia.R.id.text_select_delete, 42);
        sViewsWithIds.put(com.cylador.foodproapp.syvavia.R.id.text_empty_message, 43);
        sViewsWithIds.put(com.cylador.foodproapp.syvavia.R.id.layout_cart_charge, 44);
        sViewsWithIds.put(com.cylador.foodproapp.syvavia.R.id.layout_count, 45);
        sViewsWithIds.put(com.cylador.foodproapp.syvavia.R.id.text_takeout_price_title, 46);
        sViewsWithIds.put(com.cylador.foodproapp.syvavia.R.id.barrier_takeout, 47);
        sViewsWithIds.put(com.cylador.foodproapp.syvavia.R.id.text_store_price_title, 48);
    }

    /**
     * Maps every view of the already inflated layout into the 49-slot array and hands it to the
     * private constructor.
     */
    public CartFragmentBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 49, sIncludes, sViewsWithIds));
    }

    private CartFragmentBinding(View view, Object[] bindings) {
        // The slots passed here become the base class's named views, so their order must match the
        // base constructor's parameter order.
        super(null, view, (View) bindings[2], (View) bindings[15], (TextView) bindings[19], (View) bindings[3],
                (TextView) bindings[31], (View) bindings[14], (TextView) bindings[30], (TextView) bindings[6],
                (CheckedTextView) bindings[13], (ImageView) bindings[18], (LinearLayout) bindings[20],
                (MaterialCardView) bindings[21], (ConstraintLayout) bindings[7], (ConstraintLayout) bindings[11],
                (ConstraintLayout) bindings[4], (RecyclerView) bindings[16], (TextView) bindings[22],
                (TextView) bindings[9], (TextView) bindings[8], (TextView) bindings[29], (TextView) bindings[27],
                (TextView) bindings[26], (TextView) bindings[1]);

        // Clears the tag each bound view carried from the layout, which mapBindings used to locate
        // it.
        buttonBack.setTag(null);
        buttonDeleteSelected.setTag(null);
        buttonCartOption.setTag(null);
        buttonHome.setTag(null);
        buttonOrder.setTag(null);
        buttonSelectAll.setTag(null);
        buttonSimpleOrder.setTag(null);
        buttonStoreSelect.setTag(null);
        checkSelectAll.setTag(null);
        imageMotion.setTag(null);
        layoutCartList.setTag(null);
        cardDiscount.setTag(null);
        layoutDeliveryAddress.setTag(null);
        layoutDisabledMessage.setTag(null);
        layoutStoreInfo.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        loadingLayout = (ToggleLayoutBinding) bindings[32];
        // Registering the include as a contained binding ties it to this binding's lifecycle.
        if (loadingLayout != null) {
            setContainedBinding(loadingLayout);
        }
        layoutCartCharge = (ConstraintLayout) bindings[10];
        layoutCartCharge.setTag(null);
        groupDiscount = (Group) bindings[12];
        groupDiscount.setTag(null);
        layoutTakeout = (ConstraintLayout) bindings[17];
        layoutTakeout.setTag(null);
        textTotalCount = (TextView) bindings[23];
        textTotalCount.setTag(null);
        textDashCount = (TextView) bindings[24];
        textDashCount.setTag(null);
        layoutDelivery = (ConstraintLayout) bindings[25];
        layoutDelivery.setTag(null);
        layoutStore = (ConstraintLayout) bindings[28];
        layoutStore.setTag(null);
        textStoreName = (TextView) bindings[5];
        textStoreName.setTag(null);
        recyclerCart.setTag(null);
        textDiscountMessage.setTag(null);
        textAddress.setTag(null);
        textSelectedStore.setTag(null);
        textCharge.setTag(null);
        textTakeoutCharge.setTag(null);
        textStoreCharge.setTag(null);
        textTitle.setTag(null);

        // Tags the root with this binding so it can be looked up again from the view.
        setRootTag(view);
        callback2 = new ItemClickListener(this, 2);
        callback6 = new ItemClickListener(this, 6);
        callback3 = new ItemClickListener(this, 3);
        callback7 = new ItemClickListener(this, 7);
        callback4 = new ItemClickListener(this, 4);
        callback1 = new ItemClickListener(this, 1);
        callback5 = new ItemClickListener(this, 5);
        callback8 = new ItemClickListener(this, 8);
        callback9 = new ItemClickListener(this, 9);

        // Sets bit 17 and requests the first rebind; that pass also attaches the click listeners,
        // which only happens under bit 17.
        invalidateAll();
    }

    @Override
    public final void onItemClick(int i) {

        // Each case reads mActivity or mViewModel at click time and does nothing when the one it
        // needs is null. EmptyList serves as the cleared selection in case 4.
        EmptyList emptyList = EmptyList.INSTANCE;

        switch (i) {

            // Back: closes the activity.
            case 1 : {
                CartActivity activity = mActivity;
                if (activity != null) activity.finish();
                break;
            }

            // Home: opens the main screen on its Home tab.
            case 2 : {
                CartActivity activity = mActivity;
                if (activity != null) Navigator.open(activity, MainTab.Home);
                break;
            }

            case 3 : {
                CartActivity activity = mActivity;
                if (activity != null) activity.selectStore();
                break;
            }

            // Select-all toggle: reads isAllChecked from the bound view model but writes through
            // the activity's own view model, so both must be present for the selection to change.
            case 4 : {
                CartActivity activity = mActivity;
                CartViewModel viewModel = mViewModel;
                if (!(viewModel != null)) break;
                LiveData checked = viewModel.isAllChecked;
                if (!(checked != null)) break;
                boolean select = ((Boolean) checked.getValue()).booleanValue();
                if (select) {
                    // Everything is checked: clear the selection
                    if (activity != null) {
                        MutableStateFlow stateFlow = activity.getViewModel().selectedIdsFlow;
                        // Compare-and-set loop, retried until no other writer changed the flow
                        // between getValue and compareAndSet, so the cleared value is not
                        // overwritten by a race.
                        while (true) {
                            List old = (List) stateFlow.getValue();
                            if (stateFlow.compareAndSet(old, emptyList)) break;
                        }
                    }

                } else if (activity != null) {

                    // Select the ids of every cart item
                    CartViewModel vm = activity.getViewModel();
                    MutableStateFlow stateFlow = vm.selectedIdsFlow;

                    // Each retry re-reads both cart lists, so the ids written match the lists at
                    // the moment of the successful swap.
                    while (true) {
                        List old = (List) stateFlow.getValue();
                        List list01 = (List) vm.primaryCarts.getValue();

                        Collection ids1;
                        // A null list counts as empty and carts with a null id are skipped; for
                        // example primary ids a and null plus secondary id b give the selection
                        // [a, b].
                        if (list01 != null) {
                            ArrayList ids = new ArrayList<>();
                            for (Cart cart : (Iterable<Cart>) list01) {
                                String id = cart.getId();
                                if (id != null) {
                                    ids.add(id);
                                }
                            }
                            ids1 = ids;
                        } else {
                            ids1 = emptyList;
                        }
                        List list02 = (List) vm.secondaryCarts.getValue();

                        Iterable ids2;
                        if (list02 != null) {
                            ArrayList ids = new ArrayList<>();
                            for (Cart cart : (Iterable<Cart>) list02) {
                                String id = cart.getId();
                                if (id != null) {
                                    ids.add(id);
                                }
                            }
                            ids2 = ids;
                        } else {
                            ids2 = emptyList;
                        }

                        // Primary ids come first in the combined list; an id present in both lists
                        // appears twice.
                        if (stateFlow.compareAndSet(old, CollectionsKt.plus(ids1, ids2))) break;
                    }

                }

                break;
            }

            // Delete selected: asks for confirmation first; the handler gets the list selectedIds
            // held at click time, so a later change of that LiveData does not reach it.
            case 5 : {
                Context context = mActivity;
                CartViewModel vm = mViewModel;

                if (context != null && vm != null) {
                    LiveData selectedIds = vm.selectedIds;
                    if (selectedIds != null) {
                        List selects = (List) selectedIds.getValue();

                        String content = context.getString(com.cylador.foodproapp.syvavia.R.string.message_delete_selected_cart);

                        String confirm = context.getString(com.cylador.foodproapp.syvavia.R.string.delete);

                        String cancel = context.getString(com.cylador.foodproapp.syvavia.R.string.no);

                        ActionHandler handler = new ActionHandler(context, selects, 11);
                        DialogHelper.show(context, null, content, confirm, cancel, true, true, handler, 130);

                    }
                }

                break;
            }

            // Cart option: handled entirely by the activity.
            case 6 : {

                CartActivity activity = mActivity;
                if (activity != null) {
                    activity.showCartOption();
                }

                break;
            }

            // Discount card: opens the sheet only when both the discount list and the discount
            // message have values.
            case 7 : {
                CartActivity activity = mActivity;
                if (activity != null) {

                    List discounts = (List) activity.getViewModel().discounts.getValue();
                    if (discounts == null) break;

                    String message = (String) activity.getViewModel().discountMessage.getValue();
                    if (message == null) break;

                    FragmentManager fragmentManager = activity.getSupportFragmentManager();

                    DiscountListFragment sheet = new DiscountListFragment();
                    // The sheet receives the discount list as items and the message text as query.
                    sheet.items = discounts;
                    sheet.query = message;

                    // The tag lets the fragment manager find this sheet again.
                    sheet.show(fragmentManager, "DISCOUNT_LIST_DIALOG_FRAGMENT");
                }

                break;
            }

            // Simple order button: the same call as the Simple branch of case 9.
            case 8 : {
                CartActivity activity = mActivity;
                if (activity != null) {
                    activity.startSimpleOrder();
                }

                break;
            }

            // Order button: a Simple order type goes straight to startSimpleOrder; any other type
            // needs a chosen store and at least one selected menu.
            case 9 : {
                CartActivity activity = mActivity;
                CartViewModel viewModel = mViewModel;

                if (viewModel != null) {

                    StateFlow orderType = viewModel.orderType;
                    if (orderType != null) {
                        OrderType value = (OrderType) orderType.getValue();

                        if (value == OrderType.Simple) {
                            if (activity != null) {
                                activity.startSimpleOrder();
                            }
                        } else {
                            if (activity != null) {

                                Config2 fetchConfig = activity.getViewModel().config.getValue();

                                // An fcode of zero or less means no store is chosen, so the user
                                // is sent to choose one and no order starts.
                                if (!(fetchConfig.fcode > 0)) {
                                    activity.showStoreRequired();
                                    break;
                                }

                                List menus = (List) activity.getViewModel().cartMenus.getValue();
                                if (menus == null) break;

                                List selects = (List) activity.getViewModel().selectedIds.getValue();
                                if (selects == null) break;

                                // Only the menus whose ids are selected
                                List<Menu> pickupMenus = new ArrayList<>();
                                for (Object item : menus) {
                                    Menu menu = (Menu) item;
                                    if (selects.contains(menu.id)) {
                                        pickupMenus.add(menu);
                                    }
                                }
                                if (pickupMenus.isEmpty()) break;

                                int fcode = fetchConfig.fcode;
                                // When isPlaceTwo holds, the order starts at once with place type
                                // 2 and no pickup dialog is shown.
                                if (fetchConfig.isPlaceTwo()) {

                                    activity.startOrder(pickupMenus, fcode, 2);

                                    break;
                                }

                                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                                int size;
                                if (pickupMenus.isEmpty()) {
                                    size = 0;
                                } else {

                                    // Counts the selected menus whose item allows a tumbler; the
                                    // check on ++count throws if the count passes
                                    // Integer.MAX_VALUE.
                                    int count = 0;
                                    for (Menu menu : pickupMenus) {
                                        if (menu.item.isTumblerAvailable() && ++count < 0) {
                                            CollectionsKt.throwCountOverflow();
                                            throw null;
                                        }
                                    }
                                    size = count;
                                }
                                // Tumbler choice is offered only when exactly one selected menu
                                // allows it: three menus with one allowing it give count 1 and
                                // true, two allowing it give false.
                                boolean enableTumbler = size == 1;

                                // The listener carries the activity, store code and menus so the
                                // chosen pickup type can start the order.
                                CartCallbackLambda listener = new CartCallbackLambda(activity, fcode, pickupMenus, 0);

                                PickupTypeFragment pickupTypeFragment = new PickupTypeFragment();
                                // Dialog arguments: outside pickup off, delivery on, tumbler as
                                // computed above.
                                pickupTypeFragment.setArguments(BundleKt.bundleOf(new Pair[] {
                                        new Pair("PickupKey_ENABLE_OUTSIDE", Boolean.FALSE),
                                        new Pair("PickupKey_ENABLE_TUMBLER", enableTumbler),
                                        new Pair("PickupKey_ENABLE_DELIVERY", Boolean.TRUE)
                                }));
                                pickupTypeFragment.setListener(listener);

                                pickupTypeFragment.show(supportFragmentManager, "PICKUP_TYPE_DIALOG_FRAGMENT");

                            }
                        }
                    }
                }

                break;
            }
        }
    }

    @Override
    public final void executeBindings() {

        // Snapshots and clears the bits under the lock, so changes arriving during this pass set
        // fresh bits and cause another pass instead of being lost.
        long dirty;
        synchronized (this) {
            dirty = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        // The rest works on the local copy dirty: observables are read first, then display values
        // derived, then only views whose inputs changed are written. Bits ORed into dirty above
        // bit 17 only steer branches later in this call and never reach mDirtyFlags.
        CartViewModel viewModel = mViewModel;

        int discountCount;
        int cartMenusNull;
        List cartMenus;
        boolean notDelivery;
        List disabledCarts;
        boolean orderEnabled;
        PlaceCharge placeCharge;
        int discountsPresent;
        int selectedIdsNull;
        int cartMenusPresent;
        boolean isDelivery;
        boolean allChecked;
        String orderButtonText;
        int disabledCartsPresent;
        List selectedIds;
        Store store;
        int motionResId;
        int placeChargeNull;
        int storePresent;
        boolean isBasicOrder;
        String joinRoadAddressDetail;
        String discountMessageText;
        String storeChargeText;
        String takeoutChargeText;
        String chargeText;
        boolean discountVisible;
        Boolean isLoading;
        String titleText;

        // 0x37fff covers bits 0 to 14, 16 and 17; a change of the activity (bit 15) alone reads no
        // value.
        if ((dirty & 0x37fffL) != 0L) {
            if ((dirty & 0x30001L) != 0L) {
                // Each block re-registers its observable under the local field id onFieldChange
                // switches on, so a new view model replaces the old observer; id 0 is
                // deliveryInfo, whose address gives the address text.
                StateFlow deliveryInfoFlow = viewModel != null ? viewModel.deliveryInfo : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, deliveryInfoFlow);

                DeliveryConfig config = deliveryInfoFlow != null ? (DeliveryConfig) deliveryInfoFlow.getValue() : null;
                Address place = config != null ? config.address : null;

                joinRoadAddressDetail = place != null ? place.getJoinRoadAddressDetail() : null;
            } else {
                joinRoadAddressDetail = null;
            }

            long disabledDirty = dirty & 0x30002L;
            // A present list sets the bit that lets the size check run later; a null list sets the
            // other bit, which keeps the disabled message hidden.
            if (disabledDirty != 0L) {
                LiveData disabledCartsData = viewModel != null ? viewModel.disabledCarts : null;
                updateLiveDataRegistration(1, disabledCartsData);

                disabledCarts = disabledCartsData != null ? (List) disabledCartsData.getValue() : null;
                disabledCartsPresent = disabledCarts != null ? 1 : 0;

                if (disabledDirty != 0L) {
                    dirty |= disabledCartsPresent != 0 ? 0x80000000L : 0x40000000L;
                }
            } else {
                disabledCarts = null;
                disabledCartsPresent = 0;
            }

            if ((dirty & 0x30004L) != 0L) {
                LiveData allCheckedData = viewModel != null ? viewModel.isAllChecked : null;
                updateLiveDataRegistration(2, allCheckedData);

                // safeUnbox turns a null Boolean into false, so a missing value leaves the
                // checkbox unchecked.
                allChecked = ViewDataBinding.safeUnbox(allCheckedData != null ? (Boolean) allCheckedData.getValue() : null);
            } else {
                allChecked = false;
            }

            // The motion image resource is bound only once a view model is set; otherwise 0 is
            // passed.
            motionResId = (dirty & 0x30000L) != 0L && viewModel != null ? com.cylador.foodproapp.syvavia.R.raw.cart_motion : 0;

            // Discounts (id 3) and the discount message (id 8) feed one text, so a change to
            // either recomputes it.
            if ((dirty & 0x30108L) != 0L) {
                LiveData discountsData = viewModel != null ? viewModel.discounts : null;
                LiveData discountMessageData = viewModel != null ? viewModel.discountMessage : null;
                updateLiveDataRegistration(3, discountsData);
                updateLiveDataRegistration(8, discountMessageData);

                List menuDiscounts = discountsData != null ? (List) discountsData.getValue() : null;
                String discountText = discountMessageData != null ? (String) discountMessageData.getValue() : null;

                long discountsDirty = dirty & 0x30008L;
                if (discountsDirty != 0L) {
                    discountsPresent = menuDiscounts != null ? 1 : 0;

                    if (discountsDirty != 0L) {
                        dirty |= discountsPresent != 0 ? 0x800000L : 0x400000L;
                    }
                } else {
                    discountsPresent = 0;
                }

                // Example: three discounts and message m format
                // message_cart_menu_count_has_discount with 3 and m; a null list gives a count of
                // 0.
                discountCount = menuDiscounts != null ? menuDiscounts.size() : 0;
                discountMessageText = textDiscountMessage.getResources().getString(
                        com.cylador.foodproapp.syvavia.R.string.message_cart_menu_count_has_discount,
                        Integer.valueOf(discountCount), discountText);
            } else {
                discountCount = 0;
                discountMessageText = null;
                discountsPresent = 0;
            }

            if ((dirty & 0x30010L) != 0L) {
                LiveData discountVisibleData = viewModel != null ? viewModel.isDiscountVisible : null;
                updateLiveDataRegistration(4, discountVisibleData);

                discountVisible = ViewDataBinding.safeUnbox(discountVisibleData != null ? (Boolean) discountVisibleData.getValue() : null);
            } else {
                discountVisible = false;
            }

            if ((dirty & 0x30020L) != 0L) {
                LiveData loadingData = viewModel != null ? viewModel.isLoading : null;
                updateLiveDataRegistration(5, loadingData);

                isLoading = loadingData != null ? (Boolean) loadingData.getValue() : null;
            } else {
                isLoading = null;
            }

            long configDirty = dirty & 0x30040L;
            if (configDirty != 0L) {
                // Config (id 6) sets the screen mode: when isPlaceTwo is true the delivery address
                // shows, the store info hides and the title uses word_title_delivery_cart instead
                // of word_title_cart; a null config counts as false.
                StateFlow configFlow = viewModel != null ? viewModel.config : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 6, configFlow);

                Config2 config = configFlow != null ? (Config2) configFlow.getValue() : null;
                isDelivery = config != null ? config.isPlaceTwo() : false;

                if (configDirty != 0L) {
                    dirty |= isDelivery ? 2199023255552L : 1099511627776L;
                }
                notDelivery = !isDelivery;

                titleText = textTitle.getResources().getString(isDelivery
                        ? com.cylador.foodproapp.syvavia.R.string.word_title_delivery_cart
                        : com.cylador.foodproapp.syvavia.R.string.word_title_cart);
            } else {
                notDelivery = false;
                isDelivery = false;
                titleText = null;
            }

            long selectedDirty = dirty & 0x30080L;
            if (selectedDirty != 0L) {
                // selectedIds is registered under id 7; its size feeds textTotalCount, and a null
                // list is shown as 0.
                LiveData selectedIdsData = viewModel != null ? viewModel.selectedIds : null;
                updateLiveDataRegistration(7, selectedIdsData);

                selectedIds = selectedIdsData != null ? (List) selectedIdsData.getValue() : null;
                selectedIdsNull = selectedIds == null ? 1 : 0;

                if (selectedDirty != 0L) {
                    dirty |= selectedIdsNull != 0 ? 0x8000000000L : 0x4000000000L;
                }
            } else {
                selectedIds = null;
                selectedIdsNull = 0;
            }

            if ((dirty & 0x30200L) != 0L) {
                LiveData orderButtonTextData = viewModel != null ? viewModel.orderButtonText : null;
                updateLiveDataRegistration(9, orderButtonTextData);

                orderButtonText = orderButtonTextData != null ? (String) orderButtonTextData.getValue() : null;
            } else {
                orderButtonText = null;
            }

            long chargeDirty = dirty & 0x30400L;
            if (chargeDirty != 0L) {
                // placeCharge (id 10) gives three texts through word_format_charge; a null value
                // formats each with null and later hides both charge layouts.
                LiveData placeChargeData = viewModel != null ? viewModel.placeCharge : null;
                updateLiveDataRegistration(10, placeChargeData);

                placeCharge = placeChargeData != null ? (PlaceCharge) placeChargeData.getValue() : null;

                String takeoutCharge;
                String totalCharge;
                String storeCharge;
                if (placeCharge != null) {
                    takeoutCharge = placeCharge.takeout;
                    totalCharge = placeCharge.charge;
                    storeCharge = placeCharge.store;
                } else {
                    storeCharge = null;
                    totalCharge = null;
                    takeoutCharge = null;
                }

                placeChargeNull = placeCharge == null ? 1 : 0;

                if (chargeDirty != 0L) {
                    // ORs two bits at once: one selects the null or non-null branch further down,
                    // the other decides whether hasSeparatePrices is read.
                    dirty |= placeChargeNull != 0 ? 0x2000080000L : 0x1000040000L;
                }
                takeoutChargeText = textTakeoutCharge.getResources().getString(com.cylador.foodproapp.syvavia.R.string.word_format_charge, takeoutCharge);
                chargeText = textCharge.getResources().getString(com.cylador.foodproapp.syvavia.R.string.word_format_charge, totalCharge);
                storeChargeText = textStoreCharge.getResources().getString(com.cylador.foodproapp.syvavia.R.string.word_format_charge, storeCharge);
            } else {
                storeChargeText = null;
                placeCharge = null;
                chargeText = null;
                placeChargeNull = 0;
                takeoutChargeText = null;
            }

            if ((dirty & 0x30800L) != 0L) {
                LiveData orderEnabledData = viewModel != null ? viewModel.isOrderEnabled : null;
                updateLiveDataRegistration(11, orderEnabledData);

                orderEnabled = ViewDataBinding.safeUnbox(orderEnabledData != null ? (Boolean) orderEnabledData.getValue() : null);
            } else {
                orderEnabled = false;
            }

            long storeDirty = dirty & 0x31000L;
            if (storeDirty != 0L) {
                // Store (id 12): a present store sets the bit that lets hasStore test its fcode.
                LiveData storeData = viewModel != null ? viewModel.store : null;
                updateLiveDataRegistration(12, storeData);

                store = storeData != null ? (Store) storeData.getValue() : null;
                storePresent = store != null ? 1 : 0;

                if (storeDirty != 0L) {
                    dirty |= storePresent != 0 ? 0x80000000000L : 0x40000000000L;
                }
            } else {
                store = null;
                storePresent = 0;
            }

            if ((dirty & 0x32000L) != 0L) {
                // orderType (id 13): the simple-order button shows only for the Basic type.
                StateFlow orderTypeFlow = viewModel != null ? viewModel.orderType : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 13, orderTypeFlow);

                OrderType orderType = orderTypeFlow != null ? (OrderType) orderTypeFlow.getValue() : null;
                isBasicOrder = orderType == OrderType.Basic;
            } else {
                isBasicOrder = false;
            }

            long cartMenusDirty = dirty & 0x34000L;
            if (cartMenusDirty != 0L) {
                // cartMenus (id 14) decides between the list and the empty layout and gives the
                // dash count; the second OR picks bits so the size checks below run only on a
                // present list.
                LiveData cartMenusData = viewModel != null ? viewModel.cartMenus : null;
                updateLiveDataRegistration(14, cartMenusData);

                cartMenus = cartMenusData != null ? (List) cartMenusData.getValue() : null;
                cartMenusPresent = cartMenus != null ? 1 : 0;
                cartMenusNull = cartMenus == null ? 1 : 0;

                if (cartMenusDirty != 0L) {
                    dirty |= cartMenusPresent != 0 ? 0x200000000L : 0x100000000L;
                }
                if ((dirty & 0x34000L) != 0L) {
                    dirty |= cartMenusNull != 0 ? 34493956096L : 17246978048L;
                }
            } else {
                cartMenusNull = 0;
                cartMenusPresent = 0;
                cartMenus = null;
            }
        } else {
            // Neither an observable nor the view model nor an invalidation is pending, so every
            // derived value falls back to its empty default.
            notDelivery = false;
            isDelivery = false;
            titleText = null;
            store = null;
            orderEnabled = false;
            isBasicOrder = false;
            orderButtonText = null;
            storeChargeText = null;
            chargeText = null;
            joinRoadAddressDetail = null;
            allChecked = false;
            takeoutChargeText = null;
            discountMessageText = null;
            discountVisible = false;
            isLoading = null;
            cartMenus = null;
            selectedIds = null;
            selectedIdsNull = 0;
            disabledCartsPresent = 0;
            discountsPresent = 0;
            cartMenusPresent = 0;
            discountCount = 0;
            storePresent = 0;
            placeCharge = null;
            disabledCarts = null;
            placeChargeNull = 0;
            motionResId = 0;
            cartMenusNull = 0;
        }

        // Each derived flag also needs its presence bit, so a null source never counts as having
        // items.
        boolean hasDiscounts = (dirty & 0x800000L) != 0L && discountCount > 0;
        boolean separateCharge;
        boolean singleCharge;
        if ((dirty & 0x1000040000L) != 0L) {
            // A non-null charge goes one of two ways: hasSeparatePrices true shows layoutDelivery,
            // false shows layoutStore; a null charge shows neither.
            separateCharge = placeCharge != null ? placeCharge.hasSeparatePrices() : false;
            singleCharge = (dirty & 0x1000000000L) != 0L ? !separateCharge : false;
        } else {
            separateCharge = false;
            singleCharge = false;
        }
        int selectedCount = (dirty & 0x4000000000L) != 0L && selectedIds != null ? selectedIds.size() : 0;
        boolean hasDisabledCarts = (dirty & 0x80000000L) != 0L && (disabledCarts != null ? disabledCarts.size() : 0) > 0;
        // hasStore is 1 only for a present store whose fcode is above 0.
        int hasStore = (dirty & 0x80000000000L) != 0L && (store != null ? store.fcode : 0) > 0 ? 1 : 0;

        int cartMenuCount;
        boolean hasCartMenus;
        boolean noCartMenus;
        if ((dirty & 0x604000000L) != 0L) {
            cartMenuCount = cartMenus != null ? cartMenus.size() : 0;
            hasCartMenus = (dirty & 0x200000000L) != 0L && cartMenuCount > 0;
            noCartMenus = (dirty & 0x4000000L) != 0L && cartMenuCount == 0;
        } else {
            cartMenuCount = 0;
            hasCartMenus = false;
            noCartMenus = false;
        }

        boolean showSeparateCharge;
        boolean showSingleCharge;
        if ((dirty & 0x30400L) != 0L) {
            showSeparateCharge = placeChargeNull != 0 ? false : separateCharge;
            showSingleCharge = placeChargeNull != 0 ? false : singleCharge;
        } else {
            showSeparateCharge = false;
            showSingleCharge = false;
        }

        boolean showDiscountCard;
        if ((dirty & 0x30008L) != 0L) {
            showDiscountCard = discountsPresent == 0 ? false : hasDiscounts;
        } else {
            showDiscountCard = false;
        }

        String dashCountText;
        boolean showCartList;
        boolean showEmpty;
        if ((dirty & 0x34000L) != 0L) {
            // The empty layout shows for a null or zero-size list; the list and charge layouts
            // show only for a non-empty list. Example: 4 menus give showCartList true and a dash
            // count of 4; null gives showEmpty true and 0.
            showEmpty = cartMenusNull != 0 ? true : noCartMenus;
            showCartList = cartMenusPresent == 0 ? false : hasCartMenus;
            int count = cartMenusNull != 0 ? 0 : cartMenuCount;
            dashCountText = textDashCount.getResources()
                    .getString(com.cylador.foodproapp.syvavia.R.string.word_cart_dash_count, Integer.valueOf(count));
        } else {
            dashCountText = null;
            showCartList = false;
            showEmpty = false;
        }

        boolean showDisabledMessage;
        if ((dirty & 0x30002L) != 0L) {
            showDisabledMessage = disabledCartsPresent == 0 ? false : hasDisabledCarts;
        } else {
            showDisabledMessage = false;
        }

        String totalCountText;
        if ((dirty & 0x30080L) != 0L) {
            int count = selectedIdsNull != 0 ? 0 : selectedCount;
            totalCountText = textTotalCount.getResources()
                    .getString(com.cylador.foodproapp.syvavia.R.string.word_cart_total_count, Integer.valueOf(count));
        } else {
            totalCountText = null;
        }

        long storeButtonDirty = dirty & 0x31000L;
        String storeButtonText;
        if (storeButtonDirty != 0L) {
            // A null store forces hasStore to 0; the bits ORed in next decide which store texts
            // get formatted below.
            if (storePresent == 0) {
                hasStore = 0;
            }
            dirty = storeButtonDirty != 0L ? dirty | (hasStore != 0 ? 572522496L : 286261248L) : dirty;
            // The store button reads word_change when a store is chosen and word_choice otherwise.
            storeButtonText = buttonStoreSelect.getResources()
                    .getString(hasStore != 0 ? com.cylador.foodproapp.syvavia.R.string.word_change
                    : com.cylador.foodproapp.syvavia.R.string.word_choice);
        } else {
            storeButtonText = null;
            hasStore = 0;
        }

        String selectedStoreText;
        String storeNameText;
        // With a store, both store texts format word_cart_store_name with its name; a store with
        // fcode 0 counts as none, so it skips this and gets the prompt below.
        if ((dirty & 0x22000000L) != 0L) {
            String storeName = store != null ? store.name : null;
            if ((dirty & 0x2000000L) != 0L) {
                storeNameText = textStoreName.getResources()
                        .getString(com.cylador.foodproapp.syvavia.R.string.word_cart_store_name, storeName);
            } else {
                storeNameText = null;
            }
            selectedStoreText = (dirty & 0x20000000L) != 0L
                    ? textSelectedStore.getResources().getString(com.cylador.foodproapp.syvavia.R.string.word_cart_store_name, storeName)
                    : null;
        } else {
            selectedStoreText = null;
            storeNameText = null;
        }

        long storeTextDirty = dirty & 0x31000L;
        // Without a store both texts become message_cart_select_store; this runs after the
        // formatted names, so the prompt replaces them.
        if (storeTextDirty != 0L) {
            if (hasStore == 0) {
                storeNameText = textStoreName.getResources()
                        .getString(com.cylador.foodproapp.syvavia.R.string.message_cart_select_store);
            }
            if (hasStore == 0) {
                selectedStoreText = textSelectedStore.getResources()
                        .getString(com.cylador.foodproapp.syvavia.R.string.message_cart_select_store);
            }
        } else {
            storeNameText = null;
            selectedStoreText = null;
        }

        // Bit 17 comes only from invalidateAll, so listeners and the list's item spacing are
        // attached on the first pass and after each full invalidation, not when the view model
        // changes.
        if ((dirty & 0x20000L) != 0L) {
            buttonBack.setOnClickListener(callback1);
            buttonDeleteSelected.setOnClickListener(callback5);
            buttonCartOption.setOnClickListener(callback6);
            buttonHome.setOnClickListener(callback2);
            buttonOrder.setOnClickListener(callback9);
            buttonSelectAll.setOnClickListener(callback4);
            buttonSimpleOrder.setOnClickListener(callback8);
            buttonStoreSelect.setOnClickListener(callback3);
            cardDiscount.setOnClickListener(callback7);
            RecyclerView view = recyclerCart;
            RecyclerViewExtensions.addItemSpacing(view, com.cylador.foodproapp.syvavia.R.dimen.dp_10, view);
        }
        // Both order buttons share isOrderEnabled.
        if ((dirty & 0x30800L) != 0L) {
            BindingAdapters.setEnabled(buttonOrder, orderEnabled);
            BindingAdapters.setEnabled(buttonSimpleOrder, orderEnabled);
        }
        if ((dirty & 0x30200L) != 0L) {
            BindingAdapters.setFormattedText(buttonOrder, orderButtonText);
        }
        if ((dirty & 0x32000L) != 0L) {
            BindingAdapters.setVisible(buttonSimpleOrder, isBasicOrder);
        }
        // storeTextDirty is the store bit plus bits 16 and 17, so the button and both store texts
        // always change together.
        if (storeTextDirty != 0L) {
            TextViewBindingAdapter.setText(buttonStoreSelect, storeButtonText);
            BindingAdapters.setFormattedText(textStoreName, storeNameText);
            BindingAdapters.setFormattedText(textSelectedStore, selectedStoreText);
        }
        if ((dirty & 0x30004L) != 0L) {
            checkSelectAll.setChecked(allChecked);
        }
        if ((dirty & 0x30000L) != 0L) {
            BindingAdapters.setRawImage(imageMotion, motionResId);
        }
        if ((dirty & 0x34000L) != 0L) {
            BindingAdapters.setVisible(layoutCartList, showCartList);
            BindingAdapters.setVisible(layoutCartCharge, showCartList);
            BindingAdapters.setVisible(layoutTakeout, showEmpty);
            TextViewBindingAdapter.setText(textDashCount, dashCountText);
        }
        if ((dirty & 0x30008L) != 0L) {
            BindingAdapters.setVisible(cardDiscount, showDiscountCard);
        }
        if ((dirty & 0x30040L) != 0L) {
            BindingAdapters.setVisible(layoutDeliveryAddress, isDelivery);
            BindingAdapters.setVisible(layoutStoreInfo, notDelivery);
            TextViewBindingAdapter.setText(textTitle, titleText);
        }
        if ((dirty & 0x30002L) != 0L) {
            BindingAdapters.setVisible(layoutDisabledMessage, showDisabledMessage);
        }
        if ((dirty & 0x30020L) != 0L) {
            // Forwards the nullable loading flag to the included layout.
            loadingLayout.setIsLoading(isLoading);
        }
        if ((dirty & 0x30010L) != 0L) {
            BindingAdapters.setGroupVisible(groupDiscount, discountVisible);
        }
        if ((dirty & 0x30080L) != 0L) {
            TextViewBindingAdapter.setText(textTotalCount, totalCountText);
        }
        if ((dirty & 0x30400L) != 0L) {
            BindingAdapters.setVisible(layoutDelivery, showSeparateCharge);
            BindingAdapters.setVisible(layoutStore, showSingleCharge);
            TextViewBindingAdapter.setText(textCharge, chargeText);
            TextViewBindingAdapter.setText(textTakeoutCharge, takeoutChargeText);
            TextViewBindingAdapter.setText(textStoreCharge, storeChargeText);
        }
        if ((dirty & 0x30108L) != 0L) {
            BindingAdapters.setFormattedText(textDiscountMessage, discountMessageText);
        }
        if ((dirty & 0x30001L) != 0L) {
            TextViewBindingAdapter.setText(textAddress, joinRoadAddressDetail);
        }

        // Runs the include's own pending bindings after this binding's writes.
        executeBindingsOn(loadingLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        // True while this binding or the included loading layout still has work left.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return loadingLayout.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces all pending bits with bit 17 alone; bit 17 is in every mask of
            // executeBindings, so the next pass skips nothing.
            mDirtyFlags = 131072L;
        }
        loadingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // localFieldId is the id given at registration in executeBindings, and each handler sets
        // the bit of the same number. Ids 0, 6 and 13 are StateFlows, the rest LiveData; any other
        // id returns false.
        switch (localFieldId) {
            case 0: {
                return onChangeActivityViewModelAddress((StateFlow) observable, fieldId);
            }
            case 1: {
                return onChangeActivityViewModelCarts((LiveData) observable, fieldId);
            }
            case 2: {
                return onChangeActivityViewModelCheckAll((LiveData) observable, fieldId);
            }
            case 3: {
                return onChangeActivityViewModelDiscounts((LiveData) observable, fieldId);
            }
            case 4: {
                return onChangeActivityViewModelDiscountVisible((LiveData) observable, fieldId);
            }
            case 5: {
                return onChangeActivityViewModelIsRefreshing((LiveData) observable, fieldId);
            }
            case 6: {
                return onChangeActivityViewModelIsTakeout((StateFlow) observable, fieldId);
            }
            case 7: {
                return onChangeActivityViewModelIsTumblerDisable((LiveData) observable, fieldId);
            }
            case 8: {
                return onChangeActivityViewModelMenuDiscountInfo((LiveData) observable, fieldId);
            }
            case 9: {
                return onChangeActivityViewModelNotice((LiveData) observable, fieldId);
            }
            case 10: {
                return onChangeActivityViewModelPlaceCharge((LiveData) observable, fieldId);
            }
            case 11: {
                return onChangeActivityViewModelSelectButton((LiveData) observable, fieldId);
            }
            case 12: {
                return onChangeActivityViewModelStore((LiveData) observable, fieldId);
            }
            case 13: {
                return onChangeActivityViewModelStoreVisible((StateFlow) observable, fieldId);
            }
            case 14: {
                return onChangeActivityViewModelStoreList((LiveData) observable, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeActivityViewModelAddress(StateFlow observable, int fieldId) {
        // Only fieldId 0 counts; returning true makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeActivityViewModelCarts(LiveData observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 4 (id 2) is read as isAllChecked.
     */
    private boolean onChangeActivityViewModelCheckAll(LiveData observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeActivityViewModelDiscounts(LiveData observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeActivityViewModelDiscountVisible(LiveData observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 32 (id 5) is read as isLoading.
     */
    private boolean onChangeActivityViewModelIsRefreshing(LiveData observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 64 (id 6) is read as config.
     */
    private boolean onChangeActivityViewModelIsTakeout(StateFlow observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 64L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 128 (id 7) is read as selectedIds.
     */
    private boolean onChangeActivityViewModelIsTumblerDisable(LiveData observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 128L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 256 (id 8) is read as discountMessage.
     */
    private boolean onChangeActivityViewModelMenuDiscountInfo(LiveData observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 256L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 512 (id 9) is read as orderButtonText.
     */
    private boolean onChangeActivityViewModelNotice(LiveData observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 512L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeActivityViewModelPlaceCharge(LiveData observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1024L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 2048 (id 11) is read as isOrderEnabled.
     */
    private boolean onChangeActivityViewModelSelectButton(LiveData observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2048L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeActivityViewModelStore(LiveData observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4096L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 8192 (id 13) is read as orderType.
     */
    private boolean onChangeActivityViewModelStoreVisible(StateFlow observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8192L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 16384 (id 14) is read as cartMenus.
     */
    private boolean onChangeActivityViewModelStoreList(LiveData observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 16384L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets the include's observers follow the same lifecycle.
        loadingLayout.setLifecycleOwner(lifecycleOwner);
    }
    // The names that CartActivity (another decompile) calls on its binding.

    public static CartFragmentBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates activity_cart with no parent and without attaching it; the result is cast to
        // this class.
        return (CartFragmentBinding) ViewDataBinding.inflateInternal(inflater, com.cylador.foodproapp.syvavia.R.layout.activity_cart, null, false, null);
    }

    /** The cart's list. */
    public final RecyclerView getCartList() {
        return recyclerCart;
    }

    /** The bottom part over the list (the charges and the order buttons): the list's bottom padding. */
    public final View getContentLayout() {
        // Looked up by id on each call; findViewById returns null when the root holds no such
        // view.
        return getRoot().findViewById(com.cylador.foodproapp.syvavia.R.id.content_layout);
    }

    /** The order buttons' bar. */
    public final View getBottomMenu() {
        // Looked up by id on each call, like getContentLayout.
        return getRoot().findViewById(com.cylador.foodproapp.syvavia.R.id.bottom_menu);
    }

    public final CartViewModel getCartViewModel() {
        // Null until setCartViewModel has been called.
        return mViewModel;
    }

    /** The view model (dirty bit 16: every value read from it is bound again). */
    public final void setCartViewModel(CartViewModel viewModel) {
        // requestRebind then schedules executeBindings, which re-registers every observable of the
        // new model under the same ids.
        mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(0);
        requestRebind();
    }

    public final CartActivity getCallbacks() {
        return mActivity;
    }

    /** The screen that the clicks go to (bit 15: no value is bound from it). */
    public final void setCallbacks(CartActivity activity) {
        // Sets only bit 15 and requests no rebind: onItemClick reads mActivity at click time, so a
        // new activity takes effect on the next click.
        mActivity = activity;
        synchronized (this) {
            mDirtyFlags |= 0x8000L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every variable id, so the view model and activity can be set only
        // through the typed setters.
        return false;
    }
}
