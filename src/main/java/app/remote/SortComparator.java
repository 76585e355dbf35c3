package app.remote;

import android.view.View;

import com.cylador.foodproapp.syvavia.data.membership.CouponDiscount;
import com.cylador.foodproapp.syvavia.data.menu.ItemFeature;

import java.lang.reflect.Method;
import java.util.Comparator;
import java.util.WeakHashMap;

import kotlin.Pair;

/**
 * One comparator class for many element types; sortType picks the rule and the element type, so a
 * mismatched list throws ClassCastException.
 */
public final class SortComparator implements Comparator {

    public static final SortComparator ORDER_BY_ID;
    /**
     * Type 17 orders by the a field descending, then by b() descending on ties.
     */
    public static final SortComparator ORDER_BY_KEY = new SortComparator(17);
    public final int sortType;

    public SortComparator(int i) {
        this.sortType = i;
    }

    static {
        int i = 18;
        // Type 18 orders Long values ascending.
        ORDER_BY_ID = new SortComparator(i);
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        int i = 0;
        switch (this.sortType) {
            case 0:
                // Types 0, 2 and 16 swap the arguments, giving descending order.
                i = lc.f1_2.b((Comparable) ((zi.o_2) obj2).b, (Comparable) ((zi.o_2) obj).b);
                break;
            case 1:
                i = lc.f1_2.b(((app.menu.Option) obj).sort, ((app.menu.Option) obj2).sort);
                break;
            case 2:
                i = lc.f1_2.b((Comparable) ((zi.o_2) obj2).b, (Comparable) ((zi.o_2) obj).b);
                break;
            case 3:
                q1.e_2 item = (q1.e_2) obj;
                q1.e_2 item2 = (q1.e_2) obj2;
                // Subtraction can overflow for values far apart in sign; it is kept for the b
                // field of this type.
                i = item.b - item2.b;
                break;
            case 4:
                i = lc.f1_2.b(((app.menu.MenuOption) obj).option.sort, ((app.menu.MenuOption) obj2).option.sort);
                break;
            case 5:
                i = lc.f1_2.b(((app.menu.MenuOption) obj).option.sort, ((app.menu.MenuOption) obj2).option.sort);
                break;
            case 6:
                i = lc.f1_2.b(((app.menu.MenuOption) obj).option.sort, ((app.menu.MenuOption) obj2).option.sort);
                break;
            case 7:
                i = lc.f1_2.b(((app.menu.Option) obj).sort, ((app.menu.Option) obj2).sort);
                break;
            case 8:
                i = lc.f1_2.b(((app.menu.Option) obj).sort, ((app.menu.Option) obj2).sort);
                break;
            case 9:
                View view = (View) obj;
                View view2 = (View) obj2;
                // Orders views from top to bottom by their top coordinate.
                i = view.getTop() - view2.getTop();
                break;
            case 10:
                i = Integer.compare(((r1.f_2) obj).a, ((r1.f_2) obj2).a);
                break;
            case 11:
                i = lc.f1_2.b(((ItemFeature) obj).getSort(), ((ItemFeature) obj2).getSort());
                break;
            case 12:
                i = lc.f1_2.b(((ItemFeature) obj).getSort(), ((ItemFeature) obj2).getSort());
                break;
            case 13:
                i = lc.f1_2.b(((app.payment.PayType) obj).ordinal(), ((app.payment.PayType) obj2).ordinal());
                break;
            case 14:
                i = lc.f1_2.b(((CouponDiscount) obj).getIndex(), ((CouponDiscount) obj2).getIndex());
                break;
            case 15:
                i = lc.f1_2.b(((CouponDiscount) obj).getIndex(), ((CouponDiscount) obj2).getIndex());
                break;
            case 16:
                i = lc.f1_2.b((Integer) ((Pair) obj2).getSecond(), (Integer) ((Pair) obj).getSecond());
                break;
            case 17:
                nb.d_2 flag = (nb.d_2) obj2;
                nb.d_2 flag2 = (nb.d_2) obj;
                if (!flag2.a.equals(flag.a)) {
                    i = flag2.a.compareTo(flag.a);
                    break;
                } else {
                    i = Long.compare(flag2.b(), flag.b());
                    break;
                }
            case 18:
                Long l = (Long) obj2;
                i = Long.compare(((Long) obj).longValue(), l.longValue());
                break;
            case 19:
                i = lc.f1_2.b(((Method) obj).getName(), ((Method) obj2).getName());
                break;
            case 20:
                i = lc.f1_2.b(((xj.s0_2) ((uj.l_2) obj)).b(), ((xj.s0_2) ((uj.l_2) obj2)).b());
                break;
            case 21:
                Integer compareOrNull = dk.o_2.b((dk.n_2) obj, (dk.n_2) obj2);
                // A null result from the helper is treated as equal, leaving i at 0.
                if (compareOrNull != null) {
                    i = compareOrNull.intValue();
                    break;
                }
                break;
            default:
                // Default type orders views by elevation, highest first; equal elevations compare
                // as 0.
                View view3 = (View) obj;
                View view4 = (View) obj2;
                WeakHashMap weakHashMap = o2.m0_2.a;
                float elevation = o2.d0_2.g(view3);
                float elevation2 = o2.d0_2.g(view4);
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
