package lc

import android.content.Context
import android.content.Intent
import helper.AuthIntentFactory
import z6.NavigationMode

/**
 * Intents of the app's web page screen (the class is not in the decompile; the web screen's JS bridge
 * names it): the page's kind, title and address ([AuthIntentFactory.createIntent]).
 */
object ActivityIntents {

    @JvmStatic
    fun create(context: Context, mode: NavigationMode, title: String, url: String): Intent =
        AuthIntentFactory.createIntent(context, mode, title, url)
}
