/*
 * Binds one saved credit card row: executeBindings pushes the card's texts, icon and selection
 * stroke onto the views, and three click listeners route taps back through onItemClick by source
 * id. Dirty bits record what changed: bit 1 gates the card texts, 2 the icon, 4 the stroke, 8 is
 * set by setCardActions and 32 is the full pass. Each view update runs only when its mask meets
 * the bits taken at the start of a pass. Click handling reads the card and the CardEntryPoint at
 * tap time and needs that entry point to be a CardActivity.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.jvm.internal.Intrinsics;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.adapters.BindingAdaptersKt;
import app.binding.callback.ItemClickCallback;
import app.binding.callback.ItemClickListener;
import app.dialog.DialogHelper;

import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.data.payment.CreditCard;
// The card's rename (ActionHandler case 15)
import com.cylador.foodproapp.syvavia.ui.gift.card.history.id.ActionHandler;
import com.cylador.foodproapp.syvavia.ui.main.MainSuspendLambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import com.cylador.foodproapp.syvavia.ui.more.card.CardActivity;
import com.cylador.foodproapp.syvavia.ui.more.card.CardEntryPoint;
import com.google.android.material.card.MaterialCardView;
import com.lantevik.utils.LLog;

/**
 * Binds one saved credit card row: a tap on the row selects, a tap on the container renames, and a
 * tap on the check icon deletes.
 */
public final class CardItemBinding2 extends CardItemBinding implements ItemClickCallback {

    /**
     * Maps the layout's id-only view to slot 7 of the bindings array; the other slots come from
     * view tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 32, the
     * full-pass bit.
     */
    public long mDirtyFlags = -1L;
    public final MaterialCardView cardView;
    public final ConstraintLayout rootLayout;
    public final TextView nickNameText;
    /**
     * Listener ids 1, 2 and 3 are the sourceId values onItemClick switches on; each listener is
     * attached in the first full binding pass.
     */
    public final ItemClickListener selectCallback;
    public final ItemClickListener deleteCallback;
    public final ItemClickListener editCallback;

    static {
        sViewsWithIds.put(R.id.bottom_nick_name, 7);
    }

    public CardItemBinding2(View root) {
        // Collects eight views: slots 0 to 6 from the layout's binding tags and slot 7 by id.
        this(root, mapBindings(null, root, 8, null, sViewsWithIds));
    }

    private CardItemBinding2(View root, Object[] bindings) {
        // Slots 4, 2, 6 and 3 go to the superclass as cardContainer, cardIcon, checkIcon and
        // cardNumber; slot 7 is only held locally.
        super(null, root, (CardView) bindings[4], (ImageView) bindings[2], (ImageView) bindings[6], (TextView) bindings[3]);
        View bottomNickName = (View) bindings[7];
        this.cardContainer.setTag(null);
        this.cardIcon.setTag(null);
        this.checkIcon.setTag(null);
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.nickNameText = (TextView) bindings[5];
        this.nickNameText.setTag(null);
        this.cardNumber.setTag(null);
        setRootTag(root);
        this.selectCallback = new ItemClickListener(this, 1);
        this.deleteCallback = new ItemClickListener(this, 2);
        this.editCallback = new ItemClickListener(this, 3);
        // Runs last so the first pass sees every final field assigned and binds all views.
        invalidateAll();
    }

