package history

import com.cylador.foodproapp.syvavia.data.common.Address

/**
 * What the order detail's delivery address include (app.databinding.HistoryAddressBinding) shows:
 * the order's delivery address, shown only for an order delivered.
 */
data class HistoryDetail(val address: Address, val isAddressVisible: Boolean)
