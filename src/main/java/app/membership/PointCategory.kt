package app.membership

/** PointCategory as PointHistoryActivity, PointHistoryViewModel import it: the class the build holds as app.membership.PointHistoryFilter. */
typealias PointCategory = app.membership.PointHistoryFilter
