/*
 * Binds the received-gift-card screen to a fragment and its view model. It keeps the tab labels
 * and checked state, the duration text, the select-all box, the delete controls and the visibility
 * of the list and empty state in step with observed LiveData and StateFlow values. The constructor
 * maps the inflated views, creates seven click handlers whose ids route clicks into onItemClick,
 * and ends with invalidateAll. Each observed source reports changes through onFieldChange, which
 * sets its own bit in dirtyFlags. executeBindings then takes and clears those bits and refreshes
 * only the views whose masks overlap them. Clicks are forwarded to the fragment or its view model:
 * opening the duration dialog, switching filter, changing delete mode, selecting every usable card
 * or confirming deletion.
 */
package app.databinding;

import android.content.Context;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.adapters.BindingAdaptersKt;
import app.binding.callback.ItemClickCallback;
import app.binding.callback.ItemClickListener;
import androidx.databinding.ViewDataBinding;
import app.dialog.DialogHelper;
import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.data.common.Duration;
import com.cylador.foodproapp.syvavia.ui.duration.DurationDialogFragment;
import com.cylador.foodproapp.syvavia.ui.gift.card.history.id.ActionHandler;
import com.cylador.foodproapp.syvavia.ui.gift.card.received.GiftCardReceivedFragment;
import com.cylador.foodproapp.syvavia.ui.gift.card.received.GiftCardReceivedViewModel;
import com.cylador.foodproapp.syvavia.ui.gift.card.received.GiftCardReceivedObserver;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lantevik.utils.LLog;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kotlin.collections.EmptyList;
import androidx.databinding.ViewDataBinding;
import common.DeleteAction;
import kotlinx.coroutines.flow.StateFlow;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import app.membership2.GiftOrder;
import giftcard.GiftCardTab;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Also acts as the ItemClickCallback for its own click handlers, so every click on the bound views
 * arrives back in onItemClick with the handler's component id.
 */
public final class GiftCardReceivedBinding2 extends GiftCardReceivedBinding implements ItemClickCallback {

    /**
     * Tells mapBindings that slot 1 of the layout hosts an included navigation-tab layout, whose
     * binding is stored in slot 14.
     */
    public static final IncludedLayouts INCLUDES;
    /**
     * Maps view ids that carry no binding tag to their slots (15 to 17), so mapBindings can still
     * find those views by id.
     */
    public static final SparseIntArray viewIndexById;
    /**
     * Starts with all bits set, but the constructor's call to invalidateAll replaces this with the
     * single full-refresh bit before any binding runs.
     */
    public long dirtyFlags = -1L;

    /**
     * Views bound only here and not held by the superclass; executeBindings writes their text,
     * checked state or visibility.
     */
    public final LinearLayout emptyStateLayout;
    public final CardView deleteCard;
    public final TextView durationText;
    public final Group selectGroup;
    public final CheckedTextView selectAllCheck;
    public final CheckedTextView usableTab;
    public final CheckedTextView usedTab;

    /**
     * One handler per clickable view; the number passed when each is built is the case that
     * handles it in onItemClick.
     */
    public final ItemClickListener usedTabClickHandler;
    public final ItemClickListener durationClickHandler;
    public final ItemClickListener noneModeClickHandler;
    public final ItemClickListener deleteClickHandler;
    public final ItemClickListener deleteConfirmClickHandler;
    public final ItemClickListener selectAllClickHandler;
    public final ItemClickListener usableTabClickHandler;

    static {
        // Sized 18 to match the view count given to mapBindings in the constructor; any change to
        // one needs the same change to the other.
        INCLUDES = new IncludedLayouts(18);
        INCLUDES.setIncludes(
                1,
                new String[]{"include_gift_cart_navigation_tab"},
                new int[]{14},
                new int[]{R.layout.include_gift_cart_navigation_tab});

        viewIndexById = new SparseIntArray();
        viewIndexById.put(R.id.app_bar_layout, 15);
        viewIndexById.put(R.id.collapsing_toolbar, 16);
        viewIndexById.put(R.id.icon_delete, 17);
    }

