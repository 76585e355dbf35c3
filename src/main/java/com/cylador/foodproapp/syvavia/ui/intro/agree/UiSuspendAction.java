package com.cylador.foodproapp.syvavia.ui.intro.agree;

// The menu search dialog's suggestions (case 26)
// The refund screens' dropdowns (cases 9 and 10), the point receipt (case 8)
import com.cylador.foodproapp.syvavia.ui.membership.point.receipt.PointReceiptActivity;
import com.cylador.foodproapp.syvavia.ui.membership.point.refund.type.RefundTypeFragment;
import com.cylador.foodproapp.syvavia.ui.membership.point.refund.withdraw.WithdrawFragment;
// The nutrition sheet's merge (case 18)
import app.menu.Nutrition;
import java.util.Arrays;
import java.util.Iterator;
// The intro steps' setting writes (cases 1 and 2); the settings screen's SNS sign-in (default, case 29)
import com.cylador.foodproapp.syvavia.ui.more.config.ConfigActivity;
import android.content.Context;
import com.cylador.foodproapp.syvavia.data.common.LoginMessage;
import com.cylador.foodproapp.syvavia.ui.intro.auth.IntroAuthenticationFragment;
import com.cylador.foodproapp.syvavia.ui.intro.login.IntroLoginFragment;
import java.util.List;
import java.util.ArrayList;
import app.menu.VisibleItem;
import com.lantevik.utils.LLog;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import android.content.Context;
import collections.ArrayUtils;
import collections.CollectionUtils;
import collections.EmptyLists;
import com.cylador.foodproapp.syvavia.data.common.Login;
import com.cylador.foodproapp.syvavia.data.common.LoginMessage;
import com.cylador.foodproapp.syvavia.data.common.Position;
import com.cylador.foodproapp.syvavia.data.membership.Coupon;
import com.cylador.foodproapp.syvavia.data.membership.PointLog;
import com.cylador.foodproapp.syvavia.data.menu.ItemFeature;
import com.cylador.foodproapp.syvavia.ui.home.HomeFilterFunction;
import com.cylador.foodproapp.syvavia.ui.intro.auth.IntroAuthenticationFragment;
import com.cylador.foodproapp.syvavia.ui.intro.login.IntroLoginFragment;
import com.cylador.foodproapp.syvavia.ui.membership.point.receipt.PointReceiptActivity;
import com.cylador.foodproapp.syvavia.ui.membership.point.refund.type.RefundTypeFragment;
import com.cylador.foodproapp.syvavia.ui.membership.point.refund.withdraw.WithdrawFragment;
import com.cylador.foodproapp.syvavia.ui.menu.MenuActivity;
import com.cylador.foodproapp.syvavia.ui.menu.detail.LoadResult;
import com.cylador.foodproapp.syvavia.ui.menu.detail.MenuDetailActivity;
import com.cylador.foodproapp.syvavia.ui.menu.detail.MenuDetailAdapter;
import com.cylador.foodproapp.syvavia.ui.more.config.ConfigActivity;
import com.lantevik.utils.LLog;
import kotlin.Pair;
import kotlinx.coroutines.CoroutineScope;
import app.databinding.PointReceiptBinding;
import errors.InvalidOrderTypeException;
import lifecycle.ObservableBoolean;
import lifecycle.ObservableText;
import app.menu.Nutrition;
import app.menu.Option;
import app.menu.PlaceCharge;
import app.menu.VisibleItem;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import common.AlertPrefs;
/* Imports of the cases aside below
import android.location.Location;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.cylador.foodproapp.syvavia.ui.membership.coupon.CouponListViewModel;
import com.google.crypto.tink.shaded.protobuf.o1_2;
import common.ComparisonUtil;
import kotlinx.coroutines.Job;
import flow.AddressStateFlow;
import lifecycle.LifecycleScopes;
import sns.SNSRepository;
*/
// Case 25
import com.cylador.foodproapp.syvavia.data.menu.ItemFeature;
// Cases 22 and 27
import collections.EmptyLists;
import errors.InvalidOrderTypeException;
// Case 24
import collections.ArrayUtils;
// Case 15
import com.cylador.foodproapp.syvavia.data.common.Login;
// Case 7
import com.cylador.foodproapp.syvavia.data.membership.PointLog;
import java.util.Collection;
import lifecycle.ObservableBoolean;
import lifecycle.ObservableText;
// Case 6
import com.cylador.foodproapp.syvavia.data.membership.Coupon;
import collections.CollectionUtils;
import kotlin.Pair;
import java.util.Date;

// Coroutine bodies of several screens; caseId selects which one runs.
public final class UiSuspendAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects which coroutine body invokeSuspend runs; create copies it into every new instance,
     * so each id stays bound to one owner type.
     */
    public final int caseId;
    /**
     * The receiver of the body, such as a view model, fragment or activity; each case casts it to
     * the one type that case expects.
     */
    public final Object owner;
    /**
     * The per-run input. Some cases take it from the create argument and others from the
     * constructor; the body casts it to the type its case expects.
     */
    public Object value;

    /**
     * Used by cases whose input arrives later as the create argument; value stays unset until
     * create assigns it.
     */
    public UiSuspendAction(int caseId, Continuation completion, Object owner) {
        super(2, completion);
        this.caseId = caseId;
        this.owner = owner;
    }

    /**
     * Builds the price summary for a cart. Order type 2 yields one difference figure; any other
     * type yields separate differences for price info 0 and 1.
     */
/* Case 17, aside: nothing launches it; LoadResult.state, format.PriceRules/PriceFormatter, MenuItem.getPriceInfo and CartMenu.calculate are nowhere
    private final Object summarizePrices(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        o1_2.e(result);
        // The order type comes from the load result and picks which price each cart menu reports.
        int orderType = ((LoadResult) value).state.orderType;
        Iterable menus = (List) owner;
        int difference = 0;
        int priceTotal = 0;
        // The total is each menu's price plus the sum of its option prices. For example, a price
        // of 3000 with options of 500 and 300 adds 3800.
        for (menudata.CartMenu menu : (Iterable<menudata.CartMenu>) menus) {
            int price = menu.getPrice(orderType);
            Iterator iterator = menu.getOptions().iterator();
            int optionPrice = 0;
            while (iterator.hasNext()) {
                optionPrice += ((Option) iterator.next()).price;
            }
            priceTotal += price + optionPrice;
        }
        pricing.PriceRule priceRule = format.PriceRules.current;
        // For order type 2 only one difference is computed, using the same order type, and the
        // summary is built with kind 12.
        if (orderType == 2) {
            for (menudata.CartMenu menu : (Iterable<menudata.CartMenu>) menus) {
                Pair amounts = menu.calculate(menu.item.getPriceInfo(orderType));
                // The difference adds up the first amount minus the second from calculate, over
                // all menus.
                difference += ((Number) amounts.first).intValue() - ((Number) amounts.second).intValue();
            }
            return new PlaceCharge(12, format.PriceFormatter.format(priceTotal), format.PriceFormatter.format(difference), null, null);
        }
        // For every other order type the differences are computed against price info 0 and 1, then
        // returned with kind 2.
        int baseDifference = 0;
        for (menudata.CartMenu menu : (Iterable<menudata.CartMenu>) menus) {
            app.menu.MenuItem item = menu.item;
            pricing.PriceRule rule = format.PriceRules.current;
            Pair amounts = menu.calculate(item.getPriceInfo(0));
            baseDifference += ((Number) amounts.first).intValue() - ((Number) amounts.second).intValue();
        }
        for (menudata.CartMenu menu : (Iterable<menudata.CartMenu>) menus) {
            app.menu.MenuItem item = menu.item;
            pricing.PriceRule rule = format.PriceRules.current;
            Pair amounts = menu.calculate(item.getPriceInfo(1));
            difference += ((Number) amounts.first).intValue() - ((Number) amounts.second).intValue();
        }
        String priceText = format.PriceFormatter.format(priceTotal);
        String baseText = format.PriceFormatter.format(baseDifference);
        String differenceText = format.PriceFormatter.format(difference);
        // The argument order differs from the type-2 branch: the price-info-1 difference goes
        // fourth and the price-info-0 difference goes last.
        return new PlaceCharge(2, priceText, null, differenceText, baseText);
    }

*/
    /**
     * Merges the nutrient rows of several menus into regular and large lists. Same-named nutrients
     * with the same unit are summed, and a calorie row is put first in each list.
     */
    // Case 18 (the nutrition sheet), put back
    private final Object updateNutrition(Object result) {
        com.cylador.foodproapp.syvavia.ui.menu.detail.nutrition.NutritionViewModel viewModel = (com.cylador.foodproapp.syvavia.ui.menu.detail.nutrition.NutritionViewModel) owner;
        androidx.lifecycle.MutableLiveData allergy = viewModel.searchLiveData;
        androidx.lifecycle.MutableLiveData largeNutrition = viewModel.selectedIdsLiveData;
        androidx.lifecycle.MutableLiveData regularNutrition = viewModel.selectedIdsListLiveData;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Both lists start empty (a failed result is rethrown first).
        kotlin.ResultKt.throwOnFailure(result); ArrayList largeValues = new ArrayList<>();
        ArrayList regularValues = new ArrayList<>();
        Iterable nutritions = (List) value;
        Iterator iterator = nutritions.iterator();
        int lastMenuId = 0;
        int calorie = 0;
        int largeCalorie = 0;
        String secondWord;
        // secondWord is reset on every pass, so after the loop ends it is the empty string; the
        // allergy text later falls back to that value.
        while (true) {
            boolean hasNext = iterator.hasNext();
            secondWord = "";
            if (!hasNext) {
                break;
            }
            Nutrition nutrition = (Nutrition) iterator.next();
            int menuId = nutrition.itemId;
            // Calories are counted once per menu
            if (lastMenuId != menuId) {
                calorie += nutrition.callHot;
                largeCalorie += nutrition.callIce;
                lastMenuId = menuId;
            }
            // A nutrient entry is split on spaces with blank pieces dropped; the first word is the
            // name and the second is the unit.
            Iterable parts = kotlin.text.StringsKt.split(nutrition.joinIngredient, new String[]{" "}, false, 0);
            ArrayList words = new ArrayList<>();
            for (String part : (Iterable<String>) parts) {
                String word = kotlin.text.StringsKt.trim((CharSequence) part).toString();
                if (word.length() == 0) {
                    word = null;
                }
                if (word != null) {
                    words.add(word);
                }
            }
            String name;
            if (!words.isEmpty()) {
                name = (String) words.get(0);
            } else {
                name = "";
            }
            if (words.size() > 1) {
                secondWord = (String) words.get(1);
            }
            // Entries lacking either a name or a unit are skipped and add nothing to either list.
            if (name.length() > 0 && secondWord.length() > 0) {
                ArrayList regularMatches = new ArrayList<>();
                for (Object element : regularValues) {
                    app.menu.Calorie nutritionValue = (app.menu.Calorie) element;
                    if (Intrinsics.areEqual(nutritionValue.name, name) && Intrinsics.areEqual(nutritionValue.unit, secondWord)) {
                        regularMatches.add(element);
                    }
                }
                double regularSum = 0.0;
                for (app.menu.Calorie nutritionValue : (ArrayList<app.menu.Calorie>) regularMatches) {
                    Double parsed = kotlin.text.StringsKt.toDoubleOrNull(nutritionValue.value);
                    regularSum += parsed != null ? parsed.doubleValue() : 0.0;
                }
                // The new amount is the sum of all existing values with the same name and unit
                // plus this row's amount. Values that cannot be parsed count as 0.
                double regularAmount = regularSum + nutrition.contentHot;
                ArrayList largeMatches = new ArrayList<>();
                for (Object element : largeValues) {
                    app.menu.Calorie nutritionValue = (app.menu.Calorie) element;
                    if (Intrinsics.areEqual(nutritionValue.name, name) && Intrinsics.areEqual(nutritionValue.unit, secondWord)) {
                        largeMatches.add(element);
                    }
                }
                double largeSum = 0.0;
                for (app.menu.Calorie nutritionValue : (ArrayList<app.menu.Calorie>) largeMatches) {
                    Double parsed = kotlin.text.StringsKt.toDoubleOrNull(nutritionValue.value);
                    largeSum += parsed != null ? parsed.doubleValue() : 0.0;
                }
                double largeAmount = largeSum + nutrition.contentIce;
                com.cylador.foodproapp.syvavia.ui.menu.detail.nutrition.ItemMatcher regularMatcher = new com.cylador.foodproapp.syvavia.ui.menu.detail.nutrition.ItemMatcher(name,
                        secondWord, 0);
                // The old entries are removed before the combined one is added, so each name and
                // unit pair appears at most once.
                regularValues.removeIf(new com.cylador.foodproapp.syvavia.ui.menu.cart.option.PredicateAdapter(regularMatcher, 18));
                Object[] regularArgs = new Object[1];
                double scale = 100;
                // Rounds to two decimals. For example, 12.345 times 100 is 1234.5, which rounds to
                // 1235 and becomes 12.35, then is formatted as "12.35".
                float regularRounded = Math.round(regularAmount * scale) / 100.0F;
                regularArgs[0] = Float.valueOf(regularRounded);
                String regularText = String.format("%.2f", Arrays.copyOf(regularArgs, 1));
                regularValues.add(new app.menu.Calorie(name, secondWord, regularText));
                com.cylador.foodproapp.syvavia.ui.menu.detail.nutrition.ItemMatcher largeMatcher = new com.cylador.foodproapp.syvavia.ui.menu.detail.nutrition.ItemMatcher(name,
                        secondWord, 1);
                largeValues.removeIf(new com.cylador.foodproapp.syvavia.ui.menu.cart.option.PredicateAdapter(largeMatcher, 19));
                Object[] largeArgs = new Object[1];
                float largeRounded = Math.round(largeAmount * scale) / 100.0F;
                largeArgs[0] = Float.valueOf(largeRounded);
                String largeText = String.format("%.2f", Arrays.copyOf(largeArgs, 1));
                largeValues.add(new app.menu.Calorie(name, secondWord, largeText));
            }
        }
        // The calorie row is added only when at least one nutrient was collected, so a menu with
        // no nutrients gets no calorie row either.
        if (!regularValues.isEmpty()) {
            String calorieText = String.valueOf(calorie);
            regularValues.add(0, new app.menu.Calorie("\uc5f4\ub7c9", "kcal", calorieText));
        }
        if (!largeValues.isEmpty()) {
            String calorieText = String.valueOf(largeCalorie);
            largeValues.add(0, new app.menu.Calorie("\uc5f4\ub7c9", "kcal", calorieText));
        }
        // Each observable is set only when the value differs, which avoids redundant
        // notifications.
        if (!Intrinsics.areEqual(regularNutrition.getValue(), regularValues)) {
            regularNutrition.postValue(regularValues);
        }
        if (!Intrinsics.areEqual(largeNutrition.getValue(), largeValues)) {
            largeNutrition.postValue(largeValues);
        }
        ArrayList allergies = new ArrayList<>();
        for (Nutrition nutrition : (Iterable<Nutrition>) nutritions) {
            String allergyName = kotlin.text.StringsKt.trim((CharSequence) nutrition.allergy).toString();
            if (allergyName.length() == 0) {
                allergyName = null;
            }
            if (allergyName != null) {
                allergies.add(allergyName);
            }
        }
        // Allergy names are trimmed, blanks are dropped and duplicates removed before joining.
        // With none left, the text becomes the empty string.
        List distinctAllergies = kotlin.collections.CollectionsKt.distinct(allergies);
        if (!distinctAllergies.isEmpty()) {
            secondWord = kotlin.collections.CollectionsKt.joinToString(distinctAllergies, ", ", "", "", -1, "...", null);
        }
        if (!Intrinsics.areEqual(allergy.getValue(), secondWord)) {
            allergy.postValue(secondWord);
        }
        return Unit.INSTANCE;
    }


    /**
     * Builds the per-category sections for the category pager. Any failure is logged and leaves
     * the observables unchanged.
     */
