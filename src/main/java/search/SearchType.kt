package search

/**
 * What the store word search is opened for; its name travels in the intent extra
 * "KEY_SEARCH_STORE_WORD_TYPE" and unknown names fall back to [Default]. [Delivery] searches
 * stores for a delivery order; the two settings modes show the order-setting panel collapsed or
 * expanded.
 */
enum class SearchType {
    Default,
    Delivery,
    CollapsedSetting,
    ExpandedSetting,
}
