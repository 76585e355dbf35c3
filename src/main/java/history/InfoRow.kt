package history

/**
 * A row of an order's requests on its detail (title, value, note): the tree's
 * [app.history.HistoryDetailRequest] (title, content, explain), which the page's request rows bind.
 */
typealias InfoRow = app.history.HistoryDetailRequest
