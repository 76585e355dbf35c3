package category

/**
 * A category of the menu screen, as the home tab selects one before opening it
 * (HomeFragment.openMenu: `MenuCategory(categoryId, 2, 0)`) and reads the selected one's [id]
 * (HomeFragment.openMenuDetail). [type] and [position] are the two numbers the home tab passes with it.
 */
data class MenuCategory(val id: Int, val type: Int, val position: Int)
