package app.remote

import android.app.Application
import android.content.Context
import app.tlv.SocketClient
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.MutableStateFlow
import com.cylador.foodproapp.syvavia.data.common.Login

/**
 * Base of the repositories that talk to the TLV back end over [app.tlv.SocketClient].
 * [OrderRepository] extends it, so code written against either name reaches the same instance.
 *
 * Requests are built with [app.tlv.TlvBuffer] and sent with `buffer.execute(repository.settings)`;
 * [settings] is the one socket client of the app (also reachable as [serverSettings] and [client]).
 * Requests whose decompiled bodies take the OrderRepository are declared here and run there.
 */
abstract class ApiRepository(application: Application) {
    @JvmField
    val application: Application = application

    @JvmField
    val context: Context = application

    /** The TLV socket client; started by [OrderRepository.start]. */
    @JvmField
    val settings: SocketClient = SocketClient()

    @JvmField
    val serverSettings: SocketClient = settings

    @JvmField
    val client: SocketClient = settings

    fun getSettings(): SocketClient = settings

    /**
     * The device id sent with requests that identify the device (callers read it as baseUrl);
     * empty until the first such request stores it through [setDeviceId].
     */
    @JvmField
    var baseUrl: String = ""

    fun setDeviceId(deviceId: String) {
        baseUrl = deviceId
    }

    /** True while the socket to the back end is open. */
    val isConnected: Boolean
        get() = settings.isConnected()

    /** True when requests can be sent: the client runs and its socket is connected. */
    fun isFullyReady(): Boolean = settings.isActive() && settings.isConnected()

    /**
     * [isFullyReady], waiting up to [LINK_WAIT_MILLIS] for the link (a new login's reconnect,
     * OrderRepository.scheduleRefresh, drops it for a moment), for the blocking requests that run
     * off the main thread and can't go through [onLink].
     */
    fun awaitReady(): Boolean {
        val until = System.currentTimeMillis() + LINK_WAIT_MILLIS
        while (!isFullyReady() && System.currentTimeMillis() < until) Thread.sleep(50L)
        return isFullyReady()
    }

    /** Requests that carry the device id need the same readiness as any other request. */
    fun isDeviceRegistered(): Boolean = isFullyReady()

    companion object {
        /** How long [awaitReady] waits for the link. */
        const val LINK_WAIT_MILLIS = 5000L

        /**
         * Image URL of a menu: [OrderRepository.joinUrl] of the image base URL and the path, none
         * ("") for a menu without the path, so that the menu load falls back to the older image
         * fields and the menu's thumbnail to its picture.
         */
        @JvmStatic
        fun resolveImageUrl(repository: ApiRepository, baseUrl: String, path: String): String =
            OrderRepository.joinUrl(baseUrl, path)
    }

    // Entry points named by the decompiled continuation frames (app/remote/*Continuation.java).
    // The bodies of these suspend functions are not in the decompiled tree. Most run a request case
    // of the tree's request classes that no other member runs, matched by the arguments their frame
    // keeps, or the member their name and frame imply (marked "repo:"). Those still answering null
    // have neither: no caller reaches them, and no request left in the tree fits their arguments.

    /**
     * Resumed by BillingContinuation. repo: saves the nickname of the registered [card] on the back
     * end ([renameCard] of its bill key); false without a card, or when the back end refused it.
     */
    suspend fun saveNote(card: com.cylador.foodproapp.syvavia.data.payment.CreditCard?): Boolean =
        card != null && renameCard(card.billkey, card.nickname)

    /**
     * Resumed by CheckAccountOwnerContinuation. repo: `bana_app_menu_package_select`, the package of
     * menu [menuId] (the menus it holds, how many, its sale type and discount; DeleteItemBlock case
     * 14); null when the menu has none, the back end is not ready or the call fails.
     */
    suspend fun fetchOrderItems(menuId: Int): app.menu.PackageMenu? = runRequest(DeleteItemBlock(menuId, 14, null, this))

    /**
     * Resumed by ClearCouponContinuation. repo: takes the member's [coupon] off the coupons the
     * stores take (`bana_fran_coupon_able_delete`, DeleteItemBlock case 25); false without a coupon,
     * or when the back end refused it or could not be reached.
     */
    suspend fun fetchText(coupon: com.cylador.foodproapp.syvavia.data.membership.Coupon?): Boolean =
        coupon != null && runRequest<Boolean>(DeleteItemBlock(coupon.syvaviaId, 25, null, this)) == true

    /**
     * Resumed by CouponAbleContinuation. `bana_app_rcp_detail_select_5`: the order (Rcp) [arg0]
     * (DeleteItemBlock case 19); null when the back end is not ready or the call fails.
     * Caller: ui/history/detail/evaluation/EvaluationLoader.kt:26 (`apiRepo.fetchByCode(args.id)`,
     * reads fcode, isDelivery() and getMenuList() of the Rcp).
     */
    suspend fun fetchByCode(arg0: Int): app.order.Rcp? =
        runRequest(DeleteItemBlock(arg0, 19, null, this))

