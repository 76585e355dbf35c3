package armodel

/**
 * The animations a tapped coupon node of the AR dessert screen plays, one picked at random (the
 * class is not in the decompile; ARDessertActivity names them).
 */
enum class SelectedTopping {
    SLIDE_LEFT,
    SLIDE_RIGHT,
    ROTATE,
    ORIGIN,
}
