package items

/** A cart row, as the option change names it (ResumableTask case 13): the tree's Cart. */
typealias CartMenu = app.menu.Cart