/* Cases 19 and 20, aside: second decompiles of the category and grid pages (the tree's CategoryViewModel/GridViewModel and their load parameters hold no sections, menus, groups, banners or filter); no page shows them; launchers StampActionLambda 7 and 8, aside
    private final Object updateCategory(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        o1_2.e(result);
        com.cylador.foodproapp.syvavia.ui.menu.pager.category.CategoryLoadParameter parameter = (com.cylador.foodproapp.syvavia.ui.menu.pager.category.CategoryLoadParameter) value;
        com.cylador.foodproapp.syvavia.ui.menu.pager.category.CategoryViewModel viewModel = (com.cylador.foodproapp.syvavia.ui.menu.pager.category.CategoryViewModel) owner;
        ObservableText sectionData = viewModel.sections;
        try {
            menulist.MenuFilter filter = parameter.filter;
            Iterable menus = parameter.menus;
            int ordinal = filter.ordinal();
            Iterable filtered;
            ArrayList list;
            // Keep only the menus of the selected filter tab
            if (ordinal != 2) {
                if (ordinal != 3) {
                    if (ordinal != 4) {
                        if (ordinal != 5) {
                            filtered = EmptyLists.INSTANCE;
                        } else {
                            list = new ArrayList<>();
                            filtered = list;
                            for (Object element : menus) {
                                if (((VisibleItem) element).item.isMerchandise()) {
                                    list.add(element);
                                }
                            }
                        }
                    } else {
                        list = new ArrayList<>();
                        filtered = list;
                        for (Object element : menus) {
                            app.menu.MenuItem item = ((VisibleItem) element).item;
                            if (!item.isMerchandise() && !item.isBeverage() && !item.isFood()) {
                                list.add(element);
                            }
                        }
                    }
                } else {
                    list = new ArrayList<>();
                    filtered = list;
                    for (Object element : menus) {
                        app.menu.MenuItem item = ((VisibleItem) element).item;
                        if (item.isFood() && !item.isBeverage() && !item.isMerchandise()) {
                            list.add(element);
                        }
                    }
                }
            } else {
                list = new ArrayList<>();
                filtered = list;
                for (Object element : menus) {
                    VisibleItem visibleItem = (VisibleItem) element;
                    if (visibleItem.item.isBeverage() && !visibleItem.item.isMerchandise()) {
                        list.add(element);
                    }
                }
            }
            Iterable sorted = CollectionUtils.sortedBy(filtered, new com.cylador.foodproapp.syvavia.ui.gift.menu.MenuComparators(28));
            ArrayList groupIds = new ArrayList<>();
            for (VisibleItem visibleItem : (Iterable<VisibleItem>) sorted) {
                int groupId = visibleItem.item.groupId;
                groupIds.add(Integer.valueOf(groupId));
            }
            // Only groups and banners whose group id occurs among the filtered menus are kept, so
            // tabs without menus lose their group and banner.
            List distinctGroupIds = CollectionUtils.distinct(groupIds);
            ArrayList categoryNames = new ArrayList<>();
            for (VisibleItem visibleItem : (Iterable<VisibleItem>) sorted) {
                categoryNames.add(visibleItem.item.getCategoryName());
            }
            // Category names keep the order of the presorted menus, which fixes the section order.
            Iterable distinctNames = CollectionUtils.distinct(categoryNames);
            Iterable groups = parameter.groups;
            ArrayList matchedGroups = new ArrayList<>();
            for (Object element : groups) {
                int groupId = ((menudata.MenuGroup) element).groupId;
                if (distinctGroupIds.contains(Integer.valueOf(groupId))) {
                    matchedGroups.add(element);
                }
            }
            List sortedGroups = CollectionUtils.sortedBy(matchedGroups, new com.cylador.foodproapp.syvavia.ui.gift.menu.MenuComparators(29));
            Iterable banners = parameter.banners;
            ArrayList matchedBanners = new ArrayList<>();
            for (Object element : banners) {
                int groupId = ((menudata.MenuGroupBanner) element).groupId;
                if (distinctGroupIds.contains(Integer.valueOf(groupId))) {
                    matchedBanners.add(element);
                }
            }
            List sortedBanners = CollectionUtils.sortedBy(matchedBanners, new com.cylador.foodproapp.syvavia.ui.menu.pager.category.CategoryComparators(0));
            // The sort ordinal picks the comparator used inside each category section; an ordinal
            // above 5 throws.
            int sortOrdinal = parameter.sort.ordinal();
            ArrayList sectionList;
            if (sortOrdinal != 0) {
                if (sortOrdinal != 1) {
                    if (sortOrdinal != 2) {
                        if (sortOrdinal != 3) {
                            if (sortOrdinal != 4) {
                                if (sortOrdinal != 5) {
                                    throw new InvalidOrderTypeException(0);
                                }
                                // The initial capacity comes from the size of the distinct names,
                                // or 10 when the size is not known.
                                sectionList = new ArrayList<>(ArrayUtils.sizeOrDefault(distinctNames, 10));
                                for (String name : (Iterable<String>) distinctNames) {
                                    ArrayList sameCategory = new ArrayList<>();
                                    for (Object element : sorted) {
                                        if (((VisibleItem) element).item.getCategoryName().equals(name)) {
                                            sameCategory.add(element);
                                        }
                                    }
                                    List sortedMenus = CollectionUtils.sortedBy(sameCategory,
                                            new com.cylador.foodproapp.syvavia.ui.menu.pager.category.CategoryPriceComparator(parameter, 1));
                                    sectionList.add(new menulist.MenuSection(name, sortedMenus));
                                }
                            } else {
                                sectionList = new ArrayList<>(ArrayUtils.sizeOrDefault(distinctNames, 10));
                                for (String name : (Iterable<String>) distinctNames) {
                                    ArrayList sameCategory = new ArrayList<>();
                                    for (Object element : sorted) {
                                        if (((VisibleItem) element).item.getCategoryName().equals(name)) {
                                            sameCategory.add(element);
                                        }
                                    }
                                    List sortedMenus = CollectionUtils.sortedBy(sameCategory,
                                            new com.cylador.foodproapp.syvavia.ui.menu.pager.category.CategoryPriceComparator(parameter, 0));
                                    sectionList.add(new menulist.MenuSection(name, sortedMenus));
                                }
                            }
                        } else {
                            sectionList = new ArrayList<>(ArrayUtils.sizeOrDefault(distinctNames, 10));
                            for (String name : (Iterable<String>) distinctNames) {
                                ArrayList sameCategory = new ArrayList<>();
                                for (Object element : sorted) {
                                    if (((VisibleItem) element).item.getCategoryName().equals(name)) {
                                        sameCategory.add(element);
                                    }
                                }
                                List sortedMenus = CollectionUtils.sortedBy(sameCategory,
                                        new com.cylador.foodproapp.syvavia.ui.menu.pager.category.CategoryComparators(3));
                                sectionList.add(new menulist.MenuSection(name, sortedMenus));
                            }
                        }
                    } else {
                        sectionList = new ArrayList<>(ArrayUtils.sizeOrDefault(distinctNames, 10));
                        for (String name : (Iterable<String>) distinctNames) {
                            ArrayList sameCategory = new ArrayList<>();
                            for (Object element : sorted) {
                                if (((VisibleItem) element).item.getCategoryName().equals(name)) {
                                    sameCategory.add(element);
                                }
                            }
                            List sortedMenus = CollectionUtils.sortedBy(sameCategory,
                                    new com.cylador.foodproapp.syvavia.ui.menu.pager.category.CategoryComparators(2));
                            sectionList.add(new menulist.MenuSection(name, sortedMenus));
                        }
                    }
                } else {
                    sectionList = new ArrayList<>(ArrayUtils.sizeOrDefault(distinctNames, 10));
                    for (String name : (Iterable<String>) distinctNames) {
                        ArrayList sameCategory = new ArrayList<>();
                        for (Object element : sorted) {
                            if (((VisibleItem) element).item.getCategoryName().equals(name)) {
                                sameCategory.add(element);
                            }
                        }
                        // Sort ordinal 1 orders menus by the position of their group in
                        // sortedGroups.
                        List sortedMenus = CollectionUtils.sortedBy(sameCategory,
                                new com.cylador.foodproapp.syvavia.ui.gallery.ListOrderComparator(2, sortedGroups));
                        sectionList.add(new menulist.MenuSection(name, sortedMenus));
                    }
                }
            } else {
                sectionList = new ArrayList<>(ArrayUtils.sizeOrDefault(distinctNames, 10));
                for (String name : (Iterable<String>) distinctNames) {
                    ArrayList sameCategory = new ArrayList<>();
                    for (Object element : sorted) {
                        if (((VisibleItem) element).item.getCategoryName().equals(name)) {
                            sameCategory.add(element);
                        }
                    }
                    List sortedMenus = CollectionUtils.sortedBy(sameCategory,
                            new com.cylador.foodproapp.syvavia.ui.menu.pager.category.CategoryComparators(1));
                    sectionList.add(new menulist.MenuSection(name, sortedMenus));
                }
            }
            ObservableBoolean bannerData = viewModel.banners;
            ObservableBoolean groupData = viewModel.groups;
            ObservableBoolean categoryNameData = viewModel.categoryNames;
            if (!Intrinsics.areEqual(sectionData.getValue(), sectionList)) {
                sectionData.setValue(sectionList);
            }
            if (!Intrinsics.areEqual(categoryNameData.getValue(), distinctNames)) {
                categoryNameData.setValue(distinctNames);
            }
            if (!Intrinsics.areEqual(groupData.getValue(), sortedGroups)) {
                groupData.setValue(sortedGroups);
            }
            if (!Intrinsics.areEqual(bannerData.getValue(), sortedBanners)) {
                bannerData.setValue(sortedBanners);
            }
        } catch (Throwable e) {
            LLog.e(e);
        }
        return Unit.INSTANCE;
    }

*/
    /**
     * Builds one flat sorted menu grid. It uses the same filter and group and banner matching as
     * the category view, but without sections.
     */
