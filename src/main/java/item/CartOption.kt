package item

/**
 * An option chosen for a cart group in the cart's option dialog (CartViewModel.updateGroups): the
 * menu option itself, as the menu data lists it.
 */
typealias CartOption = app.menu.Option
