package com.cylador.foodproapp.syvavia.ui.more.card

import com.cylador.foodproapp.syvavia.ui.membership.startIntro

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.data.payment.CreditCard
import com.cylador.foodproapp.syvavia.db.AppDatabase
import com.cylador.foodproapp.syvavia.ui.intro.IntroActivity
import com.cylador.foodproapp.syvavia.ui.membership.idleUntil
import com.cylador.foodproapp.syvavia.ui.more.open
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.tlv.TlvStandInServer

@RunWith(RobolectricTestRunner::class)
class CardListTest {
    @After
    fun closeDatabase() {
        AppDatabase.instance?.close()
        AppDatabase.instance = null
    }

    /**
     * The card screen (CardActivity) as the more tab opens it: the empty list's "register a card" opens the
     * member's NICE bill key page, whose card is named and listed; the list's last row opens the registration,
     * whose card (its number encoded) is listed on return; a row's card is renamed, an empty name not
     * sent; a row's delete icon deletes its card.
     */
    @Test
    fun cardScreenListsRegisteredCards() = com.cylador.foodproapp.syvavia.ui.more.withMoreTab { server, more ->
        val screen = Robolectric.buildActivity(CardActivity::class.java, more.open("MyBanaCard")).setup().get()
        val binding = androidx.databinding.DataBindingUtil.getBinding<app.databinding.CardSelectBinding>(
            screen.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0))!!
        idleUntil { binding.emptyLayout.visibility == android.view.View.VISIBLE }
        assertEquals(screen.getString(R.string.word_card_manager), binding.emptyText.text.toString())

        // the empty list's "register a card" opens the NICE bill key page of the member, whose card
        // (registered there, as the page does it) is named and listed
        binding.deleteText.performClick()
        val opened = shadowOf(screen).nextStartedActivityForResult
        assertEquals("http://127.0.0.1:18680/nice/billkey?ano=5001", opened.intent.getStringExtra("URL"))
        val page = Robolectric.buildActivity(com.cylador.foodproapp.syvavia.ui.web.WebActivity::class.java, opened.intent).setup().get()
        val bridge = shadowOf(page.findViewById<android.webkit.WebView>(R.id.web)).getJavascriptInterface("android") as com.cylador.foodproapp.syvavia.ui.web.WebActivity.AndroidJavaBridge
        val key = server.registerBillKey(5001, "신한", "941012******1234")
        val before = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        bridge.niceBillkeyResult("""{"result":"SUCCESS","billkey_id":$key,"error_message":""}""")
        idleUntil { page.isFinishing }
        shadowOf(screen).receiveResult(opened.intent, shadowOf(page).resultCode, shadowOf(page).resultIntent)
        idleUntil { org.robolectric.shadows.ShadowDialog.getLatestDialog().let { it !== before && it?.isShowing == true } }
        val naming = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        naming.findViewById<android.widget.EditText>(R.id.edit_name).setText("개인카드")
        naming.findViewById<android.view.View>(R.id.btn_ok).performClick()
        idleUntil { server.billKeys[key] == "개인카드" }
        idleUntil { binding.cardList.visibility == android.view.View.VISIBLE && binding.cardList.childCount == 2 &&
            androidx.databinding.DataBindingUtil.getBinding<app.databinding.CardItemBinding2>(binding.cardList.getChildAt(0))!!.cardNumber.text.toString() == "개인카드" }

        // the last row adds a card on the registration screen: listed on return, its number masked
        androidx.databinding.DataBindingUtil.getBinding<app.databinding.MoreCardBinding>(binding.cardList.getChildAt(1))!!.textButton.performClick()
        val add = shadowOf(screen).nextStartedActivityForResult
        val register = Robolectric.buildActivity(com.cylador.foodproapp.syvavia.ui.more.card.register.CardRegisterActivity::class.java, add.intent).setup().get()
        val form = register.binding as app.databinding.CardRegisterBinding
        form.mNickNameEdit.setText("출장")
        form.mCardNumberEdit.setText("9420123456785678")
        form.mExpiryEdit.setText("1229")
        form.submitButton.performClick()
        idleUntil { register.isFinishing }
        shadowOf(screen).receiveResult(add.intent, shadowOf(register).resultCode, shadowOf(register).resultIntent)
        idleUntil { binding.cardList.childCount == 3 }
        val rows = (0..1).map { androidx.databinding.DataBindingUtil.getBinding<app.databinding.CardItemBinding2>(binding.cardList.getChildAt(it))!! }
        assertEquals(listOf("9420-1234-****-5678", "9410-12**-****-1234"), rows.map { it.nickNameText.text.toString() }.sortedDescending())
        val row = rows.first { it.cardNumber.text.toString() == "개인카드" }

