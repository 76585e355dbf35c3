package com.cylador.foodproapp.syvavia.ui.gift.menu;

import com.cylador.foodproapp.syvavia.data.membership.Coupon;
import com.cylador.foodproapp.syvavia.ui.home.ContentBadgeParameter;
import com.cylador.foodproapp.syvavia.ui.home.ContentParameter;
import com.cylador.foodproapp.syvavia.ui.home.ContentSimpleParameter;
import com.cylador.foodproapp.syvavia.ui.home.ContentStoreParameter;
import com.cylador.foodproapp.syvavia.ui.home.HeaderMembershipParameter;
import com.cylador.foodproapp.syvavia.ui.home.HeaderShortcutParameter;
import com.cylador.foodproapp.syvavia.ui.home.HomeViewModel;
import kotlin.ResultKt;
// Case 0's sort (the gift menu's, which GiftMenuFilterParameter holds)
import r8.SortOption;
/* Imports of the cases aside below (their sorting.SortOption and MenuTab written nowhere)
import com.cylador.foodproapp.syvavia.ui.menu.pager.category.CategoryLoadParameter;
import com.cylador.foodproapp.syvavia.ui.menu.pager.category.CategorySourceParameter;
import com.cylador.foodproapp.syvavia.ui.menu.pager.grid.GridLoadParameter;
import com.cylador.foodproapp.syvavia.ui.menu.pager.grid.GridSourceParameter;
import com.cylador.foodproapp.syvavia.ui.menu.pager.section.SectionLoadParameter;
import com.cylador.foodproapp.syvavia.ui.menu.pager.section.SectionSourceParameter;
import com.cylador.foodproapp.syvavia.ui.menu.total.TotalLoadParameter;
import com.cylador.foodproapp.syvavia.ui.menu.total.TotalSourceParameter;
import sorting.MenuTab;
import sorting.SortOption;
*/

import app.creators.Badge;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import app.core2.TextJoiner;
import app.model.Config2;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function4;
import home.model.HomeEti;
import home.model.HomeInteractive;
import home.model.HomeViewHeader;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.membership2.Benefit;
import common.DateFormats;
import app.store.StoreLoad;
import helpers.NumberParser;
import kotlin.Unit;

import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * One suspend lambda class serves eight different four-argument combine steps; the kind value
 * chosen at construction decides which arguments are expected and which parameter object is built.
 */
public final class CombineFiltersFunction extends SuspendLambda implements kotlin.jvm.functions.Function5<Object, Object, Object, Object, Object, Object> {
    /**
     * The four fields hold the arguments between invoke and invokeSuspend; what each one holds
     * depends on kind, so the casts in both methods must match.
     */
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public final int kind;

    /**
     * Kind 7 and any value outside 0 to 6 fall through to the default branches in both methods.
     */
    public CombineFiltersFunction(int arity, Continuation completion, int kind) {
        super(arity, completion);
        this.kind = kind;
    }

