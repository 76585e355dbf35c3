package app.address

import app.model.Config2
import kotlinx.coroutines.flow.StateFlow

/** The order setting (the chosen store and order place) as the coupon screens read it: [state]. */
class ConfigStore(@JvmField val state: StateFlow<Config2>)
