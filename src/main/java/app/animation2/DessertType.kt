package app.animation2

/**
 * The desserts that the AR dessert screen sells (written for the build; its order button
 * reads the placed menu node's name, an armodel.DessertMenu name, as one of these): each with
 * [code], the id of its menu, which the order opens, and [assetFilename], the picture the AR session
 * looks for (GalleryPositionWork kind 11), the same dessert's armodel.DessertMenu picture.
 */
enum class DessertType(@JvmField val code: String) {
    SpicyChickenPanini("202"),
    ;

    @JvmField val assetFilename: String = armodel.DessertMenu.valueOf(name).assetPath
}
