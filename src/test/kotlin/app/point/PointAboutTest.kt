/*
 * Opens the point page and, for each of its two about buttons, checks that the dialog fragment
 * tagged POINT_ABOUT_DIALOG_FRAGMENT lists exactly the lines of the matching string array, then
 * closes it before the next button.
 */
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
    /**
     * Collects the text of every TextView depth-first, so a row's texts come in layout order.
     */
    private fun texts(view: View): List<String> =
        if (view is TextView) listOf(view.text.toString())
        else if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) } else emptyList()

    @Test
    fun pointAndCashbackExplanationsAndClose() = withApp { server, intro ->
        // the point page's about buttons: all points (type 0) and the bonus points' cashback (type 5)
        val page = openThePointPage(server, intro)
        val binding = page.binding as app.databinding.PointFragmentBindingImpl
        for ((button, lines) in listOf(binding.aboutAllPointButton to R.array.about_point, binding.aboutBonusButton to R.array.about_cashback)) {
            button.performClick()
            // The fragment's view exists only after the transaction runs, so the loop waits for
            // it.
            waitUntil { page.childFragmentManager.findFragmentByTag("POINT_ABOUT_DIALOG_FRAGMENT")?.view != null }
            val dialog = page.childFragmentManager.findFragmentByTag("POINT_ABOUT_DIALOG_FRAGMENT") as PointAboutFragment
            val activity = page.requireActivity()
            // The list is the second child of the dialog's root and is looked up again on each
            // read.
            val list = { (dialog.requireView() as ViewGroup).getChildAt(1) as RecyclerView }
            val expected = activity.resources.getStringArray(lines).toList()
            // Waits until one row is laid out per array line.
            waitUntil { list().childCount == expected.size }
            assertEquals(expected, (0 until list().childCount).flatMap { texts(list().getChildAt(it)) })

            dialog.requireView().findViewById<View>(R.id.btn_close).performClick()
            // Waits for removal so the next button's dialog is found under the same tag.
            waitUntil { !dialog.isAdded }
        }
    }
}
