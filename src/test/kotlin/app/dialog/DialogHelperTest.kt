package app.dialog

import agreement.DialogAgreeBinding
import android.app.Dialog
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.databinding.InfoRowBinding
import base.BaseActivity
import com.lantevik.utils.LLog
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.ui.membership.shownColour
import lc.SettingPreference
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** A plain BaseActivity (the app's activities are not all in the build) on the app theme. */
class DialogHostActivity : BaseActivity()

/**
 * DialogHelper as the screens call it, from an activity on the app theme: each dialog is shown
 * through the helper, driven through its own views, and checked for what it reports and stores.
 */
@RunWith(RobolectricTestRunner::class)
class DialogHelperTest {
    private lateinit var activity: BaseActivity
    private val results = mutableListOf<Any?>()
    private val record: (Any?) -> Unit = { results.add(it) }

    @Before
    fun setUp() {
        // Not in the manifest, so it runs on the application's theme (Theme.Syvavia, AppCompat:
        // setup() would fail on any other).
        activity = Robolectric.buildActivity(DialogHostActivity::class.java).setup().get()
    }

    @After
    fun tearDown() {
        // DialogHelper catches and logs (LLog.e) whatever a dialog throws; none may have failed.
        // (LLog prefixes the caller, e.g. "[DialogHelper.showAgreeDialog()-140]".)
        val errors = ShadowLog.getLogsForTag(LLog.TAG).filter { it.type == Log.ERROR && it.msg.contains("Dialog") }
        assertTrue(errors.joinToString { it.msg + " " + it.throwable }, errors.isEmpty())
        // DialogHelper keeps its list, progress dialog and toast in statics.
        DialogHelper.dismissAll()
        DialogHelper.dismissProgress()
        DialogHelper.toast = null
    }

    private fun latest(): Dialog {
        ShadowLooper.idleMainLooper()
        return requireNotNull(ShadowDialog.getLatestDialog()) { "no dialog was shown" }
    }

    private fun tracked(): List<Any?> = DialogHelper.dialogs.references.map { it.get() }

    private fun click(view: View) {
        assertTrue(view.performClick())
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun agreeDialogClosesWithTrueOnlyOnceTheFirstTwoBoxesAreChecked() {
        DialogHelper.showAgreeDialog(activity, record)
        val dialog = latest() as AgreeDialog
        assertTrue(dialog.isShowing)
        assertTrue(tracked().contains(dialog))
        // A touch outside closes it. (DialogHelper also calls setCancelable(false), but
        // Dialog.setCanceledOnTouchOutside(true) turns cancelable back on: see the report.)
        assertTrue(shadowOf(dialog).isCancelableOnTouchOutside)
        val agree = dialog.binding as DialogAgreeBinding
        val allItems = activity.getString(R.string.message_all_agree_items)
        // Its boxes and buttons show their words with a size.
        val views = listOf(agree.firstCheck, agree.secondCheck, agree.thirdCheck, agree.cancelButton, agree.okButton)
        assertTrue(views.all { it.isShown && it.width > 0 && it.height > 0 })
        assertEquals(listOf(R.string.word_agree_terms_1, R.string.word_agree_terms_2, R.string.word_agree_terms_3, R.string.cancel, R.string.ok)
            .map { activity.getString(it) }, views.map { it.text.toString() })

        // OK with nothing checked, then with the first box only (the third does not count).
        click(agree.okButton)
        assertTrue(dialog.isShowing)
        assertEquals(allItems, ShadowToast.getTextOfLatestToast())
        click(agree.firstCheck)
        click(agree.thirdCheck)
        assertTrue(agree.firstCheck.isChecked)
        assertFalse(agree.secondCheck.isChecked)
        assertTrue(agree.thirdCheck.isChecked)
        // a checked box is drawn apart from an unchecked one
        assertNotEquals(shownColour(agree.secondCheck), shownColour(agree.firstCheck))
        ShadowToast.reset()
        click(agree.okButton)
        assertTrue(dialog.isShowing)
        assertEquals(allItems, ShadowToast.getTextOfLatestToast())
        assertTrue(results.isEmpty())

        // First two checked, third unchecked: closes, reports true, leaves the tracked list.
        click(agree.thirdCheck)
        click(agree.secondCheck)
        ShadowToast.reset()
        click(agree.okButton)
        assertFalse(dialog.isShowing)
        assertEquals(listOf<Any?>(true), results)
        assertEquals(0, ShadowToast.shownToastCount())
        assertFalse(tracked().contains(dialog))

        // Cancel closes and reports false whatever is checked.
        DialogHelper.showAgreeDialog(activity, record)
        val second = latest() as AgreeDialog
        assertNotSame(dialog, second)
        val agree2 = second.binding as DialogAgreeBinding
        click(agree2.firstCheck)
        click(agree2.secondCheck)
        click(agree2.cancelButton)
        assertFalse(second.isShowing)
        assertEquals(listOf<Any?>(true, false), results)
    }

    @Test
    fun tumblerNoticeStoresDoNotShowAgainUnderItsIndexAndReportsTheButton() {
        SettingPreference.putValue(activity, "SIMPLE_ORDER_DO_NOT_TUMBLER_ALERT_7", true)
        DialogHelper.showAgreeDialog(activity, record)
        val below = latest()

        // Opens on top of the dialog already shown; the box starts from the index's saved value.
        DialogHelper.showOptionDialogAlt(7, activity, record)
        val notice = latest() as ConfirmDialogFactory
        assertTrue(below.isShowing)
        assertTrue(notice.isShowing)
        assertTrue(shadowOf(notice).isCancelable)
        assertTrue(shadowOf(notice).isCancelableOnTouchOutside)
        val box = notice.findViewById<CheckedTextView>(R.id.btn_not_show)
        assertTrue(box.isChecked)
        // its box and buttons show their words with a size; the box, unchecked, is drawn apart
        val views = listOf(box, notice.findViewById<TextView>(R.id.btn_cancel), notice.findViewById<TextView>(R.id.btn_ok))
        assertTrue(views.all { it.isShown && it.width > 0 && it.height > 0 })
        assertEquals(listOf(R.string.word_tumbler_notice_not_show, R.string.cancel, R.string.ok).map { activity.getString(it) }, views.map { it.text.toString() })
        val checkedLook = shownColour(box)
        click(box)
        assertFalse(box.isChecked)
        assertNotEquals(checkedLook, shownColour(box))
        click(notice.findViewById<TextView>(R.id.btn_ok))
        assertFalse(notice.isShowing)
        assertEquals(listOf<Any?>(true), results)
        assertEquals(false, SettingPreference.readValue(activity, "SIMPLE_ORDER_DO_NOT_TUMBLER_ALERT_7", null))

        // Another index has its own key: unset means unchecked; cancel saves the box and reports false.
        DialogHelper.showOptionDialogAlt(8, activity, record)
        val other = latest() as ConfirmDialogFactory
        val box8 = other.findViewById<CheckedTextView>(R.id.btn_not_show)
        assertFalse(box8.isChecked)
        click(box8)
        click(other.findViewById<TextView>(R.id.btn_cancel))
        assertFalse(other.isShowing)
        assertEquals(listOf<Any?>(true, false), results)
        assertEquals(true, SettingPreference.readValue(activity, "SIMPLE_ORDER_DO_NOT_TUMBLER_ALERT_8", null))
        assertEquals(false, SettingPreference.readValue(activity, "SIMPLE_ORDER_DO_NOT_TUMBLER_ALERT_7", null))
        assertTrue(below.isShowing)
    }

    private fun messageBinding(dialog: Dialog): InfoRowBinding {
        val content = dialog.findViewById<ViewGroup>(android.R.id.content)
        val binding = requireNotNull(DataBindingUtil.getBinding<InfoRowBinding>(content.getChildAt(0)))
        binding.executePendingBindings()
        return binding
    }

    @Test
    fun confirmDialogTakesItsTextsAndCancelableFlagOrTheMaskDefaults() {
        DialogHelper.showAgreeDialog(activity, record)
        val before = latest()

        DialogHelper.showConfirmDialog(activity, "Title", "Message", "Yes", "No", true, true, record, 0)
        val dialog = latest() as MessageDialogFactory
        // It closes every tracked dialog first.
        assertFalse(before.isShowing)
        assertTrue(shadowOf(dialog).isCancelable)
        assertTrue(shadowOf(dialog).isCancelableOnTouchOutside)
        val row = messageBinding(dialog)
        assertEquals("Title", row.valueView.text.toString())
        assertEquals("Message", row.subtitleView.text.toString())
        assertEquals("Yes", row.linkView.text.toString())
        assertEquals("No", row.titleView.text.toString())
        assertEquals(View.VISIBLE, row.titleView.visibility)
        click(row.linkView)
        assertFalse(dialog.isShowing)
        assertEquals(listOf<Any?>(true), results)

        // Every default bit: no title or message, OK/Cancel texts, neither Back nor outside
        // touch closes it, and no second button.
        DialogHelper.showConfirmDialog(activity, "Title", "Message", "Yes", "No", true, true, record, 2 or 4 or 8 or 16 or 32 or 64)
        val defaults = latest() as MessageDialogFactory
        assertNotSame(dialog, defaults)
        assertFalse(shadowOf(defaults).isCancelable)
        assertFalse(shadowOf(defaults).isCancelableOnTouchOutside)
        val row2 = messageBinding(defaults)
        assertEquals("", row2.valueView.text.toString())
        assertEquals("", row2.subtitleView.text.toString())
        assertEquals(activity.getString(R.string.ok), row2.linkView.text.toString())
        assertEquals(activity.getString(R.string.cancel), row2.titleView.text.toString())
        assertEquals(View.GONE, row2.titleView.visibility)
        click(row2.titleView)
        assertFalse(defaults.isShowing)
        assertEquals(listOf<Any?>(true, false), results)

        // Bit 1 has no default: the title and message stay.
        DialogHelper.showConfirmDialog(activity, "Title", "Message", "", "", false, false, null, 1)
        val kept = latest() as MessageDialogFactory
        val row3 = messageBinding(kept)
        assertEquals("Title", row3.valueView.text.toString())
        assertEquals("Message", row3.subtitleView.text.toString())
        assertEquals(activity.getString(R.string.ok), row3.linkView.text.toString())
        assertFalse(shadowOf(kept).isCancelable)
        click(row3.linkView)
        assertFalse(kept.isShowing)
    }

    @Test
    fun nameDialogPrefillsTheNameAndOnlyOkReportsTheText() {
        DialogHelper.showListDialog(activity, "Kim", record)
        val dialog = latest() as DialogContentFactory
        val edit = dialog.findViewById<EditText>(R.id.edit_name)
        assertEquals("Kim", edit.text.toString())
        click(dialog.findViewById<TextView>(R.id.btn_cancel))
        assertFalse(dialog.isShowing)
        assertTrue(results.isEmpty())

        DialogHelper.showListDialog(activity, "Kim", record)
        val again = latest() as DialogContentFactory
        again.findViewById<EditText>(R.id.edit_name).setText("Lee")
        click(again.findViewById<TextView>(R.id.btn_ok))
        assertFalse(again.isShowing)
        assertEquals(listOf<Any?>("Lee"), results)
    }

    @Test
    fun dismissAllClosesTrackedDialogsButNotTheProgressAndOneToastSlotIsShared() {
        DialogHelper.showNoticeDialog(activity, true)
        val notice = latest() as AutoApplyDialog
        DialogHelper.showOptionDialogAlt(3, activity, record)
        val tumbler = latest()
        DialogHelper.showProgress(activity)
        val progress = latest()
        DialogHelper.showProgress(activity)
        // A progress dialog that is showing is reused.
        assertSame(progress, DialogHelper.progressDialog)
        assertEquals(3, ShadowDialog.getShownDialogs().size)
        assertFalse(shadowOf(progress).isCancelable)
        assertEquals(listOf<Any?>(notice, tumbler), tracked())

        DialogHelper.dismissAll()
        assertFalse(notice.isShowing)
        assertFalse(tumbler.isShowing)
        assertTrue(DialogHelper.dialogs.references.isEmpty())
        assertTrue(progress.isShowing)
        DialogHelper.dismissProgress()
        assertFalse(progress.isShowing)
        assertNull(DialogHelper.progressDialog)
        // Closed any other way, it is forgotten as well (its dismiss listener clears the slot).
        DialogHelper.showProgress(activity)
        val progress2 = requireNotNull(DialogHelper.progressDialog)
        assertNotSame(progress, progress2)
        progress2.dismiss()
        ShadowLooper.idleMainLooper()
        assertNull(DialogHelper.progressDialog)
        assertTrue(results.isEmpty())

        // One toast slot: a new toast cancels the one before it; HTML is rendered as text.
        DialogHelper.showToast(0, activity, "<b>first</b>")
        val first = DialogHelper.toast
        assertNotNull(first)
        assertEquals("first", ShadowToast.getTextOfLatestToast())
        DialogHelper.showToastRes(activity, R.string.message_all_agree_items)
        val second = DialogHelper.toast
        assertNotSame(first, second)
        assertTrue(shadowOf(first).isCancelled)
        assertFalse(shadowOf(second).isCancelled)
        assertEquals(activity.getString(R.string.message_all_agree_items), ShadowToast.getTextOfLatestToast())
        DialogHelper.showToast(0, activity, "third")
        assertTrue(shadowOf(second).isCancelled)
    }

    private fun <T : androidx.databinding.ViewDataBinding> dataBinding(dialog: Dialog): T {
        val content = dialog.findViewById<ViewGroup>(android.R.id.content)
        return requireNotNull(DataBindingUtil.getBinding<T>(content.getChildAt(0)))
    }

    @Test
    fun theOtherHelperDialogsBuildTheirLayoutsAndCloseFromTheirOwnControls() {
        // Info dialogs (layout variants 0 and 1): btn_close shows its word with a size and closes them.
        DialogHelper.showInfoDialog(activity)
        val info = latest() as InfoDialog
        assertEquals(0, info.variant)
        // the coupon tab's help (variant 0) tells of the alliance coupons in its four guides (they were empty)
        assertEquals(activity.getString(R.string.message_about_use_alliance_event_coupon), info.findViewById<TextView>(R.id.text_guide_01).text.toString())
        assertTrue(listOf(R.id.text_guide_02, R.id.text_guide_03, R.id.text_guide_04).all { info.findViewById<TextView>(it).text.isNotEmpty() })
        // each guide's dot stands before its words on their line (each stood on a line of its own above them)
        fun at(id: Int) = IntArray(2).also { info.findViewById<View>(id).getLocationInWindow(it) }
        assertTrue(listOf(R.id.text_dot_01 to R.id.text_guide_01, R.id.text_dot_02 to R.id.text_guide_02, R.id.text_dot_03 to R.id.text_guide_03,
            R.id.text_dot_04 to R.id.text_guide_04).all { (dot, guide) -> at(dot)[1] == at(guide)[1] && at(dot)[0] < at(guide)[0] })
        val close = info.findViewById<TextView>(R.id.btn_close)
        assertTrue(close.isShown && close.width > 0 && close.height > 0)
        assertEquals(activity.getString(R.string.word_close), close.text.toString())
        click(close)
        assertFalse(info.isShowing)
        DialogHelper.showActivityInfoDialog(activity)
        val activityInfo = latest() as InfoDialog
        assertEquals(1, activityInfo.variant)
        assertEquals(activity.getString(R.string.word_close), activityInfo.findViewById<TextView>(R.id.btn_close).text.toString())
        click(activityInfo.findViewById<TextView>(R.id.btn_close))
        assertFalse(activityInfo.isShowing)
        // Variants 2 to 4 as the fortune barcode's info, the home store status's help and the charge's card
        // point policy build them: the fortune's close shows its cross, the others' OK its word; each closes.
        for (variant in 2..4) {
            DialogHelper.dialogs.add(InfoDialog(activity, activity.resources.getDimensionPixelSize(R.dimen.dp_330), 12, variant))
            val guide = latest() as InfoDialog
            val control = guide.findViewById<View>(if (variant == 2) R.id.btn_close else R.id.btn_ok)
            assertTrue("variant $variant", control.isShown && control.width > 0 && control.height > 0)
            if (variant == 2) assertNotNull((control as android.widget.ImageView).drawable)
            else assertEquals(activity.getString(R.string.ok), (control as TextView).text.toString())
            click(control)
            assertFalse(guide.isShowing)
        }

        // Order confirm (tumbler note): the title reports false, the subtitle true.
        DialogHelper.showOrderConfirmDialog(activity, record)
        val note = latest()
        click(dataBinding<app.databinding.TitleBaseBinding>(note).titleText)
        assertFalse(note.isShowing)
        DialogHelper.showOrderConfirmDialog(activity, record)
        val note2 = latest()
        click(dataBinding<app.databinding.TitleBaseBinding>(note2).subtitleText)
        assertFalse(note2.isShowing)
        assertEquals(listOf<Any?>(false, true), results)

        // Simple name input: prefilled, OK reports the text.
        DialogHelper.showNamedListDialog(activity, "Park", record)
        val name = latest() as DialogContentFactory
        assertEquals("Park", name.findViewById<EditText>(R.id.edit_name).text.toString())
        click(name.findViewById<TextView>(R.id.btn_ok))
        assertFalse(name.isShowing)
        assertEquals(listOf<Any?>(false, true, "Park"), results)

        // Store QR coupon: neither Back nor an outside touch closes it; its button reports true.
        DialogHelper.showItemDialog(activity, app.creators.StoreQrCoupon(title = "Coupon"), record)
        val item = latest() as DialogContentFactory
        assertFalse(shadowOf(item).isCancelable)
        assertFalse(shadowOf(item).isCancelableOnTouchOutside)
        click((item.binding as app.databinding.SingleTextBinding2).textView)
        assertFalse(item.isShowing)
        assertEquals(listOf<Any?>(false, true, "Park", true), results)

        // Profile image: its OK closes it.
        DialogHelper.showProfileDialog(activity, "", null)
        val profile = latest() as AgreeDialog
        assertEquals(2, profile.type)
        click((profile.binding as app.databinding.OkButtonBinding).textView)
        assertFalse(profile.isShowing)
        assertTrue(DialogHelper.dialogs.references.isEmpty())
    }

    @Test
    fun autoApplyNoticeFlipsTheStoredSettingOfItsMode() {
        SettingPreference.putValue(activity, "SettingKey_IS_AUTO_APPLY_COUPON", true)
        DialogHelper.showNoticeDialog(activity, true)
        val point = latest() as AutoApplyDialog
        val binding = requireNotNull(point.binding)
        assertEquals(false, binding.mPreviousCheckedState)
        click(binding.favoriteIcon)
        assertEquals(true, SettingPreference.readValue(activity, "SettingKey_IS_AUTO_APPLY_POINT", null))
        assertEquals(true, binding.mPreviousCheckedState)
        click(binding.favoriteIcon)
        assertEquals(false, SettingPreference.readValue(activity, "SettingKey_IS_AUTO_APPLY_POINT", null))
        assertEquals(true, SettingPreference.readValue(activity, "SettingKey_IS_AUTO_APPLY_COUPON", null))
        click(binding.favoriteCount)
        assertFalse(point.isShowing)

        DialogHelper.showNoticeDialog(activity, false)
        val coupon = latest() as AutoApplyDialog
        assertEquals(true, requireNotNull(coupon.binding).mPreviousCheckedState)
    }
}
