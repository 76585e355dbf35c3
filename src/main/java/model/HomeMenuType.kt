package model

/**
 * The menu buttons of the home tab (HomeFragment.handleMenuType opens the screen or web page of each):
 * the gift screen, point registration, the peach-growing page, the QR badge's fortune screen, the
 * finger game, the purchase ranking page and the profile.
 */
enum class HomeMenuType {
    GIFT,
    POINT,
    PEACH,
    QR,
    FINGER,
    RANK,
    REVIEW,
}
