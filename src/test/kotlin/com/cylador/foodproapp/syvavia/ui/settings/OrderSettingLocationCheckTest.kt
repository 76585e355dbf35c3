/*
 * Calls SettingResultHandler.onFailure directly with the exceptions the settings client would
 * raise, then plays the system dialog's answer back as the activity's result. A resolvable failure
 * starts the resolution's intent sender for a result, and Robolectric records it as
 * lastIntentSenderRequest. A failure with no resolution starts nothing. Either answer, accepted or
 * refused, shows its own toast and stores true under SettingKey_IS_CHECK_LOCATION_SERVICE.
 */
package com.cylador.foodproapp.syvavia.ui.settings

import android.app.Activity
import android.app.PendingIntent
import android.content.Intent
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.ui.membership.idleUntil
import com.cylador.foodproapp.syvavia.ui.membership.withStandInApp
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.common.api.Status
import navigation.OrderSettingIntents
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import preference.PreferenceUtil

/**
 * The order settings' location settings check (the tree's SettingResultHandler, which the screen hands
 * the settings client's failure and registers for the resolution's answer). Play services are missing
 * under Robolectric, so the client's failure is handed in as the client would.
 */
@RunWith(RobolectricTestRunner::class)
class OrderSettingLocationCheckTest {

    @Test
    fun resolvableFailureOpensTheSystemDialogAndItsAnswerIsKept() = withStandInApp { _, intro ->
        val screen = Robolectric.buildActivity(OrderSettingActivity::class.java, OrderSettingIntents.intent(intro)).setup().get()
        // FLAG_IMMUTABLE is given because recent Android versions require a mutability flag on a
        // PendingIntent; the intent only has to exist, since no dialog really opens.
        val resolution = PendingIntent.getActivity(screen, 0, Intent("com.google.android.gms.location.settings.CHECK_SETTINGS"), PendingIntent.FLAG_IMMUTABLE)

        // RESOLUTION_REQUIRED together with the pending intent makes the exception carry a
        // resolution, which is what the handler launches.
        SettingResultHandler(screen).onFailure(ResolvableApiException(Status(CommonStatusCodes.RESOLUTION_REQUIRED, null, resolution)))
        val dialog = shadowOf(screen).lastIntentSenderRequest
        // The sender that was started is the one the exception carried.
        assertEquals(resolution.intentSender, dialog.intentSender)

        // the member turns location on: told so, and the check is not asked again
        shadowOf(screen).callOnActivityResult(dialog.requestCode, Activity.RESULT_OK, null)
        // The toast appears only after the result has been handled, so it is polled for.
        idleUntil { ShadowToast.getTextOfLatestToast() == screen.getString(R.string.message_running_location_service) }
        // The default read here is false, so true can only come from the handler having written
        // it.
        assertEquals(true, PreferenceUtil.getPreference(screen, "SettingKey_IS_CHECK_LOCATION_SERVICE", false))
    }

    @Test
    fun refusedDialogSaysLocationIsUnavailableAndOtherFailuresOpenNothing() = withStandInApp { _, intro ->
        val screen = Robolectric.buildActivity(OrderSettingActivity::class.java, OrderSettingIntents.intent(intro)).setup().get()

        // a failure without a resolution opens no dialog
        SettingResultHandler(screen).onFailure(ApiException(Status(CommonStatusCodes.API_NOT_CONNECTED)))
        // Null shows that no intent sender was started for API_NOT_CONNECTED.
        assertNull(shadowOf(screen).lastIntentSenderRequest)

        val resolution = PendingIntent.getActivity(screen, 0, Intent("com.google.android.gms.location.settings.CHECK_SETTINGS"), PendingIntent.FLAG_IMMUTABLE)
        SettingResultHandler(screen).onFailure(ResolvableApiException(Status(CommonStatusCodes.RESOLUTION_REQUIRED, null, resolution)))
        shadowOf(screen).callOnActivityResult(shadowOf(screen).lastIntentSenderRequest.requestCode, Activity.RESULT_CANCELED, null)
        idleUntil { ShadowToast.getTextOfLatestToast() == screen.getString(R.string.message_unavailable_google_location_services) }
        // A refusal also marks the check as done, so it is not asked again either.
        assertEquals(true, PreferenceUtil.getPreference(screen, "SettingKey_IS_CHECK_LOCATION_SERVICE", false))
    }
}
