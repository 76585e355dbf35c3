package app.dispatch;

import app.giftcard.GiftCardTab;

/**
 * Receives the gift card tab the user clicked.
 */
public interface ItemClickListener {
    void onItemClick(GiftCardTab tab);
}