/* Cases 19 and 20, aside: second decompiles of the category and grid pages (the tree's CategoryViewModel/GridViewModel and their load parameters hold no sections, menus, groups, banners or filter); no page shows them; launchers StampActionLambda 7 and 8, aside
    private final Object updateGrid(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        o1_2.e(result);
        com.cylador.foodproapp.syvavia.ui.menu.pager.grid.GridLoadParameter parameter = (com.cylador.foodproapp.syvavia.ui.menu.pager.grid.GridLoadParameter) value;
        com.cylador.foodproapp.syvavia.ui.menu.pager.grid.GridViewModel viewModel = (com.cylador.foodproapp.syvavia.ui.menu.pager.grid.GridViewModel) owner;
        ObservableText menuData = viewModel.menus;
        menulist.MenuFilter filter = parameter.filter;
        Iterable menus = parameter.menus;
        int ordinal = filter.ordinal();
        Iterable filtered;
        ArrayList list;
        if (ordinal != 2) {
            if (ordinal != 3) {
                if (ordinal != 4) {
                    if (ordinal != 5) {
                        filtered = EmptyLists.INSTANCE;
                    } else {
                        list = new ArrayList<>();
                        filtered = list;
                        for (Object element : menus) {
                            if (((VisibleItem) element).item.isMerchandise()) {
                                list.add(element);
                            }
                        }
                    }
                } else {
                    list = new ArrayList<>();
                    filtered = list;
                    for (Object element : menus) {
                        app.menu.MenuItem item = ((VisibleItem) element).item;
                        if (!item.isMerchandise() && !item.isBeverage() && !item.isFood()) {
                            list.add(element);
                        }
                    }
                }
            } else {
                list = new ArrayList<>();
                filtered = list;
                for (Object element : menus) {
                    app.menu.MenuItem item = ((VisibleItem) element).item;
                    if (item.isFood() && !item.isBeverage() && !item.isMerchandise()) {
                        list.add(element);
                    }
                }
            }
        } else {
            list = new ArrayList<>();
            filtered = list;
            for (Object element : menus) {
                VisibleItem visibleItem = (VisibleItem) element;
                if (visibleItem.item.isBeverage() && !visibleItem.item.isMerchandise()) {
                    list.add(element);
                }
            }
        }
        Iterable sorted = CollectionUtils.sortedBy(filtered, new com.cylador.foodproapp.syvavia.ui.menu.pager.category.CategoryComparators(4));
        ArrayList groupIds = new ArrayList<>(ArrayUtils.sizeOrDefault(sorted, 10));
        for (VisibleItem visibleItem : (Iterable<VisibleItem>) sorted) {
            int groupId = visibleItem.item.groupId;
            groupIds.add(Integer.valueOf(groupId));
        }
        List distinctGroupIds = CollectionUtils.distinct(groupIds);
        ArrayList categoryNames = new ArrayList<>(ArrayUtils.sizeOrDefault(sorted, 10));
        for (VisibleItem visibleItem : (Iterable<VisibleItem>) sorted) {
            categoryNames.add(visibleItem.item.getCategoryName());
        }
        List distinctNames = CollectionUtils.distinct(categoryNames);
        Iterable groups = parameter.groups;
        ArrayList matchedGroups = new ArrayList<>();
        for (Object element : groups) {
            int groupId = ((menudata.MenuGroup) element).groupId;
            if (distinctGroupIds.contains(Integer.valueOf(groupId))) {
                matchedGroups.add(element);
            }
        }
        List sortedGroups = CollectionUtils.sortedBy(matchedGroups, new com.cylador.foodproapp.syvavia.ui.menu.pager.category.CategoryComparators(5));
        Iterable banners = parameter.banners;
        ArrayList matchedBanners = new ArrayList<>();
        for (Object element : banners) {
            int groupId = ((menudata.MenuGroupBanner) element).groupId;
            if (distinctGroupIds.contains(Integer.valueOf(groupId))) {
                matchedBanners.add(element);
            }
        }
        List sortedBanners = CollectionUtils.sortedBy(matchedBanners, new com.cylador.foodproapp.syvavia.ui.menu.pager.category.CategoryComparators(6));
        int sortOrdinal = parameter.sort.ordinal();
        List sortedMenus;
        if (sortOrdinal != 0) {
            if (sortOrdinal != 1) {
                if (sortOrdinal != 2) {
                    if (sortOrdinal != 3) {
                        if (sortOrdinal != 4) {
                            if (sortOrdinal != 5) {
                                throw new InvalidOrderTypeException(0);
                            }
                            // These comparators first order by the category position in
                            // distinctNames, so categories stay together, and then apply the
                            // sort-specific key.
                            sortedMenus = CollectionUtils.sortedBy(sorted,
                                    ComparisonUtil.combine(new HomeFilterFunction(9, distinctNames),
                                    new com.cylador.foodproapp.syvavia.ui.membership.stamp.SelectorFunctions(9, parameter)));
                        } else {
                            com.cylador.foodproapp.syvavia.ui.gallery.ListOrderComparator nameOrder = new com.cylador.foodproapp.syvavia.ui.gallery.ListOrderComparator(5,
                                    distinctNames);
                            sortedMenus = CollectionUtils.sortedBy(sorted,
                                    new com.cylador.foodproapp.syvavia.ui.menu.pager.grid.GridComparator(nameOrder, parameter, 1));
                        }
                    } else {
                        com.cylador.foodproapp.syvavia.ui.gallery.ListOrderComparator nameOrder = new com.cylador.foodproapp.syvavia.ui.gallery.ListOrderComparator(4,
                                distinctNames);
                        sortedMenus = CollectionUtils.sortedBy(sorted, new com.cylador.foodproapp.syvavia.ui.gift.menu.ComparatorAdapters(3, nameOrder));
                    }
                } else {
                    sortedMenus = CollectionUtils.sortedBy(sorted, ComparisonUtil.combine(new HomeFilterFunction(8, distinctNames), new utils.Selectors(28)));
                }
            } else {
                com.cylador.foodproapp.syvavia.ui.gallery.ListOrderComparator nameOrder = new com.cylador.foodproapp.syvavia.ui.gallery.ListOrderComparator(3,
                        distinctNames);
                sortedMenus = CollectionUtils.sortedBy(sorted, new com.cylador.foodproapp.syvavia.ui.menu.pager.grid.GridComparator(nameOrder, sortedGroups, 0));
            }
        } else {
            sortedMenus = CollectionUtils.sortedBy(sorted, ComparisonUtil.combine(new HomeFilterFunction(7, distinctNames), new utils.Selectors(27)));
        }
        ObservableBoolean bannerData = viewModel.banners;
        ObservableBoolean groupData = viewModel.groups;
        ObservableBoolean categoryNameData = viewModel.categoryNames;
        if (!Intrinsics.areEqual(menuData.getValue(), sortedMenus)) {
            menuData.setValue(sortedMenus);
        }
        if (!Intrinsics.areEqual(categoryNameData.getValue(), distinctNames)) {
            categoryNameData.setValue(distinctNames);
        }
        if (!Intrinsics.areEqual(groupData.getValue(), sortedGroups)) {
            groupData.setValue(sortedGroups);
        }
        if (!Intrinsics.areEqual(bannerData.getValue(), sortedBanners)) {
            bannerData.setValue(sortedBanners);
        }
        return Unit.INSTANCE;
    }

*/
    /**
     * Shows the preset group sections for the chosen type: ordinal 0 uses firstGroups, 1 uses
     * secondGroups, and anything else shows none.
     */
// Case 22, the group page's sections with the groups and banners of their menus
    private final Object updateGroup(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        com.cylador.foodproapp.syvavia.ui.menu.pager.group.LoadParameter parameter = (com.cylador.foodproapp.syvavia.ui.menu.pager.group.LoadParameter) value;
        com.cylador.foodproapp.syvavia.ui.menu.pager.group.GroupViewModel viewModel = (com.cylador.foodproapp.syvavia.ui.menu.pager.group.GroupViewModel) owner;
        ObservableText sectionData = viewModel.sections;
        int ordinal = parameter.type.ordinal();
        Iterable sections;
        if (ordinal != 0) {
            if (ordinal != 1) {
                sections = EmptyLists.INSTANCE;
            } else {
                sections = parameter.secondGroups;
            }
        } else {
            sections = parameter.firstGroups;
        }
        ArrayList groupIds = new ArrayList<>();
        for (menulist.MenuGroupSection section : (Iterable<menulist.MenuGroupSection>) sections) {
            Iterable sectionMenus = section.menus;
            ArrayList sectionGroupIds = new ArrayList<>();
            for (VisibleItem visibleItem : (Iterable<VisibleItem>) sectionMenus) {
                int groupId = visibleItem.item.groupId;
                sectionGroupIds.add(Integer.valueOf(groupId));
            }
            // Each section contributes each of its group ids once; the distinct call after the
            // loop removes ids shared across sections.
            CollectionUtils.addAll(groupIds, CollectionUtils.distinct(sectionGroupIds));
        }
        List distinctGroupIds = CollectionUtils.distinct(groupIds);
        Iterable groups = parameter.groups;
        ArrayList matchedGroups = new ArrayList<>();
        for (Object element : groups) {
            int groupId = ((menudata.MenuGroup) element).groupId;
            if (distinctGroupIds.contains(Integer.valueOf(groupId))) {
                matchedGroups.add(element);
            }
        }
        List sortedGroups = CollectionUtils.sortedBy(matchedGroups, new com.cylador.foodproapp.syvavia.ui.menu.pager.category.CategoryComparators(7));
        Iterable banners = parameter.banners;
        ArrayList matchedBanners = new ArrayList<>();
        for (Object element : banners) {
            int groupId = ((menudata.MenuGroupBanner) element).groupId;
            if (distinctGroupIds.contains(Integer.valueOf(groupId))) {
                matchedBanners.add(element);
            }
        }
        List sortedBanners = CollectionUtils.sortedBy(matchedBanners, new com.cylador.foodproapp.syvavia.ui.menu.pager.category.CategoryComparators(8));
        ObservableBoolean bannerData = viewModel.banners;
        ObservableBoolean groupData = viewModel.groups;
        if (!Intrinsics.areEqual(sectionData.getValue(), sections)) {
            sectionData.setValue(sections);
        }
        if (!Intrinsics.areEqual(groupData.getValue(), sortedGroups)) {
            groupData.setValue(sortedGroups);
        }
        if (!Intrinsics.areEqual(bannerData.getValue(), sortedBanners)) {
            bannerData.setValue(sortedBanners);
        }
        return Unit.INSTANCE;
    }

    /**
     * Like updateCategory, but it produces a flat list of headers and menus for a sectioned list.
     * Groups and banners keep their input order here, unsorted.
     */
