package event

/** A message the order screen shows (code, text), as the checkout load (OrderCheckCoroutine) names the order check's [checkout.CheckResult]. */
typealias MessageEvent = checkout.CheckResult
