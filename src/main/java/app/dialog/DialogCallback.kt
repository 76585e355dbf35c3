package app.dialog

/**
 * Result callbacks of the app's message dialogs (DialogHelper), R8-merged into one class: [kind]
 * picks what a button does (the class was not in the tree; other parts add their kinds). Kind 5:
 * nothing more than closing the dialog (the notices after a refused input).
 */
class DialogCallback(private val kind: Int) : (Boolean) -> Unit {

    override fun invoke(confirmed: Boolean) {
        when (kind) {
            5 -> Unit
            else -> throw IllegalStateException("case $kind is not in the build")
        }
    }
}
