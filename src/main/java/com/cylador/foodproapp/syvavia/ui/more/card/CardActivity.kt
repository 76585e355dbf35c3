package com.cylador.foodproapp.syvavia.ui.more.card

import android.content.Intent
import android.os.Bundle
import android.util.Patterns
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import base.BaseActivity
import app.bridge.AppUtils
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.databinding.ActivityCardBinding
import com.cylador.foodproapp.syvavia.ui.more.card.register.CardRegisterActivity
import com.cylador.foodproapp.syvavia.ui.web.WebActivity
import com.lantevik.utils.LLog
import dagger.hilt.android.AndroidEntryPoint
import app.dialog.DialogHelper
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import navigation.NavigationMode

/**
 * 支払いカード選択
 */
@AndroidEntryPoint
class CardActivity: BaseActivity(), CardEntryPoint {

    private val cardViewModel: CardViewModel by viewModels()
    lateinit var binding: ActivityCardBinding
    @JvmField val adapter = CreditCardAdapter(this)
    /** The card list's adapter under ActivityResumeCollector case 6's name. */
    @JvmField val cardAdapter = adapter
    private var emailJob: Job? = null

    // The member injection its Hilt base registers (ActivityInjector kind 28)
    init {
        addOnContextAvailableListener(b8.ActivityInjector(this, 28))
    }

    private val webLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        callbacks.CallbackDispatcher(19, this) as androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult>
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCardBinding.inflate(layoutInflater, null, false).apply {
            lifecycleOwner = this@CardActivity
            viewModel = cardViewModel
            activity = this@CardActivity
        }
        setContentView(binding.root)
        binding.apply {
            cardList.adapter = adapter
            searchInput.setOnEditorActionListener { _, _, _ ->
                submitEmail()
                true
            }
        }
        // Only triggers the load; the list itself arrives through cards, observed below.
        lifecycleScope.launch { cardViewModel.creditCardRepository.fetchCards() }
        cardViewModel.cards.observe(this) { adapter.submitList(it) }
        // Rows can be picked only when the screen picks a card for an order (SELECTABLE): the flag
        // goes to the adapter (CoroutineTask case 23, ActivityResumeCollector case 6).
        lifecycleScope.launch(block = app.coroutine2.CoroutineTask(23, this))
        // A selection change leaves the list unchanged: the adapter takes the selected card and
        // redraws every row.
        cardViewModel.selectedCardView.observe(this) { CardListObserver(this, 1).invoke(it) }
    }

    /**
     * マイカードを追加する場合は Nice payment サイト へ遷移
     */
    fun openBillkeyRegistration() {
        val login = cardViewModel.appCode.value
        val mode = NavigationMode.Normal
        val title = getString(R.string.word_card_register)
        // The URL template takes the logged-in user's ano as its argument.
        val url = getString(R.string.nice_billkey_url, login.ano)
        Intent(this, WebActivity::class.java).apply {
            putExtra("KIND", mode.name)
            putExtra("TITLE", title)
            putExtra("URL", url)
        }.also(webLauncher::launch)
    }

    /**
     * カード用メールアドレスを保存
     */
    fun submitEmail() {
        try {
            AppUtils.hideKeyboard(this@CardActivity, binding.searchInput.windowToken)
            val emailValue = cardViewModel.emailState.value ?: ""
            if (emailValue.isEmpty()) {
                DialogHelper.showMessage(0, this, "이메일 주소를 입력해 주세요")
                return
            }
            if (!Patterns.EMAIL_ADDRESS.matcher(emailValue).matches()) {
                DialogHelper.showMessage(0, this, getString(R.string.message_input_valid_card_email))
                return
            }
            // Input equal to the stored card email is not sent again.
            if (emailValue == cardViewModel.validEmail.value) {
                return
            }
            // Only the latest submission runs; a save still in flight is cancelled first.
            emailJob?.cancel(null)
            emailJob = lifecycleScope.launch {
                cardViewModel.setEmail(emailValue)
            }
        } catch (e: Throwable) {
            // Any failure, including hiding the keyboard, is only logged and no dialog is shown.
            LLog.e(e)
        }
    }

    // The members that the card screen's bindings (CardSelectBinding, CardItemBinding2,
    // MoreCardBinding) call under these names

    /** The running delete of a card row (CardItemBinding2). */
    @JvmField var cardJob: Job? = null

    /** The running rename of a card row (ActionHandler case 15). */
    @JvmField var nicknameJob: Job? = null

    fun getViewModel(): CardViewModel = cardViewModel

    /** The empty list's "register a card": the NICE billkey page ([openBillkeyRegistration]). */
    fun openCardHistory() = openBillkeyRegistration()

    /** The email's confirm key: saves it ([submitEmail]). */
    fun confirmSelection() = submitEmail()

    /** The email field's done key (SearchEditorActionListener kind 2): saves it ([submitEmail]). */
    fun onInputDone() = submitEmail()

    private val registerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        lifecycleScope.launch { cardViewModel.creditCardRepository.fetchCards() }
    }

    /**
     * The list's last row, "add a card": opens the card registration screen (CardRegisterActivity,
     * which nothing else starts); the list is fetched again on return.
     */
    fun onCardButtonClick() {
        registerLauncher.launch(Intent(this, CardRegisterActivity::class.java))
    }

    companion object {
        /** Read by the cards' message answer (ValueMapper's default kind) before it acts. */
        const val DEFAULT_INT = 0

        /** Read by the rename handler (ActionHandler case 15) before it acts. */
        const val DEFAULT_INDEX = 0

        /** Read by the NICE bill key page's answer (CallbackDispatcher case 19) before it acts. */
        const val REQUEST_CODE = 0

        /** Read by the email field's done key (SearchEditorActionListener kind 2) before it acts. */
        const val DEFAULT_VALUE = 0

        /** The card screen with the card [id] ("ID") picked, picking a card for an order when [selectable]. */
        @JvmStatic
        fun intent(context: android.content.Context, id: String, selectable: Boolean): Intent =
            Intent(context, CardActivity::class.java).putExtra("ID", id).putExtra("SELECTABLE", selectable)
    }
}
