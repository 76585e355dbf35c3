package result

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.cylador.foodproapp.syvavia.ui.store.result.normal.NormalStoreResultFragment

/**
 * Written for the build: the store result page's launchers. Kind 0 takes the word search's
 * result (its word under "WORD") as the page's search word, or its result 1 (a store picked on its map);
 * any other kind the store map's (a store chosen there, under "FCODE"), which the page hands back as its own result.
 */
class LaunchResultHandler(private val fragment: NormalStoreResultFragment, private val kind: Int) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        // The word search's result 1 is a store picked on its map, handed back as the map's is
        if (kind == 0 && result.resultCode == 1) {
            val fcode = result.data?.getIntExtra("FCODE", 0) ?: 0
            if (fcode > 0) fragment.finishWithResult(fcode)
        }
        if (result.resultCode != Activity.RESULT_OK) return
        val data = result.data ?: return
        if (kind == 0) {
            fragment.viewModel.setSearchWord(data.getStringExtra("WORD").orEmpty())
        } else {
            val fcode = data.getIntExtra("FCODE", 0)
            if (fcode > 0) fragment.finishWithResult(fcode)
        }
    }
}
