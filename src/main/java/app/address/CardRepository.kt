package app.address

import android.os.SystemClock
import app.dao.AddressDao
import app.entity.CreditCardEntity
import model.PayType
import app.remote.ApiRepository
import com.cylador.foodproapp.syvavia.data.payment.CreditCard
import com.cylador.foodproapp.syvavia.data.payment.EncryptedCreditCard
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.transformLatest

class CardRepository(_dataSource: ApiRepository, val database: AddressDao) {
    val dataSource = _dataSource
    val loginState = _dataSource.loginFlow
    val cards: MutableStateFlow<List<CreditCard>> = MutableStateFlow(emptyList())
    val lastUpdated = MutableStateFlow(0L)
    val combinedFlow = loginState.combine(lastUpdated) { _, _ -> }

    /**
     * The member's cards registered on the NICE bill key page ([cards]), read from the back end
     * ([ApiRepository.fetchBillkeyCards]) for each login and reload ([combinedFlow]: a delete, a
     * rename, the bill key page's answer); the cards known so far come first, so a list shows
     * before the back end answers (and stays as it was when it can't).
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    private val billkeyCards: Flow<List<CreditCard>> = combinedFlow.transformLatest {
        emit(cards.value)
        val fetched = if (loginState.value.ano > 0) dataSource.fetchBillkeyCards() else emptyList()
        if (fetched != null) {
            cards.value = fetched
            emit(fetched)
        }
    }

    /**
     * The signed-in member's registered cards as the card screens list them: the cards of the bill
     * key page ([billkeyCards]), then the saved rows of the current login, newest first, each number
     * masked (a saved row of a bill key that the back end lists shows once, as the back end has it);
     * follows the login, the back end's cards and every change of the table.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val cardsStream: Flow<List<CreditCard>> = loginState
        .flatMapLatest { login -> database.creditCards(login) }
        .map { rows -> rows.map { CreditCard(it.card) } }
        .combine(billkeyCards) { saved, billkeys -> billkeys + saved.filter { card -> billkeys.none { it.billkey == card.billkey } } }

    /** The registered cards, as the order check names them ([cardsStream]). */
    val creditCards: Flow<List<CreditCard>>
        get() = cardsStream

    init {
        // each login (a sign-out's empty one too) starts without the cards known of the member before
        loginState.onEach { cards.value = emptyList() }.launchIn(kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.Unconfined))
    }

    suspend fun deleteCard(card: CreditCard) {
        val loginData = loginState.value
        val entity = CreditCardEntity(loginData, EncryptedCreditCard(card))
        database.deleteCc(entity)
        // The local row is always deleted, but the remote billkey and the cached list are touched
        // only for a positive billkey.
        if (card.billkey > 0) {
            val billkey = card.billkey
            dataSource.deleteBillkey(billkey)
            // Removes every cached card sharing this billkey, so entries that differ only in other
            // fields go too.
            cards.update { list -> list.filter { it.billkey != card.billkey } }
            // A fresh uptime value makes combinedFlow emit again even when login is unchanged.
            lastUpdated.update { SystemClock.uptimeMillis() }
        }
    }

    suspend fun addCard(card: CreditCard) {
        val loginData = loginState.value
        val entity = CreditCardEntity(loginData, EncryptedCreditCard(card))
        // The payment type is switched to credit card only after the insert returns, so a throwing
        // insert leaves it unchanged.
        database.insertCc(entity)

        dataSource.setPaymentType(PayType.Syvavia)
    }

    suspend fun renameCard(billkey: Int, name: String): Boolean {
        // Non-positive billkeys never reach the remote call and yield false.
        if (billkey > 0) {
            val result = dataSource.renameCard(billkey, name)
            // The cached name changes only after the remote rename reports success.
            if (result) {
                cards.update { list ->
                    list.map {
                        if (it.billkey == billkey)
                            it.copy(nickname = name)
                        else
                            it
                    }
                }
                lastUpdated.update { SystemClock.uptimeMillis() }
            }
            return result
        }
        return false
    }

    /**
     * Entry point named by the decompiled frame FetchCardContinuation (an index and a key kept
     * across suspension), called in the frame's form (the continuation before the last argument).
     * repo: the member's registered card whose bill key is [key], else the one at [index] of the
     * saved cards ([cardsStream]); null when there is none.
     */
    fun fetchCard(index: Int, continuation: Continuation<Any?>, key: String?): Any? =
        suspend { cardsStream.first().let { list -> list.firstOrNull { key != null && it.billkey.toString() == key } ?: list.getOrNull(index) } }
            .startCoroutineUninterceptedOrReturn(continuation)

    // The card list's reload (CardActivity)

    /** The uptime of the last reload asked for ([lastUpdated]), as the NICE bill key page's answer sets it. */
    @JvmField
    val refreshTime: MutableStateFlow<Long> = lastUpdated

    /**
     * Asks for the registered cards again: the cards are the saved rows, which [cardsStream]
     * follows; a fresh uptime in [lastUpdated] makes [combinedFlow] emit again for the login.
     */
    suspend fun fetchCards() {
        lastUpdated.update { SystemClock.uptimeMillis() }
    }
}
