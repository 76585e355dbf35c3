package k7

/** BaseActivity as ARMainActivity, TodayFortuneActivity, GiftOrderReceiptActivity, HistoryDetailActivity, PointExpiredActivity, PointHistoryActivity, CartActivity and ProfileActivity import it: the class the build holds as base.BaseActivity. */
typealias BaseActivity = base.BaseActivity
