package giftcard;

/**
 * The three tabs of the gift card screens: ordering a card, cards received and the order history.
 */
public enum GiftCardTab {
    Order,
    Received,
    History
}
