package helper

import android.content.Context
import android.content.Intent
import z6.NavigationMode

/**
 * Intents of the app's web page screen (WebActivity) for an authentication page (the class is not
 * in the decompile; its callers name it): the page's [NavigationMode] by name ("KIND"), its title and
 * address, as WebViewModel reads them.
 */
object AuthIntentFactory {

    /** The web page screen's class; named, so that its callers need not be built with it. */
    const val WEB_ACTIVITY = "com.cylador.foodproapp.syvavia.ui.web.WebActivity"

    @JvmStatic
    fun createIntent(context: Context, mode: NavigationMode, title: String, url: String): Intent =
        Intent().setClassName(context, WEB_ACTIVITY)
            .putExtra("KIND", mode.name)
            .putExtra("TITLE", title)
            .putExtra("URL", url)
}
