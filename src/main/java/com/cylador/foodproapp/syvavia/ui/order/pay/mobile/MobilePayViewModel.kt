package com.cylador.foodproapp.syvavia.ui.order.pay.mobile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.address.CardRepository
import com.cylador.foodproapp.syvavia.data.payment.CreditCard
import com.cylador.foodproapp.syvavia.ui.gallery.GalleryPositionWork
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import model.PayType

/**
 * The order's mobile pay sheet (MobilePayFragment, MobilePayChoiceBinding; DI case 67, written
 * where its callers import it): the order's pay types as rows ([cards] sorted into [giftFlag] by
 * PayMobileActions case 0), the pay type and registered card chosen, whether the choice can be
 * completed ([payEnabled]: a type chosen, the registered card only when its card is usable) and
 * whether the choice is saved as the member's default ([saveCheckedData]).
 */
class MobilePayViewModel(@JvmField val repository: CardRepository) : ViewModel() {
    /** The sorting of the last pay type list (PayMobileActions case 0), cancelled by the next one. */
    @JvmField var saveJob: Job? = null

    /** The order's pay types, as the fragment hands them on (PayMobileCallback case 2). */
    @JvmField val cards = MutableLiveData<List<PayType>>()

    /** The rows: the order's pay types, Naver Pay's point and card as one row, in display order. */
    @JvmField val giftFlag = MediatorLiveData<List<PayType>>()

    /** The pay type chosen. */
    @JvmField val selectedMobilePayData = MutableLiveData(PayType.None)

    /** The registered card chosen (EMPTY while none). */
    @JvmField val creditCard = MediatorLiveData(CreditCard.EMPTY)
    @JvmField val selectedCardData: LiveData<CreditCard> = creditCard

    /** Whether the choice can be completed (GalleryPositionWork case 6). */
    @JvmField val payEnabled = MediatorLiveData(false)
    @JvmField val isGiftPayData: LiveData<Boolean> = payEnabled

    /** Whether the choice is kept as the member's default pay type. */
    @JvmField val saveCheckedData = MutableLiveData(true)
    @JvmField val isSaveEnabledData: LiveData<Boolean> = saveCheckedData

    /** The id of a card just registered from the sheet (PayResultCallback case 1), to be chosen once listed. */
    @JvmField val selectedCardId = MutableLiveData<Int>()

    /** The member's registered cards. */
    @JvmField val registeredCards: LiveData<List<CreditCard>> = repository.creditCards.asLiveData()

    init {
        giftFlag.addSource(cards) { PayMobileActions(this, 0).invoke(it) }
        payEnabled.addSource(selectedMobilePayData) { PayMobileActions(this, 1).invoke(it) }
        payEnabled.addSource(creditCard) { PayMobileActions(this, 2).invoke(it) }
        creditCard.addSource(registeredCards) { PayMobileActions(this, 3).invoke(it) }
        creditCard.addSource(selectedCardId) { PayMobileActions(this, 4).invoke(it) }
    }

    fun setPayType(payType: PayType?) {
        if (payType != null && selectedMobilePayData.value != payType) selectedMobilePayData.value = payType
    }

    fun setCreditCard(card: CreditCard?) {
        if (card != null && creditCard.value != card) creditCard.value = card
    }

    /** Whether the choice can be completed with [payType] and [card] (GalleryPositionWork case 6). */
    fun launchMobilePay(payType: PayType?, card: CreditCard?) {
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(block = GalleryPositionWork(payType, this, card, null, 6) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * The card registered from the sheet (its bill key [id]) becomes the chosen card once the
     * member's cards ([list]) hold it.
     */
    fun launchCardSave(list: List<CreditCard>?, id: Int?) {
        if (list == null || id == null || id <= 0) return
        viewModelScope.launch {
            list.firstOrNull { it.billkey == id && it.available }?.let { setCreditCard(it) }
        }
    }

    companion object {
        /** [launchMobilePay] as PayMobileActions calls it: a set bit of [mask] (1 pay type, 2 card) keeps that argument's current value. */
        @JvmStatic
        @JvmName("launchMobilePay\$default")
        fun launchMobilePayDefault(viewModel: MobilePayViewModel, payType: PayType?, card: CreditCard?, mask: Int) {
            viewModel.launchMobilePay(
                if (mask and 1 != 0) viewModel.selectedMobilePayData.value else payType,
                if (mask and 2 != 0) viewModel.creditCard.value else card,
            )
        }

        /** [launchCardSave] as PayMobileActions calls it: a set bit of [mask] (1 cards, 2 card id) keeps that argument's current value. */
        @JvmStatic
        @JvmName("launchCardSave\$default")
        fun launchCardSaveDefault(viewModel: MobilePayViewModel, list: List<CreditCard>?, id: Int, mask: Int) {
            viewModel.launchCardSave(
                if (mask and 1 != 0) viewModel.registeredCards.value else list,
                if (mask and 2 != 0) viewModel.selectedCardId.value else id,
            )
        }
    }
}
