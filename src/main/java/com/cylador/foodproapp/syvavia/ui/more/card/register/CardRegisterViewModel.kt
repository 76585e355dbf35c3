package com.cylador.foodproapp.syvavia.ui.more.card.register

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.cylador.foodproapp.syvavia.ui.history.HistoryLoadCoroutine
import com.cylador.foodproapp.syvavia.ui.membership.stamp.StampCallback
import com.cylador.foodproapp.syvavia.ui.membership.stamp.history.HistoryObserver
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import km.k0_2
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
    private val creditCardRepository: CardRepository,
    private val propertiesRepository: LoginOrderRepository,
) : ViewModel() {
    val tokenFlow = appRepository.preferences.tokenFlow
    val cardNumberInput = MutableLiveData("")
    val cardNumber = cardNumberInput
    val expiryInput = MutableLiveData("")
    val expiry = expiryInput
    val cvcInput = MutableLiveData("")
    val cvc = cvcInput
    val holderNameInput = MediatorLiveData("")
    val holderName = holderNameInput
    /**
     * Submit starts enabled and the screen starts in the loading state.
     */
    val submitEnabledInput = MutableLiveData(true)
    val submitEnabled = submitEnabledInput

    val loadingInput = MutableLiveData(true)

    val loading = loadingInput

    /**
     * The card flow stays collected for five seconds after the last observer leaves, so a
     * configuration change does not restart it.
     */
    val cards = creditCardRepository.cards.asLiveData(timeoutInMs = 5000L)

    init {
        // holderName is fed from a value derived from tokenFlow
        val dataFlow = k0_2.q(tokenFlow, HistoryLoadCoroutine(7, null, this)).asLiveData()
        // Being a MediatorLiveData, holderName only receives values from this source while it has
        // an active observer itself.
        holderName.addSource(dataFlow, HistoryObserver(StampCallback(17, this), 13))
    }
}
