package com.cylador.foodproapp.syvavia.ui.intro.agree

import com.cylador.foodproapp.syvavia.ui.membership.startIntro

import android.content.Intent
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.cylador.foodproapp.syvavia.ui.intro.IntroActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.RobolectricTestRunner

/**
 * The sign-up agreements' view model, made by the app's Hilt factory of the started app: the
 * step goes on only once all six agreements are checked, and a login code that is no sign-up code
 * falls back to the sign-up default (11).
 */
@RunWith(RobolectricTestRunner::class)
class IntroAgreementViewModelTest {

    @Test
    fun allSixAgreementsAreNeededAndALoginCodeFallsBackToSignUp() {
        val intent = Intent(RuntimeEnvironment.getApplication(), IntroActivity::class.java).putExtra("LOGIN_CODE", 4)
        val activity = startIntro(intent).setup().get()
        val viewModel = ViewModelProvider(activity)[IntroAgreementViewModel::class.java]
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(11, viewModel.loginCodeUiState.value)

        val states = ArrayList<Any?>()
        viewModel.combinedState.observeForever { states.add(it) }
        val flags = listOf(viewModel.loadingSource, viewModel.progressSource, viewModel.dialogSource,
            viewModel.errorSource, viewModel.clickSource, viewModel.checkSource)
        flags.dropLast(1).forEach { it.value = true }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, states.last())
        flags.last().value = true
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, states.last())
    }
}
