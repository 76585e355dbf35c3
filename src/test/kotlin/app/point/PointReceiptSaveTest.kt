package app.point

import android.content.Intent
import android.os.Environment
import com.cylador.foodproapp.syvavia.data.membership.PointLog
import com.cylador.foodproapp.syvavia.ui.membership.idleUntil
import com.cylador.foodproapp.syvavia.ui.membership.point.receipt.PointReceiptActivity
import com.cylador.foodproapp.syvavia.ui.membership.point.receipt.PointReceiptViewModel
import com.cylador.foodproapp.syvavia.ui.membership.withStandInApp
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The point receipt's save button, after the app's start: with the permissions the screen asks for
 * held, the receipt is saved as an image (UiSuspendAction case 8) in the app's pictures folder; where the system
 * wants them explained first, the explanation's OK asks for them (DialogClickHandler case 1, SwitchTask case 0).
 */
@RunWith(RobolectricTestRunner::class)
class PointReceiptSaveTest {
    @Test
    fun theReceiptIsSavedAsAnImage() = withStandInApp { _, intro ->
        shadowOf(intro.application).grantPermissions(
            android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION,
        )
        val payment = runBlocking { intro.appRepository.orderRepository.insertNicePaymentAppReq("5000 포인트", 5000, "a@b.c", "P") }!!
        val log = PointLog(use = 5000, balance = 5000, orderId = 7103, cardId = payment, cardCompany = "신한카드")
        val intent = Intent(intro, PointReceiptActivity::class.java).putExtra(PointReceiptViewModel.EXTRAS_POINT_LOG, log)
        val activity = Robolectric.buildActivity(PointReceiptActivity::class.java, intent).setup().get()
        val folder = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!
        folder.listFiles()?.forEach { it.delete() }

        // the save control over the save icon (the binding's save listener)
        val content = activity.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0)
        androidx.databinding.DataBindingUtil.getBinding<app.databinding.PointReceiptBinding2>(content)!!.cancellableLayout.performClick()
        idleUntil { folder.listFiles()?.any { it.name.startsWith("receipt_") && it.name.endsWith(".png") && it.length() > 0 } == true }
        assertTrue(folder.listFiles()!!.single().length() > 0)
    }

    /** The system wants an explanation first: the dialog's OK asks for the permissions, and granted, the receipt is saved. */
    @Test
    fun theExplanationsOkAsksForThePermissions() = withStandInApp { _, intro ->
        val payment = runBlocking { intro.appRepository.orderRepository.insertNicePaymentAppReq("5000 포인트", 5000, "a@b.c", "P") }!!
        val log = PointLog(use = 5000, balance = 5000, orderId = 7104, cardId = payment, cardCompany = "신한카드")
        val intent = Intent(intro, PointReceiptActivity::class.java).putExtra(PointReceiptViewModel.EXTRAS_POINT_LOG, log)
        val activity = Robolectric.buildActivity(PointReceiptActivity::class.java, intent).setup().get()
        val folder = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!
        folder.listFiles()?.forEach { it.delete() }
        val location = arrayOf(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(intro.application).denyPermissions(*location)
        shadowOf(activity.packageManager).setShouldShowRequestPermissionRationale(location[0], true)

        val content = activity.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0)
        androidx.databinding.DataBindingUtil.getBinding<app.databinding.PointReceiptBinding2>(content)!!.cancellableLayout.performClick()
        val dialog = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()!!
        assertTrue(dialog.isShowing && shadowOf(activity).lastRequestedPermission == null && folder.listFiles().isNullOrEmpty())
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val request = shadowOf(activity).lastRequestedPermission!!
        assertTrue(!dialog.isShowing && request.requestedPermissions.toSet() == location.toSet())

        shadowOf(intro.application).grantPermissions(*location)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size))
        idleUntil { folder.listFiles()?.any { it.name.startsWith("receipt_") && it.name.endsWith(".png") && it.length() > 0 } == true }
    }
}
