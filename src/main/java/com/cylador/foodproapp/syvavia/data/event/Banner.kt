package com.cylador.foodproapp.syvavia.data.event

import android.app.Activity
import android.graphics.Color
import android.os.Parcelable

import androidx.annotation.Keep

import com.cylador.foodproapp.syvavia.data.common.Login
import com.lantevik.utils.LLog

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.parcelize.Parcelize

import lc.TextJoiner

/**
 * 배너 이벤트 DTO
**/
@Keep
@Parcelize
data class Banner(
    val eventId: Int = 0,
    val title: String = "",
    val category: String = "",
    val notice: Boolean = false,
    val eventAction: String = "",
    val boardImage: String = "",
    val mainBanner: Boolean = false,
    val mainBannerImage: String = "",
    val menuBanner: Boolean = false,
    val menuBannerImage: String = "",
    val detailImage: String = "",
    val applyMenu: String = "",
    val contents: String = "",
    val always: Boolean = false,
    val dateCreate: String = "",
    val dateStart: String = "",
    val dateEnd: String = "",
    val linkUrl: String = "",
    val appBarColorString: String = "",
) : Parcelable {
    companion object {
        const val KEY = "BANNER"
        const val KEY_EVENT_ID = "EVENT_ID"
        const val EVENT = "event"
        const val NEWS = "news"
        const val NOTICE = "notice"

        private const val ACTION_WEB = "web_view"
        private const val ACTION_LINK = "banner_link"
        private const val ACTION_INVITE_PROMOTION = "invite_promotion"
    }

    /**
     * Returns null for an empty string or one Color.parseColor rejects; the failure is logged, not
     * thrown.
     */
    val appBarColor get() = try { if (appBarColorString.isNotEmpty()) Color.parseColor(appBarColorString) else null } catch (error: Throwable) { LLog.e(error); null }

    /**
     * Empty for always-on banners; otherwise start and end are joined with " ~ ".
     */
    val duration: String get() = if (always) "" else TextJoiner.formatJoinString(" ~ ", start, end)

    // Dates starting with 1900 or 2100 are placeholders and shown as empty
    val date     get() = if (dateCreate.startsWith("1900") || dateCreate.startsWith("2100"))  "" else if (dateCreate.contains("-")) dateCreate.replace("-", ".") else dateCreate
    /**
     * Same rule as date, e.g. "2024-03-01" becomes "2024.03.01" and "1900-01-01" becomes "".
     */
    val start    get() = if (dateStart.startsWith("1900")  || dateStart.startsWith("2100"))   "" else if (dateStart.contains("-"))  dateStart.replace("-", ".")  else dateStart
    val end      get() = if (dateEnd.startsWith("1900")    || dateEnd.startsWith("2100"))     "" else if (dateEnd.contains("-"))    dateEnd.replace("-", ".")    else dateEnd

    /**
     * True for both "event" and "news" categories, ignoring case; "notice" is not included.
     */
    val event    get() = category.equals(Banner.EVENT, true) || category.equals(Banner.NEWS,  true)

    /**
     * 이벤트 액션 처리
     *
     * @param activity: Activity
     * @param login: Login
     */
    suspend fun start(activity: Activity, login: Login) {
        // Branches start activities, so they run on the main thread whatever dispatcher the caller
        // uses. Order matters: mainBanner is checked first, so a main banner only saves linkUrl
        // and never navigates.
        withContext(Dispatchers.Main) {
            // The work stands whole in the other decompile, GalleryPositionWork kind 10 (its bodies do not suspend).
            com.cylador.foodproapp.syvavia.ui.gallery.GalleryPositionWork(this@Banner, activity, login, null, 10).invokeSuspend(Unit)
            // when {
            //     mainBanner -> linkUrl.save()
            //     // Only a linkUrl-less banner whose detailImage matches ".jpg" or ".png" goes to
            //     // the gallery; any other linkUrl-less banner opens the event detail screen.
            //     linkUrl.isEmpty() && detailImage.co(".jpg", ".png") -> GalleryActivity.start(activity, detailImage, login.pno.toString(), GalleryActivity.BANNER, title)
            //     linkUrl.isEmpty() -> EventDetailActivity.start(activity, eventId, login.pno.toString(), title)
            //     else -> when(eventAction) {
            //         ACTION_WEB -> WebViewActivity.start(activity, linkUrl, title)
            //         ACTION_LINK-> linkUrl.link()
            //         ACTION_INVITE_PROMOTION -> {
            //             InviteEventActivity.start(activity, this@Banner)
            //         }
            //         else -> linkUrl.link()
            //     }
            // }
        }
    }
}
