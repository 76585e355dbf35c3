package app.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import com.cylador.foodproapp.syvavia.R;

import app.menu.VisibleItem;
import app.model.Config2;

/**
 * A menu row holder that shows a menu among its selected menus (MenuItemHolder): binds the menu,
 * the list it belongs to, the discount and the selection listener.
 */
public interface MenuBadgeRenderer {
    void bind(Config2 config, VisibleItem item, List<VisibleItem> list, int discount, MenuSelectionListener listener);

    /**
     * The card's badge [view] for [item]: sold out at its temperature, else the first of the menu's
     * badges; none while the card shows its second price ([costShown]) in the badge's place. The
     * view is hidden without a text.
     */
    static void applyBadge(Context context, TextView view, Config2 config, VisibleItem item, boolean costShown) {
        String badge;
        if (item.item.isSoldOut(item.ice)) {
            badge = context.getString(R.string.word_item_menu_list_sold_out);
        } else if (costShown) {
            badge = "";
        } else if (item.item.menuBadge1.length() > 0) {
            badge = item.item.menuBadge1;
        } else if (item.item.menuBadge2.length() > 0) {
            badge = item.item.menuBadge2;
        } else if (item.item.menuBadge3.length() > 0) {
            badge = item.item.menuBadge3;
        } else {
            badge = item.item.menuBadge4;
        }
        view.setText(badge);
        view.setVisibility(badge.length() > 0 ? View.VISIBLE : View.GONE);
    }
}