// Case 24, the section page's rows, divisions, likes and release coupons (StampActionLambda kind 11)
    private final Object updateSection(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        try {
            com.cylador.foodproapp.syvavia.ui.menu.pager.section.SectionLoadParameter parameter = (com.cylador.foodproapp.syvavia.ui.menu.pager.section.SectionLoadParameter) value;
            com.cylador.foodproapp.syvavia.ui.menu.pager.section.MenuSectionViewModel viewModel = (com.cylador.foodproapp.syvavia.ui.menu.pager.section.MenuSectionViewModel) owner;
            ObservableBoolean bannerData = viewModel.banners;
            ObservableBoolean groupData = viewModel.groups;
            ObservableBoolean categoryNameData = viewModel.categoryNames;
            ObservableText sectionData = viewModel.sections;
            menulist.MenuFilter filter = parameter.filter;
            Iterable menus = parameter.menus;
            int ordinal = filter.ordinal();
            Iterable filtered;
            ArrayList list;
            if (ordinal != 2) {
                if (ordinal != 3) {
                    if (ordinal != 4) {
                        if (ordinal != 5) {
                            filtered = EmptyLists.INSTANCE;
                        } else {
                            list = new ArrayList<>();
                            filtered = list;
                            for (Object element : menus) {
                                if (((VisibleItem) element).item.isMerchandise()) {
                                    list.add(element);
                                }
                            }
                        }
                    } else {
                        list = new ArrayList<>();
                        filtered = list;
                        for (Object element : menus) {
                            VisibleItem visibleItem = (VisibleItem) element;
                            app.menu.MenuItem item = visibleItem.item;
                            app.menu.MenuItem sameItem = visibleItem.item;
                            if (!item.isMerchandise() && !sameItem.isBeverage() && !sameItem.isFood()) {
                                list.add(element);
                            }
                        }
                    }
                } else {
                    list = new ArrayList<>();
                    filtered = list;
                    for (Object element : menus) {
                        VisibleItem visibleItem = (VisibleItem) element;
                        app.menu.MenuItem item = visibleItem.item;
                        app.menu.MenuItem sameItem = visibleItem.item;
                        if (item.isFood() && !sameItem.isBeverage() && !sameItem.isMerchandise()) {
                            list.add(element);
                        }
                    }
                }
            } else {
                list = new ArrayList<>();
                filtered = list;
                for (Object element : menus) {
                    VisibleItem visibleItem = (VisibleItem) element;
                    if (visibleItem.item.isBeverage() && !visibleItem.item.isMerchandise()) {
                        list.add(element);
                    }
                }
            }
            Iterable sorted = CollectionUtils.sortedBy(filtered, new com.cylador.foodproapp.syvavia.ui.menu.pager.category.CategoryComparators(9));
            ArrayList groupIds = new ArrayList<>();
            for (VisibleItem visibleItem : (Iterable<VisibleItem>) sorted) {
                int groupId = visibleItem.item.groupId;
                groupIds.add(Integer.valueOf(groupId));
            }
            List distinctGroupIds = CollectionUtils.distinct(groupIds);
            ArrayList categoryNames = new ArrayList<>();
            for (VisibleItem visibleItem : (Iterable<VisibleItem>) sorted) {
                categoryNames.add(visibleItem.item.getCategoryName());
            }
            Iterable distinctNames = CollectionUtils.distinct(categoryNames);
            Iterable groups = parameter.groups;
            ArrayList matchedGroups = new ArrayList<>();
            for (Object element : groups) {
                int groupId = ((menudata.MenuGroup) element).groupId;
                if (distinctGroupIds.contains(Integer.valueOf(groupId))) {
                    matchedGroups.add(element);
                }
            }
            Iterable banners = parameter.banners;
            ArrayList matchedBanners = new ArrayList<>();
            for (Object element : banners) {
                int groupId = ((menudata.MenuGroupBanner) element).groupId;
                if (distinctGroupIds.contains(Integer.valueOf(groupId))) {
                    matchedBanners.add(element);
                }
            }
            int sortOrdinal = parameter.sort.ordinal();
            ArrayList sectionItems;
            // Each category becomes a header followed by its sorted menus
            if (sortOrdinal != 0) {
                if (sortOrdinal != 1) {
                    if (sortOrdinal != 2) {
                        if (sortOrdinal != 3) {
                            if (sortOrdinal != 4) {
                                if (sortOrdinal != 5) {
                                    throw new InvalidOrderTypeException(0);
                                }
                                sectionItems = new ArrayList<>();
                                for (String name : (Iterable<String>) distinctNames) {
                                    // A header goes before the menus of its category even when
                                    // that category's list is empty after sorting.
                                    List header = ArrayUtils.listOf(new menulist.SectionHeader(name));
                                    ArrayList sameCategory = new ArrayList<>();
                                    for (Object element : sorted) {
                                        if (((VisibleItem) element).item.getCategoryName().equals(name)) {
                                            sameCategory.add(element);
                                        }
                                    }
                                    ArrayList sectionMenus = new ArrayList<>();
                                    for (VisibleItem visibleItem : (ArrayList<VisibleItem>) sameCategory) {
                                        sectionMenus.add(new menulist.SectionMenu(visibleItem));
                                    }
                                    CollectionUtils.addAll(sectionItems,
                                            CollectionUtils.plus(header,
                                            CollectionUtils.sortedBy(sectionMenus,
                                            new com.cylador.foodproapp.syvavia.ui.menu.pager.section.SectionPriceComparator(parameter, 1))));
                                }
                            } else {
                                sectionItems = new ArrayList<>();
                                for (String name : (Iterable<String>) distinctNames) {
                                    List header = ArrayUtils.listOf(new menulist.SectionHeader(name));
                                    ArrayList sameCategory = new ArrayList<>();
                                    for (Object element : sorted) {
                                        if (((VisibleItem) element).item.getCategoryName().equals(name)) {
                                            sameCategory.add(element);
                                        }
                                    }
                                    ArrayList sectionMenus = new ArrayList<>();
                                    for (VisibleItem visibleItem : (ArrayList<VisibleItem>) sameCategory) {
                                        sectionMenus.add(new menulist.SectionMenu(visibleItem));
                                    }
                                    CollectionUtils.addAll(sectionItems,
                                            CollectionUtils.plus(header,
                                            CollectionUtils.sortedBy(sectionMenus,
                                            new com.cylador.foodproapp.syvavia.ui.menu.pager.section.SectionPriceComparator(parameter, 0))));
                                }
                            }
                        } else {
                            sectionItems = new ArrayList<>();
                            for (String name : (Iterable<String>) distinctNames) {
                                List header = ArrayUtils.listOf(new menulist.SectionHeader(name));
                                ArrayList sameCategory = new ArrayList<>();
                                for (Object element : sorted) {
                                    if (((VisibleItem) element).item.getCategoryName().equals(name)) {
                                        sameCategory.add(element);
                                    }
                                }
                                ArrayList sectionMenus = new ArrayList<>();
                                for (VisibleItem visibleItem : (ArrayList<VisibleItem>) sameCategory) {
                                    sectionMenus.add(new menulist.SectionMenu(visibleItem));
                                }
                                CollectionUtils.addAll(sectionItems,
                                        CollectionUtils.plus(header,
                                        CollectionUtils.sortedBy(sectionMenus,
                                        new com.cylador.foodproapp.syvavia.ui.menu.pager.category.CategoryComparators(11))));
                            }
                        }
                    } else {
                        sectionItems = new ArrayList<>();
                        for (String name : (Iterable<String>) distinctNames) {
                            List header = ArrayUtils.listOf(new menulist.SectionHeader(name));
                            ArrayList sameCategory = new ArrayList<>();
                            for (Object element : sorted) {
                                if (((VisibleItem) element).item.getCategoryName().equals(name)) {
                                    sameCategory.add(element);
                                }
                            }
                            ArrayList sectionMenus = new ArrayList<>();
                            for (VisibleItem visibleItem : (ArrayList<VisibleItem>) sameCategory) {
                                sectionMenus.add(new menulist.SectionMenu(visibleItem));
                            }
                            CollectionUtils.addAll(sectionItems,
                                    CollectionUtils.plus(header,
                                    CollectionUtils.sortedBy(sectionMenus,
                                    new com.cylador.foodproapp.syvavia.ui.menu.pager.category.CategoryComparators(10))));
                        }
                    }
                } else {
                    sectionItems = new ArrayList<>();
                    for (String name : (Iterable<String>) distinctNames) {
                        List header = ArrayUtils.listOf(new menulist.SectionHeader(name));
                        ArrayList sameCategory = new ArrayList<>();
                        for (Object element : sorted) {
                            if (((VisibleItem) element).item.getCategoryName().equals(name)) {
                                sameCategory.add(element);
                            }
                        }
                        ArrayList sectionMenus = new ArrayList<>();
                        for (VisibleItem visibleItem : (ArrayList<VisibleItem>) sameCategory) {
                            sectionMenus.add(new menulist.SectionMenu(visibleItem));
                        }
                        CollectionUtils.addAll(sectionItems,
                                CollectionUtils.plus(header,
                                CollectionUtils.sortedBy(sectionMenus,
                                new com.cylador.foodproapp.syvavia.ui.menu.pager.section.SectionGroupComparator(matchedGroups, 0))));
                    }
                }
            } else {
                sectionItems = new ArrayList<>();
                for (String name : (Iterable<String>) distinctNames) {
                    List header = ArrayUtils.listOf(new menulist.SectionHeader(name));
                    ArrayList sameCategory = new ArrayList<>();
                    for (Object element : sorted) {
                        if (((VisibleItem) element).item.getCategoryName().equals(name)) {
                            sameCategory.add(element);
                        }
                    }
                    ArrayList sectionMenus = new ArrayList<>();
                    for (VisibleItem visibleItem : (ArrayList<VisibleItem>) sameCategory) {
                        sectionMenus.add(new menulist.SectionMenu(visibleItem));
                    }
                    CollectionUtils.addAll(sectionItems,
                            CollectionUtils.plus(header,
                            CollectionUtils.sortedBy(sectionMenus, new com.cylador.foodproapp.syvavia.ui.menu.pager.category.CategoryComparators(12))));
                }
            }
            if (!Intrinsics.areEqual(sectionData.getValue(), sectionItems)) {
                sectionData.setValue(sectionItems);
            }
            if (!Intrinsics.areEqual(categoryNameData.getValue(), distinctNames)) {
                categoryNameData.setValue(distinctNames);
            }
            if (!Intrinsics.areEqual(groupData.getValue(), matchedGroups)) {
                groupData.setValue(matchedGroups);
            }
            if (!Intrinsics.areEqual(bannerData.getValue(), matchedBanners)) {
                bannerData.setValue(matchedBanners);
            }
        } catch (Throwable e) {
            LLog.e(e);
        }
        return Unit.INSTANCE;
    }

    /**
     * Removes selected features that no longer appear in any division.
     */
// Case 25, the menu search dialog's chosen features kept to the store's
    private final Object updateSelectedFeatures(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        try {
            Iterable divisions = (List) value;
            ArrayList features = new ArrayList<>();
            for (menu.FeatureGroup division : (Iterable<menu.FeatureGroup>) divisions) {
                kotlin.collections.CollectionsKt.addAll(features, division.features);
            }
            kotlinx.coroutines.flow.MutableStateFlow selectedFeatures = ((com.cylador.foodproapp.syvavia.ui.menu.search.SearchViewModel) owner).itemsState;
            Object current;
            ArrayList retained;
            // Drop selected features that no longer exist, retrying until the update wins
            do {
                Object stateValue;
                current = stateValue = selectedFeatures.getValue();
                Iterable currentFeatures = (List) stateValue;
                retained = new ArrayList<>();
                for (Object element : currentFeatures) {
                    if (features.contains((ItemFeature) element)) {
                        retained.add(element);
                    }
                }
            } while (!selectedFeatures.compareAndSet(current, retained));
        } catch (Throwable e) {
            LLog.e(e);
        }
        return Unit.INSTANCE;
    }

    /**
     * With a non-empty query, a search word is built from each item whose name, or else whose sub
     * name, matches the query by Korean initial letters. An empty query shows the stored search
     * words.
     */
