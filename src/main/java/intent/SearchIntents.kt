package intent

import android.content.Context
import android.content.Intent
import com.cylador.foodproapp.syvavia.ui.store.search.StoreSearchWordActivity
import search.SearchMode
import search.SearchType

/**
 * Written for the build: the store word search (StoreSearchWordActivity) opened from a store
 * list with its current word; a list in its default mode searches for any order type.
 */
object SearchIntents {
    @JvmStatic
    fun getSearchIntent(context: Context, word: String, mode: SearchMode): Intent =
        StoreSearchWordActivity.intent(context, word, if (mode == SearchMode.Default) SearchType.Default else SearchType.Delivery)
}
