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
 * The point receipt's save button, after the app's start: the receipt is saved as an image (UiSuspendAction
 * case 8) in the shared pictures, where the gallery shows it as it shows the other receipts (not the app's own
 * folder, which no gallery reads), once the storage permission it asks for is held (none is needed from SDK 29).
 */
@RunWith(RobolectricTestRunner::class)
class PointReceiptSaveTest {
    @Test
    fun theReceiptIsSavedAsAnImage() = withStandInApp { _, intro ->
        // the save needs no location: a member who refused it still gets the receipt
        shadowOf(intro.application).denyPermissions(
            android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION,
        )
        val payment = runBlocking { intro.appRepository.orderRepository.insertNicePaymentAppReq("5000 포인트", 5000, "a@b.c", "P") }!!
        val log = PointLog(use = 5000, balance = 5000, orderId = 7103, cardId = payment, cardCompany = "신한카드")
        val intent = Intent(intro, PointReceiptActivity::class.java).putExtra(PointReceiptViewModel.EXTRAS_POINT_LOG, log)
        val activity = Robolectric.buildActivity(PointReceiptActivity::class.java, intent).setup().get()
        val folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        folder.listFiles()?.forEach { it.delete() }

        // the save control over the save icon (the binding's save listener)
        val content = activity.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0)
        androidx.databinding.DataBindingUtil.getBinding<app.databinding.PointReceiptBinding2>(content)!!.cancellableLayout.performClick()
        idleUntil { folder.listFiles()?.any { it.name.startsWith("receipt_") && it.name.endsWith(".png") && it.length() > 0 } == true }
        assertTrue(folder.listFiles()!!.single().length() > 0)
    }
}
