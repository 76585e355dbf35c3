package app.common

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.Selection
import android.util.Log
import app.menu.MenuItem
// giftIntent's activity: appcompat.CompatActivity is AppCompatActivity under a minified name
import androidx.appcompat.app.AppCompatActivity as CompatActivity
/* library copy (Glide, CameraX, emoji, measurement flags, ML Kit, and the Naver sign-in SDK's token calls, which no stand-in makes): aside
import bufferutil.ByteBufferUtil
import cache.CacheConfig
import callbacks.RefreshCallbackWrapper
import camera.ImageCapture
import camera.Preview
import camera.UseCase
import cameracapture.CaptureType
import camerasharing.StreamSharing
import cameravideo.VideoCaptureChecks
import cleaner.Cleaner
import cleaner.CleanerReference
import cleaner.CleanupAction
import clock.Clock
*/
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.ui.gift.GiftActivity
/* library copy, as above: aside
import com.cylador.foodproapp.syvavia.ui.membership.point.refund.withdraw.TokenRequestBlock
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.google.android.gms.gcm.OneoffTask
import com.google.android.gms.internal.measurement.d7_2
import com.google.android.gms.internal.measurement.f7_2
import com.google.android.gms.internal.measurement.j7_2
import com.google.android.gms.internal.measurement.k7_2
import com.google.android.gms.internal.measurement.l7_2
import com.google.android.gms.internal.measurement.o9_2
import com.google.android.gms.internal.measurement.p9_2
import com.google.android.gms.internal.measurement.q9_2
import com.navercorp.nid.oauth.NidOAuthBridgeActivity
import com.navercorp.nid.oauth.data.NidOAuthResponse
import componentruntime.ComponentContainer
import components.InstanceFactory
import emojiinput.BatchEditConnection
import emojispans.EmojiSpan
import enumvalues.IntEnumValues
import gcmtasks.TaskFilter
import gifdrawable.GifDrawable
import gifdrawable.GifFrameLoader
import glideencoding.EncodeOptions
import glideencoding.ResourceEncoder
import glidemanager.GlideLifecycle
import glidemanager.RequestManagerFactory
import glidemanager.RequestManagerTreeNode
import glideresources.PooledResource
import glideresources.Resource
import imageloading.GlideRequests
*/
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
/* library copy, as above: aside
import measurementflags.FlagRegistry
import measurementflags.ValueSupplier
import naverexceptions.NetworkUnavailableException
import naverlogin.OAuthLoginCallback
import naverlogin.OAuthTokenStore
import naverprefs.NidPreferences
import oautherrors.OAuthErrorCodes
import pools.PoolFactory
import tasks.QueueDrainer
import tokenrefresh.TokenRefreshCallback
*/
import java.io.File
import java.io.IOException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import javax.net.ssl.SSLException
import javax.net.ssl.SSLHandshakeException
import javax.net.ssl.SSLKeyException
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.SSLProtocolException

/**
 * Behaviour depends on kind. The secondary constructors use 12 and 13, the shared flag instances
 * use 19 to 29, and get() sends every kind it does not list, including 29, to its final branch.
 */
/* library copy, as above: aside
class AppHelper(@JvmField val kind: Int) : InstanceFactory, RequestManagerFactory, ResourceEncoder, Clock,
    TaskFilter, PoolFactory, ValueSupplier {
*/
class AppHelper(@JvmField val kind: Int) {

/* library copy, as above: aside
    constructor(callback: TokenRefreshCallback) : this(12) {
        RefreshCallbackWrapper(callback)
    }

    constructor(config: CacheConfig) : this(13) {
        CacheConfig.name
        ConcurrentHashMap<Any, Any>(3, 1.0f, 2)
    }
*/

