package orders

/** The lines of an order's detail in one category, with the first line's quantity and price and the category's total. */
data class OrderGroup(val category: String, val lines: List<OrderLine>, val quantity: Int, val price: Int, val total: Int)
