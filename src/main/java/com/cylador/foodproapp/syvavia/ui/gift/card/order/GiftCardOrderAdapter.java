/*
 * One adapter class serves seventeen selectable lists, numbered 0 to 16 by the viewType each
 * constructor fixes. That number picks the row layout and binding in onCreateViewHolder, the row
 * count in getItemCount and the bind branch in onBindViewHolder. Each instance holds a host
 * screen, an items value and a selection value, all stored as Object and cast per viewType, so
 * whatever a constructor, update helper or submitList stores must match the types that viewType's
 * branches cast to. The update helpers replace only the fields that changed and then redraw the
 * whole list. View holders keep a reference back to their adapter, so each row reads the current
 * selection at bind time, and the group and cart rows (viewTypes 8, 11, 13 and 14) push their own
 * data into nested adapters.
 */
package com.cylador.foodproapp.syvavia.ui.gift.card.order;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.data.menu.ItemFeature;
import com.cylador.foodproapp.syvavia.data.rcp.SimpleOrder;
import com.cylador.foodproapp.syvavia.ui.gift.card.detail.DetailListAdapter;
// The gift coupon choice rows (viewType 16)
import com.cylador.foodproapp.syvavia.ui.membership.coupon.gift.choice.GiftCouponChoiceFragment;
import com.cylador.foodproapp.syvavia.ui.membership.coupon.gift.GiftCouponSelectedParameter;
import app.databinding.AbstractGiftCouponChoiceBinding;
import app.databinding.GiftCouponChoiceBinding2;
import coupon.GiftCouponChoiceViewHolder;
import com.cylador.foodproapp.syvavia.ui.membership.point.charge.PointChargeActivity;
import com.cylador.foodproapp.syvavia.ui.membership.point.charge.PointChargeListAdapter;
import com.cylador.foodproapp.syvavia.ui.gift.menu.GiftMenuFragment;
import com.cylador.foodproapp.syvavia.ui.gift.menu.GiftMenuAltViewHolder;
import app.databinding.GiftMenuCheckBinding;
// The gift menu's rows (viewType 2)
import com.cylador.foodproapp.syvavia.ui.gift.menu.GiftMenuViewHolder;
import app.databinding.GiftMenuItemBinding;
/* the decompiled imports of viewTypes the tree holds under its own classes, imported above
import com.cylador.foodproapp.syvavia.ui.gift.menu.GiftMenuAltViewHolder;
import com.cylador.foodproapp.syvavia.ui.gift.menu.GiftMenuViewHolder;
import com.cylador.foodproapp.syvavia.ui.history.detail.evaluation.EvaluationDialogFragment;
import com.cylador.foodproapp.syvavia.ui.history.detail.evaluation.OrderViewModelFactory;
import com.cylador.foodproapp.syvavia.ui.home.HomeSectionAdapter;
import com.cylador.foodproapp.syvavia.ui.membership.coupon.gift.choice.GiftCouponChoiceFragment;
import com.cylador.foodproapp.syvavia.ui.membership.point.history.PointHistoryStateViewHolder;
import com.cylador.foodproapp.syvavia.ui.menu.detail.GiftCardOrderViewHolder;
import com.cylador.foodproapp.syvavia.ui.menu.detail.MenuDetailActivity;
*/
import com.cylador.foodproapp.syvavia.ui.menu.detail.OnQuantityChangeListener;
// The liked-option rows (viewType 7)
import com.cylador.foodproapp.syvavia.ui.menu.detail.GiftCardOrderViewHolder;
import com.cylador.foodproapp.syvavia.ui.menu.detail.MenuDetailActivity;
import app.databinding.MenuOptionItemBinding;
import app.menu.MenuOption;

// The order evaluation's coffee rows (viewType 4)
import com.cylador.foodproapp.syvavia.ui.history.detail.evaluation.EvaluationDialogFragment;
import com.cylador.foodproapp.syvavia.ui.history.detail.evaluation.OrderViewModelFactory;
import app.databinding.EvaluationItemBinding;
import app.history.EvaluationCoffee;
// The option group rows (viewType 8)
import com.cylador.foodproapp.syvavia.ui.home.HomeSectionAdapter;
import com.cylador.foodproapp.syvavia.ui.menu.detail.PointFlowViewHolder;
import app.databinding.HomeListBinding2;
import app.databinding.ShotMessageBinding;
import app.option.MenuItem;
// The menu search dialog's feature rows
import com.cylador.foodproapp.syvavia.ui.menu.search.SearchFlowViewHolder;
import com.cylador.foodproapp.syvavia.ui.menu.search.SearchFragment;
import com.cylador.foodproapp.syvavia.ui.menu.search.SearchHeaderViewHolder;
/* the decompiled imports of viewTypes the tree holds under its own classes, imported above
import com.cylador.foodproapp.syvavia.ui.menu.detail.PointFlowViewHolder;
import com.cylador.foodproapp.syvavia.ui.menu.pager.grid.GridItemViewHolder;
import com.cylador.foodproapp.syvavia.ui.menu.pager.section.SectionFragment;
import com.cylador.foodproapp.syvavia.ui.more.profile.ProfileActivity;
import com.cylador.foodproapp.syvavia.ui.more.profile.ProfileListViewHolder;
*/
import com.cylador.foodproapp.syvavia.ui.more.profile.ProfileListener;
// The profile screen
import com.cylador.foodproapp.syvavia.ui.more.profile.ProfileActivity;
// The profile's ETI image rows: the item bindings under the names the tree holds
import com.cylador.foodproapp.syvavia.ui.more.profile.ProfileListViewHolder;
import com.cylador.foodproapp.syvavia.ui.more.profile.ProfileMenuViewHolder;
import app.databinding.OrderListBinding;
import app.databinding.ProfileBindingBase;
import app.databinding.ProfileCardBinding;
import app.section.EtiSection;
// The menu section page's division strip (viewType 9)
import com.cylador.foodproapp.syvavia.ui.menu.pager.grid.GridItemViewHolder;
import com.cylador.foodproapp.syvavia.ui.menu.pager.section.MenuListSectionFragment;
import app.databinding.MenuSectionHeaderBinding;
// The order screen's cart rows (viewType 14)
import com.cylador.foodproapp.syvavia.ui.order.OrderActivity;
// The quick-order presets' page (its edit rows are viewType 15)
import com.cylador.foodproapp.syvavia.ui.settings.simple.OrderSettingSimpleFragment;
// The presets' page's edit rows (viewType 15)
import com.cylador.foodproapp.syvavia.ui.settings.simple.GiftCardOrderHolder;
import com.cylador.foodproapp.syvavia.ui.settings.simple.PlaceLabels;
import app.databinding.OrderSettingSimpleItemBinding;
// The order screen's menu rows (viewType 14; the row's binding is OrderCartItemBinding)
import com.cylador.foodproapp.syvavia.ui.order.CartMenuViewHolder;
import databinding.CartMenuBinding;
import app.databinding.OrderCartItemBinding;
import app.databinding.OrderDetailBinding4;
/* the decompiled imports of viewTypes the tree holds under its own classes, imported above
import com.cylador.foodproapp.syvavia.ui.more.profile.ProfileMenuViewHolder;
import com.cylador.foodproapp.syvavia.ui.order.CartMenuViewHolder;
import com.cylador.foodproapp.syvavia.ui.order.OrderActivity;
import com.cylador.foodproapp.syvavia.ui.settings.simple.OrderSettingSimpleFragment;
*/

import androidx.databinding.ViewDataBinding;
/* the decompiled imports of viewTypes the tree holds under its own classes, imported above
import binding.BindingUtil;
*/

import app.menu.Cart;
import app.menu.GiftMenu;
import app.menu.ItemLike;
import app.menu.Menu;

import charge.PointCharge;
import charge.GiftCardAmount;
// The amount rows (viewType 0)
import app.databinding.GiftCardAmountBinding;

import kotlin.jvm.internal.Intrinsics;

import place.PlaceTypeMapper;

import app.databinding.PointChargeItemBinding;
import app.databinding.GiftCardOrderItemBinding;
// The menu search dialog's feature rows
import app.databinding.FeatureCheckBinding;
import databinding.FeatureGroupBinding;
import databinding.FeatureGroupBindingImpl;
/* the decompiled imports of viewTypes the tree holds under its own classes, imported above
import coupon.GiftCouponChoiceViewHolder;

import databinding.CartMenuBinding;
import databinding.CartMenuBindingImpl;
import databinding.EtiImageBinding;
import databinding.EtiImageBindingImpl;
import databinding.EtiImageGroupBinding;
import app.databinding.EvaluationItemBinding;
import databinding.GiftCouponChoiceBinding;
import databinding.GiftCouponChoiceBindingImpl;
import app.databinding.GiftMenuCheckBinding;
import app.databinding.GiftMenuItemBinding;
import databinding.MenuOptionGroupBinding;
import databinding.MenuOptionGroupBindingImpl;
import app.databinding.MenuOptionItemBinding;
import app.databinding.MenuSectionHeaderBinding;
import databinding.OrderSettingSimpleItemBindingImpl;
*/

import app.model.EtiImage;
import menu.FeatureGroup;

/* the decompiled imports of viewTypes the tree holds under its own classes, imported above
import etigroup.EtiImageGroup;
*/

import app.history.EvaluationCoffee;

import app.membership.CouponDisplay;
import app.membership.PointHistoryFilter;
import app.databinding.PointHistoryFilterBinding;
import com.cylador.foodproapp.syvavia.ui.membership.point.history.PointHistoryActivity;
/* the decompiled imports of viewTypes the tree holds under its own classes, imported above

import menu.MenuOption;
import menu.OptionGroup;

import place.PlaceTypeResolver;
*/

import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

/* the order's menu rows (viewType 14) are back: the library's CollectionsKt stands for util.CollectionUtils
import util.CollectionUtils;
*/
import kotlin.collections.EmptyList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

