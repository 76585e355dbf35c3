package app.store

import android.content.Context
import android.content.Intent
import com.cylador.foodproapp.syvavia.ui.store.search.StoreSearchWordActivity
import search.SearchType

/**
 * Written for the build: the store word search (StoreSearchWordActivity) opened from the
 * delivery store result with its current word and the search's type.
 */
object StoreSearchIntents {
    @JvmStatic
    fun createIntent(context: Context, word: String, type: SearchType): Intent =
        StoreSearchWordActivity.intent(context, word, type)
}
