package com.cylador.foodproapp.syvavia.ui.address

import com.cylador.foodproapp.syvavia.data.common.Address
import com.cylador.foodproapp.syvavia.data.common.Position

/** Resolves the address at a map position through the screen's address search (Kakao Local). */
object AddressInteractor {
    /** The address at [position], or an empty (unavailable) address when none is found. */
    suspend fun findAddress(activity: AddressSearchActivity, position: Position): Address =
        activity.viewModel.localRepository.resolveAddressFromPosition(position.latitude, position.longitude) ?: Address()
}
