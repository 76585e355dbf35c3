package com.cylador.foodproapp.syvavia.ui.order

import android.content.Context
import android.content.ServiceConnection
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import source.StoreDataSource as ApplicationContext
import app.order.CartState
import androidx.lifecycle.LiveData
import androidx.lifecycle.map // cartDiscounts
import com.cylador.foodproapp.syvavia.data.payment.CreditCard
import com.cylador.foodproapp.syvavia.data.rcp.RcpBenefit
import com.cylador.foodproapp.syvavia.ui.gallery.GalleryPositionWork
import com.cylador.foodproapp.syvavia.ui.gift.menu.StateTransform
import com.cylador.foodproapp.syvavia.ui.history.HistoryLambda
import com.cylador.foodproapp.syvavia.ui.history.HistoryLoadCoroutine
import com.cylador.foodproapp.syvavia.ui.menu.pager.group.MenuLoadSuspend
import com.cylador.foodproapp.syvavia.ui.menu.search.result.LoadParameterBuilder
import com.cylador.foodproapp.syvavia.ui.more.SourceFlow
import com.cylador.foodproapp.syvavia.ui.more.config.IndexedProvider
import com.cylador.foodproapp.syvavia.ui.more.config.MultiCaseSuspendLambda
import com.cylador.foodproapp.syvavia.ui.more.password.CheckParameterCoroutine
import com.lantevik.utils.LLog
import app.creators.CustomerInfo
import app.creators.MessageModel
import device.DeviceConnector
import device.ServiceConnectionListener
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.Job
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import model.DateFormats
import model.OrderType
import model.PayType
import prefs.AlertPrefs
import app.address.AppRepository
import app.address.LocationRepository
import app.store.StoreStatus
import util.StateFlows
import java.util.Calendar
import java.util.Date
import java.util.Timer
import app.order.OrderArgument
import checkout.CheckResult
import order.RequestNote
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.data.common.Login
import delivery.DeliveryConfig
import common.PickupType
import app.model.Config2
import receipt.CashRequest
import app.address.CardRepository
import app.address.NiceGiftPaymentRepository
import app.address.LoginOrderRepository
import kotlin.math.max
import android.location.Location
import app.order.RcpCharge
import com.cylador.foodproapp.syvavia.data.common.Position
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.stateIn
import app.menu.Menu
import model.Price
import model.ChannelType
import model.PaymentMode
import common.PickupType as PlaceType
import android.content.ComponentName
import android.os.IBinder
import app.binding.adapters.CouponPriority
import delivery.DeliveryInfo
import place.PlaceTypeMapper
import com.cylador.foodproapp.syvavia.data.membership.Coupon
import z6.AmountFormatter
import app.order.DiscountType
import helper.PointLabels
import menu.CartItem
import app.menu.MenuItem
import app.menu.SetDiscountMenu
import app.menu.MenuCharge as MenuPrice
import menu.OptionDiscount
import price.PriceRow
import kotlinx.coroutines.flow.Flow
import app.remote.OrderRepository
import repository.PropertiesRepository

