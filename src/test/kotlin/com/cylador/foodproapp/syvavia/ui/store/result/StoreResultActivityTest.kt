package com.cylador.foodproapp.syvavia.ui.store.result

import android.os.Looper
import android.widget.TextView
import app.address.AppRepository
import app.di.ApplicationComponent
import app.model.Config2
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.SyvaviaApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StoreResultActivityTest {
    private val app get() = RuntimeEnvironment.getApplication() as SyvaviaApplication
    private val appRepository get() = (app.generatedComponent() as ApplicationComponent).queryDataSource.get() as AppRepository

    @Test
    fun titleFollowsTheOrderPlaceAndHomeClosesTheScreen() {
        val controller = Robolectric.buildActivity(StoreResultActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val activity = controller.get()
        val title = activity.findViewById<TextView>(R.id.title_text)
        assertEquals(activity.getString(R.string.word_store), title.text.toString())

        // picking delivery as the order place relabels the list as delivery-able stores
        appRepository.selectStore(Config2(0, 2))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(activity.getString(R.string.word_delivery_able_store), title.text.toString())

        activity.findViewById<android.view.View>(R.id.btn_home).performClick()
        assertTrue(activity.isFinishing)
    }
}
