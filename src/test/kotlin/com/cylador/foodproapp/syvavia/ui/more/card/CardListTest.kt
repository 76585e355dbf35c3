package com.cylador.foodproapp.syvavia.ui.more.card

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.data.payment.CreditCard
import com.cylador.foodproapp.syvavia.db.AppDatabase
import com.cylador.foodproapp.syvavia.ui.intro.IntroActivity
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

    /** The card screen's view model, from the app's start: a registered card is listed, renamed and deleted. */
    @Test
    fun registeredCardIsListedRenamedAndDeleted() {
        val intro = Robolectric.buildActivity(IntroActivity::class.java).setup().get()
        TlvStandInServer().use { server ->
            val orderRepository = intro.appRepository.orderRepository
            orderRepository.start(server.start(0), intro.getString(R.string.tlv_host))
            try {
                waitFor { orderRepository.isFullyReady() }
                val viewModel = ViewModelProvider(intro)[CardViewModel::class.java]
                var cards: List<CreditCard> = emptyList()
                viewModel.cards.observeForever { cards = it }
                viewModel.selectedCardView.observeForever { }

                // the card that registration saves (the back end's bill key 7)
                runIn(viewModel) { viewModel.creditCardRepository.addCard(CreditCard(7, "9410123456781234", "12", "29", "신한", "개인카드", 1)) }
                waitFor { cards.size == 1 }
                val card = cards[0]
                assertEquals(7, card.billkey)
                assertEquals("9410-1234-****-1234", card.formatEncryptedNumber)
                assertEquals("개인카드", card.title)

                // a new name goes to the back end
                runIn(viewModel) { viewModel.updateCardId(7, "생활비") }
                waitFor { server.billKeys[7] == "생활비" }

                // a card the back end does not know keeps its name
                var renamed = true
                runIn(viewModel) { renamed = viewModel.creditCardRepository.renameCard(99, "없는카드") }
                assertFalse(renamed)

                // deleting removes it from the back end and from the list
                runIn(viewModel) { viewModel.deleteCard(card) }
                waitFor { cards.isEmpty() }
                assertFalse(server.billKeys.containsKey(7))
            } finally {
                orderRepository.stop()
            }
        }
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
