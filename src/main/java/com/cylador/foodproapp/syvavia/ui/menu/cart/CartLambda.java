package com.cylador.foodproapp.syvavia.ui.menu.cart;

import android.os.Bundle;
import android.os.Parcelable;

import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.data.membership.Coupon;
import com.cylador.foodproapp.syvavia.data.menu.ItemFeature;
import com.cylador.foodproapp.syvavia.data.rcp.RcpBenefit;
import com.cylador.foodproapp.syvavia.ui.ar.dessert.ARDessertActivity;
import com.cylador.foodproapp.syvavia.ui.gallery.GalleryPositionWork;
import com.cylador.foodproapp.syvavia.ui.menu.detail.MenuDetailActivity;
import com.cylador.foodproapp.syvavia.ui.menu.pager.MenuPagerFragment;
import com.cylador.foodproapp.syvavia.ui.menu.search.result.FragmentTask;
import com.cylador.foodproapp.syvavia.ui.menu.search.result.MenuSearchResultFragment;
import com.cylador.foodproapp.syvavia.ui.order.OrderActivity;
import com.cylador.foodproapp.syvavia.ui.order.coupon.syvavia.SyvaviaCouponListFragment;
import com.cylador.foodproapp.syvavia.ui.order.coupon.syvavia.CouponViewModel;
import com.google.ar.core.Config;
import com.google.ar.core.Session;
import com.lantevik.utils.LLog;

/* library copy (kotlinx-coroutines): the Job type of case 7, aside below
import hm.a1_2;
*/
import kotlinx.coroutines.Job;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlinx.coroutines.flow.MutableStateFlow;


import app.menu.VisibleItem;

import navigation.OrderNavigator;

import kotlin.jvm.functions.Function2;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.jvm.internal.Intrinsics;

import types.OrderType;

import app.store.Store;

import androidx.databinding.ViewDataBinding;

import kotlin.Pair;
import kotlin.Unit;

/**
 * One two-argument callback class whose behaviour is chosen by kind; target holds the object each
 * branch acts on and is cast to a different type per branch.
 */
public final class CartLambda implements Function2 {
    public final int kind;
    public final Object target;

