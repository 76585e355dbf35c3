/*
 * Binds the order-evaluation dialog layout to EvaluationViewModel and EvaluationDialogFragment in
 * both directions. View-model StateFlows and LiveData are registered in twelve slots, 0 to 11.
 * When one of them emits, onFieldChange sets that slot's bit in mDirtyFlags; executeBindings later
 * reads and clears the mask under a lock and updates only the views whose inputs changed. User
 * input travels the other way: each click listener and text watcher created in the constructor
 * carries a source id, and onItemClick and onItemTextChanged switch on it to call the fragment or
 * write into the view model. Listeners are attached only on a full invalidation (bit 0x4000),
 * which the constructor triggers, and the included loading layout's binding is invalidated,
 * rebound and given the lifecycle owner alongside this one.
 */
package app.databinding;

import android.content.Context;
import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.DialogCallback;
import adapters.BindingAdapters;
import app.binding.callback.ItemClickCallback;
import app.binding.callback.ItemClickListener;
import app.binding.callback.ItemTextListener;
import app.binding.callback.TextChangeListener;
import com.cylador.foodproapp.syvavia.ui.history.detail.evaluation.EvaluationDialogFragment;
import com.cylador.foodproapp.syvavia.ui.history.detail.evaluation.EvaluationViewModel;
import com.cylador.foodproapp.syvavia.ui.history.detail.evaluation.SubmitReviewContinuation;
import com.cylador.foodproapp.syvavia.widget.ratingbar.BaseRatingBar;
import com.lantevik.utils.LLog;
import app.dialog.DialogHelper;
import app.binding.adapters.BindingAdaptersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import app.history.EvaluationCoffee;
import app.history.EvaluationDivision;
import recycler.RecyclerBindings;
import app.store.Store;
import app.bridge.AppUtils;

import java.util.List;
import java.util.concurrent.CancellationException;

