package ardessert

import android.app.Activity
import android.content.Intent
import android.view.View

/**
 * The AR dessert intro's two buttons (the class was not in the tree; ARDessertIntroActivity names
 * it): [tag] 0 closes the intro, 1 starts the AR dessert screen in its place.
 */
class IntroClickListener(private val activity: Activity, private val tag: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        if (tag == 1) {
            activity.startActivity(Intent().setClassName(activity, AR_DESSERT_ACTIVITY))
        }
        activity.finish()
    }

    companion object {
        /** The AR dessert screen; named, so that the intro need not be built with it. */
        const val AR_DESSERT_ACTIVITY = "com.cylador.foodproapp.syvavia.ui.ar.dessert.ARDessertActivity"
    }
}
