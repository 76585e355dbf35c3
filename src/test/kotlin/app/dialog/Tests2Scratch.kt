package app.dialog

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class Tests2Scratch {
    @Test
    fun back() {
        val a = Robolectric.buildActivity(DialogHostActivity::class.java).setup().get()
        val res = mutableListOf<Any?>()
        DialogHelper.showAgreeDialog(a) { res.add(it) }
        ShadowLooper.idleMainLooper()
        val d = ShadowDialog.getLatestDialog()
        println("TESTS2 cancelable=" + shadowOf(d).isCancelable + " showing=" + d.isShowing)
        d.onBackPressed()
        ShadowLooper.idleMainLooper()
        println("TESTS2 afterBack showing=" + d.isShowing + " results=" + res + " tracked=" + DialogHelper.dialogs.references.size)
        
    }
}
