package menu

import home.model.BenefitPair

/**
 * The home sections that the member may show, hide and order on the home setting screen
 * (SettingSyncCoroutine): those of [BenefitPair] from the badge to the recent orders, in their
 * default order (the header, the custom cards and the footer always show).
 */
object SettingMenu {
    val all: List<BenefitPair> = BenefitPair.entries.subList(BenefitPair.Badge.ordinal, BenefitPair.History.ordinal + 1)
}
