package dispatch

import android.app.Activity
import androidx.activity.OnBackPressedCallback
import com.cylador.foodproapp.syvavia.ui.intro.phone.InputPhoneNumberActivity
import com.cylador.foodproapp.syvavia.ui.more.password.PasswordActivity

/**
 * The system back press of a screen, chosen by [kind]: 12 leaves the phone number input
 * (InputPhoneNumberActivity) as its back icon does, with no result; 17 leaves the payment password
 * screen (PasswordActivity) cancelled (GiftOrderSuccessComponent's case 17, a class still outside).
 */
class BackPressCallback(@JvmField val kind: Int, @JvmField val target: Any) : OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        when (kind) {
            12 -> {
                val activity = target as InputPhoneNumberActivity
                activity.setResult(Activity.RESULT_CANCELED)
                activity.finish()
            }
            17 -> {
                val passwordActivity = target as PasswordActivity
                passwordActivity.setResult(0)
                passwordActivity.finish()
            }
        }
    }
}
