/*
 * Turns coordinates and typed queries into Address values through the Kakao local REST service,
 * and every request carries the header built from the string resource. Reverse lookup takes the
 * first available coordinate hit, then swaps it for the nearest keyword match. Forward resolution
 * tries the address search, then the keyword search, and keeps the caller's poi and detail when
 * they are set. Most paths end in fillRegionCode. Failures are logged and come back as null or as
 * the input address.
 */
package app.address

import android.content.Context
import app.geo.getDistanceMeters
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.data.common.Address
import com.cylador.foodproapp.syvavia.data.common.Position
import com.cylador.foodproapp.syvavia.network.KakaoLocalService
import com.lantevik.utils.LLog

class AddressResolver(
    val context: Context,
    val kakaoLocalService: KakaoLocalService,
) {
    fun authorizationHeader(): String = "KakaoAK ${context.getString(R.string.kakao_rest_api_key)}"

    suspend fun resolveAddressFromPosition(latitude: Double, longitude: Double): Address? {
        return try {
            val position = Position(latitude, longitude)
            // The return null inside the elvis leaves the whole method with null when no document
            // yields an available address.
            val logicalAddress: Address = kakaoLocalService.coord2Address(authorizationHeader(), latitude.toString(), longitude.toString())
                ?.documents?.mapNotNull { it.address(position) }
                ?.firstOrNull { it.available } ?: return null

            // Prefer the keyword hit closest to the coordinate over the logical address.
            val physicalAddresses: List<Address> = searchKeyword(1, logicalAddress.roadAddressIfEmptyJibun)?.second ?: emptyList()
            // An empty keyword list makes minByOrNull return null, so the logical address is kept.
            physicalAddresses.minByOrNull { getDistanceMeters(it.position, position) } ?: logicalAddress
        } catch (e: Throwable) {
            LLog.e(e)
            null
        }
    }

    /** [resolveAddressFromPosition] under the name ResumableTask case 1 calls. */
    suspend fun findAddress(latitude: Double, longitude: Double): Address? = resolveAddressFromPosition(latitude, longitude)

    suspend fun resolveAddress(address: Address): Address {
        return try {
            var resolved: Address? = null
            val query = address.roadAddressIfEmptyJibun

            // Only an exact string match on the jibun or road address counts, so a first result
            // spelled differently is skipped.
            searchAddress(query)?.firstOrNull { it.jibunAddress == query || it.roadAddress == query }?.let { resolved = it }
            if (resolved == null) {
                searchKeyword(1, query)?.second?.firstOrNull { it.jibunAddress == query || it.roadAddress == query }?.let { resolved = it }
            }

            // The caller's non-empty poi and detail win over the found ones. With no match, the
            // input address goes on unchanged.
            val finalAddress: Address = resolved?.let { found ->
                Address(
                    found,
                    poi = address.poi.ifEmpty { found.poi },
                    detail = address.detail.ifEmpty { found.detail },
                )
            } ?: address

            // A null from fillRegionCode (a failure or no region) keeps the address without a
            // region code.
            fillRegionCode(finalAddress) ?: finalAddress
        } catch (e: Throwable) {
            LLog.e(e)
            address
        }
    }

    // Keyword search first; on an empty first page, or no result at all, fall back to the address search.
    suspend fun searchWithFallback(page: Int, query: String): Pair<Boolean, List<Address>>? {
        val phasePair = searchKeyword(page, query)
        if (phasePair != null) {
            // Example: an empty first keyword page with two address hits gives Pair(true, those
            // two), marking the list complete. An empty page 2 is returned as is.
            val finalPhrasePair = if (page == 1 && phasePair.second.isEmpty()) {
                searchAddress(query)?.let { Pair(true, it) } ?: phasePair
            } else phasePair
            // finalPhrasePair is non-null here, so this branch always returns.
            finalPhrasePair?.let { return it }
        }
        // Reached only when the keyword search itself failed.
        return searchAddress(query)?.let { Pair(true, it) }
    }

    suspend fun searchKeyword(page: Int, query: String): Pair<Boolean, List<Address>>? {
        return try {
            kakaoLocalService.keyword(authorizationHeader(), query, page)?.run {
                // A missing meta counts as the last page, so callers stop paging.
                val isEnd = meta?.isEnd ?: true
                val addresses = documents?.mapNotNull { it.address }?.filter { it.available } ?: emptyList()
                Pair(isEnd, addresses)
            }
        } catch (e: Throwable) {
            LLog.e(e)
            null
        }
    }

    suspend fun searchAddress(query: String): List<Address>? {
        return try {
            kakaoLocalService.address(authorizationHeader(), query)
                ?.documents?.mapNotNull { it.address() }?.filter { it.available }
        } catch (e: Throwable) {
            LLog.e(e)
            null
        }
    }

    suspend fun refineAddress(address: Address): Address? {
        return try {
            fillRegionCode(address) ?: address
        } catch (e: Throwable) {
            LLog.e(e)
            address
        }
    }

    suspend fun fillRegionCode(address: Address): Address? {
        return try {
            // An address that already has an hDong is returned without a service call.
            if (address.hDong.isNotEmpty()) return address
            kakaoLocalService.coord2RegionCode(authorizationHeader(), address.position.latitude.toString(), address.position.longitude.toString())
                ?.region(address)
        } catch (e: Throwable) {
            LLog.e(e)
            null
        }
    }

    // The name the order settings' delivery page (DeliveryAddressViewModel.fetchAddress) calls it by

    /** [address] completed by the address search ([resolveAddress]): the found fields and its region code. */
    suspend fun completeAddress(address: Address): Address = resolveAddress(address)
}
