package navigation

import android.content.Context
import android.content.Intent

/**
 * Written for the build: the intent of the store map (StoreMapActivity, opened by class name
 * as the store search opens it), as the store result page's map button starts it.
 */
object StoreMapIntents {
    @JvmStatic
    fun createIntent(context: Context): Intent =
        Intent().setClassName(context, "com.cylador.foodproapp.syvavia.ui.store.map.StoreMapActivity")
}
