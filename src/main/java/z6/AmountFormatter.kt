package z6

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import app.model.Permission

/**
 * Holds the external key the application hands to AppEncoder at start. The original build's key is
 * not in the sources; this one is a placeholder of the build.
 */
object AmountFormatter {
    /** An amount with thousands separators, for example 12345 as "12,345". */
    @JvmStatic
    fun format(value: Int): String = java.text.DecimalFormat("#,###").format(value.toLong())

    /** A typed search word without the blanks around it (the store search's enter key). */
    @JvmStatic
    fun format(value: String): String = value.trim()

    @JvmField
    val externalKey: String = "syvavia"

    /**
     * The two sets of stamp labels that BindingAdaptersKt.pickStampLabel alternates between (by
     * stamp index): the names of the stamp card's animations in the app's assets (the stamp page's
     * LottieAnimationView loads them). The original names and art are not in the sources; these name
     * the build's placeholders, src/main/assets/stamp_1.json to stamp_10.json, a bar 1 to 10 tenths wide.
     */
    @JvmField
    val defaultLabels: List<String> = (1..10).map { "stamp_$it.json" }

    @JvmField
    val etiLabels: List<String> = (1..10).map { "stamp_$it.json" }

    /**
     * Franchise codes that CollectorMapper case 1 checks a Config2's fcode against. The original
     * list is not in the sources; this empty one is a placeholder of the build.
     */
    @JvmField
    val codes: List<Int> = emptyList()

    /** Whether [permission] is held; one that does not apply to this SDK counts as held. */
    @JvmStatic
    fun isGranted(context: Context, permission: Permission): Boolean =
        Build.VERSION.SDK_INT !in permission.minSdk..permission.maxSdk ||
            ContextCompat.checkSelfPermission(context, permission.name) == PackageManager.PERMISSION_GRANTED

    /** [isGranted], as the order detail screen names it (HistoryDetailActivity's AddressHelper.check). */
    @JvmStatic
    fun check(context: Context, permission: Permission): Boolean = isGranted(context, permission)
}
