/*
 * Routes an ActivityResult to the fragment according to caseId. Case 0 either pushes a returned
 * search keyword into the view model or finishes with a returned FCODE, and every other caseId
 * only finishes with a FCODE. A result with no data or a missing extra falls back to an empty
 * keyword or to 0, and 0 never finishes the fragment.
 */
package app.lazy;

import android.content.Intent;

import com.cylador.foodproapp.syvavia.ui.store.result.normal.NormalStoreResultFragment;

import androidx.activity.result.ActivityResult;

import kotlin.jvm.internal.Intrinsics;

/**
 * Handles activity results for {@link NormalStoreResultFragment}: a search keyword or a picked store code.
 */
public final class ActivityResultCallback implements androidx.activity.result.ActivityResultCallback {

    public final int caseId;
    public final NormalStoreResultFragment fragment;

    public ActivityResultCallback(NormalStoreResultFragment fragment, int caseId) {
        this.caseId = caseId;
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object obj) {

        switch (caseId) {
            case 0:
                ActivityResult result = (ActivityResult) obj;

                Intrinsics.checkNotNullParameter(result, "result");
                Intent data = result.getData();
                int resultCode = result.getResultCode();

                // -1 is Activity.RESULT_OK and 1 is RESULT_FIRST_USER, which leads to the FCODE
                // branch. Any other code, such as a cancel, changes nothing.
                if (resultCode == -1) {
                    String keyword = data != null ? data.getStringExtra("WORD") : null;
                    if (keyword == null) {
                        keyword = "";
                    }
                    fragment.getViewModel().setKeyword(keyword);

                } else if (resultCode == 1) {
                    int fcode = data != null ? data.getIntExtra("FCODE", 0) : 0;

                    // A missing FCODE reads as 0, so only a positive code finishes the fragment,
                    // and 0 or a negative value is dropped.
                    if (fcode > 0) {
                        fragment.finishWithResult(fcode);
                    }

                }
                break;

            default:
                ActivityResult result2 = (ActivityResult) obj;
                Intrinsics.checkNotNullParameter(result2, "result");
                if (result2.getResultCode() == -1) {
                    Intent data2 = result2.getData();
                    int fcode2 = data2 != null ? data2.getIntExtra("FCODE", 0) : 0;
                    if (fcode2 > 0) {
                        fragment.finishWithResult(fcode2);
                    }
                }
                break;
        }

    }

}
