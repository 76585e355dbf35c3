package search

/** What a store list shows: the default list, search results, or the user's own stores. */
enum class SearchMode {
    Default,
    Search,
    MyStore,
}