        // the row's name key (so labelled) asks for a new name, prefilled with its own, and sends it to the back end
        assertEquals(screen.getString(R.string.word_card_nick_name), (row.cardContainer.getChildAt(0) as android.widget.TextView).text.toString())
        row.cardContainer.performClick()
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        val name = dialog.findViewById<android.widget.EditText>(R.id.edit_name)
        assertEquals("개인카드", name.text.toString())
        // an empty name is not sent
        val renaming = screen.nicknameJob
        name.setText("")
        dialog.findViewById<android.view.View>(R.id.btn_ok).performClick()
        idle()
        assertTrue(screen.nicknameJob === renaming)
        row.cardContainer.performClick()
        val again = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        again.findViewById<android.widget.EditText>(R.id.edit_name).setText("생활비")
        again.findViewById<android.view.View>(R.id.btn_ok).performClick()
        fun named(name: String) = (0 until binding.cardList.childCount - 1).map { androidx.databinding.DataBindingUtil.getBinding<app.databinding.CardItemBinding2>(binding.cardList.getChildAt(it))!! }
            .firstOrNull { it.cardNumber.text.toString() == name }
        idleUntil { server.billKeys[key] == "생활비" && named("생활비") != null }

        // the row's delete icon (so labelled) deletes the card with the back end and from the list
        assertEquals(screen.getString(R.string.word_delete), named("생활비")!!.checkIcon.contentDescription)
        named("생활비")!!.checkIcon.performClick()
        idleUntil { !server.billKeys.containsKey(key) && binding.cardList.childCount == 2 }
    }

    /**
     * A member signed out (the main screen's logout) and the next one signed in from the app's start: the
     * card screen lists none of the cards of the member before, even while the back end can't answer its own.
     */
    @Test
    fun theNextMemberSeesNoCardOfTheOneSignedOut() = com.cylador.foodproapp.syvavia.ui.more.withMoreTab { server, more ->
        val key = server.registerBillKey(5001, "신한", "941012******1234")
        val cards = Robolectric.buildActivity(CardActivity::class.java, more.open("MyBanaCard")).setup()
        idleUntil { cards.get().getViewModel().cards.value?.map { it.billkey } == listOf(key) }
        cards.pause().stop().destroy()
        // the screen's list stops following the cards once it has been closed a while
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(6))
        val main = more.requireActivity() as com.cylador.foodproapp.syvavia.ui.main.MainActivity
        main.handleIntent(android.content.Intent().putExtra("ActionKey_NAME", "Logout"))
        idleUntil { main.isFinishing }

        // the stand-in's second phone signs in; its cards' first request fails
        server.failing["bana_bill_key_card_select"] = 1
        lc.SettingPreference.putValue(main, "SettingKey_IS_CERTIFICATION", true)
        main.viewModel.appRepository.orderRepository.updatePhoneNumber("01098765432")
        val again = startIntro(shadowOf(main).nextStartedActivity).setup().get()
        idleUntil { again.isFinishing }
        assertEquals(5002, main.viewModel.appRepository.orderRepository.loginFlow.value.ano)
        val next = Robolectric.buildActivity(CardActivity::class.java, android.content.Intent(again, CardActivity::class.java)).setup()
        idleUntil { server.failing["bana_bill_key_card_select"] == 0 && next.get().getViewModel().cards.value != null }
        assertEquals(emptyList<Int>(), next.get().getViewModel().cards.value!!.map { it.billkey })
        next.pause().stop().destroy()
    }

    /** The card screen as an order opens it (SELECTABLE): its rows can be picked (the mode reaches them through CoroutineTask case 23), the picked card is handed back. */
    @Test
    fun cardPickedForAnOrderIsHandedBack() {
        val intro = startIntro().setup().get()
        TlvStandInServer().use { server ->
            val orderRepository = intro.appRepository.orderRepository
            orderRepository.start(server.start(0), intro.getString(R.string.tlv_host))
            try {
                waitFor { orderRepository.isFullyReady() }
                val intent = android.content.Intent(intro, CardActivity::class.java).putExtra(CreditCard.KEY_SELECTABLE, true)
                val screen = Robolectric.buildActivity(CardActivity::class.java, intent).setup().get()
                val binding = androidx.databinding.DataBindingUtil.getBinding<app.databinding.CardSelectBinding>(
                    screen.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0))!!
                val card = CreditCard(7, "9410123456781234", "12", "29", "신한", "개인카드", 1)
                runIn(screen.getViewModel()) { screen.getViewModel().creditCardRepository.addCard(card) }
                waitFor { binding.cardList.childCount == 2 }
                assertEquals(intro.getString(R.string.word_card_choice), binding.emptyText.text.toString())

                androidx.databinding.DataBindingUtil.getBinding<app.databinding.CardItemBinding2>(binding.cardList.getChildAt(0))!!.rootLayout.performClick()
                waitFor { binding.actionText.isEnabled }
                binding.actionText.performClick()
                assertTrue(screen.isFinishing)
                assertEquals(android.app.Activity.RESULT_OK, shadowOf(screen).resultCode)
                assertEquals(7, shadowOf(screen).resultIntent.getParcelableExtra<CreditCard>(CreditCard.KEY)!!.billkey)
            } finally {
                orderRepository.stop()
            }
        }
    }

    /** The receipt email of card payments: switched on, typed and confirmed, it is kept for the member; switched off, it is cleared. */
    @Test
    fun receiptEmailIsSwitchedOnSavedAndCleared() {
        val intro = startIntro().setup().get()
        TlvStandInServer().use { server ->
            val orderRepository = intro.appRepository.orderRepository
            orderRepository.start(server.start(0), intro.getString(R.string.tlv_host))
            try {
                waitFor { orderRepository.isFullyReady() }
                val member = com.cylador.foodproapp.syvavia.data.common.Login(1, 5001)
                orderRepository.loginFlow.value = member
                val screen = Robolectric.buildActivity(CardActivity::class.java).setup().get()
                val binding = androidx.databinding.DataBindingUtil.getBinding<app.databinding.CardSelectBinding>(
                    screen.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0))!!
                val model = screen.getViewModel()
                fun saved() = kotlinx.coroutines.runBlocking { model.repository.fetchEmail(member) }

                // the saved address (none) has loaded into the field first: landing later it would replace the typed one
                waitFor { model.displayText.value == "" }
                // switched off, the address can't be confirmed
                binding.searchInput.setText("me@example.com")
                binding.titleText.performClick()
                idle()
                assertEquals("", saved())

                binding.checkedCard.performClick()
                waitFor { model.isEnabled.value == true && binding.searchInput.isEnabled }
                binding.titleText.performClick()
                waitFor { saved() == "me@example.com" }

                binding.checkedCard.performClick()
                waitFor { model.isEnabled.value == false && saved() == "" && model.inputText.value == "" && !binding.searchInput.isEnabled }
            } finally {
                orderRepository.stop()
            }
        }
    }

    /**
     * The receipt email switched on and kept: the card screen opened again from the more tab shows its switch on.
     * Its close key, apart from its title, closes it.
     */
    @Test
    fun keptReceiptEmailShowsItsSwitchOnWhenTheScreenOpensAgain() = com.cylador.foodproapp.syvavia.ui.more.withMoreTab { _, more ->
        fun screen() = Robolectric.buildActivity(CardActivity::class.java, more.open("MyBanaCard")).setup().get().let {
            it to androidx.databinding.DataBindingUtil.getBinding<app.databinding.CardSelectBinding>(
                it.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0))!!
        }
        val (first, binding) = screen()
        val model = first.getViewModel()
        idleUntil { model.displayText.value == "" }
        binding.checkedCard.performClick()
        idleUntil { binding.searchInput.isEnabled }
        binding.searchInput.setText("me@example.com")
        binding.titleText.performClick()
        idleUntil { kotlinx.coroutines.runBlocking { model.repository.fetchEmail(model.loginStore.login.value) } == "me@example.com" }
        first.finish()

        val (_, again) = screen()
        idleUntil { again.searchInput.text.toString() == "me@example.com" && again.checkedCard.isChecked && again.searchInput.isEnabled }

        // the bar's title and its close key stand apart; the close key, tapped where it shows, closes the screen
        val (last, bar) = screen()
        com.cylador.foodproapp.syvavia.ui.membership.laidOutAsShown(bar.root)
        fun place(view: android.view.View) = IntArray(2).also { view.getLocationInWindow(it) }
            .let { android.graphics.Rect(it[0], it[1], it[0] + view.width, it[1] + view.height) }
        assertFalse(android.graphics.Rect.intersects(place(bar.emptyText), place(bar.closeButton)))
        com.cylador.foodproapp.syvavia.ui.membership.tapWhereShown(bar.closeButton)
        assertTrue(last.isFinishing)
    }

    /** Runs [block] as the screen does, in the view model's scope, and waits for it to end. */
    private fun runIn(viewModel: CardViewModel, block: suspend () -> Unit) {
        val job = viewModel.viewModelScope.launch { block() }
        waitFor { job.isCompleted }
    }

    private fun waitFor(condition: () -> Boolean) {
        val until = System.currentTimeMillis() + 10000
        while (!condition() && System.currentTimeMillis() < until) {
            idle()
            Thread.sleep(20)
        }
        assertTrue(condition())
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
}