// Shared adapter for several selectable lists; viewType picks the layout, binding and item type.
public final class GiftCardOrderAdapter extends Adapter {
    /**
     * viewType is final and set once by the constructor, so a single adapter shows only one kind
     * of row, and every switch below keys on this field rather than on the per-row itemViewType.
     */
    public final int viewType;
    /**
     * host is the screen handed to the constructor; create and bind branches cast it to that
     * viewType's screen class and give it to the binding, so passing a host of another class fails
     * with ClassCastException at the first row.
     */
    public final Object host;
    /**
     * items is the row source for most viewTypes, a List whose size is the row count; viewType 10
     * keeps a FeatureGroup here and viewType 12 keeps the chosen EtiImage here, so any read of
     * items must cast by viewType. volatile makes a value stored by one thread visible to the next
     * read on another.
     */
    public volatile Object items;
    /**
     * selection holds the chosen value in the type its viewType compares against: a String (1, 3,
     * 9), a GiftCardAmount (0), an EvaluationCoffee (4), a PointCharge (5), a PointHistoryFilter
     * (6), an EtiImage (13) or a List of likes, ids, features or menus; viewType 12 keeps its row
     * list here instead.
     */
    public volatile Object selection;

    /**
     * The menu section page's division strip is fixed to viewType 9 here, whatever the other
     * constructors would allow.
     */
    public GiftCardOrderAdapter(MenuListSectionFragment host) {
        super();
        this.viewType = 9;
        this.host = host;
        // An EmptyList start lets getItemCount return 0 before the first update instead of failing
        // on a null items field, and the empty String selection leaves every division unchecked
        // until one is chosen.
        this.items = EmptyList.INSTANCE;
        this.selection = "";
    }

    // Default-argument bridges: bit 1 keeps the current items, bit 2 keeps the current selection.
    public static void updateItemsAndSelectedLabel$default(GiftCardOrderAdapter adapter, List list, String selected, int defaultsMask) {
        // Example: mask 3 replaces both arguments with the current values, so the equality check
        // below matches and the method returns without any redraw; mask 0 uses both arguments as
        // given.
        if ((defaultsMask & 1) != 0) {
            list = (List) adapter.items;
        }
        if ((defaultsMask & 2) != 0) {
            selected = (String) adapter.selection;
        }
        // getClass() changes no state; it makes a null adapter fail with NullPointerException
        // here, before either field is written.
        adapter.getClass();
        // The checks run after the defaults are filled in, so a null argument is accepted only
        // when its mask bit is set; otherwise checkNotNullParameter throws and neither field
        // changes.
        Intrinsics.checkNotNullParameter(list, "items");
        Intrinsics.checkNotNullParameter(selected, "selected");
        // areEqual is a null-aware equals, so a new list with the same elements in the same order
        // counts as unchanged and no redraw happens; only a value that differs by content
        // refreshes the rows.
        if (Intrinsics.areEqual((List) adapter.items, list) && Intrinsics.areEqual((String) adapter.selection, selected)) {
            return;
        }
        // Each field is written only when it differs, but a change to either one redraws the whole
        // list once, so a new selection alone still rebinds every row and refreshes every checked
        // state.
        if (!Intrinsics.areEqual((List) adapter.items, list)) {
            adapter.items = list;
        }
        if (!Intrinsics.areEqual((String) adapter.selection, selected)) {
            adapter.selection = selected;
        }
        // The redraw runs while holding the adapter's own monitor, the same lock the other static
        // helpers take around notifyChanged, so two helpers never run notifyChanged at the same
        // moment.
        synchronized (adapter) {
            adapter.notifyChanged();
        }
    }

    /**
     * Both submitList overloads route through this helper, one with mask 0 and one with mask 2;
     * here the selection is a List, not a String.
     */
    public static void updateItemsAndLikes$default(GiftCardOrderAdapter adapter, List list, List likes, int defaultsMask) {
        if ((defaultsMask & 1) != 0) {
            list = (List) adapter.items;
        }
        if ((defaultsMask & 2) != 0) {
            // With bit 2 set the current selection list is reused, which is what lets
            // submitList(List) pass null for likes without failing the null check below.
            likes = (List) adapter.selection;
        }
        adapter.getClass();
        Intrinsics.checkNotNullParameter(list, "items");
        Intrinsics.checkNotNullParameter(likes, "likes");
        // As in every helper, a call that changes nothing returns here, so repeated submissions of
        // the same data cost no redraw.
        if (Intrinsics.areEqual((List) adapter.items, list) && Intrinsics.areEqual((List) adapter.selection, likes)) {
            return;
        }
        if (!Intrinsics.areEqual((List) adapter.items, list)) {
            adapter.items = list;
        }
        if (!Intrinsics.areEqual((List) adapter.selection, likes)) {
            adapter.selection = likes;
        }
        synchronized (adapter) {
            adapter.notifyChanged();
        }
    }

    /**
     * Stores the chosen EtiImage in selection and the list in items, the layout of viewType 13; a
     * viewType 12 adapter keeps these the other way round and is filled directly by
     * bindEtiImageGroup instead.
     */
    public static void updateItemsAndSelectedOption$default(GiftCardOrderAdapter adapter, List list, EtiImage etiImage, int defaultsMask) {
        if ((defaultsMask & 1) != 0) {
            list = (List) adapter.items;
        }
        if ((defaultsMask & 2) != 0) {
            etiImage = (EtiImage) adapter.selection;
        }
        adapter.getClass();
        Intrinsics.checkNotNullParameter(list, "items");
        // A null image is rejected unless bit 2 is set, so a caller that means no choice has to
        // pass an image such as EtiImage.NONE, the value the ProfileActivity constructor starts
        // with.
        Intrinsics.checkNotNullParameter(etiImage, "selected");
        if (Intrinsics.areEqual((List) adapter.items, list) && Intrinsics.areEqual((EtiImage) adapter.selection, etiImage)) {
            return;
        }
        if (!Intrinsics.areEqual((List) adapter.items, list)) {
            adapter.items = list;
        }
        if (!Intrinsics.areEqual((EtiImage) adapter.selection, etiImage)) {
            adapter.selection = etiImage;
        }
        synchronized (adapter) {
            adapter.notifyChanged();
        }
    }

    /**
     * Helper for the point charge list of viewType 5: selection is one PointCharge, and
     * bindChargeAmount marks the row whose PointCharge equals it.
     */
    public static void updateItemsAndSelectedPayment$default(GiftCardOrderAdapter adapter, List list, PointCharge pointCharge, int defaultsMask) {
        if ((defaultsMask & 1) != 0) {
            list = (List) adapter.items;
        }
        if ((defaultsMask & 2) != 0) {
            pointCharge = (PointCharge) adapter.selection;
        }
        adapter.getClass();
        Intrinsics.checkNotNullParameter(list, "items");
        Intrinsics.checkNotNullParameter(pointCharge, "selected");
        // PointCharge equality decides both whether a redraw happens here and which row is marked
        // later, so two equal charges are treated as the same choice in both places.
        if (Intrinsics.areEqual((List) adapter.items, list) && Intrinsics.areEqual((PointCharge) adapter.selection, pointCharge)) {
            return;
        }
        if (!Intrinsics.areEqual((List) adapter.items, list)) {
            adapter.items = list;
        }
        if (!Intrinsics.areEqual((PointCharge) adapter.selection, pointCharge)) {
            adapter.selection = pointCharge;
        }
        synchronized (adapter) {
            adapter.notifyChanged();
        }
    }

    /**
     * Helper for the amount rows of viewType 0: selection is a GiftCardAmount, matched against
     * each row with equals when the row is bound.
     */
    public static void updateItemsAndSelectedItem$default(GiftCardOrderAdapter adapter, List list, GiftCardAmount giftCardAmount, int defaultsMask) {
        if ((defaultsMask & 1) != 0) {
            list = (List) adapter.items;
        }
        if ((defaultsMask & 2) != 0) {
            giftCardAmount = (GiftCardAmount) adapter.selection;
        }
        adapter.getClass();
        Intrinsics.checkNotNullParameter(list, "items");
        Intrinsics.checkNotNullParameter(giftCardAmount, "selected");
        if (Intrinsics.areEqual((List) adapter.items, list) && Intrinsics.areEqual((GiftCardAmount) adapter.selection, giftCardAmount)) {
            return;
        }
        if (!Intrinsics.areEqual((List) adapter.items, list)) {
            adapter.items = list;
        }
        if (!Intrinsics.areEqual((GiftCardAmount) adapter.selection, giftCardAmount)) {
            adapter.selection = giftCardAmount;
        }
        synchronized (adapter) {
            adapter.notifyChanged();
        }
    }

    /**
     * Here the first argument is the selection, and the mask bits follow the argument order: bit 1
     * keeps the current filter and bit 2 keeps the current items. Example: mask 2 with a new
     * filter moves the check mark while leaving the list as it is.
     */
    public static void updateSelectedStateAndItems$default(GiftCardOrderAdapter adapter, PointHistoryFilter pointHistoryFilter, List list, int defaultsMask) {
        if ((defaultsMask & 1) != 0) {
            pointHistoryFilter = (PointHistoryFilter) adapter.selection;
        }
        if ((defaultsMask & 2) != 0) {
            list = (List) adapter.items;
        }
        adapter.getClass();
        Intrinsics.checkNotNullParameter(pointHistoryFilter, "selected");
        Intrinsics.checkNotNullParameter(list, "items");
        // The filter is compared by reference, not with equals, the same test
        // bindPointHistoryState uses to check a row, so a distinct but equal filter object counts
        // as a change and redraws.
        if ((PointHistoryFilter) adapter.selection == pointHistoryFilter && Intrinsics.areEqual((List) adapter.items, list)) {
            return;
        }
        if ((PointHistoryFilter) adapter.selection != pointHistoryFilter) {
            adapter.selection = pointHistoryFilter;
        }
        if (!Intrinsics.areEqual((List) adapter.items, list)) {
            adapter.items = list;
        }
        synchronized (adapter) {
            adapter.notifyChanged();
        }
    }

