package com.cylador.foodproapp.syvavia.ui.more.config.leave

/**
 * One line of what the member gives up by leaving ("쿠폰 2개", "스탬프 7개", "포인트 12,000P"): the leave
 * screen's list (DetailListAdapter kind 10) binds plain strings.
 */
typealias LeaveStatusItem = String
