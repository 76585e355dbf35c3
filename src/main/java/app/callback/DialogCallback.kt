package app.callback

/**
 * Result callbacks of the app's message dialogs (DialogHelper), R8-merged into one class: [kind]
 * picks what a button does (written for the build; other parts add their kinds). Kinds 5
 * and 22: nothing more than closing the dialog (the notices after a refused input, a sold-out
 * temperature, a changed option or a menu that can't be ordered); kind 10: the main screen's
 * message alert (MainActivity's action Message) and 11 its view model's message (MainEventHandler kind 6). Kind 9 observes: MainActivity hands it the merged
 * state of its view model (MainViewModel.drawerNavigatorTabSelection) so that its sources keep
 * running while the screen is started; the value itself needs nothing more.
 */
class DialogCallback(private val kind: Int) : (Any?) -> Unit {

    override fun invoke(answer: Any?) {
        when (kind) {
            5, 9, 10, 11, 22 -> Unit
            // The point registration's notice that the member is identified already
            15 -> Unit
            else -> throw IllegalStateException("case $kind is not in the build")
        }
    }
}
