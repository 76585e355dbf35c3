package navigation

import android.content.Context
import android.content.Intent

/**
 * The intent of the profile screen (ProfileActivity, named while it is outside the build; the more
 * tab opens it as `ProfileActivity.intent(context)`).
 */
object ProfileIntents {
    @JvmStatic
    fun intent(context: Context): Intent = Navigator.intent(context, Navigator.PROFILE_ACTIVITY)
}