    public CartLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Object result = null;
        Unit unit = Unit.INSTANCE;
        // Every branch except 5, 6 and 7 returns Unit; 5 and 6 return a position/length Pair or
        // null, and 7 returns the updated count.
        switch (kind) {
            case 0:
                {
                    CartActivity activity = (CartActivity) target;
                    OrderType orderType = (OrderType) first;
                    VisibleItem item = (VisibleItem) second;
                    // A null item means no menu was picked, so the order screen opens for the
                    // given order type instead of a menu detail.
                    if (item == null) {
                        int orderIndex = OrderActivity.DEFAULT_INDEX;
                        activity.startActivity(OrderNavigator.createIntent(activity, orderType));
                    } else {
                        int index = CartActivity.DEFAULT_INDEX;
                        try {
                            Store store = activity.getViewModel().store.getValue();
                            String storeName;
                            // A missing store or store name falls back to an empty string so the
                            // detail screen still opens.
                            if (store == null || (storeName = store.name) == null) {
                                storeName = "";
                            }
                            // The order type comes from the view model here, not from the callback
                            // argument.
                            OrderType value = activity.getViewModel().orderType.getValue();
                            int detailIndex = MenuDetailActivity.DEFAULT_INDEX;
                            util.MenuNavigator.openMenuDetail(activity, value, storeName, item);
                        } catch (Throwable e) {
                            LLog.e(e);
                        }
                    }
                    return unit;
                }
            case 1:
                {
                    MenuDetailActivity activity = (MenuDetailActivity) target;
                    OrderType orderType = (OrderType) first;
                    VisibleItem item = (VisibleItem) second;
                    if (item == null) {
                        int orderIndex = OrderActivity.DEFAULT_INDEX;
                        activity.startActivity(OrderNavigator.createIntent(activity, orderType));
                    } else {
                        activity.showItem(item);
                    }
                    return unit;
                }
            case 2:
                {
                    MenuPagerFragment fragment = (MenuPagerFragment) target;
                    String keyword = (String) first;
                    List features = (List) second;
                    Intrinsics.checkNotNullParameter(keyword, "keyword");
                    Intrinsics.checkNotNullParameter(features, "features");
                    try {
                        // Searching only happens when there is a keyword or at least one feature;
                        // both empty does nothing.
                        if (keyword.length() != 0 || !features.isEmpty()) {
                            androidx.navigation.NavBackStackEntry entry = androidx.navigation.fragment.FragmentKt.findNavController(fragment).getCurrentBackStackEntry();
                            // Navigate only while the pager is the current destination
                            if (entry != null && entry.getDestination().getId() == R.id.menu_pager) {
                                // The list is copied into a typed ItemFeature array because the
                                // bundle takes a Parcelable array.
                                ItemFeature[] featureArray = !features.isEmpty()
                                        ? (ItemFeature[]) features.toArray(new ItemFeature[0]) : new ItemFeature[0];
                                androidx.navigation.NavController navController = androidx.navigation.fragment.FragmentKt.findNavController(fragment);
                                Bundle bundle = new Bundle();
                                bundle.putString("WORD", keyword);
                                bundle.putParcelableArray("ITEM_FEATURE", (Parcelable[]) featureArray);
                                navController.navigate(R.id.action_pager_to_menu_search_result, bundle, null);
                            }
                        }
                    } catch (Throwable e) {
                        LLog.e(e);
                    }
                    return unit;
                }
            case 3:
                {
                    MenuSearchResultFragment fragment = (MenuSearchResultFragment) target;
                    String keyword = (String) first;
                    Collection features = (List) second;
                    Intrinsics.checkNotNullParameter(keyword, "keyword");
                    Intrinsics.checkNotNullParameter(features, "features");
                    try {
                        // A non-empty keyword takes priority; features are applied only when the
                        // keyword is empty.
                        if (keyword.length() > 0) {
                            MutableStateFlow keywordFlow = fragment.getViewModel().keyword;
                            Object current;
                            String updated;
                            // Compare-and-set loop: retries until the flow holds the new keyword
                            // without losing a concurrent update.
                            do {
                                current = keywordFlow.getValue();
                                updated = (String) current;
                                if (!Intrinsics.areEqual(updated, keyword)) {
                                    updated = keyword;
                                }
                            } while (!keywordFlow.compareAndSet(current, updated));
                            ViewDataBinding binding = fragment.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // Posted with a short delay so the follow-up task runs after the
                            // current frame.
                            binding.getRoot().postDelayed(new FragmentTask(fragment, 1), 10L);
                        } else if (!features.isEmpty()) {
                            MutableStateFlow featuresFlow = fragment.getViewModel().features;
                            Object current;
                            Collection updated;
                            do {
                                current = featuresFlow.getValue();
                                updated = (List) current;
                                if (!Intrinsics.areEqual(updated, features)) {
                                    updated = features;
                                }
                            } while (!featuresFlow.compareAndSet(current, updated));
                            ViewDataBinding binding = fragment.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding.getRoot().postDelayed(new FragmentTask(fragment, 2), 10L);
                        }
                    } catch (Throwable e) {
                        LLog.e(e);
                    }
                    return unit;
                }
            // The item coupon's menu sheet's answer (SyvaviaCouponListFragment.applyCoupon hands it to the sheet)
            case 4:
                {
                    SyvaviaCouponListFragment fragment = (SyvaviaCouponListFragment) target;
                    Coupon coupon = (Coupon) first;
                    Long itemId = (Long) second;
                    long itemIdValue = itemId;
                    Intrinsics.checkNotNullParameter(coupon, "coupon");
                    CouponViewModel couponViewModel = fragment.getViewModel();
                    MutableLiveData flag = couponViewModel.flag;
                    MutableLiveData benefitSource = couponViewModel.benefitSource;
                    // Only item coupons with a nonzero item id change the benefit; anything else
                    // leaves state untouched.
                    if (coupon.getItemCoupon() && itemIdValue != 0L) {
                        RcpBenefit base = (RcpBenefit) benefitSource.getValue();
                        if (base == null) {
                            // With no current benefit an empty one is built so the map merge below
                            // still has a base.
                            base = new RcpBenefit();
                        }
                        Map<Long, String> itemMap = base.getItemCouponIds();
                        LinkedHashMap remaining = new LinkedHashMap<>();
                        // Drop entries for this item and any other use of this coupon
                        for (Map.Entry entry : itemMap.entrySet()) {
                            if (((Number) entry.getKey()).longValue() != itemIdValue
                                    && !Intrinsics.areEqual(entry.getValue(), coupon.getId())) {
                                remaining.put(entry.getKey(), entry.getValue());
                            }
                        }
                        // The coupon is then mapped to this item, so each item and each coupon id
                        // appears at most once in the result.
                        Map merged = kotlin.collections.MapsKt.plus(remaining, new Pair(itemId, coupon.getId()));
                        RcpBenefit next = new RcpBenefit(base, merged);
                        // State and flag are updated only when the benefit really changed,
                        // avoiding redundant observer notifications.
                        if (!Intrinsics.areEqual(benefitSource.getValue(), next)) {
                            benefitSource.setValue(next);
                            Object current = flag.getValue();
                            Boolean no = Boolean.FALSE;
                            if (!Intrinsics.areEqual(current, no)) {
                                flag.setValue(no);
                            }
                        }
                    }
                    return unit;
                }
            /* library copy (kotlin-stdlib: StringsKt's DelimitedRangesSequence matcher of split/rangesDelimitedBy, on minified aj/em/tj names)
            case 5:
                {
                    // target is the list of string delimiters; returns the position and length of
                    // the first match at or after startIndex, or null.
                    List delimiters = (List) target;
                    CharSequence text = (CharSequence) first;
                    int startIndex = (Integer) second;
                    Intrinsics.checkNotNullParameter(text, "$this$DelimitedRangesSequence");
                    // Finds the first delimiter that occurs at or after startIndex
                    Pair match;
                    search: {
                        // A single delimiter uses a plain indexOf-style search instead of testing
                        // each delimiter at every position.
                        if (delimiters.size() == 1) {
                            String delimiter = (String) aj.n_2.W(delimiters);
                            int found = em.l_2.C(text, delimiter, startIndex, false, 4);
                            if (found >= 0) {
                                match = new Pair(found, delimiter);
                            } else {
                                match = null;
                            }
                        } else {
                            // A negative start index is clamped to 0.
                            int index = startIndex >= 0 ? startIndex : 0;
                            tj.e_2 indices = new tj.g_2(index, text.length(), 1);
                            int step = indices.c;
                            int last = indices.b;
                            // Strings use a direct region match; other CharSequences use the
                            // generic region comparison.
                            if (text instanceof String) {
                                if (step > 0 && index <= last || step < 0 && last <= index) {
                                    while (true) {
                                        Iterator iterator = delimiters.iterator();
                                        String candidate = null;
                                        // At each position the first delimiter in list order that
                                        // matches wins, so earlier entries take precedence over
                                        // longer later ones.
                                        while (iterator.hasNext()) {
                                            String delimiter = (String) iterator.next();
                                            if (em.t_2.j(0, index, delimiter.length(), delimiter, (String) text, false)) {
                                                candidate = delimiter;
                                                break;
                                            }
                                        }
                                        if (candidate != null) {
                                            match = new Pair(index, candidate);
                                            break search;
                                        }
                                        if (index == last) {
                                            break;
                                        }
                                        index += step;
                                    }
                                    match = null;
                                } else {
                                    match = null;
                                }
                            } else if (step > 0 && index <= last || step < 0 && last <= index) {
                                while (true) {
                                    Iterator iterator = delimiters.iterator();
                                    String candidate = null;
                                    while (iterator.hasNext()) {
                                        String delimiter = (String) iterator.next();
                                        if (em.l_2.J(delimiter, 0, text, index, delimiter.length(), false)) {
                                            candidate = delimiter;
                                            break;
                                        }
                                    }
                                    if (candidate != null) {
                                        match = new Pair(index, candidate);
                                        break search;
                                    }
                                    if (index == last) {
                                        break;
                                    }
                                    index += step;
                                }
                                match = null;
                            } else {
                                match = null;
                            }
                        }
                    }
                    if (match != null) {
                        Object position = match.a;
                        Integer length = ((String) match.b).length();
                        result = new Pair(position, length);
                    }
                    return result;
                }
            case 6:
                {
                    // Character delimiters always match with length 1.
                    char[] delimiters = (char[]) target;
                    CharSequence text = (CharSequence) first;
                    int startIndex = (Integer) second;
                    Intrinsics.checkNotNullParameter(text, "$this$DelimitedRangesSequence");
                    int found = em.l_2.D(text, delimiters, startIndex, false);
                    if (found >= 0) {
                        Integer position = found;
                        Integer length = 1;
                        result = new Pair(position, length);
                    }
                    return result;
                }
            */
            /* library copy (kotlinx-coroutines: SafeCollector's checkContext, the flow invariant check, on minified lm/dj/hm/mm names)
            case 7:
                {
                    // Checks that each context element seen during emission matches the
                    // collector's context; count tracks matched elements.
                    lm.t_2 collector = (lm.t_2) target;
                    int count = (Integer) first;
                    dj.g_2 element = (dj.g_2) second;
                    dj.h_2 key = element.getKey();
                    dj.g_2 collectElement = collector.b.I(key);
                    // For the Job element, the emitting job must resolve to the collector's job,
                    // or emission from another coroutine is rejected.
                    if (key == hm.s_2.b) {
                        a1_2 collectJob = (a1_2) collectElement;
                        a1_2 job = (a1_2) element;
                        // Walk up through scope coroutines to the job that emits
                        while (job != null) {
                            // Scope coroutines are skipped by following their parent handle until
                            // a non-scope job or the collector's job is reached.
                            if (job == collectJob || !(job instanceof mm.r_2)) {
                                result = job;
                                break;
                            }
                            mm.r_2 scope = (mm.r_2) job;
                            hm.k_2 handle = (hm.k_2) Job.b.get(scope);
                            if (handle != null) {
                                job = handle.getParent();
                                continue;
                            }
                            job = null;
                        }
                        if (result != collectJob) {
                            throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                                    + result + ", expected child of " + collectJob
                                    + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                                    .toString());
                        }
                        if (collectJob != null) {
                            // A null collector job adds nothing to the count, so the count only
                            // grows when a job is present.
                            count++;
                        }
                    } else if (element != collectElement) {
                        // Integer.MIN_VALUE marks a mismatched element so the total can no longer
                        // equal the expected size.
                        count = Integer.MIN_VALUE;
                    } else {
                        count++;
                    }
                    return count;
                }
                    */
            default:
                {
                    ARDessertActivity activity = (ARDessertActivity) target;
                    Session session = (Session) first;
                    Config config = (Config) second;
                    int index = ARDessertActivity.DEFAULT_INDEX;
                    Intrinsics.checkNotNullParameter(session, "session");
                    Intrinsics.checkNotNullParameter(config, "config");
                    // The AR setup work runs as a coroutine in the activity's lifecycle scope
                    // rather than inline in the callback.
                    kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                            new GalleryPositionWork(config, session, activity, null, 11));
                    return unit;
                }
        }
    }
}
