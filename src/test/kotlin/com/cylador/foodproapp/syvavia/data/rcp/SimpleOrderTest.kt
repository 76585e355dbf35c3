/*
 * Checks SimpleOrder, the quick re-order card, under Robolectric for its Parcel. The item ids,
 * their ice flags and their option ids are comma lists read by position. image() and thumbnail()
 * pick the ice or hot picture by the flag at the index of firstId, falling back when a picture is
 * empty. The companion converts place codes to and from PickupType.
 */
package com.cylador.foodproapp.syvavia.data.rcp

import android.os.Parcel
import common.PickupType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The quick re-order card: what it shows, and that it survives being passed between screens. */
@RunWith(RobolectricTestRunner::class)
class SimpleOrderTest {
    /**
     * The defaults make item 5 hot (flag 0) and item 9 iced (flag 1).
     */
    private fun order(joinItemId: String = "5,9", joinItemOptionId: String = "", joinItemIce: String = "0,1", firstId: String = "9",
                      iceImage: String = "ice.png", hotImage: String = "hot.png", iceThumbnail: String = "", hotThumbnail: String = "",
                      changeTumbler: Boolean = false) =
        SimpleOrder(55, 7, joinItemId, joinItemOptionId, joinItemIce, 1, "Latte", firstId, iceImage, hotImage,
            iceThumbnail, hotThumbnail, "", changeTumbler)

    @Test
    fun parcelRoundTripKeepsEveryField() {
        // Every field gets a value that differs from its default, so the round trip would show any
        // field that is lost.
        val sent = SimpleOrder(55, 7, "5,9", "1;2,3", "0,1", 3, "Latte", "9", "i.png", "h.png", "it.png", "ht.png", "4,6",
            changeTumbler = true, alertTumbler = false, storeName = "Gangnam", joinItemNames = "Latte,Mocha",
            itemTitle = "Latte", itemSubTitle = "+1")
        val parcel = Parcel.obtain()
        try {
            sent.writeToParcel(parcel, 0)
            // The read has to start from the beginning of what was written.
            parcel.setDataPosition(0)
            val received = SimpleOrder.CREATOR.createFromParcel(parcel)
            assertEquals(sent, received)
            assertEquals("Gangnam", received.storeName)
            assertEquals("+1", received.itemSubTitle)
            assertTrue(received.changeTumbler)
            assertFalse(received.alertTumbler)
            // Nothing is left unread, so the reader takes exactly what the writer put in.
            assertEquals(0, parcel.dataAvail())
        } finally {
            parcel.recycle()
        }
    }

    @Test
    fun imageFollowsTheIceFlagOfTheFirstItem() {
        // Id 9 is second in "5,9", and the second flag is 1, so the ice image is chosen.
        assertEquals("ice.png", order(firstId = "9").image())
        assertEquals("hot.png", order(firstId = "5").image())
        // An id missing from the list falls back to hot.
        assertEquals("hot.png", order(firstId = "4").image())
        // An empty chosen image falls back to the other one.
        assertEquals("hot.png", order(firstId = "9", iceImage = "").image())
        assertEquals("ice.png", order(firstId = "5", hotImage = "").image())
        // An empty thumbnail falls back to the chosen image.
        assertEquals("ice.png", order(firstId = "9").thumbnail())
        assertEquals("it.png", order(firstId = "9", iceThumbnail = "it.png").thumbnail())
        assertEquals("ht.png", order(firstId = "9", iceImage = "", hotThumbnail = "ht.png").thumbnail())
        // With no picture at all the thumbnail is empty.
        assertEquals("", order(firstId = "5", iceImage = "", hotImage = "").thumbnail())
    }

    @Test
    fun countTumblerAndPlaceCodes() {
        // In "12,0,x,7" only 12 and 7 count: 0 and the non-number are left out.
        assertEquals(2, order(joinItemId = "12,0,x,7").count)
        // Option id 199 makes a tumbler order, and so does changeTumbler; 19 does not.
        assertTrue(order(joinItemOptionId = "3,199").tumbler)
        assertTrue(order(changeTumbler = true).tumbler)
        assertFalse(order(joinItemOptionId = "3,19").tumbler)
        // Codes 1 and 3 mean takeout and 0 and 2 mean store; type() gives back 1 and 0.
        assertEquals(PickupType.TakeOut, SimpleOrder.place(1))
        assertEquals(PickupType.TakeOut, SimpleOrder.place(3))
        assertEquals(PickupType.Store, SimpleOrder.place(0))
        assertEquals(PickupType.Store, SimpleOrder.place(2))
        assertEquals(1, SimpleOrder.type(PickupType.TakeOut))
        assertEquals(0, SimpleOrder.type(PickupType.Store))
    }
}
