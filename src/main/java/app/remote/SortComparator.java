/*
 * Orders elements by a rule picked from the sortType stored at construction: ascending by sort
 * value for menu options and item features, by index for coupon discounts, by enum ordinal, by
 * method name, by Long value and by view top, and descending by a Pair's second value or by view
 * elevation. Each compare call casts both arguments to the type its case expects, and ORDER_BY_ID
 * is one ready-made instance for Long values.
 */
package app.remote;

import android.view.View;

import com.cylador.foodproapp.syvavia.data.membership.CouponDiscount;
import com.cylador.foodproapp.syvavia.data.menu.ItemFeature;

import java.lang.reflect.Method;
import java.util.Comparator;

import androidx.core.view.ViewCompat;

import kotlin.Pair;
import kotlin.comparisons.ComparisonsKt;

/**
 * One comparator class for many element types; sortType picks the rule and the element type, so a
 * mismatched list throws ClassCastException. Types 3, 10, 17, 20 and 21 compared classes of
 * libraries that the release build had merged into this class; the libraries bring their own
 * comparators, so those types are not kept here.
 */
public final class SortComparator implements Comparator {

    /**
     * Shared instance of type 18, which orders boxed Long values ascending.
     */
    public static final SortComparator ORDER_BY_ID;
    /**
     * Set once at construction; compare switches on it at every call, so one instance suits only
     * one element type.
     */
    public final int sortType;

    public SortComparator(int i) {
        this.sortType = i;
    }

    static {
        int i = 18;
        ORDER_BY_ID = new SortComparator(i);
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        int i = 0;
        switch (this.sortType) {
            case 0:
                // Types 0, 2 and 16 pass the second values with the arguments swapped, giving
                // descending order: for (a,3) and (b,5), compareValues(5,3) is positive, so (b,5)
                // sorts first.
                i = ComparisonsKt.compareValues((Comparable) ((Pair) obj2).getSecond(), (Comparable) ((Pair) obj).getSecond());
                break;
            case 1:
                // compareValues puts a null key before any non-null one and otherwise uses the
                // values' own compareTo, so the ascending types keep nulls first.
                i = ComparisonsKt.compareValues(((app.menu.Option) obj).sort, ((app.menu.Option) obj2).sort);
                break;
            case 2:
                i = ComparisonsKt.compareValues((Comparable) ((Pair) obj2).getSecond(), (Comparable) ((Pair) obj).getSecond());
                break;
            case 4:
                i = ComparisonsKt.compareValues(((app.menu.MenuOption) obj).option.sort, ((app.menu.MenuOption) obj2).option.sort);
                break;
            case 5:
                i = ComparisonsKt.compareValues(((app.menu.MenuOption) obj).option.sort, ((app.menu.MenuOption) obj2).option.sort);
                break;
            case 6:
                i = ComparisonsKt.compareValues(((app.menu.MenuOption) obj).option.sort, ((app.menu.MenuOption) obj2).option.sort);
                break;
            case 7:
                i = ComparisonsKt.compareValues(((app.menu.Option) obj).sort, ((app.menu.Option) obj2).sort);
                break;
            case 8:
                i = ComparisonsKt.compareValues(((app.menu.Option) obj).sort, ((app.menu.Option) obj2).sort);
                break;
            case 9:
                View view = (View) obj;
                View view2 = (View) obj2;
                // Ascending by top edge: a view at top 10 comes before one at top 40 because 10 -
                // 40 is negative.
                i = view.getTop() - view2.getTop();
                break;
            case 11:
                i = ComparisonsKt.compareValues(((ItemFeature) obj).getSort(), ((ItemFeature) obj2).getSort());
                break;
            case 12:
                i = ComparisonsKt.compareValues(((ItemFeature) obj).getSort(), ((ItemFeature) obj2).getSort());
                break;
            case 13:
                // Orders enum constants by their declaration order.
                i = ComparisonsKt.compareValues(((Enum) obj).ordinal(), ((Enum) obj2).ordinal());
                break;
            case 14:
                i = ComparisonsKt.compareValues(((CouponDiscount) obj).getIndex(), ((CouponDiscount) obj2).getIndex());
                break;
            case 15:
                i = ComparisonsKt.compareValues(((CouponDiscount) obj).getIndex(), ((CouponDiscount) obj2).getIndex());
                break;
            case 16:
                i = ComparisonsKt.compareValues((Integer) ((Pair) obj2).getSecond(), (Integer) ((Pair) obj).getSecond());
                break;
            case 18:
                Long l = (Long) obj2;
                // Both values are unboxed, so a null element throws NullPointerException instead
                // of sorting.
                i = Long.compare(((Long) obj).longValue(), l.longValue());
                break;
            case 19:
                // Method names use String's case-sensitive ordering, so "Zeta" sorts before
                // "alpha".
                i = ComparisonsKt.compareValues(((Method) obj).getName(), ((Method) obj2).getName());
                break;
            // Every sortType without its own case, including 3, 10, 17, 20, 21 and any unknown
            // value, lands here and casts both elements to View.
            default:
                View view3 = (View) obj;
                View view4 = (View) obj2;
                float elevation = ViewCompat.getElevation(view3);
                float elevation2 = ViewCompat.getElevation(view4);
                // Descending by elevation: 8f against 2f gives -1 so the raised view comes first,
                // 2f against 8f gives 1, and equal elevations, or a NaN on either side, give 0.
                if (elevation <= elevation2) {
                    if (elevation < elevation2) {
                        i = 1;
                        break;
                    }
                } else {
                    i = -1;
                    break;
                }
                break;
        }
        return i;
    }
}
