package com.cylador.foodproapp.syvavia.ui.membership

import androidx.recyclerview.widget.RecyclerView
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.ui.membership.stamp.history.StampHistoryFragment
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StampHistoryFragmentTest {

    @Test
    fun withoutAnAnswerTheHistoryStaysEmpty() = withStandInApp { server, activity ->
        server.stampLogs.clear()
        val dialog = StampHistoryFragment()
        dialog.show(activity.supportFragmentManager, "STAMP_HISTORY")
        val list = { dialog.requireDialog().findViewById<RecyclerView>(R.id.recycler) }
        // the header and the empty-history footer only
        idleUntil { activity.appRepository.lastUpdated > 0 && list().adapter!!.itemCount == 2 }
        assertFalse(dialog.isRemoving)
    }
}
