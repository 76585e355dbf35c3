package com.cylador.foodproapp.syvavia.ui.order.point

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

// Collects the data cache state of the point view model
fun collectDataCache(viewModel: PointViewModel): suspend CoroutineScope.() -> Unit = {
    viewModel.dataCacheState.collectLatest { }
}

// Collects the adapter data state of the point view model
fun collectAdapterData(viewModel: PointViewModel): suspend CoroutineScope.() -> Unit = {
    viewModel.adapterDataState.collectLatest { }
}
