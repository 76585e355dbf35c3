package app.chooser.state

import com.cylador.foodproapp.syvavia.R

/**
 * The phases of the finger chooser game (written for the build; ChooserView,
 * ChooserRunnable and the screen's binding name it), each shown by its state of the screen's motion
 * layout ([stateId]): LOADING waits for fingers, PLAYING counts down while fingers rest on the
 * screen, END shows the one chosen, START follows fingers that all lifted before the draw.
 */
enum class ChooserPhase(val stateId: Int) {
    LOADING(R.id.finger_state_loading),
    PLAYING(R.id.finger_state_playing),
    START(R.id.finger_state_start),
    END(R.id.finger_state_end);

    /** Fingers join the game while it waits for them and while it counts down, not after the draw. */
    fun isLoading(): Boolean = this == LOADING || this == PLAYING

    /** A running draw may end (PLAYING to END), and a START may go back to waiting (to LOADING). */
    fun canAdvance(): Boolean = this == PLAYING || this == START
}
