/*
 * Binds the phone number entry screen to its view model's phoneNumber LiveData in both directions.
 * Typing reaches onItemTextChanged, which writes the text into the LiveData. The observer
 * registered in executeBindings reports back through onFieldChange, which marks bit 1. The next
 * pass then copies the value into the EditText and enables titleText only for non-empty text.
 * Clicks on container and titleText go through onItemClick and end the activity, either with the
 * number as its result or as a cancel.
 */
package app.databinding;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.ui.intro.phone.InputPhoneNumberActivity;
import com.cylador.foodproapp.syvavia.ui.intro.phone.InputPhoneNumberViewModel;

import app.binding.adapters.BindingAdaptersKt;
import app.binding.callback.ItemClickCallback;
import app.binding.callback.ItemClickListener;
import app.binding.callback.ItemTextListener;
import app.binding.callback.TextChangeListener;
import app.dialog.DialogHelper;
import kotlin.jvm.internal.Intrinsics;

public final class PhoneInputBinding2 extends PhoneInputBinding implements ItemTextListener, ItemClickCallback {
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;
    public final TextChangeListener mTextWatcher;
    public final ItemClickListener mClearCallback;
    public final ItemClickListener mBackCallback;

    static {
        SparseIntArray sparseintarray = new SparseIntArray();
        sViewsWithIds = sparseintarray;
        sparseintarray.put(R.id.toolbar, 4);
        sparseintarray.put(R.id.icon_back, 5);
        sparseintarray.put(R.id.text_title, 6);
    }

    public PhoneInputBinding2(View view) {
        // Uses seven slots. Slot 0 is the root, slots 1 to 3 are the bound views, and slots 4 to 6
        // are the toolbar views listed in sViewsWithIds.
        this(view, mapBindings(null, view, 7, null, sViewsWithIds));
    }

    private PhoneInputBinding2(View view, Object[] bindings) {
        super(null, view, (View) bindings[1], (TextView) bindings[3], (EditText) bindings[2]);
        // Views with ids that have no binding of their own
        ImageView iconBack = (ImageView) bindings[5];
        TextView textTitle = (TextView) bindings[6];
        ConstraintLayout toolbar = (ConstraintLayout) bindings[4];
        this.mDirtyFlags = -1L;
        this.container.setTag(null);
        this.titleText.setTag(null);
        this.phoneEdit.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(view);
        // Ids 1 and 3 are what onItemClick receives. executeBindings attaches 1 to container and 3
        // to titleText.
        this.mTextWatcher = new TextChangeListener(2, 0, this);
        this.mClearCallback = new ItemClickListener(this, 3);
        this.mBackCallback = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemTextChanged(int i, Editable editable) {
        InputPhoneNumberViewModel inputPhoneNumberViewModel = this.presenter;
        if (inputPhoneNumberViewModel != null) {
            MutableLiveData<String> mutablePhoneNumber = inputPhoneNumberViewModel.getPhoneNumber();
            String obj = editable != null ? editable.toString() : null;

            // Skipping an equal value stops the update from echoing: setValue would mark bit 1,
            // rebind the EditText text and fire this watcher again. A null Editable leaves the
            // LiveData unchanged.
            if (obj == null || Intrinsics.areEqual(mutablePhoneNumber.getValue(), obj)) {
                return;
            }
            mutablePhoneNumber.setValue(obj);
        }
    }

    @Override
    public final void onItemClick(int action) {
        if (action == 1) {
            Activity inputPhoneNumberActivity = this.activity;
            if (inputPhoneNumberActivity != null) {
                // Result code 0 is Activity.RESULT_CANCELED, so the caller gets no number.
                inputPhoneNumberActivity.setResult(0);
                inputPhoneNumberActivity.finish();
            }
        } else if (action == 3) {
            InputPhoneNumberActivity inputPhoneNumberActivity2 = this.activity;
            if (inputPhoneNumberActivity2 != null) {
                // The number is read from the activity's own view model, not from presenter, and a
                // null value counts as empty.
                String valueOrDefault = (String) inputPhoneNumberActivity2.viewModel.getValue().getPhoneNumber().getValue();
                if (valueOrDefault == null) {
                    valueOrDefault = "";
                }
                if (valueOrDefault.length() == 0) {
                    String string = inputPhoneNumberActivity2.getString(R.string.message_input_mobile_number);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    DialogHelper.showToast(0, inputPhoneNumberActivity2, string);
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("ValueKey_STRING", valueOrDefault);
                // -1 is Activity.RESULT_OK, and the caller reads the number from the
                // ValueKey_STRING extra.
                inputPhoneNumberActivity2.setResult(-1, intent);
                inputPhoneNumberActivity2.finish();
            }
        }
    }

    @Override
    public final void executeBindings() {
        boolean isEmpty2;
        LiveData<String> phoneNumber;
        long j;
        String str;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        InputPhoneNumberViewModel inputPhoneNumberViewModel = this.presenter;
        // Mask 13 joins bit 1 (LiveData changed, from onFieldChange), bit 4 and bit 8
        // (invalidateAll), so any of them reloads the phone number.
        long j3 = j & 13;
        boolean isNull = false;
        String empty = null;
        if (j3 != 0) {
            if (inputPhoneNumberViewModel != null) {
                phoneNumber = inputPhoneNumberViewModel.getPhoneNumber();
            } else {
                phoneNumber = null;
            }
            // Registers the observer under local field id 0, the id that onFieldChange checks. A
            // null LiveData drops any earlier registration.
            updateLiveDataRegistration(0, phoneNumber);
            if (phoneNumber != null) {
                str = phoneNumber.getValue();
            } else {
                str = null;
            }
            if (str == null) {
                isNull = true;
            }

            boolean isEmpty = TextUtils.isEmpty(str);
            if (j3 != 0) {
                long j4;
                if (isNull) {
                    j4 = 32;
                } else {
                    j4 = 16;
                }
                j |= j4;
            }
            // For example, the value "12" enables titleText, while null or "" disables it.
            isEmpty2 = !isEmpty;
        } else {
            isEmpty2 = false;
            str = null;
        }

        long j5 = 13 & j;
        if (j5 != 0) {
            if (isNull) {
                empty = "";
            } else {
                empty = str;
            }
        }
        // Bit 8 is set only by invalidateAll. The click listeners and the text watcher are
        // therefore attached on the first pass, which the constructor triggers, and not again on
        // data changes.
        if ((j & 8) != 0) {
            this.container.setOnClickListener(this.mBackCallback);
            this.titleText.setOnClickListener(this.mClearCallback);
            TextViewBindingAdapter.setTextWatcher(this.phoneEdit, null, null, this.mTextWatcher, null);
        }
        if (j5 != 0) {
            BindingAdaptersKt.setEnabledState(this.titleText, isEmpty2);
            TextViewBindingAdapter.setText(this.phoneEdit, empty);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        LiveData changedPhoneNumber = (LiveData) obj;
        // Only the value-change notice (field id 0) marks bit 1. Returning true lets the base
        // class request a rebind.
        if (i2 == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
}
