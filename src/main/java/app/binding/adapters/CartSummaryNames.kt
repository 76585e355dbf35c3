package app.binding.adapters

import app.menu.Menu
import app.model.Config2
import charge.MenuItemCharge

/** A menu's price summary ([CartSummaryMapperKt.buildCartSummary]), as the sold-out menu screen's sync (OptionSyncCoroutine) names it. */
fun mapCartSummary(config: Config2, menu: Menu): MenuItemCharge = CartSummaryMapperKt.buildCartSummary(config, menu)
