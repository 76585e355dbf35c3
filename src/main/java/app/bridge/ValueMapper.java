package app.bridge;

import com.cylador.foodproapp.syvavia.data.payment.WithdrawInfo;
import com.cylador.foodproapp.syvavia.ui.gift.card.history.id.GiftOrderIdActivity;
import com.cylador.foodproapp.syvavia.ui.home.setting.HomeSettingViewHolder;
import com.cylador.foodproapp.syvavia.ui.main.MainActivity;
import com.cylador.foodproapp.syvavia.ui.membership.point.charge.PointChargeActivity;
import com.cylador.foodproapp.syvavia.ui.membership.point.register.PointRegisterActivity;
import com.cylador.foodproapp.syvavia.ui.menu.MenuActivity;
import com.cylador.foodproapp.syvavia.ui.menu.detail.MenuDetailActivity;
import com.cylador.foodproapp.syvavia.ui.more.card.CardActivity;
import com.lantevik.utils.LLog;

import app.membership2.GiftOrder;
import app.menu.ItemLoad;
import app.menu.Option;
import app.menu.VisibleItem;
import app.model.Contact;
import app.store.Store;

/* P07: evaluation.EvaluationItem is nowhere; nothing constructs ValueMapper(5): imports of the cases aside below
import evaluation.EvaluationItem;
*/

/* library copy (Kotlin string building under a minified name): imports of the cases aside below
import format.NumberParser;
*/

import home.model.HomeStore;

import java.util.Arrays;
import java.util.List;

/* library copy (Kotlin's Function1 under a minified name: the first commit's f role): imports of the cases aside below
import nj.b_2;
*/

/* library copy (Kotlin's Intrinsics under a minified name, in f): imports of the cases aside below
import oj.k_2;
*/

/* library copy (Kotlin's Unit under a minified name, in f): imports of the cases aside below
import zi.y_2;
*/

/**
 * One mapping function per kind; callers pick the behaviour by the number they pass to the
 * constructor.
 */
/* supertypes of the roles aside below (library copies and other parts), aside
public final class ValueMapper implements b_2 {
*/
public final class ValueMapper<P, R> implements kotlin.jvm.functions.Function1<P, R> {
    public final int kind;

    public ValueMapper(int kind) {
        this.kind = kind;
    }

