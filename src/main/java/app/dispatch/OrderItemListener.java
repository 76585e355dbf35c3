/*
 * Callbacks the gift order rows' bindings use for checks and clicks.
 */
package app.dispatch;

import app.membership2.GiftOrder;

public interface OrderItemListener {
    void onItemChecked(GiftOrder giftOrder);
    void onItemClicked(GiftOrder giftOrder);
}
