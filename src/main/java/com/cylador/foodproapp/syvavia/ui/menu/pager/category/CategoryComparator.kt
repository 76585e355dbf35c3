package com.cylador.foodproapp.syvavia.ui.menu.pager.category

import checkout.StoreItem

/**
 * Written for the build: the comparator by case that ResumableTask's order checks sort their
 * steps with (case 24: the order's check steps by their level). Only the
 * case its callers use is here.
 */
class CategoryComparator(private val caseIndex: Int) : Comparator<Any?> {
    override fun compare(first: Any?, second: Any?): Int = when (caseIndex) {
        24 -> (first as StoreItem).level.compareTo((second as StoreItem).level)
        else -> throw IllegalArgumentException("CategoryComparator case $caseIndex is not written")
    }
}
