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
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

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

    // The id the last (id, login) pair carried (OrderSyncSuspend kind 1): a new id with an
    // available login reconnects the running client; the same id again changes nothing.
    @JvmField
    var currentId: String? = null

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

    /**
     * `bana_app_my_coupon_select`: the member's usable coupons of this app. The procedure is not
     * named in the decompiled tree: it is named after what it reads, one row per coupon (nCouponID,
     * sTitle, nType, nApplyValue, sEtc, dtExpiration, bReceiveCoupon, sFromNickName, sJoinApplyItem,
     * sJoinUnServiceFranchiseCode: the stores where it may not be used). Null when the
     * back end is not ready or the call fails.
     */
    suspend fun fetchMyCoupons(): List<com.cylador.foodproapp.syvavia.data.membership.Coupon>? =
        selectRows("bana_app_my_coupon_select") { buffer ->
            com.cylador.foodproapp.syvavia.data.membership.Coupon(
                syvaviaId = buffer.getIntByKey("nCouponID"),
                title = buffer.getStringByKey("sTitle") ?: "",
                type = buffer.getIntByKey("nType"),
                applyValue = buffer.getIntByKey("nApplyValue"),
                etc = buffer.getStringByKey("sEtc") ?: "",
                dateExpiration = buffer.getStringByKey("dtExpiration") ?: "",
                receiveCoupon = buffer.getIntByKey("bReceiveCoupon") == 1,
                fromNickname = buffer.getStringByKey("sFromNickName") ?: "",
                joinApplyItems = buffer.getStringByKey("sJoinApplyItem") ?: "",
                sJoinUnServiceFranchiseCode = buffer.getStringByKey("sJoinUnServiceFranchiseCode") ?: "",
            )
        }

    /**
     * Sends [procedure] with the IN values [inputs] on the IO dispatcher and reads each row of the
     * answer with [row]; null when the back end is not ready or the call fails.
     */
    private suspend fun <T> selectRows(procedure: String, vararg inputs: String, row: (TlvBuffer) -> T): List<T>? = onLink {
        kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
            try {
                if (!isFullyReady()) return@withContext null
                LLog.d(procedure)
                val buffer = TlvBuffer(procedure)
                for (input in inputs) buffer.writeStringField(input, "IN")
                if (!buffer.send(settings)) return@withContext null
                val rows = ArrayList<T>()
                while (!buffer.endOfData) {
                    rows.add(row(buffer))
                    buffer.parseFields()
                }
                rows
            } catch (e: Throwable) {
                LLog.e(e)
                null
            }
        }
    }

    /**
     * `d2md_syvavia_give_to_coupon_2`: gives the member's coupon [couponId] to the owner of
     * [mobile] (InsertNicePaymentAppReqCoroutine mode 0), with the sender's [senderNickname] and
     * the [receiverNickname] to show. Returns the server's sError ("" = given), or null when the
     * back end is not ready or the call fails.
     * Caller: ui/membership/coupon/gift/GiftCouponViewModel.kt (`redeemCoupons`).
     */
    suspend fun sendGiftCoupon(couponId: Int, mobile: String, senderNickname: String, receiverNickname: String): String? =
        runRequest(InsertNicePaymentAppReqCoroutine(this, couponId, mobile, senderNickname, receiverNickname, null))

    /**
     * `bana_app_stamp_log_select`: the member's stamp log, newest first (stamps earned by orders,
     * stamps spent on a free coupon, cancels). The procedure is not named in the decompiled tree:
     * it is named after the log it reads, one row per app.membership2.Coupon2 (nCouponID, dtLog,
     * bStamp, sEtc, dtExpiration, dtCouponUse). Null when the back end is not ready or the call
     * fails.
     */
    suspend fun fetchStampLogs(): List<app.membership2.Coupon2>? =
        selectRows("bana_app_stamp_log_select") { buffer ->
            app.membership2.Coupon2(
                buffer.getIntByKey("nCouponID"), buffer.getStringByKey("dtLog") ?: "",
                buffer.getIntByKey("bStamp") == 1, buffer.getStringByKey("sEtc") ?: "",
                buffer.getStringByKey("dtExpiration") ?: "", buffer.getStringByKey("dtCouponUse") ?: "",
                false, emptyList()
            )
        }

    /**
     * `bana_app_point_expire_select` (named here: the tree holds no procedure for it): the
     * member's points that expire, by kind, soonest first; null when the back end is not ready
     * or the call fails.
     * Callers: PointExpiredViewModel (the expired-points screen), as app/coroutine2/CoroutineTask.kt
     * case 18 (`repository.api.fetchExpiredPoints()`) names it.
     */
    suspend fun fetchExpiredPoints(): List<app.membership2.PointInfo>? =
        selectRows("bana_app_point_expire_select") { buffer ->
            app.membership2.PointInfo(buffer.getIntByKey("nTypePoint"), buffer.getStringByKey("dtExpire") ?: "", buffer.getIntByKey("nPoint"))
        }

    /**
     * `bana_app_bank_select` (named here: the tree holds no procedure for it): the banks a point
     * refund can be sent to, in the back end's order; null when the back end is not ready or the
     * call fails.
     * Callers: WithdrawViewModel's bank list (the withdraw form's dropdown), as
     * app/coroutine2/ResumableTask.kt case 12 (`api.loadBanks()`) names it.
     */
    suspend fun loadBanks(): List<bank.BankSelection>? =
        selectRows("bana_app_bank_select") { buffer ->
            bank.BankSelection(buffer.getIntByKey("nBankID"), buffer.getStringByKey("sBankName") ?: "")
        }

    /**
     * `d2md_insert_syvavia_app_client_nicecheck`: sends the member's NICE identification
     * [identification] (AppSuspendTask case 6; resumed by CheckIdentificationContinuation), which
     * keeps its DI in [historyState] once the back end takes it. False when the back end is not
     * ready, refuses it or the call fails.
     */
    suspend fun checkIdentification(identification: com.cylador.foodproapp.syvavia.data.nice.NiceIdentification): Boolean =
        runRequest<Boolean>(AppSuspendTask(this, identification, null, 6)) ?: false

    /**
     * `bana_app_customer_withdraw_insert_2` (as GalleryPositionWork kind 9 sends it): asks for the
     * refund of the refundable points of [info] (less the transfer fee) to the account [payment]:
     * IN bank, account, owner, amount, point type; OUT the server's message. Returns that message
     * ("" = taken), or null when the back end is not ready or the call fails.
     * Caller: WithdrawViewModel.submitWithdraw (the withdraw form's confirm).
     */
    suspend fun withdraw(payment: account.WithdrawPayment, info: com.cylador.foodproapp.syvavia.data.payment.WithdrawInfo): String? = onLink {
        kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
            try {
                if (!isFullyReady()) return@withContext null
                LLog.d("bana_app_customer_withdraw_insert_2")
                val call = TlvBuffer("bana_app_customer_withdraw_insert_2")
                call.addInt(payment.bankCode, "IN")
                call.addString(payment.accountNumber, "IN")
                call.addString(payment.accountOwner, "IN")
                call.addInt(info.able - info.fee, "IN")
                call.addInt(info.pointType, "IN")
                call.addString(TlvBuffer.paddedString(200), "OUT")
                // an empty OUT value reads back as null: the refund was taken
                if (call.execute(settings)) call.getChildString(0) ?: "" else null
            } catch (e: Throwable) {
                LLog.e(e)
                null
            }
        }
    }

    // The card and coupon number registration (PointRegisterActivity)
    /**
     * `bana_app_membership_point_add` (named here after PointRegisterViewModel.callMembershipPointAdd:
     * the tree holds no procedure for it): registers the card or coupon [number] (an alliance card's
     * when [alliance]: point kind 5, else the head office's kind 4) for the member identified by
     * [identity] (the NICE DI, empty when not identified); its amount becomes the member's points.
     * Returns the server's sError ("" = registered), or null when the back end is not ready or the
     * call fails.
     */
    suspend fun addMembershipPoint(number: String, alliance: Boolean, identity: String): String? =
        selectRows("bana_app_membership_point_add", number, if (alliance) "5" else "4", identity) { buffer ->
            buffer.getStringByKey("sError") ?: ""
        }?.firstOrNull()

    /** The member's data asked again (the member signs in again, [refresh]) once identified. */
    suspend fun refreshUser(): com.cylador.foodproapp.syvavia.data.common.Login? = refresh()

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
     * `bana_app_rcp_insert_with_json_1`: registers the order [argument], run by its decompiled
     * body (AppSuspendTask case 1) on the IO dispatcher. Null when the back end is not ready or
     * the call fails; a registered-card order whose call fails gives status Int.MIN_VALUE.
     */
    suspend fun insertRcp(argument: app.order.RcpArgument): app.order.PaymentResult? =
        runRequest(AppSuspendTask(argument, this, null))

    /**
     * The NICE identification (dupInfo) of the member saved last by AppSuspendTask case 6
     * (`d2md_insert_syvavia_app_client_nicecheck`), or the one the back end keeps for the member
     * signed in ([login]); empty until one is saved.
     */
    @JvmField
    val historyState: MutableStateFlow<String> = MutableStateFlow("")

    /**
     * `bana_app_nice_pay_req_auth_select`: the NICE authentication answer for the payment request
     * [moid] (the web card payment of an order), read as a NiceAuthApprovalResult. Status 1 with
     * the order id when the payment is approved, 0 with the server's message when it is not; null
     * when the back end is not ready, has no answer for [moid] or the call fails.
     */
    suspend fun fetchNiceAuthResult(moid: String): app.order.PaymentResult? =
        selectRows("bana_app_nice_pay_req_auth_select", moid) { payment.approval.NiceAuthApprovalResult(moid, it) }
            ?.lastOrNull()?.let {
                app.order.PaymentResult(0L, it.resultMessage, if (it.success == 1) 1 else 0, if (it.success == 1) it.orderId else 0)
            }

    /**
     * `d2md_syvavia_select_nice_payment_info`: the approved NICE gift payment [cardId], read on the
     * IO dispatcher by its decompiled body, SyvaviaApiCall case 8 (null when the call fails).
     */
    suspend fun selectNicePaymentInfo(cardId: Int): payment.approval.NiceGiftApprovalResult? =
        runSyvaviaCall(cardId, 8) as payment.approval.NiceGiftApprovalResult?

    /**
     * Runs case [caseIndex] of SyvaviaApiCall (the decompiled bodies of this repository's
     * single-int requests) with [cmd] as its input, on the IO dispatcher, and returns its result.
     */
    private suspend fun runSyvaviaCall(cmd: Int, caseIndex: Int): Any? =
        runRequest(SyvaviaApiCall(cmd, caseIndex, null, this))

    /**
     * The approved NICE payment [cardId]: [selectNicePaymentInfo] (SyvaviaApiCall case 8).
     * Callers: worker/NiceGiftFailWorker.kt:62 (casts it to NiceGiftApprovalResult),
     * ui/membership/point/receipt/ReceiptSuspendLambda.kt:83 (`requestRecord(log.cardId)`, reads `amount`).
     */
    override suspend fun requestRecord(cardId: Int): payment.approval.NiceGiftApprovalResult? =
        selectNicePaymentInfo(cardId)

    /**
     * The member's latest approved NICE gift payment as (TID, order number Moid):
     * `d2md_syvavia_select_nice_payment_info` for request 0, whose answer lists the member's
     * approvals, the latest last (SyvaviaApiCall case 8 keeps the last row). Null when the call fails
     * or there is none.
     * Caller: worker/NiceGiftFailWorker.kt:56 (cancels the payment when its order number is the
     * worker's order).
     */
    override suspend fun syncAll(): Pair<String, Int>? =
        selectNicePaymentInfo(0)?.let { it.tid to it.moid }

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
     * `d2md_syvavia_insert_simple_order_3`: saves [order] as one of the member's simple orders
     * (AppSuspendTask case 5). The server's error text ("" when saved), or null when the back end
     * is not ready or the call fails.
     */
    suspend fun submitOrder(order: com.cylador.foodproapp.syvavia.data.rcp.SimpleOrder): String? =
        runRequest(AppSuspendTask(this, order, null, 5))

    /**
     * `bana_app_rcp_recv_pre_make_fcm_update` (named from its caller; the tree holds no name):
     * whether the member is told by push when order [orderId] starts being made ([receive]). True
     * when the back end stored it.
     */
    suspend fun requestBoolean(orderId: Int, receive: Boolean): Boolean =
        executeForResult("bana_app_rcp_recv_pre_make_fcm_update") {
            it.writeIntField(orderId, "IN")
            it.writeIntField(if (receive) 1 else 0, "IN")
        }

    // The order evaluation's new-menu grades
    /**
     * `bana_app_cs_evaluate_new_menu_insert` (named from its caller, the evaluation's send; the tree
     * names none): the grades of order [orderId]'s new menus ("name:grade" joined by ","), the
     * opinion typed for them and the order's [quality]. True when the back end kept them.
     */
    suspend fun insertCsEvaluateNewMenu(orderId: Int, grades: String, opinion: String, quality: Int): Boolean =
        executeForResult("bana_app_cs_evaluate_new_menu_insert") {
            it.writeIntField(orderId, "IN")
            it.writeStringField(grades, "IN")
            it.writeStringField(opinion, "IN")
            it.writeIntField(quality, "IN")
        }

    /**
     * `bana_app_cs_evaluate_division_select`: what the evaluation of order [orderId] asks for
     * (DeleteItemBlock case 4); null when the back end is not ready or the call fails.
     * Caller: ui/history/detail/evaluation/EvaluationLoader.kt (`apiRepo.fetchEvaluationInfo(args.id)`).
     */
    suspend fun fetchEvaluationInfo(orderId: Int): app.creators.EvaluationDivision? =
        runRequest(DeleteItemBlock(orderId, 4, null, this))

    /**
     * Whether the position ([lat], [lng]) is within [radius] metres of the store of order
     * [orderId]; null when the order or its store can't be loaded.
     * Caller: ui/history/detail/evaluation/EvaluationViewModel.kt (`fetchPickupOptions`).
     */
    suspend fun checkPickup(orderId: Int, lat: String, lng: String, radius: Int): Boolean? {
        val rcp = fetchByCode(orderId) ?: return null
        val store = loadStores()?.firstOrNull { it.fcode == rcp.fcode } ?: return null
        val latitude = lat.toDoubleOrNull() ?: return null
        val longitude = lng.toDoubleOrNull() ?: return null
        val distance = FloatArray(1)
        android.location.Location.distanceBetween(latitude, longitude, store.position.latitude, store.position.longitude, distance)
        return distance[0] <= radius
    }

    /**
     * `bana_app_franchise_delay_state_1`: waiting counts and state of the stores around
     * [position]. Null when the back end is not ready or the call fails; an empty list when the
     * call worked and no store answered.
     */
    /**
     * `d2md_syvavia_select_franchise_2`: every store with its position, address and delivery
     * settings (BranchLoader case 0); null when the back end is not ready or the call fails.
     */
    suspend fun loadStores(): List<app.store.Store>? =
        runRequest(BranchLoader(this, emptyList<Any>(), emptyList<Any>(), null))

    /**
     * `bana_app_item_group_koean_select_1`: the menu groups (item divisions) of store [fcode] with
     * their Korean and English names (DeleteItemBlock case 12); null when the call fails.
     */
    suspend fun loadItemGroupNames(fcode: Int): Map<String, app.menu.TranslationDivision>? =
        runRequest(DeleteItemBlock(fcode, 12, null, this))

    suspend fun fetchStoreStatuses(position: Position): List<StoreStatus>? =
        runRequest(PositionPopupCoroutine(this, position, null, 0))

    /**
     * `d2md_syvavia_select_my_rcp_3`: the customer's orders from [dateFrom] to [dateTo]
     * (DateRangeQuery mode 3); null when the back end is not ready or the call fails.
     * Caller: ui/settings/history/OrderHistoryLoadSuspendLambda.kt:37
     * (`val rcps: List<Rcp>? = orderRepository.loadByDateRange(duration.dateFrom, duration.dateTo)`).
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun loadByDateRange(dateFrom: java.util.Date, dateTo: java.util.Date): List<app.order.Rcp>? =
        runRequest<Any?>(DateRangeQuery(3, null, dateFrom, dateTo, this)) as List<app.order.Rcp>?

    /** The member's orders from [dateFrom] to [dateTo] ([loadByDateRange]). */
    override suspend fun loadOrdersBetween(dateFrom: java.util.Date, dateTo: java.util.Date): List<app.order.Rcp>? =
        loadByDateRange(dateFrom, dateTo)

    /**
     * `bana_app_gift_order_receive_list`: the gift cards the member received from [dateFrom] to
     * [dateTo] (DateRangeQuery mode 0); null when the back end is not ready or the call fails.
     * Caller: GiftCardReceivedViewModel (the received page of the gift screen), which app/coroutine2
     * loads through GiftCardReceivedLoadHandler kind 0.
     */
    /**
     * `bana_app_gift_order_detail_select`: one gift card, by its order detail id [detailId]
     * (DeleteItemBlock case 9); null when the back end is not ready, has no such card or the call
     * fails.
     * Caller: GiftCardDetailViewModel (the gift card detail, opened with DETAIL_ORDER_ID).
     */
    suspend fun fetchGiftOrderDetail(detailId: Int): app.membership2.GiftOrder? =
        runRequest(DeleteItemBlock(detailId, 9, null, this))

    @Suppress("UNCHECKED_CAST")
    suspend fun fetchReceivedGiftOrders(dateFrom: java.util.Date, dateTo: java.util.Date): List<app.membership2.GiftOrder>? =
        runRequest<Any?>(DateRangeQuery(0, null, dateFrom, dateTo, this)) as List<app.membership2.GiftOrder>?

    /**
     * `bana_app_bottom_content_item_select_1`: the home screen's bottom title for [position] and,
     * with [withContents], its content items (app/address/PositionUpdater kind 1); null when the
     * back end is not ready or the call fails.
     * Caller: ui/home/HomeViewModel.kt:241 (`homeDataSource.getBottomContents(position, withContents)`,
     * reads first as the title, second as the items).
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun getBottomContents(position: Position, withContents: Boolean): Pair<String, List<home.model.HomeCustomData>>? =
        runRequest<Any?>(app.address.PositionUpdater(this, position, withContents, null)) as Pair<String, List<home.model.HomeCustomData>>?

    /**
     * `bana_app_temp_coupon_to_syvavia_coupon_2`: turns the temporary (LSM) coupon [tempId] of
     * type [tempType] into coupons of this app. Returns (coupon ids, comma separated; message),
     * both "" when the server leaves them empty, or null when [tempId] is not positive, the back
     * end is not ready or the call fails.
     */
    suspend fun fetchLsmCouponId(tempId: Int, tempType: Int): Pair<String, String>? =
        runRequest(CouponOrderCoroutine(this, tempId, tempType, null, 4))

    /** The temporary [coupon] turned into coupons of this app ([fetchLsmCouponId] of its id and type); null without one. */
    override suspend fun submitOrder(coupon: com.cylador.foodproapp.syvavia.data.membership.Coupon?): Pair<String, String>? =
        coupon?.let { fetchLsmCouponId(it.syvaviaId, it.type) }

    /**
     * `bana_app_check_account_owner_1`: checks the bank [bankId] of account [accountNo]
     * (RepositoryRequestCoroutine case 0). Returns (bank code, message); null when the back end is
     * not ready or the call fails.
     * Caller: ui/membership/point/refund/withdraw/WithdrawViewModel.kt:156
     * (`orderRepository.fetchItemByKey(bankId, accountNo)`, reads first as the bank code, second as the message).
     */
    suspend fun fetchItemByKey(bankId: Int, accountNo: String): Pair<Int, String?>? =
        runRequest(RepositoryRequestCoroutine(this, bankId, accountNo, null, 0))

    /**
     * `bana_app_check_account_owner_result`: the owner check of account [accountNo] at bank
     * [bankCode] (RepositoryRequestCoroutine case 1); null when the back end is not ready or the
     * call fails.
     * Caller: ui/membership/point/refund/withdraw/WithdrawViewModel.kt:168
     * (`orderRepository.fetchNamedItem(bankCode.toInt(), accountNo)`, reads status and verified).
     */
    suspend fun fetchNamedItem(bankCode: Int, accountNo: String): app.account.AccountResult? =
        runRequest(RepositoryRequestCoroutine(this, accountNo, bankCode, null, 1))

    /**
     * `bana_fran_coupon_able_app_5`: checks the alliance coupon [couponNumber] at store [fcode]
     * (RepositoryRequestCoroutine case 2); null when the back end is not ready or the call fails.
     * Caller: ui/order/coupon/alliance/AllianceCouponViewModel.kt:92
     * (`orderRepository.validateCoupon(couponNumber, fcode)`, reads code, succeed and coupon).
     */
    suspend fun validateCoupon(couponNumber: String?, fcode: Int): app.membership2.CouponResult? =
        runRequest(RepositoryRequestCoroutine(this, couponNumber, fcode, null, 2))

    /**
     * `bana_app_customer_nickname_update`: sets the signed-in member's nickname to [nickname];
     * false when the back end is not ready or refused it. Caller: app/address/AppRepository.kt
     * (`updateNickname`, from NicknameInputFragment.changeNickname).
     */
    suspend fun updateNickname(nickname: String): Boolean = sendUpdate("bana_app_customer_nickname_update", nickname)

    /**
     * Sends [procedure] with [value] as its one field, for the member's one-value updates, once the
     * link is up ([onLink]: a new login's reconnect dropped a request sent meanwhile); false when
     * the back end refused it or the call fails.
     */
    private suspend fun sendUpdate(procedure: String, value: String): Boolean = onLink {
        kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
            try {
                if (!isFullyReady()) return@withContext null
                val call = app.tlv.TlvBuffer(procedure)
                call.writeStringField(value, "IN")
                call.send(settings).takeIf { it }
            } catch (t: Throwable) {
                com.lantevik.utils.LLog.e(t)
                null
            }
        }
    } ?: false

    /**
     * `bana_app_payment_password_select`: the signed-in member's payment password (empty when none
     * is set) and whether it is asked for app payments and at the kiosk; null when the back end is
     * not ready or the call fails. The tree names no procedure for it: named like the others.
     * Callers: app/coroutine2/ResumableTask.kt (`repository.api.loadPaymentPassword()`: the
     * password screen's load and the order's password step).
     */
    suspend fun loadPaymentPassword(): app.model.Password? = onLink {
        kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
            try {
                if (!isFullyReady()) return@withContext null
                val call = TlvBuffer("bana_app_payment_password_select")
                if (!call.execute(settings)) return@withContext null
                app.model.Password(call.getStringByKey("sPassword") ?: "", call.getIntByKey("bAppUse") == 1,
                    call.getIntByKey("bKioskUse") == 1)
            } catch (t: Throwable) {
                LLog.e(t)
                null
            }
        }
    }

    /**
     * `bana_app_payment_password_update` (named like the select; the tree names none): stores
     * [password] as the member's new payment password (the password screen in settings mode, once
     * it was typed twice alike). True when the back end stored it.
     */
    suspend fun updatePaymentPassword(password: String): Boolean =
        executeForResult("bana_app_payment_password_update") { it.writeStringField(password, "IN") }

    /**
     * Executes [procedure] with the IN fields that [write] puts in on the IO dispatcher; true when the
     * back end answers `nResult` 1 (once the link is up, [onLink]), false when it refused it or the
     * call fails.
     */
    private suspend fun executeForResult(procedure: String, write: (TlvBuffer) -> Unit): Boolean = onLink {
        kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
            try {
                if (!isFullyReady()) return@withContext null
                val buffer = TlvBuffer(procedure)
                write(buffer)
                if (!buffer.execute(settings)) return@withContext null
                buffer.getIntByKey("nResult") == 1
            } catch (e: Throwable) {
                LLog.e(e)
                null
            }
        }
    } ?: false

    /**
     * `bana_bill_key_card_nick_update`: renames the registered card [billkey] to [name]
     * (RepositoryRequestCoroutine case 6); false when the back end is not ready or it failed.
     * Caller: app/address/CardRepository.kt:57 (`dataSource.renameCard(billkey, name)`; its data
     * source is this repository, app/di/SwitchingProvider.java:306).
     */
    // The member's cards registered on the NICE bill key page (CardRepository.cardsStream)
    override suspend fun fetchBillkeyCards(): List<com.cylador.foodproapp.syvavia.data.payment.CreditCard>? =
        selectRows("bana_bill_key_card_select", loginFlow.value.ano.toString()) { buffer ->
            com.cylador.foodproapp.syvavia.data.payment.CreditCard(
                billkey = buffer.getIntByKey("nBillKey"), number = buffer.getStringByKey("sCardNo") ?: "",
                company = buffer.getStringByKey("sCardName") ?: "", nickname = buffer.getStringByKey("sNickName") ?: "",
            )
        }

    override suspend fun renameCard(billkey: Int, name: String): Boolean =
        runRequest<Boolean>(RepositoryRequestCoroutine(this, billkey, name, null, 6)) == true

    /**
     * `bana_app_cash_receipt_info_select_3`: the cash receipt of order [rcpId] (DeleteItemBlock
     * case 1); null when the back end is not ready or the call fails.
     * Caller: ui/history/detail/HistoryDetailFlow.kt:482 (`orderRepository.fetchCashReceipt(param.id)`).
     */
    suspend fun fetchCashReceipt(rcpId: Int): com.cylador.foodproapp.syvavia.data.payment.CashReceipt? =
        runRequest(DeleteItemBlock(rcpId, 1, null, this))

    /**
     * `bana_app_coupon_use_able_franchise_select_1`: the stores where coupon [couponId] can be
     * used (DeleteItemBlock case 3); null when the back end is not ready or the call fails.
     * Caller: app/coroutine2/ResumableTask.kt:340 (`repository.api.loadFranchiseCoupons(coupon.syvaviaId)`).
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun loadFranchiseCoupons(couponId: Int): List<app.membership2.MembershipFranchise>? =
        runRequest<Any?>(DeleteItemBlock(couponId, 3, null, this)) as List<app.membership2.MembershipFranchise>?

    /**
     * `bana_app_device_option_info`: (beverage_wrapping, hide_order_package) of store [fcode]
     * (DeleteItemBlock case 6); null when the back end is not ready or the call fails.
     * Caller: ui/order/OrderCheckCoroutine.kt:259 (`repository.api.getPackingStatus(storeId)`,
     * destructured as (available, required), each compared with 1).
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun getPackingStatus(fcode: Int): Pair<Int, Int>? =
        runRequest<Any?>(DeleteItemBlock(fcode, 6, null, this)) as Pair<Int, Int>?

    /**
     * The same `bana_app_device_option_info` pair of store [fcode] as [getPackingStatus]
     * (DeleteItemBlock case 6). Caller: ui/order/OrderCheckViewModel.4.kt:122
     * (`orderRepository.isCashable(cartItems.fcode)` under "음료 랩핑 및 캐리어 옵션 확인", each of
     * first and second compared with 1).
     */
    suspend fun isCashable(fcode: Int): Pair<Int, Int>? = getPackingStatus(fcode)

    /**
     * `bana_app_franchisee_today_business_select_1`: the suspend message and take-out-only flag of
     * store [fcode] today (DeleteItemBlock case 7); null when the back end is not ready or it failed.
     * Caller: ui/menu/detail/pickup/PickupMenuCheckCoroutine.kt:33
     * (`val result: StoreFlag? = ...orderRepository.checkDisableStore(kind)`).
     */
    suspend fun checkDisableStore(fcode: Int): app.store.StoreFlag? =
        runRequest(DeleteItemBlock(fcode, 7, null, this))

    /**
     * `bana_app_select_popular_ranking_list`: the popular menu ranking for [type]
     * (DeleteItemBlock case 22); null when the back end is not ready or the call fails.
     * Caller: ui/home/HomeLoadCoroutine.kt:238 (`orderRepository.fetchItemRankings(0)`, reads id and rank).
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun fetchItemRankings(type: Int): List<com.cylador.foodproapp.syvavia.data.menu.ItemRanking>? =
        runRequest<Any?>(DeleteItemBlock(type, 22, null, this)) as List<com.cylador.foodproapp.syvavia.data.menu.ItemRanking>?

    /**
     * `bana_payscoupon_use_fran_check`: whether store [fcode] takes alliance coupons (1 = yes;
     * DeleteItemBlock case 27); null when the back end is not ready or the call fails.
     * Caller: ui/order/OrderCheckCoroutine.kt:295 (`repository.api.getAllianceCouponStatus(storeId)`, compared with 1).
     */
    suspend fun getAllianceCouponStatus(fcode: Int): Int? =
        runRequest(DeleteItemBlock(fcode, 27, null, this))

    /**
     * `bana_payspoint_use_fran_check`: whether store [fcode] takes alliance points (1 = yes;
     * DeleteItemBlock case 28); null when the back end is not ready or the call fails.
     * Caller: ui/order/OrderCheckCoroutine.kt:306 (`repository.api.getAlliancePointStatus(storeId)`, compared with 1).
     */
    suspend fun getAlliancePointStatus(fcode: Int): Int? =
        runRequest(DeleteItemBlock(fcode, 28, null, this))

    /**
     * `bana_app_pay_point_insert_2`: charges the points paid by the NICE payment request [moid] of
     * [price] won (CouponOrderCoroutine case 3). Returns the server's sError: "" once the points
     * are charged, else the reason; null when the back end is not ready or the call fails.
     * Caller: ui/membership/point/charge/PointChargeViewModel.kt:146 (`awaitPaymentResult`: the
     * stored result first, then the pending one).
     */
    suspend fun getSuccess(price: Int, moid: Int): String? =
        runRequest(CouponOrderCoroutine(this, price, moid, null, 3))

    /**
     * `bana_app_withdraw_info_2`: the refund state of the member's points of [pointType] (last
     * charge date and sum, balance, refundable points, transfer fee; DeleteItemBlock case 24); null
     * when the back end is not ready or the call fails.
     * Callers: RefundTypeViewModel and WithdrawViewModel (the refund screens), as
     * app/coroutine2/ResumableTask.kt:441 (`api.loadWithdrawData(...)`) names it.
     */
    suspend fun loadWithdrawData(pointType: Int): com.cylador.foodproapp.syvavia.data.payment.WithdrawInfo? =
        runRequest(DeleteItemBlock(pointType, 24, null, this))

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

        /**
         * [resolveUrl], but none ("") for an empty path: the home sheet's cards (PositionUpdater), so that a
         * menu card without an image shows its menu's picture (HomeMenuItemBinding), and the menus' images
         * ([ApiRepository.resolveImageUrl]).
         */
        @JvmStatic
        fun joinUrl(baseUrl: String, path: String): String = if (path.isEmpty()) "" else resolveUrl(baseUrl, path)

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
         * Reads the answer of `bana_app_rcp_insert_with_json_1` (AppSuspendTask case 1) for
         * [argument]: [code] is the order number the server gave (above 0 when the order is
         * registered, status 1; else refused, status 0); [output] is the server's message, or,
         * for a payment that goes on in a web page, a JSON object with its `kind`, `url` and
         * `data`; [moid] is the payment request number of that web step, kept on the argument.
         */
        @JvmStatic
        fun parseResponse(repository: OrderRepository, argument: app.order.RcpArgument, output: String, moid: String, code: Int): app.order.PaymentResult {
            if (moid.isNotBlank()) {
                argument.authMoid = moid.trim()
            }
            var message = output.trim()
            var link = app.nice.NiceRequestInfo("Normal", "", "")
            if (message.startsWith("{")) {
                val json = org.json.JSONObject(message)
                link = app.nice.NiceRequestInfo(json.optString("kind", "Normal"), json.optString("url", ""), json.optString("data", ""))
                message = json.optString("message", "")
            }
            return app.order.PaymentResult(argument.id, if (code > 0) 1 else 0, maxOf(code, 0), message, link)
        }

        /**
         * Called by SyvaviaApiCall (cases 15, 16 and the default, on the IO dispatcher). repo: the
         * tree holds no request of its own for it: the member's stamp log (`bana_app_stamp_log_select`,
         * [fetchStampLogs]) rows of the free coupon [id], those that earned or spent its stamps;
         * null when the back end is not ready or the call fails.
         */
        @JvmStatic
        fun loadStampDetails(repository: OrderRepository, id: Int): List<app.membership2.Coupon2>? =
            kotlinx.coroutines.runBlocking { repository.fetchStampLogs() }?.filter { it.couponId == id }

        // The store's notices after a member's cancel (AppSuspendTask case 3), named here: the
        // tree holds no procedure for them. Each runs on the request's own thread; a notice that
        // can't be sent is logged, the cancel stands.

        /**
         * `bana_app_store_rcp_state_send`: tells the store [fcode] that order [orderId], in state
         * [state] until now, is cancelled by the member, so it leaves the store's orders of that state.
         */
        @JvmStatic
        fun sendOrderStateChange(repository: OrderRepository, fcode: Int, orderId: Int, state: Int): Boolean =
            sendStoreNotice(repository, "bana_app_store_rcp_state_send", fcode, orderId, state)

        /** `bana_app_store_menu_change_send`: tells the store [fcode] that its menus' stock changed (a cancelled order's menus are back). */
        @JvmStatic
        fun sendMenuChange(repository: OrderRepository, fcode: Int): Boolean =
            sendStoreNotice(repository, "bana_app_store_menu_change_send", fcode)

        private fun sendStoreNotice(repository: OrderRepository, procedure: String, vararg values: Int): Boolean {
            try {
                if (!repository.isFullyReady()) return false
                LLog.d(procedure)
                val buffer = TlvBuffer(procedure)
                for (value in values) buffer.writeIntField(value, "IN")
                return buffer.execute(repository.settings)
            } catch (e: Throwable) {
                LLog.e(e)
                return false
            }
        }
    }

    // Entry points named by the decompiled continuation frames (app/remote/*Continuation.java).
    // The bodies of these suspend functions are not in the decompiled tree. Most run a request case
    // of the tree's request classes that no other member runs, matched by the arguments their frame
    // keeps, or the member their name and frame imply (marked "repo:"). Those still answering null
    // have neither: no caller reaches them, and no request left in the tree fits their arguments.


    /**
     * Resumed by FetchItemByIdContinuation. repo: `d2md_syvavia_select_menu_nItem_2`, the menu
     * item [menuId] with its names and images (SyvaviaApiCall case 7); null when the back end is not
     * ready, knows no such menu or the call fails.
     */
    suspend fun fetchItemById(menuId: Int): app.menu.MenuItem? = runSyvaviaCall(menuId, 7) as app.menu.MenuItem?

    /**
     * Resumed by FetchItemContinuation. `bana_app_gift_order_cancel_update`: marks the gift order
     * [orderId] (detail [detailId], 0 = the whole order) cancelled after its refund
     * (CouponOrderCoroutine mode 0). Returns the server's error text ("" = done), null when the
     * back end is not ready or the call fails.
     * Caller: ui/gift/card/history/id/OrderHistoryDetailViewModel.kt:118 and :152
     * (`orderRepository.fetchItem(order.id, order.detailId) ?: failMsg`, after the refund).
     */
    suspend fun fetchItem(orderId: Int, detailId: Int): String? =
        runRequest(CouponOrderCoroutine(this, detailId, orderId, null, 0))

    /**
     * Resumed by FetchListContinuation. The pay methods the NICE payment page offers
     * ([fetchChargePayTypes]); null when the call fails.
     * Callers: ui/membership/point/charge/PointChargeRefreshCoroutine.kt:61 (`isGiftPay()` of each),
     * ui/home/setting/SettingSyncCoroutine.kt:110.
     */
    suspend fun fetchList(): List<model.PayType>? = fetchChargePayTypes()

    /** Resumed by FetchTextCachedContinuation. repo: the server configuration value [key] of this session as text ([config]); null when it holds none. */
    suspend fun fetchTextCached(key: String): String? = config[key]?.toString()

    /**
     * repo: `bana_app_menu_like_update`, the member likes menu [menuId] or takes the like back
     * (DeleteItemBlock case 13): the menu's likes then; null when the back end is not ready or the
     * call fails. AppRepository.commit keeps it.
     */
    suspend fun toggleMenuLike(menuId: Int): app.menu.ItemLike? = runRequest(DeleteItemBlock(menuId, 13, null, this))

    /**
     * repo: `bana_app_plus_event_list`, the plus events (a menu given with others) of store [fcode]
     * (DeleteItemBlock case 18); null when the back end is not ready or the call fails.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun loadPlusEvents(fcode: Int): List<app.menu.PlusEventMenu>? = runRequest<Any?>(DeleteItemBlock(fcode, 18, null, this)) as List<app.menu.PlusEventMenu>?

    /** Resumed by FetchTotalsContinuation. repo: the member's point balances ([fetchPointSummary]); null when the call fails. */
    suspend fun fetchTotals(): app.membership2.PointSummary? = fetchPointSummary()

    /**
     * Resumed by FlaggedCallContinuation. repo: keeps the server configuration [values] of this
     * session in [config] (the old ones dropped first when [replace]) and marks it read
     * ([initialized]); the configuration then held.
     */
    suspend fun updateConfig(values: Map<String, Any?>?, replace: Boolean): Map<String, Any?> {
        if (replace) config.clear()
        if (values != null) config.putAll(values)
        initialized = true
        return HashMap(config)
    }

    /**
     * `bana_app_my_franchise_update`: store [fcode] joins the member's own stores, or leaves them
     * (DeleteItemBlock case 16); false when the back end is not ready or refused it.
     * Caller: ui/home/HomeActions (a home store row's check).
     */
    suspend fun updateMyFranchise(fcode: Int): Boolean? = runRequest(DeleteItemBlock(fcode, 16, null, this))

    /** Resumed by FlushPendingContinuation. The store codes the member keeps as own stores (`bana_app_my_franchise_select_1`, the menu screen). */
    suspend fun flushPending(): List<Int>? = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) { selectMyStores(this@OrderRepository) }

    /**
     * Resumed by I0Continuation. repo: `d2md_syvavia_select_set_discount_menu_all_3`, the set
     * discounts of store [fcode] (SyvaviaApiCall case 9); null when the call fails.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun fetchIndexed(fcode: Int): List<app.menu.SetDiscountMenu>? = runSyvaviaCall(fcode, 9) as List<app.menu.SetDiscountMenu>?

    /**
     * Resumed by I1Continuation. Reloads the signed-in member's orders of today ([getOrderIds]) and their progress
     * ([getOrderStatus]) into [todayOrders]; empty when nobody is signed in. Null (and
     * [todayOrders] left as it was) when the back end is not ready or the call fails.
     */
    suspend fun syncOrders(): List<Pair<Int, app.order.OrderStatus?>>? {
        val ids = getOrderIds() ?: return null
        val orders = ids.map { it to getOrderStatus(it) }
        todayOrders.value = orders
        return orders
    }

    /** The member's orders of today with their progress, as [syncOrders] loaded them last. */
    @JvmField
    val todayOrders: MutableStateFlow<List<Pair<Int, app.order.OrderStatus?>>> = MutableStateFlow(emptyList())

    /**
     * Keeps [order] (the menu detail's or the cart's chosen menus) as one of the member's simple
     * orders with the back end ([submitOrder], `d2md_syvavia_insert_simple_order_3`; it was kept in
     * memory only, so the presets never listed it): "" once saved, else the server's reason; null
     * when the back end is not ready or the call fails.
     */
    suspend fun submitSimpleOrder(order: com.cylador.foodproapp.syvavia.data.rcp.SimpleOrder): String? = submitOrder(order)

    /** The member signed in, as the cart screen names it ([loginFlow]). */
    val login: kotlinx.coroutines.flow.StateFlow<com.cylador.foodproapp.syvavia.data.common.Login>
        get() = loginFlow

    private val lastMenuId = java.util.concurrent.atomic.AtomicLong()

    /** A new menu id for a cart row: from the clock (as the menu detail numbers its menus), never one given before. */
    fun nextId(): Long = lastMenuId.updateAndGet { maxOf(it + 1, System.currentTimeMillis() * 100) }

    /** Keeps [order] as one of the member's simple orders ([submitSimpleOrder]): "" once kept, else the reason. */
    suspend fun submit(order: com.cylador.foodproapp.syvavia.data.rcp.SimpleOrder): String? = submitSimpleOrder(order)

    /**
     * The ids of the menus that have the chosen [features] (at most 10; `bana_app_menu_filter_select_item`,
     * AppSuspendTask case 0), each once; null when the back end is not ready or the call fails.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun loadFeatureMenus(features: List<com.cylador.foodproapp.syvavia.data.menu.ItemFeature>): List<Int>? =
        runRequest<Any?>(AppSuspendTask(this, features, null, 0)) as List<Int>?

    /**
     * Resumed by IntNullCallContinuation. repo: `bana_menu_filter_select`, the menu filters of store
     * [fcode] (DeleteItemBlock case 26), when they differ from those [held]; null when they don't, or
     * when the back end is not ready or the call fails.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun checkForUpdates(fcode: Int, held: List<String>?): List<String>? =
        (runRequest<Any?>(DeleteItemBlock(fcode, 26, null, this)) as List<String>?)?.takeIf { it != held }

    /**
     * Resumed by IntNullStoreContinuation (its frame keeps the fcode and the Store). repo: store
     * [fcode] ([store], when the caller holds it) joins the member's own stores or leaves them
     * ([updateMyFranchise]); false when the back end refused it or could not be reached.
     */
    suspend fun setMainStore(fcode: Int, store: app.store.Store?): Boolean = updateMyFranchise(fcode) == true

    /**
     * Resumed by IntPairNullContinuation, called in the frame's form (the continuation before the
     * last argument). repo: changes the member's payment password from [current] to [new] once it
     * was typed again alike ([confirm]): the stored one ([loadPaymentPassword]) must be [current]
     * (none may be stored yet), then [updatePaymentPassword]. "" once changed, else the reason;
     * null when the back end gave no answer.
     */
    fun changePassword(current: Int, new: Int, continuation: Continuation<Any?>, confirm: Any?): Any? =
        suspend {
            val stored = loadPaymentPassword()
            when {
                stored == null -> null
                confirm?.toString() != new.toString() -> "새 비밀번호가 일치하지 않습니다"
                stored.hasPassword && stored.password != current.toString() -> "현재 비밀번호가 일치하지 않습니다"
                else -> if (updatePaymentPassword(new.toString())) "" else null
            }
        }.startCoroutineUninterceptedOrReturn(continuation)

    /**
     * Resumed by IntPairStringContinuation (its frame keeps two ints and the String), called in the
     * frame's form, with the continuation before the last argument. repo:
     * `bana_app_nice_pay_req_auth_cancel`, cancels the NICE Pay request [moid] of order [orderId] at
     * store [fcode] that was not paid (OrderActionCoroutine mode 1): (cancelled, the server's
     * message), or null when the back end is not ready or the call fails.
     */
    fun sendPurchase(fcode: Int, orderId: Int, continuation: Continuation<Any?>, moid: Any?): Any? =
        suspend { runRequest<Pair<Boolean, String>>(OrderActionCoroutine(this, fcode, moid as String, orderId, null, 1)) }
            .startCoroutineUninterceptedOrReturn(continuation)

    /**
     * Resumed by LoadByIdContinuation. repo: `d2md_syvavia_select_franchise_app_avail_pay_info_1`,
     * which app payments store [fcode] takes (SyvaviaApiCall case 5); null when the call fails.
     */
    suspend fun loadById(fcode: Int): s6.FranchisePayInfo? = runSyvaviaCall(fcode, 5) as s6.FranchisePayInfo?

    /**
     * Resumed by LoadRangeContinuation (its frame keeps the two ints). repo: `bana_my_discount_log_select`,
     * the discounts the member had in month [month] of [year] (DateRangeQuery mode 2); null when the
     * back end is not ready or the call fails.
     */
    suspend fun loadRange(year: Int, month: Int): List<app.history.HistoryBenefit>? {
        val (from, to) = monthRange(year, month)
        return loadBenefits(from, to)
    }

    /** The member's discounts from [dateFrom] to [dateTo] (DateRangeQuery mode 2): the history tab's benefit rows of its period. */
    @Suppress("UNCHECKED_CAST")
    suspend fun loadBenefits(dateFrom: java.util.Date, dateTo: java.util.Date): List<app.history.HistoryBenefit>? =
        runRequest<Any?>(DateRangeQuery(2, null, dateFrom, dateTo, this)) as List<app.history.HistoryBenefit>?

    /** The first and the last day of month [month] (1-12) of [year]. */
    private fun monthRange(year: Int, month: Int): Pair<java.util.Date, java.util.Date> {
        val calendar = java.util.Calendar.getInstance()
        calendar.clear()
        calendar.set(year, month - 1, 1)
        val from = calendar.time
        calendar.set(java.util.Calendar.DAY_OF_MONTH, calendar.getActualMaximum(java.util.Calendar.DAY_OF_MONTH))
        return from to calendar.time
    }

    /**
     * Resumed by PlainSingleTwoContinuation. repo: forgets what was synced from the back end in this
     * session: the member's orders of today ([todayOrders]) and the server configuration
     * ([config], [initialized]), so that the next sync reads them again.
     */
    suspend fun clearSyncedData() {
        todayOrders.value = emptyList()
        config.clear()
        initialized = false
    }

    /**
     * Resumed by PlainStateThreeContinuation. `bana_app_customer_login` (the tree names no
     * procedure for it; named like the member's others): logs the member of the stored phone
     * ([phoneNumber]) in on this device; the back end answers the member's franchise code and
     * account number, which become [loginFlow], with its nickname ([nicknameFlow]) and NICE
     * identification ([historyState]; an empty one leaves the member's own held). Returns the login, or
     * null when the phone is no member, the back end is not ready or the call fails (then a failed
     * [loginMessages]).
     */
    suspend fun login(): com.cylador.foodproapp.syvavia.data.common.Login? {
        val phone = phoneNumber
        if (phone.isEmpty()) return null
        val session = signOuts
        var member = "" to ""
        val answer = selectRows("bana_app_customer_login", phone) { buffer ->
            member = (buffer.getStringByKey("sNickName") ?: "") to (buffer.getStringByKey("sDupInfo") ?: "")
            com.cylador.foodproapp.syvavia.data.common.Login(buffer.getIntByKey("nFcode"), buffer.getIntByKey("nAno"))
        }
        // no answer: a failed login with the connection message (as saveLoginInfo's), which the login screen offers to retry
        if (answer == null) {
            loginMessages.value = com.cylador.foodproapp.syvavia.data.common.LoginMessage(false, 0, application.getString(R.string.app_message_fail_connect_server), 0)
        }
        // a login asked before the member signed out on this device ([onLoggedIn]) is dropped
        val login = answer?.firstOrNull()?.takeIf { it.available && session == signOuts } ?: return null
        // in place of another member (a leave keeps him in memory): his nickname and identification are not this one's
        val another = loginFlow.value.ano != 0 && loginFlow.value.ano != login.ano
        loginFlow.value = login
        // the screen logs carry the member from now on
        com.cylador.foodproapp.syvavia.network.model.ScreenAnalyticsLog.login(login, phone)
        // an empty answer (nothing kept for the member) leaves the one held, unless another member signs in
        if (member.first.isNotEmpty() || another) nicknameFlow.value = app.address.MemberNickname(member.first)
        if (member.second.isNotEmpty() || another) historyState.value = member.second
        return login
    }

    /** The nickname of the member signed in ([login]), then the one the member saves (AppRepository.store's). */
    @JvmField
    val nicknameFlow: MutableStateFlow<app.address.MemberNickname> = MutableStateFlow(app.address.MemberNickname(""))

    /**
     * Resumed by PlainStepContinuation. repo: the progress of the member's orders of today as
     * [syncOrders] listed them last, asked again ([getOrderStatus]) into [todayOrders].
     */
    suspend fun pollStatus(): List<Pair<Int, app.order.OrderStatus?>> {
        val orders = todayOrders.value.map { (id, _) -> id to getOrderStatus(id) }
        todayOrders.value = orders
        return orders
    }

    /**
     * Resumed by PositionContinuation (its frame keeps the Position). repo: `bana_app_notice_popup_select`,
     * the notice the back end shows this app's version at [position] (PositionPopupCoroutine mode 1);
     * "" when there is none, null when the back end is not ready or the call fails.
     */
    suspend fun sendPositionPeriodically(position: Position): String? =
        runRequest(PositionPopupCoroutine(this, position, null, 1))

    /**
     * Resumed by PurgeExpiredContinuation. repo: drops from [todayOrders] the orders whose progress
     * the store no longer shows (taken out); the orders left.
     */
    suspend fun purgeExpired(): List<Pair<Int, app.order.OrderStatus?>> {
        val left = todayOrders.value.filter { (_, status) -> status == null || status.visible }
        todayOrders.value = left
        return left
    }

    /**
     * Resumed by RefreshContinuation. repo: the member of the stored phone signs in again ([login])
     * and, once signed in, the orders of today are synced ([syncOrders]); the login, or null.
     */
    suspend fun refresh(): com.cylador.foodproapp.syvavia.data.common.Login? =
        login()?.also { syncOrders() }

    /** The member signs in again and today's orders are synced ([refresh]). */
    override suspend fun refreshAll(): com.cylador.foodproapp.syvavia.data.common.Login? = refresh()

    /** Resumed by ReloadAllContinuation. repo: what was synced is forgotten ([clearSyncedData]) and read again ([refresh]). */
    suspend fun reloadAll(): com.cylador.foodproapp.syvavia.data.common.Login? {
        clearSyncedData()
        return refresh()
    }

    /** Resumed by RemoveByKeyContinuation. repo: drops the server configuration value [key] of this session ([config]); the value it held, or null. */
    suspend fun removeByKey(key: String): Any? = config.remove(key)

    /**
     * Resumed by RequestByValuesContinuation. repo: `d2md_syvavia_check_sns_login_1`, whether the SNS
     * account [snsId] of [snsType] (2 Kakao, 3 Naver) is linked to a member, sent with this device's
     * id (RepositoryRequestCoroutine case 4): (1 linked, else 0; the server's message), or null when
     * no account is given, the back end is not ready or the call fails.
     */
    suspend fun requestByValues(snsType: Int?, snsId: String?): Pair<Int, String>? =
        if (snsType == null || snsId == null) null else runRequest(RepositoryRequestCoroutine(this, snsType, snsId, null, 4))

    /**
     * Resumed by SavePositionContinuation. repo: keeps [position] as the member's last position
     * ([lastPosition]) and reads the stores' states there ([fetchStoreStatuses]); null when the call fails.
     */
    suspend fun savePosition(position: Position): List<StoreStatus>? {
        lastPosition = position
        return fetchStoreStatuses(position)
    }

    /** The position [savePosition] kept last, null before one. */
    @Volatile
    var lastPosition: Position? = null

    /** The member's coupons that a pickup order at [store] takes ([fetchMyCoupons], Coupon.availableStore); all of them without a store. */
    override suspend fun submitPayment(store: app.store.Store?): List<com.cylador.foodproapp.syvavia.data.membership.Coupon>? =
        fetchMyCoupons()?.filter { store == null || it.availableStore(store, false) }

    /** Resumed by SelectAllContinuation. repo: the member's usable coupons ([fetchMyCoupons]). */
    suspend fun selectAll(): List<com.cylador.foodproapp.syvavia.data.membership.Coupon>? = fetchMyCoupons()

    /**
     * Resumed by SelectByIdContinuation. repo: `d2md_syvavia_select_menu_ingredient`, the allergy,
     * calorie and ingredient rows of menu [menuId] (SyvaviaApiCall case 6); null when the call fails.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun selectById(menuId: Int): List<app.menu.Nutrition>? = runSyvaviaCall(menuId, 6) as List<app.menu.Nutrition>?

    /**
     * Resumed by SingleIntCallContinuation. repo: `bana_app_is_show_promote_1`, whether the promotion
     * [promotionId] is shown to the member (1 = yes; DeleteItemBlock case 11); null when the call fails.
     */
    suspend fun acceptPush(promotionId: Int): Int? = runRequest(DeleteItemBlock(promotionId, 11, null, this))

    /**
     * Resumed by SingleIntContinuation. repo: `d2md_syvavia_is_cancel_able_4`, whether the member
     * may cancel order [orderId] (SyvaviaApiCall case 1): its payment and pay type, with the reason
     * when it may not; null when the call fails. AppRepository.processRcp cancels with it.
     */
    suspend fun removeOrder(orderId: Int): app.order.RcpCancelable? = runSyvaviaCall(orderId, 1) as app.order.RcpCancelable?

    /**
     * Resumed by SingleIntPlainContinuation. repo: `bana_fran_coupon_able_delete`, takes the
     * member's coupon [couponId] off the coupons the stores take (DeleteItemBlock case 25); false
     * when the back end refused it or could not be reached.
     */
    suspend fun deleteStoreCachedInfo(couponId: Int): Boolean = runRequest<Boolean>(DeleteItemBlock(couponId, 25, null, this)) == true

    /**
     * Resumed by StringFlagCallContinuation. repo: hands the device's push [token] to the back end
     * ([updatePushToken]) when it is new or [force] is set; true when the back end holds it.
     */
    suspend fun refreshCrmToken(token: String, force: Boolean): Boolean {
        if (!force && token == lastPushToken) return true
        val stored = updatePushToken(token)
        if (stored) lastPushToken = token
        // Each token the back end takes goes to the login's listeners (CoroutineTask case 14)
        if (stored) loginEvents.tryEmit(token)
        return stored
    }

    /** The push tokens the back end took for the login ([refreshCrmToken]), as they are taken. */
    val loginEvents = kotlinx.coroutines.flow.MutableSharedFlow<String>(extraBufferCapacity = 8)

    /** The push token the back end holds since [refreshCrmToken] last stored one, "" before. */
    @Volatile
    var lastPushToken: String = ""

    /**
     * Resumed by StringPlainContinuation. repo: the member of [phone] signs in on this device
     * ([phoneNumberFlow], then [login]); the login, or null when the phone is no member or the
     * back end gave no answer.
     */
    suspend fun authLogin(phone: String): com.cylador.foodproapp.syvavia.data.common.Login? {
        phoneNumberFlow.value = phone
        return login()
    }

    /**
     * Resumed by SubmitContinuation (its frame keeps the id and the name), called in the frame's
     * form, with the continuation before the last argument. repo: `d2md_syvavia_update_simple_order_title`,
     * renames the member's simple order [id] to [name] (OrderActionCoroutine mode 2); false when the
     * back end refused it or could not be reached.
     */
    fun submit(id: Int, continuation: Continuation<Any?>, name: Any?): Any? =
        suspend { runRequest<Boolean>(OrderActionCoroutine(this, loginFlow.value.ano, name as String, null, id)) == true }
            .startCoroutineUninterceptedOrReturn(continuation)

    // The simple-order setting's rename (CartLoadContinuation kind 2).
    /**
     * repo: `d2md_syvavia_update_simple_order_title` (OrderActionCoroutine mode 2, as [submit]):
     * renames the member's simple order [id] (of store [fcode]) to [name]; false when the back end
     * refused it or could not be reached.
     */
    suspend fun updateRecord(fcode: Int, id: Int, name: String): Boolean =
        runRequest<Boolean>(OrderActionCoroutine(this, loginFlow.value.ano, name, null, id)) == true

    /**
     * Resumed by SyncFlagContinuation. repo: whether the member is told by push when the latest of
     * his orders of today ([todayOrders]) starts being made ([receive], [requestBoolean]); false
     * when there is none or the back end did not store it.
     */
    suspend fun syncFlag(receive: Boolean): Boolean {
        val (orderId, _) = todayOrders.value.lastOrNull() ?: return false
        return requestBoolean(orderId, receive)
    }

    /**
     * Resumed by SyncItemContinuation. `bana_app_gift_order_cancel_check`: whether the gift order
     * [orderId] (detail [detailId], 0 = the whole order) can be cancelled (CouponOrderCoroutine
     * mode 1). Returns the server's error text ("" = it can), null when the back end is not ready
     * or the call fails.
     * Caller: ui/gift/card/history/id/OrderHistoryDetailViewModel.kt:105 and :132
     * (`orderRepository.syncItem(order.id, order.detailId) ?: return null`, before the refund).
     */
    suspend fun syncItem(orderId: Int, detailId: Int): String? =
        runRequest(CouponOrderCoroutine(this, detailId, orderId, null, 1))

    /** Resumed by SyncPendingOrdersContinuation. repo: the member's orders of today and their progress ([syncOrders]). */
    suspend fun syncPendingOrders(): List<Pair<Int, app.order.OrderStatus?>>? = syncOrders()

    /**
     * Resumed by ToggleStatusContinuation. repo: the member's consents to the usage [report] and to
     * [location] use ([setAnalyticsSettings]); true when the back end stored them.
     */
    suspend fun toggleStatus(report: Boolean, location: Boolean): Boolean = setAnalyticsSettings(report, location)

    /**
     * Resumed by UpdateStatusContinuation. repo: `d2md_syvavia_update_rcp_cancel_customer_fail`,
     * tells the back end that the member's cancel of order [orderId] failed (SyvaviaApiCall case 12);
     * false when it could not be told.
     */
    suspend fun updateStatus(orderId: Int): Boolean = runSyvaviaCall(orderId, 12) == true

    /**
     * repo: `bana_app_nice_card_payment_cancel`, cancels the card payment [paymentId] of order
     * [orderId] (CouponOrderCoroutine case 2). Returns the server's message ("" = cancelled), null
     * when the back end is not ready or the call fails.
     */
    suspend fun cancelCardPayment(paymentId: Int, orderId: Int): String? =
        runRequest(CouponOrderCoroutine(this, paymentId, orderId, null, 2))

    /**
     * `bana_app_update_rcp_cancel_customer_1`: the member's cancel of order [rcp] (AppSuspendTask
     * case 3); taken, the store is told ([sendOrderStateChange], and [sendMenuChange] when its menus
     * changed) and a cash receipt issued for it is cancelled (`bana_app_nice_cash_receipt_cancel`).
     * Returns "" once cancelled, else the back end's reason; null when the back end is not ready or
     * the call fails.
     */
    suspend fun cancelOrder(rcp: app.order.Rcp): String? = runRequest(AppSuspendTask(this, rcp, null, 3))

    /** One of the member's orders by its id ([fetchByCode]); resumed by FetchByIdContinuation. */
    suspend fun fetchById(orderId: Int): app.order.Rcp? = fetchByCode(orderId)

    /** Resumed by FetchRangeContinuation (its frame keeps the two ints). repo: the member's orders of month [month] of [year] ([loadByDateRange]). */
    suspend fun fetchRange(year: Int, month: Int): List<app.order.Rcp>? =
        monthRange(year, month).let { (from, to) -> loadByDateRange(from, to) }

    /** Resumed by LoadAllContinuation. repo: the member's simple orders ([loadSimpleOrders]); null when the call fails. */
    suspend fun loadAll(): List<com.cylador.foodproapp.syvavia.data.rcp.SimpleOrder>? = loadSimpleOrders()

    /**
     * Resumed by FetchByIdContinuation.Second. repo: `d2md_syvavia_select_time_sale_list`, the
     * time sales of store [fcode] (SyvaviaApiCall case 10); null when the call fails.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun fetchById2(fcode: Int): List<app.menu.TimeSaleMenu>? = runSyvaviaCall(fcode, 10) as List<app.menu.TimeSaleMenu>?

    /** Resumed by FetchRangeContinuation.Second (the overload that takes objects). repo: the member's orders from [dateFrom] to [dateTo] ([loadByDateRange]). */
    suspend fun fetchRange(dateFrom: java.util.Date, dateTo: java.util.Date): List<app.order.Rcp>? = loadByDateRange(dateFrom, dateTo)

    /** Resumed by SyncAllContinuation.Second. repo: the member's latest approved NICE gift payment as (TID, Moid) ([syncAll]). */
    suspend fun syncAll2(): Pair<String, Int>? = syncAll()

    // ---- Phone authentication. The tree holds neither a request body nor a procedure name
    // for these members (AuthNavigationCoroutine, PhoneNumberSaveCoroutine call them): the
    // procedures are named like the others, from what their callers do.

    /** Sequence number of the last authentication request ([requestAuthNumber]), 0 before one. */
    @JvmField
    val authSequence: MutableStateFlow<Int> = MutableStateFlow(0)

    /** The phone number whose authentication number was last confirmed, "" before one. */
    @Volatile
    var confirmedPhone: String = ""

    /**
     * `bana_app_auth_number_request`: has the back end send an authentication number to [phone].
     * Returns the server's error text ("" = sent; its sequence number goes to [authSequence]), or
     * null when the back end is not ready or the call fails.
     */
    suspend fun requestAuthNumber(phone: String): String? =
        selectRows("bana_app_auth_number_request", phone) { buffer ->
            buffer.getIntByKey("nAuthSeq") to (buffer.getStringByKey("sError") ?: "")
        }?.firstOrNull()?.let { (sequence, error) ->
            if (error.isEmpty()) authSequence.value = sequence
            error
        }

    /**
     * `bana_app_auth_number_confirm`: checks the [number] typed for request [sequence] of [phone].
     * Returns the server's error text ("" = confirmed, and [phone] becomes [confirmedPhone]), or
     * null when the back end is not ready or the call fails.
     */
    suspend fun confirmAuthNumber(phone: String, sequence: Int, number: String): String? =
        selectRows("bana_app_auth_number_confirm", phone, sequence.toString(), number) { buffer ->
            buffer.getStringByKey("sError") ?: ""
        }?.firstOrNull()?.also { error ->
            if (error.isEmpty()) confirmedPhone = phone
        }

    /**
     * `bana_app_customer_check`: the login code of [phone] (by default the one just confirmed): a
     * login code for a member (data.common.Login's type checks), a sign-up code for anyone else.
     * Null when the back end is not ready or the call fails.
     */
    suspend fun checkMember(phone: String = confirmedPhone): Int? =
        selectRows("bana_app_customer_check", phone) { buffer -> buffer.getIntByKey("nLoginCode") }?.firstOrNull()
            ?.also { code -> loginCode.value = code }

    // ---- The main screen (MainViewModel calls these; its order badge polls the two below).

    /** Whether a member is signed in ([loginFlow]). */
    fun isLoggedIn(): Boolean = loginFlow.value.available


    /**
     * Ids of the signed-in member's orders of today (`d2md_syvavia_select_my_rcp_3`, see
     * [loadByDateRange]), whose progress [getOrderStatus] tells; empty when nobody is signed in,
     * null when the back end is not ready or the call fails.
     */
    suspend fun getOrderIds(): List<Int>? {
        if (!loginFlow.value.available) return emptyList()
        val today = java.util.Date()
        return loadByDateRange(today, today)?.map { it.id }
    }

    /**
     * `bana_app_my_order_state_select` (DeleteItemBlock case 17): the progress of order [orderId]
     * as the store reports it (visible while it is in progress; state and make are its texts);
     * null when the back end is not ready, has no such order or the call fails.
     */
    suspend fun getOrderStatus(orderId: Int): app.order.OrderStatus? =
        runRequest(DeleteItemBlock(orderId, 17, null, this))

    /**
     * The member's order of today placed at [time] (its date, "yyyyMMdd HHmmss"), with the item
     * ids it carries; null when there is none, nobody is signed in or the call fails.
     */
    suspend fun findOrder(time: String?): order.Order? {
        if (time == null || !loginFlow.value.available) return null
        val today = java.util.Date()
        val rcp = loadByDateRange(today, today)?.firstOrNull { it.dateRcp == time } ?: return null
        return order.Order(rcp)
    }

    // UiSuspendAction case 15 hands the menu detail's login on (MenuDetailViewModel.loginRepository):
    // a login other than the one held becomes [loginFlow]; the same login again changes nothing.
    // Returns whether the login changed.
    fun updateLogin(login: com.cylador.foodproapp.syvavia.data.common.Login): Boolean {
        if (loginFlow.value == login) return false
        loginFlow.value = login
        return true
    }

    /**
     * Signs the member out on this device: the login (and any still asked), its phone, nickname and
     * NICE identification, the screen logs' member, its token, the session's server
     * configuration and the orders loaded for it are dropped (MainViewModel.checkAndRefresh, before
     * the settings are cleared and the app goes back to the intro).
     */
    fun onLoggedIn() {
        signOuts++
        loginFlow.value = com.cylador.foodproapp.syvavia.data.common.Login()
        nicknameFlow.value = app.address.MemberNickname("")
        historyState.value = ""
        phoneNumberFlow.value = ""
        com.cylador.foodproapp.syvavia.network.model.ScreenAnalyticsLog.login(com.cylador.foodproapp.syvavia.data.common.Login(), "")
        authToken = ""
        api.value = null
        initialized = false
        config.clear()
        todayOrders.value = emptyList()
    }

    // ---- The phone this device signs in with, and the login after its authentication
    // (IntroAuthenticationFragment's coroutines call these on AppRepository.dataSource).

    /** The login code of the last member check ([checkMember]), 0 before one. */
    @JvmField
    val loginCode: MutableStateFlow<Int> = MutableStateFlow(0)

    /** How often the member signed out on this device ([onLoggedIn]). */
    @Volatile
    private var signOuts = 0

    /** The phone number this device signs in with (setting AndroidKey_PHONE_NUMBER), "" before one. */
    @JvmField
    val phoneNumberFlow: MutableStateFlow<String> =
        MutableStateFlow(lc.SettingPreference.readValue(application, "AndroidKey_PHONE_NUMBER", "") as String? ?: "")

    val phoneNumber: String
        get() = phoneNumberFlow.value

    /** The result of the last login with the stored phone ([saveLoginInfo]), null before one. */
    @JvmField
    val loginMessages: MutableStateFlow<com.cylador.foodproapp.syvavia.data.common.LoginMessage?> = MutableStateFlow(null)

    /** Drops the login result of this session, so the screens wait for a new one. */
    fun clearSession() {
        loginMessages.value = null
    }

    /** Stores [phone] as the phone this device signs in with. */
    fun updatePhoneNumber(phone: String) {
        lc.SettingPreference.putValue(application, "AndroidKey_PHONE_NUMBER", phone)
        phoneNumberFlow.value = phone
    }

    /** The phone input's number (callbacks.CallbackDispatcher 12) becomes the phone this device signs in with. */
    fun saveToken(phone: String) = updatePhoneNumber(phone)

    /** The phone input left without a number: no phone is kept, so the next start asks again. */
    fun clearToken() = updatePhoneNumber("")

    /** Where the logins of [saveLoginInfo] run: in the background, apart from any screen. */
    private val loginScope = kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.SupervisorJob() + kotlinx.coroutines.Dispatchers.IO)

    /**
     * Logs in with the stored phone, in the background: the back end's member check ([checkMember])
     * answers its login code, which [loginMessages] passes on (no answer: a failed login with the
     * connection message).
     */
    fun saveLoginInfo() {
        val phone = phoneNumber
        loginScope.launch {
            val code = checkMember(phone)
            loginMessages.value = if (code == null) {
                com.cylador.foodproapp.syvavia.data.common.LoginMessage(false, 0, application.getString(R.string.app_message_fail_connect_server), 0)
            } else {
                com.cylador.foodproapp.syvavia.data.common.LoginMessage(true, code, null, 0)
            }
        }
    }
    // The order detail (HistoryDetailFlow).

    /** An order's title with more than one menu: the first menu and the count of the others ([app.order.Rcp.title]). */
    val nameFormat: String = "%s \uc678 %d\uac1c"

    /**
     * `d2md_syvavia_select_pre_make_list`: the menus that store [fcode] makes before order [orderId]
     * (CouponOrderCoroutine mode 5), the order's own rows left out; null when the call fails.
     */
    suspend fun fetchRelatedMenus(fcode: Int, orderId: Int): List<app.order.OrderItemEntry>? =
        runRequest(CouponOrderCoroutine(this, orderId, fcode, null, 5))
    // ---- The order check (OrderCheckViewModel.checkOrder and its callers). Where the tree holds
    // the decompiled request it is followed; the other procedures are named like the others.

    /**
     * `bana_app_delevery_franchise_check_1` (GiftCouponRunCoroutine case 0): whether store
     * [storeId] delivers the menus [menuCodes] with options [optionCodes] to [address], the other
     * delivering stores of the address being [otherStoreIds] ("id|" each). Returns the server's
     * message ("" = it does) and the store ids it answered with (the order's store, then the next
     * store that delivers there, 0 for none); null when the back end is not ready or the call fails.
     */
    suspend fun checkDeliveryStores(
        storeId: Int,
        otherStoreIds: String,
        address: com.cylador.foodproapp.syvavia.data.common.Address,
        menuCodes: String,
        optionCodes: String,
    ): Pair<String, List<Int>>? {
        val geoPosition = AppUtils.toGeoPosition(address.position.x, address.position.y)
        return selectRows(
            "bana_app_delevery_franchise_check_1", storeId.toString(), otherStoreIds,
            geoPosition.x.toString(), geoPosition.y.toString(), address.jibunAddressIfEmptyRoad, menuCodes, optionCodes,
        ) { buffer ->
            (buffer.getStringByKey("sMsg") ?: "") to listOf(buffer.getIntByKey("nFCodeSub"), buffer.getIntByKey("nNextDeliveryFCode"))
        }?.firstOrNull()
    }

    /**
     * `bana_app_alliance_coupon_check`: whether the alliance coupons [allianceIds] ("id|" each) may
     * be used at store [storeId]. The server's message ("" = they may), null when the back end is
     * not ready or the call fails.
     */
    suspend fun checkAllianceCoupons(storeId: Int, allianceIds: String): String? =
        selectRows("bana_app_alliance_coupon_check", storeId.toString(), allianceIds) { buffer ->
            buffer.getStringByKey("sMsg") ?: ""
        }?.firstOrNull()

    /**
     * `bana_app_rcp_cart_check`: the cart as the order will send it (each list "value|" a menu, the
     * option and topping lists "id," within a menu), checked by the store [storeId]. Returns the
     * server's message ("" = the cart can be ordered) and the member's order state (1 = an order
     * is still in progress at the store, so this one is an additional order); null when the back
     * end is not ready or the call fails.
     */
    suspend fun checkCart(
        storeId: Int,
        menuCodes: String,
        menuCounts: String,
        optionCodes: String,
        menuCount: Int,
        discountTotal: Int,
        chargeTotal: Int,
        discountAmounts: String,
        chargeAmounts: String,
        discountDetailKeys: String,
        discountDetailValues: String,
        couponIds: String,
        toppingCodes: String,
        placeType: Int,
        pointTotal: Int,
        pointAmounts: String,
    ): Pair<String, Int>? =
        selectRows(
            "bana_app_rcp_cart_check", storeId.toString(), menuCodes, menuCounts, optionCodes, menuCount.toString(),
            discountTotal.toString(), chargeTotal.toString(), discountAmounts, chargeAmounts, discountDetailKeys,
            discountDetailValues, couponIds, toppingCodes, placeType.toString(), pointTotal.toString(), pointAmounts,
        ) { buffer ->
            (buffer.getStringByKey("sMsg") ?: "") to buffer.getIntByKey("nOrderState")
        }?.firstOrNull()

    /**
     * `bana_app_rcp_order_able_check`: whether store [storeId] takes the order now (a member's
     * order when [member]) of the menus [menuCodes] with the coupons [couponIds], for place
     * [placeType], from [position] (micro-degrees), with the option choice [optionSelected] /
     * [optionValue]. Returns the result code (0 = it does, 3 = closed but taking take-out) and the
     * server's message; null when the back end is not ready or the call fails.
     */
    suspend fun checkOrderAvailable(
        storeId: Int,
        member: Boolean,
        couponIds: String,
        placeType: Int,
        position: Position,
        menuCodes: String,
        optionSelected: Boolean,
        optionValue: Int,
    ): Pair<Int, String>? {
        val geoPosition = AppUtils.toGeoPosition(position.x, position.y)
        return selectRows(
            "bana_app_rcp_order_able_check", storeId.toString(), if (member) "1" else "0", couponIds,
            placeType.toString(), geoPosition.x.toString(), geoPosition.y.toString(), menuCodes,
            if (optionSelected) "1" else "0", optionValue.toString(),
        ) { buffer ->
            buffer.getIntByKey("nResult") to (buffer.getStringByKey("sMsg") ?: "")
        }?.firstOrNull()
    }

    /**
     * `bana_app_franchise_order_notice_select`: the notice store [storeId] shows before an order
     * (its title and text; both "" when it has none), for an app order when [app]; null when the
     * back end is not ready or the call fails.
     */
    suspend fun fetchOrderNotice(storeId: Int, app: Boolean): Pair<String, String>? =
        selectRows("bana_app_franchise_order_notice_select", storeId.toString(), if (app) "1" else "0") { buffer ->
            (buffer.getStringByKey("sTitle") ?: "") to (buffer.getStringByKey("sNotice") ?: "")
        }?.let { it.firstOrNull() ?: ("" to "") }

    // The guide the order screen shows (OrderCheckCoroutine's `repository.api.getGuideInfo()`).
    /**
     * `bana_app_order_guide_select` (named like the others): the guide above the order (title, its
     * lines separated by '|', the link it opens); an empty guide when there is none, null when the
     * back end is not ready or the call fails.
     */
    suspend fun getGuideInfo(): com.cylador.foodproapp.syvavia.ui.order.GuideInfo? =
        selectRows("bana_app_order_guide_select") { buffer ->
            com.cylador.foodproapp.syvavia.ui.order.GuideInfo(buffer.getStringByKey("sTitle") ?: "",
                (buffer.getStringByKey("sMessage") ?: "").split("|").filter { it.isNotEmpty() }, buffer.getStringByKey("sLinkUrl") ?: "")
        }?.let { it.firstOrNull() ?: com.cylador.foodproapp.syvavia.ui.order.GuideInfo() }

    /**
     * `bana_app_rcp_menu_log_insert`: logs that the cart [menuIds] (the menu ids joined) was taken
     * to the order screen of store [fcode]. True once logged, null when the back end is not ready
     * or the call fails.
     */
    suspend fun storeEntry(fcode: Int, menuIds: String): Boolean? =
        selectRows("bana_app_rcp_menu_log_insert", fcode.toString(), menuIds) { buffer ->
            buffer.getIntByKey("nResult") == 1
        }?.firstOrNull()

    /**
     * `bana_app_delevery_franchise_list_2` (MultiCaseSuspendLambda's fetchDeliveryFranchises): the
     * stores that deliver to [address], each with its distance, agency branch and delivery hours;
     * null when the back end is not ready or the call fails.
     */
    suspend fun fetchDeliveryFranchises(address: com.cylador.foodproapp.syvavia.data.common.Address): List<delivery.DeliveryArea>? {
        val position = AppUtils.toGeoPosition(address.position.x, address.position.y)
        return selectRows(
            "bana_app_delevery_franchise_list_2", position.x.toString(), position.y.toString(),
            address.jibunAddressIfEmptyRoad, address.hDong,
        ) { buffer ->
            delivery.DeliveryArea(
                buffer.getIntByKey("nFCode"), buffer.getIntByKey("nDistance"), buffer.getStringByKey("sVroongCode") ?: "",
                buffer.getStringByKey("sStartTime") ?: "", buffer.getStringByKey("sEndTime") ?: "",
            )
        }
    }

    /**
     * `bana_app_select_able_stamp_count_1` (LoadReceiptStampsCoroutine kind 1): the stamps an order
     * earns for its menus [menuIds], charges [charges], coupon discounts [couponDiscounts], coupon
     * lists [couponLists], coupon ids [couponIds] (each "value|" a menu) and alliance coupons
     * [allianceIds]; null when the back end is not ready or the call fails.
     */
    suspend fun requestBestDiscount(menuIds: String, charges: String, couponDiscounts: String, couponLists: String, couponIds: String, allianceIds: String): Int? = onLink {
        kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
            try {
                if (!isFullyReady()) return@withContext null
                LLog.d("bana_app_select_able_stamp_count_1")
                val buffer = TlvBuffer("bana_app_select_able_stamp_count_1")
                for (input in listOf(menuIds, charges, couponDiscounts, couponLists, couponIds, allianceIds)) buffer.writeStringField(input, "IN")
                buffer.putInt(0, "OUT")
                if (buffer.execute(settings)) buffer.getChildInt(0) else null
            } catch (e: Throwable) {
                LLog.e(e)
                null
            }
        }
    }

    /**
     * `bana_app_order_recommend_menu_select`: the menus store [fcode] suggests with an order of
     * [amount] won holding the menus [menuIds] ("id|" each): one entry per suggestion, its menu ids
     * separated by ','; null when the back end is not ready or the call fails.
     */
    suspend fun requestMenuSections(fcode: Int, amount: Int, menuIds: String): List<String>? =
        selectRows("bana_app_order_recommend_menu_select", fcode.toString(), amount.toString(), menuIds) { buffer ->
            buffer.getStringByKey("sApplyMenu") ?: ""
        }

    /**
     * The pending order's menus ([app.address.AppRepository.orderItems]): the cart or the menu detail
     * puts them, the order screen's rows change them (ActionHandler case 16, OrderCartItemBinding).
     */
    @JvmField
    val menus: MutableStateFlow<List<com.cylador.foodproapp.syvavia.data.menu.MenuData>> = MutableStateFlow(emptyList())

    /** The menus of the order being made, as the order screen lists them; emptied once it is placed. */
    val items: MutableStateFlow<List<Any?>> = MutableStateFlow(emptyList())

    /** Menus waiting to join [items] while an order check runs; emptied with them. */
    val pendingItems: MutableStateFlow<List<Any?>> = MutableStateFlow(emptyList())

    /** Reloads the member's orders of today after an order was placed ([syncOrders]). */
    suspend fun reload() {
        syncOrders()
    }

    /** Emits once each time the member's orders changed (an order was placed), for the screens that follow them. */
    val orderChanges = kotlinx.coroutines.flow.MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /** Tells [orderChanges]' collectors that the member's orders changed. */
    fun notifyChanged() {
        orderChanges.tryEmit(Unit)
    }
    // ---- The menu screens (MenuViewModel, MenuLoadSuspendLambda).

    /**
     * `d2md_syvavia_select_menu_option_2`: the options store [fcode]'s menus are offered with
     * (MenuOptionSuspendTask, the decompiled request; each menu's own option types pick among them),
     * sorted by type, those the store takes no order for now ([loadDisabledMenus]) marked unUseDelivery;
     * null when the call fails.
     */
    suspend fun loadMenuOptions(fcode: Int): List<app.menu.Option>? =
        onLink { kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) { MenuOptionSuspendTask(this@OrderRepository, if (loadDisabledMenus(fcode)) disabledOptions.orEmpty() else emptyList(), emptyList(), fcode).selectMenuOptions() } }

    /**
     * `bana_app_menu_select_re_new_2`: the menus of store [fcode] with their likes and release
     * coupons (DeleteItemBlock case 15); null when the call fails.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun loadMenuSelection(fcode: Int): Triple<List<app.menu.MenuItem>, List<app.menu.ItemLike>, List<app.menu.ItemRelease>>? =
        runRequest<Any?>(DeleteItemBlock(fcode, 15, null, this)) as Triple<List<app.menu.MenuItem>, List<app.menu.ItemLike>, List<app.menu.ItemRelease>>?

    /** The menu groups of store [fcode] ([loadItemGroupNames]), as the menu load names them. */
    suspend fun findItemOrNull(fcode: Int): Map<String, app.menu.TranslationDivision>? = loadItemGroupNames(fcode)

    /** The menus' rankings ([fetchItemRankings]), as the menu load names them. */
    suspend fun loadOrder(fcode: Int): List<com.cylador.foodproapp.syvavia.data.menu.ItemRanking>? = fetchItemRankings(fcode)

    /** The member signed in, as the menu screen names it (its cart badge follows the member). */
    val storeSource: kotlinx.coroutines.flow.StateFlow<com.cylador.foodproapp.syvavia.data.common.Login>
        get() = loginFlow

    /** The notice the menu screen shows under the store (`bana_app_menu_notice_select_1`). */
    suspend fun fetchSummary(): String? = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) { selectMenuNotice(this@OrderRepository) }

    /** The orders waiting at store [fcode] and their message (`bana_app_franchise_wait_select_1`). */
    suspend fun saveOrderInBackground(fcode: Int, delivery: Boolean): Pair<Int, String>? =
        kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) { selectStoreWait(this@OrderRepository, fcode, delivery) }


    /**
     * `bana_app_visit_fcode_count_select`: how often the member has ordered at store [fcode]
     * (DeleteItemBlock case 23); null when the call fails.
     */
    suspend fun loadVisitCount(fcode: Int): Int? = runRequest(DeleteItemBlock(fcode, 23, null, this))

    /**
     * `bana_app_recommend_menu_select`: the recommendations of store [fcode], each a group of menu
     * ids (DeleteItemBlock case 20); null when the call fails.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun loadRecommendedMenus(fcode: Int): List<app.menu.RecommendMenu>? =
        runRequest<Any?>(DeleteItemBlock(fcode, 20, null, this)) as List<app.menu.RecommendMenu>?

    /** The member's own menu lists (`bana_app_my_menu_select_1`). */
    suspend fun loadMyMenus(): List<app.menu.MyMenu>? = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) { selectMyMenus(this@OrderRepository) }

    // The gift cards the member bought.

    /**
     * `bana_app_gift_order_select`: the gift card orders the member placed from [dateFrom] to
     * [dateTo] (DateRangeQuery case 1), with their status; null when the back end is not ready or
     * the call fails.
     * Caller: AppRepository.getGiftOrders (GiftCardHistoryViewModel, the history page).
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun fetchGiftOrders(dateFrom: java.util.Date, dateTo: java.util.Date): List<app.membership2.GiftOrder>? =
        runRequest<Any?>(DateRangeQuery(1, null, dateFrom, dateTo, this)) as List<app.membership2.GiftOrder>?

    // The quick-order presets (simple orders).

    /** The member's simple orders (`d2md_syvavia_select_simple_order_3`); null when the call fails. */
    suspend fun loadSimpleOrders(): List<com.cylador.foodproapp.syvavia.data.rcp.SimpleOrder>? =
        kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) { selectSimpleOrders(this@OrderRepository) }

    /**
     * Saves [order] as one of the member's simple orders with the back end ([submitOrder],
     * `d2md_syvavia_insert_simple_order_3`): "" when saved, else the server's reason; null when
     * the call fails. Caller: SettingsHistoryViewModel (a past order kept as a preset).
     */
    suspend fun registerSimpleOrder(order: com.cylador.foodproapp.syvavia.data.rcp.SimpleOrder): String? = submitOrder(order)

    /**
     * `d2md_syvavia_delete_simple_order`: deletes the member's simple order [id] (SyvaviaApiCall
     * case 0); true once deleted.
     */
    suspend fun deleteSimpleOrder(id: Int): Boolean = runSyvaviaCall(id, 0) == true

    /** The member signed in, as the order settings name it ([loginFlow]). */
    val loginState: kotlinx.coroutines.flow.StateFlow<com.cylador.foodproapp.syvavia.data.common.Login?>
        get() = loginFlow

    // The main screen's exit (GiftOrderSuccessComponent case 13, a second back press on its first tab).

    /** The app closes: the socket client to the back end stops ([stop]). */
    fun onAppExit() = stop()

    /**
     * `bana_app_customer_fcm_token_update` (named like the member's other updates; the tree names
     * none): the push token of the signed-in member's device, so that the back end's pushes reach it
     * (MainSuspendLambda kind 0); false when the back end is not ready or refused it.
     */
    suspend fun updatePushToken(token: String): Boolean = sendUpdate("bana_app_customer_fcm_token_update", token)
    // The payment screen (PaymentViewModel.submitOrder).

    /**
     * `bana_app_rcp_order_log_insert` (procedure named like the others; the tree holds no request
     * for it): logs the menus of an order paid at store [fcode], each field as PaymentViewModel
     * joins it (names, cups, options, charges, discounts and their reasons, coupons, package menus,
     * points by type), with the order place [place] and the points used [point]. True when the back
     * end kept it, null when it is not ready or the call fails.
     */
    suspend fun insertOrder(
        fcode: Int, menus: String, sizes: String, options: String, count: Int, charge: Int, discount: Int,
        itemCharges: String, itemDiscounts: String, reasons: String, reasonDetails: String, couponIds: String,
        packages: String, place: Int, point: Int, points: String,
    ): Boolean? = selectRows(
        "bana_app_rcp_order_log_insert", fcode.toString(), menus, sizes, options, count.toString(), charge.toString(),
        discount.toString(), itemCharges, itemDiscounts, reasons, reasonDetails, couponIds, packages, place.toString(),
        point.toString(), points,
    ) { buffer -> buffer.getIntByKey("nResult") == 1 }?.firstOrNull()

    // ---- The order label sheet's event (MainSuspendLambda kind 29). The tree holds no
    // request for it: the procedure is named like the others.

    /**
     * `bana_app_label_message_select`: the event whose messages a member may put on an order's label:
     * its title, its link and its messages (titled with the event); null when the call fails.
     */
    suspend fun fetchLabelEvent(): app.creators.PayState? {
        val rows = selectRows("bana_app_label_message_select", loginFlow.value.ano.toString()) { buffer ->
            listOf(buffer.getStringByKey("sTitle") ?: "", buffer.getStringByKey("sUrl") ?: "",
                buffer.getStringByKey("sCode") ?: "", buffer.getStringByKey("sMessage") ?: "")
        } ?: return null
        val first = rows.firstOrNull() ?: return app.creators.PayState.EMPTY
        return app.creators.PayState(first[0], first[1], rows.map { app.creators.MessageModel(it[0], it[2], it[3]) })
    }

    // ---- The QR codes the web screen hands on (WebViewModel.handleQrEvent). The tree holds
    // no request body or procedure name for these: the procedures are named like the others.

    /** `bana_app_qr_type_select`: the kind of event [qrCode] stands for ("LABEL_QR_EVENT", "STORE_QR_EVENT", ...); null when unknown or the call fails. */
    suspend fun submitToken(qrCode: String): String? =
        selectRows("bana_app_qr_type_select", qrCode) { buffer -> buffer.getStringByKey("sType") ?: "" }?.firstOrNull()

    /** `bana_app_qr_label_event_select`: the event page of a product label's [qrCode]; null when none or the call fails. */
    suspend fun loadByKey(qrCode: String): String? =
        selectRows("bana_app_qr_label_event_select", qrCode) { buffer -> buffer.getStringByKey("sUrl") ?: "" }?.firstOrNull()

    /** `bana_app_qr_store_event_select`: a store's QR order event of [qrCode] (its store, menu ids and state); null when none or the call fails. */
    suspend fun checkStatus(qrCode: String): order.OrderItem? =
        selectRows("bana_app_qr_store_event_select", qrCode) { buffer ->
            order.OrderItem(buffer.getIntByKey("nFcode"), buffer.getStringByKey("sQrcodes") ?: "", buffer.getIntByKey("nState"))
        }?.firstOrNull()

    // ---- The sign-up of a phone just authenticated (IntroAgreementViewModel.confirm). The tree
    // holds no request body or procedure name for it: the procedure is named like the others.

    /**
     * `bana_app_customer_agreement_insert`: signs [phone] up with its [agreements] (one flag a sign-up
     * agreement, "1"/"0" joined by commas); answers whether the back end took it, null when the back
     * end is not ready or the call fails.
     */
    suspend fun saveAgreement(phone: String, agreements: List<Boolean>): Boolean? =
        selectRows("bana_app_customer_agreement_insert", phone, agreements.joinToString(",") { if (it) "1" else "0" }) { buffer ->
            buffer.getIntByKey("nResult") == 1
        }?.firstOrNull()

    /** The sign-up agreements the member gave on the agreements step (IntroAgreementViewModel.confirm), in its order. */
    @Volatile
    var agreements: List<Boolean> = emptyList()

    /**
     * Signs the phone just authenticated ([confirmedPhone]) up with the [agreements] given
     * (IntroAgreementActionCoroutine mode 0, before the step is left).
     */
    suspend fun saveAgreement(): Boolean? = saveAgreement(confirmedPhone, agreements)

    /**
     * Whether [phone] may sign up (IntroAgreementActionCoroutine mode 1): "" for a phone that is no
     * member yet (the member check answers a sign-up code), the existing membership's message for a
     * member's phone; null when the back end is not ready or the call fails.
     */
    suspend fun verifyPhoneNumber(phone: String): String? =
        checkMember(phone)?.let { code ->
            if (com.cylador.foodproapp.syvavia.data.common.Login.needsAgreement(code)) "" else application.getString(R.string.message_identification_exist_membership)
        }

    // The member's coupon history.

    /**
     * `bana_app_my_coupon_log_select` (named here like the stamp log's: the tree holds no
     * procedure for it): the coupons the member no longer holds, newest first, each with the order
     * it was used for (-2 given away, 0 expired), the day it was used or given, its expiry and the
     * receiver of a given one; null when the back end is not ready or the call fails.
     * Caller: AppRepository.fetchCouponHistory (the coupon history dialog).
     */
    suspend fun fetchCouponLogs(): List<com.cylador.foodproapp.syvavia.data.membership.Coupon>? =
        selectRows("bana_app_my_coupon_log_select") { buffer ->
            com.cylador.foodproapp.syvavia.data.membership.Coupon(
                syvaviaId = buffer.getIntByKey("nCouponID"),
                title = buffer.getStringByKey("sTitle") ?: "",
                orderId = buffer.getIntByKey("nOrderID"),
                dateUse = buffer.getStringByKey("dtUse") ?: "",
                dateExpiration = buffer.getStringByKey("dtExpiration") ?: "",
                toNickname = buffer.getStringByKey("sToNickName") ?: "",
            )
        }
    /**
     * `bana_app_gift_order_receipt_info`: the receipt rows of the member's gift card order
     * [orderId], one a card, with the card payment (DeleteItemBlock case 10); null when the back end
     * is not ready or the call fails.
     * Caller: AppRepository.getGiftOrderReceipts (GiftOrderReceiptViewModel, the receipt screen).
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun fetchGiftOrderReceipts(orderId: Int): List<app.gift.GiftOrderReceipt>? =
        runRequest<Any?>(DeleteItemBlock(orderId, 10, null, this)) as List<app.gift.GiftOrderReceipt>?

    // The event list and its banners (EventViewModel, CoroutineTask kind 2; ResumableTask kind 2).

    /**
     * The event banners of [category] ("event", "news", "notice"): those of the banner list
     * ([fetchBanners] 0, every banner) whose category is [category], in the back end's order; null
     * when the call fails. Caller: app/coroutine2/CoroutineTask.kt kind 2 (the event screen's list).
     */
    suspend fun fetchBanners(category: String): List<com.cylador.foodproapp.syvavia.data.event.Banner>? =
        fetchBanners(0)?.filter { it.category.equals(category, ignoreCase = true) }

    /**
     * `d2md_syvavia_update_app_event_view_count`: counts one view of event [eventId] (SyvaviaApiCall
     * case 11); true when the request was sent. Caller: ResumableTask kind 2 (an event banner opened).
     */
    suspend fun updateEventViewCount(eventId: Int): Boolean =
        runSyvaviaCall(eventId, 11) == true

    /**
     * `bana_app_point_log_select_4` (PointLogSuspendTask): the member's point log of kind [search]
     * between [from] and [to], asked once the link is up (opened right after a login, its first answer
     * was lost to the login's reconnect and the history got none); null when the call fails.
     */
    suspend fun selectPointLogs(from: java.util.Date, to: java.util.Date, search: Int): List<com.cylador.foodproapp.syvavia.data.membership.PointLog>? =
        onLink { kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) { PointLogSuspendTask(this@OrderRepository, from, to, search).selectPointLogs() } }

    // The point charge (PointChargeViewModel).

    /**
     * `bana_app_cancel_pay_point_2` (DeleteItemBlock case 0): cancels the point charge paid by
     * the card payment [cardId] (its NICE payment request); the back end takes its points back.
     * Returns the back end's reason when it refuses, null once cancelled (or when it is not ready).
     * Caller: MainSuspendLambda kind 3 (a charge's cancel in the point history).
     */
    suspend fun cancelPointCharge(cardId: Int): String? = runRequest(DeleteItemBlock(cardId, 0, null, this))

    /**
     * `bana_app_appclient_point_select_6`: the member's point balances (DeleteItemBlock case 2);
     * null when the back end is not ready or the call fails.
     */
    suspend fun fetchPointSummary(): app.membership2.PointSummary? =
        runRequest<Any?>(DeleteItemBlock(loginFlow.value.ano, 2, null, this)) as app.membership2.PointSummary?

    /**
     * `bana_app_point_charge_amount_select` (named like the other point procedures; the tree names
     * none): the amounts points can be charged by, each with its bonus; null when the call fails.
     */
    suspend fun fetchChargeAmounts(): List<charge.PointCharge>? =
        selectRows("bana_app_point_charge_amount_select") {
            charge.PointCharge(it.getIntByKey("nAmount"), it.getIntByKey("nBonus"))
        }

    /** [fetchChargeAmounts], as the charge screen's load (PointChargeRefreshCoroutine kind 0) asks them. */
    suspend fun fetchChargeList(): List<charge.PointCharge>? = fetchChargeAmounts()

    /**
     * `bana_app_nice_pay_type_select` (named like the NICE procedures): the pay methods the NICE
     * payment page offers; null when the call fails.
     */
    suspend fun fetchChargePayTypes(): List<model.PayType>? =
        selectRows("bana_app_nice_pay_type_select") { model.PayType.fromCode(it.getIntByKey("nPayType")) }

    /**
     * `bana_app_nice_pay_service_check` (named like the NICE procedures): whether the payment
     * service takes payments now, with the message to show while it doesn't; null when the call
     * fails. The charge screen's view model names it so.
     */
    suspend fun purgeCartAndCheckCurrent(): Pair<Boolean, String>? =
        selectRows("bana_app_nice_pay_service_check") {
            (it.getIntByKey("nOpen") == 1) to (it.getStringByKey("sMessage") ?: "")
        }?.firstOrNull()

    /** The member signed in ([loginFlow]), as the charge screen names it. */
    val userProfileFlow: kotlinx.coroutines.flow.StateFlow<com.cylador.foodproapp.syvavia.data.common.Login>
        get() = loginFlow

    /** The holder of the member signed in ([loginFlow]), as the charge screen names it. */
    val loginHolder: OrderRepository
        get() = this

    // The settings screen (ui.more.config.AnalyticsSettingJob).

    /**
     * `bana_app_customer_analytics_update` (named like the other customer updates; the tree names
     * none): the member's consents to the usage report ([report]) and to location use ([location]);
     * true when the back end stored them.
     */
    suspend fun setAnalyticsSettings(report: Boolean, location: Boolean): Boolean =
        executeForResult("bana_app_customer_analytics_update") {
            it.writeIntField(if (report) 1 else 0, "IN")
            it.writeIntField(if (location) 1 else 0, "IN")
        }

    /**
     * `bana_app_customer_analytics_select` (named like the update): the member's consents as the
     * back end keeps them, the usage report's first; null without an answer.
     */
    suspend fun loadAnalyticsSettings(): Pair<Boolean, Boolean>? =
        selectRows("bana_app_customer_analytics_select") {
            (it.getIntByKey("bReport") == 1) to (it.getIntByKey("bLocation") == 1)
        }?.firstOrNull()

    // The profile's save (MultiActionCoroutine case 5).

    /**
     * `bana_app_customer_profile_image_update` (named like its select, [selectProfileImage]; the tree
     * names none): keeps [image] (an ETI image's code, or the path of a picture uploaded) as the
     * profile of the member signed in, shown on the pickup screen when [show]; true when the back end
     * stored it.
     */
    suspend fun updateProfileImage(image: String, show: Boolean): Boolean =
        executeForResult("bana_app_customer_profile_image_update") {
            it.writeIntField(loginFlow.value.ano, "IN")
            it.writeStringField(image, "IN")
            it.writeIntField(if (show) 1 else 0, "IN")
        }

    // The SNS account link of the settings screen (RefundWithdrawCoroutine case 3).

    /**
     * `bana_app_customer_sns_update` (named like the other customer updates; the tree names none):
     * links the member to the SNS account of [snsType] (2 Kakao, 3 Naver) with its [snsId] and
     * [name] (an empty id unlinks it, ResumableTask case 16); true when the back end stored it.
     */
    suspend fun linkSnsAccount(snsType: Int, snsId: String, name: String): Boolean =
        executeForResult("bana_app_customer_sns_update") {
            it.writeIntField(snsType, "IN")
            it.writeStringField(snsId, "IN")
            it.writeStringField(name, "IN")
        }

    // The history list's order again (HistoryViewModel.placeOrder).

    /** Places simple order [order] ([registerSimpleOrder]): "" once placed, else the back end's reason; null when the call fails. */
    suspend fun placeOrder(order: com.cylador.foodproapp.syvavia.data.rcp.SimpleOrder): String? = registerSimpleOrder(order)

    // The member's activity badge (the home setting's badge row: api.ApiCoroutine kind 1).

    /**
     * `bana_app_customer_badge_select` (named like the other customer selects; the tree names no badge
     * request): the activity badge of the member signed in ([loginFlow]) and its quests, one row a
     * quest (its level, title and picture), each row carrying the badge's name and page; no badge and
     * no quests while nobody is signed in; null when the call fails.
     */
    suspend fun fetchBadge(): Pair<app.creators.Badge, List<app.creators.QuestItem>>? {
        val login = loginFlow.value
        if (!login.available) return Pair(app.creators.Badge.NONE, emptyList())
        var badge = app.creators.Badge.NONE
        val quests = selectRows("bana_app_customer_badge_select", login.ano.toString()) {
            badge = app.creators.Badge(it.getStringByKey("badge") ?: "", it.getStringByKey("badge_url") ?: "")
            app.creators.QuestItem(it.getIntByKey("level"), it.getStringByKey("title") ?: "", it.getStringByKey("image_url") ?: "")
        } ?: return null
        return Pair(badge, quests)
    }

    // The home tab's header (HomeViewModel.loadRecommendMenu, through AppRepository.homeDataSource).

    /**
     * `bana_app_top_content_item_select` (named like `bana_app_bottom_content_item_select_1` and like
     * `bana_app_top_content_item_log_insert`, which logs one shown by its log id: AppSuspendTask case 2;
     * the tree names no select): the home header's top contents, each up to four greeting lines and where
     * it leads (its action, and the id of a menu for a menu); null when the call fails. The line keys
     * are the bottom contents' ("ment1".."ment4").
     */
    suspend fun fetchTopContents(): List<home.model.HomeInteractiveData>? =
        selectRows("bana_app_top_content_item_select") {
            home.model.HomeInteractiveData(
                it.getStringByKey("action") ?: "", it.getIntByKey("link"),
                it.getStringByKey("ment1") ?: "", it.getStringByKey("ment2") ?: "",
                it.getStringByKey("ment3") ?: "", it.getStringByKey("ment4") ?: "",
                it.getStringByKey("action_id") ?: "", it.getIntByKey("log_id"),
            )
        }

    /**
     * `bana_app_bottom_menu_type_2` / `_3` / `_4`: the cards the home sheet links to for content type
     * [type] (simple orders, my stores, frequent stores) near [position] (GalleryPositionWork case 8);
     * null for another type, when the back end is not ready or the call fails.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun fetchBottomMenuItems(type: home.model.HomeCustomType, position: Position): List<home.model.HomeCustomData>? =
        runRequest<Any?>(com.cylador.foodproapp.syvavia.ui.gallery.GalleryPositionWork(this, type, position, null, 8)) as List<home.model.HomeCustomData>?

    // The order's group-rank sheet (GroupRankViewModel).

    /**
     * `bana_app_group_rank_select` (named like the others; the tree holds no request for it): the
     * groups of the group-order ranking, in their rank, for the member signed in ([loginFlow]); each
     * emission of the login asks again. Empty while nobody is signed in or when the call fails.
     */
    val groupRankFlow: kotlinx.coroutines.flow.Flow<List<history.HistoryItem>> = loginFlow.map { login ->
        if (!login.available) emptyList()
        else selectRows("bana_app_group_rank_select", login.ano.toString()) { history.HistoryItem(it.getStringByKey("sGroupName") ?: "") }
            ?: emptyList()
    }

    // The order's alliance coupon sheet (AllianceCouponViewModel.checkCouponNumber).

    /** Whether store [fcode] takes alliance coupons, 1 = yes ([getAllianceCouponStatus]), as the sheet names it. */
    suspend fun refreshOrder(fcode: Int): Int? = getAllianceCouponStatus(fcode)

    /**
     * `bana_app_alliance_coupon_select` (named like the others; the tree holds no request for it): the
     * alliance coupon of [couponNumber] once the number was found usable ([validateCoupon] answered 0)
     * at a store that takes alliance coupons: its alliance id, title, discount and the store it is
     * limited to (0: every store). A number without a coupon gives a failed result with the
     * invalid-number message; null when the back end is not ready or the call fails.
     */
    suspend fun findServiceMenuExceptSyvavia(couponNumber: String?): app.membership2.CouponResult? =
        selectRows("bana_app_alliance_coupon_select", couponNumber ?: "") {
            com.cylador.foodproapp.syvavia.data.membership.Coupon(
                allianceId = it.getStringByKey("sAllianceID") ?: "",
                franchiseCode = it.getIntByKey("nFcode"),
                type = com.cylador.foodproapp.syvavia.data.membership.Coupon.TYPE_ALLIANCE,
                applyValue = it.getIntByKey("nApplyValue"),
                title = it.getStringByKey("sTitle") ?: "",
            )
        }?.let { coupons ->
            coupons.firstOrNull()?.let { app.membership2.CouponResult(0, true, "", it) }
                ?: app.membership2.CouponResult(0, false, application.getString(R.string.message_invalid_coupon_number), null)
        }

    // The order's promotion code sheet (PromotionViewModel.applyPromotion).

    /**
     * `bana_app_promotion_code_check` (named like the others; the tree holds no request for it): the
     * menus of an order at store [fcode] (their ids [menuIds], each followed by a comma) that promotion
     * [code] applies to, each with its discount and the pay methods it allows. The answer pairs the back
     * end's message (empty when the code applies) with those conditions (null with a message); null when
     * the back end is not ready or the call fails.
     */
    suspend fun checkPromotionCode(fcode: Int, code: String, menuIds: String): Pair<String, List<app.membership2.CategoryFilter>?>? =
        selectRows("bana_app_promotion_code_check", fcode.toString(), code, menuIds) { buffer ->
            // Each menu's condition is the order's promotion (CategoryFilter: a fixed discount at
            // this store, its pay methods by name)
            (buffer.getStringByKey("sMsg") ?: "") to (buffer.getIntByKey("nItemID") to (buffer.getIntByKey("nDiscount") to
                (buffer.getStringByKey("sPayType") ?: "").split(",").mapNotNull { it.trim().toIntOrNull() }
                    .joinToString(",") { model.PayType.fromCode(it).getName() }))
        }?.let { rows ->
            val message = rows.firstOrNull { it.first.isNotEmpty() }?.first ?: ""
            if (message.isNotEmpty()) message to null else "" to rows.mapIndexed { index, (_, row) ->
                app.membership2.CategoryFilter(fcode, code, index, row.first, 0, row.second.first, row.second.second)
            }
        }

    // The gift card order

    /** The payment service check ([purgeCartAndCheckCurrent]), as the gift order's view model names it. */
    suspend fun purgeLocalData(): Pair<Boolean, String>? = purgeCartAndCheckCurrent()

    /**
     * `bana_app_gift_order_insert`: places the member's gift card order [insert] once its card
     * payment ([GiftOrderInsert.cardId], the NICE payment request) is paid (the decompiled request,
     * MultiCaseSuspendLambda's default case): whether the back end took it, with its message; null
     * when the back end is not ready or the call fails.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun insertGiftOrder(insert: com.cylador.foodproapp.syvavia.data.membership.GiftOrderInsert): Pair<Boolean, Any>? =
        runRequest<Pair<Boolean, String?>>(com.cylador.foodproapp.syvavia.ui.more.config.MultiCaseSuspendLambda(this, insert, null, 29))
            ?.let { it.first to (it.second ?: "") }

    /**
     * `bana_app_gift_message_card_select` (named like the gift order procedures; the tree names
     * none): the card designs a gift card order can carry, each with its category (the order
     * screen's pager and category tabs). Null when the call fails.
     */
    suspend fun fetchGiftCards(): List<app.creators.GiftCard>? =
        selectRows("bana_app_gift_message_card_select") {
            app.creators.GiftCard(it.getIntByKey("nMessageID"), it.getStringByKey("sMessageName") ?: "",
                it.getStringByKey("sImageUrl") ?: "", it.getStringByKey("sCategory") ?: "")
        }

    /**
     * `bana_app_gift_amount_select` (named like them): the amounts a gift card can be bought for
     * (the order screen's amount rows). Null when the call fails.
     */
    suspend fun fetchGiftCardAmounts(): List<charge.GiftCardAmount>? =
        selectRows("bana_app_gift_amount_select") {
            charge.GiftCardAmount(it.getIntByKey("nGiftAmt"), it.getStringByKey("sGiftName") ?: "")
        }

    /**
     * `bana_app_gift_menu_select` (named like the gift procedures; the tree names none): the
     * menus the gift shop offers (the gift menu page), each with its amount, title, the item ids it
     * is for, its ice/hot image (1 ice, 2 hot, else the item's own) and its gift link. Null when
     * the call fails, and the page asks again.
     */
    suspend fun fetch(): List<app.menu.GiftExternalCoupon>? =
        selectRows("bana_app_gift_menu_select") {
            app.menu.GiftExternalCoupon(it.getIntByKey("nAmount"), it.getIntByKey("nImageIce"), it.getStringByKey("sTitle") ?: "",
                it.getStringByKey("sKakaoUrl") ?: "",
                (it.getStringByKey("sItemIDs") ?: "").split(";").mapNotNull { id -> id.trim().toIntOrNull() })
        }

    /**
     * `bana_app_gift_link_log_insert` (named like the other log inserts; the tree names none): records
     * that the member opened a gift menu's gift link of kind [type] (ConfigTask kind 26, the gift menu
     * row's card). True once recorded, null when the back end is not ready or the call fails.
     */
    suspend fun logGiftLink(type: types.GiftType): Boolean? =
        selectRows("bana_app_gift_link_log_insert", loginFlow.value.ano.toString(), type.name) { buffer ->
            buffer.getIntByKey("nResult") == 1
        }?.firstOrNull()

    /**
     * `bana_app_gift_order_detail_list`: the cards of the member's gift card order [orderId], each
     * with its receiver, state and whether it may be cancelled (DeleteItemBlock case 8); null when
     * the back end is not ready or the call fails.
     * Caller: app/coroutine2/ActionCoroutine.kt case 9 (GiftOrderIdActivity's load).
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun fetchGiftOrderCards(orderId: Int): List<app.membership2.GiftOrder>? =
        runRequest<Any?>(DeleteItemBlock(orderId, 8, null, this)) as List<app.membership2.GiftOrder>?

    // The settings screen's password switches (MultiActionCoroutine case 4).

    /**
     * `bana_app_payment_password_use_update` (named like the password's select and update): whether the
     * payment password is asked for app payments ([type] "A") or at the kiosk ("K"), set to [use];
     * true when the back end stored it (MultiActionCoroutine case 4, the settings screen's switches).
     */
    suspend fun updatePaymentPasswordUse(type: String, use: Boolean): Boolean =
        executeForResult("bana_app_payment_password_use_update") {
            it.writeStringField(type, "IN")
            it.writeIntField(if (use) 1 else 0, "IN")
        }

    // Deleting received gift cards (ActionCoroutine kind 13, GiftCardReceivedFragment's delete mode).

    /**
     * `bana_app_gift_order_receive_delete` (named like the received list; the tree names none): takes
     * the received gift cards [detailIds] off the member's received list; true when the back end
     * deleted them.
     */
    suspend fun deleteReceivedGiftOrders(detailIds: List<Int>): Boolean =
        executeForResult("bana_app_gift_order_receive_delete") {
            it.writeStringField(detailIds.joinToString(","), "IN")
        }

    // The sold-out menu screen (OrderDisableMenuActivity's OptionSyncCoroutine).

    /** The delivery store's categories that take no order now, (id, name), as loaded last; null before [loadDisabledMenus]. */
    private var disabledCategories: List<Pair<Int, String>>? = null

    /** The delivery store's options that take no order now, as loaded last; null before [loadDisabledMenus]. */
    private var disabledOptions: List<app.menu.Option>? = null

    fun getDisabledCategories(): List<Pair<Int, String>>? = disabledCategories

    fun getDisabledOptions(): List<app.menu.Option>? = disabledOptions

    /**
     * `bana_app_disable_category_select` and `bana_app_disable_option_select` (named like the others;
     * the tree holds no request for them): the categories and options of store [fcode] that take no
     * order now; false (nothing kept) when the back end is not ready or a call fails.
     */
    suspend fun loadDisabledMenus(fcode: Int): Boolean {
        val categories = selectRows("bana_app_disable_category_select", fcode.toString()) {
            it.getIntByKey("nCategoryID") to (it.getStringByKey("sCategoryName") ?: "")
        } ?: return false
        val options = selectRows("bana_app_disable_option_select", fcode.toString()) {
            app.menu.Option(it.getIntByKey("nOptionID"), 0, "", it.getStringByKey("sOptionName") ?: "")
        } ?: return false
        disabledCategories = categories
        disabledOptions = options
        return true
    }

    /**
     * `bana_app_menu_state_check` (named like the others): the first of [menuIds] that store [fcode]
     * does not take now, (its code, its id): 203 sold out, 300/301 an option of it is not served;
     * with [menuOnly], only the menu's own state counts. (0, 0) when every menu is taken, null when
     * the call fails.
     */
    suspend fun checkMenuState(fcode: Int, menuIds: List<Long>, menuOnly: Boolean): Pair<Int, Long>? =
        selectRows("bana_app_menu_state_check", fcode.toString(), menuIds.joinToString(","), if (menuOnly) "1" else "0") {
            it.getIntByKey("nResult") to it.getIntByKey("nMenuID").toLong()
        }?.firstOrNull()

    // The order settings' delivery page (DeliveryAddressViewModel.fetchAddress).

    /**
     * `bana_app_customer_delivery_address_select` (named like the other customer selects; the tree
     * names none): the delivery address kept for the member signed in (jibun and road address, place
     * name, detail and position); null when the member has none kept, the back end is not ready or
     * the call fails.
     */
    suspend fun getDeliveryAddress(): com.cylador.foodproapp.syvavia.data.common.Address? =
        selectRows("bana_app_customer_delivery_address_select", loginFlow.value.ano.toString()) {
            com.cylador.foodproapp.syvavia.data.common.Address(
                com.cylador.foodproapp.syvavia.data.common.Position(it.getIntByKey("nX"), it.getIntByKey("nY")),
                it.getStringByKey("sJibunAddress") ?: "", it.getStringByKey("sRoadAddress") ?: "",
                it.getStringByKey("sPoi") ?: "", it.getStringByKey("sDetail") ?: "",
            )
        }?.firstOrNull()
}
