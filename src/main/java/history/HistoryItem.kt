package history

/**
 * A row of a list of names to pick from: on the order's group-rank sheet, one group of the ranking
 * (its name, [title]); a tap copies the name into the sheet's input (HistoryItemBinding).
 */
data class HistoryItem(@JvmField val title: String)
