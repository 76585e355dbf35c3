package com.cylador.foodproapp.syvavia.ui.membership.point.refund.withdraw

import account.AccountResult
import account.BankSelection
import account.WithdrawPayment
import kotlin.collections.randomOrNull
import android.content.Context
import android.os.SystemClock
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import app.address.AppRepository
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.data.nice.NiceIdentification
import com.cylador.foodproapp.syvavia.data.payment.WithdrawInfo
import com.lantevik.utils.LLog
import kotlinx.coroutines.Job
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import state.StateFlows
import util.TimerConfig
import app.dispatch.CallbackDispatcher

/**
 * 환급 애플리케이션 전용 ViewModel
 */
class WithdrawViewModel(
    private val appRepository: AppRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    /** The running load of the banks and refund state (app/dispatch/CallbackDispatcher's default cancels it for a newer key). */
    @JvmField var pendingJob: Job? = null

    private val trigger = StateFlows.create()

    private val _bankList = MutableLiveData<List<BankSelection>>(emptyList())
    val bankList: MutableLiveData<List<BankSelection>> = _bankList

    /** The back end under the name ResumableTask case 12 reads. */
    val repository: AppRepository get() = appRepository
    /** [bankList] under the name case 12 writes. */
    val banks: MutableLiveData<List<BankSelection>> get() = bankList
    /** The load's trigger under the name case 12 sets to retry: a new time loads the refund state and banks again. */
    val refreshTime: MutableStateFlow<Long> get() = trigger

    private val _liveData = MediatorLiveData<Int>()
    val liveData: MediatorLiveData<Int> = _liveData

    val selectedBank = MutableStateFlow(BankSelection(0, ""))
    val selectedBankState = selectedBank.asStateFlow()

    val accountNumber = MutableStateFlow("")
    val accountNumberState = accountNumber.asStateFlow()

    val accountOwner = MutableStateFlow("")
    val accountOwnerState = accountOwner.asStateFlow()

    val identification = MutableStateFlow(NiceIdentification())
    val identificationState = identification.asStateFlow()

    /**
     * Emits 0 only when an owner name is entered and identification has a non-empty dupInfo;
     * otherwise it emits the string resource of the first missing item.
     */
    val validation: LiveData<Int> = combine(accountOwner, identification) { nameValid, niceIdentification ->
        if (nameValid.isEmpty()) {
            return@combine R.string.message_input_account_owner
        }

        if (niceIdentification.dupInfo.isEmpty()) {
            return@combine R.string.message_input_name_verification
        }

        return@combine 0
    }.asLiveData()

    val isValid: LiveData<Boolean> = combine(selectedBank, accountNumber, accountOwner) { param0, param1, param2 ->
        val selection = param0.id
        param1.isNotEmpty() && selection > 0 && param2.isNotEmpty()
    }.asLiveData()

    /** The member's point account, asked again once a refund is paid out (WithdrawFragmentCallback case 1). */
    @JvmField val pointState: app.address.MemberAccount = appRepository.account

    val loading = MutableStateFlow(false)
    val loadingState = loading.asStateFlow()

    private val message = MutableLiveData("")

    // 고유한 계좌정보
    private val tableList = HashMap<String, AccountResult>()

    val isConfirm = MutableStateFlow(true)
    val isConfirmState = isConfirm.asStateFlow()

    // 검색된 최종 결과시간
    @Volatile
    private var lastSentTime = 0L

    init {
        val selectedType = MutableStateFlow(savedStateHandle.get<Int>("TYPE") ?: 0)
        // trigger only makes combine emit again; its value is ignored and the saved TYPE, 0 when
        // absent, is re-sent.
        liveData.addSource(combine(selectedType, trigger) { type, _ -> type }.asLiveData()) {
            _liveData.value = it
            // the banks and the type's refund state (CallbackDispatcher's default: ResumableTask case 12)
            CallbackDispatcher(29, this).invoke(WithdrawLoadKey(SystemClock.uptimeMillis(), it))
        }
    }


    suspend fun validateAccount(context: Context): String {
        loading.update { true }
        try {
            val bankId = selectedBank.value.id
            val accountNo = accountNumber.value
            // 현재 옵션 입력이 유효한지 체크
            if (bankId <= 0) {
                return context.getString(R.string.message_choice_bank)
            }
            if (accountNo.isEmpty()) {
                return context.getString(R.string.message_input_account_information)
            }
            // Cache key joins bank id and account number with an underscore, e.g. bank 4 and
            // account "1234" give "4_1234", so the same number at another bank is looked up
            // separately.
            val tableKey = "${bankId}_${accountNo}"
            // 현재 계좌 조회결과에 존재한다면 성공시 결과 반환
            if (tableList.containsKey(tableKey)) {
                val account = tableList[tableKey]
                // A cached entry answers without a server call only when its status is 1 and it is
                // verified; any other cached entry falls through to a fresh lookup.
                if (account?.status == 1 && account.verified) {
                    return if (accountOwner.value == account.owner) {
                        context.getString(R.string.message_equal_account_owner)
                    } else context.getString(R.string.message_different_account_owner)
                }
            }
            // 검색 자료가 너무 많다면 일정한 시간후에 검색 가능
            if (tableList.size > 20) {
                // 계좌 검색시간 간격 설정 점검
                if (!TimerConfig.isSearchTimer(lastSentTime)) {
                    val failMessage = context.getString(R.string.message_disable_confirm_account_owner)
                    isConfirm.update { false }
                    return failMessage
                }
            }
            // 모든 항목중 미유효한 자료 선택
            val invalidKeys = ArrayList(
                tableList.filterValues { !it.verified }.mapNotNull { it.key }
            )
            // 미유효한 계좌를 하나 제거
            if (invalidKeys.isNotEmpty()) {
                // At most one unverified entry is dropped per call, and only when at least one
                // exists, so the cache shrinks slowly.
                val randomKey = invalidKeys.randomOrNull()
                if (randomKey != null) {
                    tableList.remove(randomKey)
                }
            }
            // 현재 계좌정보가 서버에 등록된 은행 코드와 올바른지 확인
            val bankPair = appRepository.orderRepository.fetchItemByKey(bankId, accountNo)
            if (bankPair == null) {
                return context.getString(R.string.app_message_fail_connect_server)
            }
            // 항목중 첫번째가 은행코드 두번째가 예외사항
            val bankCode = bankPair.first as Number
            // 은행코드가 유효한지 체크 ( 0보다 크다면 해당 계좌정보를 API Server에 조회 요청 )
            if (bankCode.toInt() > 0) {
                var queryCount = 1
                // Up to 10 attempts, one second apart, until a result with status 1 arrives;
                // lastSentTime and the cache are only updated on that success.
                while (queryCount < 11) {
                    val queryResult = appRepository.orderRepository.fetchNamedItem(bankCode.toInt(), accountNo)
                    if (queryResult == null || queryResult.status != 1) {
                        withContext(Dispatchers.Default) {
                            delay(1000L)
                        }
                    } else {
                        lastSentTime = SystemClock.uptimeMillis()
                        tableList[tableKey] = queryResult
                        break
                    }
                    queryCount += 1
                }
            } else {
                // 고유한 계좌정보를 조회하던 서버 API 연결 오류시 임시로 검색 중단 오류메시지
                var errorMessage = bankPair.second as String
                if (errorMessage.isEmpty()) {
                    errorMessage = context.getString(R.string.message_stop_confirm_account_owner)
                }
                isConfirm.update { false }
                return errorMessage
            }
            // 현재 사용자가 선택한 계좌 번호에 대한 정보를 반환
            val accountInfo = tableList[tableKey]
            // Reaching here with no cached entry means all 10 attempts failed, so confirmation is
            // switched off.
            if (accountInfo == null) {
                val stopMessage = context.getString(R.string.message_stop_confirm_account_owner)
                isConfirm.update { false }
                return stopMessage
            } else {
                loading.update { false }
                isConfirm.update { true }
                return if (accountInfo.verified) {
                    // The selected bank and account number are read again because they may have
                    // changed while this function was suspended; a changed input reports a
                    // different owner rather than comparing names.
                    if (selectedBank.value.id == bankId && accountNumber.value == accountNo) {
                        if (accountOwner.value == accountInfo.owner) {
                            context.getString(R.string.message_equal_account_owner)
                        } else context.getString(R.string.message_different_account_owner)
                    } else context.getString(R.string.message_different_account_owner)
                } else context.getString(R.string.message_wrong_account_number)
            }
        } catch (e: Throwable) {
            LLog.e(e)
        } finally {
            loading.update { false }
        }
        // Reached only when an exception was caught above, since every path through the try block
        // returns.
        val stopMessage = context.getString(R.string.message_stop_confirm_account_owner)
        isConfirm.update { false }
        return stopMessage
    }


    // Verify_Identification
    suspend fun verifyIdentification(context: Context, identification: NiceIdentification) =
        withContext(Dispatchers.IO) {
            appRepository.orderRepository.checkIdentification(identification)
                ?: context.getString(R.string.app_message_fail_connect_server)
        }

    suspend fun submitWithdraw(
        payment: WithdrawPayment, info: WithdrawInfo, identification: NiceIdentification
    ): Any? {
        val consumer = appRepository.orderRepository.historyState.value
        // Identification is sent again only when dupInfo exists and the back end holds no DI of the
        // member yet; its result is not used before the withdraw call.
        if (identification.dupInfo.isNotEmpty() && consumer.isEmpty()) {
            appRepository.orderRepository.checkIdentification(identification)
        }
        return appRepository.orderRepository.withdraw(payment, info)
    }

    // Members the withdraw form's binding (app/databinding/WithdrawFragmentBinding2, another
    // decompile) reads under these names.

    /**
     * The refund state of the chosen point type (case 12 of ResumableTask loads it with the banks);
     * observing it (the form's binding does) starts [liveData], whose TYPE starts the load.
     */
    val withdrawInfo = MediatorLiveData<WithdrawInfo?>().apply { addSource(liveData) { } }

    /** Whether the points of [withdrawInfo] can be refunded: the form's submit is enabled then. */
    val withdrawAvailable: LiveData<Boolean> = withdrawInfo.map { it?.available == true }

    /** Whether the member's identification is done (a NICE answer with its DI). */
    val validationFlow: LiveData<Boolean> = identification.map { it.dupInfo.isNotEmpty() }.asLiveData()

    val selectedBankFlow get() = selectedBankState
    val accountNumberFlow get() = accountNumberState
    val accountOwnerFlow get() = accountOwnerState
    val confirmEnabledFlow get() = isConfirmState

    /** The owner checks done so far, by "bank_account". */
    val verifiedAccounts: Map<String, AccountResult> get() = tableList
}