    /**
     * The kinds of [f] (aside below) whose classes are in the build: 13, the answer of the point
     * charge screen's message dialogs, needs nothing done.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 13: {
                int defaultValue = com.cylador.foodproapp.syvavia.ui.membership.point.charge.PointChargeActivity.DEFAULT_INT;
                return kotlin.Unit.INSTANCE;
            }
            // P10: a gift card order's receivers, each name and each number followed by its comma
            // (SuspendTaskLambda case 1 joins them; f's cases 2 and 3)
            case 2:
                return ((Contact) obj).name.concat(",");
            case 3:
                return app.bridge.AppUtils.normalizePhoneNumber(((Contact) obj).phone).concat(",");
            // Core: the other kinds of f (aside below) whose classes are in the build
            case 0:
                // Masking with 255 keeps only the low byte, so -1 shows as "FF" and 10 as "0A".
                return String.format("%02X", Arrays.copyOf(new Object[]{Integer.valueOf(((Number) obj).intValue() & 255)}, 1));
            case 4: {
                GiftOrder giftOrder = (GiftOrder) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(giftOrder, "order");
                return String.valueOf(giftOrder.detailId).concat(",");
            }
            case 6:
            case 7:
                // The home's stores by status (kind 6 the frequent ones, 7 the bookmarked): open 0,
                // "마감" or "준비중" 1, "휴무" 2, anything else 3.
                return Integer.valueOf(statusRank(((HomeStore) obj).store.getOpenStatus()));
            case 12:
                return String.valueOf((Integer) obj).concat(",");
            case 9:
                // A null list is logged as zero cards, not as an error.
                LLog.d("credit card count: " + (obj == null ? 0 : ((List) obj).size()));
                return kotlin.Unit.INSTANCE;
            case 14:
                this.invoke((WithdrawInfo) obj);
                return kotlin.Unit.INSTANCE;
            case 16:
                LLog.d("item load = " + (ItemLoad) obj);
                return kotlin.Unit.INSTANCE;
            case 17: {
                Store store = (Store) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(store, "store");
                return store.name;
            }
            case 18:
            case 23: {
                Option option = (Option) obj;
                return (option.typeName.contains("물양") || option.typeName.contains("우유")) && option.name.contains("많이");
            }
            case 19:
            case 24: {
                Option option = (Option) obj;
                return option.typeName.contains("얼음") && option.name.contains("적게");
            }
            case 20:
            case 25: {
                Option option = (Option) obj;
                return option.typeName.contains("얼음") && option.name.contains("많이");
            }
            case 21:
            case 26: {
                Option option = (Option) obj;
                return option.typeName.contains("휘핑") && option.name.contains("제외");
            }
            // The answers of message dialogs that need nothing done: 1 (a gift order's), 8 (the home
            // setting's notice of a section with nothing to show), 10 and 11 (the main screen's),
            // 15 (the point card registration's), 22 (the menu detail's), the default (the cards').
            case 1:
            case 8:
            case 10:
            case 11:
            case 15:
            case 22:
                return kotlin.Unit.INSTANCE;
            // 5 (EvaluationItem.value), 27 and 28 (VisibleItem.item.item, MenuItem.getKey) name members
            // that the build's classes do not hold: aside in f below
            case 5:
            case 27:
            case 28:
                throw new IllegalStateException("case " + this.kind + " is not in the build");
            default:
                return kotlin.Unit.INSTANCE;
        }
    }

    /** Core: the rank of a store's open status, as kinds 6 and 7 of f order the home's stores. */
    private static int statusRank(String status) {
        switch (status) {
            case "":
                return 0;
            case "마감":
            case "준비중":
                return 1;
            case "휴무":
                return 2;
            default:
                return 3;
        }
    }

