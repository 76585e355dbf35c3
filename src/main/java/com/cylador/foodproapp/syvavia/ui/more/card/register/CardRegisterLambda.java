/*
 * Packs many small one-argument callbacks into a single Function1, with the constructor's kind
 * choosing which body invoke runs. Kinds 0, 1, 2, 6 and 7 accept a Boolean and return Unit. Kinds
 * 3 to 5 turn an Integer into its decimal string. The rest map list items such as discounts,
 * pairs, strings, delivery areas, menus and options either to a text fragment ending in ',' or to
 * a StringUtils join call with ',' or ';'.
 */
package com.cylador.foodproapp.syvavia.ui.more.card.register;

import com.cylador.foodproapp.syvavia.ui.more.config.ConfigActivity;
import com.cylador.foodproapp.syvavia.ui.more.config.leave.LeaveMemberActivity;
import com.cylador.foodproapp.syvavia.ui.more.profile.ProfileActivity;
import com.cylador.foodproapp.syvavia.ui.order.OrderActivity;

import delivery.DeliveryArea;

import app.menu.Discount;
import app.menu.Menu;
import app.menu.Option;

import app.util.StringUtils;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.Pair;

public final class CardRegisterLambda implements Function1 {
    /**
     * Selects the case in invoke; any value outside 0..28 falls to the default, which treats the
     * argument as a String.
     */
    public final int kind;

    public CardRegisterLambda(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        CharSequence str;
        Unit unit = Unit.INSTANCE;
        // Each case casts the argument to its own type, so passing the wrong type for a kind
        // throws ClassCastException.
        switch (this.kind) {
            // Boolean callbacks: the cast and getClass() reject a non-Boolean or null argument,
            // and Unit is returned whatever the value is.
            case 0:
                ((Boolean) obj).getClass();
                int i5 = CardRegisterActivity.DEFAULT_FLAG;
                return unit;
            case 1:
                ((Boolean) obj).getClass();
                int i = ConfigActivity.DEFAULT_REQUEST_CODE;
                return unit;
            case 2:
                ((Boolean) obj).getClass();
                int i2 = LeaveMemberActivity.DEFAULT_FLAG;
                return unit;
            case 3:
                // Example: 42 becomes "42".
                return String.valueOf(((Integer) obj).intValue());
            case 4:
                int intValue = ((Integer) obj).intValue();
                return String.valueOf(intValue);
            case 5:
                int intValue2 = ((Integer) obj).intValue();
                return String.valueOf(intValue2);
            case 6:
                ((Boolean) obj).getClass();
                int i3 = ProfileActivity.DEFAULT_FLAG;
                return unit;
            case 7:
                ((Boolean) obj).getClass();
                int i4 = OrderActivity.DEFAULT_FLAG;
                return unit;
            case 8:
                Discount discount = (Discount) obj;
                discount.getClass();
                // Discount reasons are joined with ';' rather than ','.
                return StringUtils.joinList(discount.reason, ";");
            case 9:
                Pair pair = (Pair) obj;
                pair.getClass();
                // The first component is turned into a string and followed by a comma, so the pair
                // (7, x) gives "7,".
                return pair.getFirst() + ",";
            case 10:
                Pair pair2 = (Pair) obj;
                pair2.getClass();
                CharSequence str2 = (CharSequence) pair2.getSecond();
                // An empty second component is replaced by "0", so (7, "") gives "0," and (7,
                // "12") gives "12,"; the second component must be a CharSequence.
                if (str2.length() != 0) {
                    str = str2;
                } else {
                    str = "0";
                }
                return str + ",";
            case 11:
                return StringUtils.joinValue((Integer) obj, ",");
            case 12:
                String str3 = (String) obj;
                str3.getClass();
                return str3 + ",";
            case 13:
                DeliveryArea deliveryArea = (DeliveryArea) obj;
                deliveryArea.getClass();
                return StringUtils.joinValue(deliveryArea.id, ",");
            case 14:
                Menu menu = (Menu) obj;
                menu.getClass();
                return StringUtils.joinValue(menu.ice, ",");
            case 15:
                Option option = (Option) obj;
                option.getClass();
                // Options, and the menu item id in case 21, use ';' as separator; the other
                // joinValue cases use ','.
                return StringUtils.joinValue(option.id, ";");
            case 16:
                String str4 = (String) obj;
                str4.getClass();
                // Same empty-to-"0" rule as case 10, applied to a plain String: "" gives "0,".
                if (str4.length() == 0) {
                    str4 = "0";
                }
                return str4 + ",";
            case 17:
                return StringUtils.joinValue((Integer) obj, ",");
            case 18:
                return StringUtils.joinValue((Integer) obj, ",");
            case 19:
                Menu menu2 = (Menu) obj;
                menu2.getClass();
                return StringUtils.joinValue(menu2.item.id, ",");
            case 20:
                return StringUtils.joinValue((Integer) obj, ",");
            case 21:
                Menu menu3 = (Menu) obj;
                menu3.getClass();
                return StringUtils.joinValue(menu3.item.id, ";");
            case 22:
                String str5 = (String) obj;
                str5.getClass();
                if (str5.length() == 0) {
                    str5 = "0";
                }
                return str5 + ",";
            case 23:
                Discount discount2 = (Discount) obj;
                discount2.getClass();
                return StringUtils.joinList(discount2.reason, ";");
            case 24:
                Menu menu4 = (Menu) obj;
                menu4.getClass();
                return StringUtils.joinValue(menu4.item.id, ",");
            case 25:
                return StringUtils.joinValue((Integer) obj, ",");
            case 26:
                return StringUtils.joinValue((Integer) obj, ",");
            case 27:
                String str6 = (String) obj;
                str6.getClass();
                return str6 + ",";
            case 28:
                return StringUtils.joinValue((Integer) obj, ",");
            default:
                // Any kind above 28 or below 0 lands here and needs a non-null String argument.
                String str7 = (String) obj;
                str7.getClass();
                return str7 + ",";
        }
    }
}
