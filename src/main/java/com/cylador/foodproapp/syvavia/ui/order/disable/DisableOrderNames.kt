package com.cylador.foodproapp.syvavia.ui.order.disable

import app.menu.Menu
import app.menu.MenuOption

/*
 * The names the sold-out menu screen's sync (OptionSyncCoroutine) gives to members that stand
 * under other names.
 */

/** [menu] under another id with other options, its set menus kept ([Menu]'s copy constructor, mask 128). */
fun Menu.copy(id: Long = this.id, options: List<MenuOption> = menuOptions): Menu = Menu(this, id, options, null, 128)

/** The item codes of the pending order's menus ([LoadParameter.datas]), as the sync asks the store's menus for them. */
val LoadParameter.menuCodes: List<Int>
    get() = datas.map { (it as com.cylador.foodproapp.syvavia.data.menu.MenuData).itemId }