// Holds the order screen state and wires the repositories, flows and observers together,
// plus the mobile-pay helpers.
class OrderCheckViewModel(
    @JvmField
    val context: Context,
    bridge: ApplicationContext,
    locationRepository: LocationRepository,
    val userRepository: DeviceConnector,
    private val serviceBridge: ServiceConnectionListener,
    private val appRepository: AppRepository,
    private val creditCardRepository: CardRepository,
    private val propertiesRepository: PropertiesRepository,
    private val paymentRepository: NiceGiftPaymentRepository,
    stateHandle: SavedStateHandle
) : ViewModel(), ServiceConnection {

    private var currentStep = 0

    // Members the pieces of this class declared without a value: fed by the repositories or
    // starting empty, as their uses read them.
    @JvmField val orderManager = appRepository
    val cartManager = creditCardRepository
    val orderPlacer = propertiesRepository
    /** The order's repository: its [app.remote.OrderRepository.menus] are the order's menus, which an order row's option change replaces (ActionHandler case 16). */
    @JvmField val repository = appRepository.orderRepository
    val cartItems2 = MutableLiveData<List<Menu>>(emptyList())
    /** The order's delivery setting (address and the stores that deliver to it) that the pay checks read: the app's ([AppRepository.cartBenefits]). */
    val delivery2 = appRepository.cartBenefits
    val menuPagingFlow = MutableLiveData(false)
    val canPayFlow = MutableStateFlow(false)
    /** The order's menus as the check load gives them ([cartItems]), which the pay checks read (a list of its own was never filled: no menu was checked and a gift certificate found no gift pay). */
    val cartMenuList: MediatorLiveData<List<Menu>> get() = cartItems


    val locationFlow = locationRepository.currentLocation
    val locationFlow2 = locationRepository.locationState

    /** The location service's state, as the order screen collects it (PermissionStateHandler case 6). */
    val loadState: StateFlow<state.LoadState> = kotlinx.coroutines.flow.flow { emitAll(bridge.loadStateFlow()) }
        .stateIn(viewModelScope, kotlinx.coroutines.flow.SharingStarted.Eagerly, state.LoadState.Initializing)
    /** [loadState] under the order screen's name for it (OrderActivityCoroutine mode 1 collects it). */
    val eventFlow get() = loadState

    @JvmField val busyFlow = MutableStateFlow(false)
    private val busyState2 = busyFlow.asStateFlow()

    val enabledState = MutableLiveData(false)
    private val channelOption = enabledState

    /** The benefits' load trigger (combined with orderInputFlow below); the order screen's timer (RefreshTask case 6) sets a new time. */
    @JvmField val orderSource = StateFlows.create()
    private val tickFlow = MutableStateFlow(0L)

    val loginUser = appRepository.userStore.loginUser
    val orderInputFlow = appRepository.orderInput
    @JvmField val cartBenefits = appRepository.cartBenefits

    private val deliveryMethod =
        MutableStateFlow(
                try {
                    // The saved ORDER_TYPE wins. Without one, the type follows whether the current
                    // order input is place two. An unknown name makes valueOf throw, and the catch
                    // below turns that into Basic.
                    OrderType.valueOf(
                        stateHandle.get<String>("ORDER_TYPE")
                            ?: if (orderInputFlow.value.isPlaceTwo()) "Delivery" else "Basic"
                    )
                } catch (e: Throwable) {
                    // Any failure while reading or parsing the saved type ends up here, so the
                    // flow always starts with a valid OrderType.
                    OrderType.Basic
                }
        )

    /**
     * The order type (basic or delivery) the screen shows ([deliveryMethod]). Declared before init, whose
     * order type sync (BenefitResetSuspend kind 0) collects it.
     */
    @JvmField val orderType: MutableStateFlow<OrderType> = deliveryMethod

    private val couponFlow = deliveryMethod.asStateFlow()

    private val payTypeOption = appRepository.payTypes.asLiveData()
    private val selectedState = MutableLiveData(StoreStatus())
    @JvmField val storeList = selectedState

    @JvmField val nearbyStoresFlow = orderInputFlow.mapLatest(HistoryLambda(2, null, 16) as suspend (Config2) -> PickupType).asLiveData()

    private val menuRefresh = MutableLiveData(false)
    @JvmField val menuRefreshLive = menuRefresh

    private val messageState = MutableLiveData(false)
    private val dineInEnabled = messageState

    @JvmField val pagingState = MutableLiveData(RequestNote())
    @JvmField val pagingLive = pagingState

    @JvmField val couponCode = MutableLiveData("")
    @JvmField val searchTextLive = couponCode

    private val isRefreshing = MutableLiveData(false)
    @JvmField val isRefreshingLive = isRefreshing

    @JvmField val isEmpty = MutableLiveData(false)
    @JvmField val isEmptyLive = isEmpty

    private val hasError = MutableLiveData(false)
    private val hasErrorLive = hasError

    @JvmField val cartCountState = MutableLiveData<Int>()

    private val canSubmitFlow = MutableStateFlow(false)

    private val canPayState = canSubmitFlow.asStateFlow()

    @JvmField val paymentMode = MutableLiveData(PaymentMode.None)
    private val cartCount = paymentMode

    private val selectedIndexState = MutableLiveData(0)
    private val selectedIndex = selectedIndexState

    private val selectedStoreFlow = appRepository.selectedStore
    val cartItems = MediatorLiveData<List<Menu>>()
    /** The order's menus ([cartItems]), as the order screen's coupon checks read them (GiftCouponSuspendAction kind 3). */
    @JvmField val orderItems: androidx.lifecycle.LiveData<List<Menu>> = cartItems
    private val eventsState = cartItems

    private val addressState1 = MutableLiveData<Any>()
    private val addresses = addressState1

    private val couponsState = MutableLiveData<Any>()
    private val coupons = couponsState

    private val deliveryOpen = MediatorLiveData<Boolean>()
    private val deliveryOpenLive = deliveryOpen

    private val cartItemNamesState = MutableLiveData(emptyList<Any>())

    private val menuItemsState = MutableLiveData(emptyList<Any>())
    private val menuItemsView = menuItemsState

    private val discountsState = MutableLiveData(emptyList<Any>())
    private val discountsView = discountsState

    @JvmField val selectedCard = MutableLiveData<Any>()

    private val menuCouponsState = MutableLiveData(emptyList<Any>())
    private val promoItems = MutableLiveData(emptyList<Any>())

    private val bannerState = MutableLiveData(emptyList<Any>())

    private val cartItems3 = appRepository.promotions

    private val cartTotalFlow = appRepository.orderInput

    private val deliveryFeeFlow = appRepository.couponCache.coupons

    private val pointsFlow = appRepository.memberPoints

    private val cardsFlow = appRepository.allianceCoupons

    private val benefitsFlow = appRepository.lsmCoupons

    private val priceState =
            MutableLiveData(
                    CartState(
                            0,
                            emptyList<Any>(),
                            emptyList<Any>(),
                            emptyList<Any>(),
                            emptyList<Any>(),
                            emptyList<Any>()
                    )
            )
    @JvmField val itemSelectionState = priceState

    private val couponAppliedState = MutableLiveData(false)
    private val pointAppliedState = MutableLiveData(false)
    private val isEmptyCartState = MutableLiveData(false)
    private val isPaymentBusy = isEmptyCartState
    private val couponCountState = MutableLiveData(0)
    private val couponNameState = MutableLiveData("")
    private val couponName = couponNameState
    private val isCouponBusyState = MutableLiveData(false)
    @JvmField val isCouponBusy = isCouponBusyState
    private val hasDiscountFlagState = MutableLiveData(false)
    private val hasDiscountFlag = hasDiscountFlagState

    private val couponCountState2 = MutableLiveData(0)
    private val couponCount = couponCountState2

    /**
     * The auto-apply coupon and point switches start from the stored preferences and default to
     * off.
     */
    @JvmField val couponResetState = MutableLiveData(
        AlertPrefs.read(context, "SettingKey_IS_AUTO_APPLY_COUPON", false)
    )
    private val isAutoApplyCoupon = couponResetState
    @JvmField val availableState =
            MutableLiveData(AlertPrefs.read(context, "SettingKey_IS_AUTO_APPLY_POINT", false))
    private val isAutoApplyPoint = availableState
    private val orderStateFlow =
            loginUser.mapLatest(
                    HistoryLoadCoroutine(10, null, this)
            ).asLiveData()

    @JvmField val cashReceiptInfo = MediatorLiveData<CashRequest>()
    @JvmField val refund = SheetAnswer<CashRequest>()

    // True only until the banner was clicked and only from the start date through the end date.
    private val isFirstVisitState =
        MutableLiveData(
            try {
                // Once the click flag is stored, this is false for good, whatever the current date
                // is.
                if (!AlertPrefs.read(context, "SettingKey_IS_CLICKED_MISS_HONG", false)) {
                    val today = Calendar.getInstance()

                    val startDate = Calendar.getInstance()
                    // Both bounds are parsed with the same shared format, so they must be written
                    // in that format.
                    val s = DateFormats.dateFormat
                    val parsedStart = s.parse("2026-01-29")
                    // Falls back to the current date when parsing yields null
                    startDate.setTime(parsedStart ?: Date())
                    // The start is moved to midnight so that the whole first day counts.
                    startDate.set(Calendar.HOUR_OF_DAY, 0)
                    startDate.set(Calendar.MINUTE, 0)
                    startDate.set(Calendar.SECOND, 0)

                    val endDate = Calendar.getInstance()
                    val parsedEnd = s.parse("2026-02-08")
                    // Falls back to the current date when parsing yields null
                    endDate.setTime(parsedEnd ?: Date())
                    // The end is pushed to midnight of the following day so that the whole last
                    // day counts. For example, an end of day D gives a bound of D+1 00:00.
                    endDate.add(Calendar.DATE, 1)
                    endDate.set(Calendar.HOUR_OF_DAY, 0)
                    endDate.set(Calendar.MINUTE, 0)
                    endDate.set(Calendar.SECOND, 0)

                    // Both ends are inclusive, since equal instants pass both the before and after
                    // checks.
                    !today.before(startDate) && !today.after(endDate)
                } else {
                    false
                }
            } catch (e: Throwable) {
                // A parse or prefs failure is logged and the flag is hidden rather than crashing
                // the screen.
                LLog.e(e)
                false
            }
        )
    @JvmField val isFirstVisit = isFirstVisitState

    @JvmField val missStoreState = MutableLiveData(MessageModel.DEFAULT)
    @JvmField val missStore = missStoreState

    @JvmField val customerInfo = MutableLiveData(CustomerInfo.DEFAULT)
    @JvmField val missProduct = customerInfo

    private val selectedMenuState = MutableLiveData(emptyList<Any>())
    private val selectedMenu = selectedMenuState

    private val addressState = MutableLiveData<Any>()
    private val orderTag = addressState

    @JvmField val channelType = MutableLiveData(ChannelType.Mobile)
    @JvmField val orderMode = channelType

    private val mobilePayMethods = MutableLiveData<List<PayType>>()
    val selectedList = mobilePayMethods

    @JvmField val busyState = MediatorLiveData<PayType>()
    @JvmField val deliveryEnabled = busyState

    private val couponInfo = MutableLiveData(false)
    private val availablePoints = couponInfo

    /**
     * The card list keeps collecting for 5000 ms after its last observer goes inactive, so a brief
     * stop and restart such as a rotation does not restart the upstream flow.
     */
    private val creditCards =
            creditCardRepository.creditCards.asLiveData(
                    timeoutInMs = 5 * 1000L
            )
    @JvmField val creditCard = MediatorLiveData<CreditCard>()
    private val cardEvent = creditCard

    @JvmField val cartFlag = MutableLiveData(false)
    private val cartCountFlag = cartFlag

    @JvmField val allianceIdsState = MutableLiveData(false)
    private val couponTitles = allianceIdsState

    private val deliveryState = MutableLiveData(false)
    private val deliveryStateLive = deliveryState
    @JvmField val termsAgreed = MediatorLiveData<Boolean>()
    private val benefitEvent = termsAgreed

    @JvmField val benefitState = MutableLiveData(RcpBenefit())
    private val selectedBenefit = benefitState

    val benefitChangeState = MediatorLiveData<Any>()
    /** The order's charge as the order check last computed it (loadOrderSummary); its sources trigger the computation. */
    @JvmField val benefitChange = MediatorLiveData<Any>()

    private val bestDiscountState = MutableLiveData(0)
    @JvmField val point = bestDiscountState

    @JvmField val isLoadingFlow = MutableStateFlow(false)
    private val cashReceiptEnabled = MutableStateFlow(false)

    // The members the order screen's callbacks read under other names.
    /** The order's cash receipt ([cashReceiptInfo]). */
    @JvmField val cashRequest = cashReceiptInfo
    /** Whether the member chose how the cash receipt is issued ([cashReceiptEnabled]). */
    @JvmField val cashSettingFlow = cashReceiptEnabled
    /** The order's charge ([benefitChange]), as the order screen's pay button and includes name it. */
    @JvmField val charge = benefitChange
    @JvmField val rcpCharge = benefitChange
    /** Whether an order check or payment is running ([isLoadingFlow]), as the order screen's loading include reads it. */
    @JvmField val loading = isLoadingFlow.asLiveData()
    /** The order's menus ([cartItems]), as the pay button counts them. */
    @JvmField val orderMenus = cartItems
    /** The order's menus ([cartItems]), as the menu list include counts them. */
    @JvmField val menuList = cartItems
    /** The order's delivery setting ([cartBenefits]), as the delivery address include reads it. */
    @JvmField val showCart = cartBenefits
    /** The minutes until pickup ([cartCountState]) and the order's place ([nearbyStoresFlow]), as the pickup time include reads them. */
    @JvmField val pickupTime = cartCountState
    @JvmField val pickupType = nearbyStoresFlow
    /** The point include's state: no points usable ([availablePoints]), points applied ([availableState]), the member's balances. */
    @JvmField val isPointDisabled = availablePoints
    @JvmField val isPointApplied = availableState
    @JvmField val pointSummary = appRepository.account.pointInfo
    /** A guest has no points: the point row is hidden until a member signs in. */
    @JvmField val isPointHidden = loginUser.map { (it as Login).ano <= 0 }.asLiveData()
    /** The syvavia coupon include's state: the charge, the auto-apply switch, no usable coupon, the expiry notice, the member's coupons. */
    @JvmField val couponCharge = benefitChange
    @JvmField val autoApplyCoupon = couponResetState
    @JvmField val couponUnavailable = channelOption
    @JvmField val couponExpirationText = couponNameState
    @JvmField val disabledCoupons = appRepository.couponList
    /** A guest has no coupons: the coupon include is hidden until a member signs in. */
    @JvmField val couponHidden = loginUser.map { (it as Login).ano <= 0 }.asLiveData()
    /** The mobile pay include's agreements ([cartFlag] finance, [allianceIdsState] privacy, [deliveryState] third parties), and the order's charge. */
    @JvmField val agreeElectronicFinance = cartFlag
    @JvmField val mutableAgreeElectronicFinance = cartFlag
    @JvmField val agreeCollectPrivacy = allianceIdsState
    @JvmField val mutableAgreeCollectPrivacy = allianceIdsState
    @JvmField val agreeProvideOther = deliveryState
    @JvmField val mutableAgreeProvideOther = deliveryState
    @Suppress("UNCHECKED_CAST")
    @JvmField val totalCharge = benefitChange as androidx.lifecycle.LiveData<RcpCharge>
    /** All three agreements given. */
    @JvmField val agreeAll = MediatorLiveData(false).apply {
        val update = androidx.lifecycle.Observer<Boolean> { value = cartFlag.value == true && allianceIdsState.value == true && deliveryState.value == true }
        addSource(cartFlag, update)
        addSource(allianceIdsState, update)
        addSource(deliveryState, update)
    }
    /** The order's store, among the stores loaded ([AppRepository.findStore]), as the store include shows it. */
    @JvmField val orderStore = orderInputFlow.map { appRepository.findStore((it as Config2).fcode) }.asLiveData()
    /** The order setting ([orderInputFlow]), as the pickup include reads it. */
    @JvmField val orderInput = orderInputFlow
    /** Whether the order may take a carrier or wrapping: any order but a delivery (the carrier include's row). */
    @JvmField val carrierVisible = orderInputFlow.map { !(it as Config2).isPlaceTwo }.asLiveData()

    val errorEvent = MutableLiveData<Any>()
    private val pending = errorEvent

    private val attemptCountFlow = MutableStateFlow(0)

    @Volatile
    private var lastParams: MobilePayParameter? = null

    private var statusJob: Job? = null
    private var benefitJob: Job? = null
    @JvmField var paymentJob: Job? = null
    private var timerJob: Job? = null
    private var timer: Timer? = null

    /**
     * This has no initializer, so it must be assigned in init before the addSource call that
     * observes it.
     */
    private val benefitRequest: MutableLiveData<LoadResult>

    init {
        // This only emits after both orderInputFlow and orderSource have produced a value.
        val orderInputLive = combine(orderInputFlow, orderSource, StateTransform(3, null, 2) as suspend (Config2, Long) -> MembershipLoadParameter).asLiveData()
        val cartFlow = combine(
            cartItems3,
            deliveryFeeFlow,
            pointsFlow,
            cardsFlow,
            benefitsFlow,
            MenuLoadSuspend(1, null) as suspend (List<Any>, List<Coupon>, List<Any>, List<Any>, List<Any>) -> MembershipParameter
        )
        // A new checkout value is produced whenever any input changes, including a tickFlow bump.
        // This lets a refresh be forced without any other state changing.
        val checkoutLive = combine(
            combine(orderInputFlow, cartBenefits, busyFlow, CheckParameterCoroutine(4, null, 1) as suspend (Config2, DeliveryConfig, Boolean) -> LoadConfig),
            selectedStoreFlow,
            cartFlow,
            tickFlow,
            LoadParameterBuilder(5, null, 1) as suspend (LoadConfig, List<*>, MembershipParameter, Long) -> LoadParameter
        ).asLiveData()
        // The assignment has to come before the benefitChange.addSource call, which would
        // otherwise read an unset property.
        benefitRequest = MutableLiveData()
        viewModelScope.launch(block = BenefitResetSuspend(this, null, 0) as suspend CoroutineScope.() -> Unit)
        // Each OrderSourceObserver index picks the handler for its source. The channel, pay-method
        // list and delivery-open values all feed deliveryEnabled.
        deliveryEnabled.addSource(orderMode, IndexedProvider(OrderSourceObserver(this, 0), 7))
        deliveryEnabled.addSource(selectedList, IndexedProvider(OrderSourceObserver(this, 4), 7))
        deliveryEnabled.addSource(deliveryOpen, IndexedProvider(OrderSourceObserver(this, 5), 7))
        // benefitEvent observes deliveryEnabled, so a change in any of deliveryEnabled's sources
        // reaches benefitEvent as well.
        benefitEvent.addSource(deliveryEnabled, IndexedProvider(OrderSourceObserver(this, 6), 7))
        benefitEvent.addSource(cartCountFlag, IndexedProvider(OrderSourceObserver(this, 7), 7))
        benefitEvent.addSource(couponTitles, IndexedProvider(OrderSourceObserver(this, 8), 7))
        benefitEvent.addSource(deliveryStateLive, IndexedProvider(OrderSourceObserver(this, 9), 7))
        // The selected card is derived from the repository card list, and submitMobilePay needs
        // that card before it can run.
        cardEvent.addSource(creditCards, IndexedProvider(OrderSourceObserver(this, 10), 7))
        cartItems.addSource(orderInputLive, IndexedProvider(OrderSourceObserver(this, 11), 7))
        cartItems.addSource(checkoutLive, IndexedProvider(OrderSourceObserver(this, 12), 7))
        // Both the explicit request and the selected benefit drive benefitChange, so a change to
        // either one is handled.
        benefitChange.addSource(benefitRequest, IndexedProvider(OrderSourceObserver(this, 1), 7))
        benefitChange.addSource(selectedBenefit, IndexedProvider(OrderSourceObserver(this, 2), 7))
        cashReceiptInfo.addSource(orderStateFlow, IndexedProvider(OrderSourceObserver(this, 3), 7))
        // Whether the order holds a gift certificate (then paid by a gift pay type), which the
        // pay type's choice waits for (submitMobilePay, OrderViewModelActions case 5); nothing filled it.
        deliveryOpen.addSource(cartItems) { menus ->
            val giftCert = menus.orEmpty().any { it.item.giftCert }
            if (deliveryOpen.value != giftCert) deliveryOpen.value = giftCert
        }
    }

    // =========================================================================
    // Mobile Pay Agreement
    // =========================================================================
    private fun sendMobilePayAgreement(
        m: PayType? = busyState.value,
        b2: Boolean? = cartFlag.value,
        b3: Boolean? = allianceIdsState.value,
        b4: Boolean? = deliveryState.value
    ) {
        // The agreement is only sent once all four inputs have a value. Until then, the call does
        // nothing and reports no error.
        if (m != null && b2 != null && b3 != null && b4 != null) {
            val agreement = MobilePayAgreementParameter(m, b2, b3, b4)
            // The send runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
            viewModelScope.launch(
                block = MultiCaseSuspendLambda(agreement, this, null, 4) as suspend CoroutineScope.() -> Unit
            )
        }
    }

    // =========================================================================
    // Mobile Pay Submit
    // =========================================================================
    private fun submitMobilePay(
        g: ChannelType? = channelType.value,
        list: List<PayType>? = mobilePayMethods.value,
        b2: Boolean? = deliveryOpen.value
    ) {
        // The card is always read from the current LiveData value and cannot be passed in by the
        // caller.
        val card: CreditCard? = creditCard.value
        // Nothing is submitted until the channel, method list, delivery flag and card are all
        // known.
        if (g != null && list != null && b2 != null && card != null) {
            val params = MobilePayParameter(g, list, b2, card)
            // Parameters that compare equal to the last submitted ones are skipped, so repeated
            // source updates with unchanged values launch only one submission.
            if (lastParams != params) {
                // The new parameters are recorded before the launch, so a second call that arrives
                // while the first is still running is also filtered out.
                lastParams = params
                viewModelScope.launch(
                    block = GalleryPositionWork(params, b2, this, null, 5) as suspend CoroutineScope.() -> Unit
                )
            }
        }
    }


    /**
     * 주문 생성 인자 확인
     */
    suspend fun checkAndBuildOrder(): OrderArgument? {
        try {
            val config = orderInputFlow.value
            val place = PickupType.toPlaceType(config.place)
            // Each required state read with d() returns null for the whole check when unset, and
            // no error event is raised in that case. Only the explicit checks below report a
            // CheckResult.
            val selectedPickup = messageState.value ?: return null
            val selectedOutside = menuRefresh.value ?: return null
            val selectedDeliveryOption = deliveryMethod.value

            // 장소 타입 선택이 없음
            if (!place.isValid()) {
                errorEvent.postValue(CheckResult(40, context.getString(R.string.message_order_check_place_type_choice)))
                return null
            }
            // 선택한 매장의 텀블러 미지원
            else if (place == PickupType.Tumbler && !selectedPickup) {
                errorEvent.postValue(CheckResult(21, context.getString(R.string.message_order_check_place_disable_tumbler)))
                return null
            }
            // 선택한 매장의 OutSide 미지원
            else if (place == PickupType.OutSide && !selectedOutside) {
                errorEvent.postValue(CheckResult(22, context.getString(R.string.message_order_check_place_disable_outside)))
                return null
            }
            // The store is reserved only when pickup is available. An unavailable store does not
            // stop the order here.
            if (orderManager.checkPickupAvailable(config.fcode, config.isPlaceTwo)) {
                orderManager.reserveStore(config.fcode, config.isPlaceTwo)
            }

            val cartItems = cartItems.value ?: return null
            val cartItems2 = cartItems2.value ?: return null
            // Both cart lists are merged before discounting, so benefits and checks see every
            // item.
            val allItems = cartItems + cartItems2
            val filteredMenus = orderManager.fetchDiscounts(config.fcode, config.place, allItems, true)

            // 장바구니 상태 생성
            // with the delivery fee the screen's charge shows (deliveryFee)
            val result = orderManager.fetchBenefitPrices(config.fcode, config.place, filteredMenus, benefitState.value ?: return null,
                deliveryFee.value as? DeliveryInfo ?: DeliveryInfo())
            if (result == null)
            {
                return null
            }

            val (cartState, charge) = result
            val deliveryConfig = cartBenefits.value

            // 장바구니 확인
            checkOrder(true, config, deliveryConfig, filteredMenus, cartState, charge).takeIf { it.code != 0 }?.also { error ->
                errorEvent.postValue(error)
                return null
            }

            // 금액 오류
            val totalAmount = charge.payableTotal()
            // A negative payable total aborts without an error event. Zero is allowed and turns
            // mobile pay off below.
            if (totalAmount < 0) {
                return null
            }

            val cartContainsMobilePayable = filteredMenus.any { it.item.isMobilePayable }
            val selectedChannelType = channelType.value ?: return null
            val selectedPayTypeOption = busyState.value ?: return null
            val mobilePayAvailable = mobilePayMethods.value ?: return null

            // 모바일결제 사용 여부: 결제금액이 있어야 하고, isPlaceTwo 이면 모바일 채널일 때만
            val mobilePayUse = if (config.isPlaceTwo) {
                totalAmount > 0 && selectedChannelType == ChannelType.Mobile
            } else {
                totalAmount > 0
            }

            // 사용 가능한 모바일 결제수단 없음
            if (mobilePayUse && mobilePayAvailable.isEmpty()) {
                errorEvent.postValue(CheckResult(1, context.getString(R.string.message_order_check_mobile_pays_disable)))
                return null
            }
            // 모바일 결제수단 선택 필요
            else if (mobilePayUse && selectedPayTypeOption == PayType.None) {
                errorEvent.postValue(CheckResult(41, context.getString(R.string.message_order_check_mobile_pay)))
                return null
            }
            else if (mobilePayUse && cartContainsMobilePayable != selectedPayTypeOption.isCardRequired()) {
                errorEvent.postValue(CheckResult(41, context.getString(R.string.message_order_check_mobile_pay)))
                return null
            }
            // 카드 이용약관 동의
            val isAgreedTerms = termsAgreed.value ?: return null
            if (mobilePayUse && selectedPayTypeOption.isTermsRequired() && !isAgreedTerms) {
                errorEvent.postValue(CheckResult(42, context.getString(R.string.message_order_check_mobile_pay_terms_agree)))
                return null
            }
            // 신용카드
            val kcpCard = creditCard.value ?: CreditCard()
            // 선택 카드 사용 불가
            if (mobilePayUse && selectedPayTypeOption == PayType.Syvavia && !kcpCard.available) {
                errorEvent.postValue(CheckResult(41, context.getString(R.string.message_order_check_mobile_pay)))
                return null
            }
            // 현금결제 쿠폰 가능 여부
            if (!mobilePayUse && cartState.promotions.isNotEmpty() && cartState.promotions.any { it.isPayTypeLimited() }) {
                // 해당 쿠폰의 지원 결제 채널 정보만 출력
                val paySupported = cartState.promotions.map { it.payTypes().map { pt -> pt.displayName() } }.flatten().distinct()
                errorEvent.postValue(CheckResult(1, context.getString(R.string.message_order_check_promotion_code, paySupported.joinToString())))
                return null
            }
            // 모바일결제 쿠폰 가능 여부
            if (mobilePayUse) {
                // Every promotion must allow the selected pay type. The first one that does not
                // stops the order.
                for (promotion in cartState.promotions) {
                    // 결제수단에 따른 쿠폰 사용 가능 여부
                    if (!promotion.isPayTypeAllowed(selectedPayTypeOption)) {
                        errorEvent.postValue(CheckResult(1, context.getString(R.string.message_order_check_mobile_pay_promotion)))
                        return null
                    }
                }
            }

            // 주문 파라미터 생성
            val store = orderManager.findStore(config.fcode) ?: return null

            // the next store that delivers to the address (checkOrder's deliveryStoreId), as nextFranchiseCode
            val pickupTime = deliveryStoreId.value
            val pickupTime3 = cartCountState.value ?: 0
            val couponCode = couponCode.value ?: ""
            // 요청사항
            val note = pagingState.value?.getText() ?: ""
            val isIncludeSoldOut = missStoreState.value ?: MessageModel.EMPTY
            // 결제수단
            val payType = paymentMode.value ?: PaymentMode.None
            val isEmpty = (isEmpty.value == true)
            // 현금영수증 정보
            val cashReceiptInfo = cashReceiptInfo.value ?: CashRequest()

            // 이름이 없으면 전화번호 뒤 4자리, 10자를 넘으면 뒤 10자
            val userName = orderManager.session.lastLoginUser.value.name.let { defaultName ->
                when {
                    defaultName.isEmpty() -> {
                        val phoneNumber = orderManager.session.phoneNumber
                        phoneNumber.substring(max(0, phoneNumber.length - 4))
                    }

                    defaultName.length > 10 ->
                        defaultName.substring(max(0, defaultName.length - 10))

                    else -> defaultName
                }
            }

            // 이메일
            val userEmail = orderPlacer.fetchEmail(loginUser.value)

            // 고객정보
            val customerInfo = customerInfo.value ?: CustomerInfo.EMPTY
            // The customer flag is true only when the info is valid and has a non-empty name.
            val customerInfo2 = customerInfo.isValid && customerInfo.name.isNotEmpty()

            val bestDiscountState = this@OrderCheckViewModel.bestDiscountState.value ?: 0
            val sessionTimestamp = orderManager.session.timestamp()
            val orderType = selectedDeliveryOption.ordinal

            // Ordinals go out directly, so reordering the ChannelType, PayType, PaymentMode or
            // OrderType enums changes the values sent. Channel is 0 unless isPlaceTwo, pay type is
            // 0 unless mobile pay is used.
            return OrderArgument(
                sessionTimestamp,
                config,
                store,
                deliveryConfig,
                filteredMenus,
                cartState,
                charge,
                if (config.isPlaceTwo) selectedChannelType.ordinal else 0,
                if (mobilePayUse) selectedPayTypeOption.ordinal else 0,
                pickupTime,
                pickupTime3,
                couponCode,
                note,
                isIncludeSoldOut,
                customerInfo2,
                customerInfo.name,
                // isPlaceTwo 이면 결제수단 값은 고정 2
                if (config.isPlaceTwo) 2 else payType.ordinal,
                isEmpty,
                cashReceiptInfo,
                kcpCard,
                userName,
                userEmail,
                bestDiscountState,
                orderType
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // A failure is logged and reported as a connection error, and the result is null.
            LLog.e(e)
            errorEvent.postValue(CheckResult(-1, context.getString(R.string.app_message_fail_connect_server)))
        }
        return null
    }

    val isOutsideAvailable = MutableLiveData<Boolean>()
    val isTumblerAvailable = MutableLiveData<Boolean>()
    val selectedOptionValue = MutableLiveData<Int>()
    val isOptionSelected = MutableLiveData<Boolean>()
    val isAdditionalOrderConfirmed = MutableStateFlow(false)
    val deliveryStoreId = MutableStateFlow(0)

    suspend fun checkOrder(
        isMemberOrder: Boolean,
        config: Config2,
        deliveryConfig: DeliveryConfig,
        menus: List<Menu>,
        cartState: CartState,
        rcpCharge: RcpCharge
    ): CheckResult {
        // 매장 확인
        val store = orderManager.findStore(config.storeId)
            ?: return CheckResult(999, context.getString(R.string.message_order_check_store_cant_find))

        // 영업상태>Pos상태 확인
        val (statusCode, _, statusMessage) =
            orderManager.checkStoreStatus(menus, config.storeCode, config.storeId, context)
        if (statusCode != 0) {
            // Store status codes 300 and 301 are reported as 11, and every other non-zero status
            // as 10.
            if (statusCode != 300 && statusCode != 301) {
                return CheckResult(10, statusMessage)
            }
            return CheckResult(11, statusMessage)
        }

        // 배달확인
        if (config.isPlaceTwo) {
            // The ordering store has to be one of the configured delivery areas; otherwise, like a
            // failed refresh, the result is 30.
            val deliveryArea = deliveryConfig.areas.find { it.storeId == config.orderStoreId }
                ?: return CheckResult(30, context.getString(R.string.message_order_check_delivery_store_disable, store.name))
            // Only an explicit false blocks the order here.
            if (orderManager.refreshDeliveryEnabled(deliveryArea, deliveryConfig.address) == false) {
                return CheckResult(30, context.getString(R.string.message_order_check_delivery_store_disable, store.name))
            }
            if (!deliveryConfig.address.available) {
                return CheckResult(31, context.getString(R.string.message_order_check_delivery_setting))
            }
            val minAmount = deliveryConfig.policy.minOrderAmount
            var totalAmount = 0
            for (menu in menus) {
                val (price, discount) = menu.priceFor(config.placeType)
                // Sums price minus discount per menu with no quantity factor. Prices 4500-500 and
                // 3000-0 give 7000, checked against minOrderAmount.
                totalAmount += price - discount
            }
            if (totalAmount < minAmount) {
                return CheckResult(31, context.getString(R.string.message_order_check_delivery_min_amount, Price(minAmount).format()))
            }
        }

        // 텀블러S 페이놈 가능여부 확인
        val pickupType = PickupType.from(config.placeType)
        // An unset LiveData value counts as unavailable, so tumbler and outside pickup are refused
        // until availability has been posted.
        val enablePayNomTumbler = isTumblerAvailable.value == true
        val enablePayNomOutside = isOutsideAvailable.value == true
        if (pickupType == PickupType.Tumbler && !enablePayNomTumbler)
            return CheckResult(21, context.getString(R.string.message_order_check_place_disable_tumbler))
        if (pickupType == PickupType.OutSide && !enablePayNomOutside)
            return CheckResult(22, context.getString(R.string.message_order_check_place_disable_outside))

        // 메뉴별 적용 쿠폰 ID (없으면 0)
        val menuCouponIds = menus.map { menu ->
            val coupon = if (rcpCharge.couponDiscounts().containsKey(menu.id)) {
                val discount = rcpCharge.couponDiscounts()[menu.id]
                if (discount != null) cartState.coupons().find { it.id == discount.id } else null
            } else if (rcpCharge.menuCouponDiscounts().containsKey(menu.id)) {
                val discount = rcpCharge.menuCouponDiscounts()[menu.id]
                if (discount != null) cartState.menuCoupons.find { it.id == discount.id } else null
            } else {
                null
            }
            if (coupon != null) {
                // A non-LSM coupon sends syvaviaId; an LSM coupon sends lsmSyvaviaId only
                // when it is positive; anything else sends 0.
                if (!coupon.lsmCoupon) {
                    coupon.syvaviaId
                } else if (coupon.lsmSyvaviaId > 0) {
                    coupon.lsmSyvaviaId
                } else {
                    0
                }
            } else {
                0
            }
        }

        // 주문 확인 요청용 문자열 구성
        val menuCodes = menus.joinToString("") { "${it.code}|" }
        val menuCounts = menus.joinToString("") { "${it.quantity}|" }
        // mapNotNull drops nothing here, since joinToString never returns null, so each menu adds
        // one "|"-ended segment even with no options. Two menus with options 3 and 7 on the first
        // and none on the second give "3,7,||".
        val optionCodes = menus.mapNotNull { menu -> menu.options.joinToString("") { "${it.id}," } }
            .joinToString("") { "$it|" }
        val discountAmounts = menus.map { rcpCharge.discountByMenu[it.id] ?: 0 }.joinToString("") { "$it|" }
        val chargeAmounts = menus.map { rcpCharge.chargeByMenu[it.id] ?: 0 }.joinToString("") { "$it|" }
        val couponIds = menuCouponIds.joinToString("") { "$it|" }
        val toppingCodes = menus.mapNotNull { menu -> menu.toppings.joinToString("") { "${it.id}," } }
            .joinToString("") { "$it|" }
        // Each menu adds one id segment and one amount segment in the same order, so keys and
        // values stay aligned position by position; a menu without details adds empty segments.
        val discountDetails = menus.map { menu ->
            val details = rcpCharge.discountDetails[menu.id]
            if (details != null) {
                Pair(details.joinToString("") { "${it.id}," }, details.joinToString("") { "${it.amount}," })
            } else {
                Pair("", "")
            }
        }
        val discountDetailKeys = discountDetails.joinToString("") { "${it.first}|" }
        val discountDetailValues = discountDetails.joinToString("") { "${it.second}|" }
        val pointDiscounts = rcpCharge.pointDiscounts
        val totalPointAmount = pointDiscounts.sumOf { it.value }
        // 포인트 할인 유형(0~5)별 합계
        val pointAmounts = listOf(0, 1, 2, 3, 4, 5)
            .map { type -> pointDiscounts.filter { it.type == type }.sumOf { it.value } }
            .joinToString("") { "$it|" }

        if (config.isPlaceTwo) {
            // 제휴 쿠폰 확인
            val allianceIds = rcpCharge.usedCouponIds().mapNotNull { couponId ->
                cartState.coupons().find { it.id == couponId }?.allianceId
            }.distinct()
            if (allianceIds.isNotEmpty()) {
                val allianceMessage = orderManager.orderRepository.checkAllianceCoupons(
                    config.orderStoreId, allianceIds.joinToString("") { "$it|" }
                )
                if (allianceMessage != null && allianceMessage.isNotEmpty()) {
                    return CheckResult(1, allianceMessage)
                }
                // A null reply blocks only member orders; a guest order goes on as if no alliance
                // coupon had failed.
                if (isMemberOrder && allianceMessage == null) {
                    return CheckResult(-1, context.getString(R.string.app_message_fail_connect_server))
                }
            }

            // 다른 배달 매장 확인
            val otherStoreIds = deliveryConfig.areas.filter { it.storeId != config.orderStoreId }
                .joinToString("") { "${it.storeId}|" }
            val deliveryResult = orderManager.orderRepository.checkDeliveryStores(
                config.orderStoreId, otherStoreIds, deliveryConfig.address, menuCodes, optionCodes
            )
            if (deliveryResult != null) {
                val (message, storeIds) = deliveryResult
                if (message.isNotEmpty()) {
                    return CheckResult(1, message)
                }
                // Keeps the first returned store that is not the ordering store, or 0 when all
                // match, and publishes it through deliveryStoreId.
                val otherStoreId = storeIds.firstOrNull { it != config.orderStoreId } ?: 0
                deliveryStoreId.update { otherStoreId }
            }
            // As with the alliance check, a missing reply stops a member order but lets a guest
            // order go on.
            if (isMemberOrder && deliveryResult == null) {
                return CheckResult(-1, context.getString(R.string.app_message_fail_connect_server))
            }
        }

        // 장바구니 확인
        val cartResult = orderManager.orderRepository.checkCart(
            config.orderStoreId, menuCodes, menuCounts, optionCodes, menus.size,
            rcpCharge.discountByMenu.values.sum(), rcpCharge.chargeByMenu.values.sum(),
            discountAmounts, chargeAmounts, discountDetailKeys, discountDetailValues,
            couponIds, toppingCodes, config.placeType, totalPointAmount, pointAmounts
        )
        if (cartResult != null) {
            val (message, orderState) = cartResult
            if (message.isNotEmpty()) {
                val additionalOrderConfirmed = isAdditionalOrderConfirmed.value
                // A message with any orderState other than 1 blocks the order; with state 1 a
                // member still has to confirm the additional order, and a guest goes on.
                if (orderState != 1) {
                    return CheckResult(1, message)
                }
                // 진행 중인 주문이 있으면 추가주문 여부 확인
                if (isMemberOrder && !additionalOrderConfirmed) {
                    // The fallback text never shows, because this branch is only reached when
                    // message is non-empty.
                    return CheckResult(
                        50,
                        message.ifEmpty { "\ud604\uc7ac \uc8fc\ubb38\ub0b4\uc5ed\uc774 \uc788\uc2b5\ub2c8\ub2e4.\n\ucd94\uac00\uc8fc\ubb38\uc774 \ub9de\uc2b5\ub2c8\uae4c?" }
                    )
                }
            }
        }
        if (isMemberOrder && cartResult == null) {
            return CheckResult(-1, context.getString(R.string.app_message_fail_connect_server))
        }

        // 주문 가능여부 확인
        val optionSelected = isOptionSelected.value ?: false
        val optionValue = selectedOptionValue.value ?: 0
        // Delivery uses the address position; otherwise the last known location, or a default
        // Position when none is known yet.
        val position = if (config.isPlaceTwo) {
            deliveryConfig.address.position
        } else {
            val location = locationFlow.value as Location?
            if (location != null) Position(location.latitude, location.longitude) else Position()
        }
        val orderResult = orderManager.orderRepository.checkOrderAvailable(
            config.orderStoreId, isMemberOrder, couponIds, config.placeType, position,
            menuCodes, optionSelected, optionValue
        ) ?: return if (isMemberOrder) {
            CheckResult(-1, context.getString(R.string.app_message_fail_connect_server))
        } else {
            CheckResult(0, "")
        }
        val (resultCode, resultMessage) = orderResult
        if (resultCode != 0) {
            // Code 3 is reported as 20, for a store that has closed and only takes take-out; every
            // other non-zero code becomes 1.
            if (resultCode != 3) {
                return CheckResult(1, resultMessage.ifEmpty { context.getString(R.string.message_order_check_fail) })
            }
            return CheckResult(
                20,
                resultMessage.ifEmpty { context.getString(R.string.message_order_check_close_store_time_only_take_out) }
            )
        }
        // A guest order, or a member order that the server answered with a message, ends here with
        // that message, so the store notice below is fetched only for a member order with an empty
        // reply.
        if (!isMemberOrder || resultMessage.isNotEmpty()) {
            return CheckResult(0, resultMessage)
        }

        // 주문 안내 확인
        val (title, notice) = orderManager.orderRepository.fetchOrderNotice(config.orderStoreId, true) ?: Pair("", "")
        // A non-empty notice is returned with its title and takes precedence over the tumbler
        // message.
        if (notice.isNotEmpty()) {
            return CheckResult(0, notice).apply { this.title = title }
        }
        if (config.placeType == PickupType.Tumbler.code) {
            return CheckResult(0, context.getString(R.string.message_order_check_tumbler_ready_making))
        }
        return CheckResult(0, "")
    }


    /*
    * 장바구니 메뉴를 하나의 문자열로 합쳐 매장 코드와 함께 전달합니다.
    * */
    suspend fun submitOrderLog(config: Config2, cartItems: List<Menu>) = try {
        // Menu ids are joined with no separator, so ids 12 and 3 produce "123", the same string as
        // 1 and 23.
        val params = cartItems.joinToString("") { it.item.id.toString() }
        orderManager.orderRepository.storeEntry(config.fcode, params)
    }
    catch (t:Throwable) {
        // Failures are logged and turned into null, so the caller can't tell a failed store from
        // one that returned null.
        LLog.e(t)
        null
    }


    /**
     * 주문 유효성을 검사합니다.

     * 먼저, 입력 설정을 확인하여 주문 형태를 검사합니다.
     * 그 다음으로 쟁차에 담긴 상품과 할인에 대해서 유효성을 검사합니다.
     * 그리고 주문 에러 이벤트를 이용하여 결과를 전송합니다.
     */
    suspend fun validateOrder(): Boolean { return try {
        // Every step reads the current cached value without waiting for an update, so the check
        // judges the order exactly as the screen shows it at this moment.
        val cartItems = cartTotalFlow.value as Config2
        val charge = delivery2.value
        val placeType = PlaceType.fromCode(cartItems.place)
        // A missing tumbler or outside-container flag ends the check with false and posts no error
        // event, so the screen shows nothing in that case.
        val tumblerable = cartCountFlag.value as Boolean? ?: return false
        val outsideable = menuPagingFlow.value as Boolean? ?: return false

        // 매장 형태 확인
        if (!placeType.isSelectable()) {
            val msg = context.getString(R.string.message_order_check_place_type_choice)
            errorEvent.postValue(CheckResult(40, msg))
            return false
        }

        // 텀블러 비활성화 여부 확인
        if (placeType == PlaceType.Tumbler && !tumblerable) {
            val msg = context.getString(R.string.message_order_check_place_disable_tumbler)
            errorEvent.postValue(CheckResult(21, msg))
            return false
        }

        // 외부 용기 비활성화 여부 확인
        if (placeType == PlaceType.OutSide && !outsideable) {
            val msg = context.getString(R.string.message_order_check_place_disable_outside)
            errorEvent.postValue(CheckResult(22, msg))
            return false
        }

        // 음료 랩핑 및 캐리어 옵션 확인
        val payMode = paymentMode.value as PaymentMode? ?: PaymentMode.None
        if(!cartItems.isPlaceTwo() && payMode in arrayOf(PaymentMode.Default, PaymentMode.WithRapping, PaymentMode.OnlyRapping)){
            val cashable = orderManager.orderRepository.isCashable(cartItems.fcode)
            // When the repository returns no pair for the store, the wrap and carrier flags fall
            // back to the current values of canPayFlow and canSubmitFlow. For example, the pair
            // (1, 0) allows wrapping and allows a carrier.
            val cap = cashable?.let { (it.first == 1) to (it.second == 1) } ?: (canPayFlow.value to canSubmitFlow.value)
            val disable = cap.first
            val disabled = cap.second
            // The carrier check runs before the wrapping check, so a store that blocks both
            // reports the carrier message. Both failures post code 44.
            if(disabled){
                val message = "해장 매장은 캐리어 옵션을 설정 하실 수 없습니다."
                errorEvent.postValue(CheckResult(44, message))
                return false
            }
            if(payMode in arrayOf(PaymentMode.WithRapping, PaymentMode.OnlyRapping) && !disable) {
                val message = "해당 매장은 음료랩핑이 불가합니다."
                errorEvent.postValue(CheckResult(44, message))
                return false
            }
        }

        val cartMenus = cartMenuList.value as List<Menu>? ?: return false
        val cartItems2 = cartItems2.value as List<Menu>? ?: return false
        // 메뉴별 이용 가능 여부를 확인합니다.
        val place = placeType.code
        if (placeType.isSelectable() && cartMenus.isNotEmpty()) {
            // 선택한 옵션에 따른 메뉴별 이용 가능 여부를 확인합니다.
            val disabledMenu = cartMenus.find { !it.item.isAvailablePlace(place) }
            if (disabledMenu != null) {
                val item = disabledMenu.item
                val message = when (item.eatInStore) {
                    1 -> context.getString(R.string.message_order_check_menu_place_only_takeout, item.name)
                    2 -> context.getString(R.string.message_order_check_menu_place_only_store, item.name)
                    else -> context.getString(R.string.message_order_check_disable_place)
                }
                // The store-only and takeout-only messages include the menu name. Only the first
                // unavailable menu is reported.
                if (message.isNotEmpty()) {
                    errorEvent.postValue(CheckResult(20, message))
                    return false
                }
            }
        }

        // Benefits are checked only when pickup is available for the store and place. The full
        // benefit list is still loaded in every case.
        if(orderManager.isPickupAvailable(cartItems.fcode, cartItems.isPlaceTwo())){
            orderManager.checkBenefit(cartItems.fcode, cartItems.isPlaceTwo())
        }

        // 주문 혜택을 계산합니다.
        val benefitMenus = orderManager.loadBenefits(cartItems.fcode, cartItems.place, cartMenus + cartItems2, true)
        val selectedItems = itemSelectionState.value as CartState? ?: return false
        val charges = benefitChange.value as RcpCharge? ?: return false
        // Benefits are reloaded from the full cart before checking, so the check sees both menu
        // lists together rather than only the menus shown on screen.
        val result = checkOrder(true, cartItems, charge, benefitMenus, selectedItems, charges)
        // Any nonzero code from checkOrder is posted as is and stops the check, so its codes share
        // the same error channel as the codes below.
        if (result.code != 0) {
            errorEvent.postValue(result)
            return false
        }

        // 쟁구니 합계기 0원 이상 일 경우에만 진행합니다.
        val payableTotal = charges.payableTotal()
        // A negative payable total fails without posting an error. A total of zero is allowed and
        // makes mobileable false.
        if (payableTotal < 0) return false
        val giftable = benefitMenus.any { it.item.giftCert }

        // 결제 수단을 확인합니다.
        val channelType = channelType.value as ChannelType? ?: return false
        val mobilePay = busyState.value as PayType? ?: return false
        val mobilePays = mobilePayMethods.value as List<PayType>? ?: return false

        // 모바일 결제 유효성 정보를 확인합니다.
        val mobileable = if(cartItems.isPlaceTwo() && payableTotal >0){
            channelType == ChannelType.Mobile
        } else payableTotal > 0

        // When mobile payment does not apply, promotions that need a payment type block the order.
        // The message lists the pay-type method names taken from the selected categories.
        if (!mobileable && selectedItems.promotions.isNotEmpty()) {
            // 상품별 이용 가능한 혜택 프로모션을 확인 합니다.
            val promotionCodes = selectedItems.promotions.any { it.isPromotion() }
            if (promotionCodes) {
                val promotionText = (
                    selectedItems.getCategories()
                        .flatMap { it.getPayTypes().map { it.toMethodName() } }
                ).distinct()
                    .joinToString()
                val message = context.getString(R.string.message_order_check_promotion_code, promotionText)
                errorEvent.postValue(CheckResult(1, message))
                return false
            }
        }
        if (mobileable && selectedItems.getCategories().any { !it.isAvailableFor(mobilePay) }) {
            val message = context.getString(R.string.message_order_check_mobile_pay_promotion)
            errorEvent.postValue(CheckResult(1, message))
            return false
        }

        // 모바일 결제 가능 여부를 확인 합니다.
        if (mobileable && mobilePays.isEmpty()) {
            val message = context.getString(R.string.message_order_check_mobile_pays_disable)
            errorEvent.postValue(CheckResult(1, message))
            return false
        }

        // 모바일 결제 수단이 선택 되었는지 확인 하빈다.
        if (mobileable && mobilePay == PayType.None) {
            val message = context.getString(R.string.message_order_check_mobile_pay)
            errorEvent.postValue(CheckResult(41, message))
            return false
        }

        // 기프트 카드가 필요한 메뉴 여부와 결제 수단의 요구 여부가 일치하는지 확인합니다.
        if (mobileable && giftable != mobilePay.isGiftCertRequired()) {
            val message = context.getString(R.string.message_order_check_mobile_pay)
            errorEvent.postValue(CheckResult(41, message))
            return false
        }

        val mobileAgreed = termsAgreed.value as Boolean? ?: return false
        // 결제 수단에 따른 필요 조건 정보를 확인합니다.
        if (mobileable && mobilePay.isTermsRequired() && !mobileAgreed) {
            val message = context.getString(R.string.message_order_check_mobile_pay_terms_agree)
            errorEvent.postValue(CheckResult(42, message))
            return false
        }

        // An unset card becomes a default CreditCard, so the check below runs on its available
        // flag and does not fail early on null.
        val card = creditCard.value as CreditCard? ?: CreditCard()
        // 신용카드가 등록되지 않은 경우 에러를 발생시킵니다.
        if (mobileable && mobilePay == PayType.Syvavia && !card.available) {
            val message = context.getString(R.string.message_order_check_mobile_pay)
            errorEvent.postValue(CheckResult(41, message))
            return false
        }

        // 적립결제가 있는데 현금 영수증을 설정하지 않은 경우에 대해서 에러를 발생시킵니다.
        if (charges.totalDiscount > 0 || payableTotal > 0 && mobilePay in listOf(PayType.NiceNaverPoint)) {
            val cashInfo = cashReceiptInfo.value as CashRequest? ?: CashRequest()
            val issuable = cashReceiptEnabled.value
            // The error is posted only when the receipt flag is explicitly false and the stored
            // receipt info is invalid.
            if (issuable == false && !cashInfo.isValid) {
                val message = context.getString(R.string.message_order_check_issue_cash_setting)
                errorEvent.postValue(CheckResult(43, message))
                return false
            }
        }

        // 에러 메세지를 초기화 합니다.
        if (errorEvent.value != result) {
            errorEvent.postValue(result)
        }
        // 주문 검사를 완료합니다.
        result.code == 0
    } catch (t: Throwable) {
        LLog.e(t)
        false
    }
    }

    val loadedEvent = MutableStateFlow<Any?>(null)
    /**
     * Written from suspend code and read elsewhere, so each read sees the latest pairing of
     * delivery result and benefit.
     */
    @Volatile
    var currentRequest: OrderChargeParameter? = null
    val budgetState = MutableLiveData<Int>()
    /** The points the order may use ([budgetState]), as the point include names it. */
    @JvmField val availablePoint = budgetState

    suspend fun refreshBenefit() {
        val orderInput = orderInputFlow.value as Config2
        val place = orderInput.place
        // A place type has to be chosen before the charge is recalculated
        if (!PlaceTypeMapper.from(place).isSelected()) {
            val message = context.getString(R.string.message_order_check_place_type_choice)
            errorEvent.postValue(CheckResult(40, message))
            return
        }

        // Each of these inputs must already be present; if any is null the recalculation is
        // silently skipped and no state changes.
        val cartList = cartItems.value as List<Menu>? ?: return
        val price = priceState.value as CartState? ?: return
        val currentBenefit = benefitState.value as RcpBenefit? ?: return
        val location = addressState.value as DeliveryInfo? ?: return

        // A null charge from the repository also ends the refresh with every state left as it was.
        val (isCouponApplied, charge) = orderManager.calculateCharge(
            orderInput.fcode,
            place,
            cartList,
            price,
            currentBenefit,
            location
        ) ?: return

        // Only emits when the coupon-applied flag actually changes, so observers of
        // couponResetState are not re-notified with the same value on every recalculation.
        if (couponResetState.value != isCouponApplied) {
            couponResetState.postValue(isCouponApplied)
        }

        // Without a delivery result the charge only updates the benefit; the order summary is
        // loaded only when a result exists.
        val loadResult = benefitRequest.value
        if (loadResult == null) {
            val benefit = charge.toRcpBenefit()
            if (benefitState.value != benefit) {
                benefitState.postValue(benefit)
            }
            return
        } else {
            loadOrderSummary(loadResult, charge)
            val benefit = charge.toRcpBenefit()
            // Delivery state is read again after loadOrderSummary returns; if it was cleared
            // meanwhile, currentRequest keeps its previous value instead of pairing the new
            // benefit with a missing result.
            val latestResult = benefitRequest.value
            if (latestResult != null) {
                currentRequest = OrderChargeParameter(latestResult, benefit)
            }
            // The benefit is posted last and only when it differs, since it is also an input to
            // the next recalculation and repeating an equal value would re-notify observers.
            if (benefitState.value != benefit) {
                benefitState.postValue(benefit)
            }
        }
    }
    override fun onServiceConnected(name: ComponentName, binder: IBinder) {
        serviceBridge.onServiceConnected(name, binder)
    }

    override fun onServiceDisconnected(name: ComponentName) {
        // Only the reference is cleared on disconnect; a later onServiceConnected sets it again
        // through the bridge.
        serviceBridge.service = null
    }

    /**
     * Same flow as refreshBenefit without requiring a selected place type, and the coupon flag
     * goes to availableState rather than couponResetState.
     */
    suspend fun refreshBenefitWithoutPlaceCheck() {
        val orderInput = orderInputFlow.value as Config2
        val cartList = cartItems.value as List<Menu>? ?: return
        val price = priceState.value as CartState? ?: return
        val currentBenefit = benefitState.value as RcpBenefit? ?: return
        val location = addressState.value as DeliveryInfo? ?: return

        val (isCouponApplied, charge) = orderManager.calculateChargeWithoutPlaceCheck(
            orderInput.fcode,
            orderInput.place,
            cartList,
            price,
            currentBenefit,
            location
        ) ?: return
        if (availableState.value != isCouponApplied) {
            availableState.postValue(isCouponApplied)
        }

        val loadResult = benefitRequest.value
        if (loadResult == null) {
            val benefit = charge.toRcpBenefit()
            if (benefitState.value != benefit) {
                benefitState.postValue(benefit)
            }
            return
        } else {
            loadOrderSummary(loadResult, charge)
            val benefit = charge.toRcpBenefit()
            val latestResult = benefitRequest.value
            if (latestResult != null) {
                currentRequest = OrderChargeParameter(latestResult, benefit)
            }
            if (benefitState.value != benefit) {
                benefitState.postValue(benefit)
            }
        }
    }


    fun isCouponApplicable(coupon: Coupon): Boolean? {
        // Only item coupons with a positive id can match; everything else is rejected before cart
        // state is read.
        if (coupon.syvaviaId <= 0 || !coupon.itemCoupon) return false
        val items =  itemSelectionState.value as CartState? ?: return false
        val menus = cartItems.value as List<Menu>? ?: return false
        val orderInput = orderInputFlow.value as Config2

        val res = CouponPriority.countQuantities(
            orderInput.fcode,
            orderInput.place,
            items.menus,
            menus
        )
        // True as soon as any single cart menu accepts the coupon with its counted quantity; a
        // menu missing from the counts is checked with quantity 0.
        for (menu in menus) {
            val quantity = res[menu.id] ?: 0
            val applicable = coupon.availableSyvaviaItemCoupon(
                orderInput.fcode,
                orderInput.place,
                menu,
                quantity
            )
            if (applicable) {
                return true
            }
        }

        return false
    }


    /**
     * Skips the update when the carrier is unchanged, so observers fire only on a real switch.
     */
    fun setCarrier(carrier: PaymentMode) {
        if (carrierState.value != carrier) {
            carrierState.value = carrier
        }
        orderStatus.value = carrier
    }

    /** Tells the carrier sheet that the order's carrier is set (the sheet closes on it). */
    val orderStatus = SheetAnswer<PaymentMode>()
    val carrierState get() = paymentMode

    val cashReceipt get() = cashReceiptInfo

    val sectionMenusState = MutableLiveData<List<Menu>>()
    val sectionPricesState = MutableLiveData<List<MenuPrice>>()
    val sectionCartItemsState = MutableLiveData<List<CartItem>>()

    /** The order's menu groups with their prices (loadOrderSummary), as the price summary lists them. */
    val cartDivisionsState = MutableLiveData<List<CartItem>>()
    val sectionDiscountsState = MutableLiveData<List<OptionDiscount>>()

    suspend fun loadOrderSummary(
        orderParams: LoadResult,
        deliveryState: RcpCharge
    ) {
        if (benefitChange.value != deliveryState) {
            benefitChange.postValue(deliveryState)
        }
        // Any failure, including a failed request or an empty maxOf, is logged and ends the update
        // early. States already set before the failure keep their new values.
        try {
            // Set discounts cached for this store and delivery mode
            val setDiscounts = orderManager.menuCache.toMap()[
                "fcode=${orderParams.config.fcode}, delivery=${orderParams.config.delivery}"
            ]?.setDiscountMenus?.filterIsInstance<SetDiscountMenu>()?.filter { (it.discountGroupId == 1 || it.discountGroupId == 2) && it.discount > 0 }
                ?: emptyList()

            if (benefitState.value != deliveryState.toRcpBenefit()) {
                benefitState.postValue(deliveryState.toRcpBenefit())
            }
            val benefit = deliveryState.benefit
            val capacityCoupons = deliveryState.capacityCoupons
            val perks = deliveryState.perks

            val coupons = CouponPriority.build(
                orderParams.config.fcode,
                orderParams.config.orderType,
                orderParams.membership.charges,
                orderParams.menus
            )
            // Item coupons qualify if at least one cart item accepts them. Basket coupons are
            // checked against the whole cart. Any other coupon needs the delivery flag and a
            // positive delivery cost.
            val couponItems = orderParams.membership.coupons.filter { coupon ->
                when {
                    coupon.itemCoupon -> {
                        orderParams.menus.any { menuItem ->
                            coupon.availableSyvaviaItemCoupon(
                                orderParams.config.fcode,
                                orderParams.config.orderType,
                                menuItem,
                                coupons[menuItem.itemId] ?: 0
                            )
                        }
                    }
                    coupon.basketCoupon -> {
                        coupon.availableSyvaviaBasketCoupon(
                            orderParams.config.fcode,
                            orderParams.config.orderType,
                            orderParams.menus,
                            coupons,
                            orderParams.membership.coupons,
                            benefit.itemCouponIds
                        )
                    }
                    else -> {
                        coupon.deliveryCoupon && orderParams.deliveryCharge.cost > 0 &&
                            coupon.availableSyvaviaDeliveryCoupon(orderParams.config.orderType, orderParams.menus)
                    }
                }
            }
            // With no usable coupon the minimum falls back to -1, which lies outside 0..1, so the
            // notice stays empty. Only coupons that expire today (0) or tomorrow (1) produce a
            // notice.
            val expirationDuration = couponItems.minOfOrNull { it.expirationDuration } ?: -1
            val couponInfo = if (expirationDuration in 0..1) {
                when (expirationDuration) {
                    0 -> "오늘까지 사용가능한 쿠폰이 있습니다."
                    1 -> "내일까지 사용가능한 쿠폰이 있습니다."
                    else -> "유효기간 ${expirationDuration}일 남은 쿠폰이 있습니다."
                }
            } else {
                ""
            }

            val couponCount = couponItems.size
            val noCoupon = couponCount <= 0
            if (channelOption.value != noCoupon) {
                channelOption.postValue(noCoupon)
            }
            if (couponCountState2.value != couponCount) {
                couponCountState2.postValue(couponCount)
            }
            if (couponNameState.value != couponInfo) {
                couponNameState.postValue(couponInfo)
            }

            val usablePoints = orderParams.membership.points.filter { it.usable }
            // Each point is measured against the whole usable list, and the largest result wins.
            // An empty list yields 0.
            val remainingCues = usablePoints.maxOfOrNull { it.usableAmount(usablePoints) } ?: 0
            // The result is clamped to at least 0 and at most the remaining points. For example,
            // with remaining 3000, perks summing to 5000, capacity coupons to 1500 and a delivery
            // charge of 0, the result is min(3000, 3500) = 3000. If capacity coupons exceed perks
            // plus delivery, the result becomes 0.
            val availablePoint = Math.max(
                0,
                Math.min(
                    remainingCues,
                    perks.values.sum() - capacityCoupons.values.sum() + deliveryState.deliveryCharge
                )
            )
            val noPoint = availablePoint <= 0
            if (availablePoints.value != noPoint) {
                availablePoints.postValue(noPoint)
            }
            if (budgetState.value != availablePoint) {
                budgetState.postValue(availablePoint)
            }

            val membership = orderParams.menus.map {
                it.getCost(orderParams.config.orderType)
            }
            if (menuItemsState.value != membership) {
                menuItemsState.postValue(membership)
            }

            val menuTitles = orderParams.menus.mapNotNull { c -> c.divisionName }.distinct().mapNotNull { divisionName ->
                val menuCharges = orderParams.menus.filter { c -> c.divisionName == divisionName }
                val chargeIds = menuCharges.map { charge -> charge.itemId }
                val chargeKpis = membership.filter { characteristic -> characteristic.chargeId in chargeIds }
                if (chargeKpis.isEmpty()) {
                    return@mapNotNull null
                }
                // Negative takeout, store and POS costs are counted as 0, but option costs are
                // added as they are. A division total only includes options when its base total is
                // positive; otherwise the CartItem gets 0 for that column.
                val totalFees = chargeKpis.sumOf { kpi -> if (kpi.takeoutCost > 0) kpi.takeoutCost else 0 }
                val totalPackages = chargeKpis.sumOf { kpi -> if (kpi.storeCost > 0) kpi.storeCost else 0 }
                val totalPosItems = chargeKpis.sumOf { kpi -> if (kpi.priceCost > 0) kpi.priceCost else 0 }
                val totalPromos = chargeKpis.sumOf { kpi -> kpi.optionsCost }
                // The division is matched against set discounts by the group code of its first
                // charge, so all charges in one division are treated as sharing that code. A
                // missing menu maps to 0.
                val groupCode = menuCharges.firstOrNull()?.menu?.groupCode ?: 0
                // menuCodes is a comma-separated list. Entries that do not parse as integers are
                // dropped, not treated as errors.
                val hasPromo = setDiscounts.any { setDiscount ->
                    setDiscount.menuCodes.split(",").mapNotNull { it.trim().toIntOrNull() }.distinct().contains(groupCode)
                }
                // No discount flag when every charge already carries a set or stock-time option
                val discountFlag = hasPromo && !chargeKpis.all { kpi ->
                    kpi.discounts.any { it.type == DiscountType.Set || it.type == DiscountType.StockTime }
                }
                // maxOf throws on an empty list. The isEmpty early return above keeps every
                // division that reaches this point non-empty.
                val highestCost = chargeKpis.maxOf { kpi -> kpi.cost }
                val highestStore = chargeKpis.maxOf { kpi -> kpi.storeCost }
                val highestTakeout = chargeKpis.maxOf { kpi -> kpi.takeoutCost }
                val highestPos = chargeKpis.maxOf { kpi -> kpi.priceCost }
                CartItem(
                    divisionName,
                    chargeIds,
                    highestCost,
                    highestStore,
                    highestTakeout,
                    highestPos,
                    if (totalPackages > 0) totalPackages + totalPromos else 0,
                    if (totalFees > 0) totalFees + totalPromos else 0,
                    if (totalPosItems > 0) totalPosItems + totalPromos else 0,
                    true,
                    discountFlag
                )
            }
            if (cartDivisionsState.value != menuTitles) {
                cartDivisionsState.postValue(menuTitles)
            }

            val optionDiscounts = membership.mapNotNull { price ->
                val menuItem = orderParams.menus.firstOrNull { it.itemId == price.chargeId }
                    ?: return@mapNotNull null
                val discountOptions = price.discounts.filter { it.discount != 0 }
                if (discountOptions.isEmpty()) {
                    return@mapNotNull null
                }
                val menu = menuItem.menu
                val optionSummary = if (menu.menuType == 3) menu.optionSummary(menuItem.selectedOptions) else ""
                val title = if (optionSummary.isNotEmpty()) {
                    "${menuItem.menu.name} ($optionSummary)"
                } else {
                    menuItem.menu.name
                }
                OptionDiscount(menuItem.itemId, title, discountOptions)
            }
            if (discountsState.value != optionDiscounts) {
                discountsState.postValue(optionDiscounts)
            }

            // These two flags are only ever switched off here, never on. They drop to false once
            // there are no applied discounts, or no positive delivery charge, respectively.
            if (isEmptyCartState.value == true && deliveryState.appliedDiscounts.isEmpty()) {
                isEmptyCartState.postValue(false)
            }
            if (cashReceiptEnabled.value == true && deliveryState.deliveryCharge <= 0) {
                cashReceiptEnabled.value = false
            }

            // The price shown per item prefers a positive event price, then a positive member
            // price, then the list price.
            val menuCount = membership.sumOf {
                if (it.eventPrice > 0) it.eventPrice else if (it.memberPrice > 0) it.memberPrice else it.price
            }
            val discountTotal = membership.sumOf { it.discount }
            val codeDiscountTotal = deliveryState.codeDiscounts.values.sumOf { it.amount }
            val appliedCodes = deliveryState.codeDiscountItems.keys.mapNotNull { itemId ->
                orderParams.menus.firstOrNull { it.itemId == itemId }?.menu?.name?.takeIf { it.isNotEmpty() }
            }
            val pointDiscount = deliveryState.pointDiscounts

            val menuItemsOverview = mutableListOf<PriceRow>().apply {
                // Rows appear in a fixed order: total, delivery, discount, code discount, coupon,
                // then one row per point type. A zero amount suppresses its row, except for
                // delivery, which is always shown on delivery orders.
                if (menuCount != 0) add(PriceRow("총주문 금액", "", menuCount))
                if (orderParams.config.delivery) {
                    val deliveryFee = deliveryState.deliveryPrice.amount
                    val cutoffAmount = orderParams.deliveryConfig.policy.freeDeliveryAmount
                    val deliveryFeeDescription = if (cutoffAmount > 0) {
                        "배달비 (${AmountFormatter.format(cutoffAmount)} 이상 주문 시 무료)"
                    } else {
                        "배달비"
                    }
                    add(PriceRow(deliveryFeeDescription, "", deliveryFee))
                }
                if (discountTotal != 0) {
                    val discountCount = if (optionDiscounts.isNotEmpty()) "${optionDiscounts.size}개 메뉴에 할인 적용" else ""
                    // Discounts are stored as positive amounts and negated for display so they
                    // read as deductions.
                    add(PriceRow("할인 금액", discountCount, discountTotal * -1))
                }
                if (codeDiscountTotal != 0) {
                    val codeLabel = if (appliedCodes.isEmpty()) "할인코드 사용" else "할인코드 사용(${appliedCodes.joinToString()})"
                    add(PriceRow(codeLabel, "", codeDiscountTotal * -1))
                }
                // The coupon row merges the item discount, the base charge and every per-coupon
                // discount into a single amount.
                val couponDiscount = deliveryState.itemDiscount + deliveryState.baseCharge +
                    deliveryState.deliveryCouponDiscount.apply
                if (couponDiscount != 0) add(PriceRow("쿠폰 사용", "", couponDiscount * -1))
                // Point discounts are grouped by type, keeping the order in which each type first
                // appears. A type whose values net to 0 is left out.
                val pointInfo = pointDiscount.map { it.type }.distinct().mapNotNull { type ->
                    val cueUsed = pointDiscount.filter { it.type == type }.sumOf { it.value }
                    if (cueUsed != 0) PriceRow(PointLabels.label(type), "", cueUsed * -1) else null
                }
                if (pointInfo.isNotEmpty()) addAll(pointInfo)
            }
            if (benefitChangeState.value != menuItemsOverview) {
                benefitChangeState.postValue(menuItemsOverview)
            }

            // Each cart item gets one coupon id, in cart order. An item coupon takes precedence
            // over a menu coupon. LSM coupons use their Syvavia id when it is positive and
            // otherwise the temporary id. No matched coupon gives 0.
            val orderId = orderParams.menus.map { c ->
                val promo = if (deliveryState.itemCouponDiscounts.containsKey(c.itemId)) {
                    deliveryState.itemCouponDiscounts[c.itemId]?.let { couponEntry ->
                        orderParams.membership.coupons.firstOrNull { it.id == couponEntry.id }
                    }
                } else if (deliveryState.menuCouponDiscounts.containsKey(c.itemId)) {
                    deliveryState.menuCouponDiscounts[c.itemId]?.let { couponEntry ->
                        orderParams.membership.secondaryCoupons.firstOrNull { it.id == couponEntry.id }
                    }
                } else {
                    null
                }
                when {
                    promo == null -> 0
                    promo.lsmCoupon -> if (promo.lsmSyvaviaId > 0) promo.lsmSyvaviaId else promo.lsmTempId
                    else -> promo.syvaviaId
                }
            }
            // Entries without a matching alliance coupon are dropped. This list can therefore be
            // shorter than the cart, unlike the other lists.
            val couponIds = deliveryState.couponEntries.mapNotNull { productId ->
                orderParams.membership.allianceCoupons.firstOrNull { characteristic -> characteristic.id == productId }?.allianceId
            }
            // Each cart item's coupon list is flattened with "|" after every entry. An item with
            // no list becomes an empty string, which keeps its slot in the sequence.
            val couponList = orderParams.menus.map { c ->
                deliveryState.couponList[c.itemId]?.joinToString("") { "$it|" } ?: ""
            }

            // Ask the server for the best discount of the current cart
            val api = orderManager.apiRepository()
            // Every value passed to the request is joined with a trailing "|" and is built in cart
            // order, so position i refers to the same item in each string. For example, items 5
            // and 9 with perks of 0 and 300 give "5|9|" and "0|300|".
            val orderTitles = orderParams.menus.joinToString("") { "${it.itemId}|" }
            val prevBenefits = orderParams.menus.map { perks[it.itemId] ?: 0 }.joinToString("") { "$it|" }
            val paidCues = orderParams.menus.map { capacityCoupons[it.itemId] ?: 0 }.joinToString("") { "$it|" }
            // Each element already ends with "|" from its own join, so a second "|" is appended
            // here. For example, entries "a|" and "" become "a||" followed by "|".
            val couponNames = couponList.joinToString("") { "$it|" }
            val orderIds = orderId.joinToString("") { "$it|" }
            val allianceIds = couponIds.joinToString("") { "$it|" }
            val bestChange = api.requestBestDiscount(orderTitles, prevBenefits, paidCues, couponNames, orderIds, allianceIds)
            // A null response leaves the previous best discount in place.
            if (bestChange != null && bestDiscountState.value != bestChange) {
                bestDiscountState.postValue(bestChange)
            }

            // Menus of the sections the server returns for this order
            val sections = orderManager.apiRepository().requestMenuSections(
                orderParams.config.fcode,
                deliveryState.paymentAmount,
                orderParams.menus.joinToString("") { "${it.itemId}|" }
            )
            // A null section list skips every section update below, so the earlier section states
            // are kept. An empty list still replaces them with empty results.
            val sectionMenus = sections?.flatMap { section ->
                orderManager.loadMenus(orderParams.config.fcode, orderParams.config.orderType, section, true)
            }
            if (sectionMenus != null) {
                if (sectionMenusState.value != sectionMenus) {
                    sectionMenusState.postValue(sectionMenus)
                }

                val sectionPrices = sectionMenus.map { it.getCost(orderParams.config.orderType) }
                if (sectionPricesState.value != sectionPrices) {
                    sectionPricesState.postValue(sectionPrices)
                }

                // Unlike the order divisions above, these cart items are built without a discount
                // flag argument.
                val sectionCartItems = sectionMenus.map { it.divisionName }.distinct().mapNotNull { divisionName ->
                    val divisionMenus = sectionMenus.filter { it.divisionName == divisionName }
                    val chargeIds = divisionMenus.map { it.itemId }
                    val charges = sectionPrices.filter { it.chargeId in chargeIds }
                    if (charges.isEmpty()) {
                        return@mapNotNull null
                    }
                    val totalFees = charges.sumOf { kpi -> if (kpi.takeoutCost > 0) kpi.takeoutCost else 0 }
                    val totalPackages = charges.sumOf { kpi -> if (kpi.storeCost > 0) kpi.storeCost else 0 }
                    val totalPosItems = charges.sumOf { kpi -> if (kpi.priceCost > 0) kpi.priceCost else 0 }
                    val totalPromos = charges.sumOf { kpi -> kpi.optionsCost }
                    val highestCost = charges.maxOf { kpi -> kpi.cost }
                    val highestStore = charges.maxOf { kpi -> kpi.storeCost }
                    val highestTakeout = charges.maxOf { kpi -> kpi.takeoutCost }
                    val highestPos = charges.maxOf { kpi -> kpi.priceCost }
                    CartItem(
                        divisionName,
                        chargeIds,
                        highestCost,
                        highestStore,
                        highestTakeout,
                        highestPos,
                        if (totalPackages > 0) totalPackages + totalPromos else 0,
                        if (totalFees > 0) totalFees + totalPromos else 0,
                        if (totalPosItems > 0) totalPosItems + totalPromos else 0,
                        true
                    )
                }
                if (sectionCartItemsState.value != sectionCartItems) {
                    sectionCartItemsState.postValue(sectionCartItems)
                }

                // The title format matches the order discounts above. Only menus of type 3 show
                // their selected options in parentheses.
                val sectionDiscounts = sectionPrices.mapNotNull { price ->
                    val menuItem = sectionMenus.firstOrNull { it.itemId == price.chargeId }
                        ?: return@mapNotNull null
                    val discountOptions = price.discounts.filter { it.discount != 0 }
                    if (discountOptions.isEmpty()) {
                        return@mapNotNull null
                    }
                    val menu = menuItem.menu
                    val optionSummary = if (menu.menuType == 3) menu.optionSummary(menuItem.selectedOptions) else ""
                    val title = if (optionSummary.isNotEmpty()) {
                        "${menuItem.menu.name} ($optionSummary)"
                    } else {
                        menuItem.menu.name
                    }
                    OptionDiscount(menuItem.itemId, title, discountOptions)
                }
                if (sectionDiscountsState.value != sectionDiscounts) {
                    sectionDiscountsState.postValue(sectionDiscounts)
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            LLog.e(e)
        }
    }

// Refreshes the cart benefit, clears the item lists, applies a chosen coupon to the benefit state,
// and toggles the enabled flag.
    fun setEnabledState(entity: Boolean) {
        // Writing only on change avoids redundant LiveData emissions.
        if (this.enabledState.value != entity) {
            this.enabledState.value = entity
        }
    }

    private val itemsFlow: StateFlow<List<*>> = repository.items

    fun observeItems(): Flow<List<*>> {
        return itemsFlow
    }

    // A request equal to the latest one is skipped; otherwise the previous load is cancelled.
    fun refreshBenefit(entity: LoadResult?, benefit: RcpBenefit?) {
        if (entity == null || benefit == null) return

        val queue = OrderChargeParameter(entity, benefit)
        // The equality check relies on OrderChargeParameter comparing by value, so an identical
        // entity and benefit pair never restarts the load.
        if (this.currentRequest == queue) return
        this.currentRequest = queue

        // Only the newest request keeps running, so a slower earlier fetch cannot finish after a
        // newer one.
        benefitJob?.cancel()
        benefitJob = viewModelScope.launch {
            OrderBenefitSyncCoroutine(queue, this@OrderCheckViewModel, entity).sync()
        }
    }

    suspend fun clearItems() {
        // Both lists are emptied before reload, so the reload starts from empty state.
        repository.items.update { emptyList() }

        repository.pendingItems.update { emptyList() }

        repository.reload()
        repository.notifyChanged()
    }

    fun applyCoupon(coupon: Coupon) {
        val before = benefitState.value ?: RcpBenefit()
        val after = when {
            // Alliance and LSM coupons accumulate into id collections, while basket and delivery
            // coupons replace the single id. The first matching flag wins.
            coupon.allianceCoupon -> before.copy(
                allianceCouponIds = before.allianceCouponIds + coupon.id
            )
            coupon.lsmCoupon -> before.copy(
                lsmCouponIds = before.lsmCouponIds + coupon.id
            )
            coupon.basketCoupon -> before.copy(
                basketCouponId = coupon.id
            )
            coupon.deliveryCoupon -> before.copy(
                deliveryCouponId = coupon.id
            )
            else -> before
        }
        // When the coupon changes nothing, such as a repeated basket coupon or one with no
        // matching flag, neither state is written, so observers are not notified.
        if (benefitState.value != after) {
            // Only basket, delivery or unflagged coupons clear the reset flag; alliance and LSM
            // additions leave it as it was.
            if (!coupon.allianceCoupon &&
                !coupon.lsmCoupon) {
                if (couponResetState.value != false) {
                    couponResetState.value = false
                }
            }
            benefitState.value = after
        }
    }

    // ---- The names the decompiled Java pieces of this class use (OrderViewModelActions,
    // BenefitResetSuspend, OrderSyncSuspend, GalleryPositionWork case 5, MultiCaseSuspendLambda
    // cases 3-4, MainSuspendLambda kind 27).

    /** The mobile pay type chosen ([busyState]). */
    @JvmField val payType: MediatorLiveData<PayType> = busyState


    /** The coupons and points chosen for the order ([benefitState]). */
    @JvmField val benefit: MutableLiveData<RcpBenefit> = benefitState

    /** Whether the coupons were chosen automatically ([couponResetState]); cleared with the coupon choice. */
    @JvmField val benefitSelected: MutableLiveData<Boolean> = couponResetState

    /** Whether the points were chosen automatically ([availableState]); cleared with the point choice. */
    @JvmField val extraBenefitSelected: MutableLiveData<Boolean> = availableState

    /** The third-party agreement of mobile pay ([deliveryState]). */
    @JvmField val couponDetails: MutableLiveData<Boolean> = deliveryState

    /** The cart's menus as the order screen follows them ([eventsState]); a field, as the order's menu row (OrderCartItemBinding) reads it. */
    @JvmField val events: MediatorLiveData<List<Menu>> = eventsState

    /** The running choice of the registered card (OrderViewModelActions case 10). */
    @JvmField var cardJob: Job? = null

    /** The running load of the member's benefits (OrderViewModelActions case 11). */
    @JvmField var locationJob: Job? = null

    /**
     * Loads the member's benefits that an order at the store of [parameter] may use (the coupons,
     * with the alliance and local-store ones among them) into the flows the order check combines.
     */
    suspend fun loadMembership(parameter: MembershipLoadParameter) {
        orderManager.loadMembership(parameter.config.fcode)
    }

    /** The minutes until pickup that the member chose on the pickup time sheet (none yet: null). */
    val pickupMinute: MutableLiveData<Int>
        get() = cartCountState

    /**
     * The cash receipt the member set on the order's cash receipt sheet: it becomes the order's receipt, and
     * with [saveSetting] (the sheet's check) it is also kept as the member's cash receipt setting. [refund]
     * tells the sheet that it is issued (the sheet closes on it; the member's setting that the order's
     * receipt starts from is no such answer).
     */
    suspend fun issueCashReceipt(saveSetting: Boolean, request: CashRequest) {
        if (saveSetting) {
            orderPlacer.saveIssueCash(loginUser.value, request)
        }
        if (cashReceiptInfo.value != request) {
            cashReceiptInfo.value = request
        }
        refund.value = request
    }

    // ---- The checkout load (OrderViewModelActions case 12, OrderCheckCoroutine) and the names
    // it gives this view model's state.

    /** When the checkout was last asked for (uptime; 0: not yet): a new time loads it again. */
    val lastCheckedAt: MutableStateFlow<Long>
        get() = tickFlow

    /** Asks for the checkout of the order again (the order screen does on each resume). */
    fun refreshCheckout() {
        lastCheckedAt.value = android.os.SystemClock.uptimeMillis()
    }

    /** The order's carrier or packing choice ([setCarrier]), as the order's dialog answers (OrderAlertHandler) set it. */
    fun setPaymentMode(mode: PaymentMode) = setCarrier(mode)

    /** The checkout load of [parameter] (OrderCheckCoroutine), as OrderViewModelActions case 12 launches it. */
    fun checkoutLoad(parameter: LoadParameter): suspend CoroutineScope.() -> Unit = { OrderCheckCoroutine(parameter, this@OrderCheckViewModel).run() }

    /** The load and benefit of the charge last computed ([currentRequest]), as OrderBenefitSyncCoroutine names it. */
    var benefitPair: OrderChargeParameter?
        get() = currentRequest
        set(value) {
            currentRequest = value
        }

    /** The spinner of the order screen ([isLoadingFlow]). */
    val isLoadingState: MutableStateFlow<Boolean> get() = isLoadingFlow
    /** The load's complete result, from which the charge is computed ([benefitRequest]). */
    val orderCheckData: MutableLiveData<LoadResult> get() = benefitRequest
    /** The number the order gets among the member's orders of today (loaded once). */
    val orderNumber = MutableLiveData<OrderNumber?>()
    /** Whether the order's store is open (its state 1). */
    val isStoreOpen = MutableLiveData<Boolean>()
    /** A message for the order screen ([errorEvent]). */
    val messageEvent: MutableLiveData<Any> get() = errorEvent
    /** The device's position, which the nearby stores are asked around for a pickup. */
    @Suppress("UNCHECKED_CAST")
    val currentLocation: StateFlow<android.location.Location?> get() = locationFlow as StateFlow<android.location.Location?>
    /** The order's store's state near the order ([selectedState]). */
    val nearbyStore: MutableLiveData<StoreStatus> get() = selectedState
    /** The order's menus as the store sells them ([cartItems]). */
    val cartMenus: MediatorLiveData<List<Menu>> get() = cartItems
    /** How many menus the last load found (a new count checks the promotion codes again). */
    var menuCount = 0
    val drinkCount = MutableLiveData<Int>()
    val packableCount = MutableLiveData<Int>()
    val isBenefitExcluded = MutableLiveData<Boolean>()
    val isOptionExpanded = MutableLiveData<Boolean>()
    val isSingleDrink = MutableLiveData<Boolean>()
    /** The order's delivery fee ([addressState]). */
    val deliveryFee: MutableLiveData<Any> get() = addressState
    /** Another store that delivers to the address, 0 for none ([deliveryStoreId]). */
    val alternativeStoreId: MutableStateFlow<Int> get() = deliveryStoreId
    /** Whether the store wraps drinks and whether it requires it (as validateOrder falls back to them). */
    val isPackingAvailable: MutableStateFlow<Boolean> get() = canPayFlow
    val isPackingRequired: MutableStateFlow<Boolean> get() = canSubmitFlow
    val showPackingOption = MutableLiveData<Boolean>()
    val showPackingCount = MutableLiveData<Boolean>()
    val isPackingChecked = MutableLiveData<Boolean>()
    /** The order's packing (carrier and wrapping) choice ([paymentMode]). */
    val packingType: MutableLiveData<PaymentMode> get() = paymentMode
    /** Whether the store refuses alliance points and alliance coupons (the checkout load's answers; the point and coupon rows have their own flags). */
    val isAlliancePointDisabled = MutableLiveData<Boolean>()
    val isAllianceCouponDisabled = MutableLiveData<Boolean>()
    /** The member's benefits at the store ([priceState]). */
    val benefits: MutableLiveData<CartState> get() = priceState
    /** The mobile pay methods the order may use ([mobilePayMethods]). */
    val payMethods: MutableLiveData<List<PayType>> get() = mobilePayMethods
    val isEasyPayEnabled = MutableLiveData<Boolean>()
    /** Whether the order screen shows its guide ([isFirstVisit]). */
    val showGuide: MutableLiveData<Boolean> get() = isFirstVisitState

    // The names the pay button's checks call (ResumableTask case 18)

    /** Marks the order screen busy while its checks run. */
    fun inventory(busy: Boolean) {
        isLoadingFlow.value = busy
    }

    /** Whether the order may be paid as it stands ([validateOrder]; a refusal posts its message). */
    suspend fun checkOrderable(): Boolean = validateOrder()

    /** The drinks of the order, which a carrier holds. */
    val quantity: MutableLiveData<Int> get() = drinkCount

    /** The packable menus beyond the drinks, which go into the carrier too. */
    val extraQuantity: androidx.lifecycle.LiveData<Int>
        get() = MutableLiveData(((packableCount.value ?: 0) - (drinkCount.value ?: 0)).coerceAtLeast(0))

    /** The packing chosen for the order's drinks. */
    val packagingType: MutableLiveData<PaymentMode> get() = paymentMode

    /** Whether the order offers the carrier and packing choice (the check shows it). */
    val useCarrier: MutableLiveData<Boolean> get() = showPackingOption

    fun setPackagingType(type: PaymentMode) = setPaymentMode(type)

    /**
     * The packing check of [validateOrder] for [store]'s order: the message when the store gives no
     * carrier or does not wrap drinks, null when the packing may stay.
     */
    suspend fun validateOrder(store: Config2, menus: List<Menu>): String? {
        if (store.isPlaceTwo() || menus.isEmpty()) return null
        val cashable = orderManager.orderRepository.isCashable(store.fcode)
        val (wraps, noCarrier) = cashable?.let { (it.first == 1) to (it.second == 1) } ?: (canPayFlow.value to canSubmitFlow.value)
        val mode = paymentMode.value ?: PaymentMode.None
        return when {
            noCarrier -> "해장 매장은 캐리어 옵션을 설정 하실 수 없습니다."
            mode in arrayOf(PaymentMode.WithRapping, PaymentMode.OnlyRapping) && !wraps -> "해당 매장은 음료랩핑이 불가합니다."
            else -> null
        }
    }

    /** The order to pay, built from the checked order ([checkAndBuildOrder]); null when it can't be. */
    suspend fun loadPayment(): OrderArgument? = checkAndBuildOrder()

    /** The payment repository that hands the order to the payment screen. */
    val paymentStore: NiceGiftPaymentRepository get() = paymentRepository

    /** Set once the payment screen has been opened for the order: the busy flag ([busyFlow]) that pauses the checkout load until the payment is cancelled. */
    val isPaymentStarted: MutableStateFlow<Boolean> get() = busyFlow

    companion object {
        /**
         * [submitMobilePay] as OrderViewModelActions calls it: a set bit of [mask] (1 channel, 2
         * pay types, 4 delivery flag) keeps that argument's current value.
         */
        @JvmStatic
        fun updateChannelState(viewModel: OrderCheckViewModel, g: ChannelType?, list: List<PayType>?, b2: Boolean?, mask: Int) {
            viewModel.submitMobilePay(
                if (mask and 1 != 0) viewModel.channelType.value else g,
                if (mask and 2 != 0) viewModel.mobilePayMethods.value else list,
                if (mask and 4 != 0) viewModel.deliveryOpen.value else b2,
            )
        }

        /**
         * [sendMobilePayAgreement] as OrderViewModelActions calls it: a set bit of [mask] (1 pay
         * type, 2 finance, 4 collect, 8 provide) keeps that argument's current value.
         */
        @JvmStatic
        fun updatePaymentState(viewModel: OrderCheckViewModel, m: PayType?, b2: Boolean?, b3: Boolean?, b4: Boolean?, mask: Int) {
            viewModel.sendMobilePayAgreement(
                if (mask and 1 != 0) viewModel.busyState.value else m,
                if (mask and 2 != 0) viewModel.cartFlag.value else b2,
                if (mask and 4 != 0) viewModel.allianceIdsState.value else b3,
                if (mask and 8 != 0) viewModel.deliveryState.value else b4,
            )
        }

        /**
         * [refreshBenefit] as OrderViewModelActions calls it: a set bit of [mask] (1 load result,
         * 2 benefit) keeps that argument's current value.
         */
        @JvmStatic
        fun updateBenefitState(viewModel: OrderCheckViewModel, entity: LoadResult?, benefit: RcpBenefit?, mask: Int) {
            viewModel.refreshBenefit(
                if (mask and 1 != 0) viewModel.benefitRequest.value else entity,
                if (mask and 2 != 0) viewModel.benefitState.value else benefit,
            )
        }
    }

    // The names the order's point sheet (point.PointFragment, through PointObserver) reads.
    /** The order's menus ([cartItems]). */
    val appConfigData: LiveData<List<Menu>> get() = cartItems
    /** The member's benefits at the store ([priceState]: coupons, points, promotions). */
    val errorMessage: LiveData<CartState> get() = priceState
    /** Whether the order's charge is being computed ([enabledState]). */
    val eventPointMine: LiveData<Boolean> get() = enabledState
    /** The benefit chosen for the order ([benefitState]). */
    val eventPointExtra: LiveData<RcpBenefit> get() = benefitState
    /** The order's delivery fee ([addressState]). */
    @Suppress("UNCHECKED_CAST")
    val eventPointTotal: LiveData<DeliveryInfo> get() = addressState as LiveData<DeliveryInfo>

    // The names the mobile pay sheet (pay.mobile.MobilePayFragment, through PayMobileCallback) reads.
    /** The order's pay type, the sheet's first choice ([busyState]). */
    @JvmField val mobilePayEvent: LiveData<PayType> = busyState
    /** The order's registered card, the sheet's first card ([creditCard]). */
    @JvmField val creditCardEvent: LiveData<CreditCard> = creditCard
    /**
     * The order's discounts by menu as the tree's cart discount groups (id, name and discounts), as the
     * order's discount row (DiscountBinding) and its discount sheet read them. No view observes it, so it
     * observes itself: the row's tap reads its value.
     */
    @JvmField val cartDiscounts: LiveData<List<app.menu.CartDiscount>> = discountsView.map { list ->
        list.filterIsInstance<OptionDiscount>().map { app.menu.CartDiscount(it.itemId, it.title, it.discounts) }
    }.also { it.observeForever {} }
}
