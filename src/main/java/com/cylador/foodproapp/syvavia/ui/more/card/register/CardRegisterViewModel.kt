package com.cylador.foodproapp.syvavia.ui.more.card.register

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.cylador.foodproapp.syvavia.ui.membership.stamp.StampActionLambda
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.flatMapLatest
import app.address.AppRepository
import app.address.CardRepository
import app.address.LoginOrderRepository

/**
 * Holds the form state for card registration as LiveData, each input exposed under a second name
 * that points to the same object.
 */
@HiltViewModel
class CardRegisterViewModel @Inject constructor(
    appRepository: AppRepository,
    val creditCardRepository: CardRepository,
    val propertiesRepository: LoginOrderRepository,
) : ViewModel() {
    val tokenFlow = appRepository.orderRepository.loginFlow
    @JvmField val nickNameInput = MutableLiveData("")
    @JvmField val nickName = nickNameInput
    @JvmField val cardNumberInput = MutableLiveData("")
    @JvmField val cardNumber = cardNumberInput
    @JvmField val expiryInput = MutableLiveData("")
    @JvmField val expiry = expiryInput
    @JvmField val emailInput = MediatorLiveData("")
    @JvmField val email = emailInput
    /**
     * Submit starts enabled and the screen starts in the loading state.
     */
    @JvmField val offerAgreedInput = MutableLiveData(true)
    @JvmField val offerAgreed = offerAgreedInput

    @JvmField val saveAgreedInput = MutableLiveData(true)

    @JvmField val saveAgreed = saveAgreedInput

    /**
     * The card flow stays collected for five seconds after the last observer leaves, so a
     * configuration change does not restart it.
     */
    val cards = creditCardRepository.cardsStream.asLiveData(timeoutInMs = 5000L)

    init {
        // email is fed from the member's saved email, followed through tokenFlow
        @OptIn(ExperimentalCoroutinesApi::class)
        val dataFlow = tokenFlow.flatMapLatest { propertiesRepository.email(it) }.asLiveData()
        // Being a MediatorLiveData, email only receives values from this source while it has
        // an active observer itself.
        email.addSource(dataFlow) { StampActionLambda(17, this@CardRegisterViewModel).invoke(it) }
    }
}