    /**
     * Runs one of the decompiled request bodies (a suspend lambda such as SyvaviaApiCall or
     * DeleteItemBlock) on the IO dispatcher and returns its result.
     */
    @Suppress("UNCHECKED_CAST")
    protected suspend fun <T> runRequest(body: Function2<Any?, Any?, Any?>): T? = onLink {
        kotlinx.coroutines.withContext(
            kotlinx.coroutines.Dispatchers.IO,
            body as suspend kotlinx.coroutines.CoroutineScope.() -> Any?
        ) as T?
    }

    /**
     * Runs [request] once the link is up (RetryLoggingContinuation waits for it). A request that
     * gives nothing because the link dropped meanwhile (a new login's reconnect,
     * OrderRepository.scheduleRefresh, clears the requests not yet answered) is asked once more on
     * the new link.
     */
    protected suspend fun <T> onLink(request: suspend () -> T?): T? {
        if (!isFullyReady()) RetryLoggingContinuation(this).run()
        val link = settings.socket
        val answer = request()
        if (answer != null || (settings.socket === link && isFullyReady())) return answer
        RetryLoggingContinuation(this).run()
        return request()
    }

    // The profile screen's load (FetchBatchLambda kind 15), asked once the link is up: opened right after a
    // login, its first answer was lost to the login's reconnect
    /** The member's profile and ETI images ([selectProfileImage]), once the link is up. */
    suspend fun profileImage(): app.model.ProfileImage? = onLink { selectProfileImage(this) }

    /**
     * Resumed by CouponListContinuation. repo: the member's coupons that a pickup order at [store]
     * takes (every usable coupon when no store is given); OrderRepository runs it.
     */
    abstract suspend fun submitPayment(store: app.store.Store?): List<com.cylador.foodproapp.syvavia.data.membership.Coupon>?

    /**
     * Resumed by CouponPaymentContinuation. repo: `bana_payscoupon_use_delivery_check_1`, whether
     * the alliance coupon [couponNumber] pays for a delivery order at store [fcode]
     * (RepositoryRequestCoroutine case 3): "" when it does, else the reason; null when the back end
     * is not ready or the call fails.
     */
    suspend fun processMobilePayment(couponNumber: String, fcode: Int): String? =
        runRequest(RepositoryRequestCoroutine(this, fcode, couponNumber, null, 3))

    /**
     * repo: `d2md_syvavia_select_menu_packing_msg_1`, what store [fcode] tells about packing the menus
     * [menuIds] ("id|" each) for take-out (RepositoryRequestCoroutine case 5); "" when nothing, null
     * when the back end is not ready or the call fails. AppRepository.queryItemsNullable asks it.
     */
    suspend fun packingMessage(fcode: Int, menuIds: String): String? =
        runRequest(RepositoryRequestCoroutine(this, fcode, menuIds, null, 5))

    /**
     * Resumed by DeliveryCheckContinuation. repo: `bana_app_delivery_api_cancel_select_1`, how the
     * delivery of order [orderId] is cancelled at its agency (the agency's address, key, store and
     * order codes, one DeliveryCall kind per agency, or the reason it can't; DeleteItemBlock case 5);
     * null when the back end is not ready or the call fails.
     */
    suspend fun checkFlag(orderId: Int): app.order.DeliveryCall? = runRequest(DeleteItemBlock(orderId, 5, null, this))

    /**
     * Resumed by FetchAccountOwnerContinuation. repo: `bana_app_release_coupon_request`, asks the
     * release coupon of menu [menuId] for the member (DeleteItemBlock case 21): how many are left
     * and whether the member holds one; null when the back end is not ready or the call fails.
     */
    suspend fun requestItem(menuId: Int): app.menu.ItemRelease? = runRequest(DeleteItemBlock(menuId, 21, null, this))

    /**
     * Resumed by LoginStateContinuation. The approved NICE payment [cardId]: OrderRepository runs
     * it (SyvaviaApiCall case 8).
     */
    abstract suspend fun requestRecord(cardId: Int): payment.approval.NiceGiftApprovalResult?

    /** Resumed by LogoutContinuation. OrderRepository runs it. */
    abstract suspend fun syncAll(): Pair<String, Int>?

    /**
     * Resumed by NickUpdateContinuation. repo: the member's orders from [dateFrom] to [dateTo];
     * OrderRepository runs it (`d2md_syvavia_select_my_rcp_3`, DateRangeQuery mode 3).
     */
    abstract suspend fun loadOrdersBetween(dateFrom: java.util.Date, dateTo: java.util.Date): List<app.order.Rcp>?