public final class EvaluationFragmentBinding extends EvaluationBinding
        implements ItemClickCallback, ItemTextListener {
    /**
     * Slot table for the included layout: the root at slot 0 includes one "loading" layout, and
     * that layout's binding lands in slot 22 of the 36-entry array built by mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by resource id rather than by binding tag, each mapped to a slot from 23 to 35;
     * of these, the constructor reads only slot 24, the rating bar.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Text watchers that feed editor changes into onItemTextChanged, each carrying the source id
     * the callback switches on: 6 for reviewInput's watcher, 1 for messageInput's.
     */
    private final TextChangeListener ratingBarListener;
    private final TextChangeListener inputListener;
    /**
     * Click listeners that report a fixed source id to onItemClick; the id passed in the
     * constructor decides the behaviour, not the field name.
     */
    private final ItemClickListener optionOneListener;
    private final ItemClickListener anonymousToggleListener;
    private final ItemClickListener optionTwoListener;
    private final ItemClickListener optionFourListener;
    private final ItemClickListener ratingListener;
    private final ItemClickListener anonymousListener;
    private final ItemClickListener optionThreeListener;
    /**
     * Views used only by this binding, captured from the mapped slots in the constructor.
     */
    private final LinearLayout doneContainer;
    private final TextView countText;
    private final CheckedTextView optionTwoCheck;
    private final CheckedTextView optionFourCheck;
    private final ConstraintLayout ratingContainer;
    private final LinearLayout reviewTypeContainer;
    private final CheckedTextView optionOneCheck;
    private final CheckedTextView optionThreeCheck;
    /**
     * Binding of the included loading layout; every rebind, invalidation, pending check and
     * lifecycle change here is forwarded to it.
     */
    private final LoadingBinding loadingBinding;
    private final TextView messageLabel;
    private final CheckedTextView anonymousCheck;
    /**
     * Bit mask of pending changes. Bits 0 to 11 match the observable slots in onFieldChange,
     * 0x4000 means rebind everything, and higher bits are only ever set on the local copy inside
     * executeBindings. The -1 start value is replaced by invalidateAll before the constructor
     * returns.
     */
    private long mDirtyFlags = -1L;

    static {
        // The 36 slots cover every tagged view, the included layout and the id-only views.
        sIncludes = new ViewDataBinding.IncludedLayouts(36);
        sIncludes.setIncludes(0, new String[]{"loading"}, new int[]{22}, new int[]{com.cylador.foodproapp.syvavia.R.layout.loading});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.cylador.foodproapp.syvavia.R.id.drag_top, 23);
        sViewsWithIds.put(com.cylador.foodproapp.syvavia.R.id.rating_bar, 24);
        sViewsWithIds.put(com.cylador.foodproapp.syvavia.R.id.divider_rating_02, 25);
        sViewsWithIds.put(com.cylador.foodproapp.syvavia.R.id.divider_rating_03, 26);
        sViewsWithIds.put(com.cylador.foodproapp.syvavia.R.id.divider_rating_04, 27);
        sViewsWithIds.put(com.cylador.foodproapp.syvavia.R.id.divider_rating_05, 28);
        sViewsWithIds.put(com.cylador.foodproapp.syvavia.R.id.guide_division_01, 29);
        sViewsWithIds.put(com.cylador.foodproapp.syvavia.R.id.guide_division_02, 30);
        sViewsWithIds.put(com.cylador.foodproapp.syvavia.R.id.guide_division_03, 31);
        sViewsWithIds.put(com.cylador.foodproapp.syvavia.R.id.guide_division_04, 32);
        sViewsWithIds.put(com.cylador.foodproapp.syvavia.R.id.divider_tab_01, 33);
        sViewsWithIds.put(com.cylador.foodproapp.syvavia.R.id.divider_tab_02, 34);
        sViewsWithIds.put(com.cylador.foodproapp.syvavia.R.id.divider_tab_03, 35);
    }

    public EvaluationFragmentBinding(View view) {
        // Walks the inflated view tree once, filling a 36-slot array by binding tag, included
        // layout and view id, then hands that array to the private constructor.
        this(view, mapBindings(null, view, 36, sIncludes, sViewsWithIds));
    }

    // The views are mapped once and then handed to the superclass.
    private EvaluationFragmentBinding(View view, Object[] bindings) {
        // Slot numbers here must agree with the tags in the layout and with sViewsWithIds; slot 24
        // is the rating bar found by id, and the other views come from tags.
        super(null, view, (TextView) bindings[20], (TextView) bindings[21], (CheckedTextView) bindings[8],
                (CheckedTextView) bindings[9], (CheckedTextView) bindings[10], (CheckedTextView) bindings[11],
                (CheckedTextView) bindings[12], (EditText) bindings[18], (EditText) bindings[5],
                (BaseRatingBar) bindings[24], (RecyclerView) bindings[7], (RecyclerView) bindings[4]);
        // Clearing each tag removes the marker that mapBindings matched, so the view's tag is free
        // once binding is set up.
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.ratingOneCheck.setTag(null);
        this.ratingTwoCheck.setTag(null);
        this.ratingThreeCheck.setTag(null);
        this.ratingFourCheck.setTag(null);
        this.ratingFiveCheck.setTag(null);
        this.reviewInput.setTag(null);
        this.messageInput.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.loadingBinding = (LoadingBinding) bindings[22];
        // setContainedBinding ties the included loading binding to this one, so it is rebound and
        // lifecycle-aware together with it.
        setContainedBinding(this.loadingBinding);
        this.countText = (TextView) bindings[1];
        this.countText.setTag(null);
        this.ratingContainer = (ConstraintLayout) bindings[13];
        this.ratingContainer.setTag(null);
        this.optionOneCheck = (CheckedTextView) bindings[14];
        this.optionOneCheck.setTag(null);
        this.optionTwoCheck = (CheckedTextView) bindings[15];
        this.optionTwoCheck.setTag(null);
        this.optionThreeCheck = (CheckedTextView) bindings[16];
        this.optionThreeCheck.setTag(null);
        this.optionFourCheck = (CheckedTextView) bindings[17];
        this.optionFourCheck.setTag(null);
        this.anonymousCheck = (CheckedTextView) bindings[19];
        this.anonymousCheck.setTag(null);
        this.messageLabel = (TextView) bindings[2];
        this.messageLabel.setTag(null);
        this.doneContainer = (LinearLayout) bindings[3];
        this.doneContainer.setTag(null);
        this.reviewTypeContainer = (LinearLayout) bindings[6];
        this.reviewTypeContainer.setTag(null);
        this.optionList.setTag(null);
        this.photoList.setTag(null);
        // Stores this binding on the root view, which is how the data binding library finds the
        // binding again from that view.
        setRootTag(view);
        // onItemClick maps source ids 2 to 5 to division indexes 0 to 3, 7 to the anonymous
        // toggle, 8 to cancel and 9 to submit; the listeners are attached to views only in
        // executeBindings.
        this.optionOneListener = new ItemClickListener(this, 5);
        this.ratingListener = new ItemClickListener(this, 9);
        this.ratingBarListener = new TextChangeListener(6, 0, this);
        this.optionTwoListener = new ItemClickListener(this, 3);
        this.anonymousListener = new ItemClickListener(this, 7);
        this.optionThreeListener = new ItemClickListener(this, 4);
        this.optionFourListener = new ItemClickListener(this, 8);
        // Source id 1 routes messageInput edits to viewModel.message, and id 6 routes reviewInput
        // edits to viewModel.note.
        this.inputListener = new TextChangeListener(1, 0, this);
        this.anonymousToggleListener = new ItemClickListener(this, 2);
        // Sets only the 0x4000 bit, which every mask in executeBindings includes, so the first
        // pass computes all values and attaches the listeners.
        invalidateAll();
    }

    /**
     * Writes edited text back into the view model: source 1 updates message and source 6 updates
     * note. Any other id, a null view model or null text does nothing. The value is set only when
     * it differs, because MutableLiveData notifies observers on every setValue; re-entering the
     * same text therefore causes no new dispatch.
     */
    @Override
    public final void onItemTextChanged(int sourceId, Editable editable) {
        if (sourceId != 1) {
            if (sourceId == 6) {
                EvaluationViewModel viewModel = this.evaluationViewModel;
                if (viewModel != null) {
                    MutableLiveData<String> note = viewModel.note;
                    if (editable != null) {
                        String text = editable.toString();
                        // For example, if note holds "Good" and the field reports "Good", nothing
                        // is set; "Good!" replaces it.
                        if (text != null && !Intrinsics.areEqual(note.getValue(), text)) {
                            note.setValue(text);
                            return;
                        }
                    }
                }
            }
        } else {
            EvaluationViewModel viewModel = this.evaluationViewModel;
            if (viewModel != null) {
                MutableLiveData<String> message = viewModel.message;
                if (editable != null) {
                    String text = editable.toString();
                    if (text != null && !Intrinsics.areEqual(message.getValue(), text)) {
                        message.setValue(text);
                    }
                }
            }
        }
    }

    /**
     * Dispatches a click by source id. Ids 2, 3, 4 and 5 ask the fragment to select division 0, 1,
     * 2 and 3. Id 7 flips the anonymous flag, 8 reports false to the fragment's result callback
     * and dismisses the dialog, and 9 validates and submits the review. A null fragment or view
     * model, or any other id, makes the click a no-op.
     */
    @Override
    public final void onItemClick(int sourceId) {
        // Only case 7 ever changes this from false; case 9 reuses it as the anonymous value for
        // low ratings.
        boolean checked = false;
        switch (sourceId) {
            case 2: {
                EvaluationDialogFragment fragment = this.evaluationDialogFragment;
                if (fragment != null) {
                    fragment.selectDivision(0);
                }
                break;
            }
            case 3: {
                EvaluationDialogFragment fragment = this.evaluationDialogFragment;
                if (fragment != null) {
                    fragment.selectDivision(1);
                    return;
                }
                break;
            }
            case 4: {
                EvaluationDialogFragment fragment = this.evaluationDialogFragment;
                if (fragment != null) {
                    fragment.selectDivision(2);
                    return;
                }
                break;
            }
            case 5: {
                EvaluationDialogFragment fragment = this.evaluationDialogFragment;
                if (fragment != null) {
                    fragment.selectDivision(3);
                    return;
                }
                break;
            }
            case 7: {
                EvaluationViewModel viewModel = this.evaluationViewModel;
                if (viewModel != null) {
                    // The new value is the inverse of isSubmittingState, written into isSubmitting
                    // only when it differs. For example, isSubmittingState false gives checked
                    // true, so isSubmitting becomes true.
                    StateFlow<Boolean> state = viewModel.isSubmittingState;
                    if (state != null) {
                        if (!state.getValue()) {
                            checked = true;
                        }
                        MutableStateFlow<Boolean> isSubmitting = viewModel.isSubmitting;
                        if (isSubmitting.getValue().booleanValue() != checked) {
                            isSubmitting.setValue(checked);
                            return;
                        }
                    }
                }
                break;
            }
            case 8: {
                EvaluationDialogFragment fragment = this.evaluationDialogFragment;
                if (fragment != null) {
                    // The result callback is optional; with none set, the dialog is still
                    // dismissed.
                    Function1<? super Boolean, Unit> resultListener = fragment.resultCallback;
                    if (resultListener != null) {
                        resultListener.invoke(Boolean.FALSE);
                    }
                    fragment.dismiss();
                    return;
                }
                break;
            }
            case 9: {
                EvaluationDialogFragment fragment = this.evaluationDialogFragment;
                if (fragment != null) {
                    try {
                        // The keyboard is hidden before any check, so it closes even when
                        // validation stops the submit.
                        Context context = fragment.requireContext();
                        ViewDataBinding binding = fragment.binding;
                        AppUtils.hideKeyboard(context, binding.getRoot().getWindowToken());
                        // The rating must be 1 to 5; for example, 0 or 6 falls through to the
                        // confirm-rating dialog below.
                        int rating = fragment.getViewModel().countView.getValue().intValue();
                        if (1 <= rating && rating < 6) {
                            EvaluationCoffee coffee = fragment.getViewModel().firstItemView.getValue();
                            if (coffee == null) {
                                // Without a first item, a blank placeholder with id 0 and empty
                                // strings is submitted instead.
                                coffee = new EvaluationCoffee(0, "", "", "");
                            }
                            // The anonymous choice counts only for ratings of 3 or more, the same
                            // condition that makes anonymousCheck visible in executeBindings. A
                            // rating of 2 always submits false, because checked is still false
                            // here.
                            boolean anonymous = rating >= 3
                                    ? fragment.getViewModel().isSubmittingState.getValue().booleanValue()
                                    : checked;
                            // Validation runs in this order: a selected division first, then a
                            // non-empty note. Each failure shows a message dialog and returns
                            // without submitting.
                            EvaluationDivision division = fragment.getViewModel().selectedOptionView.getValue();
                            if (division == null) {
                                Context dialogContext = fragment.requireContext();
                                String message = fragment.getString(com.cylador.foodproapp.syvavia.R.string.message_confirm_review_type);
                                // Every validation dialog on this path is shown with the same
                                // arguments; only the message resource differs.
                                DialogHelper.showConfirmDialog(dialogContext, null, message, null, null, true, false, new DialogCallback(5), 218);
                                return;
                            }
                            String reviewMessage = fragment.getViewModel().noteView.getValue();
                            // A null note counts as empty and is rejected like one.
                            if (reviewMessage == null) {
                                reviewMessage = "";
                            }
                            if (reviewMessage.length() == 0) {
                                Context dialogContext = fragment.requireContext();
                                String message = fragment.getString(com.cylador.foodproapp.syvavia.R.string.message_input_review_message);
                                DialogHelper.showConfirmDialog(dialogContext, null, message, null, null, true, false, new DialogCallback(5), 218);
                                return;
                            }
                            // The previous job is cancelled before the new one starts, so only the
                            // newest submission from this handler keeps running. The new job runs
                            // in the fragment's lifecycle scope and is cancelled when that scope
                            // ends.
                            Job pendingJob = fragment.pendingJob;
                            if (pendingJob != null) {
                                pendingJob.cancel((CancellationException) null);
                            }
                            fragment.pendingJob = new SubmitReviewContinuation(fragment, rating, coffee, division, reviewMessage, anonymous)
                                    .launchIn(LifecycleOwnerKt.getLifecycleScope(fragment));
                            return;
                        }
                        Context dialogContext = fragment.requireContext();
                        String message = fragment.getString(com.cylador.foodproapp.syvavia.R.string.message_confirm_rating);
                        DialogHelper.showConfirmDialog(dialogContext, null, message, null, null, true, false, new DialogCallback(5), 218);
                        return;
                    } catch (Throwable e) {
                        LLog.e(e);
                        return;
                    }
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Brings the views in line with the view model. It snapshots and clears mDirtyFlags under the
     * lock, then reads each observable whose bit, or 0x2000 or 0x4000, is set, and re-registers it
     * so later emissions reach onFieldChange. Extra high bits are ORed into the local copy to
     * record which branch each derived value took; later steps test those bits so that list
     * entries and titles are read only where they exist. Views are written last, each group only
     * when its inputs changed, and the included loading binding runs at the end.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Clearing the mask inside the lock means a change arriving mid-pass sets a fresh bit and
        // schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        EvaluationViewModel viewModel = this.evaluationViewModel;
        boolean isRating1;
        boolean isRating3;
        boolean noteIsNull;
        List<EvaluationDivision> options;
        Boolean loading;
        String messageText;
        boolean isRating5;
        boolean storeIsNull;
        boolean isHighRating;
        boolean hasOptions;
        String note;
        boolean isRating4;
        boolean submittable;
        boolean isRating2;
        Store store;
        String summary;
        boolean summaryIsNull;
        boolean done;
        boolean anonymousChecked;
        // 0x6fff is the union of the twelve observable bits with 0x2000 and 0x4000; if none is
        // set, nothing is read and every local keeps its default.
        if ((dirtyFlags & 0x6fffL) != 0L) {
            if ((dirtyFlags & 0x6001L) != 0L) {
                // Registration in slot 0 makes later emissions call onFieldChange with slot 0,
                // which sets bit 1. safeUnbox turns a missing value into 0, so no rating check is
                // marked and isHighRating is false. For example, rating 4 makes isRating4 and
                // isHighRating true, which shows anonymousCheck.
                StateFlow<Integer> countView = viewModel != null ? viewModel.countView : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, countView);
                int rating = safeUnbox(countView != null ? countView.getValue() : null);
                isRating3 = rating == 3;
                isRating1 = rating == 1;
                isHighRating = rating >= 3;
                isRating4 = rating == 4;
                isRating5 = rating == 5;
                isRating2 = rating == 2;
            } else {
                isRating2 = false;
                isRating3 = false;
                isRating1 = false;
                isHighRating = false;
                isRating4 = false;
                isRating5 = false;
            }
            if ((dirtyFlags & 0x6002L) != 0L) {
                LiveData<String> messageView = viewModel != null ? viewModel.messageView : null;
                updateLiveDataRegistration(1, messageView);
                messageText = messageView != null ? messageView.getValue() : null;
            } else {
                messageText = null;
            }
            if ((dirtyFlags & 0x6008L) != 0L) {
                LiveData<Boolean> loadingView = viewModel != null ? viewModel.loadingView : null;
                updateLiveDataRegistration(3, loadingView);
                loading = loadingView != null ? loadingView.getValue() : null;
            } else {
                loading = null;
            }
            // The summary's null case is recorded in a high bit, while the displayed text falls
            // back to an empty string further down.
            long summaryDirty = dirtyFlags & 0x6010L;
            if (summaryDirty != 0L) {
                LiveData<String> summaryView = viewModel != null ? viewModel.summaryView : null;
                updateLiveDataRegistration(4, summaryView);
                summary = summaryView != null ? summaryView.getValue() : null;
                summaryIsNull = summary == null;
                if (summaryDirty != 0L) {
                    dirtyFlags |= summaryIsNull ? 17179869184L : 8589934592L;
                }
            } else {
                summaryIsNull = false;
                summary = null;
            }
            long noteDirty = dirtyFlags & 0x6020L;
            if (noteDirty != 0L) {
                LiveData<String> noteView = viewModel != null ? viewModel.noteView : null;
                updateLiveDataRegistration(5, noteView);
                note = noteView != null ? noteView.getValue() : null;
                noteIsNull = note == null;
                if (noteDirty != 0L) {
                    dirtyFlags |= noteIsNull ? 268435456L : 134217728L;
                }
            } else {
                noteIsNull = false;
                note = null;
            }
            // A missing store selects bit 0x4000000000 and a present one 0x2000000000; storeName
            // is read only under the latter, so store.name is never read from null.
            long storeFlagDirty = dirtyFlags & 0x6040L;
            if (storeFlagDirty != 0L) {
                LiveData<Store> storeView = viewModel != null ? viewModel.storeView : null;
                updateLiveDataRegistration(6, storeView);
                store = storeView != null ? storeView.getValue() : null;
                storeIsNull = store == null;
                if (storeFlagDirty != 0L) {
                    if (storeIsNull) {
                        dirtyFlags |= 0x4000000000L;
                    } else {
                        dirtyFlags |= 0x2000000000L;
                    }
                }
            } else {
                store = null;
                storeIsNull = false;
            }
            if ((dirtyFlags & 0x6080L) != 0L) {
                StateFlow<Boolean> isSubmittingState = viewModel != null ? viewModel.isSubmittingState : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 7, isSubmittingState);
                anonymousChecked = safeUnbox(isSubmittingState != null ? isSubmittingState.getValue() : null);
            } else {
                anonymousChecked = false;
            }
            // The submittable result picks bit 0x40000000 or 0x20000000, and only the first leads
            // to reading itemsView below.
            long submittableFlagDirty = dirtyFlags & 0x6104L;
            if (submittableFlagDirty != 0L) {
                LiveData<Boolean> isSubmittableView = viewModel != null ? viewModel.isSubmittableView : null;
                updateLiveDataRegistration(8, isSubmittableView);
                submittable = safeUnbox(isSubmittableView != null ? isSubmittableView.getValue() : null);
                if (submittableFlagDirty != 0L) {
                    if (submittable) {
                        dirtyFlags |= 0x40000000L;
                    } else {
                        dirtyFlags |= 0x20000000L;
                    }
                }
            } else {
                submittable = false;
            }
            // 0x6a00 also includes the selected-option bit 0x800, so a change of selection
            // re-reads the option list too, because the checks compare against its entries.
            long optionsFlagDirty = dirtyFlags & 0x6a00L;
            if (optionsFlagDirty != 0L) {
                LiveData<List<EvaluationDivision>> optionsView = viewModel != null ? viewModel.optionsView : null;
                updateLiveDataRegistration(9, optionsView);
                options = optionsView != null ? optionsView.getValue() : null;
                hasOptions = options != null;
                if (optionsFlagDirty != 0L) {
                    // A non-null list sets exactly the four bits tested in the size checks below;
                    // a null list sets a different group, which leaves all four has-flags false.
                    if (hasOptions) {
                        dirtyFlags |= 0x400101400000L;
                    } else {
                        dirtyFlags |= 0x200080a00000L;
                    }
                }
            } else {
                options = null;
                hasOptions = false;
            }
            if ((dirtyFlags & 0x6400L) != 0L) {
                LiveData<Boolean> isDoneView = viewModel != null ? viewModel.isDoneView : null;
                updateLiveDataRegistration(10, isDoneView);
                done = safeUnbox(isDoneView != null ? isDoneView.getValue() : null);
            } else {
                done = false;
            }
        } else {
            isRating3 = false;
            isRating1 = false;
            done = false;
            store = null;
            anonymousChecked = false;
            isRating2 = false;
            isHighRating = false;
            isRating4 = false;
            isRating5 = false;
            summary = null;
            messageText = null;
            loading = null;
            summaryIsNull = false;
            options = null;
            noteIsNull = false;
            submittable = false;
            storeIsNull = false;
            note = null;
            hasOptions = false;
        }
        boolean hasFourthOption;
        boolean hasThirdOption;
        boolean hasSecondOption;
        boolean hasFirstOption;
        if ((dirtyFlags & 0x400101400000L) != 0L) {
            // Each has-flag is true only when the list is long enough for its index. For example,
            // a list of 2 options makes first and second true and third and fourth false.
            int size = options != null ? options.size() : 0;
            hasSecondOption = (dirtyFlags & 0x400000L) != 0L && size > 1;
            hasFourthOption = (dirtyFlags & 0x100000000L) != 0L && size > 3;
            hasFirstOption = (dirtyFlags & 0x400000000000L) != 0L && size > 0;
            if ((dirtyFlags & 0x1000000L) != 0L) {
                hasThirdOption = size > 2;
            } else {
                hasThirdOption = false;
            }
        } else {
            hasThirdOption = false;
            hasSecondOption = false;
            hasFirstOption = false;
            hasFourthOption = false;
        }
        boolean hasItems;
        LiveData<? extends List<?>> items;
        List<?> itemList;
        if ((dirtyFlags & 0x40000000L) != 0L) {
            items = viewModel != null ? viewModel.itemsView : null;
            updateLiveDataRegistration(2, items);
            itemList = items != null ? items.getValue() : null;
            hasItems = itemList != null;
        } else {
            items = null;
            itemList = null;
            hasItems = false;
        }
        String noteText;
        if ((dirtyFlags & 0x6020L) != 0L) {
            noteText = noteIsNull ? "" : note;
        } else {
            noteText = null;
        }
        String storeName;
        if ((dirtyFlags & 0x2000000000L) != 0L && store != null) {
            storeName = store.name;
        } else {
            storeName = null;
        }
        String summaryText;
        if ((dirtyFlags & 0x6010L) != 0L) {
            summaryText = summaryIsNull ? "" : summary;
        } else {
            summaryText = null;
        }
        long optionsDirty = dirtyFlags & 0x6a00L;
        if (optionsDirty != 0L) {
            // Every has-flag is forced off when the list is null. Each outcome is then recorded in
            // two bits: one gates reading the option for its selected state, the other gates
            // reading its title.
            if (!hasOptions) {
                hasSecondOption = false;
            }
            if (!hasOptions) {
                hasThirdOption = false;
            }
            if (!hasOptions) {
                hasFourthOption = false;
            }
            if (!hasOptions) {
                hasFirstOption = false;
            }
            if (optionsDirty != 0L) {
                if (hasSecondOption) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
            if ((dirtyFlags & 0x6200L) != 0L) {
                if (hasSecondOption) {
                    dirtyFlags |= 0x1000000000L;
                } else {
                    dirtyFlags |= 0x800000000L;
                }
            }
            if ((dirtyFlags & 0x6200L) != 0L) {
                if (hasThirdOption) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
            if ((dirtyFlags & 0x6a00L) != 0L) {
                if (hasThirdOption) {
                    dirtyFlags |= 0x10000000000L;
                } else {
                    dirtyFlags |= 0x8000000000L;
                }
            }
            if ((dirtyFlags & 0x6200L) != 0L) {
                if (hasFourthOption) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x6a00L) != 0L) {
                if (hasFourthOption) {
                    dirtyFlags |= 0x100000000000L;
                } else {
                    dirtyFlags |= 0x80000000000L;
                }
            }
            if ((dirtyFlags & 0x6200L) != 0L) {
                if (hasFirstOption) {
                    dirtyFlags |= 0x4000000L;
                } else {
                    dirtyFlags |= 0x2000000L;
                }
            }
            if ((dirtyFlags & 0x6a00L) != 0L) {
                if (hasFirstOption) {
                    dirtyFlags |= 0x40000000000L;
                } else {
                    dirtyFlags |= 0x20000000000L;
                }
            }
        } else {
            hasFirstOption = false;
            hasThirdOption = false;
            hasSecondOption = false;
            hasFourthOption = false;
        }
        long submittableDirty = dirtyFlags & 0x6104L;
        if (submittableDirty != 0L) {
            if (!submittable) {
                hasItems = false;
            }
            if (submittableDirty != 0L) {
                if (hasItems) {
                    dirtyFlags |= 0x1000000000000L;
                } else {
                    dirtyFlags |= 0x800000000000L;
                }
            }
        } else {
            hasItems = false;
        }
        long storeDirty = dirtyFlags & 0x6040L;
        String storeText;
        if (storeDirty != 0L) {
            storeText = storeIsNull ? "" : storeName;
        } else {
            storeText = null;
        }
        EvaluationDivision secondOption;
        String secondTitle;
        // This runs only after hasSecondOption set its bit, which required size > 1, so get(1)
        // stays in range; the same reasoning holds for indexes 3, 2 and 0 below.
        if ((dirtyFlags & 0x1000100000L) != 0L) {
            secondOption = options != null ? options.get(1) : null;
            if ((dirtyFlags & 0x1000000000L) != 0L && secondOption != null) {
                secondTitle = secondOption.evaluation;
            } else {
                secondTitle = null;
            }
        } else {
            secondOption = null;
            secondTitle = null;
        }
        boolean hasItemEntries;
        // Reached only when submittable was true and itemsView held a list. The list is re-read
        // and must contain at least one entry for the review-type section to show.
        if ((dirtyFlags & 0x1000000000000L) != 0L) {
            if (viewModel != null) {
                items = viewModel.itemsView;
            }
            updateLiveDataRegistration(2, items);
            if (items != null) {
                itemList = items.getValue();
            }
            hasItemEntries = (itemList != null ? itemList.size() : 0) > 0;
        } else {
            hasItemEntries = false;
        }
        EvaluationDivision fourthOption;
        String fourthTitle;
        if ((dirtyFlags & 0x100000040000L) != 0L) {
            fourthOption = options != null ? options.get(3) : null;
            if ((dirtyFlags & 0x40000L) != 0L && fourthOption != null) {
                fourthTitle = fourthOption.evaluation;
            } else {
                fourthTitle = null;
            }
        } else {
            fourthTitle = null;
            fourthOption = null;
        }
        EvaluationDivision thirdOption;
        String thirdTitle;
        if ((dirtyFlags & 0x10000010000L) != 0L) {
            thirdOption = options != null ? options.get(2) : null;
            if ((dirtyFlags & 0x10000L) != 0L && thirdOption != null) {
                thirdTitle = thirdOption.evaluation;
            } else {
                thirdTitle = null;
            }
        } else {
            thirdTitle = null;
            thirdOption = null;
        }
        EvaluationDivision firstOption;
        String firstTitle;
        if ((dirtyFlags & 0x40004000000L) != 0L) {
            firstOption = options != null ? options.get(0) : null;
            if ((dirtyFlags & 0x4000000L) != 0L && firstOption != null) {
                firstTitle = firstOption.evaluation;
            } else {
                firstTitle = null;
            }
        } else {
            firstTitle = null;
            firstOption = null;
        }
        boolean thirdSelected;
        boolean fourthSelected;
        boolean firstSelected;
        boolean secondSelected;
        // Selection is matched by reference: an option counts as selected only if it is the very
        // object selectedOptionView holds, not merely an equal one. For example, if the selection
        // is options.get(2), only the third option is checked.
        if ((dirtyFlags & 0x150000100000L) != 0L) {
            LiveData<EvaluationDivision> selectedOptionView = viewModel != null ? viewModel.selectedOptionView : null;
            updateLiveDataRegistration(11, selectedOptionView);
            EvaluationDivision selectedOption = selectedOptionView != null ? selectedOptionView.getValue() : null;
            firstSelected = (dirtyFlags & 0x40000000000L) != 0L && firstOption == selectedOption;
            secondSelected = (dirtyFlags & 0x100000L) != 0L && secondOption == selectedOption;
            thirdSelected = (dirtyFlags & 0x10000000000L) != 0L && thirdOption == selectedOption;
            fourthSelected = (dirtyFlags & 0x100000000000L) != 0L && fourthOption == selectedOption;
        } else {
            firstSelected = false;
            secondSelected = false;
            thirdSelected = false;
            fourthSelected = false;
        }
        long textsDirty = dirtyFlags & 0x6200L;
        String secondText;
        String fourthText;
        String thirdText;
        String firstText;
        // Absent options get an empty label rather than null.
        if (textsDirty != 0L) {
            secondText = !hasSecondOption ? "" : secondTitle;
            fourthText = !hasFourthOption ? "" : fourthTitle;
            thirdText = !hasThirdOption ? "" : thirdTitle;
            firstText = !hasFirstOption ? "" : firstTitle;
        } else {
            secondText = null;
            firstText = null;
            thirdText = null;
            fourthText = null;
        }
        long checksDirty = dirtyFlags & 0x6a00L;
        boolean firstChecked;
        boolean thirdChecked;
        boolean fourthChecked;
        // An option is checked only if it exists and is the selected one.
        if (checksDirty != 0L) {
            if (!hasSecondOption) {
                secondSelected = false;
            }
            thirdChecked = hasThirdOption ? thirdSelected : false;
            firstChecked = hasFirstOption ? firstSelected : false;
            fourthChecked = hasFourthOption ? fourthSelected : false;
        } else {
            secondSelected = false;
            firstChecked = false;
            thirdChecked = false;
            fourthChecked = false;
        }
        long reviewTypeDirty = dirtyFlags & 0x6104L;
        // The review-type section shows only when submittable is true and itemsView holds a
        // non-empty list. For example, submittable with 3 items shows it, and submittable with 0
        // items hides it.
        boolean showReviewType = reviewTypeDirty != 0L ? (hasItems ? hasItemEntries : false) : false;
        // Runs only on a full invalidation, attaching click listeners, text watchers and list
        // spacing. Behaviour follows the listener's source id: titleText dismisses (8),
        // subtitleText submits (9), optionOneCheck selects division 0 (2), and optionFourCheck
        // selects division 3 (5).
        if ((dirtyFlags & 0x4000L) != 0L) {
            this.titleText.setOnClickListener(this.optionFourListener);
            this.subtitleText.setOnClickListener(this.ratingListener);
            BindingAdapters.addTextWatcher(this.reviewInput, this.ratingBarListener);
            BindingAdapters.addTextWatcher(this.messageInput, this.inputListener);
            this.optionOneCheck.setOnClickListener(this.anonymousToggleListener);
            this.optionTwoCheck.setOnClickListener(this.optionTwoListener);
            this.optionThreeCheck.setOnClickListener(this.optionThreeListener);
            this.optionFourCheck.setOnClickListener(this.optionOneListener);
            this.anonymousCheck.setOnClickListener(this.anonymousListener);
            RecyclerView optionList = this.optionList;
            RecyclerBindings.setSpacing(optionList, com.cylador.foodproapp.syvavia.R.dimen.dp_10, optionList);
            RecyclerView photoList = this.photoList;
            RecyclerBindings.setSpacing(photoList, com.cylador.foodproapp.syvavia.R.dimen.dp_20, photoList);
        }
        // The five rating checks act as a single choice driven by countView, with the chosen one
        // also drawn bold; anonymousCheck is visible only for ratings of 3 or more.
        if ((dirtyFlags & 0x6001L) != 0L) {
            this.ratingOneCheck.setChecked(isRating1);
            BindingAdaptersKt.setBoldText(this.ratingOneCheck, isRating1);
            this.ratingTwoCheck.setChecked(isRating2);
            BindingAdaptersKt.setBoldText(this.ratingTwoCheck, isRating2);
            this.ratingThreeCheck.setChecked(isRating3);
            BindingAdaptersKt.setBoldText(this.ratingThreeCheck, isRating3);
            this.ratingFourCheck.setChecked(isRating4);
            BindingAdaptersKt.setBoldText(this.ratingFourCheck, isRating4);
            this.ratingFiveCheck.setChecked(isRating5);
            BindingAdaptersKt.setBoldText(this.ratingFiveCheck, isRating5);
            BindingAdaptersKt.setVisible(this.anonymousCheck, isHighRating);
        }
        if ((dirtyFlags & 0x6020L) != 0L) {
            // reviewInput shows noteView, or empty text when it is null, and its watcher writes
            // edits back into note.
            BindingAdapters.setText(this.reviewInput, noteText);
        }
        if ((dirtyFlags & 0x6002L) != 0L) {
            BindingAdapters.setText(this.messageInput, messageText);
        }
        if ((dirtyFlags & 0x6008L) != 0L) {
            this.loadingBinding.setChecked(loading);
        }
        if (storeDirty != 0L) {
            // countText shows the store's name, or empty text when there is no store.
            BindingAdapters.setText(this.countText, storeText);
        }
        if (textsDirty != 0L) {
            // ratingContainer is shown only while at least one option exists.
            BindingAdaptersKt.setVisible(this.ratingContainer, hasFirstOption);
            BindingAdapters.setText(this.optionOneCheck, firstText);
            BindingAdapters.setText(this.optionTwoCheck, secondText);
            BindingAdapters.setText(this.optionThreeCheck, thirdText);
            BindingAdapters.setText(this.optionFourCheck, fourthText);
        }
        if (checksDirty != 0L) {
            BindingAdaptersKt.setBoldText(this.optionOneCheck, firstChecked);
            this.optionOneCheck.setChecked(firstChecked);
            BindingAdaptersKt.setBoldText(this.optionTwoCheck, secondSelected);
            this.optionTwoCheck.setChecked(secondSelected);
            BindingAdaptersKt.setBoldText(this.optionThreeCheck, thirdChecked);
            this.optionThreeCheck.setChecked(thirdChecked);
            BindingAdaptersKt.setBoldText(this.optionFourCheck, fourthChecked);
            this.optionFourCheck.setChecked(fourthChecked);
        }
        if ((dirtyFlags & 0x6080L) != 0L) {
            // anonymousCheck mirrors isSubmittingState, the same value the click handler for id 7
            // inverts.
            this.anonymousCheck.setChecked(anonymousChecked);
        }
        if ((dirtyFlags & 0x6010L) != 0L) {
            BindingAdapters.setText(this.messageLabel, summaryText);
        }
        if ((dirtyFlags & 0x6400L) != 0L) {
            // A null isDoneView value unboxes to false, so doneContainer stays hidden.
            BindingAdaptersKt.setVisible(this.doneContainer, done);
        }
        if (reviewTypeDirty != 0L) {
            BindingAdaptersKt.setVisible(this.reviewTypeContainer, showReviewType);
        }
        // The included layout is bound last, after this layout's own views.
        executeBindingsOn(this.loadingBinding);
    }

    /**
     * Reports pending work if this binding has any dirty bit or the included loading binding still
     * has bindings to run.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.loadingBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Resets the mask to 0x4000 alone, which every group in executeBindings checks, so the next
     * pass recomputes all values and reattaches the listeners. The included binding is invalidated
     * as well, and a rebind is requested.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16384L;
        }
        this.loadingBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Called when a registered observable emits, and sets that slot's bit: 0 countView, 1
     * messageView, 2 itemsView, 3 loadingView, 4 summaryView, 5 noteView, 6 storeView, 7
     * isSubmittingState, 8 isSubmittableView, 9 optionsView, 10 isDoneView, 11 selectedOptionView.
     * Only fieldId 0, the library's whole-object id, counts; returning true makes the library
     * schedule a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1L;
                        return true;
                    }
                }
                break;
            }
            case 1: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2L;
                        return true;
                    }
                }
                break;
            }
            case 2: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4L;
                        return true;
                    }
                }
                break;
            }
            case 3: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 8L;
                        return true;
                    }
                }
                break;
            }
            case 4: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x10L;
                        return true;
                    }
                }
                break;
            }
            case 5: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x20L;
                        return true;
                    }
                }
                break;
            }
            case 6: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x40L;
                        return true;
                    }
                }
                break;
            }
            case 7: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x80L;
                        return true;
                    }
                }
                break;
            }
            case 8: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x100L;
                        return true;
                    }
                }
                break;
            }
            case 9: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x200L;
                        return true;
                    }
                }
                break;
            }
            case 10: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x400L;
                        return true;
                    }
                }
                break;
            }
            case 11: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x800L;
                        return true;
                    }
                }
                break;
            }
            default:
                break;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The included loading binding gets the same owner, so its observers follow the same
        // lifecycle as this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        this.loadingBinding.setLifecycleOwner(lifecycleOwner);
    }

    // The dialog inflates its layout through its binding
    public static EvaluationFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // DataBindingUtil picks the binding class from the layout id, so the cast holds as long as
        // this layout's binding class is EvaluationFragmentBinding.
        return (EvaluationFragmentBinding) androidx.databinding.DataBindingUtil.inflate(inflater, com.cylador.foodproapp.syvavia.R.layout.dialog_fragment_order_evaluation, parent, attachToParent);
    }
}