    /**
     * Same replace-if-changed flow with a String selection, the shape read by the label rows of
     * viewTypes 1 and 3, which compare with an exact equals.
     */
    public static void updateItemsAndSelectedName$default(GiftCardOrderAdapter adapter, List list, String selected, int defaultsMask) {
        if ((defaultsMask & 1) != 0) {
            list = (List) adapter.items;
        }
        if ((defaultsMask & 2) != 0) {
            selected = (String) adapter.selection;
        }
        adapter.getClass();
        Intrinsics.checkNotNullParameter(list, "items");
        Intrinsics.checkNotNullParameter(selected, "selected");
        if (Intrinsics.areEqual((List) adapter.items, list) && Intrinsics.areEqual((String) adapter.selection, selected)) {
            return;
        }
        if (!Intrinsics.areEqual((List) adapter.items, list)) {
            adapter.items = list;
        }
        if (!Intrinsics.areEqual((String) adapter.selection, selected)) {
            adapter.selection = selected;
        }
        synchronized (adapter) {
            adapter.notifyChanged();
        }
    }

    /**
     * Selection is a List here; the rows of viewTypes 10, 15 and 16 test it with contains, so its
     * order does not affect the marks, though a reordered list still fails areEqual and triggers a
     * redraw.
     */
    public static void updateItemsAndSelectedList$default(GiftCardOrderAdapter adapter, List list, List selected, int defaultsMask) {
        if ((defaultsMask & 1) != 0) {
            list = (List) adapter.items;
        }
        if ((defaultsMask & 2) != 0) {
            selected = (List) adapter.selection;
        }
        adapter.getClass();
        Intrinsics.checkNotNullParameter(list, "items");
        Intrinsics.checkNotNullParameter(selected, "selected");
        if (Intrinsics.areEqual((List) adapter.items, list) && Intrinsics.areEqual((List) adapter.selection, selected)) {
            return;
        }
        if (!Intrinsics.areEqual((List) adapter.items, list)) {
            adapter.items = list;
        }
        if (!Intrinsics.areEqual((List) adapter.selection, selected)) {
            adapter.selection = selected;
        }
        synchronized (adapter) {
            adapter.notifyChanged();
        }
    }

    /** {@link #updateDivisionsAndSelected$default} under the name GiftCardOrderDataObserver (another decompile) calls. */
    public static void updateItemsAndSelectedText$default(GiftCardOrderAdapter adapter, List divisions, String selected, int defaultsMask) {
        // Forwarding keeps the mask, the null checks and the redraw rule identical to
        // updateDivisionsAndSelected$default; a change there applies to this name as well.
        updateDivisionsAndSelected$default(adapter, divisions, selected, defaultsMask);
    }

    /** {@link #updateDivisionsAndSelected$default} under the names a3.k_2 cases 14 and 19 (another decompile) call. */
    public static void updateText(GiftCardOrderAdapter adapter, List divisions, String selected, int defaultsMask) {
        // Same forwarding, with the same argument order and mask meaning.
        updateDivisionsAndSelected$default(adapter, divisions, selected, defaultsMask);
    }

    /**
     * A third name for updateDivisionsAndSelected$default with the same arguments, so updateLabel,
     * updateText and updateItemsAndSelectedText behave alike.
     */
    public static void updateLabel(GiftCardOrderAdapter adapter, List divisions, String selected, int defaultsMask) {
        updateDivisionsAndSelected$default(adapter, divisions, selected, defaultsMask);
    }

    /**
     * Division helper: items are the division names and selection the chosen name. bindMenuSection
     * compares names ignoring case, while this helper compares exactly, so changing only the case
     * of the selected name (Coffee to COFFEE) still redraws even though the same row stays
     * checked.
     */
    public static void updateDivisionsAndSelected$default(GiftCardOrderAdapter adapter, List divisions, String selected, int defaultsMask) {
        if ((defaultsMask & 1) != 0) {
            divisions = (List) adapter.items;
        }
        if ((defaultsMask & 2) != 0) {
            selected = (String) adapter.selection;
        }
        adapter.getClass();
        // The message names the argument divisions rather than items, which is what a caller sees
        // in the exception when null is passed without bit 1 set.
        Intrinsics.checkNotNullParameter(divisions, "divisions");
        Intrinsics.checkNotNullParameter(selected, "selected");
        if (Intrinsics.areEqual((List) adapter.items, divisions) && Intrinsics.areEqual((String) adapter.selection, selected)) {
            return;
        }
        if (!Intrinsics.areEqual((List) adapter.items, divisions)) {
            adapter.items = divisions;
        }
        if (!Intrinsics.areEqual((String) adapter.selection, selected)) {
            adapter.selection = selected;
        }
        synchronized (adapter) {
            adapter.notifyChanged();
        }
    }

    /**
     * Identical flow to updateItemsAndSelectedList$default, with the same mask rule and redraw on
     * any change.
     */
    public static void updateItemsAndSelectionList$default(GiftCardOrderAdapter adapter, List list, List selected, int defaultsMask) {
        if ((defaultsMask & 1) != 0) {
            list = (List) adapter.items;
        }
        if ((defaultsMask & 2) != 0) {
            selected = (List) adapter.selection;
        }
        adapter.getClass();
        Intrinsics.checkNotNullParameter(list, "items");
        Intrinsics.checkNotNullParameter(selected, "selected");
        if (Intrinsics.areEqual((List) adapter.items, list) && Intrinsics.areEqual((List) adapter.selection, selected)) {
            return;
        }
        if (!Intrinsics.areEqual((List) adapter.items, list)) {
            adapter.items = list;
        }
        if (!Intrinsics.areEqual((List) adapter.selection, selected)) {
            adapter.selection = selected;
        }
        synchronized (adapter) {
            adapter.notifyChanged();
        }
    }

    /**
     * Another copy of the list-selection update; all three copies behave the same, so a change to
     * one does not carry over to the others.
     */
    public static void updateItemsAndSelectionLists$default(GiftCardOrderAdapter adapter, List list, List selected, int defaultsMask) {
        if ((defaultsMask & 1) != 0) {
            list = (List) adapter.items;
        }
        if ((defaultsMask & 2) != 0) {
            selected = (List) adapter.selection;
        }
        adapter.getClass();
        Intrinsics.checkNotNullParameter(list, "items");
        Intrinsics.checkNotNullParameter(selected, "selected");
        if (Intrinsics.areEqual((List) adapter.items, list) && Intrinsics.areEqual((List) adapter.selection, selected)) {
            return;
        }
        if (!Intrinsics.areEqual((List) adapter.items, list)) {
            adapter.items = list;
        }
        if (!Intrinsics.areEqual((List) adapter.selection, selected)) {
            adapter.selection = selected;
        }
        synchronized (adapter) {
            adapter.notifyChanged();
        }
    }

    /**
     * Selection here is a list of menus, the shape viewType 14 reads: each cart row looks up its
     * menu in it and counts the chosen menus that share that menu's item id.
     */
    public static void updateItemsAndMenus$default(GiftCardOrderAdapter adapter, List list, List menus, int defaultsMask) {
        if ((defaultsMask & 1) != 0) {
            list = (List) adapter.items;
        }
        if ((defaultsMask & 2) != 0) {
            menus = (List) adapter.selection;
        }
        adapter.getClass();
        Intrinsics.checkNotNullParameter(list, "items");
        Intrinsics.checkNotNullParameter(menus, "menus");
        if (Intrinsics.areEqual((List) adapter.items, list) && Intrinsics.areEqual((List) adapter.selection, menus)) {
            return;
        }
        if (!Intrinsics.areEqual((List) adapter.items, list)) {
            adapter.items = list;
        }
        if (!Intrinsics.areEqual((List) adapter.selection, menus)) {
            adapter.selection = menus;
        }
        synchronized (adapter) {
            adapter.notifyChanged();
        }
    }

    /**
     * Selection is a list of ids: viewType 15 checks a row when it contains the preset's id, and
     * viewType 16 when it contains the coupon's id.
     */
    public static void updateItemsAndSelectedIds$default(GiftCardOrderAdapter adapter, List list, List selectedIds, int defaultsMask) {
        if ((defaultsMask & 1) != 0) {
            list = (List) adapter.items;
        }
        if ((defaultsMask & 2) != 0) {
            selectedIds = (List) adapter.selection;
        }
        adapter.getClass();
        Intrinsics.checkNotNullParameter(list, "items");
        Intrinsics.checkNotNullParameter(selectedIds, "selectedIds");
        if (Intrinsics.areEqual((List) adapter.items, list) && Intrinsics.areEqual((List) adapter.selection, selectedIds)) {
            return;
        }
        if (!Intrinsics.areEqual((List) adapter.items, list)) {
            adapter.items = list;
        }
        if (!Intrinsics.areEqual((List) adapter.selection, selectedIds)) {
            adapter.selection = selectedIds;
        }
        synchronized (adapter) {
            adapter.notifyChanged();
        }
    }

    /**
     * viewType 3: a String category row checked on an exact match with the selected String; unlike
     * viewType 9, case matters, so a row "Coffee" stays unchecked against a selection of "coffee".
     */
    private final void bindMenuItem(ViewHolder recyclerViewHolder, int position) {
        GiftMenuAltViewHolder viewHolder = (GiftMenuAltViewHolder) recyclerViewHolder;
        // items must be a List of String for this viewType; the GiftMenuFragment constructor with
        // viewType 3 starts it empty and the selection as an empty String, so no row is checked at
        // first.
        String division = (String) ((List) items).get(position);
        Intrinsics.checkNotNullParameter(division, "item");
        GiftMenuCheckBinding binding = viewHolder.item;
        // The holder's reference back to its adapter supplies selection and host, so the row
        // reflects the adapter's state at bind time, not a value captured when the holder was
        // created.
        GiftCardOrderAdapter owner = viewHolder.orderController;
        binding.text = division;
        // Each property write follows one pattern: set the field, mark its dirty bit under the
        // binding's lock, raise the property change and schedule a rebind, so the views only
        // change once the marked bits are executed.
        synchronized (binding) {
            binding.mDirtyFlags |= 1L;
        }
        binding.notifyPropertyChanged(31);
        binding.requestRebind();
        binding.checked = division.equals((String) owner.selection);
        synchronized (binding) {
            binding.mDirtyFlags |= 4L;
        }
        binding.notifyPropertyChanged(86);
        binding.requestRebind();
        binding.setMenuItem((GiftMenuFragment) owner.host);
        // executePendingBindings applies the marked changes now instead of on the next frame, so a
        // recycled row never shows the previous item's text or check mark for a frame.
        viewHolder.item.executePendingBindings();
    }

