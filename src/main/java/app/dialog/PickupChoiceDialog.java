/*
 * Builds the pickup-choice dialog's content. It inflates the data-binding layout, selects TakeOut,
 * and sets the three checked flags: the first and third false, the second from takeOutEnabled. It
 * then attaches click listeners. Four option rows each select one PickupType, the title row
 * dismisses the dialog, and the subtitle view runs the confirm listener with the callback. The
 * binding is kept in a field because the option listeners read it back from the dialog on each
 * tap.
 */
package app.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;


import base.BaseActivity;
import base.BaseDialog;
import com.cylador.foodproapp.syvavia.R;
import common.PickupType;
import app.databinding.CheckableOptionsBinding;
import app.databinding.ServiceTypeBinding;
import androidx.databinding.DataBindingUtil;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PickupChoiceDialog extends BaseDialog {
    public final Function1 callback;
    /**
     * Null until createContentView assigns it. PickupOptionClickListener reads it through this
     * field at click time.
     */
    public CheckableOptionsBinding binding;
    public final boolean takeOutEnabled;

    public PickupChoiceDialog(BaseActivity baseActivity, boolean takeOutEnabled, Function1 resultCallback, int width) {
        super(baseActivity, width, 12);
        this.takeOutEnabled = takeOutEnabled;
        this.callback = resultCallback;
    }

    @Override
    public final View createContentView(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        LayoutInflater layoutInflater = getLayoutInflater();
        // reads the binding statics before inflating
        int classMarker = CheckableOptionsBinding.DEFAULT_VALUE;
                CheckableOptionsBinding checkableOptionsBinding = (CheckableOptionsBinding) DataBindingUtil.inflate(layoutInflater, R.layout.dialog_choice_pickup, null, false);
        Intrinsics.checkNotNullExpressionValue(checkableOptionsBinding, "inflate(...)");
        boolean takeOutEnabled = this.takeOutEnabled;
        // TakeOut is the selected option when the dialog opens, whatever takeOutEnabled says.
        checkableOptionsBinding.setOptionsViewModel(PickupType.TakeOut);
        Boolean unchecked = Boolean.FALSE;
        // Cast to the generated implementation so its option flags can be written directly.
        ServiceTypeBinding bindingImpl = (ServiceTypeBinding) checkableOptionsBinding;
        bindingImpl.option1Checked = unchecked;
        // After each flag write, its dirty bit is set under the binding's own monitor, its
        // property id is notified and all bindings are invalidated, so the next binding pass
        // redraws the view. Bits 4, 1 and 2 go with option1, option2 and option3.
        synchronized (bindingImpl) {
            bindingImpl.mDirtyFlags |= 4L;
        }
        bindingImpl.notifyPropertyChanged(34);
        bindingImpl.invalidateAll();
        // Only option2 follows the caller's flag; options 1 and 3 always start unchecked.
        bindingImpl.option2Checked = takeOutEnabled;
        synchronized (bindingImpl) {
            bindingImpl.mDirtyFlags |= 1L;
        }
        bindingImpl.notifyPropertyChanged(35);
        bindingImpl.invalidateAll();
        bindingImpl.option3Checked = unchecked;
        synchronized (bindingImpl) {
            bindingImpl.mDirtyFlags |= 2L;
        }
        bindingImpl.notifyPropertyChanged(101);
        bindingImpl.invalidateAll();
        // Stored before any listener is attached, since each PickupOptionClickListener reads
        // dialog.binding when tapped.
        this.binding = checkableOptionsBinding;
        // Row-to-option mapping: option3Layout gives TakeOut (0), option1Layout OutSide (1),
        // option2Layout Store (2) and option4Layout Tumbler (3). titleText (4) falls to the
        // listener's default and dismisses the dialog.
        checkableOptionsBinding.option3Layout.setOnClickListener(new PickupOptionClickListener(this, 0));
        CheckableOptionsBinding checkableOptionsBinding2 = this.binding;
        if (checkableOptionsBinding2 != null) {
            checkableOptionsBinding2.option1Layout.setOnClickListener(new PickupOptionClickListener(this, 1));
            CheckableOptionsBinding checkableOptionsBinding3 = this.binding;
            if (checkableOptionsBinding3 != null) {
                checkableOptionsBinding3.option2Layout.setOnClickListener(new PickupOptionClickListener(this, 2));
                CheckableOptionsBinding checkableOptionsBinding4 = this.binding;
                if (checkableOptionsBinding4 != null) {
                    checkableOptionsBinding4.option4Layout.setOnClickListener(new PickupOptionClickListener(this, 3));
                    CheckableOptionsBinding checkableOptionsBinding5 = this.binding;
                    if (checkableOptionsBinding5 != null) {
                        checkableOptionsBinding5.titleText.setOnClickListener(new PickupOptionClickListener(this, 4));
                        CheckableOptionsBinding checkableOptionsBinding6 = this.binding;
                        if (checkableOptionsBinding6 != null) {
                            // The subtitle view carries the confirm action. The callback reaches
                            // the caller only through ActionClickListener; the option listeners
                            // never call it.
                            View confirmView = checkableOptionsBinding6.subtitleText;
                            Function1 resultCallback = this.callback;
                            confirmView.setOnClickListener(new ActionClickListener(this, context, resultCallback));
                            CheckableOptionsBinding checkableOptionsBinding7 = this.binding;
                            if (checkableOptionsBinding7 != null) {
                                // The root view becomes the dialog's content. Each null branch
                                // below throws UninitializedPropertyAccessException, and the field
                                // was assigned above, so on a normal path none of them is taken.
                                View root = checkableOptionsBinding7.getRoot();
                                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                return root;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
