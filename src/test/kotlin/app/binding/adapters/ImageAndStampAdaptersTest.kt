/*
 * Drives two branching binding adapters under Robolectric: loadImageWithFallback on fresh
 * ImageViews with different sources, and pickStampLabel against the app's default shared
 * preferences, whose stored date-and-count key and flag decide which label set it uses.
 */
package app.binding.adapters

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.widget.ImageView
import com.cylador.foodproapp.syvavia.R
import common.DateFormats
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Date

/** Binding adapters with branches: the image fallback and the stamp label switch. */
@RunWith(RobolectricTestRunner::class)
class ImageAndStampAdaptersTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * Reads through the Robolectric shadow which resource the shown drawable was made from; null
     * when nothing is shown.
     */
    private fun resIdShown(view: ImageView) = view.drawable?.let { shadowOf(it).createdFromResId }

    @Test
    fun imageWithNothingToLoadShowsTheGivenDrawableElseTheAppSymbol() {
        val given = ColorDrawable(0xff00ff00.toInt())
        val withDrawable = ImageView(context)
        // With an empty address and a given drawable, that very drawable object is shown, not a
        // copy.
        BindingAdaptersKt.loadImageWithFallback(withDrawable, 0, null, "", null, given)
        assertSame(given, withDrawable.drawable)

        val bare = ImageView(context)
        // A non-http address with no drawable falls back to the app symbol.
        BindingAdaptersKt.loadImageWithFallback(bare, null, null, "ftp://host/a.png", true, null)
        assertEquals(R.drawable.icon_symbol, resIdShown(bare))

        // an http address goes to the image loader instead of the fallback
        val remote = ImageView(context)
        BindingAdaptersKt.loadImageWithFallback(remote, null, null, "http://127.0.0.1/a.png", null, null)
        assertNotEquals(R.drawable.icon_symbol, resIdShown(remote))
    }

    @Test
    fun stampLabelSetSwitchesOnceForEachNewDayAndCount() {
        // The default preferences file is cleared first so that no earlier run leaves the stamp
        // key or flag set.
        val prefs = context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
        prefs.edit().clear().commit()
        // Index 3 picks the fourth label and stores no key.
        assertEquals("stamp_4.json", BindingAdaptersKt.pickStampLabel(context, 3))
        assertEquals(false, prefs.contains("SettingKey_STAMP_ETI_KEY"))
        // out of range: the last label
        assertEquals("stamp_10.json", BindingAdaptersKt.pickStampLabel(context, -1))
        // Out-of-range indexes (-1, 12) give the last label; index 12 also stores today's date key
        // with "_12" and sets the flag.
        assertEquals("stamp_10.json", BindingAdaptersKt.pickStampLabel(context, 12))
        val today = DateFormats.DATE_KEY_FORMAT.format(Date())
        assertEquals(today + "_12", prefs.getString("SettingKey_STAMP_ETI_KEY", null))
        assertEquals(true, prefs.getBoolean("SettingKey_STAMP_ETI", false))
        // Repeating count 12 keeps the flag on; count 13 stores a new key and turns the flag off.
        BindingAdaptersKt.pickStampLabel(context, 12)
        assertEquals(true, prefs.getBoolean("SettingKey_STAMP_ETI", false))
        BindingAdaptersKt.pickStampLabel(context, 13)
        assertEquals(today + "_13", prefs.getString("SettingKey_STAMP_ETI_KEY", null))
        assertEquals(false, prefs.getBoolean("SettingKey_STAMP_ETI", true))
    }
}
