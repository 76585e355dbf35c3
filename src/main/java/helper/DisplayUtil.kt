package helper

import android.content.Context

/** Sizes of the device's display (HomeFragment sizes its bottom sheet to the screen height). */
object DisplayUtil {
    /** The screen's width and height in pixels. */
    @JvmStatic
    fun getScreenSize(context: Context): Pair<Int, Int> {
        val metrics = context.resources.displayMetrics
        return Pair(metrics.widthPixels, metrics.heightPixels)
    }
}
