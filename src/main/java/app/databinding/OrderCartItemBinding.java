/*
 * Binds one cart row of the order screen and handles its four clicks. executeBindings reads
 * pointHandler (a Menu) for the item name, the option labels and which option lists show. It reads
 * orderHandler (a Cart) for the formatted prices and the charge comparisons, and selectedIndex
 * with itemCount for the quantity text and the enabled state of the count controls. Clicks come
 * back through ItemClickListener ids 1 to 4 into onItemClick, which acts through the OrderActivity
 * behind the order variable. Id 1 opens the option dialog. Id 2 drops entries with the cart's last
 * id, id 3 appends a copy of the entry with its first id, and id 4 drops every entry with any of
 * its ids.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.data.menu.MenuData;
import com.cylador.foodproapp.syvavia.ui.menu.cart.option.CartOptionDialogFragment;
import com.cylador.foodproapp.syvavia.ui.gift.card.history.id.ActionHandler;
import com.cylador.foodproapp.syvavia.ui.order.OrderActivity;
import com.cylador.foodproapp.syvavia.ui.order.OrderCheckViewModel;
import com.cylador.foodproapp.syvavia.ui.order.OrderUpdateListener;

import app.address.AppRepository;
import app.binding.adapters.BindingAdaptersKt;
import app.bridge.AppUtils;
import app.binding.callback.ItemClickCallback;
import app.binding.callback.ItemClickListener;
import image.ImageLoader;
import app.menu.Cart;
import app.menu.Menu;
import app.menu.MenuItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class OrderCartItemBinding extends OrderDetailBinding4 implements ItemClickCallback {

    /**
     * Maps the ids of views that have no binding expression to slots 28 to 34 of the mapBindings
     * array, so those views are still found by id.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    public final LinearLayout mLayoutSumOfCharge;

    public final TextView mTextSumOfCharge;

    public final LinearLayout mLayoutCharge;

    public final TextView mTextCharge;

    public final Group mGroupCount;

    public final TextView mTextCount;

    public final View mDividerCount;

    public final View mDividerCharge;

    public final LinearLayout mLayoutOption;

    public final TextView mTextOptionTitle;

    public final TextView mTextOptionValue;

    public final TextView mTextOptionPrice;

    public final ItemClickListener mCallback4;

    public final ItemClickListener mCallback1;

    public final ItemClickListener mCallback2;

    public final ItemClickListener mCallback3;

    static {
        SparseIntArray sparseintarray = new SparseIntArray();
        sViewsWithIds = sparseintarray;
        sparseintarray.put(R.id.guide_content_01, 28);
        sparseintarray.put(R.id.layout_charge, 29);
        sparseintarray.put(R.id.line_cost, 30);
        sparseintarray.put(R.id.text_change_option, 31);
        sparseintarray.put(R.id.divider_sum_of_charge, 32);
        sparseintarray.put(R.id.layout_count, 33);
        sparseintarray.put(R.id.icon_delete, 34);
    }

    public OrderCartItemBinding(View view) {
        // Uses 35 slots. Slot 0 is the root, slots 1 to 27 are the bound views passed to the super
        // constructor or kept in the fields below, and slots 28 to 34 come from sViewsWithIds.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 35, null, sViewsWithIds));
    }

    private OrderCartItemBinding(View view, Object[] bindings) {
        super(null, view, (View) bindings[16], (View) bindings[27], (Group) bindings[9], (ImageView) bindings[1],
                (ImageView) bindings[18], (ImageView) bindings[20], (ConstraintLayout) bindings[4],
                (RecyclerView) bindings[15], (RecyclerView) bindings[14], (LinearLayout) bindings[2],
                (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[8], (TextView) bindings[7],
                (TextView) bindings[3]);
        // Views with ids that have no binding of their own
        View dividerSumOfCharge = (View) bindings[32];
        View guideContent = (View) bindings[28];
        ImageView iconDelete = (ImageView) bindings[34];
        LinearLayout layoutCharge = (LinearLayout) bindings[29];
        LinearLayout layoutCount = (LinearLayout) bindings[33];
        View lineCost = (View) bindings[30];
        TextView textChangeOption = (TextView) bindings[31];
        // Set to all bits here, then replaced by 0x20 when invalidateAll runs at the end of the
        // constructor.
        this.mDirtyFlags = -1L;
        this.headerView.setTag(null);
        this.footerView.setTag(null);
        this.detailGroup.setTag(null);
        this.imageFirst.setTag(null);
        this.imageSecond.setTag(null);
        this.imageThird.setTag(null);
        this.container.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        LinearLayout linearlayout = (LinearLayout) bindings[10];
        this.mLayoutSumOfCharge = linearlayout;
        linearlayout.setTag(null);
        TextView textview = (TextView) bindings[11];
        this.mTextSumOfCharge = textview;
        textview.setTag(null);
        LinearLayout linearlayout2 = (LinearLayout) bindings[12];
        this.mLayoutCharge = linearlayout2;
        linearlayout2.setTag(null);
        TextView textview2 = (TextView) bindings[13];
        this.mTextCharge = textview2;
        textview2.setTag(null);
        Group group = (Group) bindings[17];
        this.mGroupCount = group;
        group.setTag(null);
        TextView textview3 = (TextView) bindings[19];
        this.mTextCount = textview3;
        textview3.setTag(null);
        View view2 = (View) bindings[21];
        this.mDividerCount = view2;
        view2.setTag(null);
        View view3 = (View) bindings[22];
        this.mDividerCharge = view3;
        view3.setTag(null);
        LinearLayout linearlayout3 = (LinearLayout) bindings[23];
        this.mLayoutOption = linearlayout3;
        linearlayout3.setTag(null);
        TextView textview4 = (TextView) bindings[24];
        this.mTextOptionTitle = textview4;
        textview4.setTag(null);
        TextView textview5 = (TextView) bindings[25];
        this.mTextOptionValue = textview5;
        textview5.setTag(null);
        TextView textview6 = (TextView) bindings[26];
        this.mTextOptionPrice = textview6;
        textview6.setTag(null);
        this.listView.setTag(null);
        this.itemList.setTag(null);
        this.amountLayout.setTag(null);
        this.dateText.setTag(null);
        this.timeText.setTag(null);
        this.amountText.setTag(null);
        this.statusText.setTag(null);
        this.totalText.setTag(null);
        setRootTag(view);
        // The number given to each listener is the id that onItemClick receives. executeBindings
        // attaches 1 to headerView, 4 to footerView, 2 to mDividerCount and 3 to mDividerCharge.
        this.mCallback4 = new ItemClickListener(this, 4);
        this.mCallback1 = new ItemClickListener(this, 1);
        this.mCallback2 = new ItemClickListener(this, 2);
        this.mCallback3 = new ItemClickListener(this, 3);
        invalidateAll();
    }

    /**
     * Each branch needs order to be an OrderActivity, because it is cast to one, and does nothing
     * while order is null.
     */
    @Override
    public final void onItemClick(int i) {
        if (i == 1) {
            Cart cart = this.orderHandler;
            OrderUpdateListener orderUpdateListener = this.order;
            if (orderUpdateListener != null) {
                OrderActivity orderActivity = (OrderActivity) orderUpdateListener;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cart, "cart");
                // The menus come from the view model's events value. If that value is null, or
                // cart.findMenu finds no match, no dialog opens.
                List list = (List) orderActivity.getViewModel().events.getValue();
                if (list != null) {
                    Menu findMenu = cart.findMenu(list);
                    if (findMenu != null) {
                        androidx.fragment.app.FragmentManager supportFragmentManager = orderActivity.getSupportFragmentManager();
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                        MenuData menuData = findMenu.toMenuData();
                        // CART_COUNT is the number of menu ids grouped in this cart row, for
                        // example 3 when menuIds holds three ids.
                        int size = cart.menuIds.size();
                        ActionHandler actionHandler = new ActionHandler(orderActivity, cart, 16);
                        CartOptionDialogFragment cartOptionDialogFragment = new CartOptionDialogFragment();
                        cartOptionDialogFragment.setArguments(androidx.core.os.BundleKt.bundleOf(new kotlin.Pair[]{new kotlin.Pair("MENU_DATA", menuData), new kotlin.Pair("CART_COUNT", Integer.valueOf(size))}));
                        cartOptionDialogFragment.optionChangeListener = actionHandler;
                        cartOptionDialogFragment.show(supportFragmentManager, "OPTION_CHANGE_DIALOG_FRAGMENT");
                    }
                }
            }
        } else if (i == 2) {
            Cart cart2 = this.orderHandler;
            OrderUpdateListener orderUpdateListener2 = this.order;
            if (orderUpdateListener2 != null) {
                OrderActivity orderActivity2 = (OrderActivity) orderUpdateListener2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cart2, "cart");
                OrderCheckViewModel viewModel = orderActivity2.getViewModel();
                // Only the cart's last id is targeted, and an empty menuIds leaves the list
                // unchanged.
                Long l2 = (Long) kotlin.collections.CollectionsKt.lastOrNull((List) cart2.menuIds);
                if (l2 != null) {
                    long longValue = l2.longValue();
                    // orderItems is the repository's shared MutableStateFlow of MenuData. All
                    // three list edits in this method go through it.
                    kotlinx.coroutines.flow.MutableStateFlow menuFlow = viewModel.orderManager.orderItems;
                    // The loop reads, filters, then calls compareAndSet. If another writer
                    // replaced the list in between, the set fails and the filter is redone on the
                    // fresh value, so no concurrent change is lost.
                    while (true) {
                        Object value = menuFlow.getValue();
                        Iterable iterable = (List) value;
                        ArrayList arrayList = new ArrayList();
                        for (Object obj : iterable) {
                            // Every entry with that id is dropped, not only the first one. For
                            // example, a cart with ids [7, 9] removes all entries with id 9.
                            if (((MenuData) obj).getId() != longValue) {
                                arrayList.add(obj);
                            }
                        }
                        if (menuFlow.compareAndSet(value, arrayList)) {
                            break;
                        }
                    }
                }
            }
        } else if (i == 3) {
            Cart cart3 = this.orderHandler;
            OrderUpdateListener orderUpdateListener3 = this.order;
            if (orderUpdateListener3 != null) {
                OrderActivity orderActivity3 = (OrderActivity) orderUpdateListener3;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cart3, "cart");
                OrderCheckViewModel viewModel2 = orderActivity3.getViewModel();
                // The copy is made from the first entry that matches the cart's first id, and an
                // empty menuIds does nothing.
                Long l3 = (Long) kotlin.collections.CollectionsKt.firstOrNull((List) cart3.menuIds);
                if (l3 != null) {
                    long longValue2 = l3.longValue();
                    AppRepository appRepository2 = viewModel2.orderManager;
                    kotlinx.coroutines.flow.MutableStateFlow menuFlow2 = appRepository2.orderItems;
                    while (true) {
                        Object value2 = menuFlow2.getValue();
                        List list2 = (List) value2;
                        Iterator it = list2.iterator();
                        Object obj2;
                        while (true) {
                            if (it.hasNext()) {
                                Object next = it.next();
                                if (((MenuData) next).getId() == longValue2) {
                                    obj2 = next;
                                    break;
                                }
                            } else {
                                obj2 = null;
                                break;
                            }
                        }
                        MenuData menuData2 = (MenuData) obj2;
                        if (menuData2 != null) {
                            // A new MenuData based on the found entry, stamped with the repository
                            // clock's current time, is added at the end of a new list. The list
                            // that was read is left as it is.
                            list2 = kotlin.collections.CollectionsKt.plus((java.util.Collection) list2, new MenuData(menuData2, appRepository2.clock.now(), 0, 0, false, null, null, null, null, 508, null));
                        }
                        // When no entry matches, list2 is still the value that was read.
                        // compareAndSet then sees an equal current value, and the loop ends with
                        // nothing changed.
                        if (menuFlow2.compareAndSet(value2, list2)) {
                            return;
                        }
                    }
                }
            }
        } else if (i == 4) {
            Cart cart4 = this.orderHandler;
            OrderUpdateListener orderUpdateListener4 = this.order;
            if (orderUpdateListener4 != null) {
                OrderActivity orderActivity4 = (OrderActivity) orderUpdateListener4;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cart4, "cart");
                AppRepository appRepository3 = orderActivity4.getViewModel().orderManager;
                // Every entry whose id is in menuIds is removed. For example, menuIds [4, 5]
                // removes entries 4 and 5 and keeps entry 6.
                ArrayList arrayList2 = cart4.menuIds;
                appRepository3.getClass();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(arrayList2, "ids");
                kotlinx.coroutines.flow.MutableStateFlow menuFlow3 = appRepository3.orderItems;
                while (true) {
                    Object value3 = menuFlow3.getValue();
                    Iterable iterable2 = (List) value3;
                    ArrayList arrayList3 = new ArrayList();
                    for (Object obj3 : iterable2) {
                        if (!arrayList2.contains(((MenuData) obj3).getId())) {
                            arrayList3.add(obj3);
                        }
                    }
                    if (menuFlow3.compareAndSet(value3, arrayList3)) {
                        return;
                    }
                }
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are taken and cleared under the lock, so a change marked while this pass runs
        // is kept for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Masks used below: 0x21 covers what is read from pointHandler, 0x22 what is read from
        // orderHandler, and 0x30 the count from selectedIndex. 0x3a covers the increase controls,
        // which also depend on itemCount (0x08). The invalidateAll bit 0x20 is part of every mask.
        Menu menu = this.pointHandler;
        Cart cart = this.orderHandler;
        int itemCount = this.itemCount;
        int selectedIndex = this.selectedIndex;
        boolean isSecondOption = false;
        boolean isFirstOption;
        String firstOptionLabel;
        boolean hasIceHotOption;
        String itemName;
        String secondOptionLabel;
        boolean hasPriceOptions;
        boolean hasOptionSet;
        boolean hasPackageMenus;
        String optionSummary;
        if ((dirtyFlags & 0x21L) != 0L) {
            int iceOption;
            List packageMenus;
            List priceOptions;
            MenuItem item;
            if (menu != null) {
                iceOption = menu.iceOption;
                packageMenus = menu.packageMenus;
                priceOptions = menu.getPriceOptions();
                hasOptionSet = menu.hasOptionSet();
                item = menu.item;
            } else {
                iceOption = 0;
                hasOptionSet = false;
                item = null;
                packageMenus = null;
                priceOptions = null;
            }
            // iceOption decides which label is shown. 0 makes dateText visible with label 0, 1
            // makes timeText visible with label 1, and any other value, for example 2, gives false
            // to both.
            isSecondOption = iceOption == 1;
            isFirstOption = iceOption == 0;
            int packageMenuCount = packageMenus != null ? packageMenus.size() : 0;
            int priceOptionCount = priceOptions != null ? priceOptions.size() : 0;
            if (item != null) {
                firstOptionLabel = item.getOptionLabel(0);
                // The summary for the current iceOption later becomes the image source of
                // imageFirst.
                optionSummary = item.getOptionSummary(iceOption);
                itemName = item.name;
                secondOptionLabel = item.getOptionLabel(1);
                hasIceHotOption = item.hasIceHotOption();
            } else {
                hasIceHotOption = false;
                itemName = null;
                secondOptionLabel = null;
                optionSummary = null;
                firstOptionLabel = null;
            }
            // Each list shows only when it is non-empty, and a null list counts as 0 items.
            hasPackageMenus = packageMenuCount > 0;
            hasPriceOptions = priceOptionCount > 0;
        } else {
            hasIceHotOption = false;
            hasPriceOptions = false;
            hasOptionSet = false;
            hasPackageMenus = false;
            isFirstOption = false;
            itemName = null;
            secondOptionLabel = null;
            optionSummary = null;
            firstOptionLabel = null;
        }
        int price;
        boolean hasPrice;
        boolean sameSumOfCharge;
        String sumOfPriceText;
        boolean exceedsLimit;
        String storeText;
        boolean hasChargeDifference;
        boolean hasSumDifference;
        boolean enabled;
        String sumOfStoreText;
        int store;
        boolean disabled;
        String sumOfTakeoutText;
        String takeoutText;
        String costText;
        boolean sameCharge;
        if ((dirtyFlags & 0x3aL) != 0L) {
            long cartDirty = dirtyFlags & 0x22L;
            if (cartDirty != 0L) {
                int sumOfPrice;
                int cost;
                int sumOfStore;
                int takeout;
                int sumOfTakeout;
                if (cart != null) {
                    sumOfPrice = cart.sumOfPrice;
                    exceedsLimit = cart.exceedsLimit();
                    takeout = cart.takeout;
                    store = cart.store;
                    sumOfTakeout = cart.sumOfTakeout;
                    price = cart.price;
                    sumOfStore = cart.sumOfStore;
                    // True only when both charges are set and differ. For example, takeout 4500
                    // with store 5000 gives true, and takeout 5000 with store 0 gives false.
                    hasChargeDifference = takeout > 0 && store > 0 && takeout != store;
                    cost = cart.cost;
                    // The sums follow the same rule: sumOfTakeout 9000 with sumOfStore 10000 gives
                    // true, and equal sums give false.
                    hasSumDifference = sumOfTakeout > 0 && sumOfStore > 0 && sumOfTakeout != sumOfStore;
                } else {
                    store = 0;
                    cost = 0;
                    sumOfTakeout = 0;
                    takeout = 0;
                    sumOfStore = 0;
                    sumOfPrice = 0;
                    price = 0;
                    exceedsLimit = false;
                    hasChargeDifference = false;
                    hasSumDifference = false;
                }
                // Every amount goes through AppUtils.formatWon, so with a null cart they all
                // format 0.
                sumOfPriceText = AppUtils.formatWon(sumOfPrice);
                takeoutText = AppUtils.formatWon(takeout);
                storeText = AppUtils.formatWon(store);
                sumOfTakeoutText = AppUtils.formatWon(sumOfTakeout);
                hasPrice = price > 0;
                sumOfStoreText = AppUtils.formatWon(sumOfStore);
                sameCharge = !hasChargeDifference;
                costText = AppUtils.formatWon(cost);
                sameSumOfCharge = !hasSumDifference;
                dirtyFlags |= hasPrice ? 512L : 256L;
            } else {
                store = 0;
                costText = null;
                sumOfTakeoutText = null;
                takeoutText = null;
                sumOfStoreText = null;
                sumOfPriceText = null;
                price = 0;
                exceedsLimit = false;
                hasChargeDifference = false;
                hasSumDifference = false;
                storeText = null;
                hasPrice = false;
                sameCharge = false;
                sameSumOfCharge = false;
            }
            // enabled is read whenever the cart, itemCount or selectedIndex is dirty, because the
            // increase controls need it even when the cart itself did not change.
            if (cart != null) {
                enabled = cart.enabled;
            } else {
                enabled = false;
            }
            // 0x80 and 0x40 go only into the local copy, as a record of enabled for this pass.
            // belowLimit checks 0x80 below.
            if ((dirtyFlags & 0x3aL) != 0L) {
                if (enabled) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x22L) != 0L) {
                // disabled matters only for amountLayout, which is set under the cart bit alone.
                disabled = !enabled;
            } else {
                disabled = false;
            }
        } else {
            sameSumOfCharge = false;
            sumOfTakeoutText = null;
            takeoutText = null;
            sumOfPriceText = null;
            exceedsLimit = false;
            sumOfStoreText = null;
            storeText = null;
            sameCharge = false;
            disabled = false;
            costText = null;
            hasChargeDifference = false;
            hasSumDifference = false;
            enabled = false;
            store = 0;
            price = 0;
            hasPrice = false;
        }
        long countDirty = dirtyFlags & 0x30L;
        String countText;
        boolean canDecrease;
        if (countDirty != 0L) {
            countText = this.mTextCount.getResources()
                    .getString(R.string.word_format_integer, Integer.valueOf(selectedIndex));
            // For example, selectedIndex 1 gives false and 2 gives true, so the decrease controls
            // get false at a count of 1.
            canDecrease = selectedIndex > 1;
        } else {
            countText = null;
            canDecrease = false;
        }
        long cartFlags = dirtyFlags & 0x22L;
        // Uses price when it is positive and falls back to store otherwise. For example, price 0
        // with store 5000 formats 5000. The text is only built when the cart bit is set.
        String priceText = cartFlags != 0L ? AppUtils.formatWon(hasPrice ? price : store) : null;
        // True only when enabled (0x80 was set above) and itemCount > selectedIndex. For example,
        // itemCount 3 with selectedIndex 2 gives true, and selectedIndex 3 gives false.
        boolean belowLimit = (dirtyFlags & 0x80L) != 0L && itemCount > selectedIndex;
        long enabledFlags = dirtyFlags & 0x3aL;
        boolean canIncrease;
        if (enabledFlags != 0L) {
            canIncrease = enabled ? belowLimit : false;
        } else {
            canIncrease = false;
        }
        // 0x20 comes only from invalidateAll, which the constructor calls. The click listeners and
        // the list spacing are therefore set on the first pass and not on every data change.
        if ((dirtyFlags & 0x20L) != 0L) {
            this.headerView.setOnClickListener(this.mCallback1);
            this.footerView.setOnClickListener(this.mCallback4);
            this.mDividerCount.setOnClickListener(this.mCallback2);
            this.mDividerCharge.setOnClickListener(this.mCallback3);
            RecyclerView view = this.listView;
            ImageLoader.addSpacing(view, R.dimen.dp_4, view);
            RecyclerView view2 = this.itemList;
            ImageLoader.addSpacing(view2, R.dimen.dp_4, view2);
        }
        // The charge rows take hasChargeDifference, and amountText takes its opposite.
        // mLayoutOption takes hasSumDifference, and mTextOptionPrice takes its opposite, so each
        // pair gets opposite flags. amountLayout takes the cart's disabled state.
        if (cartFlags != 0L) {
            BindingAdaptersKt.setGroupVisible(this.detailGroup, exceedsLimit);
            BindingAdaptersKt.setVisible(this.mLayoutSumOfCharge, hasChargeDifference);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTextSumOfCharge, takeoutText);
            BindingAdaptersKt.setVisible(this.mLayoutCharge, hasChargeDifference);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTextCharge, storeText);
            BindingAdaptersKt.setVisible(this.mLayoutOption, hasSumDifference);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTextOptionTitle, sumOfTakeoutText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTextOptionValue, sumOfStoreText);
            BindingAdaptersKt.setVisible(this.mTextOptionPrice, sameSumOfCharge);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTextOptionPrice, sumOfPriceText);
            BindingAdaptersKt.setVisible(this.amountLayout, disabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, priceText);
            BindingAdaptersKt.setVisible(this.amountText, sameCharge);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, costText);
        }
        if ((dirtyFlags & 0x21L) != 0L) {
            ImageView view3 = this.imageFirst;
            // optionSummary is the image source, passed along with the no_img_thumb_s drawable.
            ImageLoader.loadImage(view3, R.drawable.no_img_thumb_s, view3, optionSummary, null);
            BindingAdaptersKt.setVisible(this.container, hasIceHotOption);
            BindingAdaptersKt.setGroupVisible(this.mGroupCount, hasOptionSet);
            BindingAdaptersKt.setVisible(this.listView, hasPriceOptions);
            BindingAdaptersKt.setVisible(this.itemList, hasPackageMenus);
            BindingAdaptersKt.setVisible(this.dateText, isFirstOption);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, firstOptionLabel);
            BindingAdaptersKt.setVisible(this.timeText, isSecondOption);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, secondOptionLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalText, itemName);
        }
        if (countDirty != 0L) {
            // Each pair of controls is a button image plus the divider that holds its click
            // listener. mDividerCount (id 2, remove) follows canDecrease, and mDividerCharge (id
            // 3, add a copy) follows canIncrease.
            BindingAdaptersKt.setEnabledState(this.imageSecond, canDecrease);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTextCount, countText);
            BindingAdaptersKt.setEnabledState(this.mDividerCount, canDecrease);
        }
        if (enabledFlags != 0L) {
            BindingAdaptersKt.setEnabledState(this.imageThird, canIncrease);
            BindingAdaptersKt.setEnabledState(this.mDividerCharge, canIncrease);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x20 alone is enough, because every mask in executeBindings includes it, so a full
            // rebind recomputes everything.
            this.mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are registered, so field changes never cause a rebind.
        return false;
    }

    /** Public, as the order screen's menu rows' adapter (GiftCardOrderAdapter viewType 14) sets the row's values and rebinds it itself. */
    @Override
    public final void requestRebind() {
        super.requestRebind();
    }

    // The row's variables by type (the menu rows' adapter sets the menu, the group and the counts itself)
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only an OrderUpdateListener is accepted, matched by type whatever the variableId. Any
        // other value returns false.
        if (variable instanceof OrderUpdateListener) {
            setOrder((OrderUpdateListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void setOrder(OrderUpdateListener orderUpdateListener) {
        // Bit 4 is in none of the masks in executeBindings, because order is read only when a
        // click arrives. The rebind request therefore updates no view.
        this.order = orderUpdateListener;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(55);
        requestRebind();
    }
}
