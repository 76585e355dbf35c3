/*
 * Builds one of three data-bound dialog contents, picked by type, and casts value differently in
 * each branch. Type 0 wraps value as a Function1 in a ViewModelCallback with this dialog and binds
 * it as the permission guide's model. Type 1 binds value as a Coupon2 model on the stamp expiry
 * layout and gives its text view DialogClickListener mode 10. Any other type sends clicks on the
 * title and subtitle views to ChoiceClickListener modes 0 and 1, both holding value as the
 * callback.
 */
package app.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;


import com.cylador.foodproapp.syvavia.R;

import app.bridge2.ViewModelCallback;
import app.databinding.PermissionGuideBinding;
import app.databinding.PointLogBinding;
import app.databinding.SimpleTextBinding2;
import app.databinding.StampItemBinding;
import app.databinding.TitleBaseBinding;
import app.membership2.Coupon2;

import base.BaseDialog;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Type 0 expects an IntroLoginObserver value, type 1 a Coupon2, and any other type an Function1
 * callback for the two choices.
 */
public final class PermissionDialogFactory extends BaseDialog {
    /**
     * 0 builds the permission guide, 1 the stamp expiry view, and any other value the two-choice
     * note.
     */
    public final int type;

    /**
     * Cast in each branch without checks: to Function1 for type 0 and the default branch, and to
     * Coupon2 for type 1. A mismatch fails with ClassCastException while the content is built.
     */
    public final Object value;

    public PermissionDialogFactory(Context context, Object obj, int style, int type) {
        super(context, style, 12);
        this.type = type;
        this.value = obj;
    }

    @Override
    public final View createContentView(Context context) {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(context, "context");
                LayoutInflater layoutInflater = getLayoutInflater();
                int bindingIndex = PointLogBinding.bindingIndex;
                // Inflated as PointLogBinding and then cast to PermissionGuideBinding, so the
                // layout's generated binding must be of both types.
                ViewDataBinding pointLogBinding = (PointLogBinding) DataBindingUtil.inflate(layoutInflater, R.layout.dialog_permission_guide, null, false);
                ViewModelCallback viewModelCallback = new ViewModelCallback(this, (Function1) this.value);
                PermissionGuideBinding permissionGuideBinding = (PermissionGuideBinding) pointLogBinding;
                permissionGuideBinding.viewModel = viewModelCallback;
                // The model is set on the field, its dirty bit raised under the lock, observers
                // notified and bindings invalidated, so the layout binds it on the next pass.
                synchronized (permissionGuideBinding) {
                    permissionGuideBinding.dirtyFlags |= 1;
                }
                permissionGuideBinding.notifyPropertyChanged(55);
                permissionGuideBinding.invalidateAll();
                View view = pointLogBinding.getRoot();
                Intrinsics.checkNotNullExpressionValue(view, "getRoot(...)");
                return view;
            case 1:
                Intrinsics.checkNotNullParameter(context, "context");
                LayoutInflater layoutInflater2 = getLayoutInflater();
                int noId = SimpleTextBinding2.DEFAULT_VALUE;
                                SimpleTextBinding2 simpleTextBinding2 = (SimpleTextBinding2) DataBindingUtil.inflate(layoutInflater2, R.layout.dialog_stamp_expriation_date, null, false);
                Coupon2 coupon2 = (Coupon2) this.value;
                // Same pattern through StampItemBinding; the SimpleTextBinding2 returned by
                // inflate must also be a StampItemBinding.
                StampItemBinding stampItemBinding = (StampItemBinding) simpleTextBinding2;
                stampItemBinding.viewModel = coupon2;
                synchronized (stampItemBinding) {
                    stampItemBinding.mDirtyFlags |= 1;
                }
                stampItemBinding.notifyPropertyChanged(89);
                stampItemBinding.invalidateAll();
                simpleTextBinding2.textView.setOnClickListener(new DialogClickListener(10, this));
                View view2 = simpleTextBinding2.getRoot();
                Intrinsics.checkNotNullExpressionValue(view2, "getRoot(...)");
                return view2;
            default:
                Intrinsics.checkNotNullParameter(context, "context");
                LayoutInflater layoutInflater3 = getLayoutInflater();
                int defaultId = TitleBaseBinding.NONE;
                                TitleBaseBinding titleBaseBinding = (TitleBaseBinding) DataBindingUtil.inflate(layoutInflater3, R.layout.dialog_tumbler_note, null, false);
                Intrinsics.checkNotNullExpressionValue(titleBaseBinding, "inflate(...)");
                View view3 = titleBaseBinding.titleText;
                Function1 resultCallback = (Function1) this.value;
                // Both choices share one callback. Only the mode tells them apart: 0 for the title
                // view and 1 for the subtitle view.
                view3.setOnClickListener(new ChoiceClickListener(this, resultCallback, 0));
                titleBaseBinding.subtitleText.setOnClickListener(new ChoiceClickListener(this, resultCallback, 1));
                View view4 = titleBaseBinding.getRoot();
                Intrinsics.checkNotNullExpressionValue(view4, "getRoot(...)");
                return view4;
        }
    }
}
