package armodel

/**
 * The animations a tapped coupon node of the AR dessert screen plays, one picked at random (the
 * class was not in the tree; ARDessertActivity names them).
 */
enum class SelectedTopping {
    SLIDE_LEFT,
    SLIDE_RIGHT,
    ROTATE,
    ORIGIN,
}
