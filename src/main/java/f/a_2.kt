package f

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContract

/**
 * An activity started for its answer (the class is not in the decompile; GalleryImagePagerFragment registers it,
 * kind 4, for the crop screen): the intent is started as given and answers its result code and data.
 */
class a_2(val kind: Int) : ActivityResultContract<Intent, ActivityResult>() {

    override fun createIntent(context: Context, input: Intent): Intent = input

    override fun parseResult(resultCode: Int, intent: Intent?): ActivityResult = ActivityResult(resultCode, intent)
}
