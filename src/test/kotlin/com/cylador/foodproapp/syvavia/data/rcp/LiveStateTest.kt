/*
 * Checks the live order notice built by LiveState. The arguments are a first value, a name, a
 * state code and the number of drinks ahead. The tests check how progress falls in steps as that
 * number grows, the title and message for each state, and when the notice notifies.
 */
package com.cylador.foodproapp.syvavia.data.rcp

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The live order notice: progress, texts and whether it notifies, by state and drinks ahead in the queue. */
class LiveStateTest {
    @Test
    fun progressGrowsAsTheQueueAheadShrinks() {
        fun making(beverage: Int) = LiveState(1, "Latte", 20, beverage).progress
        // In state 20, 0 or 1 drinks ahead gives 90 and 2 to 5 gives 80, then it steps down to 10
        // at 61 or more.
        assertEquals(listOf(90, 90, 80, 80, 70, 70, 60, 50, 40, 30, 20, 10, 10),
            listOf(0, 1, 2, 5, 6, 10, 11, 21, 31, 41, 60, 61, Int.MAX_VALUE).map { making(it) })
        // State 30 is complete (100); states 10 and 50 show no progress.
        assertEquals(100, LiveState(1, "Latte", 30).progress)
        assertEquals(0, LiveState(1, "Latte", 10).progress)
        assertEquals(0, LiveState(1, "Latte", 50).progress)
    }

    @Test
    fun textsFollowTheStateAndTheQueue() {
        assertEquals("주문요청", LiveState(1, "", 10).getTitle())
        assertEquals("주문요청이 접수되었습니다.", LiveState(1, "", 10).message)
        assertEquals("메뉴준비중", LiveState(1, "", 20).getTitle())
        assertEquals("주문요청이 접수되었습니다.", LiveState(1, "", 20).message)
        assertEquals("고객님의 메뉴가 나올 차례입니다.", LiveState(1, "", 20, 0).message)
        assertEquals("고객님 앞 음료 1,234잔이 제조중입니다.", LiveState(1, "", 20, 1234).message)
        assertEquals("제조완료", LiveState(1, "", 30).getTitle())
        assertEquals("메뉴가 준비되었습니다. 픽업해주세요.", LiveState(1, "", 30).message)
        assertEquals("", LiveState(1, "", 40).getTitle())

        // A notice notifies in states 10 and 30 but not in 40, and never when the first value is
        // 0.
        assertTrue(LiveState(3, "", 10).notification)
        assertTrue(LiveState(3, "", 30).notification)
        assertFalse(LiveState(3, "", 40).notification)
        assertFalse(LiveState(0, "", 20).notification)
    }
}
