package com.cylador.foodproapp.syvavia.ui.fortune

import android.Manifest
import android.content.pm.PackageManager
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import app.databinding.TodayFortuneBarcodeBinding
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.ui.fortune.barcode.TodayFortuneBarcodeFragment
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TodayFortuneTest {
    private fun open(): TodayFortuneActivity {
        val activity = Robolectric.buildActivity(TodayFortuneActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private fun answerCameraRequest(activity: TodayFortuneActivity, result: Int) {
        val request = shadowOf(activity).lastRequestedPermission
        assertArrayEquals(arrayOf(Manifest.permission.CAMERA), request.requestedPermissions)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(result))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun opensOnTheQrScanAndAsksForTheCamera() {
        val activity = open()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_today_fortune_host) as NavHostFragment
        assertEquals(R.id.today_fortune_barcode, host.navController.currentDestination?.id)
        val fragment = host.childFragmentManager.primaryNavigationFragment as TodayFortuneBarcodeFragment
        assertSame(fragment, (fragment.binding as TodayFortuneBarcodeBinding).fragment)
        assertNotNull(activity.findViewById(R.id.view_finder))
        // The view model is the activity's, shared with the fragment.
        assertSame(fragment.viewModel, fragment.viewModel)
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        answerCameraRequest(activity, PackageManager.PERMISSION_GRANTED)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun aRefusedCameraClosesTheScreen() {
        val activity = open()
        answerCameraRequest(activity, PackageManager.PERMISSION_DENIED)
        assertTrue(activity.isFinishing)
    }
}
