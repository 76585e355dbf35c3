package menu

/**
 * Tabs of the menu pager, in the order they are added. The first two (recommended and my
 * menus) show grouped lists; the others show sections. The key is what a link passes as the
 * division to open on, and the tab id is the pager's item id.
 */
enum class MenuTab(val key: String, val title: String) {
    RECOMMEND("RECOMMEND", "추천"),
    MY("MY", "MY"),
    SET("SET", "세트"),
    BEVERAGE("BEVERAGE", "음료"),
    FOOD("FOOD", "푸드"),
    MD("MD", "MD");

    val tabId: Long
        get() = ordinal.toLong()

    /** The name a link passes to open this tab ([key]), as the menu load names it. */
    val tabName: String
        get() = key
}