    companion object {
        @JvmField
        val BOOLEAN_FLAG = AppHelper(19)

        @JvmField
        val STRING_FLAG = AppHelper(20)

        @JvmField
        val SECOND_STRING_FLAG = AppHelper(21)

        @JvmField
        val INT_FLAG = AppHelper(22)

        @JvmField
        val LONG_FLAG = AppHelper(23)

        @JvmField
        val SECOND_INT_FLAG = AppHelper(24)

        @JvmField
        val THIRD_STRING_FLAG = AppHelper(25)

        @JvmField
        val SECOND_LONG_FLAG = AppHelper(26)

        @JvmField
        val FOURTH_STRING_FLAG = AppHelper(27)

        @JvmField
        val THIRD_INT_FLAG = AppHelper(28)

        @JvmField
        val SECOND_BOOLEAN_FLAG = AppHelper(29)

/* library copy, as above: aside
        // Requests a token and reports the outcome as the bridge activity's result.
        @JvmStatic
        suspend fun requestTokenForActivity(helper: AppHelper, activity: NidOAuthBridgeActivity?): NidOAuthResponse? {
            // Every Throwable from the IO block lands here, including coroutine cancellation, so a
            // cancelled request is reported as a network error and the caller gets null.
            val result = try {
                withContext(Dispatchers.IO, TokenRequestBlock(2, null, 7))
            } catch (e: Throwable) {
                setNetworkError(e)
                activity?.setResult(Activity.RESULT_CANCELED)
                return null
            }
            val code = result.raw.code
            val body = result.body as NidOAuthResponse?
            if (code in 200..299) {
                // A 2xx status alone is not success. The body must exist and carry an access token
                // with no error text, otherwise the activity still gets RESULT_CANCELED.
                val succeeded = body != null && applyTokenResponse(body)
                activity?.setResult(if (succeeded) Activity.RESULT_OK else Activity.RESULT_CANCELED)
                return body
            }
            // A 4xx status does not go through setServerError, so any error code stored earlier is
            // left as it was and the body, possibly null, is returned as is.
            if (code in 400..499) {
                activity?.setResult(Activity.RESULT_CANCELED)
                return body
            }
            // Any status outside 200 to 499, including 1xx and 3xx, is treated as a server error
            // here.
            setServerError(code)
            activity?.setResult(Activity.RESULT_CANCELED)
            return body
        }

        // Requests a token and reports the outcome to the login callback.
        @JvmStatic
        suspend fun requestTokenWithCallback(helper: AppHelper, callback: OAuthLoginCallback): NidOAuthResponse? {
            val result = try {
                withContext(Dispatchers.IO, TokenRequestBlock(2, null, 8))
            } catch (e: Throwable) {
                setNetworkError(e)
                callback.onError(-1, e.toString())
                return null
            }
            val code = result.raw.code
            val message = result.raw.message
            val body = result.body as NidOAuthResponse?
            if (code in 200..299) {
                // On a 2xx reply the callback gets onSuccess only after the tokens are stored; a
                // missing body or an error body gives onFailure with the HTTP message.
                if (body != null && applyTokenResponse(body)) {
                    callback.onSuccess()
                } else {
                    callback.onFailure(message)
                }
                return body
            }
            if (code in 400..499) {
                callback.onFailure(message)
                return body
            }
            setServerError(code)
            callback.onError(code, message)
            return body
        }

        // Refreshes the access token; returns the new token from the response body, if any.
        @JvmStatic
        suspend fun refreshToken(helper: AppHelper, callback: TokenRefreshCallback): String? {
            val result = try {
                withContext(Dispatchers.IO, TokenRequestBlock(2, null, 9))
            } catch (e: Throwable) {
                setNetworkError(e)
                callback.onError(-1, e.toString())
                return null
            }
            val code = result.raw.code
            val message = result.raw.message
            val body = result.body as NidOAuthResponse?
            if (code in 200..299) {
                var refreshed = false
                if (body != null) {
                    // A refresh stores only the access token and its expiry. The refresh token and
                    // token type already in the store stay unchanged, unlike in
                    // applyTokenResponse.
                    if (body.error.isNullOrEmpty() && !body.accessToken.isNullOrEmpty()) {
                        OAuthTokenStore.setAccessToken(body.accessToken)
                        // The expiry is stored as an absolute time in epoch seconds. For example,
                        // expiresIn 3600 at now 1_700_000_000 is stored as 1_700_003_600.
                        val now = System.currentTimeMillis() / 1000
                        NidPreferences.putLong("EXPIRES_AT", body.expiresIn + now)
                        refreshed = true
                    } else {
                        saveResponseError(body)
                    }
                }
                if (!refreshed) {
                    callback.onFailure(message)
                }
            } else if (code in 400..499) {
                callback.onFailure(message)
            } else {
                setServerError(code)
                callback.onError(code, message)
            }
            // The body's access token is returned whenever there is a body, even after onFailure
            // or onError was called, so a non-null result does not mean the refresh succeeded.
            return body?.accessToken
        }

        // Stores the tokens of a successful response, or its error; true when a token was stored.
        private fun applyTokenResponse(response: NidOAuthResponse): Boolean {
            if (response.error.isNullOrEmpty() && !response.accessToken.isNullOrEmpty()) {
                OAuthTokenStore.setAccessToken(response.accessToken)
                OAuthTokenStore.setRefreshToken(response.refreshToken)
                val now = System.currentTimeMillis() / 1000
                NidPreferences.putLong("EXPIRES_AT", response.expiresIn + now)
                NidPreferences.putString("TOKEN_TYPE", response.tokenType)
                // Error code 1 with an empty description is what marks a successful login in the
                // store.
                OAuthTokenStore.setErrorCode(1)
                OAuthTokenStore.setErrorDescription("")
                return true
            }
            saveResponseError(response)
            return false
        }

        private fun saveResponseError(response: NidOAuthResponse) {
            val error = response.error
            // A response with no error text still resets the code to 1. The description is taken
            // from the response even then, and an absent one becomes "".
            OAuthTokenStore.setErrorCode(if (!error.isNullOrEmpty()) errorCodeOf(error) else 1)
            OAuthTokenStore.setErrorDescription(response.errorDescription ?: "")
        }

        // Matches the error text against the known error codes and descriptions; 9 when none matches.
        private fun errorCodeOf(error: String): Int {
            // The first code whose code text or description equals the error wins, so the order of
            // IntEnumValues.of(21) decides ties.
            for (code in IntEnumValues.of(21)) {
                if (error == OAuthErrorCodes.code(code) || error == OAuthErrorCodes.description(code)) {
                    return code
                }
            }
            return 9
        }
*/

        // Underlines and colors the text between << and >>, or the whole text when there are no markers.
        @JvmStatic
        fun highlightText(text: String): String {
            // Both markers must be present. "Get <<2>> free" becomes "Get <u><font
            // color=\"#f1658a\">2</font></u> free", while text with only "<<" is wrapped whole and
            // keeps the literal marker.
            if (text.contains("<<") && text.contains(">>")) {
                return text.replace("<<", "<u><font color=\"#f1658a\">").replace(">>", "</font></u>")
            }
            return "<u><font color=\"#f1658a\">" + text + "</font></u>"
        }

        @JvmStatic
        fun getDisableMenuReason(
            context: Context,
            reason: Int,
            item: MenuItem? = null,
            storeName: String = "",
            itemName: String = item?.name ?: ""
        ): String {
            when (reason) {
                0 -> return ""
                1 -> return context.getString(R.string.message_disable_menu_reason_disable_delivery)
                2 -> {
                    // An empty store name falls back to the generic Korean placeholder for "this
                    // store".
                    val store = storeName.ifEmpty { "해당 매장" }
                    // The explicit itemName wins, then the item's own name, then the generic
                    // placeholder for "this menu".
                    val menu = itemName.ifEmpty { (item?.name ?: "").ifEmpty { "해당 메뉴" } }
                    return context.getString(R.string.message_disable_menu_reason_is_not_show, store, menu)
                }
                3 -> {
                    val menu = itemName.ifEmpty { (item?.name ?: "").ifEmpty { "해당 메뉴" } }
                    return context.getString(R.string.message_disable_menu_reason_sold_out, menu)
                }
                5, 6, 7, 8, 9 -> {
                    val menu = itemName.ifEmpty { (item?.name ?: "").ifEmpty { "해당 메뉴" } }
                    return when (reason) {
                        5 -> context.getString(R.string.message_disable_menu_reason_sold_out_hot, menu)
                        6 -> context.getString(R.string.message_disable_menu_reason_sold_out_ice, menu)
                        7 -> context.getString(R.string.message_disable_menu_reason_today_close, menu)
                        8 -> context.getString(R.string.message_disable_menu_reason_today_ready, menu)
                        else -> {
                            // Without an item both times are passed as 0 to the format string.
                            val startTime: Any = item?.showStartTime ?: 0
                            val endTime: Any = item?.showEndTime ?: 0
                            context.getString(R.string.message_disable_menu_reason_show_time, menu, startTime, endTime)
                        }
                    }
                }
                100 -> return context.getString(R.string.message_disable_menu_reason_temperature)
                101 -> {
                    val store = storeName.ifEmpty { "해당 매장" }
                    val menu = itemName.ifEmpty { (item?.name ?: "").ifEmpty { "해당 메뉴" } }
                    return context.getString(R.string.message_disable_menu_reason_no_store, store, menu)
                }
                102 -> return context.getString(R.string.message_disable_menu_reason_package_menu_empty)
                103 -> return context.getString(R.string.message_disable_menu_reason_package_menu_count)
                104 -> return context.getString(R.string.message_disable_menu_reason_package_menu_not_contain)
                105 -> return context.getString(R.string.message_disable_menu_reason_not_package)
                200 -> {
                    // With an item, the message that includes the count is used; without one, the
                    // count-free variant is chosen.
                    if (item != null) {
                        return context.getString(R.string.message_disable_menu_reason_stock_count_with_value, item.stockCount())
                    }
                    return context.getString(R.string.message_disable_menu_reason_stock_count)
                }
                201 -> {
                    if (item != null) {
                        return context.getString(R.string.message_disable_menu_reason_limit_count_with_value, item.limitCount())
                    }
                    return context.getString(R.string.message_disable_menu_reason_limit_count)
                }
                202 -> return context.getString(R.string.message_disable_menu_reason_count)
                203 -> return context.getString(R.string.message_disable_menu_reason_gift_only)
                300 -> return context.getString(R.string.message_disable_menu_reason_required_option)
                301 -> return context.getString(R.string.message_disable_menu_reason_remove_option)
                else -> return context.getString(R.string.message_disable_menu_reason_unknown)
            }
        }

        /** The reason [reason] with no item or store named (getDisableMenuReason with its defaults). */
        @JvmStatic
        fun getDisableMenuReasonDefault(context: Context, reason: Int): String = getDisableMenuReason(context, reason)

/* library copy, as above: aside
        // Stores the error for an unexpected HTTP status.
        @JvmStatic
        fun setServerError(code: Int) {
            when (code) {
                500 -> {
                    OAuthTokenStore.setErrorCode(7)
                    OAuthTokenStore.setErrorDescription("server_error")
                }
                503 -> {
                    OAuthTokenStore.setErrorCode(8)
                    OAuthTokenStore.setErrorDescription("temporarily_unavailable")
                }
                else -> {
                    OAuthTokenStore.setErrorCode(9)
                    OAuthTokenStore.setErrorDescription("no_catagorized_error")
                }
            }
        }

        // Stores the error for a failed request; SSL failures are checked first since they are IOExceptions too.
        @JvmStatic
        fun setNetworkError(throwable: Throwable) {
            // SSLException is a subclass of IOException, so this branch must stay ahead of the
            // IOException test or certificate failures would be reported as connection errors.
            if (throwable is SSLPeerUnverifiedException || throwable is SSLProtocolException ||
                throwable is SSLKeyException || throwable is SSLHandshakeException || throwable is SSLException
            ) {
                OAuthTokenStore.setErrorCode(16)
                OAuthTokenStore.setErrorDescription("certification_error")
            } else if (throwable is NetworkUnavailableException || throwable is IOException ||
                throwable is SocketTimeoutException || throwable is SocketException
            ) {
                OAuthTokenStore.setErrorCode(15)
                OAuthTokenStore.setErrorDescription("connection_error")
            } else {
                OAuthTokenStore.setErrorCode(9)
                OAuthTokenStore.setErrorDescription("no_catagorized_error")
            }
            throwable.toString()
        }

        @JvmStatic
        fun UseCase.toCaptureType(): CaptureType {
            return when {
                this is Preview -> CaptureType.PREVIEW
                this is ImageCapture -> CaptureType.IMAGE_CAPTURE
                VideoCaptureChecks.isVideoCapture(this) -> CaptureType.VIDEO_CAPTURE
                this is StreamSharing -> CaptureType.STREAM_SHARING
                else -> CaptureType.UNDEFINED
            }
        }

        // Deletes text around the cursor, widening the range so that emoji spans are removed whole.
        @JvmStatic
        fun handleDeleteSurroundingText(
            connection: BatchEditConnection,
            editable: Editable?,
            beforeLength: Int,
            afterLength: Int,
            inCodePoints: Boolean
        ): Boolean {
            if (editable == null || beforeLength < 0 || afterLength < 0) return false
            val selStart = Selection.getSelectionStart(editable)
            val selEnd = Selection.getSelectionEnd(editable)
            // only a collapsed selection is handled
            if (selStart == -1 || selEnd == -1 || selStart != selEnd) return false

            var start: Int
            var end: Int

            if (inCodePoints) {
                start = offsetBefore(editable, selStart, maxOf(beforeLength, 0))
                end = offsetAfter(editable, selEnd, maxOf(afterLength, 0))
                if (start == -1 || end == -1) return false
            } else {
                // Char offsets are clamped to the text. For example, the cursor at 3 with
                // beforeLength 5 gives start 0.
                start = maxOf(selStart - beforeLength, 0)
                end = minOf(selEnd + afterLength, editable.length)
            }

            val spans = editable.getSpans(start, end, EmojiSpan::class.java)
            // Without an emoji span in range nothing is deleted here and false is returned.
            if (spans.isNullOrEmpty()) return false

            // The range grows to cover every touched span whole. A span at 2..4 with a requested
            // range of 3..3 makes the deleted range 2..4.
            for (span in spans) {
                start = minOf(editable.getSpanStart(span), start)
                end = maxOf(editable.getSpanEnd(span), end)
            }
            // The span bounds are clamped again so that delete never receives an index outside the
            // text.
            start = maxOf(start, 0)
            end = minOf(end, editable.length)
            // The delete runs inside a batch edit so that the input connection sees it as one
            // change.
            connection.beginBatchEdit()
            editable.delete(start, end)
            connection.endBatchEdit()
            return true
        }

*/
        // Index that lies the given number of code points before the offset, or -1 for a broken surrogate pair.
        private fun offsetBefore(text: CharSequence, from: Int, count: Int): Int {
            val length = text.length
            // An offset outside 0..length or a negative count is rejected as -1, not clamped.
            if (from < 0 || length < from || count < 0) return -1
            var index = from
            var remaining = count
            var waitingForHighSurrogate = false
            while (true) {
                if (remaining == 0) return index
                // Walking backwards, a lone char counts as one code point, and a low surrogate
                // must be followed, going left, by its high surrogate before the pair counts as
                // one.
                index--
                if (index < 0) return if (waitingForHighSurrogate) -1 else 0
                val c = text[index]
                if (waitingForHighSurrogate) {
                    if (!Character.isHighSurrogate(c)) return -1
                    remaining--
                    waitingForHighSurrogate = false
                } else if (!Character.isSurrogate(c)) {
                    remaining--
                } else if (Character.isHighSurrogate(c)) {
                    // A high surrogate met first while walking left has no low half after it, so
                    // the text is malformed at that point.
                    return -1
                } else {
                    waitingForHighSurrogate = true
                }
            }
        }

        // Index that lies the given number of code points after the offset, or -1 for a broken surrogate pair.
        private fun offsetAfter(text: CharSequence, from: Int, count: Int): Int {
            val length = text.length
            if (from < 0 || length < from || count < 0) return -1
            var index = from
            var remaining = count
            var waitingForLowSurrogate = false
            while (true) {
                if (remaining == 0) return index
                // Reaching the end returns length even if code points remain to be counted, unless
                // the last char was an unpaired high surrogate.
                if (index >= length) return if (waitingForLowSurrogate) -1 else length
                val c = text[index]
                if (waitingForLowSurrogate) {
                    if (!Character.isLowSurrogate(c)) return -1
                    remaining--
                    index++
                    waitingForLowSurrogate = false
                } else if (!Character.isSurrogate(c)) {
                    remaining--
                    index++
                } else if (Character.isLowSurrogate(c)) {
                    return -1
                } else {
                    // The index moves past a high surrogate at once, but the code point counts
                    // only when its low half follows.
                    index++
                    waitingForLowSurrogate = true
                }
            }
        }

        // The gift screen's intent (nothing calls it)
        @JvmStatic
        fun giftIntent(activity: CompatActivity, id: Int = 0): Intent {
            val intent = Intent(activity, GiftActivity::class.java)
            intent.putExtra("ID", id)
            // Every intent opens GiftActivity with the same fixed value under "ValueKey_Int"; only
            // "ID" varies with the argument.
            intent.putExtra("ValueKey_Int", 0)
            // FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP
            intent.setFlags(603979776)
            return intent
        }

        // Korean label for a menu division, or the division itself when it is not known.
        @JvmStatic
        fun divisionLabel(division: String): String {
            // Uppercasing with Locale.ROOT keeps the match independent of the device locale, for
            // example the Turkish dotted i. Unknown divisions are returned in their original case.
            return when (division.uppercase(Locale.ROOT)) {
                "SET MENU" -> "세트"
                "DESSERT" -> "디저트"
                "MILK TEA & LATTE" -> "밀크티&라떼"
                "BANACCINO & SMOOTHIE" -> "바나치노&스무디"
                "JUICE & DRINK" -> "주스&드링크"
                "ICE CREAM" -> "아이스크림"
                "BREAD" -> "브레드"
                "TEA & ADE" -> "티&에이드"
                "DECAFFEINE COFFEE" -> "디카페인"
                "COFFEE" -> "커피"
                else -> division
            }
        }

        // divisionLabel as the menu's division name (MenuItem.getDivisionName) calls it.
        @JvmStatic
        fun toDivisionName(division: String): String = divisionLabel(division)
    }

/* library copy, as above: aside
    override fun get(): Any? {
        return when (kind) {
            19 -> {
                j7_2.b.a.a as k7_2
                l7_2.b.b() as Boolean
            }
            20 -> {
                FlagRegistry.flags
                d7_2.b.get()
                f7_2.l.b() as String?
            }
            21 -> {
                FlagRegistry.flags
                d7_2.b.get()
                f7_2.M.b() as String?
            }
            22 -> {
                FlagRegistry.flags
                d7_2.b.get()
                (f7_2.O.b() as Long).toInt()
            }
            23 -> {
                FlagRegistry.flags
                d7_2.b.get()
                f7_2.E.b() as Long
            }
            24 -> {
                FlagRegistry.flags
                d7_2.b.get()
                (f7_2.s0.b() as Long).toInt()
            }
            25 -> {
                FlagRegistry.flags
                d7_2.b.get()
                f7_2.g.b() as String?
            }
            26 -> {
                FlagRegistry.flags
                d7_2.b.get()
                f7_2.d0.b() as Long
            }
            27 -> {
                FlagRegistry.flags
                d7_2.b.get()
                f7_2.D.b() as String?
            }
            28 -> {
                FlagRegistry.flags
                d7_2.b.get()
                (f7_2.v.b() as Long).toInt()
            }
            else -> {
                FlagRegistry.flags
                o9_2.b.a.a as p9_2
                q9_2.a.b() as Boolean
            }
        }
    }

    override fun getEncodeStrategy(options: EncodeOptions): Int = 1

    override fun build(
        glide: Glide,
        lifecycle: GlideLifecycle,
        treeNode: RequestManagerTreeNode,
        context: Context
    ): RequestManager {
        return GlideRequests(glide, lifecycle, treeNode, context)
    }

    // Writes the raw GIF data of the drawable to the file.
    override fun encode(data: Any, file: File, options: EncodeOptions): Boolean {
        val drawable = (data as Resource<*>).get() as GifDrawable
        return try {
            // A read-only view is written so that the decoder's own buffer position and limit are
            // not moved by the write.
            ByteBufferUtil.toFile((drawable.state.frameLoader as GifFrameLoader).decoder.rawData.asReadOnlyBuffer(), file)
            true
        } catch (e: IOException) {
            // The failure is logged only when the tag allows warnings; either way false reports
            // that no file was written.
            if (Log.isLoggable("GifEncoder", Log.WARN)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", e)
            }
            false
        }
    }

    override fun accepts(task: OneoffTask): Boolean = false

    override fun currentTimeMillis(): Long = System.currentTimeMillis()

    override fun isHandledBy(name: ComponentName, action: String): Boolean = false

    override fun create(): Any = PooledResource()

    // Creates the cleaner and starts the daemon thread that drains its reference queue.
    override fun create(container: ComponentContainer): Any {
        val cleaner = Cleaner()
        val action = CleanupAction(0)
        val queue = cleaner.queue
        val references = cleaner.references
        // Adding the reference to the cleaner's own set keeps it reachable until the drainer
        // thread removes it.
        references.add(CleanerReference(cleaner, queue, references, action))
        val drainer = QueueDrainer(queue, references, 9)
        val thread = Thread(drainer, "MlKitCleaner")
        // As a daemon thread the drainer never keeps the process alive by itself.
        thread.isDaemon = true
        thread.start()
        return cleaner
    }
*/
}
