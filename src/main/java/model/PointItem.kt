package model

/** A point balance as the order's point sheet (ui.order.point.PointFragment) names its rows' items. */
typealias PointItem = app.membership2.Point
