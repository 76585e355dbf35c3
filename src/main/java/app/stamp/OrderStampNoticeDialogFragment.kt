package app.stamp

/** The expected stamps' notice, as the stamp row of another screen (StampExpectedBinding) names [notice.OrderStampNoticeDialog]. */
typealias OrderStampNoticeDialogFragment = notice.OrderStampNoticeDialog
