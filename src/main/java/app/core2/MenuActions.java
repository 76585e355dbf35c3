/*
 * Turns a tap on a menu entry into either the menu detail screen or a dialog. A sold-out entry
 * with a gift label gets a gift-certificate dialog. Otherwise an empty availability message opens
 * MenuDetailActivity, and a non-empty message is shown in a dialog. Any Throwable is caught and
 * logged.
 */
package app.core2;

import android.app.Activity;
import android.content.Intent;

import app.callback.DialogCallback;
import app.common.AppHelper;
import app.dialog.DialogHelper;
import app.menu.MenuItem;
import app.menu.VisibleItem;
import app.model.ItemGroup;
import app.order.OrderType;
import app.style.DialogButtonStyle;
import app.text.StringUtils;
import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.ui.membership.stamp.StampActionLambda;
import com.cylador.foodproapp.syvavia.ui.menu.detail.MenuDetailActivity;
import com.lantevik.utils.LLog;

import java.util.List;

public abstract class MenuActions {
    /**
     * Returns the size of the group's items() list.
     */
    public static final int countItems(ItemGroup itemGroup) {
        return itemGroup.items().size();
    }

    public static void handleMenuClick(Activity activity, OrderType orderType, String storeName, VisibleItem visibleItem) {
        int temperature = visibleItem.temperature;
        boolean hasTemperature = visibleItem.hasTemperature;
        MenuItem menuItem = visibleItem.menu;
        try {
            // The gift path needs all three conditions: the item is not always available, it is
            // sold out for the chosen temperature (or -1 when it has none), and its gift label is
            // non-empty.
            boolean alwaysAvailable = menuItem.alwaysAvailable;
            String giftLabel = menuItem.giftLabel;
            String name = menuItem.name;
            // Sold-out gift menu: point the user to the matching mobile gift certificate
            if (!alwaysAvailable && (hasTemperature ? menuItem.isSoldOut(temperature) : menuItem.isSoldOut(-1)) && giftLabel.length() > 0) {
                // Three substrings are tried in order, and the first one found in the name picks
                // the label; otherwise the generic label is used.
                String certificateName = StringUtils.contains(name, "1\ub9cc\uc6d0", false)
                        ? "\ubaa8\ubc14\uc77c \uc0c1\ud488\uad8c 1\ub9cc\uc6d0\uad8c"
                        : StringUtils.contains(name, "3\ub9cc\uc6d0", false)
                        ? "\ubaa8\ubc14\uc77c \uc0c1\ud488\uad8c 3\ub9cc\uc6d0\uad8c"
                        : StringUtils.contains(name, "5\ub9cc\uc6d0", false)
                        ? "\ubaa8\ubc14\uc77c \uc0c1\ud488\uad8c 5\ub9cc\uc6d0\uad8c"
                        : "\ubaa8\ubc14\uc77c \uc0c1\ud488\uad8c";
                DialogButtonStyle style = DialogHelper.defaultStyle;
                String string = activity.getString(R.string.message_sold_out_gift_menu, visibleItem.displayName(), giftLabel, certificateName);
                String string1 = activity.getString(R.string.ok);
                String string2 = activity.getString(R.string.word_go_gift_cert);
                DialogHelper.show(activity, null, string, string2, string1, false, true,
                        new StampActionLambda(4, activity), 162);
                // Returning here keeps a sold-out gift entry from reaching the detail screen.
                return;
            }
            String message;
            if (menuItem.alwaysAvailable) {
                message = "";
            } else {
                List list = MenuItem.DEFAULTS;
                // Delivery orders pass true to checkOrderable, and the message is built from its
                // result; the empty-text test below is what lets the item proceed.
                message = AppHelper.availabilityMessage(activity, menuItem.checkOrderable(hasTemperature ? temperature : -1, orderType == OrderType.Delivery), menuItem, storeName, visibleItem.displayName());
            }
            if (message.length() == 0) {
                Intent intent = new Intent(activity, MenuDetailActivity.class);
                intent.putExtra("ORDER_TYPE", orderType.name());
                intent.putExtra("ID", menuItem.id);
                // ICE is -1 whenever hasTemperature is false; for example, temperature 2 with no
                // temperature choice still sends -1.
                intent.putExtra("ICE", !hasTemperature ? -1 : temperature);
                activity.startActivity(intent);
                return;
            }
            DialogHelper.show(activity, null, message, null, null, true, false, new DialogCallback(5), 218);
        } catch (Throwable e) {
            LLog.e(e);
        }
    }
}
