package com.cylador.foodproapp.syvavia.ui.fortune

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.lantevik.utils.LLog
import dagger.hilt.android.lifecycle.HiltViewModel
import app.address.AppRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import app.menu.VisibleItem
import java.net.MalformedURLException
import java.net.URL
import javax.inject.Inject

@HiltViewModel
class TodayFortuneViewModel @Inject constructor(val appRepository: AppRepository) : ViewModel() {

/* The AR fortune cookie's image, aside: nothing calls getFortuneImg or reads fortuneCache, and
   AppRepository.fetchFortuneImage/fortuneCache are named nowhere else, with no request to write them from
    private val userFlow = appRepository.userFlow
    val fortuneCache = appRepository.fortuneCache.asLiveData()
*/

    val result = MutableLiveData<VisibleItem>()
    val resultLiveData = result
    val url = MutableLiveData<String>()
    val urlLiveData = url
    private val host = MutableStateFlow("")
    val hostLiveData = host.asStateFlow()


    val isLoading = MutableLiveData(false)
    val isLoadingLiveData = isLoading

/* The AR fortune cookie's image, aside (see above)
    suspend fun getFortuneImg(selected: Int): VisibleItem? {

        val user = userFlow.value
        // Destructures the current user value directly; no null check is made before fcode and
        // place are read.
        val (fcode, place) = user
        // Returns null when the repository returns null; otherwise only the pair's first element
        // is kept.
        val result: VisibleItem? = appRepository.fetchFortuneImage(fcode, place, selected)?.let { VisibleItem(it.first) }

        return result
    }
*/

    fun setLoading(loading: Boolean) {
        // Writes only on change, so observers are not re-notified for the same value.
        if (isLoading.value != loading) {
            isLoading.value = loading
        }
    }

    @Throws(MalformedURLException::class)
    fun setUrl(u: String?) {
        LLog.d("url=$u")
        // An unchanged url returns early without parsing, so a repeated invalid url does not throw
        // again.
        if (url.value != u) {
            url.value = u
            // Throws MalformedURLException for a malformed string, after url.value has already
            // been set.
            val urlz: URL? = URL(u)
            val hostUrl = "${urlz?.protocol ?: ""}://${urlz?.host ?: ""}"
            host.update { current -> if (current != hostUrl) hostUrl else current }
        }
    }


}
