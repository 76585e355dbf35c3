/*
 * Opens the expired-points screen from the point page of a started app and waits for its list to
 * show three rows. It then checks each row's expiry time, point kind and amount, soonest expiry
 * first, and checks that the back button finishes the activity.
 */
package app.point

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.ui.membership.point.expired.PointExpiredActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The expired-points screen (PointExpiredActivity) against the TLV stand-in, opened after the app's start. */
@RunWith(RobolectricTestRunner::class)
class PointExpiredTest {
    @Test
    fun expiringPointsAreListedSoonestFirstAndBackCloses() = withApp { server, intro ->
        val activity = Robolectric.buildActivity(PointExpiredActivity::class.java, startedFromThePointPage(server, intro) { it.expiringLayout }).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycler)
        // Both counts are awaited because row() reads laid-out child views, which can lag behind
        // the adapter's item count.
        waitUntil { list.adapter!!.itemCount == 3 && list.childCount == 3 }
        // Reads a row's first three children as TextViews.
        fun row(index: Int) = (0..2).map { ((list.getChildAt(index) as android.view.ViewGroup).getChildAt(it) as TextView).text.toString() }
        // The expiry order here is 2026.12.15, then 2026.12.31, then 2027.01.31, and amounts carry
        // thousands separators.
        assertEquals(listOf("2026.12.15 23:59", "마루포인트", "300"), row(0))
        assertEquals(listOf("2026.12.31 23:59", "충전포인트", "1,500"), row(1))
        assertEquals(listOf("2027.01.31 23:59", "보너스충전포인트", "2,000"), row(2))

        activity.findViewById<android.view.View>(R.id.btn_back).performClick()
        assertTrue(activity.isFinishing)
    }
}
