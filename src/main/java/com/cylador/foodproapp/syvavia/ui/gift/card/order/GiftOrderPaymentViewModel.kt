package com.cylador.foodproapp.syvavia.ui.gift.card.order

import android.content.Context
import android.os.SystemClock
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.cylador.foodproapp.syvavia.data.membership.GiftOrderInsert
import com.cylador.foodproapp.syvavia.ui.gallery.GalleryPositionWork
import com.lantevik.utils.LLog
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import membership.MembershipFilter
import app.model.Contact
import payment.PayType
import app.creators.GiftCard
import preference.PreferenceUtil
import app.address.AppRepository
import app.address.LoginOrderRepository

class GiftOrderPaymentViewModel(
    context: Context,
    private val appRepository: AppRepository,
    private val propertiesRepository: LoginOrderRepository,
) : ViewModel() {

    @JvmField var paymentJob: Job? = null
    @JvmField var checkJob: Job? = null

    @JvmField val openedAt = MutableLiveData(SystemClock.uptimeMillis())

    val memberCardFlow = MutableStateFlow(PayType.fromCode((PreferenceUtil.get(context, "SettingKey_MOBILE_GIFT_PAY", 0) as Number).toInt()))
    private val cartItems = MutableLiveData(emptyList<SelectedCategoryItem>())

    private val orderMediator = MediatorLiveData<Long>()
    val orderMediatorLive = orderMediator

    private val paymentListMediator = MediatorLiveData(emptyList<SelectedCategoryItem>())
    val paymentListLive = paymentListMediator

    private val selectedCategory = MutableStateFlow("전체")
    val selectedCategoryFlow = selectedCategory.asStateFlow()
    /** The category picked under the name CoroutineTask case 6 collects. */
    val orderFlow get() = selectedCategoryFlow
    private val selectedTabIndex = MutableStateFlow(0)
    val selectedTabIndexFlow = selectedTabIndex.asStateFlow()
    private val couponMediator = MutableLiveData<String>()
    val couponMediatorLive = couponMediator
    private val filterLive = MutableLiveData(MembershipFilter())
    val filterView = filterLive
    private val keywordLive = MutableLiveData("")
    val keywordView = keywordLive
    private val selectedItemsLive = MutableLiveData(emptyList<Contact>())
    val selectedItemsView = selectedItemsLive

    private val messageLive = MutableLiveData<String>()

    private val defaultPayment = MutableLiveData(memberCardFlow.value.displayName())
    val defaultPaymentView = defaultPayment
    val giftCards = MutableStateFlow(emptyList<GiftCard>())
    private val saveMobilePay = MutableStateFlow(false)
    val saveMobilePayFlow = saveMobilePay.asStateFlow()
    private val processing = MutableStateFlow(false)
    val processingFlow = processing.asStateFlow()
    val balanceFlow = appRepository.memberStateFlow
    private val loadingLive = MutableLiveData(false)
    val loadingView = loadingLive
    @JvmField val orderInput = MutableStateFlow(GiftOrderInsert())
    val orderInputFlow = orderInput.asStateFlow()
    private val overlayMediator = MediatorLiveData(false)
    val overlayMediatorLive = overlayMediator
    private val payButtonLabel = MutableLiveData("<b>결제하기</b>")
    val payButtonLabelView = payButtonLabel

    // Cart items paired with the selected category
    private val paymentFlow = combine(
        cartItems.asFlow(),
        selectedCategory
    ) { items, category -> items to category }.asLiveData()

    init {
        try {
            // A missing or wrongly typed preference throws, is logged below, and leaves
            // saveMobilePay at false.
            val isSave = PreferenceUtil.get(context, "SettingKey_IS_SAVE_MOBILE_GIFT_PAY", true) as Boolean
            if (isSave) {
                val payType = PayType.fromCode((PreferenceUtil.get(context, "SettingKey_MOBILE_GIFT_PAY", 0) as Number).toInt())
                if (payType in PayType.savableTypes) {
                    /* SAVED mobile pay */
                    saveMobilePay.update { if (it != payType.isMobilePay()) payType.isMobilePay() else it }
                }
            }
        } catch (err: Throwable) {
            LLog.e(err)
        }
        // openedAt is set once at construction, so reset and refresh run when orderMediatorLive
        // first gains an active observer, not on later updates.
        orderMediator.addSource(openedAt) {
            reset()
            launchRefresh()
        }
        paymentListMediator.addSource(paymentFlow) { pair ->
            paymentListMediator.value = pair.first
        }
        // Only the changed value is passed, and the default arguments supply the other current
        // value.
        overlayMediator.addSource(filterLive) { GiftCardOrderCallback(this, 2).invoke(it) }
        overlayMediator.addSource(selectedItemsLive) { GiftCardOrderCallback(this, 3).invoke(it) }
        overlayMediator.addSource(messageLive) { launchRefresh() }
    }

    fun launchRefresh(
        filter: MembershipFilter? = filterLive.value,
        selectedItems: List<Contact>? = selectedItemsLive.value,
    ) {
        // Nothing is launched until both the filter and the selected items hold a value; either
        // null turns the call into a no-op.
        if (filter == null || selectedItems == null) return
        // Each call starts a new coroutine and earlier ones are not cancelled, so rapid source
        // changes can overlap.
        viewModelScope.launch(block = GalleryPositionWork(selectedItems, filter, this))
    }

    companion object {
        /**
         * [launchRefresh] as GiftCardOrderCallback calls it (Kotlin's default mask): the filter
         * (bit 1) and the selected items (bit 2) whose bit is set are taken from the view model's
         * current values instead.
         */
        @JvmStatic
        fun `launchRefresh$default`(viewModel: GiftOrderPaymentViewModel, filter: MembershipFilter?, selectedItems: List<Contact>?, mask: Int) {
            viewModel.launchRefresh(
                if (mask and 1 != 0) viewModel.filterLive.value else filter,
                if (mask and 2 != 0) viewModel.selectedItemsLive.value else selectedItems,
            )
        }
    }

    /* 선택한 상품 */
    // Keeps at most 10 selected items
    fun pushSelectedItem(contact: Contact) {
        val u = selectedItemsLive
        val temp = (u.value ?: emptyList()) + contact
        // An eleventh item is dropped without notice, and the list is replaced rather than mutated
        // so observers see each change.
        if (temp.size <= 10 && u.value != temp) u.value = temp
    }

    suspend fun fetchPaymentResult(id: Int): Pair<Boolean, String>? {
        val lastOpenItem = appRepository.fetchPaymentResult(id) ?: return null

        // Input is cleared only when a result came back; a null result keeps the current form.
        orderInput.update { GiftOrderInsert() }
        return lastOpenItem
    }

    suspend fun requestOrderInsert(insert: GiftOrderInsert): Pair<Boolean, Any>? {
        return appRepository.orderRepository.insertGiftOrder(insert)
    }

    fun setSelectedTab(i: Int) {
        selectedTabIndex.update { if (it != i) i else it }
    }

    /** The design page shown (PageChangeDispatcher kind 4): the design the card is ordered with. */
    fun setCurrentPage(position: Int) = setSelectedTab(position)

    /**
     * postValue lets this run off the main thread, but the LiveData values land later, after
     * orderInput has already been cleared.
     */
    fun reset() = Unit.also {
        filterLive.postValue(MembershipFilter())
        selectedItemsLive.postValue(emptyList())
        defaultPayment.postValue(memberCardFlow.value.displayName())
        loadingLive.postValue(false)
        orderInput.update { GiftOrderInsert() }
    }

    // Returns an error message with 0, or "" with the order result
    suspend fun submitGiftPayment(goodsInfo: GiftOrderInsert): Pair<String, Int>? {
        val maintenanceMessage = "결제서비스 점검 중입니다."
        try {
            // With no gift cards loaded, the maintenance message is returned without contacting
            // the server.
            if (giftCards.value.isEmpty()) return maintenanceMessage to 0

            val insertLocalData = appRepository.orderRepository.purgeLocalData() ?: return null
            val (isOpenOrderService, insertMessage) = insertLocalData
            val loginData = appRepository.orderRepository.loginFlow.value
            // The email is fetched before the service check, so it is requested even when the
            // order service is closed.
            val userEmail = propertiesRepository.fetchEmail(loginData)
            // The server's own message is preferred, and the generic maintenance text is used only
            // when that message is empty.
            if (!isOpenOrderService) return (if (insertMessage.isNotEmpty()) insertMessage else maintenanceMessage) to 0

            val orderResult = appRepository.orderRepository.insertNicePaymentAppReq(
                goodsName = goodsInfo.goodsName,
                price = goodsInfo.payAmount,
                email = userEmail,
                goodsType = goodsInfo.goodsType
            ) ?: return null
            // An empty message marks success, and the Int is then the order result rather than 0.
            return "" to orderResult
        } catch (err: CancellationException) {
            throw err
        } catch (err: Throwable) {
            LLog.e(err)
        }
        return null
    }

    // The names the order screen's binding (GiftCardOrderBinding) and fragment read

    /** The sender's name typed (the binding's number field). */
    @JvmField val numberInput = MutableLiveData("")
    @JvmField val numberText: LiveData<String> = numberInput
    /** The receivers. */
    @JvmField val items: LiveData<List<Contact>> = selectedItemsLive
    /** The terms agreed. */
    @JvmField val agreeInput = MutableLiveData(false)
    @JvmField val agreeChecked: LiveData<Boolean> = agreeInput
    /** Paid with the saved mobile gift pay (the second option) rather than the card. */
    @JvmField val optionTwoSelected: MutableStateFlow<Boolean> = saveMobilePay
    @JvmField val optionTwoChecked: StateFlow<Boolean> = saveMobilePayFlow
    /** Whether the mobile gift pay is offered at all. */
    @JvmField val optionTwoVisible: StateFlow<Boolean> = MutableStateFlow(PayType.savableTypes.isNotEmpty())
    /** The card design shown and the designs. */
    @JvmField val imagePosition: StateFlow<Int> = selectedTabIndexFlow
    /**
     * The designs of the card type picked in the type rows ("전체": every design), as the first
     * commit's a3.k_2 case 15 writes them: GiftCardOrderCallback kind 1 launches it ([checkJob], the
     * one running cancelled) with each designs/type pair ([FilterParameter]).
     */
    @JvmField val filteredCards = MediatorLiveData<List<GiftCard>>()
    @JvmField val cardImages: LiveData<List<GiftCard>> = filteredCards
    /** The type rows: every design ("전체"), then the designs' categories. */
    @JvmField val cardTypes: LiveData<List<String>> = giftCards.map { cards -> listOf("전체") + cards.map { it.category }.filter { it.isNotEmpty() }.distinct() }.asLiveData()
    /** The type picked in the type rows (GiftCardOrderItemBinding). */
    @JvmField val selectedType: MutableStateFlow<String> = selectedCategory
    /** The pay button's label and state. */
    @JvmField val purchaseText: LiveData<String> = payButtonLabel
    @JvmField val purchaseEnabled = MutableLiveData(false)
    /** The pay button's state and label under the names GalleryPositionWork kind 2 sets them by. */
    @JvmField val paymentEnabled: MutableLiveData<Boolean> = purchaseEnabled
    @JvmField val paymentButtonText: MutableLiveData<String> = payButtonLabel
    /** The message typed. */
    @JvmField val messageInput: MutableLiveData<String> = messageLive
    @JvmField val messageText: LiveData<String> = messageLive
    /** The member's NICE identification ("" before one). */
    @JvmField val identificationResult: StateFlow<String> = appRepository.orderRepository.historyState
    /** The order being built. */
    @JvmField val orderInsert: StateFlow<GiftOrderInsert> = orderInputFlow

    // the names GiftCardOrderFragment (Kotlin) reads
    val detail: LiveData<Long> get() = orderMediatorLive
    val attach: LiveData<Boolean> get() = overlayMediatorLive
    val visible: LiveData<List<SelectedCategoryItem>> get() = paymentListLive
    val amount: LiveData<MembershipFilter> get() = filterView
    val contacts: LiveData<List<Contact>> get() = selectedItemsView
    fun addContact(contact: Contact) = pushSelectedItem(contact)

    // The names the pay button's checks (SuspendTaskLambda case 1), the amount rows
    // (GiftCardAmountBinding) and the payment page's opening (MultiActionCoroutine case 1) read

    @JvmField val selectedDesignIndex: StateFlow<Int> = selectedTabIndexFlow
    @JvmField val designs: LiveData<List<GiftCard>> = cardImages
    @JvmField val selectedAmount: MutableLiveData<MembershipFilter> = filterLive
    @JvmField val selectedPrice: LiveData<MembershipFilter> = filterLive
    @JvmField val senderName: LiveData<String> = numberInput
    @JvmField val identification: StateFlow<String> = identificationResult
    @JvmField val agreeTerms: LiveData<Boolean> = agreeInput
    @JvmField val message: LiveData<String> = messageLive
    @JvmField val easyPay: StateFlow<Boolean> = saveMobilePayFlow

    /** The NICE payment request of the order [goodsInfo] ([submitGiftPayment]): its message, or "" with the request's number. */
    suspend fun insertGiftOrder(goodsInfo: GiftOrderInsert): Pair<String, Int>? = submitGiftPayment(goodsInfo)

    /** When a receiver's name or number was last typed (the receiver rows, GiftCardContactBinding): the pay button follows. */
    @JvmField val contactEditedAt = MutableLiveData(0L)

    init {
        overlayMediator.addSource(contactEditedAt) { GiftCardOrderCallback(this, 4).invoke(it) }
        filteredCards.addSource(combine(giftCards, selectedCategory) { cards, type -> FilterParameter(type, cards) }.asLiveData()) {
            GiftCardOrderCallback(this, 1).invoke(it)
        }
    }

    /** The amounts a card can be bought for (the amount rows). */
    val amounts = MutableLiveData(emptyList<MembershipFilter>())

    /**
     * Loads the card designs and the amounts of the order page from the back end
     * ([app.remote.OrderRepository.fetchGiftCards], [app.remote.OrderRepository.fetchGiftCardAmounts]);
     * what fails to load stays as it was.
     */
    suspend fun loadGiftCards() {
        appRepository.orderRepository.fetchGiftCards()?.let { cards -> giftCards.update { cards } }
        appRepository.orderRepository.fetchGiftCardAmounts()?.let { if (amounts.value != it) amounts.value = it }
    }
    /** The member's own phone number (the "my number" receiver). */
    val memberPhone: String get() = appRepository.orderRepository.phoneNumber
}
