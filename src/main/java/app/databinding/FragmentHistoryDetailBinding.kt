package app.databinding

/**
 * FragmentHistoryDetailBinding as HistoryDetailFragment names its page binding: the tree's base of
 * fragment_history_detail's binding, HistoryDetailBinding10 (its generated class HistoryDetailBinding,
 * on DetailBindingBase, comes from the app's binder mapper).
 */
typealias FragmentHistoryDetailBinding = HistoryDetailBinding10
