package com.cylador.foodproapp.syvavia.ui.menu.pager.section

import app.menu.ItemLike
import app.menu.ItemRelease
import app.menu.VisibleItem
import menu.MenuTab
import r8.SortOption
import java.util.Locale

/**
 * The menus a section page of the menu pager shows: the store's menus of the page's tab, of the
 * chosen divisions (none chosen = all), hidden ones left out, in the chosen sort order.
 */
object MenuSectionFilter {

    /** Divisions that the food tab lists; the other menus that are not set or MD menus are drinks. */
    private val foodDivisions = setOf("DESSERT", "BREAD", "ICE CREAM")

    /** The section tab [item] is listed on: set, MD, food (its division a food one) or else drink. */
    @JvmStatic
    fun tabOf(item: VisibleItem): MenuTab {
        val menu = item.item
        return when {
            menu.isSetMenu() -> MenuTab.SET
            menu.isMdMenu() -> MenuTab.MD
            menu.division.uppercase(Locale.ROOT) in foodDivisions -> MenuTab.FOOD
            else -> MenuTab.BEVERAGE
        }
    }

    /** True when [item] belongs on the page of [tab]; [likes] mark the member's own menus. */
    fun inTab(item: VisibleItem, tab: MenuTab, likes: List<ItemLike>): Boolean {
        val menu = item.item
        val food = menu.division.uppercase(Locale.ROOT) in foodDivisions
        return when (tab) {
            MenuTab.RECOMMEND -> menu.isTop10Ranked() || menu.isNewMenu()
            MenuTab.MY -> likes.any { it.id == menu.id && it.myLike }
            MenuTab.SET -> menu.isSetMenu()
            MenuTab.MD -> menu.isMdMenu()
            MenuTab.FOOD -> food && !menu.isSetMenu() && !menu.isMdMenu()
            MenuTab.BEVERAGE -> !food && !menu.isSetMenu() && !menu.isMdMenu()
        }
    }

    /**
     * [filters] is (likes, release records, chosen division names) as the view model combines
     * them. Prices compare at the store price (place 0), higher of hot and ice for the high sort,
     * lower for the low one.
     */
    @JvmStatic
    fun filter(menus: List<VisibleItem>, tab: MenuTab, filters: Triple<List<ItemLike>, List<ItemRelease>, List<String>>, sortOption: SortOption): List<VisibleItem> {
        val (likes, releases, divisions) = filters
        val shown = menus.filter { visible ->
            !visible.item.isNotShow() && inTab(visible, tab, likes) &&
                (divisions.isEmpty() || visible.item.getDivisionName() in divisions || visible.item.division in divisions)
        }
        return sort(shown, sortOption, likes, releases)
    }

    /**
     * [menus] in the chosen sort order: likes from [likes] (most first), new menus and those with a
     * release record first, prices at the store price (place 0), higher of hot and ice for the high
     * sort, lower for the low one (the section and whole-menu pages).
     */
    @JvmStatic
    fun sort(menus: List<VisibleItem>, sortOption: SortOption, likes: List<ItemLike>, releases: List<ItemRelease>): List<VisibleItem> {
        fun likeCount(visible: VisibleItem) = likes.firstOrNull { it.id == visible.item.id }?.likeCount ?: 0
        fun price(visible: VisibleItem): Pair<Int, Int> {
            val range = visible.getIceRange(0)
            val a = (range.first as Number).toInt()
            val b = (range.second as Number).toInt()
            return minOf(a, b) to maxOf(a, b)
        }
        return when (sortOption) {
            SortOption.DEFAULT -> menus.sortedBy { it.item.sort }
            SortOption.LIKE -> menus.sortedByDescending { likeCount(it) }
            SortOption.POPULAR -> menus.sortedBy { it.item.getSortKey() }
            SortOption.RELEASE -> menus.sortedByDescending { visible -> visible.item.isNewMenu() || releases.any { it.id == visible.item.id } }
            SortOption.HIGH_PRICE -> menus.sortedByDescending { price(it).second }
            SortOption.LOW_PRICE -> menus.sortedBy { price(it).first }
        }
    }
}