    /**
     * viewType 4: an evaluation row. The selected coffee and the host are handed to the binding,
     * which decides the checked state itself.
     */
    // The order evaluation
    private final void bindEvaluation(ViewHolder recyclerViewHolder, int position) {
        OrderViewModelFactory viewHolder = (OrderViewModelFactory) recyclerViewHolder;
        // items is a List of EvaluationCoffee; selection is never null at this point because the
        // constructor starts it as EvaluationCoffee.EMPTY and the helpers reject null.
        EvaluationCoffee evaluationCoffee = (EvaluationCoffee) ((List) items).get(position);
        Intrinsics.checkNotNullParameter(evaluationCoffee, "item");
        EvaluationItemBinding binding = viewHolder.params;
        GiftCardOrderAdapter owner = viewHolder.orderDependency;
        binding.item = evaluationCoffee;
        synchronized (binding) {
            binding.mDirtyFlags |= 1L;
        }
        binding.notifyPropertyChanged(51);
        binding.requestRebind();
        binding.selectedItem = (EvaluationCoffee) owner.selection;
        synchronized (binding) {
            binding.mDirtyFlags |= 4L;
        }
        binding.notifyPropertyChanged(86);
        binding.requestRebind();
        // The host goes in through the binding's field with its own dirty bit rather than a
        // setter, so the dialog fragment is applied in the same executePendingBindings call as the
        // item and the selection.
        binding.viewModel = (EvaluationDialogFragment) owner.host;
        synchronized (binding) {
            binding.mDirtyFlags |= 2L;
        }
        binding.notifyPropertyChanged(55);
        binding.requestRebind();
        viewHolder.params.executePendingBindings();
    }

    /**
     * viewType 5: a PointCharge row whose mark is written to the binding's isEnabled field.
     */
    private final void bindChargeAmount(ViewHolder recyclerViewHolder, int position) {
        PointChargeListAdapter viewHolder = (PointChargeListAdapter) recyclerViewHolder;
        PointCharge pointCharge = (PointCharge) ((List) items).get(position);
        Intrinsics.checkNotNullParameter(pointCharge, "item");
        PointChargeItemBinding binding = viewHolder.item;
        GiftCardOrderAdapter owner = viewHolder.giftOrderViewModel;
        binding.amount = pointCharge;
        synchronized (binding) {
            binding.dirtyFlags |= 1L;
        }
        binding.notifyPropertyChanged(4);
        binding.requestRebind();
        // Equality uses PointCharge.equals, so with the constructor's starting PointCharge(0, 0)
        // only a row equal to that value is marked, and none otherwise.
        binding.isEnabled = pointCharge.equals((PointCharge) owner.selection);
        synchronized (binding) {
            binding.dirtyFlags |= 4L;
        }
        binding.notifyPropertyChanged(86);
        binding.requestRebind();
        binding.setHandler((PointChargeActivity) owner.host);
        viewHolder.item.executePendingBindings();
    }

    /**
     * viewType 6: one row per PointHistoryFilter, checked when it is the very object held in
     * selection, which starts as PointHistoryFilter.All.
     */
    private final void bindPointHistoryState(ViewHolder recyclerViewHolder, int position) {
        com.cylador.foodproapp.syvavia.ui.membership.point.history.GiftCardOrderViewHolder viewHolder = (com.cylador.foodproapp.syvavia.ui.membership.point.history.GiftCardOrderViewHolder) recyclerViewHolder;
        PointHistoryFilter pointHistoryFilter = (PointHistoryFilter) ((List) items).get(position);
        Intrinsics.checkNotNullParameter(pointHistoryFilter, "state");
        PointHistoryFilterBinding binding = viewHolder.binding;
        GiftCardOrderAdapter owner = viewHolder.adapter;
        binding.filterState = pointHistoryFilter;
        synchronized (binding) {
            binding.dirtyFlags |= 1L;
        }
        binding.notifyPropertyChanged(51);
        binding.requestRebind();
        // The reference test matches updateSelectedStateAndItems$default, so the same objects
        // decide both whether the list redraws and which row carries the check.
        binding.checked = pointHistoryFilter == (PointHistoryFilter) owner.selection;
        synchronized (binding) {
            binding.dirtyFlags |= 4L;
        }
        binding.notifyPropertyChanged(86);
        binding.requestRebind();
        binding.setHistoryActivity((PointHistoryActivity) owner.host);
        viewHolder.binding.executePendingBindings();
    }

    /**
     * viewType 7: a MenuOption row, selected when any entry of the selection list has the same
     * key, so two different MenuOption objects with equal keys count as the same option.
     */
    private final void bindMenuDetailLikeOption(ViewHolder recyclerViewHolder, int position) {
        GiftCardOrderViewHolder viewHolder = (GiftCardOrderViewHolder) recyclerViewHolder;
        MenuOption menuOption = (MenuOption) ((List) items).get(position);
        Intrinsics.checkNotNullParameter(menuOption, "menu");
        MenuOptionItemBinding binding = viewHolder.binding;
        GiftCardOrderAdapter owner = viewHolder.giftCardOrder;
        binding.item = menuOption;
        synchronized (binding) {
            binding.dirtyFlags |= 1L;
        }
        binding.notifyPropertyChanged(51);
        binding.requestRebind();
        // Example: selection holds options with keys A and C; the row for C stops the scan at the
        // second entry and is selected, while the row for B runs off the end and stays unselected.
        List likes = (List) owner.selection;
        boolean liked = false;
        search: {
            // An empty selection skips the scan and leaves liked false for every row, the state
            // the MenuDetailActivity constructor starts in.
            if (likes == null || !likes.isEmpty()) {
                Iterator iterator = likes.iterator();
                // The do-while leaves through break search when the iterator runs out, keeping
                // liked false, or falls through to liked = true as soon as a key matches.
                do {
                    if (!iterator.hasNext()) {
                        break search;
                    }
                } while (!Intrinsics.areEqual(((MenuOption) iterator.next()).getKey(), menuOption.getKey()));
                liked = true;
            }
        }
        binding.selected = liked;
        synchronized (binding) {
            binding.dirtyFlags |= 4L;
        }
        binding.notifyPropertyChanged(86);
        binding.requestRebind();
        // As in viewType 4, the activity goes in through a field with its own dirty bit and is
        // applied by the executePendingBindings call at the end.
        binding.activity = (MenuDetailActivity) owner.host;
        synchronized (binding) {
            binding.dirtyFlags |= 2L;
        }
        binding.notifyPropertyChanged(55);
        binding.requestRebind();
        viewHolder.binding.executePendingBindings();
    }

    /**
     * viewType 8: an option group row that binds the group, then fills the row's nested
     * HomeSectionAdapter with this group and the parent's selection list.
     */
    private final void bindMenuDetailOptionGroup(ViewHolder recyclerViewHolder, int position) {
        PointFlowViewHolder viewHolder = (PointFlowViewHolder) recyclerViewHolder;
        MenuItem optionGroup = (MenuItem) ((List) items).get(position);
        Intrinsics.checkNotNullParameter(optionGroup, "item");
        ShotMessageBinding binding = (ShotMessageBinding) viewHolder.binding;
        binding.viewModel = optionGroup;
        synchronized (binding) {
            binding.dirtyFlags |= 1L;
        }
        binding.notifyPropertyChanged(40);
        // The group reaches the views before the nested update, which may return early, so the
        // row's own content never waits on the nested list.
        viewHolder.binding.executePendingBindings();
        HomeSectionAdapter home = viewHolder.home;
        // Every group row gets the whole parent selection list, unfiltered, so each nested list
        // sees all chosen options, unlike viewType 11, which filters by group.
        List selected = (List) viewHolder.giftCardOrder.selection;
        home.getClass();
        Intrinsics.checkNotNullParameter(selected, "selected");
        // The nested adapter keeps the group in its selection and the list in its items; the
        // comparison skips its redraw when a recycled row gets back the same group and list.
        if (Intrinsics.areEqual((MenuItem) home.selection, optionGroup) && Intrinsics.areEqual(home.items, selected)) {
            return;
        }
        if (!Intrinsics.areEqual((MenuItem) home.selection, optionGroup)) {
            home.selection = optionGroup;
        }
        if (!Intrinsics.areEqual(home.items, selected)) {
            home.items = selected;
        }
        synchronized (home) {
            home.notifyChanged();
        }
    }

    /**
     * viewType 9: a division name row checked when it matches the selected name ignoring case, so
     * "Coffee" against a selection of "COFFEE" is checked.
     */
    private final void bindMenuSection(ViewHolder recyclerViewHolder, int position) {
        GridItemViewHolder viewHolder = (GridItemViewHolder) recyclerViewHolder;
        String section = (String) ((List) items).get(position);
        Intrinsics.checkNotNullParameter(section, "item");
        MenuSectionHeaderBinding binding = viewHolder.binding;
        GiftCardOrderAdapter owner = viewHolder.giftOrder;
        binding.division = section;
        synchronized (binding) {
            binding.dirtyFlags |= 1L;
        }
        // No requestRebind follows these property changes here; the executePendingBindings call at
        // the end applies the marked bits at once.
        binding.notifyPropertyChanged(31);
        binding.checked = section.equalsIgnoreCase((String) owner.selection);
        synchronized (binding) {
            binding.dirtyFlags |= 4L;
        }
        binding.notifyPropertyChanged(86);
        // The section fragment is set through the binding's setter, the same host the
        // MenuListSectionFragment constructor stored.
        binding.setSection((MenuListSectionFragment) owner.host);
        viewHolder.binding.executePendingBindings();
    }