    /**
     * Each call builds a fresh instance with the same kind, so one instance's fields are never
     * reused across calls. The body then runs directly through invokeSuspend.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object continuation) {
        switch (kind) {
            // The gift menu filter (the gift menu page's filters in one parameter, GiftMenuViewModel's combine)
            case 0:
                {
                    List menus = (List) p1;
                    List categories = (List) p2;
                    String keyword = (String) p3;
                    SortOption sortOption = (SortOption) p4;
                    // The arity passed here is 5: four values plus the continuation.
                    CombineFiltersFunction function = new CombineFiltersFunction(5, (Continuation) continuation, 0);
                    function.first = menus;
                    function.second = categories;
                    function.third = keyword;
                    function.fourth = sortOption;
                    return function.invokeSuspend(Unit.INSTANCE);
                }
            case 1:
                {
                    List contents = (List) p1;
                    ContentBadgeParameter badgeParameter = (ContentBadgeParameter) p2;
                    ContentStoreParameter storeParameter = (ContentStoreParameter) p3;
                    ContentSimpleParameter simpleParameter = (ContentSimpleParameter) p4;
                    CombineFiltersFunction function = new CombineFiltersFunction(5, (Continuation) continuation, 1);
                    function.first = contents;
                    function.second = badgeParameter;
                    function.third = storeParameter;
                    function.fourth = simpleParameter;
                    return function.invokeSuspend(Unit.INSTANCE);
                }
            case 2:
                {
                    List statues = (List) p1;
                    List orders = (List) p2;
                    List indexes = (List) p3;
                    List histories = (List) p4;
                    CombineFiltersFunction function = new CombineFiltersFunction(5, (Continuation) continuation, 2);
                    function.first = statues;
                    function.second = orders;
                    function.third = indexes;
                    function.fourth = histories;
                    return function.invokeSuspend(Unit.INSTANCE);
                }
            // Here the shortcut list goes into first and the interactive state into second, unlike
            // the argument order. The case 3 branch of invokeSuspend reads them back the same way,
            // so both places must change together.
            case 3:
                {
                    HomeInteractive interactive = (HomeInteractive) p1;
                    HeaderMembershipParameter membershipParameter = (HeaderMembershipParameter) p2;
                    List shortcuts = (List) p3;
                    HeaderShortcutParameter shortcutParameter = (HeaderShortcutParameter) p4;
                    CombineFiltersFunction function = new CombineFiltersFunction(5, (Continuation) continuation, 3);
                    function.second = interactive;
                    function.third = membershipParameter;
                    function.first = shortcuts;
                    function.fourth = shortcutParameter;
                    return function.invokeSuspend(Unit.INSTANCE);
                }
            /* The menu pages' filters (cases 4-7), aside: nothing in the tree constructs kinds 4-7 (only HomeViewModel builds this class, kinds 1-3); sorting.MenuTab, sorting.SortOption, SectionSourceParameter and TotalSourceParameter are written nowhere, the tree's Section/TotalLoadParameter are abstract and its source parameters lack categories, menus, filters
            case 4:
                {
                    Config2 config = (Config2) p1;
                    MenuTab menuTab = (MenuTab) p2;
                    CategorySourceParameter source = (CategorySourceParameter) p3;
                    SortOption sortOption = (SortOption) p4;
                    CombineFiltersFunction function = new CombineFiltersFunction(5, continuation, 4);
                    function.first = config;
                    function.second = menuTab;
                    function.third = source;
                    function.fourth = sortOption;
                    return function.invokeSuspend(Unit.INSTANCE);
                }
            case 5:
                {
                    Config2 config = (Config2) p1;
                    MenuTab menuTab = (MenuTab) p2;
                    GridSourceParameter source = (GridSourceParameter) p3;
                    SortOption sortOption = (SortOption) p4;
                    CombineFiltersFunction function = new CombineFiltersFunction(5, continuation, 5);
                    function.first = config;
                    function.second = menuTab;
                    function.third = source;
                    function.fourth = sortOption;
                    return function.invokeSuspend(Unit.INSTANCE);
                }
            case 6:
                {
                    Config2 config = (Config2) p1;
                    MenuTab menuTab = (MenuTab) p2;
                    SectionSourceParameter source = (SectionSourceParameter) p3;
                    SortOption sortOption = (SortOption) p4;
                    CombineFiltersFunction function = new CombineFiltersFunction(5, continuation, 6);
                    function.first = config;
                    function.second = menuTab;
                    function.third = source;
                    function.fourth = sortOption;
                    return function.invokeSuspend(Unit.INSTANCE);
                }
            // This branch handles kind 7 and every other value not matched above.
            default:
                {
                    Config2 config = (Config2) p1;
                    MenuTab menuTab = (MenuTab) p2;
                    TotalSourceParameter source = (TotalSourceParameter) p3;
                    SortOption sortOption = (SortOption) p4;
                    CombineFiltersFunction function = new CombineFiltersFunction(5, continuation, 7);
                    function.first = config;
                    function.second = menuTab;
                    function.third = source;
                    function.fourth = sortOption;
                    return function.invokeSuspend(Unit.INSTANCE);
                }
            */
            default:
                throw new IllegalStateException("CombineFiltersFunction kind " + kind + " is not in the build");
        }
    }

    /**
     * Every branch returns its result at once without suspending. The result argument is passed to
     * o1_2.e before the stored values are used.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        switch (kind) {
            // The gift menu filter
            case 0:
                {
                    List menus = (List) first;
                    List categories = (List) second;
                    String keyword = (String) third;
                    SortOption sortOption = (SortOption) fourth;
                    ResultKt.throwOnFailure(result);
                    // The menu list must not be null. Categories, keyword and sort option are
                    // passed through unchecked.
                    Intrinsics.checkNotNull(menus);
                    return new GiftMenuFilterParameter(menus, categories, keyword, sortOption);
                }
            case 1:
                {
                    // The badge, store and simple parameters are dereferenced below, so none of
                    // them may be null.
                    List contents = (List) first;
                    ContentBadgeParameter badgeParameter = (ContentBadgeParameter) second;
                    ContentStoreParameter storeParameter = (ContentStoreParameter) third;
                    ContentSimpleParameter simpleParameter = (ContentSimpleParameter) fourth;
                    ResultKt.throwOnFailure(result);
                    Badge badge = badgeParameter.badge;
                    List quests = badgeParameter.quests;
                    List statues = simpleParameter.statues;
                    List orders = simpleParameter.simpleOrders;
                    List indexes = simpleParameter.simpleIndexes;
                    StoreLoad storeLoad = storeParameter.storeLoad;
                    List bookmarkIds = storeParameter.bookmarkIds;
                    List frequencyIds = storeParameter.frequencyIds;
                    List histories = simpleParameter.histories;
                    // The fields are flattened into one object in constructor order. The histories
                    // come from the simple parameter even though they are read last.
                    return new ContentParameter(contents, badge, quests, statues, orders, indexes, storeLoad, bookmarkIds, frequencyIds, histories);
                }
            case 2:
                {
                    List statues = (List) first;
                    List orders = (List) second;
                    List indexes = (List) third;
                    List histories = (List) fourth;
                    ResultKt.throwOnFailure(result);
                    return new ContentSimpleParameter(statues, orders, indexes, histories);
                }
            case 3:
                {
                    HomeInteractive interactive = (HomeInteractive) second;
                    HeaderMembershipParameter membershipParameter = (HeaderMembershipParameter) third;
                    List shortcuts = (List) first;
                    HeaderShortcutParameter shortcutParameter = (HeaderShortcutParameter) fourth;
                    ResultKt.throwOnFailure(result);
                    // The coupon list must not be null, but it may be empty.
                    List coupons = membershipParameter.coupons;
                    // Shortest expiration duration among the coupons, or -1 when there are none
                    Iterator iterator = coupons.iterator();
                    Integer minDuration;
                    if (!iterator.hasNext()) {
                        minDuration = null;
                    } else {
                        int expirationDuration = ((Coupon) iterator.next()).getExpirationDuration();
                        minDuration = Integer.valueOf(expirationDuration);
                        while (iterator.hasNext()) {
                            int nextDuration = ((Coupon) iterator.next()).getExpirationDuration();
                            Integer candidate = Integer.valueOf(nextDuration);
                            if (minDuration.compareTo(candidate) > 0) {
                                minDuration = candidate;
                            }
                        }
                    }
                    // An empty coupon list gives -1, which falls outside the labelled range below
                    // and yields an empty label.
                    int daysLeft = minDuration != null ? minDuration.intValue() : -1;
                    // The key is today's formatted date joined by an underscore to the benefit
                    // count, for example "<date>_3". It therefore changes daily and whenever the
                    // count changes.
                    String stampKey = TextJoiner.join("_", DateFormats.dateFormat.format(new Date()), String.valueOf(membershipParameter.benefit.getCount()));
                    Benefit benefit = membershipParameter.benefit;
                    String expirationLabel;
                    // Only a nearest expiry of 0 to 9 days gets a label. Zero and one get fixed
                    // texts, and 2 to 9 get a formatted text with the number, for example 3.
                    // Negative values and values of 10 or more get an empty string.
                    if (daysLeft >= 0 && daysLeft < 10) {
                        if (daysLeft != 0) {
                            if (daysLeft != 1) {
                                expirationLabel = "\ub9cc\ub8cc D-" + daysLeft;
                            } else {
                                expirationLabel = "\ub0b4\uc77c \ub9cc\ub8cc";
                            }
                        } else {
                            expirationLabel = "\uc624\ub298 \ub9cc\ub8cc";
                        }
                    } else {
                        expirationLabel = "";
                    }
                    // The stamp badge flag is true whenever the stored key differs from today's
                    // key. When the profile flag eti is off, each call picks a random animation id
                    // from HomeViewModel.ANIMATION_RES_IDS, so repeated emissions can show
                    // different animations.
                    return new HomeViewHeader(interactive, benefit, expirationLabel, shortcuts, shortcutParameter.giftBadge, !Intrinsics.areEqual(membershipParameter.stampExpectedBadgeDateCount, stampKey), shortcutParameter.ranking, shortcutParameter.profile.eti ? new HomeEti(shortcutParameter.profile.image, 0) : new HomeEti("", ((Number) CollectionsKt.random(HomeViewModel.ANIMATION_RES_IDS, kotlin.random.Random.Default)).intValue()), true, shortcutParameter.qrBadge, shortcutParameter.badge);
                }
            /* The menu pages' filters (cases 4-7), aside: nothing in the tree constructs kinds 4-7 (only HomeViewModel builds this class, kinds 1-3); sorting.MenuTab, sorting.SortOption, SectionSourceParameter and TotalSourceParameter are written nowhere, the tree's Section/TotalLoadParameter are abstract and its source parameters lack categories, menus, filters
            case 4:
                {
                    Config2 config = (Config2) first;
                    MenuTab menuTab = (MenuTab) second;
                    CategorySourceParameter source = (CategorySourceParameter) third;
                    SortOption sortOption = (SortOption) fourth;
                    ResultKt.throwOnFailure(result);
                    // Categories, menus and filters are unpacked from the source object. The
                    // source must not be null.
                    return new CategoryLoadParameter(config, menuTab, source.categories, source.menus, source.filters, sortOption);
                }
            case 5:
                {
                    Config2 config = (Config2) first;
                    MenuTab menuTab = (MenuTab) second;
                    GridSourceParameter source = (GridSourceParameter) third;
                    SortOption sortOption = (SortOption) fourth;
                    ResultKt.throwOnFailure(result);
                    return new GridLoadParameter(config, menuTab, source.categories, source.menus, source.filters, sortOption);
                }
            case 6:
                {
                    Config2 config = (Config2) first;
                    MenuTab menuTab = (MenuTab) second;
                    SectionSourceParameter source = (SectionSourceParameter) third;
                    SortOption sortOption = (SortOption) fourth;
                    ResultKt.throwOnFailure(result);
                    return new SectionLoadParameter(config, menuTab, source.categories, source.menus, source.filters, sortOption);
                }
            default:
                {
                    Config2 config = (Config2) first;
                    MenuTab menuTab = (MenuTab) second;
                    TotalSourceParameter source = (TotalSourceParameter) third;
                    SortOption sortOption = (SortOption) fourth;
                    ResultKt.throwOnFailure(result);
                    return new TotalLoadParameter(config, menuTab, source.categories, source.menus, source.filters, sortOption);
                }
            */
            default:
                throw new IllegalStateException("CombineFiltersFunction kind " + kind + " is not in the build");
        }
    }
}
