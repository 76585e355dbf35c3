/*
 * Bundles the coroutine bodies for ids 0 to 17 behind one SuspendLambda, and the $id fixed at
 * construction picks which body runs. A caller invokes it with one argument and a continuation.
 * invoke casts the argument to the type its case expects. create then copies the lambda with the
 * same $id and stores the argument in L$0. invokeSuspend runs the chosen body on L$0. No body
 * suspends, so each result comes back at once, whether a Position, a SearchMode, grouped adapters,
 * one element or the size of a list, or Unit after a log line.
 */
package com.cylador.foodproapp.syvavia.ui.history;

import android.location.Location;

import com.cylador.foodproapp.syvavia.data.common.Duration;
import com.cylador.foodproapp.syvavia.data.common.Position;
import com.cylador.foodproapp.syvavia.data.menu.ItemFeature;
import com.lantevik.utils.LLog;

import java.util.ArrayList;
import java.util.List;

import adapter.RecyclerAdapter;
import app.model.Config2;
/* The imports of the default, aside with it (holder.HistoryHolder, holder.BaseHistoryBinding: nowhere)
import holder.BaseHistoryBinding;
import holder.HistoryHolder;
*/
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import place.PlaceTypeMapper;
import search.SearchMode;
import app.remote.SortComparator;

