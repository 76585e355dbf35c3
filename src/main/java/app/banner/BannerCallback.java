package app.banner;

/**
 * The activity component's entry point of the gift order success screen (GiftOrderSuccessActivity, in
 * the component's order of the screens' class names, after the gift card receipt's ReceiptCallback).
 * Empty: the screen has no injected members. It extends the name ActivityInjector case 0 casts to.
 */
public interface BannerCallback extends b8.GiftOrderSuccessComponent {
}
