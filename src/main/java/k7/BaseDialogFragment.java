package k7;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * The app's bottom-sheet dialogs (coupon menus and stores, evaluation, cart options): a sheet that
 * opens expanded, [getDialogHeight] pixels high when a dialog gives a height (0 wraps its content),
 * and hands its view to {@link #onViewCreated(View)} once it is created. Also named k7.d_2.
 */
public abstract class BaseDialogFragment extends BottomSheetDialogFragment {

    /** The sheet's height in pixels; 0 (the default) lets it wrap its content. */
    public int getDialogHeight() {
        return 0;
    }

    /** Called with the dialog's view once it is created. */
    public void onViewCreated(View view) {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewCreated(view);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        dialog.setOnShowListener(shown -> {
            FrameLayout sheet = dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
            if (sheet == null) {
                return;
            }
            int height = getDialogHeight();
            if (height > 0) {
                ViewGroup.LayoutParams params = sheet.getLayoutParams();
                params.height = height;
                sheet.setLayoutParams(params);
            }
            BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(sheet);
            behavior.setSkipCollapsed(true);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        });
        return dialog;
    }
}
