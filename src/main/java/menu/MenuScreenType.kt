package menu

/**
 * What the menu screen shows, by ordinal as the title lambda (DispatchSuspendLambda kind 4) reads
 * it: the menu pager of the order type (titled for ordering), the category view, the search result.
 * MenuViewModel starts in [PAGER].
 */
enum class MenuScreenType {
    PAGER,
    CATEGORY,
    SEARCH,
}
