package history

/** A row of an order's request information (pickup way, requests, packing, pickup time): title, value and a note. */
data class InfoRow(val title: String, val value: String, val note: String)
