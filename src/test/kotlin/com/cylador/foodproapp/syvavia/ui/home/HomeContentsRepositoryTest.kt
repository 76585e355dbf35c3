package com.cylador.foodproapp.syvavia.ui.home

import com.cylador.foodproapp.syvavia.data.common.Position
import com.cylador.foodproapp.syvavia.ui.membership.withStandInApp
import home.model.HomeCustomType
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The home tab's contents as its view model asks for them (AppRepository.homeDataSource), from the
 * started app against the TLV stand-in: the header's greetings, the store sheet's title and cards,
 * and the cards a content type links to.
 */
@RunWith(RobolectricTestRunner::class)
class HomeContentsRepositoryTest {

    @Test
    fun theHeaderTheStoreSheetAndTheCardsItLinksTo() = withStandInApp { _, activity ->
        val home = activity.appRepository.homeDataSource
        val gangnam = Position(37.4979, 127.0276)

        val greetings = runBlocking { home.getRecommendMenus() }!!
        assertEquals(listOf("menu", "event"), greetings.map { it.action })
        assertEquals("101", greetings[0].actionId)

        // the sheet's title alone, then with its cards: each card's kind and the data after its action's prefix
        val titleOnly = runBlocking { home.getBottomContents(gangnam, false) }!!
        assertEquals("<<시바비아>>님을 위한 오늘의 추천", titleOnly.first)
        assertTrue(titleOnly.second.isEmpty())
        val cards = runBlocking { home.getBottomContents(gangnam, true) }!!.second
        assertEquals(listOf(HomeCustomType.Coupon, HomeCustomType.MyStore, HomeCustomType.Menu), cards.map { it.linkType })
        assertEquals(1001, JSONObject(cards[1].data).getInt("fcode"))
        assertEquals(101, JSONObject(cards[2].data).getInt("menu_item"))
        assertEquals("", cards[0].data)

        // the member's own store and simple order link to a card each; a coupon links nowhere
        val stores = runBlocking { home.getBottomContentItems(HomeCustomType.MyStore, gangnam) }!!
        assertEquals(listOf(1003), stores.map { JSONObject(it.data).getInt("fcode") })
        val simpleOrders = runBlocking { home.getBottomContentItems(HomeCustomType.SimpleOrder, gangnam) }!!
        assertEquals(listOf(1001), simpleOrders.map { JSONObject(it.data).getInt("nFCode") })
        assertNull(runBlocking { home.getBottomContentItems(HomeCustomType.Coupon, gangnam) })
    }
}