    /**
     * Scans the inflated tree once and collects 18 views, including the included tab binding, into
     * an array indexed by slot.
     */
    public GiftCardReceivedBinding2(final View root) {
        this(
                root, ViewDataBinding.mapBindings(null, root, 18, INCLUDES, viewIndexById));
    }

    /**
     * Slots 12, 13, 4, 3, 9 and 14 are handed to the superclass, which exposes them as the fields
     * used below, such as cardList and tabBinding.
     */
    private GiftCardReceivedBinding2(final View root, final Object[] bindings) {
        super(
                null,
                root,
                (TextView) bindings[12],
                (TextView) bindings[13],
                (View) bindings[4],
                (ConstraintLayout) bindings[3],
                (RecyclerView) bindings[9],
                (FooterBinding) bindings[14]);

        // These three views are located only so mapBindings finds them; nothing below reads the
        // locals.
        final AppBarLayout appBarLayout = (AppBarLayout) bindings[15];
        final CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) bindings[16];
        final ImageView iconDelete = (ImageView) bindings[17];
        // Clears the layout tags that mapBindings used to locate each view, once the views are
        // held in fields.
        noneModeButton.setTag(null);
        deleteConfirmButton.setTag(null);
        deleteButton.setTag(null);
        usableLayout.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        this.emptyStateLayout = (LinearLayout) bindings[10];
        this.emptyStateLayout.setTag(null);
        this.deleteCard = (CardView) bindings[11];
        this.deleteCard.setTag(null);
        this.durationText = (TextView) bindings[2];
        this.durationText.setTag(null);
        this.selectGroup = (Group) bindings[5];
        this.selectGroup.setTag(null);
        this.selectAllCheck = (CheckedTextView) bindings[6];
        this.selectAllCheck.setTag(null);
        this.usableTab = (CheckedTextView) bindings[7];
        this.usableTab.setTag(null);
        this.usedTab = (CheckedTextView) bindings[8];
        this.usedTab.setTag(null);
        this.cardList.setTag(null);
        // Registers the included tab binding as a child, so its lifecycle and invalidation follow
        // this binding.
        setContainedBinding(tabBinding);
        // Marks the root view with this binding so it can be looked up again from the view.
        setRootTag(root);

        usedTabClickHandler = new ItemClickListener(this, 5);
        durationClickHandler = new ItemClickListener(this, 1);
        noneModeClickHandler = new ItemClickListener(this, 6);
        deleteClickHandler = new ItemClickListener(this, 2);
        deleteConfirmClickHandler = new ItemClickListener(this, 7);
        selectAllClickHandler = new ItemClickListener(this, 3);
        usableTabClickHandler = new ItemClickListener(this, 4);

