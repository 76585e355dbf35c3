package com.cylador.foodproapp.syvavia.ui.intro.agree

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.address.AppRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.launch

class IntroAgreementViewModel(
    val appRepository: AppRepository,
    stateHandle: SavedStateHandle
): ViewModel() {

    val backPressEnabled = MutableStateFlow(stateHandle.get<Boolean>("ENABLE_BACK_PRESSED") ?: true).asStateFlow()

    /**
     * The login code comes from saved state and defaults to 11 when none was passed in.
     */
    val loginCodeFlow = MutableStateFlow(stateHandle.get<Int>("LOGIN_CODE") ?: 11)
    val loginCodeUiState = loginCodeFlow.asStateFlow()

    /**
     * Captures the number once at creation; later changes in the data source are not seen here.
     */
    @JvmField
    val phoneNumber = MutableStateFlow(appRepository.orderRepository.confirmedPhone).asStateFlow()

    private val loadingState = MutableLiveData(false)
    @JvmField
    val loading = loadingState
    val loadingSource = MutableStateFlow(false)
    @JvmField
    val loadingFlow = loadingSource.asStateFlow()

    @JvmField
    val progressSource = MutableStateFlow(false)
    @JvmField
    val progressFlow = progressSource.asStateFlow()

    val dialogSource = MutableStateFlow(false)
    @JvmField
    val dialogFlow = dialogSource.asStateFlow()

    val errorSource = MutableStateFlow(false)
    @JvmField
    val errorFlow = errorSource.asStateFlow()

    val clickSource = MutableStateFlow(false)
    @JvmField
    val clickFlow = clickSource.asStateFlow()

    val checkSource = MutableStateFlow(false)
    @JvmField
    val checkFlow = checkSource.asStateFlow()

    // true only while all six flags are set
    @JvmField
    val combinedState = combineTransform<Boolean, Any?>(
        loadingSource, progressSource, dialogSource, errorSource, clickSource, checkSource,
        transform = FlowCombineCoroutine(0)
    ).asLiveData()

    val connectionState = appRepository.orderRepository.loginMessages

    init {
        // Starts watching loginCodeFlow for the view model's lifetime, so an unsupported code is
        // reset to 11.
        viewModelScope.launch(block = LoginCodeCoroutine(this, 1))
    }

    fun setLoading(loading: Boolean) {
        // Skips writing an equal value, so observers are not notified without a change; it must be
        // called on the main thread because it assigns value directly.
        if (loadingState.value != loading) {
            loadingState.value = loading
        }
    }

    // ---- the agreement rows (IntroAgreementFragment and its binding)

    /** The six flags by agreement, in [terms.AgreementType]'s order. */
    private fun flag(type: terms.AgreementType): MutableStateFlow<Boolean> = when (type) {
        terms.AgreementType.SERVICE -> loadingSource
        terms.AgreementType.INFORMATION -> progressSource
        terms.AgreementType.POINTS -> clickSource
        terms.AgreementType.CARDS -> errorSource
        terms.AgreementType.LOCATION -> dialogSource
        terms.AgreementType.AGE -> checkSource
    }

    /*
     * The agreements as IntroAgreementBinding2 sets them (its rows in order:
     * service, privacy statement, location, charge point, change point, age), the same flags.
     */
    @JvmField val serviceAgree = loadingSource
    @JvmField val privateAgree = progressSource
    @JvmField val locationAgree = dialogSource
    @JvmField val rechargeAgree = errorSource
    @JvmField val changesAgree = clickSource
    @JvmField val extraAgree = checkSource

    /** Whether the member agreed to [type]. */
    fun agreement(type: terms.AgreementType): kotlinx.coroutines.flow.StateFlow<Boolean> = flag(type)

    /**
     * Agreements to toggle in turn ([terms]), which IntroAgreementFragment.collectState collects; the
     * decompiled IntroAgreementBinding2 sets the flags itself, so nothing in the build emits here.
     */
    val selectedAgreement = kotlinx.coroutines.flow.MutableSharedFlow<terms.AgreementType>(extraBufferCapacity = 8)

    /** The member agrees to [type], or withdraws the agreement given; answers the new state. */
    fun terms(type: terms.AgreementType): Boolean {
        val agreement = flag(type)
        agreement.value = !agreement.value
        return agreement.value
    }

    /**
     * The step goes on once every agreement is given: the agreements go to the repository, which
     * signs the phone just authenticated up with them (IntroAgreementActionCoroutine mode 0,
     * [app.remote.OrderRepository.saveAgreement]). Answers whether they were all given.
     */
    fun confirm(): Boolean {
        if (!terms.AgreementType.values().all { flag(it).value }) return false
        appRepository.orderRepository.agreements = terms.AgreementType.values().map { flag(it).value }
        return true
    }
}
