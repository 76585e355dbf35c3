package app.bridge;

import android.content.DialogInterface;

import com.google.crypto.tink.internal.PermissionRequester;

import kotlin.jvm.functions.Function1;

/* library copy (android-image-cropper's image source chooser): imports of the case aside below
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
			// Case 1, the permission explanation's OK (SwitchTask case 0 asks for the permissions)
			case 1: {
				SwitchTask task = (SwitchTask) this.payload;
				dialogInterface.dismiss();
				// Runs the deferred task only after the dialog has been dismissed.
				task.call();
				break;
			}
			/* library copy (android-image-cropper's image source chooser: the first item the camera, else the gallery): aside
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