    /* the first commit's f (Function1's invoke under its minified name): its kinds are served by invoke above; kinds 5, 27 and 28 stay aside (see invoke): aside
    @Override
    public final Object f(Object obj) {
        switch (this.kind) {
            case 0:
                // Masking with 255 keeps only the low byte, so -1 shows as "FF" and 10 as "0A".
                return String.format("%02X", Arrays.copyOf(new Object[]{Integer.valueOf(((Number) obj).intValue() & 255)}, 1));
            case 1:
                this.invoke((Boolean) obj);
                return y_2.a;
            case 2:
                return NumberParser.p(((Contact) obj).name, ",");
            case 3:
                return NumberParser.p(AppUtils.normalizePhoneNumber(((Contact) obj).phone), ",");
            case 4:
                GiftOrder giftOrder = (GiftOrder) obj;
                k_2.f("order", giftOrder);
                return NumberParser.l(giftOrder.detailId, ",");
            case 5:
                return NumberParser.l(((EvaluationItem) obj).value, ",");
            case 6:
                String status = ((HomeStore) obj).store.getStatus();
                // The string switch compiles to a hashCode lookup followed by equals, so a status
                // whose hash matches but whose text differs still maps to 3. Result: empty 0, "마감"
                // or "준비중" 1, "휴무" 2, anything else 3.
                switch (status.hashCode()) {
                    case 0:
                        return !status.equals("") ? 3 : 0;
                    case 1518408:
                        return !status.equals("마감") ? 3 : 1;
                    case 1755776:
                        return !status.equals("휴무") ? 3 : 2;
                    case 51010637:
                        return !status.equals("준비중") ? 3 : 1;
                    default:
                        return 3;
                }
            case 7:
                String storeStatus = ((HomeStore) obj).store.getStatus();
                // Same status ranking as kind 6; the two must be changed together.
                switch (storeStatus.hashCode()) {
                    case 0:
                        return !storeStatus.equals("") ? 3 : 0;
                    case 1518408:
                        return !storeStatus.equals("마감") ? 3 : 1;
                    case 1755776:
                        return !storeStatus.equals("휴무") ? 3 : 2;
                    case 51010637:
                        return !storeStatus.equals("준비중") ? 3 : 1;
                    default:
                        return 3;
                }
            case 8: {
                int defaultValue = HomeSettingViewHolder.DEFAULT_INT;
                return y_2.a;
            }
            case 9:
                this.invoke((List) obj);
                return y_2.a;
            case 10: {
                int defaultValue = MainActivity.DEFAULT_INT;
                return y_2.a;
            }
            case 11: {
                int defaultValue = MainActivity.DEFAULT_INT;
                return y_2.a;
            }
            case 12:
                return NumberParser.l((Integer) obj, ",");
            case 13: {
                int defaultValue = PointChargeActivity.DEFAULT_INT;
                return y_2.a;
            }
            case 14:
                this.invoke((WithdrawInfo) obj);
                return y_2.a;
            case 15: {
                int defaultValue = PointRegisterActivity.DEFAULT_INT;
                return y_2.a;
            }
            case 16:
                this.invoke((ItemLoad) obj);
                return y_2.a;
            case 17:
                Store store = (Store) obj;
                k_2.f("store", store);
                return store.name;
            case 18:
                Option option = (Option) obj;
                // True for an option whose type is "물양" or "우유" and whose name contains "많이"; the
                // false flag makes the match case-sensitive.
                return (em.l_2.s(option.typeName, "물양", false) || em.l_2.s(option.typeName, "우유", false)) && em.l_2.s(option.name, "많이", false);
            case 19:
                Option option2 = (Option) obj;
                return em.l_2.s(option2.typeName, "얼음", false) && em.l_2.s(option2.name, "적게", false);
            case 20:
                Option option3 = (Option) obj;
                return em.l_2.s(option3.typeName, "얼음", false) && em.l_2.s(option3.name, "많이", false);
            case 21:
                Option option4 = (Option) obj;
                return em.l_2.s(option4.typeName, "휘핑", false) && em.l_2.s(option4.name, "제외", false);
            case 22: {
                int defaultValue = MenuDetailActivity.DEFAULT_INT;
                return y_2.a;
            }
            case 23:
                Option option5 = (Option) obj;
                // Same rule as kind 18; the two must be changed together.
                return (em.l_2.s(option5.typeName, "물양", false) || em.l_2.s(option5.typeName, "우유", false)) && em.l_2.s(option5.name, "많이", false);
            case 24:
                Option option6 = (Option) obj;
                return em.l_2.s(option6.typeName, "얼음", false) && em.l_2.s(option6.name, "적게", false);
            case 25:
                Option option7 = (Option) obj;
                return em.l_2.s(option7.typeName, "얼음", false) && em.l_2.s(option7.name, "많이", false);
            case 26:
                Option option8 = (Option) obj;
                return em.l_2.s(option8.typeName, "휘핑", false) && em.l_2.s(option8.name, "제외", false);
            case 27:
                return ((VisibleItem) obj).item.item;
            case 28:
                return ((VisibleItem) obj).item.getKey();
            default: {
                int defaultValue = CardActivity.DEFAULT_INT;
                return y_2.a;
            }
        }
    }
    */

    private final void invoke(List list) {
        int defaultValue = MainActivity.DEFAULT_INT;
        // A null list is logged as zero cards, not as an error.
        LLog.d("credit card count: " + (list == null ? 0 : list.size()));
    }

    private final void invoke(WithdrawInfo withdrawInfo) {
    }

    /* the item load's log, which invoke's case 16 does in the build: aside
    private final void invoke(ItemLoad itemLoad) {
        int defaultValue = MenuActivity.DEFAULT_INT;
        LLog.d("item load = " + itemLoad);
    }
    */

    private final void invoke(Boolean bool) {
        // Reading the static field makes sure the owning class is initialized.
        int defaultValue = GiftOrderIdActivity.defaultIndex;
    }
}
