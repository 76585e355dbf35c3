/*
 * Checks a promotion code against the order's discounted menus. applyPromotion keeps the menus
 * whose mid price exceeds their final price at the configured place, joins their item ids through
 * OrderTextMapper(27) with no separator, and asks the remote data source to check the code.
 * Callers toggle isLoading through setLoading, since applyPromotion never does.
 */
package com.cylador.foodproapp.syvavia.ui.order.promotion

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.cylador.foodproapp.syvavia.ui.order.OrderTextMapper
import com.lantevik.utils.LLog
import app.menu.Menu
import app.address.AppRepository
import kotlin.coroutines.cancellation.CancellationException

class PromotionViewModel(private val appRepository: AppRepository): ViewModel() {
    private val isLoading = MutableLiveData(false)
    @JvmField
    val isLoadingFlow = isLoading
    @JvmField val couponCode = MutableLiveData("")
    @JvmField
    val couponCodeFlow = couponCode

    fun setLoading(loading: Boolean) {
        if(isLoading.value != loading) {
            isLoading.value = loading
        }
    }

    suspend fun applyPromotion(menus: List<Menu>, code: String): Any? {
        try {
            val config = appRepository.configFlow.value
            val menuList = menus.filter {
                val (midPrice, finalPrice) = it.calcPrice(config.place)
                // Keeps a menu only when the difference is positive, so mid 5000 and final 4000
                // stays, while equal prices drop out.
                midPrice - finalPrice > 0 }
                .map { it.item.id }.apply {
                // When no menu stays, it returns a message paired with null and makes no remote
                // call.
                if (isEmpty()) {
                    return Pair("적용할 메뉴가 없습니다.",null)
                }
            }

            @Suppress("UNCHECKED_CAST")
            val menuIds = menuList.joinToString(separator =  "", transform = OrderTextMapper(27) as (Int) -> CharSequence)
            return appRepository.remoteDataSource.checkPromotionCode(config.fcode, code, menuIds)

        }catch (e: CancellationException) {
            throw e
        }catch (e: Throwable) {
            LLog.e(e)
            return null
        }
    }
}
