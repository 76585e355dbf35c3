package com.cylador.foodproapp.syvavia.ui.store.detail

/** What the store detail's load (ResumableTask case 20) is for: the store [code] the sheet was opened with ("FCODE"). */
data class StoreDetailArgs(@JvmField val code: Int)
