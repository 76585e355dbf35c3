/*
 * Holds the card form's state as LiveData. Each public name refers to the same object as its Input
 * field, so two-way binding and code share one instance. The card list comes from the repository
 * stream. In init, the login flow is switched into a String flow, and each value it emits is fed
 * into the email mediator.
 */
package com.cylador.foodproapp.syvavia.ui.more.card.register

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.cylador.foodproapp.syvavia.data.common.Login
import com.cylador.foodproapp.syvavia.ui.history.HistoryLoadCoroutine
import com.cylador.foodproapp.syvavia.ui.membership.stamp.StampCallback
import com.cylador.foodproapp.syvavia.ui.membership.stamp.history.HistoryObserver
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import app.address.AppRepository
import app.address.CardRepository
import app.address.LoginOrderRepository

@HiltViewModel
class CardRegisterViewModel @Inject constructor(
    appRepository: AppRepository,
    val creditCardRepository: CardRepository,
    val propertiesRepository: LoginOrderRepository,
) : ViewModel() {
    val tokenFlow = appRepository.orderRepository.loginFlow
    @JvmField val nickNameInput = MutableLiveData("")
    /**
     * Same instance as nickNameInput, not a copy, so a write through either name is seen through
     * both.
     */
    @JvmField val nickName = nickNameInput
    @JvmField
    val cardNumberInput = MutableLiveData("")
    @JvmField
    val cardNumber = cardNumberInput
    @JvmField
    val expiryInput = MutableLiveData("")
    @JvmField
    val expiry = expiryInput
    /**
     * A MediatorLiveData can take sources (see init) and can still be written by the layout.
     */
    @JvmField val emailInput = MediatorLiveData("")
    @JvmField val email = emailInput
    /** The email field under the decompiled name: the member's saved email feeds it (StampActionLambda 17). */
    val holderName get() = email
    /**
     * Both agreement flags start as true.
     */
    @JvmField val offerAgreedInput = MutableLiveData(true)
    @JvmField val offerAgreed = offerAgreedInput

    @JvmField val saveAgreedInput = MutableLiveData(true)

    @JvmField val saveAgreed = saveAgreedInput

    /**
     * Collection keeps running for 5000 ms after the last observer leaves, so a quick re-observe,
     * such as after a rotation, does not restart the stream.
     */
    val cards = creditCardRepository.cardsStream.asLiveData(timeoutInMs = 5000L)

    init {
        // holderName is fed from a value derived from tokenFlow
        @OptIn(ExperimentalCoroutinesApi::class)
        val dataFlow = tokenFlow.flatMapLatest(HistoryLoadCoroutine(7, null, this) as suspend (Login) -> Flow<String>).asLiveData()
        holderName.addSource(dataFlow, HistoryObserver(StampCallback(17, this), 13))
    }
}
