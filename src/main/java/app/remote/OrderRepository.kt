package app.remote

import android.app.Application
import android.os.Bundle
import app.bridge.AppUtils
import app.store.StoreStatus
import app.tlv.TlvBuffer
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.data.common.Position
import com.lantevik.appcomm.OnRecvData
import com.lantevik.utils.LLog
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

/**
 * The app's main back-end repository: owns the TLV socket client, the login state and the
 * server settings, and runs the `bana_app_*` / `d2md_syvavia_*` procedures.
 *
 * The back end's address is a setting: R.string.tlv_host and R.integer.tlv_port.
 */
class OrderRepository(
    application: Application,
    @JvmField val executors: Any?,
    @JvmField val messageBus: MessageBus,
    @JvmField val pushHandler: Any?,
) : ApiRepository(application) {

    /** True once the server configuration of this session has been read; cleared on logout. */
    @JvmField
    @Volatile
    var initialized: Boolean = false

    /** Server configuration values of the session, by name. */
    @JvmField
    val config: HashMap<String, Any?> = HashMap()

    /** The current login answer of the server, null while logged out. */
    @JvmField
    val api: MutableStateFlow<Any?> = MutableStateFlow(null)

    /** Token of the signed-in session, empty while logged out. */
    @JvmField
    var authToken: String = ""

    init {
        settings.handler = this
        // The socket client connects in the background and reconnects whenever the link drops.
        start()
    }

    /** Starts (or restarts) the socket client on the configured host and port. */
    fun start() {
        val host = application.getString(R.string.tlv_host)
        val port = application.resources.getInteger(R.integer.tlv_port)
        start(port, host)
    }

    fun start(port: Int, ip: String) {
        settings.handler = this
        settings.start(port, ip)
    }

    /** Stops the socket client, waiting up to a second for its threads. */
    fun stop() {
        settings.stop(1000L)
    }

    /**
     * Drops the current link so that the socket client's worker reconnects in the background
     * (NiceGiftFailWorker and PayPointFailWorker call it before their last try).
     */
    fun scheduleRefresh() {
        settings.disconnect()
    }

    /**
     * Called by PayPointFailWorker before it polls. What the app cleaned up here is not in the
     * decompiled tree; this client keeps nothing to clean, so it does nothing.
     */
    fun scheduleCleanup() {
    }

    /**
     * Runs one of the decompiled request bodies of this package (a SuspendLambda such as
     * InsertCsEvaluateCoroutine) on the IO dispatcher and returns its result.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun <T> runRequest(body: Function2<Any?, Any?, Any?>): T? =
        withContext(Dispatchers.IO, body as suspend CoroutineScope.() -> Any?) as T?

    /**
     * `d2md_syvavia_insert_nice_payment_app_req_3`: registers a NICE payment request for
     * [goodsName] and [price]. Returns the number the server gives the request (0 means
     * refused), or null when the back end is not ready or the call fails.
     */
    suspend fun insertNicePaymentAppReq(goodsName: String, price: Int, email: String, goodsType: String): Int? =
        runRequest(InsertNicePaymentAppReqCoroutine(this, goodsName, price, email, goodsType, null))

    /** The gift-card payment request of NiceGiftPaymentRepository: [insertNicePaymentAppReq]. */
    suspend fun requestNiceGiftPayment(goodsName: String, price: Int, email: String, goodsType: String): Int? =
        insertNicePaymentAppReq(goodsName, price, email, goodsType)

    /**
     * `bana_app_rcp_insert_with_json_1`: registers the order [argument]. Its decompiled body
     * (AppSuspendTask case 1) is not in the build yet: reports no result (null), as a failed
     * request does.
     */
    suspend fun insertRcp(argument: app.order.RcpArgument): app.order.PaymentResult? = null

    /**
     * The NICE authentication answer for the payment request [moid]. The request it ran is not in
     * the decompiled tree: reports no result (null), as a failed request does.
     */
    suspend fun fetchNiceAuthResult(moid: String): app.order.PaymentResult? = null

    /**
     * `d2md_syvavia_select_nice_payment_info`: the approved NICE gift payment [cardId], read on the
     * IO dispatcher by its decompiled body, SyvaviaApiCall case 8 (null when the call fails).
     */
    suspend fun selectNicePaymentInfo(cardId: Int): payment.approval.NiceGiftApprovalResult? =
        kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
            SyvaviaApiCall(cardId, 8, null, this@OrderRepository).invokeSuspend(Unit) as payment.approval.NiceGiftApprovalResult?
        }

    /**
     * Runs case [caseIndex] of SyvaviaApiCall (the decompiled bodies of this repository's
     * single-int requests) with [cmd] as its input, on the IO dispatcher, and returns its result.
     */
    private suspend fun runSyvaviaCall(cmd: Int, caseIndex: Int): Any? =
        withContext(Dispatchers.IO) {
            SyvaviaApiCall(cmd, caseIndex, null, this@OrderRepository).invokeSuspend(Unit)
        }

    /**
     * The approved NICE payment [cardId]: [selectNicePaymentInfo] (SyvaviaApiCall case 8).
     * Callers: worker/NiceGiftFailWorker.kt:62 (casts it to NiceGiftApprovalResult),
     * ui/membership/point/receipt/ReceiptSuspendLambda.kt:83 (`requestRecord(log.cardId)`, reads `amount`).
     */
    override suspend fun requestRecord(cardId: Int): payment.approval.NiceGiftApprovalResult? =
        selectNicePaymentInfo(cardId)

    /**
     * `d2md_delete_billkey`: deletes the registered card [billkey] on the server (SyvaviaApiCall
     * case 13); true when the request was sent, false when the back end is not ready or it failed.
     * Caller: app/address/CardRepository.kt:35 (`dataSource.deleteBillkey(billkey)`; its data
     * source is this repository, app/di/SwitchingProvider.java:306).
     */
    override suspend fun deleteBillkey(billkey: Int): Boolean =
        runSyvaviaCall(billkey, 13) == true

    /**
     * `d2md_syvavia_select_app_event_banner_list_1`: the event banners (SyvaviaApiCall case 2);
     * [type] 1 keeps only the events that have a main banner image. Null when the call fails.
     * Callers: ui/home/HomeLoadCoroutine.kt:57 (`fetchBanners(1)`, top banners) and :289
     * (`fetchBanners(0)`, bottom banners).
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun fetchBanners(type: Int): List<com.cylador.foodproapp.syvavia.data.event.Banner>? =
        runSyvaviaCall(type, 2) as List<com.cylador.foodproapp.syvavia.data.event.Banner>?

    /**
     * `d2md_syvavia_select_business_hours_option_2`: the business hours of store [code] as
     * (label, hours) pairs (SyvaviaApiCall case 3); null when the call fails.
     * Caller: app/coroutine2/ResumableTask.kt:755 (`repository.api.loadBusinessHours(args.code)`,
     * each pair mapped to BusinessHour(first, second)).
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun loadBusinessHours(code: Int): List<Pair<String, String>>? =
        runSyvaviaCall(code, 3) as List<Pair<String, String>>?

    /**
     * `d2md_syvavia_insert_cs_evaluate_3`: stores the customer's evaluation of order [orderId].
     * Returns the server's result (1 = stored), or null when the back end is not ready or the
     * call fails.
     */
    suspend fun insertCsEvaluate(
        orderId: Int,
        quality: Int,
        division: String,
        memo: String,
        coffee: String,
        authorize: Boolean,
    ): Int? = runRequest(InsertCsEvaluateCoroutine(this, orderId, quality, division, memo, coffee, authorize, null))

    /**
     * `bana_app_franchise_delay_state_1`: waiting counts and state of the stores around
     * [position]. Null when the back end is not ready or the call fails; an empty list when the
     * call worked and no store answered.
     */
    suspend fun fetchStoreStatuses(position: Position): List<StoreStatus>? =
        runRequest(PositionPopupCoroutine(this, position, null, 0))

    /**
     * `bana_app_temp_coupon_to_syvavia_coupon_2`: turns the temporary (LSM) coupon [tempId] of
     * type [tempType] into coupons of this app. Returns (coupon ids, comma separated; message),
     * both "" when the server leaves them empty, or null when [tempId] is not positive, the back
     * end is not ready or the call fails.
     */
    suspend fun fetchLsmCouponId(tempId: Int, tempType: Int): Pair<String, String>? =
        runRequest(CouponOrderCoroutine(this, tempId, tempType, null, 4))

    /**
     * A packet the server pushed without a request (notices, order state changes): posted on the
     * message bus, with the packet under [OnRecvData.KEY], as message `what` = its subtype.
     */
    fun dispatchPacket(data: OnRecvData) {
        try {
            val bundle = Bundle()
            bundle.putParcelable(OnRecvData.KEY, data)
            MessageBus.sendMessage(messageBus, data.subtype, bundle, 0)
        } catch (e: Throwable) {
            LLog.e(e)
        }
    }

    companion object {
        /**
         * Joins a base URL (such as R.string.syvavia_admin_url) and a path the server returned.
         * A path that is already an absolute http(s) URL is returned as it is; otherwise exactly
         * one "/" separates the two parts. An empty path gives the base URL.
         */
        @JvmStatic
        fun resolveUrl(baseUrl: String, path: String): String {
            if (path.startsWith("http://", true) || path.startsWith("https://", true)) {
                return path
            }
            if (path.isEmpty()) {
                return baseUrl
            }
            return baseUrl.trimEnd('/') + "/" + path.trimStart('/')
        }

        /** Same as [resolveUrl]. */
        @JvmStatic
        fun buildImageUrl(baseUrl: String, path: String): String = resolveUrl(baseUrl, path)

        /** Same as [resolveUrl]. */
        @JvmStatic
        fun joinUrl(baseUrl: String, path: String): String = resolveUrl(baseUrl, path)

        /**
         * Cancels the pay-point use [payPointId] (`bana_app_cancel_pay_point_2`, the device id
         * sent as "ANDROID_" + id). Returns the server's message when it rejects the request, null
         * when the cancel went through, the back end is not ready or the call fails.
         */
        @JvmStatic
        fun cancelPayPoint(repository: OrderRepository, payPointId: Int): Any? {
            try {
                if (repository.isFullyReady()) {
                    LLog.d("bana_app_cancel_pay_point_2")
                    val buffer = TlvBuffer("bana_app_cancel_pay_point_2")
                    buffer.writeIntField(payPointId, "IN")
                    buffer.writeStringField("ANDROID_" + AppUtils.getDeviceId(repository.application), "IN")
                    buffer.writeStringField(TlvBuffer.paddedString(200), "OUT")
                    if (!buffer.execute(repository.settings)) {
                        return buffer.getChildString(0)
                    }
                }
            } catch (e: Throwable) {
                LLog.e(e)
            }
            return null
        }

        /**
         * Called by SyvaviaApiCall (cases 15, 16 and the default). The request it ran is not in
         * the decompiled tree: it reports no result (null), as a failed request does.
         */
        @JvmStatic
        fun loadStampDetails(repository: OrderRepository, id: Int): Any? = null
    }

    // Entry points named by the decompiled continuation frames (app/remote/*Continuation.java).
    // The bodies of these suspend functions are not in the decompiled tree: each reports no result
    // (null), as a failed request does. Replace one with its real request once the procedure it
    // ran is known.

    /** Resumed by CheckIdentificationContinuation. */
    suspend fun checkIdentification(arg0: Any?): Any? = null

    /** Resumed by ClearCartContinuation. */
    suspend fun clearCart(): Any? = null

    /** Resumed by FetchAllContinuation. */
    suspend fun fetchAll(): Any? = null

    /** Resumed by FetchItemByIdContinuation. */
    suspend fun fetchItemById(arg0: Int): Any? = null

    /** Resumed by FetchItemContinuation. */
    suspend fun fetchItem(arg0: Int, arg1: Int): Any? = null

    /** Resumed by FetchListContinuation. */
    suspend fun fetchList(): Any? = null

    /** Resumed by FetchTextCachedContinuation. */
    suspend fun fetchTextCached(arg0: Any?): Any? = null

    /** Resumed by FetchTotalsContinuation. */
    suspend fun fetchTotals(): Any? = null

    /** Resumed by FlaggedCallContinuation. */
    suspend fun updateConfig(arg0: Any?, arg1: Boolean): Any? = null

    /** Resumed by FlushPendingContinuation. */
    suspend fun flushPending(): Any? = null

    /** Resumed by I0Continuation. */
    suspend fun fetchIndexed(arg0: Int): Any? = null

    /** Resumed by I1Continuation. */
    suspend fun syncOrders(): Any? = null

    /** Resumed by IntFlagCallContinuation. */
    suspend fun performLogin(arg0: Int, arg1: Boolean): Any? = null

    /** Resumed by IntFlagPlainContinuation. */
    suspend fun checkCsEvaluated(arg0: Int, arg1: Boolean): Any? = null

    /** Resumed by IntNullCallContinuation. */
    suspend fun checkForUpdates(arg0: Int, arg1: Any?): Any? = null

    /** Resumed by IntNullStoreContinuation. */
    suspend fun setMainStore(arg0: Int, arg1: Any?): Any? = null

    /** Resumed by IntPairNullContinuation. */
    fun changePassword(arg0: Int, arg1: Int, continuation: Continuation<Any?>, arg3: Any?): Any? = null

    /** Resumed by IntPairPlainContinuation. */
    suspend fun reportEvent(arg0: Int, arg1: Int): Any? = null

    /** Resumed by IntPairStringContinuation. */
    fun sendPurchase(arg0: Int, arg1: Int, continuation: Continuation<Any?>, arg3: Any?): Any? = null

    /** Resumed by SuspendCallContinuation. */
    suspend fun load(arg0: Any?): Any? = null

    /** Resumed by ListPairContinuation. */
    suspend fun checkPushAcceptance(arg0: Any?, arg1: Any?): Any? = null

    /** Resumed by LoadByIdContinuation. */
    suspend fun loadById(arg0: Int): Any? = null

    /** Resumed by LoadRangeContinuation. */
    suspend fun loadRange(arg0: Int, arg1: Int): Any? = null

    /** Resumed by NullableCallContinuation. */
    suspend fun createNiceTransaction(arg0: Any?): Any? = null

    /** Resumed by PlainCallContinuation. */
    suspend fun refundOrder(): Any? = null

    /** Resumed by PlainSingleContinuation. */
    suspend fun cancelPayment(): Any? = null

    /** Resumed by PlainSingleTwoContinuation. */
    suspend fun clearSyncedData(): Any? = null

    /** Resumed by PlainStateContinuation. */
    suspend fun pushPackage(): Any? = null

    /** Resumed by PlainStateThreeContinuation. */
    suspend fun login(): Any? = null

    /** Resumed by PlainStateTwoContinuation. */
    suspend fun readFramesLoop(): Any? = null

    /** Resumed by PlainStepContinuation. */
    suspend fun pollStatus(): Any? = null

    /** Resumed by PositionContinuation. */
    suspend fun sendPositionPeriodically(arg0: Any?): Any? = null

    /** Resumed by PurgeExpiredContinuation. */
    suspend fun purgeExpired(): Any? = null

    /** Resumed by RefreshContinuation. */
    suspend fun refresh(): Any? = null

    /** Resumed by ReloadAllContinuation. */
    suspend fun reloadAll(): Any? = null

    /** Resumed by RemoveByKeyContinuation. */
    suspend fun removeByKey(arg0: Any?): Any? = null

    /** Resumed by RemoveEntryContinuation. */
    fun removeEntry(arg0: Int, arg1: Int, continuation: Continuation<Any?>, arg3: Any?): Any? = null

    /** Resumed by RequestByIdContinuation. */
    fun requestById(arg0: Int, continuation: Continuation<Any?>, arg2: Any?): Any? = null

    /** Resumed by RequestByValuesContinuation. */
    suspend fun requestByValues(arg0: Any?, arg1: Any?): Any? = null

    /** Resumed by SavePositionContinuation. */
    suspend fun savePosition(arg0: Any?): Any? = null

    /** Resumed by SelectAllContinuation. */
    suspend fun selectAll(): Any? = null

    /** Resumed by SelectByIdContinuation. */
    suspend fun selectById(arg0: Int): Any? = null

    /** Resumed by SingleArgCallContinuation. */
    suspend fun uploadLogoToS3(arg0: Any?): Any? = null

    /** Resumed by SingleIntCallContinuation. */
    suspend fun acceptPush(arg0: Int): Any? = null

    /** Resumed by SingleIntContinuation. */
    suspend fun removeOrder(arg0: Int): Any? = null

    /** Resumed by SingleIntPlainContinuation. */
    suspend fun deleteStoreCachedInfo(arg0: Int): Any? = null

    /** Resumed by StringFlagCallContinuation. */
    suspend fun refreshCrmToken(arg0: Any?, arg1: Boolean): Any? = null

    /** Resumed by StringPlainContinuation. */
    suspend fun authLogin(arg0: Any?): Any? = null

    /** Resumed by SubmitContinuation. */
    fun submit(arg0: Int, continuation: Continuation<Any?>, arg2: Any?): Any? = null

    /** Resumed by SyncFlagContinuation. */
    suspend fun syncFlag(arg0: Boolean): Any? = null

    /** Resumed by SyncItemContinuation. */
    suspend fun syncItem(arg0: Int, arg1: Int): Any? = null

    /** Resumed by SyncPendingOrdersContinuation. */
    suspend fun syncPendingOrders(): Any? = null

    /** Resumed by ToggleStatusContinuation. */
    suspend fun toggleStatus(arg0: Boolean, arg1: Boolean): Any? = null

    /** Resumed by UpdateStatusContinuation. */
    suspend fun updateStatus(arg0: Int): Any? = null

    /** Resumed by FetchByIdContinuation. */
    suspend fun fetchById(arg0: Int): Any? = null

    /** Resumed by FetchRangeContinuation. */
    suspend fun fetchRange(arg0: Int, arg1: Int): Any? = null

    /** Resumed by LoadAllContinuation. */
    suspend fun loadAll(): Any? = null

    /** Resumed by FetchByIdContinuation.Second. */
    suspend fun fetchById2(arg0: Int): Any? = null

    /** Resumed by FetchRangeContinuation.Second. */
    suspend fun fetchRange(arg0: Any?, arg1: Any?): Any? = null

    /** Resumed by SyncAllContinuation.Second. */
    suspend fun syncAll2(): Any? = null
}
