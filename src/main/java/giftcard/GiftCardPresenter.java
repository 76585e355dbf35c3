package giftcard;

/**
 * Screen behind the gift card tab strip; told when the user picks a tab other than the shown one.
 */
public interface GiftCardPresenter {
    void onTabChanged(GiftCardTab tab);
}
