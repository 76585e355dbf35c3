/*
 * Binds one label-message row. Its text shows the MessageModel's label text, and two clickable
 * views send the row's message to the OrderLabelMessageDialogFragment held in mViewModel. Dirty
 * bit 1 marks the fragment, 2 the message and 4 a full bind. setVariable accepts either value by
 * its type. onItemClick reads both fields at click time, so a click acts on the latest values
 * without any view update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.callback.ItemClickCallback;
import app.binding.callback.ItemClickListener;
import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.ui.main.MainSuspendLambda;
import com.cylador.foodproapp.syvavia.ui.order.message.LabelMessageViewModel;
import com.cylador.foodproapp.syvavia.ui.order.message.OrderLabelMessageDialogFragment;
import app.creators.MessageModel;

public final class MessageItemBinding extends OrderMessageBinding implements ItemClickCallback {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final TextView mboundView1;
    public final View mboundView2;
    /**
     * Id 2, attached to mboundView2; mCallback5 below is id 1, attached to the label text.
     */
    public final ItemClickListener mCallback4;
    public final ItemClickListener mCallback5;

    @Override
    public void onItemClick(int i) {
        if (i == 1) {
            OrderLabelMessageDialogFragment orderLabelMessageDialogFragment = this.mViewModel;
            MessageModel messageModel = this.mMessageModel;
            if (orderLabelMessageDialogFragment != null) {
                orderLabelMessageDialogFragment.updateLabelMessage(messageModel);
            }
        } else if (i == 2) {
            OrderLabelMessageDialogFragment orderLabelMessageDialogFragment2 = this.mViewModel;
            MessageModel messageModel2 = this.mMessageModel;
            if (orderLabelMessageDialogFragment2 != null) {
                LabelMessageViewModel labelViewModel = orderLabelMessageDialogFragment2.getLabelViewModel();
                kotlinx.coroutines.Job job = labelViewModel.updateJob;
                if (job != null) {
                    job.cancel(null);
                }
                labelViewModel.updateJob = kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(labelViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new MainSuspendLambda(labelViewModel, messageModel2, null, 28));
            }
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The delete icon has an id but no binding, so it is only mapped to index 3.
        sparseIntArray.put(R.id.icon_delete, 3);
    }

    public MessageItemBinding(View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 4, null, sViewsWithIds));
    }

    private MessageItemBinding(View view, Object[] objArr) {
        super(0, view, null);
        // All bits stay set until invalidateAll replaces them with the full-bind bit 4.
        this.mDirtyFlags = -1;
        ImageView imageView = (ImageView) objArr[3];
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        constraintLayout.setTag((Object) null);
        TextView textView = (TextView) objArr[1];
        this.mboundView1 = textView;
        textView.setTag((Object) null);
        View view2 = (View) objArr[2];
        this.mboundView2 = view2;
        view2.setTag((Object) null);
        setRootTag(view);
        this.mCallback4 = new ItemClickListener(this, 2);
        this.mCallback5 = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MessageModel messageModel = this.mMessageModel;
        // Mask 6 is the message bit 2 plus the full-bind bit 4, so a fragment change (bit 1) alone
        // leaves the text untouched. With a null message the text is set to null.
        long j2 = 6 & j;
        String str2 = null;
        if (!(j2 == 0 || messageModel == null)) {
            str2 = messageModel.getLabelText();
        }
        if (j2 != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, str2);
        }
        // Listeners are attached only on a full bind.
        if ((j & 4) != 0) {
            this.mboundView1.setOnClickListener(this.mCallback5);
            this.mboundView2.setOnClickListener(this.mCallback4);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are registered, so no field change ever calls for a rebind.
        return false;
    }

    /** Public, as the history adapter (GiftCardHistoryAdapter type 11) that sets the row's message asks for the rebind itself. */
    @Override
    public void requestRebind() {
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variable instanceof MessageModel) {
            this.mMessageModel = (MessageModel) variable;
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            requestRebind();
        } else if (variable instanceof OrderLabelMessageDialogFragment) {
            setViewModel((OrderLabelMessageDialogFragment) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void setViewModel(OrderLabelMessageDialogFragment orderLabelMessageDialogFragment) {
        this.mViewModel = orderLabelMessageDialogFragment;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(55);
        requestRebind();
    }
}
