package app.point

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.ui.membership.point.about.PointAboutFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The points' explanation dialog (PointAboutFragment), shown over a screen of the app after its start. */
@RunWith(RobolectricTestRunner::class)
class PointAboutTest {
    private fun texts(view: View): List<String> =
        if (view is TextView) listOf(view.text.toString())
        else if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) } else emptyList()

    @Test
    fun pointAndCashbackExplanationsAndClose() = withApp { _, intro ->
        val activity = intro
        for ((type, lines) in listOf(0 to R.array.about_point, 5 to R.array.about_cashback)) {
            val dialog = PointAboutFragment().apply { arguments = bundleOf("TYPE" to type) }
            dialog.show(activity.supportFragmentManager, "POINT_ABOUT_DIALOG_FRAGMENT")
            val list = { (dialog.requireView() as ViewGroup).getChildAt(1) as RecyclerView }
            val expected = activity.resources.getStringArray(lines).toList()
            waitUntil { list().childCount == expected.size }
            assertEquals(expected, (0 until list().childCount).flatMap { texts(list().getChildAt(it)) })

            dialog.requireView().findViewById<View>(R.id.btn_close).performClick()
            waitUntil { !dialog.isAdded }
        }
    }
}
