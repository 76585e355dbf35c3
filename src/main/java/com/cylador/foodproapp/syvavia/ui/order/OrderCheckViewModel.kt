package com.cylador.foodproapp.syvavia.ui.order

import android.content.Context
import android.content.ServiceConnection
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.bridge2.ApplicationContext
import app.order.CartState
import com.cylador.foodproapp.syvavia.data.payment.CreditCard
import com.cylador.foodproapp.syvavia.data.rcp.RcpBenefit
import com.cylador.foodproapp.syvavia.ui.address.AddressFlow
import com.cylador.foodproapp.syvavia.ui.gallery.GalleryCoroutine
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
import app.location.service.DeviceConnector
import app.location.service.ServiceConnectionListener
import km.k0_2
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import model.ChannelType
import common.DateFormats
import types.OrderType
import model.PayType
import model.PaymentMode
import paging.PageState
import prefs.AlertPrefs
import app.address.AppRepository
import repository.CreditCardRepository
import app.address.LocationRepository
import repository.PaymentRepository
import repository.PropertiesRepository
import app.store.StoreStatus
import util.StateFlows
import java.util.Calendar
import java.util.Date
import java.util.Timer

// Holds the order screen state and wires the repositories, flows and observers together,
// plus the mobile-pay helpers.
class OrderCheckViewModel(
    private val context: Context,
    bridge: ApplicationContext,
    locationRepository: LocationRepository,
    private val userRepository: DeviceConnector,
    private val serviceBridge: ServiceConnectionListener,
    private val appRepository: AppRepository,
    private val creditCardRepository: CreditCardRepository,
    private val propertiesRepository: PropertiesRepository,
    private val paymentRepository: PaymentRepository,
    stateHandle: SavedStateHandle
) : ViewModel(), ServiceConnection {

    private var currentStep = 0

    private val pickupFlow = k0_2.p(
        SourceFlow(
            AddressFlow(bridge, null, 6)
        ),
        viewModelScope
    )

    val locationFlow = locationRepository.currentLocation
    val locationFlow2 = locationRepository.locationState

    private val busyFlow = MutableStateFlow(false)
    private val busyState2 = busyFlow.asStateFlow()

    private val enabledState = MutableLiveData(false)
    private val channelOption = enabledState

    private val orderSource = StateFlows.create()
    private val tickFlow = MutableStateFlow(0L)

    val loginUser = appRepository.userStore.loginUser
    val orderInputFlow = appRepository.orderInput
    private val cartBenefits = appRepository.cartBenefits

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

    private val couponFlow = deliveryMethod.asStateFlow()

    private val payTypeOption = appRepository.payTypes.asLiveData()
    private val selectedState = MutableLiveData(StoreStatus())
    private val storeList = selectedState

    private val nearbyStoresFlow = k0_2.o(orderInputFlow, HistoryLambda(2, null, 16)).asLiveData()

    private val menuRefresh = MutableLiveData<Any>()
    private val menuRefreshLive = menuRefresh

    private val messageState = MutableLiveData<Any>()
    private val dineInEnabled = messageState

    private val pagingState = MutableLiveData(PageState(0, 3))
    private val pagingLive = pagingState

    private val couponCode = MutableLiveData("")
    private val searchTextLive = couponCode

    private val isRefreshing = MutableLiveData(false)
    private val isRefreshingLive = isRefreshing

    private val isEmpty = MutableLiveData(false)
    private val isEmptyLive = isEmpty

    private val hasError = MutableLiveData(false)
    private val hasErrorLive = hasError

    private val cartCountState = MutableStateFlow(false)

    private val canSubmitFlow = MutableStateFlow(false)

    private val canPayState = canSubmitFlow.asStateFlow()

    private val paymentMode = MutableLiveData(PaymentMode.None)
    private val cartCount = paymentMode

    private val selectedIndexState = MutableLiveData(0)
    private val selectedIndex = selectedIndexState

    private val selectedStoreFlow = appRepository.selectedStore
    private val cartItems = MediatorLiveData<Any>()
    private val eventsState = cartItems

    private val addressState1 = MutableLiveData<Any>()
    private val addresses = addressState1

    private val couponsState = MutableLiveData<Any>()
    private val coupons = couponsState

    private val deliveryOpen = MutableLiveData<Boolean>()
    private val deliveryOpenLive = deliveryOpen

    private val cartItemNamesState = MutableLiveData(emptyList<Any>())

    private val menuItemsState = MutableLiveData(emptyList<Any>())
    private val menuItemsView = menuItemsState

    private val discountsState = MutableLiveData(emptyList<Any>())
    private val discountsView = discountsState

    private val selectedCard = MutableLiveData<Any>()

    private val menuCouponsState = MutableLiveData(emptyList<Any>())
    private val promoItems = MutableLiveData(emptyList<Any>())

    private val bannerState = MutableLiveData(emptyList<Any>())

    private val cartItems3 = appRepository.cartItems

    private val cartTotalFlow = appRepository.cartTotal

    private val deliveryFeeFlow = appRepository.deliveryFee

    private val pointsFlow = appRepository.points

    private val cardsFlow = appRepository.cards

    private val benefitsFlow = appRepository.benefits

    private val priceState =
            MutableLiveData(
                    CartState(
                            isOrderable = false,
                            addons = emptyList(),
                            cardSlots = emptyList(),
                            rulesList = emptyList(),
                            rcpBenefits = emptyList(),
                            menuItems = emptyList()
                    )
            )
    private val itemSelectionState = priceState

    private val couponAppliedState = MutableLiveData(false)
    private val pointAppliedState = MutableLiveData(false)
    private val isEmptyCartState = MutableLiveData(false)
    private val isPaymentBusy = isEmptyCartState
    private val couponCountState = MutableLiveData(0)
    private val couponNameState = MutableLiveData("")
    private val couponName = couponNameState
    private val isCouponBusyState = MutableLiveData(false)
    private val isCouponBusy = isCouponBusyState
    private val hasDiscountFlagState = MutableLiveData(false)
    private val hasDiscountFlag = hasDiscountFlagState

    private val couponCountState2 = MutableLiveData(0)
    private val couponCount = couponCountState2

    /**
     * The auto-apply coupon and point switches start from the stored preferences and default to
     * off.
     */
    private val couponResetState = MutableLiveData(
        AlertPrefs.read(context, "SettingKey_IS_AUTO_APPLY_COUPON", false)
    )
    private val isAutoApplyCoupon = couponResetState
    private val availableState =
            MutableLiveData(AlertPrefs.read(context, "SettingKey_IS_AUTO_APPLY_POINT", false))
    private val isAutoApplyPoint = availableState
    private val orderStateFlow =
            k0_2.q(
                    loginUser,
                    HistoryLoadCoroutine(10, null, this)
            ).asLiveData()

    private val cashReceiptInfo = MediatorLiveData<Any>()
    private val refund = cashReceiptInfo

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
    private val isFirstVisit = isFirstVisitState

    private val missStoreState = MutableLiveData(MessageModel.DEFAULT)
    private val missStore = missStoreState

    private val customerInfo = MutableLiveData(CustomerInfo.DEFAULT)
    private val missProduct = customerInfo

    private val selectedMenuState = MutableLiveData(emptyList<Any>())
    private val selectedMenu = selectedMenuState

    private val addressState = MutableLiveData<Any>()
    private val orderTag = addressState

    private val channelType = MutableLiveData(ChannelType.Mobile)
    private val orderMode = channelType

    private val mobilePayMethods = MutableLiveData<List<MobilePayMethod>>()
    private val selectedList = mobilePayMethods

    private val busyState = MediatorLiveData<PayType>()
    private val deliveryEnabled = busyState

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
    private val creditCard = MediatorLiveData<CreditCard>()
    private val cardEvent = creditCard

    private val cartFlag = MutableLiveData(false)
    private val cartCountFlag = cartFlag

    private val allianceIdsState = MutableLiveData(false)
    private val couponTitles = allianceIdsState

    private val deliveryState = MutableLiveData(false)
    private val deliveryStateLive = deliveryState
    private val termsAgreed = MediatorLiveData<Any>()
    private val benefitEvent = termsAgreed

    private val benefitState = MutableLiveData(RcpBenefit())
    private val selectedBenefit = benefitState

    private val benefitChangeState = MediatorLiveData<Any>()
    private val benefitChange = benefitChangeState

    private val bestDiscountState = MutableLiveData(0)
    private val point = bestDiscountState

    private val isLoadingFlow = MutableStateFlow(false)
    private val cashReceiptEnabled = MutableStateFlow(false)

    private val errorEvent = MutableLiveData<Any>()
    private val pending = errorEvent

    private val attemptCountFlow = MutableStateFlow(0)

    @Volatile
    private var lastParams: MobilePayParameter? = null

    @Volatile
    private var lastRequest: PaymentRequestKey? = null

    private var statusJob: Job? = null
    private var benefitJob: Job? = null
    private var paymentJob: Job? = null
    private var timerJob: Job? = null
    private var timer: Timer? = null

    /**
     * This has no initializer, so it must be assigned in init before the addSource call that
     * observes it.
     */
    private val benefitRequest: MutableLiveData<BenefitRequest>

    init {
        // This only emits after both orderInputFlow and orderSource have produced a value.
        val orderInputLive = combine(orderInputFlow, orderSource, StateTransform(3, null, 2)).asLiveData()
        val cartFlow = combine(
            cartItems3,
            deliveryFeeFlow,
            pointsFlow,
            cardsFlow,
            benefitsFlow,
            MenuLoadSuspend(1, null)
        )
        // A new checkout value is produced whenever any input changes, including a tickFlow bump.
        // This lets a refresh be forced without any other state changing.
        val checkoutLive = combine(
            combine(orderInputFlow, cartBenefits, busyFlow, CheckParameterCoroutine(4, null, 1)),
            selectedStoreFlow,
            cartFlow,
            tickFlow,
            LoadParameterBuilder(5, null, 1)
        ).asLiveData()
        // The assignment has to come before the benefitChange.addSource call, which would
        // otherwise read an unset property.
        benefitRequest = MutableLiveData()
        viewModelScope.launch(block = OrderInitLambda(this, null, 0))
        viewModelScope.launch(block = OrderWatchLambda(this, null, 0))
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
                block = MultiCaseSuspendLambda(agreement, this, null, 4)
            )
        }
    }

    // =========================================================================
    // Mobile Pay Submit
    // =========================================================================
    private fun submitMobilePay(
        g: ChannelType? = channelType.value,
        list: List<MobilePayMethod>? = mobilePayMethods.value,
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
                    block = GalleryCoroutine(params, b2, this, null, 5)
                )
            }
        }
    }
}