// Case 26, the menu search dialog's suggestions
    private final Object updateSearchItems(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        try {
            com.cylador.foodproapp.syvavia.ui.menu.search.WordParameter parameter = (com.cylador.foodproapp.syvavia.ui.menu.search.WordParameter) value;
            androidx.lifecycle.MutableLiveData searchItems = ((com.cylador.foodproapp.syvavia.ui.menu.search.SearchViewModel) owner).searchItems;
            String textQuery = parameter.keyword;
            List words;
            if (textQuery.length() > 0) {
                Iterable items = parameter.source;
                ArrayList matches = new ArrayList<>();
                words = matches;
                for (VisibleItem visibleItem : (Iterable<VisibleItem>) items) {
                    app.model.SearchWord word;
                    // The name is tried first, so an item gives at most one search word.
                    if (app.bridge.AppUtils.matchesKoreanInitials(textQuery, visibleItem.getName())) {
                        word = new app.model.SearchWord(visibleItem.getName(), false);
                    } else if (app.bridge.AppUtils.matchesKoreanInitials(textQuery, visibleItem.getSubName())) {
                        word = new app.model.SearchWord(visibleItem.getSubName(), false);
                    } else {
                        word = null;
                    }
                    if (word != null) {
                        matches.add(word);
                    }
                }
            } else {
                words = parameter.histories;
            }
            if (!Intrinsics.areEqual(searchItems.getValue(), words)) {
                // The suggestions are worked out on the background context
                searchItems.postValue(words);
            }
        } catch (Throwable e) {
            LLog.e(e);
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds the flat sorted menu list for the total view, with the same filter and group and
     * banner matching as the pager views.
     */
// Case 27, the whole-menu page's menus, with the likes and release coupons of those it shows
    private final Object updateTotal(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        com.cylador.foodproapp.syvavia.ui.menu.total.TotalLoadParameter parameter = (com.cylador.foodproapp.syvavia.ui.menu.total.TotalLoadParameter) value;
        com.cylador.foodproapp.syvavia.ui.menu.total.MenuTotalViewModel viewModel = (com.cylador.foodproapp.syvavia.ui.menu.total.MenuTotalViewModel) owner;
        ObservableText menuData = viewModel.menus;
        menulist.MenuFilter filter = parameter.filter;
        Iterable menus = parameter.menus;
        int ordinal = filter.ordinal();
        Iterable filtered;
        ArrayList list;
        if (ordinal != 2) {
            if (ordinal != 3) {
                if (ordinal != 4) {
                    if (ordinal != 5) {
                        filtered = EmptyLists.INSTANCE;
                    } else {
                        list = new ArrayList<>();
                        filtered = list;
                        for (Object element : menus) {
                            if (((VisibleItem) element).item.isMerchandise()) {
                                list.add(element);
                            }
                        }
                    }
                } else {
                    list = new ArrayList<>();
                    filtered = list;
                    for (Object element : menus) {
                        app.menu.MenuItem item = ((VisibleItem) element).item;
                        if (!item.isMerchandise() && !item.isBeverage() && !item.isFood()) {
                            list.add(element);
                        }
                    }
                }
            } else {
                list = new ArrayList<>();
                filtered = list;
                for (Object element : menus) {
                    app.menu.MenuItem item = ((VisibleItem) element).item;
                    if (item.isFood() && !item.isBeverage() && !item.isMerchandise()) {
                        list.add(element);
                    }
                }
            }
        } else {
            list = new ArrayList<>();
            filtered = list;
            for (Object element : menus) {
                VisibleItem visibleItem = (VisibleItem) element;
                if (visibleItem.item.isBeverage() && !visibleItem.item.isMerchandise()) {
                    list.add(element);
                }
            }
        }
        Iterable sorted = CollectionUtils.sortedBy(filtered, new com.cylador.foodproapp.syvavia.ui.menu.pager.category.CategoryComparators(18));
        ArrayList groupIds = new ArrayList<>();
        for (VisibleItem visibleItem : (Iterable<VisibleItem>) sorted) {
            int groupId = visibleItem.item.groupId;
            groupIds.add(Integer.valueOf(groupId));
        }
        List distinctGroupIds = CollectionUtils.distinct(groupIds);
        Iterable groups = parameter.groups;
        ArrayList matchedGroups = new ArrayList<>();
        for (Object element : groups) {
            int groupId = ((menudata.MenuGroup) element).groupId;
            if (distinctGroupIds.contains(Integer.valueOf(groupId))) {
                matchedGroups.add(element);
            }
        }
        List sortedGroups = CollectionUtils.sortedBy(matchedGroups, new com.cylador.foodproapp.syvavia.ui.menu.pager.category.CategoryComparators(19));
        Iterable banners = parameter.banners;
        ArrayList matchedBanners = new ArrayList<>();
        for (Object element : banners) {
            int groupId = ((menudata.MenuGroupBanner) element).groupId;
            if (distinctGroupIds.contains(Integer.valueOf(groupId))) {
                matchedBanners.add(element);
            }
        }
        List sortedBanners = CollectionUtils.sortedBy(matchedBanners, new com.cylador.foodproapp.syvavia.ui.menu.pager.category.CategoryComparators(20));
        int sortOrdinal = parameter.sort.ordinal();
        List sortedMenus;
        if (sortOrdinal != 0) {
            if (sortOrdinal != 1) {
                if (sortOrdinal != 2) {
                    if (sortOrdinal != 3) {
                        if (sortOrdinal != 4) {
                            if (sortOrdinal != 5) {
                                throw new InvalidOrderTypeException(0);
                            }
                            sortedMenus = CollectionUtils.sortedBy(sorted, new com.cylador.foodproapp.syvavia.ui.menu.total.TotalPriceComparator(parameter, 0));
                        } else {
                            sortedMenus = CollectionUtils.sortedBy(sorted, new com.cylador.foodproapp.syvavia.ui.menu.total.TotalPriceComparator(parameter, 1));
                        }
                    } else {
                        sortedMenus = CollectionUtils.sortedBy(sorted,
                                new com.cylador.foodproapp.syvavia.ui.menu.pager.category.CategoryComparators(23));
                    }
                } else {
                    sortedMenus = CollectionUtils.sortedBy(sorted, new com.cylador.foodproapp.syvavia.ui.menu.pager.category.CategoryComparators(22));
                }
            } else {
                // Sort ordinal 1 orders menus by the position of their group in sortedGroups.
                sortedMenus = CollectionUtils.sortedBy(sorted, new com.cylador.foodproapp.syvavia.ui.gallery.ListOrderComparator(7, sortedGroups));
            }
        } else {
            sortedMenus = CollectionUtils.sortedBy(sorted, new com.cylador.foodproapp.syvavia.ui.menu.pager.category.CategoryComparators(21));
        }
        ObservableBoolean bannerData = viewModel.banners;
        ObservableBoolean groupData = viewModel.groups;
        if (!Intrinsics.areEqual(menuData.getValue(), sortedMenus)) {
            menuData.setValue(sortedMenus);
        }
        if (!Intrinsics.areEqual(groupData.getValue(), sortedGroups)) {
            groupData.setValue(sortedGroups);
        }
        if (!Intrinsics.areEqual(bannerData.getValue(), sortedBanners)) {
            bannerData.setValue(sortedBanners);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object argument, Continuation completion) {
        switch (caseId) {
            case 0: {
                UiSuspendAction action = new UiSuspendAction(0, completion, (IntroAgreementFragment) owner);
                action.value = argument;
                return action;
            }
            case 1:
                return new UiSuspendAction((IntroAuthenticationFragment) value, (model.IntroAuthBaseLaunch) owner, completion, 1);
            case 2:
                return new UiSuspendAction((IntroLoginFragment) value, (LoginMessage) owner, completion, 2);
            // Case 5, the gift coupons' list again with the selection given (mask 1: the coupons held)
            case 5: {
                UiSuspendAction action = new UiSuspendAction(5, completion, (com.cylador.foodproapp.syvavia.ui.membership.coupon.gift.GiftCouponViewModel) owner);
                action.value = argument;
                return action;
            }
            // Cases 9 and 10, the refund type's and the bank's dropdowns show the value chosen
            case 9: {
                UiSuspendAction action = new UiSuspendAction(9, completion, (RefundTypeFragment) owner);
                action.value = argument;
                return action;
            }
            case 10: {
                UiSuspendAction action = new UiSuspendAction(10, completion, (WithdrawFragment) owner);
                action.value = argument;
                return action;
            }
            // Case 8, the point receipt saved as an image
            case 8:
                return new UiSuspendAction((PointReceiptActivity) value, (String) owner, completion, 8);
            // Case 3, the main screen's action of a drawer message, as its push would give it
            case 3:
                return new UiSuspendAction((com.cylador.foodproapp.syvavia.ui.main.MainViewModel) value, (app.creators.OrderItem) owner, completion, 3);
            // Case 4, the coupon page's list: the coupons of the franchise chosen in the order chosen (ViewModelCallback kind 1)
            case 4:
                return new UiSuspendAction((com.cylador.foodproapp.syvavia.ui.membership.coupon.SortParameter) value, (com.cylador.foodproapp.syvavia.ui.membership.coupon.CouponViewModel) owner, completion, 4);
            // Case 6, the coupon history's month rows (sorted newest first) into CouponHistoryViewModel.historyItems
            case 6:
                return new UiSuspendAction((List) value, (com.cylador.foodproapp.syvavia.ui.membership.coupon.history.CouponHistoryViewModel) owner, completion, 6);
            // Case 7, the point history's rows (PointHistoryLoader kind 1; PointHistoryState is its FilterParameter)
            case 7:
                return new UiSuspendAction((com.cylador.foodproapp.syvavia.ui.membership.point.history.FilterParameter) value,
                        (com.cylador.foodproapp.syvavia.ui.membership.point.history.PointHistoryViewModel) owner, completion, 7);
            // Case 11, the stamp page's member name (the profile's name, else the phone's last digits)
            case 11: {
                UiSuspendAction action = new UiSuspendAction(11, completion, (com.cylador.foodproapp.syvavia.ui.membership.stamp.StampViewModel) owner);
                action.value = argument;
                return action;
            }
/* Cases 12 and 13, aside: nothing launches them; 12's StampHistory, StampHistoryItem and StampHistoryViewModel.historyItems are nowhere (its StampLog is the build's Coupon2, without deleted flag or group name); 13's MenuActivity.loadedStoreCode/loadJob, LoadAction and MenuViewModel.currentLocation are nowhere
            case 12:
                return new UiSuspendAction((membershipdata.StampHistory) value, (com.cylador.foodproapp.syvavia.ui.membership.stamp.history.StampHistoryViewModel) owner, completion,
                        12);
            case 13: {
                UiSuspendAction action = new UiSuspendAction(13, completion, (MenuActivity) owner);
                action.value = argument;
                return action;
            }
*/
            // Case 14, the menu detail's add-on lists follow the order setting (the chosen store)
            case 14: {
                UiSuspendAction action = new UiSuspendAction(14, completion, (MenuDetailActivity) owner);
                action.value = argument;
                return action;
            }
            // Case 15, the menu detail's login handed to its login repository (OrderRepository.updateLogin)
            case 15: {
                UiSuspendAction action = new UiSuspendAction(15, completion, (com.cylador.foodproapp.syvavia.ui.menu.detail.MenuDetailViewModel) owner);
                action.value = argument;
                return action;
            }
            // Case 16, the chosen menus as order rows (app.menu.Menu, ids from the shared counter)
            case 16:
                return new UiSuspendAction((List) value, (kotlin.jvm.internal.Ref.LongRef) owner, completion, 16);
/* Case 17, aside: nothing launches it; LoadResult.state, format.PriceRules/PriceFormatter, MenuItem.getPriceInfo and CartMenu.calculate are nowhere
            case 17:
                return new UiSuspendAction((LoadResult) value, (List) owner, completion, 17);
*/
            // Case 18, the nutrition sheet merges the menu's nutrition rows
            case 18:
                return new UiSuspendAction((List) value, (com.cylador.foodproapp.syvavia.ui.menu.detail.nutrition.NutritionViewModel) owner, completion, 18);
/* Cases 19 and 20, aside: second decompiles of the category and grid pages (the tree's CategoryViewModel/GridViewModel and their load parameters hold no sections, menus, groups, banners or filter); no page shows them; launchers StampActionLambda 7 and 8, aside
            case 19:
                return new UiSuspendAction((com.cylador.foodproapp.syvavia.ui.menu.pager.category.CategoryLoadParameter) value,
                        (com.cylador.foodproapp.syvavia.ui.menu.pager.category.CategoryViewModel) owner, completion, 19);
            case 20:
                return new UiSuspendAction((com.cylador.foodproapp.syvavia.ui.menu.pager.grid.GridLoadParameter) value,
                        (com.cylador.foodproapp.syvavia.ui.menu.pager.grid.GridViewModel) owner, completion, 20);
*/
            // Cases 21 and 23, the group and section pages hand the chosen store to their adapters (GridMenuLoader)
            case 21: {
                UiSuspendAction action = new UiSuspendAction(21, completion, (com.cylador.foodproapp.syvavia.ui.menu.pager.group.MenuGroupFragment) owner);
                action.value = argument;
                return action;
            }
            // Case 22, the group page's sections with the groups and banners of their menus
            case 22:
                return new UiSuspendAction((com.cylador.foodproapp.syvavia.ui.menu.pager.group.LoadParameter) value,
                        (com.cylador.foodproapp.syvavia.ui.menu.pager.group.GroupViewModel) owner, completion, 22);
            // Cases 21 and 23, the group and section pages hand the chosen store to their adapters (GridMenuLoader)
            case 23: {
                UiSuspendAction action = new UiSuspendAction(23, completion, (com.cylador.foodproapp.syvavia.ui.menu.pager.section.MenuListSectionFragment) owner);
                action.value = argument;
                return action;
            }
            // Case 24, the section page's rows (StampActionLambda kind 11)
            case 24:
                return new UiSuspendAction((com.cylador.foodproapp.syvavia.ui.menu.pager.section.SectionLoadParameter) value,
                        (com.cylador.foodproapp.syvavia.ui.menu.pager.section.MenuSectionViewModel) owner, completion, 24);
            // Case 25, the menu search dialog's chosen features kept to the store's
            case 25:
                return new UiSuspendAction((List) value, (com.cylador.foodproapp.syvavia.ui.menu.search.SearchViewModel) owner, completion, 25);
            // Case 26, the menu search dialog's suggestions
            case 26:
                return new UiSuspendAction((com.cylador.foodproapp.syvavia.ui.menu.search.WordParameter) value,
                        (com.cylador.foodproapp.syvavia.ui.menu.search.SearchViewModel) owner, completion, 26);
            // Case 27, the whole-menu page's menus
            case 27:
                return new UiSuspendAction((com.cylador.foodproapp.syvavia.ui.menu.total.TotalLoadParameter) value,
                        (com.cylador.foodproapp.syvavia.ui.menu.total.MenuTotalViewModel) owner, completion, 27);
            // Case 28, the more tab's member name
            case 28: {
                UiSuspendAction action = new UiSuspendAction(28, completion, (com.cylador.foodproapp.syvavia.ui.more.MoreViewModel) owner);
                action.value = argument;
                return action;
            }
            default: {
                // Every id other than 0 to 28 maps to case 29, the config-screen body.
                UiSuspendAction action = new UiSuspendAction(29, completion, (ConfigActivity) owner);
                action.value = argument;
                return action;
            }
        }
    }

    @Override
    public final Object invoke(Object argument, Object completion) {
        switch (caseId) {
            case 0: {
                UiSuspendAction action = (UiSuspendAction) create((String) argument, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                action.invokeSuspend(unit);
                return unit;
            }
            case 1:
                return ((UiSuspendAction) create((CoroutineScope) argument, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((UiSuspendAction) create((CoroutineScope) argument, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            // Case 5, the gift coupons' list again with the selection given (mask 1: the coupons held)
            case 5: {
                UiSuspendAction action = (UiSuspendAction) create((List) argument, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                action.invokeSuspend(unit);
                return unit;
            }
            // Cases 9 and 10, the refund type's and the bank's dropdowns show the value chosen
            case 9: {
                UiSuspendAction action = (UiSuspendAction) create((app.membership.PointUiState) argument, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                action.invokeSuspend(unit);
                return unit;
            }
            case 10: {
                UiSuspendAction action = (UiSuspendAction) create((bank.BankSelection) argument, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                action.invokeSuspend(unit);
                return unit;
            }
            // Case 8, the point receipt saved as an image
            case 8:
                return ((UiSuspendAction) create((CoroutineScope) argument, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            // Case 3, the main screen's action of a drawer message, as its push would give it
            case 3:
                return ((UiSuspendAction) create((CoroutineScope) argument, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            // Case 4, the coupon page's list (ViewModelCallback kind 1)
            case 4: {
                UiSuspendAction action = (UiSuspendAction) create((CoroutineScope) argument, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                action.invokeSuspend(unit);
                return unit;
            }
            // Case 6, the coupon history's month rows (sorted newest first) into CouponHistoryViewModel.historyItems
            case 6: {
                UiSuspendAction action = (UiSuspendAction) create((CoroutineScope) argument, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                action.invokeSuspend(unit);
                return unit;
            }
            // Case 7, the point history's rows (PointHistoryLoader kind 1)
            case 7: {
                UiSuspendAction action = (UiSuspendAction) create((CoroutineScope) argument, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                action.invokeSuspend(unit);
                return unit;
            }
            // Case 11, the stamp page's member name (the profile's name, else the phone's last digits)
            case 11: {
                UiSuspendAction action = (UiSuspendAction) create((app.model.Profile2) argument, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                action.invokeSuspend(unit);
                return unit;
            }
/* Cases 12 and 13, aside: nothing launches them; 12's StampHistory, StampHistoryItem and StampHistoryViewModel.historyItems are nowhere (its StampLog is the build's Coupon2, without deleted flag or group name); 13's MenuActivity.loadedStoreCode/loadJob, LoadAction and MenuViewModel.currentLocation are nowhere
            case 12: {
                UiSuspendAction action = (UiSuspendAction) create((CoroutineScope) argument, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                action.invokeSuspend(unit);
                return unit;
            }
            case 13: {
                UiSuspendAction action = (UiSuspendAction) create((member.SelectedStore) argument, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                action.invokeSuspend(unit);
                return unit;
            }
*/
            // Case 14, the menu detail's add-on lists follow the order setting (the chosen store)
            case 14: {
                UiSuspendAction action = (UiSuspendAction) create((app.model.Config2) argument, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                action.invokeSuspend(unit);
                return unit;
            }
            // Case 15, the menu detail's login handed to its login repository (OrderRepository.updateLogin)
            case 15:
                return ((UiSuspendAction) create((Login) argument, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            // Case 16, the chosen menus as order rows (app.menu.Menu, ids from the shared counter)
            case 16:
                return ((UiSuspendAction) create((CoroutineScope) argument, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
/* Case 17, aside: nothing launches it; LoadResult.state, format.PriceRules/PriceFormatter, MenuItem.getPriceInfo and CartMenu.calculate are nowhere
            case 17:
                return ((UiSuspendAction) create((CoroutineScope) argument, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
*/
            // Case 18, the nutrition sheet merges the menu's nutrition rows
            case 18: {
                UiSuspendAction action = (UiSuspendAction) create((CoroutineScope) argument, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                action.invokeSuspend(unit);
                return unit;
            }
/* Cases 19 and 20, aside: second decompiles of the category and grid pages (the tree's CategoryViewModel/GridViewModel and their load parameters hold no sections, menus, groups, banners or filter); no page shows them; launchers StampActionLambda 7 and 8, aside
            case 19: {
                UiSuspendAction action = (UiSuspendAction) create((CoroutineScope) argument, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                action.invokeSuspend(unit);
                return unit;
            }
            case 20: {
                UiSuspendAction action = (UiSuspendAction) create((CoroutineScope) argument, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                action.invokeSuspend(unit);
                return unit;
            }
*/
            // Cases 21 and 23, the group and section pages hand the chosen store to their adapters (GridMenuLoader)
            case 21: {
                UiSuspendAction action = (UiSuspendAction) create((app.model.Config2) argument, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                action.invokeSuspend(unit);
                return unit;
            }
            // Case 22, the group page's sections with the groups and banners of their menus
            case 22: {
                UiSuspendAction action = (UiSuspendAction) create((CoroutineScope) argument, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                action.invokeSuspend(unit);
                return unit;
            }
            // Cases 21 and 23, the group and section pages hand the chosen store to their adapters (GridMenuLoader)
            case 23: {
                UiSuspendAction action = (UiSuspendAction) create((app.model.Config2) argument, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                action.invokeSuspend(unit);
                return unit;
            }
            // Case 24, the section page's rows (StampActionLambda kind 11)
            case 24: {
                UiSuspendAction action = (UiSuspendAction) create((CoroutineScope) argument, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                action.invokeSuspend(unit);
                return unit;
            }
            // Case 25, the menu search dialog's chosen features kept to the store's
            case 25: {
                UiSuspendAction action = (UiSuspendAction) create((CoroutineScope) argument, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                action.invokeSuspend(unit);
                return unit;
            }
            // Case 26, the menu search dialog's suggestions
            case 26: {
                UiSuspendAction action = (UiSuspendAction) create((CoroutineScope) argument, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                action.invokeSuspend(unit);
                return unit;
            }
            // Case 27, the whole-menu page's menus
            case 27: {
                UiSuspendAction action = (UiSuspendAction) create((CoroutineScope) argument, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                action.invokeSuspend(unit);
                return unit;
            }
            // Case 28, the more tab's member name
            case 28:
                return ((UiSuspendAction) create((app.model.Profile2) argument, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            default: {
                UiSuspendAction action = (UiSuspendAction) create((app.model.Profile2) argument, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                action.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int id = caseId;
        boolean enabled = false;
        switch (id) {
            case 0: {
                String url = (String) value;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(result);
                // The URL is written only when it changes.
                if (!Intrinsics.areEqual(((IntroAgreementFragment) owner).currentUrl, url)) {
                    ((IntroAgreementFragment) owner).currentUrl = url;
                }
                return Unit.INSTANCE;
            }
            case 1: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(result);
                IntroAuthenticationFragment fragment = (IntroAuthenticationFragment) value;
                Context context = fragment.requireContext();
                model.IntroAuthBaseLaunch mode = (model.IntroAuthBaseLaunch) owner;
                boolean saved;
                // Clear wipes every stored preference. Otherwise the sign-up, certification and
                // update-login flags are set for the chosen auth mode.
                if (mode == model.IntroAuthBaseLaunch.Clear) {
                    saved = AlertPrefs.clearAll(context);
                } else {
                    boolean isLogin;
                    if (mode == model.IntroAuthBaseLaunch.Login) {
                        isLogin = true;
                    } else {
                        isLogin = false;
                    }
                    int userType = ((Number) fragment.getViewModel().loginCode.getValue()).intValue();
                    // The sign-up flag is written only for sign-up user codes and is set to the
                    // opposite of the login flag.
                    if (login.LoginCompanion.isSignUpCode(userType)) {
                        AlertPrefs.putBoolean(context, "SettingKey_IS_SIGN_UP", !isLogin);
                    }
                    AlertPrefs.putBoolean(context, "SettingKey_IS_CERTIFICATION", isLogin);
                    // Update-login is set to true on login unless the user type is 10 or 11; when
                    // the mode is not login it is always false.
                    saved = isLogin ? AlertPrefs.putBoolean(context, "SettingKey_IS_UPDATE_LOGIN",
                            Boolean.valueOf(!(userType == 10 || userType == 11 ? true : enabled)))
                            : AlertPrefs.putBoolean(context, "SettingKey_IS_UPDATE_LOGIN", Boolean.FALSE);
                }
                return saved;
            }
            case 2: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(result);
                Context context = ((IntroLoginFragment) value).requireContext();
                LoginMessage message = (LoginMessage) owner;
                int code = message.getCode();
                // After a login message the sign-up flag is raised only for sign-up codes, and the
                // certification and update-login flags are always cleared.
                if (login.LoginCompanion.isSignUpCode(code)) {
                    AlertPrefs.putBoolean(context, "SettingKey_IS_SIGN_UP", Boolean.TRUE);
                }
                Boolean falseValue = Boolean.FALSE;
                AlertPrefs.putBoolean(context, "SettingKey_IS_CERTIFICATION", falseValue);
                return AlertPrefs.putBoolean(context, "SettingKey_IS_UPDATE_LOGIN", falseValue);
            }
            // Case 5, the gift coupons' list again with the selection given (mask 1: the coupons held)
            case 5: {
                List coupons = (List) value;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(result);
                com.cylador.foodproapp.syvavia.ui.membership.coupon.gift.GiftCouponViewModel.refreshCoupons((com.cylador.foodproapp.syvavia.ui.membership.coupon.gift.GiftCouponViewModel) owner,
                        null, coupons, 1);
                return Unit.INSTANCE;
            }
            // Cases 9 and 10, the refund type's and the bank's dropdowns show the value chosen
            case 9: {
                app.membership.PointUiState refundType = (app.membership.PointUiState) value;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(result);
                com.cylador.foodproapp.syvavia.ui.gift.card.history.DropdownSpinner spinner = ((RefundTypeFragment) owner).getSpinner();
                if (spinner == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("spinner");
                    throw null;
                }
                spinner.select(refundType);
                return Unit.INSTANCE;
            }
            case 10: {
                bank.BankSelection selectedBank = (bank.BankSelection) value;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(result);
                com.cylador.foodproapp.syvavia.ui.gift.card.history.DropdownSpinner spinner = ((WithdrawFragment) owner).getSpinner();
                if (spinner == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("spinner");
                    throw null;
                }
                spinner.select(selectedBank);
                return Unit.INSTANCE;
            }
            // Case 8, the point receipt saved as an image
            case 8: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(result);
                app.databinding.PointReceiptBinding binding = ((PointReceiptActivity) value).getReceiptBinding();
                // A binding that is still null means the view was never inflated, so the run fails
                // with an uninitialized-property error.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                androidx.constraintlayout.widget.ConstraintLayout receipt = binding.receiptLayout;
                String fileName = (String) owner;
                // Returns the result of saving the receipt layout as an image under the given file
                // name.
                return new support.ReceiptImageSaver(receipt, fileName).save();
            }
            // Case 3, the main screen's action of a drawer message, as its push would give it
            case 3: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(result);
                app.push.FcmPushHandler pushHandler = ((com.cylador.foodproapp.syvavia.ui.main.MainViewModel) value).getFirebaseMessagingDataSource();
                app.creators.OrderItem data = (app.creators.OrderItem) owner;
                return app.push.FcmPushHandler.resolveAction(data.type, data.id, data.state, data.title);
            }
            // Cases 6, 7, 11, 15, 16, 21 and 23 (and 4) are back below (their names point at the build's classes, the
            // members they call are written under the called names). Still aside, for the members and classes
            // they name that exist nowhere or that the built view models hold in another form:
            //  (7 is back: PointHistoryLoader kind 1 from PointHistoryViewModel, PointHistoryState its FilterParameter);
            // 12 StampLog (Coupon2 in the build) has no deleted flag or group name;
            // 13 MenuActivity's loadedStoreCode, loadJob, LoadAction, currentLocation;
            // 17 PriceRules, PriceFormatter, MenuItem.getPriceInfo, LoadResult.state;
            // 19, 20 the category and grid pages' second decompiles (22, 24 and 27 are back).
            // Case 4, the coupon page's list: a franchise keeps its coupons, soonest expiry or newest first (ViewModelCallback kind 1)
            case 4: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(result);
                try {
                    com.cylador.foodproapp.syvavia.ui.membership.coupon.SortParameter state = (com.cylador.foodproapp.syvavia.ui.membership.coupon.SortParameter) value;
                    com.cylador.foodproapp.syvavia.ui.membership.coupon.CouponViewModel viewModel = (com.cylador.foodproapp.syvavia.ui.membership.coupon.CouponViewModel) owner;
                    app.membership2.MembershipFranchise franchise = state.selected;
                    app.membership2.MembershipFranchise selected = state.selected;
                    Iterable coupons = state.coupons;
                    app.membership2.MembershipFranchise all = app.membership2.MembershipFranchise.ALL;
                    // A specific franchise keeps only coupons whose franchise code and
                    // unserviced-franchise flag both match the selection; ALL keeps every coupon.
                    if (!Intrinsics.areEqual(franchise, app.membership2.MembershipFranchise.ALL)) {
                        ArrayList list = new ArrayList<>();
                        for (Object element : coupons) {
                            Coupon coupon = (Coupon) element;
                            if (coupon.getFranchiseCode() == selected.code && coupon.getHasUnServiceFranchise() == selected.hasUnServiceFranchise) {
                                list.add(element);
                            }
                        }
                        coupons = list;
                    }
                    int ordinal = state.sort.ordinal();
                    Collection items;
                    // Only sort ordinals 0 and 1 are valid; any other ordinal throws, and the
                    // outer catch logs the error.
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            throw new InvalidOrderTypeException(0);
                        }
                        Iterable sorted = CollectionUtils.sortedBy(coupons,
                                new com.cylador.foodproapp.syvavia.ui.gift.menu.GiftMenuSortKey(14));
                        items = new ArrayList<>();
                        for (Coupon coupon : (Iterable<Coupon>) sorted) {
                            items.add(new app.membership.CouponDisplay(coupon));
                        }
                    } else {
                        Iterable sorted = CollectionUtils.sortedBy(coupons,
                                new com.cylador.foodproapp.syvavia.ui.gift.menu.GiftMenuSortKey(13));
                        items = new ArrayList<>();
                        for (Coupon coupon : (Iterable<Coupon>) sorted) {
                            items.add(new app.membership.CouponDisplay(coupon));
                        }
                    }
                    if (!Intrinsics.areEqual(viewModel.couponItems.getValue(), items)) {
                        viewModel.couponItems.setValue(items);
                    }
                } catch (Throwable e) {
                    LLog.e(e);
                }
                return Unit.INSTANCE;
            }
            // Case 6, the coupon history's month rows (sorted newest first) into CouponHistoryViewModel.historyItems
            case 6: {
                kotlinx.coroutines.flow.MutableStateFlow historyItems = ((com.cylador.foodproapp.syvavia.ui.membership.coupon.history.CouponHistoryViewModel) owner).historyItems;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(result);
                try {
                    Iterable coupons = (List) value;
                    ArrayList datedCoupons = new ArrayList<>();
                    for (Coupon coupon : (Iterable<Coupon>) coupons) {
                        String date;
                        // Unused coupons are dated by expiry, used ones by their use date
                        if (coupon.getOrderId() == 0) {
                            date = coupon.getDateExpiration();
                            if (date.length() == 0) {
                                date = coupon.getDateUse();
                            }
                        } else {
                            date = coupon.getDateUse();
                            if (date.length() == 0) {
                                date = coupon.getDateExpiration();
                            }
                        }
                        Date parsed = app.bridge.AppUtils.parseDate(date);
                        String label;
                        // Dates that cannot be parsed or formatted are grouped under one fixed
                        // fallback label.
                        if (parsed == null || (label = common.DateFormats.section.format(parsed)) == null) {
                            label = "\uc54c\uc218\uc5c6\uc74c";
                        }
                        datedCoupons.add(new Pair(label, coupon));
                    }
                    ArrayList labels = new ArrayList<>();
                    for (Pair pair : (ArrayList<Pair>) datedCoupons) {
                        CharSequence label = (CharSequence) pair.getFirst();
                        if (label.length() == 0) {
                            label = null;
                        }
                        String labelText = (String) label;
                        if (labelText != null) {
                            labels.add(labelText);
                        }
                    }
                    List sortedLabels = CollectionUtils.sortedBy(CollectionUtils.distinct(labels),
                            new com.cylador.foodproapp.syvavia.ui.gift.menu.GiftMenuSortKey(15));
                    ArrayList items = new ArrayList<>();
                    // Each date label adds a header item whose coupon is null, followed by that
                    // date's coupons in sorted order.
                    for (String label : (List<String>) sortedLabels) {
                        if (label.length() == 0) {
                            continue;
                        }
                        ArrayList matches = new ArrayList<>();
                        for (Object element : datedCoupons) {
                            if (Intrinsics.areEqual(((Pair) element).getFirst(), label)) {
                                matches.add(element);
                            }
                        }
                        ArrayList historyList = new ArrayList<>();
                        for (Pair pair : (ArrayList<Pair>) matches) {
                            String pairLabel = (String) pair.getFirst();
                            Coupon coupon = (Coupon) pair.getSecond();
                            historyList.add(new app.membership.MembershipCouponLog(pairLabel, coupon));
                        }
                        List sortedHistory = CollectionUtils.sortedBy(historyList, new com.cylador.foodproapp.syvavia.ui.gift.menu.GiftMenuSortKey(16));
                        items.add(new app.membership.MembershipCouponLog(label, null));
                        items.addAll(sortedHistory);
                    }
                    if (!Intrinsics.areEqual(historyItems.getValue(), items)) {
                        historyItems.setValue(items);
                    }
                } catch (Throwable e) {
                    LLog.e(e);
                }
                return Unit.INSTANCE;
            }
            // Case 7, the point history's rows (each month's header, then its logs) for the state chip chosen (PointHistoryLoader kind 1)
            case 7: {
                com.cylador.foodproapp.syvavia.ui.membership.point.history.PointHistoryViewModel viewModel = (com.cylador.foodproapp.syvavia.ui.membership.point.history.PointHistoryViewModel) owner;
                ObservableText historyItems = viewModel.historyItems;
                ObservableBoolean loading = viewModel.loading;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(result);
                Boolean done;
                try {
                    com.cylador.foodproapp.syvavia.ui.membership.point.history.FilterParameter state = (com.cylador.foodproapp.syvavia.ui.membership.point.history.FilterParameter) value;
                    app.membership.PointHistoryFilter filter = state.state;
                    Iterable logs = state.logs;
                    // Any filter other than All keeps only logs whose state type maps to that
                    // filter.
                    if (filter != app.membership.PointHistoryFilter.All) {
                        ArrayList list = new ArrayList<>();
                        for (Object element : logs) {
                            PointLog log = (PointLog) element;
                            app.membership.PointHistoryFilter selected = state.state;
                            String stateType = log.getStateType();
                            if (selected == app.membership.PointHistoryFilter.fromStateType(stateType)) {
                                list.add(element);
                            }
                        }
                        logs = list;
                    }
                    ArrayList sections = new ArrayList<>();
                    for (PointLog log : (Iterable<PointLog>) logs) {
                        String section = log.getSection();
                        if (section.length() == 0) {
                            section = null;
                        }
                        if (section != null) {
                            sections.add(section);
                        }
                    }
                    // Sections with an empty name are dropped; the rest are listed in natural
                    // order, each followed by its sorted logs.
                    List sortedSections = CollectionUtils.sortedBy(CollectionUtils.distinct(sections), kotlin.comparisons.ComparisonsKt.naturalOrder());
                    ArrayList items = new ArrayList<>();
                    for (String section : (List<String>) sortedSections) {
                        items.add(new app.membership.PointHistorySection(section));
                        ArrayList matches = new ArrayList<>();
                        for (Object element : logs) {
                            if (Intrinsics.areEqual(((PointLog) element).getSection(), section)) {
                                matches.add(element);
                            }
                        }
                        ArrayList logItems = new ArrayList<>();
                        for (PointLog log : (ArrayList<PointLog>) matches) {
                            logItems.add(new app.membership.PointHistoryLog(log));
                        }
                        Collection sortedLogs = CollectionUtils.sortedBy(logItems,
                                new com.cylador.foodproapp.syvavia.ui.gift.menu.GiftMenuSortKey(17));
                        if (!sortedLogs.isEmpty()) {
                            items.addAll(sortedLogs);
                        }
                    }
                    if (!Intrinsics.areEqual(historyItems.getValue(), items)) {
                        historyItems.setValue(items);
                    }
                    // loading is cleared on every path, including when building the list throws or
                    // logging the error throws.
                    Object current = loading.getValue();
                    done = Boolean.FALSE;
                    if (!Intrinsics.areEqual(current, done)) {
                        loading.setValue(done);
                    }
                } catch (Throwable e) {
                    try {
                        LLog.e(e);
                    } catch (Throwable logError) {
                        if (!Intrinsics.areEqual(loading.getValue(), Boolean.FALSE)) {
                            loading.setValue(Boolean.FALSE);
                        }
                        throw logError;
                    }
                    Object current = loading.getValue();
                    done = Boolean.FALSE;
                    if (!Intrinsics.areEqual(current, done)) {
                        loading.setValue(done);
                        return Unit.INSTANCE;
                    }
                    return Unit.INSTANCE;
                }
                if (Intrinsics.areEqual(loading.getValue(), done)) {
                    return Unit.INSTANCE;
                }
                loading.setValue(done);
                return Unit.INSTANCE;
            }
            // Case 11, the stamp page's member name (the profile's name, else the phone's last digits)
            case 11: {
                app.model.Profile2 profile = (app.model.Profile2) value;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(result);
                // The display name depends on the session region code, and memberName is set only
                // when it changes.
                String displayName = profile.displayName(((com.cylador.foodproapp.syvavia.ui.membership.stamp.StampViewModel) owner).getAppRepository().getSession().getRegionCode());
                if (!Intrinsics.areEqual(((com.cylador.foodproapp.syvavia.ui.membership.stamp.StampViewModel) owner).memberName.getValue(), displayName)) {
                    ((com.cylador.foodproapp.syvavia.ui.membership.stamp.StampViewModel) owner).memberName.setValue(displayName);
                }
                return Unit.INSTANCE;
            }
/* Cases 12 and 13, aside: nothing launches them; 12's StampHistory, StampHistoryItem and StampHistoryViewModel.historyItems are nowhere (its StampLog is the build's Coupon2, without deleted flag or group name); 13's MenuActivity.loadedStoreCode/loadJob, LoadAction and MenuViewModel.currentLocation are nowhere
            case 12: {
                ObservableBoolean historyItems = ((com.cylador.foodproapp.syvavia.ui.membership.stamp.history.StampHistoryViewModel) owner).historyItems;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                o1_2.e(result);
                try {
                    Iterable logs = ((membershipdata.StampHistory) value).logs;
                    ArrayList visibleLogs = new ArrayList<>();
                    for (Object element : logs) {
                        // Deleted stamp logs are hidden before grouping.
                        if (!((membershipdata.StampLog) element).deleted) {
                            visibleLogs.add(element);
                        }
                    }
                    Iterable sorted = CollectionUtils.sortedBy(visibleLogs, new com.cylador.foodproapp.syvavia.ui.gift.menu.MenuComparators(19));
                    ArrayList dateLabels = new ArrayList<>();
                    for (membershipdata.StampLog log : (Iterable<membershipdata.StampLog>) sorted) {
                        dateLabels.add(log.getDateLabel());
                    }
                    List sortedDates = CollectionUtils.sortedBy(CollectionUtils.distinct(dateLabels),
                            new com.cylador.foodproapp.syvavia.ui.gift.menu.MenuComparators(20));
                    ArrayList items = new ArrayList<>();
                    for (String date : (List<String>) sortedDates) {
                        ArrayList sameDate = new ArrayList<>();
                        for (Object element : sorted) {
                            if (((membershipdata.StampLog) element).getDateLabel().equals(date)) {
                                sameDate.add(element);
                            }
                        }
                        Iterable sortedSameDate = CollectionUtils.sortedBy(sameDate,
                                new com.cylador.foodproapp.syvavia.ui.gift.menu.MenuComparators(21));
                        ArrayList groupNames = new ArrayList<>();
                        // Group names are collected from all visible logs, not just this date.
                        // Groups that have no log on this date give no item, because of the
                        // isEmpty check below.
                        for (membershipdata.StampLog log : (Iterable<membershipdata.StampLog>) sorted) {
                            String groupName = log.getGroupName();
                            if (groupName != null) {
                                groupNames.add(groupName);
                            }
                        }
                        Iterable distinctGroupNames = CollectionUtils.distinct(groupNames);
                        EmptyLists empty = EmptyLists.INSTANCE;
                        // Each date starts with a header item holding an empty list, followed by
                        // one item per group that has logs on that date.
                        items.add(new membershipitem.StampHistoryItem(date, empty));
                        ArrayList groupItems = new ArrayList<>();
                        for (String groupName : (Iterable<String>) distinctGroupNames) {
                            ArrayList matches = new ArrayList<>();
                            for (Object element : sortedSameDate) {
                                if (Intrinsics.areEqual(((membershipdata.StampLog) element).getGroupName(), groupName)) {
                                    matches.add(element);
                                }
                            }
                            List sortedMatches = CollectionUtils.sortedBy(matches,
                                    new com.cylador.foodproapp.syvavia.ui.gift.menu.MenuComparators(22));
                            membershipitem.StampHistoryItem item;
                            if (!sortedMatches.isEmpty()) {
                                item = new membershipitem.StampHistoryItem(date, sortedMatches);
                            } else {
                                item = null;
                            }
                            if (item != null) {
                                groupItems.add(item);
                            }
                        }
                        if (!groupItems.isEmpty()) {
                            items.addAll(groupItems);
                        }
                    }
                    if (!Intrinsics.areEqual(historyItems.getValue(), items)) {
                        historyItems.setValue(items);
                    }
                } catch (Throwable e) {
                    LLog.e(e);
                }
                return Unit.INSTANCE;
            }
            case 13: {
                member.SelectedStore store = (member.SelectedStore) value;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                o1_2.e(result);
                MenuActivity activity = (MenuActivity) owner;
                int requestCode = MenuActivity.requestCode;
                Location location = (Location) activity.getViewModel().currentLocation.flow.getValue();
                Position position;
                if (location != null) {
                    double latitude = location.getLatitude();
                    double longitude = location.getLongitude();
                    position = new Position(latitude, longitude);
                } else {
                    // With no known location, a default position is used.
                    position = new Position(0, 0, 3, null);
                }
                // With no store selected, the loaded store code is reset, so picking any store
                // later reloads the menu.
                if (store.isNone()) {
                    activity.loadedStoreCode = 0;
                } else if (activity.loadedStoreCode != store.storeCode) {
                    // Restart loading for the newly selected store
                    Job loadJob = activity.loadJob;
                    if (loadJob != null) {
                        // The previous load is cancelled so that results for an older store cannot
                        // overwrite the new one.
                        loadJob.cancel(null);
                    }
                    activity.loadJob = coroutines.CoroutineBuilders.launch(LifecycleScopes.getLifecycleScope(activity), null, null,
                            new com.cylador.foodproapp.syvavia.ui.membership.point.refund.withdraw.LoadAction(activity, store,
                            position, null, 2), 3);
                }
                return Unit.INSTANCE;
            }
*/
            // Case 14, the menu detail's add-on lists follow the order setting (the chosen store): both
            // adapters take it as their config, keeping their rows (MenuDetailAdapter.updateConfig and
            // MenuDetailSectionAdapter.updateRecommend are this decompile's load calls)
            case 14: {
                app.model.Config2 store = (app.model.Config2) value;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(result);
                MenuDetailActivity activity = (MenuDetailActivity) owner;
                com.cylador.foodproapp.syvavia.ui.menu.detail.MenuDetailAdapter.updateConfig(activity.addOnAdapter, store, null, null, 6);
                com.cylador.foodproapp.syvavia.ui.menu.detail.MenuDetailSectionAdapter.updateRecommend(activity.recommendAdapterSection, store, null, null, 6);
                return Unit.INSTANCE;
            }
            // Case 15, the menu detail's login handed to its login repository (OrderRepository.updateLogin)
            case 15: {
                Login login = (Login) value;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(result);
                return ((com.cylador.foodproapp.syvavia.ui.menu.detail.MenuDetailViewModel) owner).loginRepository.updateLogin(login);
            }
            // Case 16, the chosen menus as order rows (app.menu.Menu, ids from the shared counter)
            case 16: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(result);
                Iterable items = (List) value;
                kotlin.jvm.internal.Ref.LongRef counter = (kotlin.jvm.internal.Ref.LongRef) owner;
                int size = kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, 10);
                ArrayList list = new ArrayList<>(size);
                for (VisibleItem visibleItem : (Iterable<VisibleItem>) items) {
                    // Cart ids are taken from the shared counter in sequence, so ids stay unique
                    // across calls that share it.
                    long cartId = counter.element++;
                    app.menu.MenuItem item = visibleItem.item;
                    int quantity = visibleItem.ice;
                    list.add(new app.menu.Menu(cartId, item, quantity, false, false, null, null, 1016).toOrderItem());
                }
                return list;
            }
/* Case 17, aside: nothing launches it; LoadResult.state, format.PriceRules/PriceFormatter, MenuItem.getPriceInfo and CartMenu.calculate are nowhere
            case 17:
                return summarizePrices(result);
*/
            // Case 18, the nutrition sheet merges the menu's nutrition rows
            case 18:
                return updateNutrition(result);
/* Cases 19 and 20, aside: second decompiles of the category and grid pages (the tree's CategoryViewModel/GridViewModel and their load parameters hold no sections, menus, groups, banners or filter); no page shows them; launchers StampActionLambda 7 and 8, aside
            case 19:
                return updateCategory(result);
            case 20:
                return updateGrid(result);
*/
            // Cases 21 and 23, the group and section pages hand the chosen store to their adapters (GridMenuLoader)
            case 21: {
                app.model.Config2 store = (app.model.Config2) value;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(result);
                com.cylador.foodproapp.syvavia.ui.menu.pager.grid.GridMenuLoader.load(((com.cylador.foodproapp.syvavia.ui.menu.pager.group.MenuGroupFragment) owner).storeLoader,
                        store, null, null, null, 14);
                return Unit.INSTANCE;
            }
            // Case 22, the group page's sections with the groups and banners of their menus
            case 22:
                return updateGroup(result);
            // Cases 21 and 23, the group and section pages hand the chosen store to their adapters (GridMenuLoader)
            case 23: {
                app.model.Config2 store = (app.model.Config2) value;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(result);
                com.cylador.foodproapp.syvavia.ui.menu.pager.grid.GridMenuLoader.load(((com.cylador.foodproapp.syvavia.ui.menu.pager.section.MenuListSectionFragment) owner).menuLoader,
                        0, store, null, null, null, 29);
                return Unit.INSTANCE;
            }
            // Case 24, the section page's rows, divisions, likes and release coupons
            case 24:
                return updateSection(result);
            // Case 25, the menu search dialog's chosen features kept to the store's
            case 25:
                return updateSelectedFeatures(result);
            // Case 26, the menu search dialog's suggestions
            case 26:
                return updateSearchItems(result);
            // Case 27, the whole-menu page's menus
            case 27:
                return updateTotal(result);
            // Case 28, the more tab's member name: the profile's name, else the phone's last digits
            case 28: {
                app.model.Profile2 profile = (app.model.Profile2) value;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(result);
                return profile.displayName(((com.cylador.foodproapp.syvavia.ui.more.MoreViewModel) owner).getAppRepository().getSession().getPhoneNumber());
            }
            default: {
                app.model.Profile2 profile = (app.model.Profile2) value;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(result);
                boolean isLogin = profile.isValid();
                ConfigActivity activity = (ConfigActivity) owner;
                repository.SnsRepository snsRepository = activity.snsRepository;
                if (snsRepository == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("snsRepository");
                    throw null;
                }
                int type = profile.type;
                // Find whether the account of this type is currently connected
                if (type != 2) {
                    if (type == 3) {
                        enabled = com.navercorp.nid.NaverIdLoginSDK.getState() == com.navercorp.nid.oauth.NidOAuthLoginState.OK;
                    }
                } else {
                    com.kakao.sdk.auth.TokenManagerProvider tokens = com.kakao.sdk.auth.TokenManagerProvider.getInstance();
                    if (tokens.getManager().getToken() != null) {
                        enabled = true;
                    }
                }
                // Sign-in starts only when the profile's login state and the connection state
                // disagree; the profile's login state picks which provider flow runs.
                if (isLogin != enabled) {
                    if (profile.isValid()) {
                        activity.initiateKaKao(type);
                    } else {
                        activity.initiateNaver();
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Used by cases whose input is known when the coroutine is built; create passes the value and
     * owner on to each new run.
     */
    public UiSuspendAction(Object value, Object owner, Continuation completion, int caseId) {
        super(2, completion);
        this.caseId = caseId;
        this.value = value;
        this.owner = owner;
    }
}
