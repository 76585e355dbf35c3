package app.address

import app.remote.OrderRepository

/**
 * App-wide state over [app.remote.OrderRepository]: stores, menus, cart, benefits and the flows
 * that screens observe.
 */
class AppRepository(
    /** The TLV back end. */
    @JvmField val orderRepository: OrderRepository,
    /**
     * The query API (com.cylador.foodproapp.syvavia.network.SyvaviaQueryApiService) and the
     * Kakao address resolver ([AddressResolver]); typed loosely until those classes are in the
     * build.
     */
    @JvmField val queryApi: Any?,
    @JvmField val addressResolver: Any?,
) {
    // Entry points named by the decompiled continuation frames (app/address/*Continuation.java).
    // The bodies of these suspend functions are not in the decompiled tree: each reports no result
    // (null), as a failed request does. Replace one with its real request once the procedure it
    // ran is known.

    /** Resumed by FlaggedContinuation. */
    suspend fun reload(arg0: Boolean): Any? = null

    /** Resumed by IteratorContinuation. */
    suspend fun syncAll(): Any? = null

    /** Resumed by LoadPageContinuation. */
    suspend fun loadPage(arg0: Int): Any? = null

    /** Resumed by PositionContinuation. */
    suspend fun resolvePosition(arg0: Any?, arg1: Any?, arg2: Any?, arg3: Any?, arg4: Any?, arg5: Boolean, arg6: Any?): Any? = null

    /** Resumed by PositionContinuation2. */
    suspend fun resolveStore(arg0: Any?, arg1: Any?, arg2: Any?, arg3: Boolean, arg4: Any?, arg5: Any?, arg6: Boolean): Any? = null

    /** Resumed by PrepareOrderContinuation. */
    suspend fun prepareOrder(arg0: Any?, arg1: Any?, arg2: Any?, arg3: Any?): Any? = null

    /** Resumed by PriceContinuation. */
    suspend fun computePrice(): Any? = null

    /** Resumed by RcpBenefitContinuation. */
    suspend fun resolveBenefit(arg0: Int, arg1: Int, arg2: Any?, arg3: Any?): Any? = null

    /** Resumed by RcpContinuation. */
    suspend fun processRcp(arg0: Any?): Any? = null

    /** Resumed by ReloadContinuation. */
    suspend fun reload(): Any? = null

    /** Resumed by StateMapContinuation. */
    suspend fun fetchMenus(arg0: Int, arg1: Boolean): Any? = null

    /** Resumed by StepBContinuation. */
    suspend fun fetchStores(arg0: Int): Any? = null

    /** Resumed by StepPContinuation. */
    suspend fun loadSavedState(): Any? = null

    /** Resumed by StepQContinuation. */
    suspend fun loadStoreDetail(arg0: Int): Any? = null

    /** Resumed by StepRContinuation. */
    suspend fun resolveDelivery(arg0: Any?, arg1: Any?): Any? = null

    /** Resumed by StepTContinuation. */
    suspend fun loadItemPrices(arg0: Int, arg1: Int, arg2: Any?, arg3: Boolean): Any? = null

    /** Resumed by StepVContinuation. */
    suspend fun loadItemOptions(arg0: Int, arg1: Int, arg2: Any?, arg3: Boolean): Any? = null

    /** Resumed by StepWContinuation. */
    suspend fun syncStores(arg0: Int): Any? = null

    /** Resumed by StepXContinuation. */
    suspend fun loadCoupons(arg0: Int, arg1: Int, arg2: Int): Any? = null

    /** Resumed by StepYContinuation. */
    suspend fun fetchBenefits(arg0: Int): Any? = null

    /** Resumed by StoreAddressContinuation. */
    suspend fun storeAddress(arg0: Any?): Any? = null

    /** Resumed by StoreBannerContinuation. */
    suspend fun poll(arg0: Any?, arg1: Any?, arg2: Any?, arg3: Any?): Any? = null

    /** Resumed by StoreKeyContinuation. */
    suspend fun critical(arg0: Any?): Any? = null

    /** Resumed by StoreLoadContinuation. */
    suspend fun readState(): Any? = null

    /** Resumed by StoreNullableContinuation. */
    suspend fun queryItemsNullable(arg0: Any?): Any? = null

    /** Resumed by StoreOrderContinuation. */
    suspend fun track(arg0: Any?, arg1: Any?, arg2: Any?, arg3: Any?): Any? = null

    /** Resumed by StoreOrderTimedContinuation. */
    suspend fun latchOrder(arg0: Any?, arg1: Int, arg2: Int, arg3: Boolean): Any? = null

    /** Resumed by StoreQueryContinuation. */
    suspend fun query(arg0: Int, arg1: Int, arg2: Int): Any? = null

    /** Resumed by StoreRefreshContinuation. */
    suspend fun updateLocation(): Any? = null

    /** Resumed by StoreSetupContinuation. */
    suspend fun initStorage(arg0: Any?): Any? = null

    /** Resumed by StoreSyncContinuation. */
    suspend fun queries(arg0: Int, arg1: Int, arg2: Int): Any? = null

    /** Resumed by StoreTimedContinuation. */
    suspend fun latch(arg0: Any?, arg1: Int, arg2: Int, arg3: Boolean): Any? = null

    /** Resumed by StoreTrackContinuation. */
    suspend fun menu(arg0: Int, arg1: Int, arg2: Any?, arg3: Boolean): Any? = null

    /** Resumed by StoreUpdateContinuation. */
    suspend fun initialize(): Any? = null

    /** Resumed by StoreVersionContinuation. */
    suspend fun prepare(): Any? = null

    /** Resumed by StoreWriteContinuation. */
    suspend fun commit(arg0: Int): Any? = null

    /** Resumed by TargetContinuation. */
    suspend fun updateTarget(arg0: Any?, arg1: Any?): Any? = null

    /**
     * Called by IntroActivity when the intro screen opens (helper "start"). Reports no result, as
     * the other entry points above, until the reload it ran is known.
     */
    suspend fun refresh(): Any? = null
}
