package b8;

/**
 * Hilt's entry point of the gift order success screen (GiftOrderSuccessActivity), under the name
 * ActivityInjector case 0 casts the screen's component to; the activity component's
 * app.banner.BannerCallback extends it. Empty: the screen has no injected members.
 */
public interface GiftOrderSuccessComponent {
}