    /**
     * viewType 10: items is one FeatureGroup, and rows are its features, matching case 10 of
     * getItemCount.
     */
    // The menu search dialog
    private final void bindSearchFeature(ViewHolder recyclerViewHolder, int position) {
        SearchHeaderViewHolder viewHolder = (SearchHeaderViewHolder) recyclerViewHolder;
        // position indexes the group's feature list, not a List in items; reading items as a List
        // here would throw ClassCastException because this viewType keeps a FeatureGroup there.
        ItemFeature itemFeature = (ItemFeature) ((FeatureGroup) items).features.get(position);
        Intrinsics.checkNotNullParameter(itemFeature, "feature");
        FeatureCheckBinding binding = viewHolder.binding;
        GiftCardOrderAdapter owner = viewHolder.parentAdapter;
        binding.feature = itemFeature;
        synchronized (binding) {
            binding.dirtyFlags |= 1L;
        }
        binding.notifyPropertyChanged(51);
        binding.requestRebind();
        // The selection is the filtered list the parent viewType 11 row pushed in, holding only
        // this group's chosen features; contains finds the row's feature there with
        // ItemFeature.equals.
        binding.isChecked = ((List) owner.selection).contains(itemFeature);
        synchronized (binding) {
            binding.dirtyFlags |= 4L;
        }
        binding.notifyPropertyChanged(86);
        binding.requestRebind();
        // The search fragment reaches the binding through its field with a dirty bit of its own,
        // and is applied with the other two values at the end.
        binding.viewModel = (SearchFragment) owner.host;
        synchronized (binding) {
            binding.dirtyFlags |= 2L;
        }
        binding.notifyPropertyChanged(55);
        binding.requestRebind();
        viewHolder.binding.executePendingBindings();
    }

    /**
     * viewType 11: a feature group row, whose nested adapter shows that group's features.
     */
    // The menu search dialog
    private final void bindSearchFeatureGroup(ViewHolder recyclerViewHolder, int position) {
        SearchFlowViewHolder viewHolder = (SearchFlowViewHolder) recyclerViewHolder;
        FeatureGroup featureGroup = (FeatureGroup) ((List) items).get(position);
        Intrinsics.checkNotNullParameter(featureGroup, "group");
        FeatureGroupBindingImpl binding = (FeatureGroupBindingImpl) viewHolder.binding;
        binding.group = featureGroup;
        synchronized (binding) {
            binding.dirtyFlags |= 1L;
        }
        binding.notifyPropertyChanged(51);
        binding.requestRebind();
        viewHolder.binding.executePendingBindings();
        GiftCardOrderAdapter featureAdapter = viewHolder.adapter;
        // The parent's selection holds chosen features across every group; the loop keeps those
        // whose getGroup equals this group's name. Example: chosen A in "Taste" and B in "Size"
        // give the "Taste" row a nested selection of [A].
        Iterable selectedFeatures = (List) viewHolder.parentAdapter.selection;
        // A new ArrayList is built on every bind, so the comparison below relies on content
        // equality, not identity, to skip a needless nested redraw.
        ArrayList list = new ArrayList<>();
        for (Object feature : selectedFeatures) {
            if (Intrinsics.areEqual(((ItemFeature) feature).getGroup(), featureGroup.name)) {
                list.add(feature);
            }
        }
        featureAdapter.getClass();
        // The nested adapter keeps the FeatureGroup itself in items, its viewType 10 layout, and
        // is redrawn only when the group or the filtered selection has changed.
        if (Intrinsics.areEqual((FeatureGroup) featureAdapter.items, featureGroup) && Intrinsics.areEqual(featureAdapter.selection, list)) {
            return;
        }
        if (!Intrinsics.areEqual((FeatureGroup) featureAdapter.items, featureGroup)) {
            featureAdapter.items = featureGroup;
        }
        if (!Intrinsics.areEqual(featureAdapter.selection, list)) {
            featureAdapter.selection = list;
        }
        synchronized (featureAdapter) {
            featureAdapter.notifyChanged();
        }
    }

    /**
     * viewType 12 swaps the fields: the image list comes from selection and the chosen image from
     * items, matching case 12 of getItemCount and the ProfileActivity constructor default.
     */
    // The profile's ETI image rows
    private final void bindEtiImage(ViewHolder recyclerViewHolder, int position) {
        ProfileMenuViewHolder viewHolder = (ProfileMenuViewHolder) recyclerViewHolder;
        // Rows come from selection because this viewType keeps its image list there, and
        // getItemCount case 12 counts the same list.
        EtiImage etiImage = (EtiImage) ((List) selection).get(position);
        Intrinsics.checkNotNullParameter(etiImage, "eti");
        ProfileBindingBase binding = viewHolder.binding;
        GiftCardOrderAdapter owner = viewHolder.adapter;
        ProfileCardBinding bindingImpl = (ProfileCardBinding) binding;
        bindingImpl.viewModel = etiImage;
        synchronized (bindingImpl) {
            bindingImpl.mDirtyFlags |= 1L;
        }
        bindingImpl.notifyPropertyChanged(51);
        bindingImpl.requestRebind();
        // A row is selected when its EtiImage equals the single image held in items, which starts
        // as EtiImage.NONE, so at first only a row equal to NONE would show as selected.
        bindingImpl.isSelected = etiImage.equals((EtiImage) owner.items);
        synchronized (bindingImpl) {
            bindingImpl.mDirtyFlags |= 4L;
        }
        bindingImpl.notifyPropertyChanged(86);
        bindingImpl.requestRebind();
        // The listener is set through the base binding type, while the two fields above go through
        // the ProfileCardBinding cast.
        binding.setProfileFragment((ProfileListener) owner.host);
        viewHolder.binding.executePendingBindings();
    }

    /**
     * viewType 13: a group row. Its nested viewType 12 adapter gets the group's images in
     * selection and the chosen image in items, following that adapter's swapped layout.
     */
    // The profile's ETI image sections
    private final void bindEtiImageGroup(ViewHolder recyclerViewHolder, int position) {
        ProfileListViewHolder viewHolder = (ProfileListViewHolder) recyclerViewHolder;
        EtiSection etiImageGroup = (EtiSection) ((List) items).get(position);
        Intrinsics.checkNotNullParameter(etiImageGroup, "group");
        OrderListBinding binding = viewHolder.binding;
        binding.item = etiImageGroup;
        synchronized (binding) {
            binding.dirtyFlags |= 1L;
        }
        binding.notifyPropertyChanged(51);
        binding.requestRebind();
        viewHolder.binding.executePendingBindings();
        GiftCardOrderAdapter listAdapter = viewHolder.listAdapter;
        List images = etiImageGroup.getImages();
        // The parent keeps the chosen image in selection, the normal viewType 13 layout; it is
        // written into the nested adapter's items, where the viewType 12 rows look for it.
        EtiImage selected = (EtiImage) viewHolder.parentAdapter.selection;
        listAdapter.getClass();
        Intrinsics.checkNotNullParameter(selected, "selected");
        // Comparing before writing keeps a rebind of the same section from redrawing its nested
        // list; a change to the images or to the chosen image redraws it once.
        if (Intrinsics.areEqual(listAdapter.selection, images) && Intrinsics.areEqual((EtiImage) listAdapter.items, selected)) {
            return;
        }
        if (!Intrinsics.areEqual(listAdapter.selection, images)) {
            listAdapter.selection = images;
        }
        if (!Intrinsics.areEqual((EtiImage) listAdapter.items, selected)) {
            listAdapter.items = selected;
        }
        synchronized (listAdapter) {
            listAdapter.notifyChanged();
        }
    }

    /**
     * viewType 14: a cart row resolved against the adapter's selection list of Menu; when findMenu
     * returns null nothing is bound, and the row keeps whatever an earlier bind left in it.
     */
    private final void bindCartMenu(ViewHolder recyclerViewHolder, int position) {
        CartMenuViewHolder viewHolder = (CartMenuViewHolder) recyclerViewHolder;
        Cart cart = (Cart) ((List) items).get(position);
        Intrinsics.checkNotNullParameter(cart, "item");
        Menu menu = cart.findMenu((List) viewHolder.owner.selection);
        if (menu != null) {
            // Ordering ceiling for the item: the smaller of the order maximum and the stock, never
            // below 0. Example: maxOrder 5, stock 3 gives 3. A stock of 0 or less sets no limit; sold out gives 0.
            int min = Math.min(menu.item.getMaxOrder(), menu.item.getAvailableStock());
            int max = Math.max(0, min);
            // count is the number of entries already in this cart; it also becomes the binding's
            // selectedIndex below.
            int count = cart.entries.size();
            List selected = (List) viewHolder.owner.selection;
            int sameItemCount;
            // Counts the chosen menus whose item id equals this menu's item id; an empty selection
            // counts 0, and a count passing Integer.MAX_VALUE turns negative and throws through
            // throwCountOverflow.
            if (selected != null && selected.isEmpty()) {
                sameItemCount = 0;
            } else {
                Iterator iterator = selected.iterator();
                sameItemCount = 0;
                while (iterator.hasNext()) {
                    if (((Menu) iterator.next()).item.id == menu.item.id && ++sameItemCount < 0) {
                        kotlin.collections.CollectionsKt.throwCountOverflow();
                        throw null;
                    }
                }
            }
            // remaining is what the ceiling still allows after those same-item menus, clamped at 0
            // so a selection above the ceiling never yields a negative number.
            int remaining = Math.max(0, max - sameItemCount);
            OrderDetailBinding4 binding = viewHolder.binding;
            GiftCardOrderAdapter owner = viewHolder.owner;
            OrderCartItemBinding bindingImpl = (OrderCartItemBinding) binding;
            bindingImpl.orderHandler = cart;
            synchronized (bindingImpl) {
                bindingImpl.mDirtyFlags |= 2L;
            }
            bindingImpl.notifyPropertyChanged(18);
            bindingImpl.requestRebind();
            bindingImpl.pointHandler = menu;
            synchronized (bindingImpl) {
                bindingImpl.mDirtyFlags |= 1L;
            }
            bindingImpl.notifyPropertyChanged(61);
            bindingImpl.requestRebind();
            // The quantity limit is 0 when isSoldOut is true for menu.ice or menu.exists is false;
            // otherwise it is remaining plus this cart's own entries, capped at the ceiling.
            // Example: ceiling 4, two same-item menus, three entries: remaining 2, so min(4, 2 +
            // 3) = 4.
            bindingImpl.itemCount = !menu.item.isSoldOut(menu.ice) && menu.exists ? Math.min(max, remaining + count) : 0;
            synchronized (bindingImpl) {
                bindingImpl.mDirtyFlags |= 8L;
            }
            bindingImpl.notifyPropertyChanged(58);
            bindingImpl.requestRebind();
            // selectedIndex receives the cart's current entry count, the same count used in the
            // limit above.
            bindingImpl.selectedIndex = count;
            synchronized (bindingImpl) {
                bindingImpl.mDirtyFlags |= 0x10L;
            }
            bindingImpl.notifyPropertyChanged(23);
            bindingImpl.requestRebind();
            binding.setOrder((OrderActivity) owner.host);
            viewHolder.binding.executePendingBindings();
            // The option and sub-menu lists go to two nested adapters that are redrawn only when
            // their list changes, so rebinding a row with the same menu leaves both untouched.
            DetailListAdapter optionAdapter = viewHolder.optionAdapter;
            List options = menu.options;
            optionAdapter.getClass();
            Intrinsics.checkNotNullParameter(options, "options");
            if (!Intrinsics.areEqual((List) optionAdapter.items, options)) {
                optionAdapter.items = options;
                synchronized (optionAdapter) {
                    optionAdapter.notifyChanged();
                }
            }
            DetailListAdapter menuAdapter = viewHolder.menuAdapter;
            List menus = menu.menus;
            menuAdapter.getClass();
            Intrinsics.checkNotNullParameter(menus, "menus");
            // Only the list is compared here; the sub-menu adapter is redrawn once when menu.menus
            // differs from what it holds.
            if (!Intrinsics.areEqual((List) menuAdapter.items, menus)) {
                menuAdapter.items = menus;
                menuAdapter.notifyChanged();
            }
        }
    }

