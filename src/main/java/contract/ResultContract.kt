package contract

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

/**
 * The activity-result contract that the screens register by kind: kind 5 starts an
 * [IntentSenderRequest] (a location-settings resolution), every other kind starts an [Intent] (a
 * screen that answers, such as the store choice). Either answers the [ActivityResult].
 */
class ResultContract(private val kind: Int) : ActivityResultContract<Any, ActivityResult>() {

    override fun createIntent(context: Context, input: Any): Intent = when (kind) {
        5 -> ActivityResultContracts.StartIntentSenderForResult().createIntent(context, input as IntentSenderRequest)
        else -> input as Intent
    }

    override fun parseResult(resultCode: Int, intent: Intent?): ActivityResult = ActivityResult(resultCode, intent)
}
