package app.databinding

/** ActivityHistoryDetailBinding as HistoryDetailActivity imports it: the class the build holds as app.databinding.HistoryDetailBinding5. */
typealias ActivityHistoryDetailBinding = app.databinding.HistoryDetailBinding5