        // Must run after the click handlers exist, because the first executeBindings pass,
        // triggered by the full-refresh bit, attaches them to the views.
        invalidateAll();
    }

    /**
     * Turns a change report from observed source n (0 to 8) into bit 1 << n in dirtyFlags. For
     * example, source 6 (the filter StateFlow) sets 64. The update happens only when flags is 0,
     * and the true result means a rebind is needed. Any other id or flags value returns false and
     * leaves dirtyFlags unchanged.
     */
    @Override
    public final boolean onFieldChange(
            final int localFieldId,
            final Object obj,
            final int flags
    ) {
        switch (localFieldId) {
            case 0:
                if (flags == 0) {
                    // The lock pairs with the one in executeBindings, so a bit set while bindings
                    // are running is not lost when the flags are taken and cleared.
                    synchronized (this) {
                        dirtyFlags |= 1L;
                    }
                    return true;
                }
                break;
            case 1:
                if (flags == 0) {
                    synchronized (this) {
                        dirtyFlags |= 2L;
                    }
                    return true;
                }
                break;
            case 2:
                if (flags == 0) {
                    synchronized (this) {
                        dirtyFlags |= 4L;
                    }
                    return true;
                }
                break;
            case 3:
                if (flags == 0) {
                    synchronized (this) {
                        dirtyFlags |= 8L;
                    }
                    return true;
                }
                break;
            case 4:
                if (flags == 0) {
                    synchronized (this) {
                        dirtyFlags |= 16L;
                    }
                    return true;
                }
                break;
            case 5:
                if (flags == 0) {
                    synchronized (this) {
                        dirtyFlags |= 32L;
                    }
                    return true;
                }
                break;
            case 6:
                if (flags == 0) {
                    synchronized (this) {
                        dirtyFlags |= 64L;
                    }
                    return true;
                }
                break;
            case 7:
                if (flags == 0) {
                    synchronized (this) {
                        dirtyFlags |= 128L;
                    }
                    return true;
                }
                break;
            case 8:
                if (flags == 0) {
                    synchronized (this) {
                        dirtyFlags |= 256L;
                    }
                    return true;
                }
                break;
        }
        return false;
    }

    /**
     * Forwards the owner to the included tab binding too, so LiveData observed inside it follows
     * the same lifecycle.
     */
    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tabBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Runs on the main thread when one of the seven handlers fires, with the id the handler was
     * built with. selectedIds starts as an empty list and is reused by cases 3 and 7 as a default.
     */
    @Override
    public final void onItemClick(final int componentId) {
        List selectedIds = EmptyList.INSTANCE;
        switch (componentId) {
            case 1: {
                final GiftCardReceivedFragment fragment = this.fragment;
                // fragment 가 null 이 아닌 상태
                if (fragment != null) {
                    // Uses the child fragment manager so the dialog is tied to this fragment
                    // rather than its activity.
                    final FragmentManager fragmentManager = fragment.getChildFragmentManager();
                    final Duration duration = fragment.getViewModel().getDurationField().getValue();
                    // The observer built here is set on the dialog below, and is how the dialog's
                    // chosen value reaches the fragment.
                    final GiftCardReceivedObserver callback = new GiftCardReceivedObserver(fragment, 4);
                    final DurationDialogFragment dialog = new DurationDialogFragment();
                    final Bundle bundle = new Bundle();
                    // The dialog opens preset to the duration currently held by the view model,
                    // with the year range argument fixed at 5.
                    bundle.putParcelable("DURATION", duration);
                    bundle.putInt("MAX_YEAR", 5);
                    dialog.setArguments(bundle);
                    dialog.componentManager2 = callback;
                    dialog.show(fragmentManager, "DURATION_DIALOG_FRAGMENT");
                }
                break;
            }
            case 2: {
                final GiftCardReceivedFragment fragment = this.fragment;
                // fragment 가 null 이 아닌 상태
                if (fragment != null) {
                    // Switches the fragment into delete mode; the resulting deleteMode change
                    // drives the delete card and select-all visibility in executeBindings.
                    fragment.onDeleteModeChange(DeleteAction.Delete);
                }
                break;
            }
            // Toggles select-all. The allSelected state comes from this binding's viewModel, while
            // the card list and selection LiveData come from fragment.getViewModel().
            case 3: {
                final GiftCardReceivedFragment fragment = this.fragment;
                final GiftCardReceivedViewModel viewModel = this.viewModel;
                // fragment 가 null 이 아닌 상태
                if (fragment != null) {
                    // viewModel 가 null 이 아닌 상태
                    if (viewModel != null) {
                        final LiveData<Boolean> allSelected = viewModel.getAllSelected();
                        if (allSelected != null) {
                            // Read before the selection is changed, so the click inverts the state
                            // that was shown.
                            final boolean wasAllSelected = allSelected.getValue();
                            final GiftCardReceivedViewModel fragmentViewModel = fragment.getViewModel();
                            final MutableLiveData<List<Integer>> mutableSelectedIds =
                                    fragmentViewModel.getMutableSelectedIds();
                            // selecting all collects the ids of every usable card; deselecting leaves the list empty
                            if (!wasAllSelected) {
                                // If the cards LiveData holds null, selectedIds stays the empty
                                // list, so the click clears the selection instead of filling it.
                                final List<GiftOrder> cards = fragmentViewModel.getCards().getValue();
                                if (cards != null) {
                                    final ArrayList<GiftOrder> usableCards = new ArrayList<>();
                                    for (GiftOrder card : cards) {
                                        // Example: cards with ids 3, 5 and 8, of which only 3 and
                                        // 8 report this status, give the selection [3, 8].
                                        if (card.hasStatus("\uc0ac\uc6a9\uac00\ub2a5")) {
                                            usableCards.add(card);
                                        }
                                    }
                                    final ArrayList<Integer> ids = new ArrayList<>();
                                    for (GiftOrder card : usableCards) {
                                        ids.add(Integer.valueOf(card.id));
                                    }
                                    selectedIds = kotlin.collections.CollectionsKt.toList(ids);
                                }
                            }
                            // Skips setValue when the new list equals the current one, so
                            // observers are not notified for a selection that did not change.
                            if (!Objects.equals(mutableSelectedIds.getValue(), selectedIds)) {
                                mutableSelectedIds.setValue(selectedIds);
                            }
                        }
                    }
                }
                break;
            }
            case 4: {
                final GiftCardReceivedFragment fragment = this.fragment;
                final GiftCardReceivedViewModel viewModel = this.viewModel;
                // viewModel 가 null 이 아닌 상태
                if (viewModel != null) {
                    final StateFlow<String> filterField = viewModel.getFilterField();
                    if (filterField != null) {
                        // Calls onFilterChange only when the current filter is not already this
                        // literal, so pressing the checked tab does nothing.
                        if (filterField.getValue() != "\uc0ac\uc6a9\uac00\ub2a5") {
                            // fragment 가 null 이 아닌 상태
                            if (fragment != null) {
                                fragment.onFilterChange("\uc0ac\uc6a9\uac00\ub2a5");
                            }
                        }
                    }
                }
                break;
            }
            case 5: {
                final GiftCardReceivedFragment fragment = this.fragment;
                final GiftCardReceivedViewModel viewModel = this.viewModel;
                // viewModel 가 null 이 아닌 상태
                if (viewModel != null) {
                    final StateFlow<String> filterField = viewModel.getFilterField();
                    if (filterField != null) {
                        // Mirrors case 4 with the other status literal, which the used tab
                        // represents.
                        if (filterField.getValue() != "\uc0ac\uc6a9\uc644\ub8cc") {
                            // fragment 가 null 이 아닌 상태
                            if (fragment != null) {
                                fragment.onFilterChange("\uc0ac\uc6a9\uc644\ub8cc");
                            }
                        }
                    }
                }
                break;
            }
            case 6: {
                final GiftCardReceivedFragment fragment = this.fragment;
                // fragment 가 null 이 아닌 상태
                if (fragment != null) {
                    // Leaves delete mode; in executeBindings this hides the delete card and
                    // select-all box and shows the select group again.
                    fragment.onDeleteModeChange(DeleteAction.None);
                }
                break;
            }
            // Asks for confirmation before deleting the selected usable cards. The confirm button
            // is enabled only while the selection is non-empty (see executeBindings).
            case 7: {
                final GiftCardReceivedFragment fragment = this.fragment;
                // fragment 가 null 이 아닌 상태
                if (fragment != null) {
                    try {
                        // A null selection keeps the empty default, which produces no targets and
                        // so no dialog.
                        final List<Integer> selected = fragment.getViewModel().getSelectedIds().getValue();
                        if (selected != null) {
                            selectedIds = selected;
                        }
                        final List<GiftOrder> filteredCards = fragment.getViewModel().getFilteredCards().getValue();
                        // Falls back to the fragment's defaultCards when no filtered list has been
                        // published yet.
                        final Iterable<GiftOrder> source = filteredCards == null ? fragment.defaultCards : filteredCards;
                        final ArrayList<GiftOrder> deleteTargets = new ArrayList<>();
                        for (GiftOrder card : source) {
                            // Example: selection [3, 8] over cards 3 (usable status), 5 and 8
                            // (other status) yields one target, card 3.
                            if (card.hasStatus("\uc0ac\uc6a9\uac00\ub2a5") && selectedIds.contains(card.id)) {
                                deleteTargets.add(card);
                            }
                        }
                        // With no matching targets the click does nothing visible.
                        if (!deleteTargets.isEmpty()) {
                            final Context context = fragment.requireContext();
                            // The message is formatted with the number of targets, for example 1
                            // in the trace above.
                            final String message = fragment.getString(
                                    R.string.message_confirm_delete_receive_gift_card, deleteTargets.size());
                            final String confirmText = fragment.getString(R.string.word_do_delete);
                            final String cancelText = fragment.getString(R.string.cancel);
                            // The targets go to ActionHandler, which the dialog uses for its
                            // action; the dialog is built with no title.
                            DialogHelper.showConfirmDialog(context, null, message, confirmText, cancelText, false, false,
                                    new ActionHandler(fragment, deleteTargets, 2), 226);
                        }
                    } catch (Throwable e) {
                        // Any failure while collecting targets or showing the dialog is logged and
                        // swallowed, so the click leaves the screen unchanged.
                        LLog.e(e);
                    }
                }
                break;
            }
        }
    }

    /**
     * Reports pending work if this binding has dirty bits or the included tab binding does, so a
     * rebind of the screen also covers the tabs.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (tabBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Applies the dirty bits to the views. Bits 0 to 8 are the observed sources from
     * onFieldChange. Bit 0x800 is a full refresh, and bits 0x400 and 0x200 take part in several
     * masks. Bits 0x1000 to 0x8000 are derived inside this method to chain visibility checks.
     */
    @Override
    public final void executeBindings() {
        long flags;
        // Takes and clears the flags in one locked step; changes that arrive during binding set
        // new bits and produce another pass.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }

        final GiftCardReceivedFragment fragment = this.fragment;
        final GiftCardReceivedViewModel viewModel = this.viewModel;
        String usedCountText;
        String durationName;
        boolean allSelected;
        String usableCountText;
        boolean usedCheckedTab;
        boolean usableCheckedTab;
        boolean hasSelection;
        boolean deleteMode;
        boolean noneDeleteMode;
        // 0xddf covers sources 0 to 4 and 6 to 8 plus 0x400 and 0x800; with none of them set,
        // every value below takes its default.
        if ((flags & 0xddfL) != 0) {
            // Each mask is one source bit plus 0x400 and 0x800; 0xc01 is source 0, the used count,
            // so a full refresh recomputes every value.
            if ((flags & 0xc01L) != 0) {
                LiveData<Integer> usedCount = null;
                if (viewModel != null) {
                    usedCount = viewModel.getUsedCount();
                }
                // Re-registering on each pass moves the observer to a new LiveData if the view
                // model returns a different instance, and drops it when the view model is null.
                updateLiveDataRegistration(0, usedCount);
                Integer value = null;
                if (usedCount != null) {
                    value = usedCount.getValue();
                }
                usedCountText = usedTab.getResources().getString(R.string.word_use_complete_with_count, value);
            } else {
                usedCountText = null;
            }
            if ((flags & 0xc02L) != 0) {
                StateFlow<Duration> durationField = null;
                if (viewModel != null) {
                    durationField = viewModel.getDurationField();
                }
                // StateFlow sources are registered through the StateFlow helper under the same
                // numbering as LiveData; duration is source 1.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, durationField);
                Duration duration = null;
                if (durationField != null) {
                    duration = durationField.getValue();
                }
                durationName = null;
                if (duration != null) {
                    durationName = duration.getDurationName();
                }
            } else {
                durationName = null;
            }
            if ((flags & 0xc04L) != 0) {
                LiveData<Boolean> allSelectedData = null;
                if (viewModel != null) {
                    allSelectedData = viewModel.getAllSelected();
                }
                updateLiveDataRegistration(2, allSelectedData);
                // safeUnbox turns a null or missing value into false, so the box shows unchecked
                // until a value arrives.
                allSelected = ViewDataBinding.safeUnbox(allSelectedData != null ? allSelectedData.getValue() : null);
            } else {
                allSelected = false;
            }
            if ((flags & 0xc10L) != 0) {
                LiveData<Integer> usableCount = null;
                if (viewModel != null) {
                    usableCount = viewModel.getUsableCount();
                }
                updateLiveDataRegistration(4, usableCount);
                Integer value = null;
                if (usableCount != null) {
                    value = usableCount.getValue();
                }
                usableCountText = usableTab.getResources().getString(R.string.word_use_able_with_count, value);
            } else {
                usableCountText = null;
            }
            // 0xc48 includes source 3 (deleteSelection) as well as the filter, so a change in the
            // list size also re-runs this tab check and the derived bits it sets.
            final long filterFlags = flags & 0xc48L;
            if (filterFlags != 0) {
                StateFlow<String> filterField = null;
                if (viewModel != null) {
                    filterField = viewModel.getFilterField();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 6, filterField);
                String filter = null;
                if (filterField != null) {
                    filter = filterField.getValue();
                }
                // The used-tab state is needed only when the filter itself or a full refresh
                // triggered this pass (0xc40); a pass caused by source 3 alone leaves it false.
                usedCheckedTab = (flags & 0xc40L) != 0 && filter == "\uc0ac\uc6a9\uc644\ub8cc";
                usableCheckedTab = filter == "\uc0ac\uc6a9\uac00\ub2a5";
                // Records which tab is checked as a derived bit: 0x2000 for the usable tab, 0x1000
                // otherwise. The deleteSelection block below reads 0x2000.
                if (filterFlags != 0) {
                    if (usableCheckedTab) {
                        flags |= 0x2000L;
                    } else {
                        flags |= 0x1000L;
                    }
                }
            } else {
                usableCheckedTab = false;
                usedCheckedTab = false;
            }
            if ((flags & 0xc80L) != 0) {
                LiveData<List<Integer>> selectedIds = null;
                if (viewModel != null) {
                    selectedIds = viewModel.getSelectedIds();
                }
                updateLiveDataRegistration(7, selectedIds);
                List<Integer> value = null;
                if (selectedIds != null) {
                    value = selectedIds.getValue();
                }
                // Example: a null list or [] gives false and disables the confirm button; [3]
                // gives true.
                hasSelection = (value != null ? value.size() : 0) > 0;
            } else {
                hasSelection = false;
            }
            // 0xd08 covers the delete mode (source 8), deleteSelection (source 3), 0x400 and
            // 0x800, so either a mode change or a size change re-evaluates the empty state.
            final long modeFlags = flags & 0xd08L;
            if (modeFlags != 0) {
                StateFlow<DeleteAction> deleteModeField = null;
                if (viewModel != null) {
                    deleteModeField = viewModel.getDeleteMode();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 8, deleteModeField);
                DeleteAction mode = null;
                if (deleteModeField != null) {
                    mode = deleteModeField.getValue();
                }
                // Delete mode is reported only for passes that include 0xd00; noneDeleteMode is
                // computed for every pass under 0xd08, because the empty-state check needs it.
                deleteMode = (flags & 0xd00L) != 0 && mode == DeleteAction.Delete;
                noneDeleteMode = mode == DeleteAction.None;
                if (modeFlags != 0) {
                    if (noneDeleteMode) {
                        flags |= 0x8000L;
                    } else {
                        flags |= 0x4000L;
                    }
                }
            } else {
                noneDeleteMode = false;
                deleteMode = false;
            }
        } else {
            usableCountText = null;
            usedCountText = null;
            durationName = null;
            allSelected = false;
            hasSelection = false;
            usableCheckedTab = false;
            usedCheckedTab = false;
            noneDeleteMode = false;
            deleteMode = false;
        }

        boolean emptyListVisible;
        boolean filledListVisible;
        // Runs when the usable tab is checked (0x2000) or the mode is None (0x8000); otherwise
        // deleteSelection is neither read nor re-registered on this pass.
        if ((flags & 0xa000L) != 0) {
            LiveData<List<?>> deleteSelection = null;
            if (viewModel != null) {
                deleteSelection = viewModel.getDeleteSelection();
            }
            updateLiveDataRegistration(3, deleteSelection);
            List<?> value = null;
            if (deleteSelection != null) {
                value = deleteSelection.getValue();
            }
            int size = 0;
            if (value != null) {
                size = value.size();
            }
            // Example: mode None, usable tab checked and size 0 gives empty true and filled false;
            // with size 3 it gives empty false and filled true.
            emptyListVisible = (flags & 0x8000L) != 0 && size == 0;
            filledListVisible = (flags & 0x2000L) != 0 && size > 0;
        } else {
            emptyListVisible = false;
            filledListVisible = false;
        }
        final long filterFlags = flags & 0xc48L;
        // The usable list shows only when its tab is checked and deleteSelection holds items. A
        // used-tab filter hides it whatever the size.
        final boolean usableLayoutVisible = filterFlags != 0 ? (usableCheckedTab ? filledListVisible : false) : false;
        final long modeFlags = flags & 0xd08L;
        // The empty state shows only outside delete mode and only when deleteSelection is empty.
        final boolean emptyStateVisible = modeFlags != 0 ? (noneDeleteMode ? emptyListVisible : false) : false;

        // 0x800 is set by invalidateAll, so this block runs on the first full binding
        if ((flags & 0x800L) != 0) {
            // These listeners and the list spacing are set once per full refresh and are not
            // touched by passes for single sources.
            noneModeButton.setOnClickListener(noneModeClickHandler);
            deleteConfirmButton.setOnClickListener(deleteConfirmClickHandler);
            deleteButton.setOnClickListener(deleteClickHandler);
            durationText.setOnClickListener(durationClickHandler);
            selectAllCheck.setOnClickListener(selectAllClickHandler);
            usableTab.setOnClickListener(usableTabClickHandler);
            usedTab.setOnClickListener(usedTabClickHandler);
            final RecyclerView cardList = this.cardList;
            BindingAdaptersKt.addVerticalSpacing(cardList, cardList.getResources().getDimension(R.dimen.dp_10));
            tabBinding.setTabType(GiftCardTab.Received);
        }
        // Same mask that computed hasSelection, so the button is updated only when that value is
        // current.
        if ((flags & 0xc80L) != 0) {
            BindingAdaptersKt.setEnabledState(deleteConfirmButton, hasSelection);
        }

        if (filterFlags != 0) {
            BindingAdaptersKt.setVisible(usableLayout, usableLayoutVisible);
        }

        if (modeFlags != 0) {
            BindingAdaptersKt.setVisible(emptyStateLayout, emptyStateVisible);
        }
        // Delete controls and the select group are shown in opposite states: the select group
        // shows when mode is None, the delete card and select-all box when mode is Delete. In any
        // other mode all three are hidden.
        if ((flags & 0xd00L) != 0) {
            BindingAdaptersKt.setVisible(deleteCard, deleteMode);
            BindingAdaptersKt.setGroupVisible(selectGroup, noneDeleteMode);
            BindingAdaptersKt.setVisible(selectAllCheck, deleteMode);
        }
        if ((flags & 0xc02L) != 0) {
            TextViewBindingAdapter.setText(durationText, durationName);
        }
        if ((flags & 0xc04L) != 0) {
            selectAllCheck.setChecked(allSelected);
        }
        if ((flags & 0xc10L) != 0) {
            TextViewBindingAdapter.setText(usableTab, usableCountText);
        }
        // Both tabs are updated together so exactly one can appear checked and bold when the
        // filter equals one of the two literals.
        if ((flags & 0xc40L) != 0) {
            usableTab.setChecked(usableCheckedTab);
            BindingAdaptersKt.setBoldText(usableTab, usableCheckedTab);
            usedTab.setChecked(usedCheckedTab);
            BindingAdaptersKt.setBoldText(usedTab, usedCheckedTab);
        }
        if ((flags & 0xc01L) != 0) {
            TextViewBindingAdapter.setText(usedTab, usedCountText);
        }
        // Passes the fragment to the tab binding on a full refresh or when bit 0x200 is set.
        if ((flags & 0xa00L) != 0) {
            tabBinding.setFragment(fragment);
        }
        // Runs the included tab binding's own pending work after this binding's views are set.
        executeBindingsOn(tabBinding);
    }

    /**
     * Marks everything for refresh in this binding and the included tab binding, then schedules a
     * rebind instead of binding at once.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 2048 is 0x800, which every mask in executeBindings contains, so the next pass
            // recomputes and applies all values and attaches the listeners.
            dirtyFlags = 2048L;
        }
        tabBinding.invalidateAll();
        requestRebind();
    }
    /**
     * Returns false for every variable id. The fragment and viewModel that executeBindings reads
     * are fields of the superclass.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
