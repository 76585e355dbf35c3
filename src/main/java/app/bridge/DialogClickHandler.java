package app.bridge;

import android.content.DialogInterface;

import com.google.crypto.tink.internal.PermissionRequester;

import kotlin.jvm.functions.Function1;

/* classes not in the tree yet: imports of the cases aside below
import handlers.PickHandler;

import picker.PickSource;
*/

public final class DialogClickHandler implements DialogInterface.OnClickListener {
	public final int kind;

	public final Object payload;

	public DialogClickHandler(int kind, Object payload) {
		this.kind = kind;
		this.payload = payload;
	}

	@Override
	public final void onClick(DialogInterface dialogInterface, int i) {
		switch (kind) {
			case 0: {
				PermissionRequester callback = (PermissionRequester) this.payload;
				dialogInterface.dismiss();
				((Function1) callback.resultCallback).invoke(Boolean.FALSE);
				break;
			}
			/* classes not in the tree yet (SwitchTask.call is aside; PickHandler, PickSource nowhere): aside
			case 1: {
				SwitchTask task = (SwitchTask) this.payload;
				dialogInterface.dismiss();
				// Runs the deferred task only after the dialog has been dismissed.
				task.call();
				break;
			}
			default: {
				PickHandler handler = (PickHandler) this.payload;
				// the first list item picks the camera
				handler.onPick(i == 0 ? PickSource.CAMERA : PickSource.GALLERY);
				break;
			}
			*/
			default:
				throw new IllegalStateException("case " + kind + " is not in the build");
		}
	}
}
