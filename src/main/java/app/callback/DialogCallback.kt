package app.callback

/**
 * The answer handler of a notice dialog that only informs (a sold-out temperature, a changed
 * option, a menu that can't be ordered): closing it is all the answer does, whatever [kind] the
 * screen passes.
 */
class DialogCallback(val kind: Int) : (Any?) -> Unit {
    override fun invoke(answer: Any?) {}
}
