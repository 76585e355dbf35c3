/*
 * One suspend lambda that takes three lists; its variant chooses what to compute. Variant 0
 * concatenates the lists and variant 1 builds a HomeViewFooter. Variant 2 collects menu ids of
 * carts whose group key is selected, and variant 3 checks whether all carts are selected. The
 * remaining variants build source-parameter objects. invoke makes a fresh instance with the same
 * variant, stores the three arguments and runs invokeSuspend at once; no branch suspends, so each
 * call returns its result directly.
 */
package com.cylador.foodproapp.syvavia.ui.home;

import app.menu.Cart;
import com.cylador.foodproapp.syvavia.ui.menu.pager.category.CategorySourceParameter;
import com.cylador.foodproapp.syvavia.ui.menu.pager.grid.GridSourceParameter;
// The decompile's SectionSourceParameter, SearchResultSourceParameter and TotalSourceParameter are
// the SourceParameter of ui.menu.pager.section, ui.menu.search.result and ui.menu.total (one simple name:
// named in full in variants 6 to 8)

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import home.model.HomeViewFooter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class SearchKeywordContinuation extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    /**
     * Input lists set by invoke. Variants 2 and 3 read first and second as lists of Cart and third
     * as the selected group keys.
     */
    public List first;
    public List second;
    public List third;
    /**
     * Chooses the branch in both methods: 0 to 7 are explicit, and 8 or any other value goes to
     * the default branch.
     */
    public final int variant;

    /**
     * i is the arity given to SuspendLambda. invoke always passes 4: three values plus the
     * continuation.
     */
    public SearchKeywordContinuation(int i, Continuation continuation, int i2) {
        super(i, continuation);
        this.variant = i2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0:
                List list = this.first;
                List list2 = this.second;
                List list3 = this.third;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if obj carries a failure, so branch logic never runs on a failed
                // resume. Every branch starts this way.
                kotlin.ResultKt.throwOnFailure(obj);
                // Variant 0 joins first, second and third in that order through aj.n_2.O, then
                // hands the combined list to aj.n_2.s.
                // (aj.n_2.s, a minified list function, is taken as the plain copy of the joined list)
                return kotlin.collections.CollectionsKt.toList(kotlin.collections.CollectionsKt.plus((java.util.Collection) kotlin.collections.CollectionsKt.plus((java.util.Collection) list, (Iterable) list2), (Iterable) list3));
            case 1:
                List list4 = this.first;
                List list5 = this.second;
                List list6 = this.third;
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                // Passes the three lists unchanged, in order, to HomeViewFooter.
                return new HomeViewFooter(list4, list5, list6);
            case 2:
                // Variant 2 returns the menu ids of the selected carts in first, followed by those
                // of the selected carts in second.
                Iterable iterable = this.first;
                List list7 = this.second;
                List list8 = this.third;
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                Intrinsics.checkNotNull(iterable);
                ArrayList arrayList = new ArrayList();
                for (Object obj2 : iterable) {
                    // contains compares with equals, so each cart costs one linear scan of third.
                    if (list8.contains(((Cart) obj2).getGroupKey())) {
                        arrayList.add(obj2);
                    }
                }
                ArrayList arrayList2 = new ArrayList();
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    // Flattens each selected cart's menuIds in cart order. Duplicate ids across
                    // carts are kept.
                    kotlin.collections.CollectionsKt.addAll(arrayList2, ((Cart) it.next()).menuIds);
                }
                Intrinsics.checkNotNull(list7);
                ArrayList arrayList3 = new ArrayList();
                for (Object obj3 : list7) {
                    if (list8.contains(((Cart) obj3).getGroupKey())) {
                        arrayList3.add(obj3);
                    }
                }
                ArrayList arrayList4 = new ArrayList();
                Iterator it2 = arrayList3.iterator();
                while (it2.hasNext()) {
                    kotlin.collections.CollectionsKt.addAll(arrayList4, ((Cart) it2.next()).menuIds);
                }
                // Example: first holds A (key g1, ids [1, 2]) and B (g2, [3]), second holds C (g1,
                // [4]), third is [g1]. The result is [1, 2, 4].
                return kotlin.collections.CollectionsKt.plus(arrayList2, arrayList4);
            case 3:
                List list9 = this.first;
                List list10 = this.second;
                List list11 = this.third;
                CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                Intrinsics.checkNotNull(list9);
                // Variant 3 returns true only when every cart in first and second has its group
                // key in third. Empty lists count as fully selected, so three empty lists give
                // true, while any cart with an empty third gives false.
                boolean z = true;
                if (!list9.isEmpty()) {
                    Iterator it4 = list9.iterator();
                    while (true) {
                        if (it4.hasNext()) {
                            if (!list11.contains(((Cart) it4.next()).getGroupKey())) {
                                // The first missing key in first returns false at once, and second
                                // is never scanned.
                                return Boolean.FALSE;
                            }
                        } else {
                            break;
                        }
                    }
                }
                Intrinsics.checkNotNull(list10);
                if (!list10.isEmpty()) {
                    Iterator it5 = list10.iterator();
                    while (true) {
                        if (it5.hasNext()) {
                            if (!list11.contains(((Cart) it5.next()).getGroupKey())) {
                                // A missing key in second stops the scan with false.
                                z = false;
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                }
                return Boolean.valueOf(z);
            case 4:
                List list12 = this.first;
                List list13 = this.second;
                List list14 = this.third;
                CoroutineSingletons coroutineSingletons5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                // Variants 4 to 8 only wrap the three lists, in order, in the source parameter of
                // the category, grid, section, search result or total pager.
                return new CategorySourceParameter(list12, list13, list14);
            case 5:
                List list15 = this.first;
                List list16 = this.second;
                List list17 = this.third;
                CoroutineSingletons coroutineSingletons6 = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                return new GridSourceParameter(list15, list16, list17);
            case 6:
                List list18 = this.first;
                List list19 = this.second;
                List list20 = this.third;
                CoroutineSingletons coroutineSingletons7 = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                return new com.cylador.foodproapp.syvavia.ui.menu.pager.section.SourceParameter(list18, list19, list20);
            case 7:
                List list21 = this.first;
                List list22 = this.second;
                List list23 = this.third;
                CoroutineSingletons coroutineSingletons8 = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                return new com.cylador.foodproapp.syvavia.ui.menu.search.result.SourceParameter(list21, list22, list23);
            // Reached for variant 8 and for any value above it.
            default:
                List list24 = this.first;
                List list25 = this.second;
                List list26 = this.third;
                CoroutineSingletons coroutineSingletons9 = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                return new com.cylador.foodproapp.syvavia.ui.menu.total.SourceParameter(list24, list25, list26);
        }
    }

    @Override // nj.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.variant) {
            case 0:
                SearchKeywordContinuation searchKeywordContinuation = new SearchKeywordContinuation(4, (Continuation) obj4, 0);
                searchKeywordContinuation.first = (List) obj;
                searchKeywordContinuation.second = (List) obj2;
                searchKeywordContinuation.third = (List) obj3;
                // Calls the body directly with Unit instead of scheduling it. This is possible
                // because no branch ever suspends.
                return searchKeywordContinuation.invokeSuspend(Unit.INSTANCE);
            case 1:
                SearchKeywordContinuation searchKeywordContinuation2 = new SearchKeywordContinuation(4, (Continuation) obj4, 1);
                searchKeywordContinuation2.first = (List) obj;
                searchKeywordContinuation2.second = (List) obj2;
                searchKeywordContinuation2.third = (List) obj3;
                return searchKeywordContinuation2.invokeSuspend(Unit.INSTANCE);
            case 2:
                SearchKeywordContinuation searchKeywordContinuation3 = new SearchKeywordContinuation(4, (Continuation) obj4, 2);
                searchKeywordContinuation3.first = (List) obj;
                searchKeywordContinuation3.second = (List) obj2;
                searchKeywordContinuation3.third = (List) obj3;
                return searchKeywordContinuation3.invokeSuspend(Unit.INSTANCE);
            case 3:
                SearchKeywordContinuation searchKeywordContinuation4 = new SearchKeywordContinuation(4, (Continuation) obj4, 3);
                searchKeywordContinuation4.first = (List) obj;
                searchKeywordContinuation4.second = (List) obj2;
                searchKeywordContinuation4.third = (List) obj3;
                return searchKeywordContinuation4.invokeSuspend(Unit.INSTANCE);
            case 4:
                SearchKeywordContinuation searchKeywordContinuation5 = new SearchKeywordContinuation(4, (Continuation) obj4, 4);
                searchKeywordContinuation5.first = (List) obj;
                searchKeywordContinuation5.second = (List) obj2;
                searchKeywordContinuation5.third = (List) obj3;
                return searchKeywordContinuation5.invokeSuspend(Unit.INSTANCE);
            case 5:
                SearchKeywordContinuation searchKeywordContinuation6 = new SearchKeywordContinuation(4, (Continuation) obj4, 5);
                searchKeywordContinuation6.first = (List) obj;
                searchKeywordContinuation6.second = (List) obj2;
                searchKeywordContinuation6.third = (List) obj3;
                return searchKeywordContinuation6.invokeSuspend(Unit.INSTANCE);
            case 6:
                SearchKeywordContinuation searchKeywordContinuation7 = new SearchKeywordContinuation(4, (Continuation) obj4, 6);
                searchKeywordContinuation7.first = (List) obj;
                searchKeywordContinuation7.second = (List) obj2;
                searchKeywordContinuation7.third = (List) obj3;
                return searchKeywordContinuation7.invokeSuspend(Unit.INSTANCE);
            case 7:
                SearchKeywordContinuation searchKeywordContinuation8 = new SearchKeywordContinuation(4, (Continuation) obj4, 7);
                searchKeywordContinuation8.first = (List) obj;
                searchKeywordContinuation8.second = (List) obj2;
                searchKeywordContinuation8.third = (List) obj3;
                return searchKeywordContinuation8.invokeSuspend(Unit.INSTANCE);
            default:
                // Any variant above 7 creates a copy with variant 8, which reaches the same
                // default branch.
                SearchKeywordContinuation searchKeywordContinuation9 = new SearchKeywordContinuation(4, (Continuation) obj4, 8);
                searchKeywordContinuation9.first = (List) obj;
                searchKeywordContinuation9.second = (List) obj2;
                searchKeywordContinuation9.third = (List) obj3;
                return searchKeywordContinuation9.invokeSuspend(Unit.INSTANCE);
        }
    }
}
