package app.fragment

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.cylador.foodproapp.syvavia.ui.settings.store.OrderSettingStoreFragment

/**
 * The order settings' store page's results (written for the build; OrderSettingStoreFragment
 * names it), as the store tab's StoreActivityResultCallback: [kind] 0 the word search (the word
 * searched, or a store picked there with result 1, whose menus open), any other a screen that hands
 * back a store picked ("FCODE"), whose menus open.
 */
class LauncherResultHandler(private val fragment: OrderSettingStoreFragment, private val kind: Int) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        val data = result.data
        when {
            kind == 0 && result.resultCode == Activity.RESULT_OK ->
                fragment.storeViewModel.setSearchWord(data?.getStringExtra("WORD") ?: "")
            (kind == 0 && result.resultCode == 1) || (kind != 0 && result.resultCode == Activity.RESULT_OK) -> {
                val fcode = data?.getIntExtra("FCODE", 0) ?: 0
                // codes of zero or less, a missing extra included, open nothing
                if (fcode > 0) fragment.openMenu(fcode)
            }
        }
    }
}
