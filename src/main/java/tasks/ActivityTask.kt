package tasks

import app.creators.OrderItem
import com.cylador.foodproapp.syvavia.ui.main.MainActivity
import kotlinx.coroutines.CoroutineScope
import com.cylador.foodproapp.syvavia.ui.web.WebActivity
import z6.MainTab
import z6.NavigationMode

/**
 * Suspend blocks of the main screen, R8-merged into one class (the class is not in the decompile;
 * MainActivity launches it in its lifecycle scope with [kind]). Kind 29: a message of the drawer
 * was tapped ([first] the screen, [second] the message): its type and values give the main screen's
 * action as a push of that message would (UiSuspendAction case 3, FcmPushHandler.resolveAction: the
 * id and the state number as its values, the title as its text); a message without an action opens its link in the
 * web screen. Kind 28 (the task of case 25's string id) is not in the tree.
 */
class ActivityTask(
    private val first: Any?,
    private val second: Any?,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            29 -> {
                val activity = first as MainActivity
                val message = second as OrderItem
                // the decompiled body of the resolution: UiSuspendAction case 3 (the view model, the message)
                val action = com.cylador.foodproapp.syvavia.ui.intro.agree.UiSuspendAction(activity.viewModel, message, null, 3)
                    .invoke(scope, null) as Pair<*, *>?
                if (action != null) {
                    activity.handleAction(action.first as MainTab, action.second as android.os.Bundle?)
                } else if (message.hasLink()) {
                    activity.startActivity(
                        android.content.Intent(activity, WebActivity::class.java)
                            .putExtra("KIND", NavigationMode.Normal.name)
                            .putExtra("TITLE", message.title ?: "")
                            .putExtra("URL", message.link)
                    )
                }
            }
            else -> throw IllegalStateException("case $kind is not in the build")
        }
    }
}
