package section

import com.cylador.foodproapp.syvavia.ui.home.CategoryName

/** A menu category as a chip of the home, with its background ([background], a drawable id; the colours repeat). */
data class CategoryChip(val category: CategoryName, val background: Int)
