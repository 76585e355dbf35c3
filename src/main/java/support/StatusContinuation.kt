package support

import android.app.Activity
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Keeps an edge-to-edge screen's content clear of the system bars (the AR screens draw their
 * scene under the status bar): the view is padded by the status bar's height, and by the
 * navigation bar's too when [includeNavigationBar] is set. The class is not in the decompile; the AR
 * screens call it on their root view after setContentView.
 */
object StatusContinuation {

    @JvmStatic
    fun applyInsets(activity: Activity, view: View, includeNavigationBar: Boolean) {
        val start = intArrayOf(view.paddingLeft, view.paddingTop, view.paddingRight, view.paddingBottom)
        ViewCompat.setOnApplyWindowInsetsListener(view) { padded, insets ->
            val status = insets.getInsets(WindowInsetsCompat.Type.statusBars())
            val navigation = if (includeNavigationBar) insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom else 0
            padded.setPadding(start[0], start[1] + status.top, start[2], start[3] + navigation)
            insets
        }
        ViewCompat.requestApplyInsets(view)
    }

    /** The same, under the name the fortune cookie screen calls. */
    @JvmStatic
    fun fitStatusBarInset(activity: Activity, view: View, includeNavigationBar: Boolean) =
        applyInsets(activity, view, includeNavigationBar)

    /** The same, under the name the AR dessert screen calls. */
    @JvmStatic
    fun setupEdgeToEdge(activity: Activity, view: View, includeNavigationBar: Boolean) =
        applyInsets(activity, view, includeNavigationBar)
}
