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

/* The import of case 5, aside with it (evaluation.EvaluationItem and its value are named nowhere else)
import evaluation.EvaluationItem;
*/

/* library copy (Kotlin string building under a minified name): f calls the real class, these imports stay aside
import format.NumberParser;
*/

import home.model.HomeStore;

import java.util.Arrays;
import java.util.List;

/* library copy (Kotlin's Function1 under a minified name: the decompiled f role): f calls the real class, these imports stay aside
import nj.b_2;
*/

/* library copy (Kotlin's Intrinsics under a minified name, in f): f calls the real class, these imports stay aside
import oj.k_2;
*/

/* library copy (Kotlin's Unit under a minified name, in f): f calls the real class, these imports stay aside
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

    /** Function1's invoke: [f] (its minified name) maps each kind. */
    @Override
    public final Object invoke(Object obj) {
        return f(obj);
    }

    /* the decompiled f (Function1's invoke under its minified name), which invoke above runs; kinds 5, 27 and 28 stay aside in it
    @Override
    */
    public final Object f(Object obj) {
        switch (this.kind) {
            case 0:
                // Masking with 255 keeps only the low byte, so -1 shows as "FF" and 10 as "0A".
                return String.format("%02X", Arrays.copyOf(new Object[]{Integer.valueOf(((Number) obj).intValue() & 255)}, 1));
            case 1:
                this.invoke((Boolean) obj);
                return kotlin.Unit.INSTANCE;
            case 2:
                return ((Contact) obj).name.concat(",");
            case 3:
                return AppUtils.normalizePhoneNumber(((Contact) obj).phone).concat(",");
            case 4:
                GiftOrder giftOrder = (GiftOrder) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(giftOrder, "order");
                return String.valueOf(giftOrder.detailId).concat(",");
            /* Kind 5 aside: SubmitReviewContinuation joined another decompile's view model list
               (E.a) with it; EvaluationItem.value is named nowhere else, and the built send joins the grades itself
            case 5:
                return NumberParser.l(((EvaluationItem) obj).value, ",");
            */
            case 6:
                String status = ((HomeStore) obj).store.getOpenStatus();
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
                String storeStatus = ((HomeStore) obj).store.getOpenStatus();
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
                return kotlin.Unit.INSTANCE;
            }
            case 9:
                this.invoke((List) obj);
                return kotlin.Unit.INSTANCE;
            case 10: {
                int defaultValue = MainActivity.DEFAULT_INT;
                return kotlin.Unit.INSTANCE;
            }
            case 11: {
                int defaultValue = MainActivity.DEFAULT_INT;
                return kotlin.Unit.INSTANCE;
            }
            case 12:
                return String.valueOf((Integer) obj).concat(",");
            case 13: {
                int defaultValue = PointChargeActivity.DEFAULT_INT;
                return kotlin.Unit.INSTANCE;
            }
            case 14:
                this.invoke((WithdrawInfo) obj);
                return kotlin.Unit.INSTANCE;
            case 15: {
                int defaultValue = PointRegisterActivity.DEFAULT_INT;
                return kotlin.Unit.INSTANCE;
            }
            case 16:
                this.invoke((ItemLoad) obj);
                return kotlin.Unit.INSTANCE;
            case 17:
                Store store = (Store) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(store, "store");
                return store.name;
            case 18:
                Option option = (Option) obj;
                // True for an option whose type is "물양" or "우유" and whose name contains "많이"; the
                // false flag makes the match case-sensitive.
                return (kotlin.text.StringsKt.contains(option.typeName, "물양", false) || kotlin.text.StringsKt.contains(option.typeName, "우유", false)) && kotlin.text.StringsKt.contains(option.name, "많이", false);
            case 19:
                Option option2 = (Option) obj;
                return kotlin.text.StringsKt.contains(option2.typeName, "얼음", false) && kotlin.text.StringsKt.contains(option2.name, "적게", false);
            case 20:
                Option option3 = (Option) obj;
                return kotlin.text.StringsKt.contains(option3.typeName, "얼음", false) && kotlin.text.StringsKt.contains(option3.name, "많이", false);
            case 21:
                Option option4 = (Option) obj;
                return kotlin.text.StringsKt.contains(option4.typeName, "휘핑", false) && kotlin.text.StringsKt.contains(option4.name, "제외", false);
            case 22: {
                int defaultValue = MenuDetailActivity.DEFAULT_INT;
                return kotlin.Unit.INSTANCE;
            }
            case 23:
                Option option5 = (Option) obj;
                // Same rule as kind 18; the two must be changed together.
                return (kotlin.text.StringsKt.contains(option5.typeName, "물양", false) || kotlin.text.StringsKt.contains(option5.typeName, "우유", false)) && kotlin.text.StringsKt.contains(option5.name, "많이", false);
            case 24:
                Option option6 = (Option) obj;
                return kotlin.text.StringsKt.contains(option6.typeName, "얼음", false) && kotlin.text.StringsKt.contains(option6.name, "적게", false);
            case 25:
                Option option7 = (Option) obj;
                return kotlin.text.StringsKt.contains(option7.typeName, "얼음", false) && kotlin.text.StringsKt.contains(option7.name, "많이", false);
            case 26:
                Option option8 = (Option) obj;
                return kotlin.text.StringsKt.contains(option8.typeName, "휘핑", false) && kotlin.text.StringsKt.contains(option8.name, "제외", false);
            /* kinds 27 and 28 aside: they read another decompile's VisibleItem.item.item and MenuItem.getKey, which the
               build's VisibleItem does not hold, and nothing constructs them
            case 27:
                return ((VisibleItem) obj).item.item;
            case 28:
                return ((VisibleItem) obj).item.getKey();
            */
            case 5:
            case 27:
            case 28:
                throw new IllegalStateException("case " + this.kind + " is not in the build");
            default: {
                int defaultValue = CardActivity.DEFAULT_INT;
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    private final void invoke(List list) {
        int defaultValue = MainActivity.DEFAULT_INT;
        // A null list is logged as zero cards, not as an error.
        LLog.d("credit card count: " + (list == null ? 0 : list.size()));
    }

    private final void invoke(WithdrawInfo withdrawInfo) {
    }

    private final void invoke(ItemLoad itemLoad) {
        int defaultValue = MenuActivity.DEFAULT_INT;
        LLog.d("item load = " + itemLoad);
    }

    private final void invoke(Boolean bool) {
        // Reading the static field makes sure the owning class is initialized.
        int defaultValue = GiftOrderIdActivity.defaultIndex;
    }
}
