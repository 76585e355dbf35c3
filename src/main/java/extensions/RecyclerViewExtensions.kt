@file:JvmName("RecyclerViewExtensions")

package extensions

import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView
import app.ui.divider.SpacingItemDecoration

/**
 * The lists' item spacing, as the bindings apply it on their first bind (the class is not in the
 * decompile): a space of the dimension [spacingRes] below each item but the last ([list] is the view
 * whose resources give the dimension, the bound list itself in every caller). A second call on the
 * same list replaces the spacing rather than adding another.
 */
fun addItemSpacing(view: RecyclerView, @DimenRes spacingRes: Int, list: RecyclerView) {
    val spacing = list.resources.getDimension(spacingRes)
    for (i in view.itemDecorationCount - 1 downTo 0) {
        if (view.getItemDecorationAt(i) is SpacingItemDecoration) view.removeItemDecorationAt(i)
    }
    view.addItemDecoration(SpacingItemDecoration(2, spacing))
}
