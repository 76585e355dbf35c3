package camera;

import android.content.Intent;

import com.cylador.foodproapp.syvavia.ui.store.search.StoreSearchWordActivity;
import com.cylador.foodproapp.syvavia.ui.store.search.StoreSearchWordRunnable;

/**
 * The runnables R8 merged into one class, [kind] picking the step (the class is not in the decompile;
 * its CameraX kinds stay with the library copies that name them). Kind 14 (callbacks.CallbackDispatcher's
 * onActivityResult default): once the store search screen's hiding reveal has ended, the store map's answer
 * (a store picked, "FCODE") goes back to the search's opener as result 1, which its openers read as a store
 * picked (RESULT_OK being a word searched), and the screen closes as its
 * back does (StoreSearchWordRunnable action 0), as the chosen word does (task.DeferredRunnable 13).
 */
public final class DeleteAction implements Runnable {
    public final Object target;
    public final Object value;
    public final int kind;

    public DeleteAction(Object target, Object value, int kind) {
        this.target = target;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 14) {
            throw new IllegalStateException("DeleteAction kind " + kind + " is not in the build");
        }
        StoreSearchWordActivity activity = (StoreSearchWordActivity) target;
        activity.setResult(1, (Intent) value);
        new StoreSearchWordRunnable(activity, 0).run();
    }
}
