package util

import android.view.View
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment

/**
 * A tab's scrolling page set up inside the main screen (MoreFragment calls it; the function is not
 * in the decompile): its scrolls are passed on as nested scrolls, so that the hide-on-scroll bars of the
 * coordinator layout around it follow them.
 */
fun Fragment.setupNestedScroll(scroll: View) {
    ViewCompat.setNestedScrollingEnabled(scroll, true)
}