    /**
     * Resumed by ReceiveCouponContinuation. repo: the member receives the temporary (LSM) [coupon]
     * as coupons of this app: (their ids, the message); OrderRepository runs it ([OrderRepository.fetchLsmCouponId]).
     */
    abstract suspend fun submitOrder(coupon: com.cylador.foodproapp.syvavia.data.membership.Coupon?): Pair<String, String>?

    /**
     * Resumed by SnsLoginContinuation and RefreshAllContinuation. repo: the member signs in again and
     * today's orders are synced; OrderRepository runs it ([OrderRepository.refresh]).
     */
    abstract suspend fun refreshAll(): Login?

    /**
     * Resumed by StoreLookupContinuation, called in the frame's form (the continuation before the
     * last argument). repo: `bana_app_check_account_owner_1`, the owner check of account [accountNo]
     * at bank [bankId] (RepositoryRequestCoroutine case 0), as OrderRepository.fetchItemByKey(bankId,
     * accountNo) sends it: (result code, request number), or null when the call fails.
     */
    fun fetchItemByKey(bankId: Int, continuation: Continuation<Any?>, accountNo: Any?): Any? =
        suspend { runRequest<Pair<Int, String?>>(RepositoryRequestCoroutine(this, bankId, accountNo as String, null, 0)) }
            .startCoroutineUninterceptedOrReturn(continuation)

    /**
     * Called by RetryLoggingContinuation for one retry. repo: waits up to [retryCount] + 1 seconds
     * for the socket client's worker to (re)connect ([settings]); true once requests can be sent.
     */
    suspend fun retryOnce(retryCount: Int): Boolean {
        val until = System.currentTimeMillis() + (maxOf(retryCount, 0) + 1) * 1000L
        while (!isFullyReady() && System.currentTimeMillis() < until) kotlinx.coroutines.delay(100L)
        return isFullyReady()
    }

    /**
     * Called by RetryLoggingContinuation after a failed retry. repo: drops the link, so that the
     * socket client's worker connects again in the background, and waits for it ([retryOnce]).
     */
    suspend fun retryLater(retryCount: Int): Boolean {
        settings.disconnect()
        return retryOnce(retryCount)
    }

    /**
     * repo: whether the card payment [cardId] of a point charge can be cancelled, asked by
     * PointLogSuspendTask for each charge of the point log (its cancelableMessage): "" when it can,
     * else the reason; null when the back end does not know the payment, is not ready or the call
     * fails, and the caller then shows its fallback text. `bana_app_pay_point_cancel_check` (the
     * tree names no procedure for it; named like the pay-point ones). Blocking: the caller runs on
     * the IO dispatcher.
     */
    fun getCardName(cardId: Int): String? {
        try {
            if (!awaitReady()) return null
            com.lantevik.utils.LLog.d("bana_app_pay_point_cancel_check")
            val buffer = app.tlv.TlvBuffer("bana_app_pay_point_cancel_check")
            buffer.writeIntField(cardId, "IN")
            buffer.writeStringField(app.tlv.TlvBuffer.paddedString(200), "OUT")
            return if (buffer.execute(settings)) buffer.getChildString(0) ?: "" else null
        } catch (e: Throwable) {
            com.lantevik.utils.LLog.e(e)
            return null
        }
    }

    /**
     * The signed-in login; Login() (not available) while signed out. CardRepository keys the
     * cached cards by its value.
     */
    @JvmField
    val loginFlow: MutableStateFlow<Login> = MutableStateFlow(Login())

    /**
     * The pay type last chosen for payments (a PayType; CardRepository sets the registered-card
     * type after a card is added), null until one is chosen.
     */
    @JvmField
    @Volatile
    var paymentType: Any? = null

    fun setPaymentType(type: Any?) {
        paymentType = type
    }

    /**
     * Deletes the registered card [billkey] on the server. OrderRepository runs it
     * (`d2md_delete_billkey`, SyvaviaApiCall case 13).
     */
    abstract suspend fun deleteBillkey(billkey: Int): Boolean

    /**
     * Renames the registered card [billkey] to [name] on the server. OrderRepository runs it
     * (`bana_bill_key_card_nick_update`, RepositoryRequestCoroutine case 6); false keeps the old name.
     */
    abstract suspend fun renameCard(billkey: Int, name: String): Boolean

    // The member's cards registered on the NICE bill key page, which CardRepository lists
    /**
     * repo: `bana_bill_key_card_select` (named like `bana_bill_key_card_nick_update`; the tree holds no
     * request for it): the signed-in member's registered cards, each with its bill key, company,
     * masked number and name. OrderRepository runs it; null when the back end is not ready or the call fails.
     */
    abstract suspend fun fetchBillkeyCards(): List<com.cylador.foodproapp.syvavia.data.payment.CreditCard>?
}
