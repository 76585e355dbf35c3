/*
 * Runs one step of a finger-choosing round on a ChooserView, picked by the action code fixed at
 * construction. Action 0 shuffles the tracked pointer keys and marks the first key as winner and
 * the rest as losers, swapping in bitmaps from the view's pool. It then drops the losers from the
 * state and moves the view's phase to END. Action 1 drives a one-second countdown on the static
 * timeout in ChooserView, and action 3 moves the phase to LOADING. Action 2 schedules an action-4
 * instance, which clears the pending reset and restores the background.
 */
package app.chooser;

import kotlin.collections.CollectionsKt;

import android.graphics.Bitmap;
import android.os.Handler;

import app.chooser.finger.FingerPointer;
import app.chooser.state.ChooserPhase;
import app.chooser.state.ChooserResult;
import app.chooser.state.ChooserState;
import app.util.BitmapPool;

import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.ui.finger.widget.ChooserView;

import java.util.ArrayList;
import java.util.Collections;

import kotlin.jvm.internal.Intrinsics;

public final class ChooserRunnable implements Runnable {
    public final ChooserView chooserView;
    /**
     * Selects the branch in run(). Codes 0 to 3 have their own cases, and every other value, such
     * as the 4 posted by case 2, takes the default branch.
     */
    public final int action;

    public ChooserRunnable(ChooserView chooserView, int action) {
        this.chooserView = chooserView;
        this.action = action;
    }

    @Override
    public void run() {
        switch (action) {
            case 0:
                ChooserState state = chooserView.pointerTrails;
                // With zero or one finger down nothing is chosen, no result is recorded and the
                // phase stays as it is.
                if (state.pointers.size() > 1) {
                    BitmapPool pool = chooserView.bitmapPool;
                    // Copying the keys lets the shuffle and the loops below work on a list that
                    // the state's remove calls do not alter.
                    ArrayList keys = new ArrayList(state.pointers.keySet());
                    Collections.shuffle(keys);
                    // This count is taken before any loser is removed, so with 4 fingers the
                    // result records 4 even though only the winner stays in the state.
                    int n = keys.size();
                    // after shuffling, the first finger wins and all others lose
                    for (Object winner : CollectionsKt.take(keys, 1)) {
                        int winnerKey = ((Number) winner).intValue();
                        chooserView.fingerLog = new ChooserResult(n, winnerKey);
                        ArrayList winnerBitmaps = pool.winnerBitmaps;
                        FingerPointer pointer = (FingerPointer) state.get(winnerKey);
                        // The winner keeps its bitmapIndex and only switches to the bitmap at that
                        // index in the winner list; the field is written only when it differs.
                        if (!Intrinsics.areEqual(pointer.bitmap, winnerBitmaps.get(pointer.bitmapIndex))) {
                            pointer.bitmap = (Bitmap) winnerBitmaps.get(pointer.bitmapIndex);
                        }
                        pointer.winner = true;
                    }
                    for (Object loser : CollectionsKt.drop(keys, 1)) {
                        int loserKey = ((Number) loser).intValue();
                        ArrayList loserBitmaps = pool.loserBitmaps;
                        FingerPointer pointer = (FingerPointer) state.get(loserKey);
                        if (!Intrinsics.areEqual(pointer.bitmap, loserBitmaps.get(pointer.bitmapIndex))) {
                            pointer.bitmap = (Bitmap) loserBitmaps.get(pointer.bitmapIndex);
                        }
                        pointer.loser = true;
                        // After this loop the state holds just the winner's key.
                        state.remove(Integer.valueOf(loserKey));
                    }
                    chooserView.resetPending = true;
                    if (chooserView.gameState.canAdvance()) {
                        chooserView.gameState = ChooserPhase.END;
                        chooserView.getMotionLayout().transitionToState(chooserView.gameState.getStateId());
                    }
                    break;
                }
                break;
            case 1:
                if (ChooserView.timeoutMillis > 0) {
                    // Integer division truncates, so 3000 shows "3". Starting from 5000, the ticks
                    // show nothing, nothing, 3, 2, 1; the value then reaches 0 and the next run
                    // stops reposting.
                    int sec = (int)(ChooserView.timeoutMillis / 1000);
                    if (1 <= sec && sec <= 3)
                        chooserView.getTextView().setText(String.valueOf(sec));
                    ChooserView.timeoutMillis -= 1000;
                    final Handler handler = chooserView.mainHandler;
                    final Runnable timeoutRunnable = chooserView.updateTimeOutRunnable;
                    // Reposts the view's stored countdown runnable, not this instance, one second
                    // later.
                    handler.postDelayed(timeoutRunnable, 1000);
                }
                break;
            case 2:
                chooserView.mainHandler.postDelayed(
                    new ChooserRunnable(chooserView, 4),
                    150
                );
                break;
            case 3:
                if (chooserView.gameState.canAdvance()) {
                    chooserView.gameState = ChooserPhase.LOADING;
                    chooserView.getMotionLayout().transitionToState(chooserView.gameState.getStateId());
                }
                break;
            default:
                // Undoes the resetPending flag that action 0 sets.
                chooserView.resetPending = false;
                chooserView.setBackgroundResource(R.drawable.img_bg_1_randomgame);
        }
    }
}
