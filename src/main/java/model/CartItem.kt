package model

/**
 * CartItem as MenuDetailActivity imports it: the build's app.menu.Menu (its `menu` is the menu item), the menus the
 * screen has chosen (MenuDetailViewModel.chosenMenus), which its cart dialog keeps as a simple order (MenuDetailAction
 * case 1, MenuDetailViewModel.submitOrder).
 */
typealias CartItem = app.menu.Menu