    /**
     * viewType 15: a quick-order preset row showing its SimpleOrder, a place label, a background
     * chosen by pickup type and a check mark.
     */
    private final void bindSettingOrder(ViewHolder recyclerViewHolder, int position) {
        GiftCardOrderHolder viewHolder = (GiftCardOrderHolder) recyclerViewHolder;
        SimpleOrder simpleOrder = (SimpleOrder) ((List) items).get(position);
        Intrinsics.checkNotNullParameter(simpleOrder, "item");
        OrderSettingSimpleItemBinding binding = viewHolder.binding;
        GiftCardOrderAdapter owner = viewHolder.giftCardAdapter;
        app.databinding.OrderSettingSimpleBinding bindingImpl = (app.databinding.OrderSettingSimpleBinding) binding;
        bindingImpl.order = simpleOrder;
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 8L;
        }
        bindingImpl.notifyPropertyChanged(68);
        bindingImpl.requestRebind();
        // PlaceLabels derives the label from the order, so this adapter does no text formatting of
        // its own.
        bindingImpl.label = PlaceLabels.getPlaceLabel(simpleOrder);
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 1L;
        }
        bindingImpl.notifyPropertyChanged(73);
        bindingImpl.requestRebind();
        // PlaceTypeMapper turns the order's place code into a pickup type; a takeout type gets one
        // rounded background drawable and every other type gets the second.
        common.PickupType resolver = PlaceTypeMapper.fromCode(simpleOrder.getPlace());
        int place = simpleOrder.getPlace();
        resolver.getClass();
        bindingImpl.background = resolver.isTakeout() ? R.drawable.b_6582ea_r_200 : R.drawable.b_f1658a_r_200;
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 2L;
        }
        bindingImpl.notifyPropertyChanged(72);
        bindingImpl.requestRebind();
        // Checked when the selection list contains this order's id by equals, so the ids stored
        // there must be of the same boxed type getId returns; an Integer never equals a Long of
        // the same value.
        bindingImpl.checked = ((List) owner.selection).contains(simpleOrder.getId());
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 0x10L;
        }
        bindingImpl.notifyPropertyChanged(86);
        bindingImpl.requestRebind();
        // The fragment host set here is the one the OrderSettingSimpleFragment constructor stored
        // for viewType 15.
        binding.setFragment((OrderSettingSimpleFragment) owner.host);
        viewHolder.binding.executePendingBindings();
    }

    /**
     * Helper for viewType 4: selection is the chosen EvaluationCoffee; passing
     * EvaluationCoffee.EMPTY restores the constructor's starting state without tripping the null
     * check.
     */
    public static void updateItemsAndSelectedGroup$default(GiftCardOrderAdapter adapter, List list, EvaluationCoffee evaluationCoffee, int defaultsMask) {
        if ((defaultsMask & 1) != 0) {
            list = (List) adapter.items;
        }
        if ((defaultsMask & 2) != 0) {
            evaluationCoffee = (EvaluationCoffee) adapter.selection;
        }
        adapter.getClass();
        Intrinsics.checkNotNullParameter(list, "items");
        Intrinsics.checkNotNullParameter(evaluationCoffee, "selected");
        // The whole redraw is skipped when both the coffee list and the chosen coffee equal what
        // the adapter holds.
        if (Intrinsics.areEqual((List) adapter.items, list) && Intrinsics.areEqual((EvaluationCoffee) adapter.selection, evaluationCoffee)) {
            return;
        }
        if (!Intrinsics.areEqual((List) adapter.items, list)) {
            adapter.items = list;
        }
        if (!Intrinsics.areEqual((EvaluationCoffee) adapter.selection, evaluationCoffee)) {
            adapter.selection = evaluationCoffee;
        }
        synchronized (adapter) {
            adapter.notifyChanged();
        }
    }

    // The update helpers call this after replacing items or selection: redraws the whole list.
    public final void notifyChanged() {
        notifyDataSetChanged();
    }

    /**
     * Row count for the current viewType: the size of the items list for most, the feature count
     * of a FeatureGroup for 10 and the size of selection for 12; each cast fails with
     * ClassCastException if an update stored another type.
     */
    @Override
    public final int getItemCount() {
        switch (viewType) {
            case 0:
                return ((List) items).size();
            case 1:
                return ((List) items).size();
            case 2:
                return ((List) items).size();
            case 3:
                return ((List) items).size();
            case 4:
                return ((List) items).size();
            case 5:
                return ((List) items).size();
            case 6:
                return ((List) items).size();
            case 7:
                return ((List) items).size();
            case 8:
                return ((List) items).size();
            case 9:
                return ((List) items).size();
            // The menu search dialog's features
            case 10:
                // Example: a FeatureGroup with three features gives three rows, while the empty
                // group the SearchFragment constructor stores gives zero.
                return ((FeatureGroup) items).features.size();
            case 11:
                return ((List) items).size();
            case 12:
                // The ProfileActivity constructor leaves selection an empty list for this
                // viewType, so the count stays 0 until a viewType 13 section row fills it.
                return ((List) selection).size();
            case 13:
                return ((List) items).size();
            case 14:
                return ((List) items).size();
            case 15:
                return ((List) items).size();
            // Covers viewType 16 and any value outside 0 to 16; viewType 16 also keeps a List in
            // items.
            default:
                return ((List) items).size();
        }
    }

    /**
     * Dispatches on the adapter's viewType, not the row's, so all rows of one adapter take the
     * same branch, and each branch casts to the holder class onCreateViewHolder builds for it; a
     * viewType above 16 matches no case and binds nothing.
     */
    @Override
    public final void onBindViewHolder(ViewHolder recyclerViewHolder, int position) {
        switch (viewType) {
            case 0:
                {
                    GiftCardOrderBindingHolder viewHolder = (GiftCardOrderBindingHolder) recyclerViewHolder;
                    // viewType 0: a GiftCardAmount row checked when it equals the selection, which
                    // the GiftCardOrderFragment constructor starts as a new GiftCardAmount, so
                    // only a row equal to that default starts checked.
                    GiftCardAmount giftCardAmount = (GiftCardAmount) ((List) items).get(position);
                    Intrinsics.checkNotNullParameter(giftCardAmount, "item");
                    GiftCardAmountBinding binding = viewHolder.binding;
                    GiftCardOrderAdapter owner = viewHolder.adapter;
                    binding.amount = giftCardAmount;
                    synchronized (binding) {
                        binding.dirtyFlags |= 1L;
                    }
                    binding.notifyPropertyChanged(4);
                    binding.requestRebind();
                    binding.checked = giftCardAmount.equals((GiftCardAmount) owner.selection);
                    synchronized (binding) {
                        binding.dirtyFlags |= 4L;
                    }
                    binding.notifyPropertyChanged(86);
                    binding.requestRebind();
                    binding.setFragment((GiftCardOrderFragment) owner.host);
                    viewHolder.binding.executePendingBindings();
                    return;
                }
            case 1:
                {
                    BindingViewHolder viewHolder = (BindingViewHolder) recyclerViewHolder;
                    // viewType 1: a String type row checked on an exact match with the selected
                    // String, which starts empty.
                    String label = (String) ((List) items).get(position);
                    Intrinsics.checkNotNullParameter(label, "item");
                    GiftCardOrderItemBinding binding = viewHolder.binding;
                    GiftCardOrderAdapter owner = viewHolder.listener;
                    binding.label = label;
                    synchronized (binding) {
                        binding.pendingFlags |= 1L;
                    }
                    binding.notifyPropertyChanged(31);
                    binding.requestRebind();
                    binding.checked = label.equals((String) owner.selection);
                    synchronized (binding) {
                        binding.pendingFlags |= 4L;
                    }
                    binding.notifyPropertyChanged(86);
                    binding.requestRebind();
                    binding.setFragment((GiftCardOrderFragment) owner.host);
                    viewHolder.binding.executePendingBindings();
                    return;
                }
            // The gift menu's rows
            case 2:
                {
                    GiftMenuViewHolder viewHolder = (GiftMenuViewHolder) recyclerViewHolder;
                    // viewType 2: a GiftMenu row with its like details; selection is a List of
                    // ItemLike, and each element is cast, so any other element type there fails at
                    // bind.
                    GiftMenu giftMenu = (GiftMenu) ((List) items).get(position);
                    Intrinsics.checkNotNullParameter(giftMenu, "item");
                    GiftMenuItemBinding binding = viewHolder.item;
                    GiftCardOrderAdapter owner = viewHolder.orderController;
                    binding.menuItem = giftMenu;
                    synchronized (binding) {
                        binding.dirtyFlags |= 1L;
                    }
                    binding.notifyPropertyChanged(61);
                    binding.requestRebind();
                    // Linear search for the first ItemLike whose id equals the menu item's id, so
                    // with n likes each row costs up to n comparisons; when nothing matches,
                    // candidate ends as null.
                    Iterator iterator = ((List) owner.selection).iterator();
                    Object candidate;
                    do {
                        if (!iterator.hasNext()) {
                            candidate = null;
                            break;
                        }
                        candidate = iterator.next();
                    } while (((ItemLike) candidate).id != giftMenu.item.id);
                    ItemLike itemLike = (ItemLike) candidate;
                    // A menu with no like gets a new empty ItemLike, so the binding's detail is
                    // never null.
                    binding.detail = itemLike == null ? new ItemLike() : itemLike;
                    synchronized (binding) {
                        binding.dirtyFlags |= 4L;
                    }
                    binding.notifyPropertyChanged(54);
                    binding.requestRebind();
                    binding.setMenuFragment((GiftMenuFragment) owner.host);
                    viewHolder.item.executePendingBindings();
                    return;
                }
            // Cases 3 to 15 hand the row to the bind methods above, each of which reads items and
            // selection in that viewType's own layout.
            case 3:
                bindMenuItem(recyclerViewHolder, position);
                return;
            // The order evaluation
            case 4:
                bindEvaluation(recyclerViewHolder, position);
                return;
            case 5:
                bindChargeAmount(recyclerViewHolder, position);
                return;
            case 6:
                bindPointHistoryState(recyclerViewHolder, position);
                return;
            case 7:
                bindMenuDetailLikeOption(recyclerViewHolder, position);
                return;
            case 8:
                bindMenuDetailOptionGroup(recyclerViewHolder, position);
                return;
            case 9:
                bindMenuSection(recyclerViewHolder, position);
                return;
            // The menu search dialog's features and their groups
            case 10:
                bindSearchFeature(recyclerViewHolder, position);
                return;
            case 11:
                bindSearchFeatureGroup(recyclerViewHolder, position);
                return;
            // The profile's ETI images
            case 12:
                // viewType 12 reads its rows from selection, not items, unlike every other branch.
                bindEtiImage(recyclerViewHolder, position);
                return;
            // The profile's ETI images
            case 13:
                bindEtiImageGroup(recyclerViewHolder, position);
                return;
            // viewType 14, the order screen's menu rows
            case 14:
                bindCartMenu(recyclerViewHolder, position);
                return;
            case 15:
                bindSettingOrder(recyclerViewHolder, position);
                return;
            // viewType 16: a coupon row selected when the selection list of ids contains the
            // coupon's id.
            case 16:
                {
                    GiftCouponChoiceViewHolder viewHolder = (GiftCouponChoiceViewHolder) recyclerViewHolder;
                    CouponDisplay couponDisplay = (CouponDisplay) ((List) items).get(position);
                    Intrinsics.checkNotNullParameter(couponDisplay, "item");
                    AbstractGiftCouponChoiceBinding binding = viewHolder.binding;
                    GiftCardOrderAdapter owner = viewHolder.adapter;
                    GiftCouponChoiceBinding2 bindingImpl = (GiftCouponChoiceBinding2) binding;
                    bindingImpl.giftCoupon = couponDisplay;
                    synchronized (bindingImpl) {
                        bindingImpl.mDirtyFlags |= 4L;
                    }
                    bindingImpl.notifyPropertyChanged(24);
                    // invalidateAll marks every binding expression dirty rather than only the one
                    // just changed, so each of the two writes here schedules a full rebind of the
                    // row.
                    bindingImpl.invalidateAll();
                    bindingImpl.selected = ((List) owner.selection).contains(couponDisplay.coupon.getId());
                    synchronized (bindingImpl) {
                        bindingImpl.mDirtyFlags |= 2L;
                    }
                    bindingImpl.notifyPropertyChanged(86);
                    bindingImpl.invalidateAll();
                    binding.setFragment((GiftCouponChoiceFragment) owner.host);
                    viewHolder.binding.executePendingBindings();
                    return;
                }
        }
    }

    /**
     * Builds the holder for this adapter's viewType and ignores itemViewType; the row is inflated
     * with attachToParent false because the RecyclerView attaches it, and the holder gets this
     * adapter so it can read selection when bound.
     */
    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup viewGroup, int itemViewType) {
        int variant = this.viewType;
        Object owner = host;
        switch (variant) {
            case 0:
                {
                    LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
                    int defaultIndex = GiftCardAmountBinding.DEFAULT_INDEX;
                    androidx.databinding.DataBinderMapperImpl mapper = binding.BindingMapper.mapper;
                    // DataBindingUtil.inflate returns the binding generated for the layout; the
                    // cast must match that layout's binding class or the first row fails.
                    GiftCardAmountBinding binding = (GiftCardAmountBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_gift_amount, viewGroup, false);
                    binding.setFragment((GiftCardOrderFragment) owner);
                    return new GiftCardOrderBindingHolder(this, binding);
                }
            case 1:
                {
                    LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
                    // The type row's layout, bound by the app's DataBinderMapperImpl
                    GiftCardOrderItemBinding binding = (GiftCardOrderItemBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_gift_card_type_division, viewGroup, false);
                    // The fragment given here is the host of viewTypes 0 and 1, so both share the
                    // GiftCardOrderFragment class.
                    binding.setFragment((GiftCardOrderFragment) owner);
                    return new BindingViewHolder(this, binding);
                }
            // The gift menu's rows
            case 2:
                {
                    LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
                    int defaultState = GiftMenuItemBinding.DEFAULT_STATE;
                    androidx.databinding.DataBinderMapperImpl mapper = binding.BindingMapper.mapper;
                    GiftMenuItemBinding binding = (GiftMenuItemBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_gift_menu, viewGroup, false);
                    binding.setMenuFragment((GiftMenuFragment) owner);
                    return new GiftMenuViewHolder(this, binding);
                }
            case 3:
                {
                    LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
                    // The gift menu's category row, bound by the app's DataBinderMapperImpl
                    GiftMenuCheckBinding binding = (GiftMenuCheckBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_gift_menu_division, viewGroup, false);
                    binding.setMenuItem((GiftMenuFragment) owner);
                    return new GiftMenuAltViewHolder(this, binding);
                }
            // The order evaluation
            case 4:
                {
                    LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
                    int none = EvaluationItemBinding.NONE;
                    androidx.databinding.DataBinderMapperImpl mapper = binding.BindingMapper.mapper;
                    EvaluationItemBinding binding = (EvaluationItemBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_order_evaluation_coffee, viewGroup, false);
                    // checkNotNullExpressionValue fails at once with a named message if inflation
                    // returned null, rather than later inside the holder.
                    Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
                    // This binding gets no host at creation; bindEvaluation assigns the dialog
                    // fragment on every bind.
                    return new OrderViewModelFactory(this, binding);
                }
            case 5:
                {
                    LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
                    int defaultFlag = PointChargeItemBinding.DEFAULT_FLAG;
                    androidx.databinding.DataBinderMapperImpl mapper = binding.BindingMapper.mapper;
                    PointChargeItemBinding binding = (PointChargeItemBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_charge_amount, viewGroup, false);
                    binding.setHandler((PointChargeActivity) owner);
                    return new PointChargeListAdapter(this, binding);
                }
            case 6:
                {
                    LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
                    int defaultValue = PointHistoryFilterBinding.DEFAULT_VALUE;
                    androidx.databinding.DataBinderMapperImpl mapper = binding.BindingMapper.mapper;
                    PointHistoryFilterBinding binding = (PointHistoryFilterBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_point_history_state, viewGroup, false);
                    binding.setHistoryActivity((PointHistoryActivity) owner);
                    return new com.cylador.foodproapp.syvavia.ui.membership.point.history.GiftCardOrderViewHolder(this, binding);
                }
            case 7:
                {
                    LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
                    int defaultFlags = MenuOptionItemBinding.DEFAULT_FLAGS;
                    androidx.databinding.DataBinderMapperImpl mapper = binding.BindingMapper.mapper;
                    MenuOptionItemBinding binding = (MenuOptionItemBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_menu_detail_like_option_menu, viewGroup, false);
                    Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
                    // As with viewType 4, the host reaches this binding only through
                    // bindMenuDetailLikeOption.
                    return new GiftCardOrderViewHolder(this, binding);
                }
            case 8:
                {
                    LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
                    int defaultId = HomeListBinding2.DEFAULT_ID;
                    HomeListBinding2 binding = (HomeListBinding2) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_menu_detail_option_group, viewGroup, false);
                    Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
                    // The host never reaches a viewType 8 binding, neither here nor in
                    // bindMenuDetailOptionGroup.
                    return new PointFlowViewHolder(this, binding);
                }
            case 9:
                {
                    LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
                    int defaultState = MenuSectionHeaderBinding.DEFAULT_STATE;
                    MenuSectionHeaderBinding binding = (MenuSectionHeaderBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_menu_list_division, viewGroup, false);
                    binding.setSection((MenuListSectionFragment) owner);
                    return new GridItemViewHolder(this, binding);
                }
            // The menu search dialog
            case 10:
                {
                    LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
                    int defaultValue = FeatureCheckBinding.DEFAULT_CHECKED;
                    androidx.databinding.DataBinderMapperImpl mapper = binding.BindingMapper.mapper;
                    FeatureCheckBinding binding = (FeatureCheckBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_menu_search_feature, viewGroup, false);
                    Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
                    // The search fragment reaches a viewType 10 binding only through its viewModel
                    // field on each bind.
                    return new SearchHeaderViewHolder(this, binding);
                }
            // The menu search dialog
            case 11:
                {
                    LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
                    int layoutVersion = FeatureGroupBinding.LAYOUT_VERSION;
                    androidx.databinding.DataBinderMapperImpl mapper = binding.BindingMapper.mapper;
                    FeatureGroupBinding binding = (FeatureGroupBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_menu_search_feature_group, viewGroup, false);
                    Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
                    // A viewType 11 binding holds only its group; selection changes reach the
                    // features through the holder's nested adapter.
                    return new SearchFlowViewHolder(this, binding);
                }
            // The profile's ETI images (ProfileBindingBase/ProfileCardBinding) and their sections (OrderListBinding)
            case 12:
                {
                    LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
                    int defaultState = ProfileBindingBase.DEFAULT_STATE;
                    // bindEtiImage casts this binding to ProfileCardBinding, so the layout's
                    // generated binding must be that subclass.
                    ProfileBindingBase binding = (ProfileBindingBase) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_eti_image, viewGroup, false);
                    binding.setProfileFragment((ProfileListener) owner);
                    return new ProfileMenuViewHolder(this, binding);
                }
            case 13:
                {
                    LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
                    int version = OrderListBinding.sVersion;
                    OrderListBinding binding = (OrderListBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_eti_image_group, viewGroup, false);
                    Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
                    return new ProfileListViewHolder(this, binding);
                }
            // viewType 14, the order screen's menu rows
            case 14:
                {
                    LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
                    int noId = CartMenuBinding.NO_ID;
                    androidx.databinding.DataBinderMapperImpl mapper = binding.BindingMapper.mapper;
                    // The same object is cast to OrderDetailBinding4 here and to
                    // OrderCartItemBinding in bindCartMenu, so both casts must hold for the
                    // layout's binding.
                    OrderDetailBinding4 binding = (OrderDetailBinding4) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_order_cart_menu, viewGroup, false);
                    binding.setOrder((OrderActivity) owner);
                    return new CartMenuViewHolder(this, binding);
                }
            case 15:
                {
                    LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
                    OrderSettingSimpleItemBinding binding = (OrderSettingSimpleItemBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_order_setting_simple_order_edit, viewGroup, false);
                    binding.setFragment((OrderSettingSimpleFragment) owner);
                    return new GiftCardOrderHolder(this, binding);
                }
            case 16:
                {
                    LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
                    int defaultValue = AbstractGiftCouponChoiceBinding.DEFAULT_VALUE;
                    AbstractGiftCouponChoiceBinding binding = (AbstractGiftCouponChoiceBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_gift_coupon_choice, viewGroup, false);
                    binding.setFragment((GiftCouponChoiceFragment) owner);
                    return new GiftCouponChoiceViewHolder(this, binding);
                }
            default: // every viewType the tree builds (0-16) has its case above; 16 was the decompiled default
                // Any viewType above 16 or below 0 reaches here, so such an adapter fails when its
                // first row is created, although getItemCount still returns a count for it.
                throw new IllegalArgumentException("viewType " + viewType + " is no viewType of this adapter");
        }
    }

    /**
     * Instance form of the list update with no mask: both arguments are required, and unlike the
     * static helpers the redraw is not taken under the adapter's lock.
     */
    public void updateItemsAndSelected(List list, List selected) {
        Intrinsics.checkNotNullParameter(list, "items");
        Intrinsics.checkNotNullParameter(selected, "selected");
        if (Intrinsics.areEqual((List) items, list) && Intrinsics.areEqual((List) selection, selected)) {
            return;
        }
        if (!Intrinsics.areEqual((List) items, list)) {
            items = list;
        }
        if (!Intrinsics.areEqual((List) selection, selected)) {
            selection = selected;
        }
        notifyChanged();
    }

    /**
     * One constructor serves two viewTypes of the gift card order screen: 1 starts with an empty
     * String selection for the type rows, and any other value starts with a new GiftCardAmount,
     * the selection viewType 0 reads.
     */
    public GiftCardOrderAdapter(GiftCardOrderFragment host, int viewType) {
        super();
        this.viewType = viewType;
        switch (viewType) {
            case 1:
                this.host = host;
                items = EmptyList.INSTANCE;
                selection = "";
                return;
            default:
                this.host = host;
                items = EmptyList.INSTANCE;
                selection = new GiftCardAmount();
                return;
        }
    }

    /**
     * viewType 4 starts with EvaluationCoffee.EMPTY as the selection.
     */
    // The order evaluation
    public GiftCardOrderAdapter(EvaluationDialogFragment host) {
        super();
        this.viewType = 4;
        this.host = host;
        items = EmptyList.INSTANCE;
        selection = EvaluationCoffee.EMPTY;
    }

    // The coffee answers and the chosen one (EvaluationCallback kinds 1 and 2): mask bit 1 keeps
    // the list, bit 2 the chosen answer
    public static void update(GiftCardOrderAdapter adapter, List list, EvaluationCoffee selected, int defaultsMask) {
        // Replaces both fields whenever either differs, with no null checks, so null can be stored
        // when its mask bit is clear. Example: mask 1 with a new chosen coffee keeps the list and
        // redraws once.
        if ((defaultsMask & 1) != 0) {
            list = (List) adapter.items;
        }
        if ((defaultsMask & 2) != 0) {
            selected = (EvaluationCoffee) adapter.selection;
        }
        if (Intrinsics.areEqual(adapter.items, list) && Intrinsics.areEqual(adapter.selection, selected)) {
            return;
        }
        // Both fields are written even if only one changed, which leaves the same result as the
        // per-field checks in the other helpers.
        adapter.items = list;
        adapter.selection = selected;
        synchronized (adapter) {
            adapter.notifyChanged();
        }
    }

    /**
     * viewType 16 starts with no coupons and no chosen ids, so the list is empty until submitList
     * supplies a GiftCouponSelectedParameter.
     */
    public GiftCardOrderAdapter(GiftCouponChoiceFragment host) {
        super();
        this.viewType = 16;
        this.host = host;
        selection = items = EmptyList.INSTANCE;
    }

    /**
     * viewType 5 starts with PointCharge(0, 0) as the selection, so no charge row is marked unless
     * it equals that value.
     */
    public GiftCardOrderAdapter(PointChargeActivity host) {
        super();
        this.viewType = 5;
        this.host = host;
        items = EmptyList.INSTANCE;
        selection = new PointCharge(0, 0);
    }

    /**
     * viewType 6 starts with PointHistoryFilter.All selected; rows are compared to it by
     * reference.
     */
    public GiftCardOrderAdapter(PointHistoryActivity host) {
        super();
        this.viewType = 6;
        this.host = host;
        items = EmptyList.INSTANCE;
        selection = PointHistoryFilter.All;
    }

    /**
     * viewType 7 starts with an empty likes list, so every option row binds unselected.
     */
    public GiftCardOrderAdapter(MenuDetailActivity host) {
        super();
        this.viewType = 7;
        this.host = host;
        selection = items = EmptyList.INSTANCE;
    }

    /**
     * viewType 13 uses the normal layout. Any other value, meant to be 12, swaps it: items holds
     * the chosen image and selection holds the list.
     */
    // The profile screen's lists
    public GiftCardOrderAdapter(ProfileActivity host, int viewType) {
        super();
        this.viewType = viewType;
        switch (viewType) {
            case 13:
                this.host = host;
                items = EmptyList.INSTANCE;
                selection = EtiImage.NONE;
                return;
            default:
                // Only this branch checks the host for null; the viewType 13 branch stores
                // whatever host it is given.
                Intrinsics.checkNotNullParameter(host, "_listener");
                this.host = host;
                items = EtiImage.NONE;
                selection = EmptyList.INSTANCE;
                return;
        }
    }

    /**
     * viewType 15 starts with no presets and no checked ids.
     */
    public GiftCardOrderAdapter(OrderSettingSimpleFragment host) {
        super();
        this.viewType = 15;
        this.host = host;
        selection = items = EmptyList.INSTANCE;
    }

    /**
     * viewType 3 starts with an empty String selection for the category names; any other value
     * starts both fields as empty lists, the shape viewType 2 reads.
     */
    public GiftCardOrderAdapter(GiftMenuFragment host, int viewType) {
        super();
        this.viewType = viewType;
        switch (viewType) {
            case 3:
                this.host = host;
                items = EmptyList.INSTANCE;
                selection = "";
                return;
            default:
                this.host = host;
                selection = items = EmptyList.INSTANCE;
                return;
        }
    }

    /**
     * viewType 11 lists groups. Any other value, meant to be 10, starts with an empty-named
     * FeatureGroup with no features, so it shows zero rows.
     */
    // The menu search dialog
    public GiftCardOrderAdapter(SearchFragment host, int viewType) {
        super();
        this.viewType = viewType;
        switch (viewType) {
            case 11:
                this.host = host;
                selection = items = EmptyList.INSTANCE;
                return;
            default:
                {
                    Intrinsics.checkNotNullParameter(host, "listener");
                    this.host = host;
                    EmptyList empty;
                    items = new FeatureGroup("", empty = EmptyList.INSTANCE);
                    selection = empty;
                    return;
                }
        }
    }

    /**
     * viewType 8 starts with no option groups and an empty selection list, which each row passes
     * unchanged to its nested adapter.
     */
    public GiftCardOrderAdapter(OnQuantityChangeListener host) {
        super();
        this.viewType = 8;
        this.host = host;
        selection = items = EmptyList.INSTANCE;
    }

    /**
     * viewType 14 starts with no carts and no chosen menus, so every cart row looks up its menu in
     * an empty list.
     */
    public GiftCardOrderAdapter(OrderActivity host) {
        super();
        this.viewType = 14;
        this.host = host;
        selection = items = EmptyList.INSTANCE;
    }

    // The gift coupon choice screen's list (viewType 16).

    /** Shows the coupons of [choice] with the chosen ones checked. */
    public final void submitList(GiftCouponSelectedParameter choice) {
        // Mask 0 takes both the coupons and the chosen ids from choice, so both must be non-null;
        // the list redraws only when either one changed.
        updateItemsAndLikes$default(this, choice.items, choice.selectedIds, 0);
    }

    // The option groups of the cart's option sheet (viewType 8).

    /** Shows the option groups [groups], the chosen options ([selection]) kept. */
    public final void submitList(List groups) {
        // Mask 2 swaps the null second argument for the current selection, so the chosen options
        // survive a new list of groups, and the list redraws only if the groups changed.
        updateItemsAndLikes$default(this, groups, null, 2);
    }
}
