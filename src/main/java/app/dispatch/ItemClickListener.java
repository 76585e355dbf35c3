package app.dispatch;

import giftcard.GiftCardPresenter;
import giftcard.GiftCardTab;

/**
 * Receives the gift card tab the user clicked.
 */
public interface ItemClickListener extends GiftCardPresenter {
    void onItemClick(GiftCardTab tab);

    /** The tab strip's (FooterBinding's) call: the tab picked. */
    @Override
    default void onTabChanged(GiftCardTab tab) {
        onItemClick(tab);
    }
}
