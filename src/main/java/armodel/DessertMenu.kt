package armodel

/**
 * The desserts of the AR dessert screen (the class is not in the decompile; ARDessertActivity names it
 * and its SpicyChickenPanini): each with the picture, in the app's assets, that the screen shows as
 * its photo node and that ARCore looks for. No picture is in the tree.
 */
enum class DessertMenu(val assetPath: String) {
    SpicyChickenPanini("ar/spicy_chicken_panini.png"),
}
