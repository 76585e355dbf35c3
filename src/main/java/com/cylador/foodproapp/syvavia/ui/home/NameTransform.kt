package com.cylador.foodproapp.syvavia.ui.home

/**
 * The title text of one of a simple order's distinct menu names (the class is not in the decompile;
 * LoadSimpleOrdersCoroutine joins the names with it, kind 10): the name, with how many of the
 * order's menus [names] carry it when more than one ("아메리카노 x2").
 */
class NameTransform(private val kind: Int, private val names: List<String>) : (String) -> CharSequence {
    override fun invoke(name: String): CharSequence {
        val count = names.count { it == name }
        return if (count > 1) "$name x$count" else name
    }
}
