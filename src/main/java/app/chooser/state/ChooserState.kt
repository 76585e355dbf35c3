package app.chooser.state

import app.chooser.finger.FingerPointer

/**
 * The cards of the finger chooser game (written for the build; ChooserView and
 * ChooserRunnable name it): [pointers] holds one card under each finger on the screen, by pointer
 * id; a card taken away ([remove]: its finger lifted, or it lost the draw) goes to [cards], where it
 * falls off the screen.
 */
class ChooserState {

    @JvmField
    val pointers = LinkedHashMap<Int, FingerPointer>()

    @JvmField
    val cards = ArrayList<FingerPointer>()

    operator fun get(pointerId: Int): FingerPointer? = pointers[pointerId]

    operator fun set(pointerId: Int, card: FingerPointer) {
        pointers[pointerId] = card
    }

    fun remove(pointerId: Int): FingerPointer? =
        pointers.remove(pointerId)?.also { it.falling = true; cards.add(it) }

    fun clear() {
        pointers.clear()
        cards.clear()
    }
}