// Several coroutine lambdas merged into one class; $id selects the body that runs.
public final class HistoryLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * $id is copied into each instance that create builds, so a copy runs the same body as the
     * lambda it came from.
     */
    public final int $id;
    /**
     * L$0 holds the argument passed to create, and invokeSuspend reads it back and casts it to the
     * type its case needs; cases 1 and 2 never read it.
     */
    public Object L$0;

    /**
     * i10 goes to SuspendLambda as the arity, which create always sets to 2 for the value and the
     * continuation; i11 becomes $id.
     */
    public HistoryLambda(int i10, Continuation continuation, int i11) {
        super(i10, continuation);
        this.$id = i11;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each case returns a new instance rather than reusing this one, so L$0 belongs to a
        // single call; any $id outside 0 to 17 falls to default and becomes id 18.
        switch (this.$id) {
            case 0:
                HistoryLambda duration = new HistoryLambda(2, continuation, 0);
                duration.L$0 = obj;
                return duration;
            case 1:
                HistoryLambda searchBar = new HistoryLambda(2, continuation, 1);
                searchBar.L$0 = obj;
                return searchBar;
            case 2:
                HistoryLambda searchBar2 = new HistoryLambda(2, continuation, 2);
                searchBar2.L$0 = obj;
                return searchBar2;
            case 3:
                HistoryLambda position = new HistoryLambda(2, continuation, 3);
                position.L$0 = obj;
                return position;
            case 4:
                HistoryLambda mapIndexed = new HistoryLambda(2, continuation, 4);
                mapIndexed.L$0 = obj;
                return mapIndexed;
            case 5:
                HistoryLambda index = new HistoryLambda(2, continuation, 5);
                index.L$0 = obj;
                return index;
            case 6:
                HistoryLambda maxByOrNull = new HistoryLambda(2, continuation, 6);
                maxByOrNull.L$0 = obj;
                return maxByOrNull;
            case 7:
                HistoryLambda maxByOrNull2 = new HistoryLambda(2, continuation, 7);
                maxByOrNull2.L$0 = obj;
                return maxByOrNull2;
            case 8:
                HistoryLambda index2 = new HistoryLambda(2, continuation, 8);
                index2.L$0 = obj;
                return index2;
            case 9:
                HistoryLambda maxByOrNull3 = new HistoryLambda(2, continuation, 9);
                maxByOrNull3.L$0 = obj;
                return maxByOrNull3;
            case 10:
                HistoryLambda index3 = new HistoryLambda(2, continuation, 10);
                index3.L$0 = obj;
                return index3;
            case 11:
                HistoryLambda maxByOrNull4 = new HistoryLambda(2, continuation, 11);
                maxByOrNull4.L$0 = obj;
                return maxByOrNull4;
            case 12:
                HistoryLambda maxByOrNull5 = new HistoryLambda(2, continuation, 12);
                maxByOrNull5.L$0 = obj;
                return maxByOrNull5;
            case 13:
                HistoryLambda index4 = new HistoryLambda(2, continuation, 13);
                index4.L$0 = obj;
                return index4;
            case 14:
                HistoryLambda index5 = new HistoryLambda(2, continuation, 14);
                index5.L$0 = obj;
                return index5;
            case 15:
                HistoryLambda size = new HistoryLambda(2, continuation, 15);
                size.L$0 = obj;
                return size;
            case 16:
                HistoryLambda pickup = new HistoryLambda(2, continuation, 16);
                pickup.L$0 = obj;
                return pickup;
            case 17:
                HistoryLambda searchMode = new HistoryLambda(2, continuation, 17);
                searchMode.L$0 = obj;
                return searchMode;
            default:
                // An id of 18 is built here, but invoke and invokeSuspend both throw
                // IllegalStateException for it.
                HistoryLambda any = new HistoryLambda(2, continuation, 18);
                any.L$0 = obj;
                return any;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each cast checks the argument against the type its body expects, so a wrong type fails
        // with ClassCastException before any body runs; the body's result is returned unchanged.
        switch (this.$id) {
            case 0:
                return ((HistoryLambda) create((Duration) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((HistoryLambda) create((String) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((HistoryLambda) create((String) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((HistoryLambda) create((Location) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((HistoryLambda) create((List) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((HistoryLambda) create((List) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 6:
                return ((HistoryLambda) create((List) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 7:
                return ((HistoryLambda) create((List) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 8:
                return ((HistoryLambda) create((List) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 9:
                return ((HistoryLambda) create((List) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 10:
                return ((HistoryLambda) create((List) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 11:
                return ((HistoryLambda) create((List) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 12:
                return ((HistoryLambda) create((List) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 13:
                return ((HistoryLambda) create((List) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 14:
                return ((HistoryLambda) create((List) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 15:
                return ((HistoryLambda) create((List) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 16:
                return ((HistoryLambda) create((Config2) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 17:
                return ((HistoryLambda) create((String) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                /* The default aside: nothing builds an id above 17 (its only user, FlowCollectorAdapter's takeWhile
                   kind, is constructed nowhere), and holder.HistoryHolder/BaseHistoryBinding are written nowhere: this type
                   test is their only use in the tree (no member, constructor or subclass), so nothing shows what they hold
                return ((HistoryLambda) create((HistoryHolder) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                */
                throw new IllegalStateException("case " + this.$id + " is not in the build");
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The obj parameter, the resumption value, is ignored: no case suspends, so each returns
        // its final result on the first call.
        int i10 = this.$id;
        Unit unit = Unit.INSTANCE;
        // i11 is the fallback 0 that cases 5 to 14 return when the list is too short.
        int i11 = 0;
        switch (i10) {
            case 0:
                Duration duration = (Duration) this.L$0;
                // Case 0 maps a Duration to whatever its period() returns.
                return duration.period();
            case 1:
                // Cases 1 and 2 ignore L$0, log a fixed line and return Unit.
                LLog.d("token = <hidden>");
                return unit;
            case 2:
                LLog.d("token=<hidden>");
                return unit;
            case 3:
                Location location = (Location) this.L$0;
                // A null Location still yields a Position, built from zeros, so collectors never
                // receive null; otherwise the latitude and longitude are copied as they are.
                return location != null ? new Position(location.getLatitude(), location.getLongitude()) : new Position(0, 0, 3, null);
            case 4: {
                // Case 4 turns a flat ItemFeature list into one RecyclerAdapter per non-empty
                // group, ordered by where each group first appears after sorting with
                // SortComparator(11).
                List<ItemFeature> list = (List) this.L$0;
                Iterable<ItemFeature> iterableSortedWith = CollectionsKt.sortedWith(list, new SortComparator(11));
                ArrayList arrayList = new ArrayList();
                for (ItemFeature feature : iterableSortedWith) {
                    String group = feature.getGroup();
                    // A group name of length 0 becomes null and is skipped, so items whose group
                    // is the empty string end up in no adapter.
                    if (group.length() == 0) {
                        group = null;
                    }
                    if (group != null) {
                        arrayList.add(group);
                    }
                }
                // distinct keeps the first occurrence of each group, so the sorted order decides
                // the adapter order; for example, sorted groups B, "", A, B give adapters B then
                // A.
                Iterable<String> iterableDistinct = CollectionsKt.distinct(arrayList);
                ArrayList arrayList2 = new ArrayList();
                for (String next : iterableDistinct) {
                    ArrayList arrayList3 = new ArrayList();
                    // Every group rescans the whole sorted list to collect its members, and the
                    // collected members are then sorted again with SortComparator(12).
                    for (Object obj2 : iterableSortedWith) {
                        if (Intrinsics.areEqual(((ItemFeature) obj2).getGroup(), next)) {
                            arrayList3.add(obj2);
                        }
                    }
                    List listSortedWith = CollectionsKt.sortedWith(arrayList3, new SortComparator(12));
                    // An adapter is made only for a non-empty group, and it gets the group name
                    // together with that group's sorted items.
                    RecyclerAdapter recyclerAdapter = !listSortedWith.isEmpty() ? new RecyclerAdapter(next, listSortedWith) : null;
                    if (recyclerAdapter != null) {
                        arrayList2.add(recyclerAdapter);
                    }
                }
                return arrayList2;
            }
            case 5:
                List list2 = (List) this.L$0;
                // Cases 5 to 14 each read one fixed index, 0 to 9, as an int and return 0 when the
                // list is shorter; for [7, 3], case 5 gives 7, case 6 gives 3 and case 7 gives 0.
                if (list2.size() > 0) {
                    // Elements must be Numbers, and intValue narrows wider values such as a Long.
                    i11 = ((Number) list2.get(0)).intValue();
                }
                return new Integer(i11);
            case 6:
                List list3 = (List) this.L$0;
                if (1 < list3.size()) {
                    i11 = ((Number) list3.get(1)).intValue();
                }
                return new Integer(i11);
            case 7:
                List list4 = (List) this.L$0;
                if (2 < list4.size()) {
                    i11 = ((Number) list4.get(2)).intValue();
                }
                return new Integer(i11);
            case 8:
                List list5 = (List) this.L$0;
                if (3 < list5.size()) {
                    i11 = ((Number) list5.get(3)).intValue();
                }
                return new Integer(i11);
            case 9:
                List list6 = (List) this.L$0;
                if (4 < list6.size()) {
                    i11 = ((Number) list6.get(4)).intValue();
                }
                return new Integer(i11);
            case 10:
                List list7 = (List) this.L$0;
                if (5 < list7.size()) {
                    i11 = ((Number) list7.get(5)).intValue();
                }
                return new Integer(i11);
            case 11:
                List list8 = (List) this.L$0;
                if (6 < list8.size()) {
                    i11 = ((Number) list8.get(6)).intValue();
                }
                return new Integer(i11);
            case 12:
                List list9 = (List) this.L$0;
                if (7 < list9.size()) {
                    i11 = ((Number) list9.get(7)).intValue();
                }
                return new Integer(i11);
            case 13:
                List list10 = (List) this.L$0;
                if (8 < list10.size()) {
                    i11 = ((Number) list10.get(8)).intValue();
                }
                return new Integer(i11);
            case 14:
                List list11 = (List) this.L$0;
                if (9 < list11.size()) {
                    i11 = ((Number) list11.get(9)).intValue();
                }
                return new Integer(i11);
            case 15:
                List list12 = (List) this.L$0;
                // Case 15 returns the list's size boxed as an Integer, counting every element
                // whatever its type.
                return new Integer(list12.size());
            case 16:
                Config2 config2 = (Config2) this.L$0;
                // Case 16 looks up a place type from the config's place code through
                // PlaceTypeMapper.
                return PlaceTypeMapper.fromCode(config2.place);
            case 17:
                String str3 = (String) this.L$0;
                // Only the exact empty string maps to SearchMode.Default; any other text, spaces
                // included, maps to SearchMode.Search.
                return str3.length() == 0 ? SearchMode.Default : SearchMode.Search;
            default:
                /* The default aside (see invoke): nothing builds id 18, and holder.HistoryHolder and
                   holder.BaseHistoryBinding are written nowhere (this type test is their only use)
                return Boolean.valueOf(!(((HistoryHolder) this.L$0) instanceof BaseHistoryBinding));
                */
                throw new IllegalStateException("case " + i10 + " is not in the build");
        }
    }
}
