package store

/**
 * A store as the store sorts compare it (CategorySortComparator mode 24 orders stores by [id]).
 */
class StoreItem(@JvmField val id: Int)
