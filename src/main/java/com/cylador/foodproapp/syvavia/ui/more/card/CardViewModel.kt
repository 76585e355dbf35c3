package com.cylador.foodproapp.syvavia.ui.more.card

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.cylador.foodproapp.syvavia.data.payment.CreditCard
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.mapLatest
import app.address.AppRepository
import app.address.CardRepository
import app.address.LoginOrderRepository
import javax.inject.Inject

@HiltViewModel
class CardViewModel @Inject constructor(
    appRepository: AppRepository,
    val creditCardRepository: CardRepository,
    private val propertiesRepository: LoginOrderRepository,
    stateHandle: SavedStateHandle
) : ViewModel() {

    val appCode = appRepository.orderRepository.loginFlow
    /**
     * Missing extras default to false and "", and an empty id means no card is preselected.
     */
    private val selectable = MutableStateFlow(stateHandle.get<Boolean>("SELECTABLE") ?: false).asStateFlow()
    private val cardId = MutableLiveData(stateHandle.get<String>("ID") ?: "")
    /**
     * Collection continues 5 s after the last observer leaves, so a rotation does not restart the
     * stream.
     */
    @JvmField
    val cards = creditCardRepository.cardsStream.asLiveData(timeoutInMs = 5_000L)
    private val selectedCardState = MediatorLiveData(CreditCard())
    val selectedCardView = selectedCardState
    private val selectedBillkey = MutableLiveData(defaultValue)
    private val isLoading = MutableLiveData(false)
    val secureInfo = isLoading
    private val emailInput = MediatorLiveData("")
    val emailState = emailInput
    @OptIn(ExperimentalCoroutinesApi::class)
    val validEmail = appCode.mapLatest {
        // a kept email shows the receipt email's switch on (switched off, the email is cleared)
        propertiesRepository.getCardEmail(it).also { email -> if (email.isNotEmpty()) isLoading.postValue(true) }
    }.asLiveData()

    private var registrationJob: Job? = null

    init {
        selectedCardView.addSource(cards) { selectCard(availableCards = it) }
        selectedCardView.addSource(selectedBillkey) { selectCard() }
        selectedCardView.addSource(cardId) { selectCard(defaultId = it) }
        // Each stored email emission replaces the input, including text typed but not yet
        // submitted.
        emailState.addSource(validEmail) { emailInput.value = it }
    }

    /**
     * 選択済みクレジットカード適用
     */
    private fun selectCard(availableCards: List<CreditCard>? = cards.value, selectedBillkey: Int? = this.selectedBillkey.value, defaultId: String? = cardId.value) {
        // Returns until cards, billkey and id all have values, leaving the selection as it is.
        val cards = availableCards ?: return
        val billkey = selectedBillkey ?: return
        val id = defaultId ?: return
        val currentSelectedCard = selectedCardState.value ?: CreditCard.EMPTY
        if (cards.isEmpty()) {
            return
        }
        // Priority is a pending id, then a pending billkey, then refreshing the current card
        // against the new list.
        if (billkey > 0 || id.length != 0 || currentSelectedCard.available) {
            if (id.length > 0) {
                if (cards.isEmpty()) return
                val isExist = cards.any() { it.id == id }
                if (!isExist) return
                val targetCard = cards.first { it.id == id }
                if (selectedCardState.value != targetCard) {
                    selectedCardState.value = targetCard
                }
                // Clearing makes the id one-shot. An id absent from the list stays pending until a
                // list containing it arrives.
                cardId.value = ""
            } else if (billkey > 0) {
                if (cards.isEmpty()) return
                val isExist = cards.any() { it.billkey == billkey }
                if (!isExist) return
                val targetCard = cards.first { it.billkey == billkey }
                if (selectedCardState.value != targetCard) {
                    selectedCardState.value = targetCard
                }
                // Reset to 0, which means no billkey is pending.
                this.selectedBillkey.value = defaultValue
            } else if (currentSelectedCard.available) {
                if (cards.isEmpty()) return
                //선택된 카드가 목록에 있으면
                if (cards.any() { it.id == currentSelectedCard.id }) {
                    // Swap in the list's instance so the selection holds fresh data for the same
                    // id.
                    val targetCard = cards.first { it.id == currentSelectedCard.id }
                    if (selectedCardState.value != targetCard) {
                        selectedCardState.value = targetCard
                    }
                }
            }
        }
    }

    /**
     * クレジットカード削除
     */
    suspend fun deleteCard(card: CreditCard) {
        creditCardRepository.deleteCard(card)
        // Reached only after the delete returns, so a failed delete keeps the selection.
        if (selectedCardState.value == card) {
            selectedCardState.value = CreditCard()
        }
    }

    /**
     * クレジットカードの表示名変更
     */
    suspend fun updateCardId(billkey: Int, newName: String) {
        //update state ui
        selectedCardState.value?.let { card ->
            if (card.billkey == billkey) {
                // The selection is renamed before the repository call so the screen shows the new
                // name at once.
                val newCard = card.copy(nickname = newName)
                if (selectedCardState.value != newCard) {
                    selectedCardState.value = newCard
                }
            }
        }
        creditCardRepository.renameCard(billkey, newName)
    }

    // The names that the card list's binding (CardSelectBinding) and its rows give these
    // members

    /** Whether the screen picks a card for an order (SELECTABLE) rather than managing them. */
    @JvmField
    val isChoiceMode: kotlinx.coroutines.flow.StateFlow<Boolean> = selectable

    /** [isChoiceMode] as the card screen's collector reads it (CoroutineTask case 23: the rows selectable). */
    val cardFlow: kotlinx.coroutines.flow.StateFlow<Boolean> get() = isChoiceMode

    /** Whether the receipt email may be edited and saved ([secureInfo]). */
    @JvmField
    val isEnabled: androidx.lifecycle.LiveData<Boolean> = secureInfo

    /** The saved receipt email ([validEmail]), shown in the email field. */
    @JvmField
    val displayText: androidx.lifecycle.LiveData<String> = validEmail

    /** The email as typed ([emailState]). */
    @JvmField
    val inputText: MutableLiveData<String> = emailState

    /** The card picked in the list ([selectedCardView]). */
    @JvmField
    val selectedCard: MutableLiveData<CreditCard> = selectedCardView

    /** The receipt email's switch ([isEnabled]), as MultiActionCoroutine case 3 sets it. */
    @JvmField
    val toggleState: MutableLiveData<Boolean> = secureInfo

    /** Where the receipt email is kept (`update(login, email)`: [LoginOrderRepository.saveEmail]). */
    val repository: LoginOrderRepository
        get() = propertiesRepository

    /** The signed-in member, as the email switch reads it (`loginStore.login`). */
    val loginStore = appRepository.store

    /** The running toggle of the email field. */
    @JvmField
    var job: Job? = null

    /** Saves [email] as the signed-in member's receipt email for card payments. */
    suspend fun setEmail(email: String) {
        propertiesRepository.saveEmail(appCode.value, email)
    }

    /** The card repository, as the NICE bill key page's answer reloads it (CallbackDispatcher case 19). */
    @JvmField
    val cardRepository: CardRepository = creditCardRepository

    /** The bill key of a card to pick once the list has it ([selectedBillkey]; CallbackDispatcher case 19). */
    @JvmField
    val selectedCardId: MutableLiveData<Int> = selectedBillkey

    /** The card row's rename (ResumableTask case 14) under its called name: [updateCardId]. */
    suspend fun checkBillkeyName(billkey: Int, name: String) = updateCardId(billkey, name)

    companion object {
        const val defaultValue = 0
    }
}