    @Override
    public final void onItemClick(int sourceId) {
        // sourceId 1 comes from the root layout, 2 from the card container and 3 from the check
        // icon, following the listeners attached in executeBindings.
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId == 3) {
                    CreditCard creditCard = this.creditCard;
                    CardEntryPoint cardActions = this.cardActions;
                    if (cardActions != null) {
                        // The cast throws ClassCastException if the entry point is any other
                        // CardEntryPoint implementation.
                        CardActivity activity = (CardActivity) cardActions;
                        // Cancel the running card job before starting a new one
                        Job job = activity.cardJob;
                        if (job != null) {
                            job.cancel(null);
                        }
                        // The job runs in the activity's lifecycle scope, so it is also cancelled
                        // when that lifecycle is destroyed.
                        activity.cardJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                new MainSuspendLambda(activity, creditCard, null, 19));
                        return;
                    }
                }
            } else {
                CreditCard creditCard = this.creditCard;
                CardEntryPoint cardActions = this.cardActions;
                if (cardActions != null) {
                    CardActivity activity = (CardActivity) cardActions;
                    try {
                        // Any exception while showing the dialog, including one from a null card,
                        // is logged and swallowed so the tap does not crash the screen.
                        // The card's name asked for, then sent (ActionHandler case 15)
                        DialogHelper.showConfirm(activity, creditCard.getTitle(),
                                new ActionHandler(activity, creditCard, 15));
                        return;
                    } catch (Throwable e) {
                        LLog.e(e);
                        return;
                    }
                }
            }
        } else {
            CreditCard creditCard = this.creditCard;
            CardEntryPoint cardActions = this.cardActions;
            // Selection needs both the selectable flag and an entry point; otherwise the tap does
            // nothing.
            if (selectable && cardActions != null) {
                CardActivity activity = (CardActivity) cardActions;
                MutableLiveData selectedCard = activity.getViewModel().selectedCard;
                // Comparing first avoids re-posting the same card, so observers of selectedCard
                // are not notified again when the selected row is tapped twice; areEqual treats
                // two nulls as equal.
                if (!Intrinsics.areEqual(selectedCard.getValue(), creditCard)) {
                    selectedCard.setValue(creditCard);
                }
            }
        }
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags under the lock lets setters that run during the pass mark
        // bits for the next pass instead of losing them.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CreditCard creditCard = this.creditCard;
        int cardIndex = this.cardIndex;
        Boolean isSelected = this.isSelected;
        String title;
        String formatEncryptedNumber;
        // Mask 0x21 is bit 1 or the full-pass bit 32; both texts stay null when the card is null,
        // which clears the views.
        if ((dirtyFlags & 0x21L) != 0L && creditCard != null) {
            title = creditCard.getTitle();
            formatEncryptedNumber = creditCard.getFormatEncryptedNumber();
        } else {
            title = null;
            formatEncryptedNumber = null;
        }
        long selectedFlags = dirtyFlags & 0x24L;
        int strokeColor;
        if (selectedFlags != 0L) {
            // A null isSelected unboxes to false, so an unset selection gets the white stroke,
            // while true gives the c_f1658a colour.
            boolean selected = safeUnbox(isSelected);
            if (selectedFlags != 0L) {
                dirtyFlags |= selected ? 128L : 64L;
            }
            MaterialCardView view;
            int colorRes;
            if (selected) {
                view = cardView;
                colorRes = R.color.c_f1658a;
            } else {
                view = cardView;
                colorRes = R.color.white;
            }
            // Resolves the colour resource through the card view's context.
            strokeColor = getColorFromResource(view, colorRes);
        } else {
            strokeColor = 0;
        }
        // Listeners are attached only in passes with bit 32, which invalidateAll sets; bit 8 from
        // setCardActions triggers none of these blocks because the handlers read cardActions when
        // tapped.
        if ((0x20L & dirtyFlags) != 0L) {
            this.cardContainer.setOnClickListener(this.deleteCallback);
            this.checkIcon.setOnClickListener(this.editCallback);
            this.rootLayout.setOnClickListener(this.selectCallback);
        }
        if ((0x22L & dirtyFlags) != 0L) {
            // Bit 2 or 32 refreshes the icon from cardIndex through the shared image adapter.
            BindingAdaptersKt.setImageRes(this.cardIcon, cardIndex);
        }
        if ((0x24L & dirtyFlags) != 0L) {
            this.cardView.setStrokeColor(strokeColor);
        }
        if ((dirtyFlags & 0x21L) != 0L) {
            // nickNameText shows the formatted encrypted number and cardNumber shows the title.
            TextViewBindingAdapter.setText(this.nickNameText, formatEncryptedNumber);
            TextViewBindingAdapter.setText(this.cardNumber, title);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit, including the initial all-ones value, means a pass is still due.
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 32 alone satisfies every mask above, so one full pass
            // rebinds every view.
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no outside change marks flags here.
        return false;
    }

    @Override
    public final void setCardActions(CardEntryPoint cardActions) {
        this.cardActions = cardActions;
        synchronized (this) {
            // Bit 8 is in no executeBindings mask, so the rebind changes no views; the new entry
            // point is used by the next tap.
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(55);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts no variable id; values reach the binding through typed setters such as
        // setCardActions.
        return false;
    }

    /** Public here: the card list's adapter requests the rebind after setting a row's values. */
    @Override
    public void requestRebind() {
        super.requestRebind();
    }
}
