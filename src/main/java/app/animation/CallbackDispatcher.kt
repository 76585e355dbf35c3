package app.animation

import com.cylador.foodproapp.syvavia.ui.history.detail.evaluation.EvaluationDialogFragment
import com.cylador.foodproapp.syvavia.widget.ratingbar.BaseRatingBar
import com.google.android.gms.tasks.OnSuccessListener
import kotlinx.coroutines.flow.update
import kotlin.math.roundToInt

/**
 * A rating bar's listener under the name the order evaluation imports (written from its caller,
 * the tree holds none): [kind] 9 is the evaluation dialog's star rating, which becomes the
 * evaluation's rating (1 to 5; anything else leaves it). As a task's success listener, [kind] 20
 * hands the result to the function in [target] (the settings screen's app update check, ConfigActivity).
 */
class CallbackDispatcher(private val kind: Int, private val target: Any) : BaseRatingBar.OnRatingChangeListener, OnSuccessListener<Any?> {

    override fun onRatingChange(ratingBar: BaseRatingBar, rating: Float, fromUser: Boolean) {
        when (kind) {
            9 -> {
                val fragment = target as EvaluationDialogFragment
                val rated = rating.roundToInt()
                if (rated in 1..5) fragment.viewModel.countState.update { rated }
            }
            else -> throw IllegalStateException("case $kind is not in the build")
        }
    }

    override fun onSuccess(result: Any?) {
        when (kind) {
            20 -> {
                @Suppress("UNCHECKED_CAST")
                (target as (Any?) -> Any?).invoke(result)
            }
            else -> throw IllegalStateException("case $kind is not in the build")
        }
    }
}
