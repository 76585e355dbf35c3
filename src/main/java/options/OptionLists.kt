package options

import app.menu.Option

/**
 * The option sheet's reset (SuspendTaskLambda case 6, the cart row's option sheet): the options kept
 * through the reset merged with the options the menu comes with. Written for the build: the tree
 * names it only there.
 */
object OptionLists {
    /** The [kept] options and, for each option group (type) that none of them is of, the menu's [defaults] of that group. */
    @JvmStatic
    fun merge(kept: List<*>, defaults: List<*>?): List<Option> {
        val keep = kept.filterIsInstance<Option>()
        return keep + defaults.orEmpty().filterIsInstance<Option>().filter { option -> keep.none { it.type == option.type } }
    }
}
