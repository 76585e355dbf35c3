package com.cylador.foodproapp.syvavia.ui.menu.detail

import android.content.Intent
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import app.address.AppRepository
import app.databinding.ProfileEditBinding
import app.menu.ItemLoad
import app.menu.menuItem
import app.menu.pester.PesterDialogFragment
import app.menu.pester.ScannerViewModel
import app.model.Config2
import com.cylador.foodproapp.syvavia.data.common.Login
import com.cylador.foodproapp.syvavia.ui.membership.idleUntil
import com.cylador.foodproapp.syvavia.ui.membership.withStandInApp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The menu detail's gift-pester sheet (asking a friend to gift the menu) over the menu detail screen
 * of the started app: it shows the menu's image and shares the member's request with the menu's
 * gift link; a request without the friend's name is refused.
 */
@RunWith(RobolectricTestRunner::class)
class PesterDialogTest {

    @Test
    fun theSheetSharesTheRequestWithTheMenusGiftLinkAndRefusesOneWithoutAName() = withStandInApp { _, activity ->
        val app = activity.appRepository
        app.orderRepository.loginFlow.value = Login(1, 5001)
        app.configFlow.value = Config2(1001, 1)
        val latte = menuItem(id = 102, name = "카페라떼", iceItemType = 3, iceImage = "file:///menu/102_ice.png",
            hotImage = "file:///menu/102_hot.png", kakaoGiftUrl = "https://gift.example/102")
        AppRepository.loadItems(app, ItemLoad(1001, false, listOf(latte), emptyList<Any>(), emptyList<Any>(), emptyList<Any>(),
            emptyList<Any>(), emptyList<Any>(), emptyList<Any>(), emptyList<Any>(), emptyMap<Any, Any>(), 0L))
        val intent = Intent(activity, MenuDetailActivity::class.java).putExtra("ID", 102).putExtra("ICE", 1)
        val screen = Robolectric.buildActivity(MenuDetailActivity::class.java, intent).setup().get()
        idleUntil { screen.binding.nameText.text.toString() == "카페라떼" }

        // the sheet's opener (not in the tree) hands it the menu asked for
        val pester = ViewModelProvider(screen)[ScannerViewModel::class.java]
        pester.title.value = latte
        PesterDialogFragment().show(screen.supportFragmentManager, "PESTER")
        shadowOf(Looper.getMainLooper()).idle()
        idleUntil { pester.image.value == "file:///menu/102_ice.png" }
        val sheet = screen.supportFragmentManager.findFragmentByTag("PESTER") as PesterDialogFragment
        val binding = androidx.databinding.DataBindingUtil.getBinding<ProfileEditBinding>(sheet.requireView())!!
        // its close shows the dark cross (not the no-image placeholder)
        assertEquals(com.cylador.foodproapp.syvavia.R.drawable.ic_close,
            shadowOf(sheet.requireView().findViewById<android.widget.ImageView>(com.cylador.foodproapp.syvavia.R.id.icon_close).drawable).createdFromResId)

        binding.emailEdit.setText("이번 주 커피 부탁해")
        binding.mboundView3.performClick()
        assertEquals("이름을 입력해 주세요.", ShadowToast.getTextOfLatestToast())

        binding.passwordEdit.setText("민지")
        binding.mboundView3.performClick()
        val chooser = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("민지님.\n이번 주 커피 부탁해\nhttps://gift.example/102", send.getStringExtra(Intent.EXTRA_TEXT))
    }
}
