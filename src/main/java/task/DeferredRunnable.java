package task;

import android.app.Activity;
import android.content.Intent;

import app.model.SearchWord;
import com.cylador.foodproapp.syvavia.ui.store.search.StoreSearchWordActivity;
import com.cylador.foodproapp.syvavia.ui.store.search.StoreSearchWordRunnable;

/**
 * The step that runs once the store search screen's closing reveal has ended (kind 13): the
 * chosen word goes back to the opener as the screen's result ("WORD", as the screen's intent
 * brought it), and the screen closes as its back does (StoreSearchWordRunnable action 0).
 */
public final class DeferredRunnable implements Runnable {
    public final StoreSearchWordActivity activity;
    public final SearchWord word;
    public final int kind;

    public DeferredRunnable(StoreSearchWordActivity activity, SearchWord word, int kind) {
        this.activity = activity;
        this.word = word;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 13) {
            throw new IllegalStateException("deferred step " + kind + " is not written");
        }
        activity.setResult(Activity.RESULT_OK, new Intent().putExtra("WORD", word.word));
        new StoreSearchWordRunnable(activity, 0).run();
    }
}
