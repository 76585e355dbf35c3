/*
 * Binds a menu search sheet. The typed word and the loading state from SearchViewModel drive the
 * input text, the header, bold styling, and the visibility of the clear and result groups. Taps on
 * seven views go through numbered listeners to the SearchFragment held in searchAdapter or to the
 * view model, and typed text goes back into wordState through onItemTextChanged. Dirty bits: 1
 * loading LiveData, 2 word flow, 0x10 full rebind; the masks also include 8. Listeners are
 * attached only on the full rebind from invalidateAll.
 */
package app.databinding;

import android.text.Editable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.adapters.BindingAdaptersKt;
import app.binding.callback.ItemClickCallback;
import app.binding.callback.ItemClickListener;
import app.binding.callback.ItemTextListener;
import app.binding.callback.TextChangeListener;
import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.ui.menu.search.SearchFragment;
import com.cylador.foodproapp.syvavia.ui.menu.search.SearchViewModel;
import com.google.android.material.card.MaterialCardView;
import app.dialog.DialogHelper;
import app.model.SearchWord;

import java.util.List;

public final class SearchBinding extends MenuSearchBinding implements ItemClickCallback, ItemTextListener {

    public static final SparseIntArray sViewsWithIds;
    /**
     * The initial -1 is replaced by 0x10 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    public final Group clearGroup;
    public final ItemClickListener backListener;
    public final ItemClickListener clearListener;
    public final ItemClickListener closeListener;
    public final ItemClickListener resetFeatureListener;
    public final ItemClickListener featureTitleListener;
    public final TextChangeListener editorActionListener;
    /**
     * Listener ids: back 1, feature title 2, reset feature 3, search 4, close 5, text 6, clear 7.
     * onItemClick switches on these.
     */
    public final ItemClickListener searchClickListener;

    public SearchBinding(View view) {
        // 23 slots: 11 to 22 are id-only views from sViewsWithIds, and slot 9 is the clear group
        // kept in this class.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 23, null, sViewsWithIds));
    }

    // Receives the views of the layout, looked up once by the public constructor.
    private SearchBinding(View view, Object[] bindings) {
        super(null, view, (View) bindings[1], (View) bindings[4], (View) bindings[8], (TextView) bindings[5], (EditText) bindings[7], (Group) bindings[10], (LinearLayout) bindings[2], (View) bindings[6], (RecyclerView) bindings[18], (RecyclerView) bindings[22], (TextView) bindings[3]);
        Barrier barrierTitleBottom = (Barrier) bindings[14];
        MaterialCardView cardInputSearch = (MaterialCardView) bindings[19];
        View dragTop = (View) bindings[11];
        ImageView iconClose = (ImageView) bindings[13];
        ImageView iconInputClear = (ImageView) bindings[21];
        ImageView iconInputSearch = (ImageView) bindings[20];
        View lineFeatureTitle = (View) bindings[17];
        TextView textFeatureReset = (TextView) bindings[16];
        TextView textFeatureTitle = (TextView) bindings[15];
        TextView textTitle = (TextView) bindings[12];
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.getRoot().setTag((Object) null);
        this.searchBar.setTag((Object) null);
        this.clearButton.setTag((Object) null);
        this.emptyText.setTag((Object) null);
        this.searchInput.setTag((Object) null);
        this.resultLayout.setTag((Object) null);
        this.resultGroup.setTag((Object) null);
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag((Object) null);
        this.clearGroup = (Group) bindings[9];
        this.clearGroup.setTag((Object) null);
        this.emptyView.setTag((Object) null);
        this.headerText.setTag((Object) null);
        setRootTag(view);
        this.backListener = new ItemClickListener(this, 1);
        this.clearListener = new ItemClickListener(this, 7);
        this.closeListener = new ItemClickListener(this, 5);
        this.resetFeatureListener = new ItemClickListener(this, 3);
        this.featureTitleListener = new ItemClickListener(this, 2);
        // Built with id 6 and this binding as its ItemTextListener; executeBindings installs it as
        // the input's after-text-changed watcher.
        this.editorActionListener = new TextChangeListener(6, 0, this);
        this.searchClickListener = new ItemClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public final void onItemTextChanged(int position, Editable editable) {
        SearchViewModel viewModel = this.searchViewModel;
        // A null view model or a null Editable drops the edit.
        if (viewModel != null && editable != null) {
            String text = editable.toString();
            if (text != null) {
                kotlinx.coroutines.flow.MutableStateFlow wordState = viewModel.wordState;

                Object current;
                // The compareAndSet loop retries until no other writer slipped in between read and
                // write, the same pattern as MutableStateFlow.update.
                do {
                    current = wordState.getValue();
                } while (!wordState.compareAndSet(current, text));
            }

        }
    }

    /**
     * Every case but 7 goes through the fragment in searchAdapter and does nothing when that is
     * null; id 6 has no case.
     */
    @Override
    public final void onItemClick(int position) {
        SearchFragment fragment;
        Object current;
        switch (position) {
            case 1:
                fragment = this.searchAdapter;
                if (fragment != null) {
                    fragment.E0();
                }
                break;
            case 2:
                fragment = this.searchAdapter;
                if (fragment != null) {
                    // Feature title tap sets loading true, which shows resultGroup on the next
                    // bind.
                    fragment.getSearchViewModel().setLoading(true);
                }
                break;
            case 3:
                fragment = this.searchAdapter;
                if (fragment != null) {
                    // Reset replaces the item list with the shared empty list, whatever it held.
                    kotlinx.coroutines.flow.MutableStateFlow itemsState = fragment.getSearchViewModel().itemsState;

                    do {
                        current = itemsState.getValue();
                    } while (!itemsState.compareAndSet(current, kotlin.collections.EmptyList.INSTANCE));
                }
                break;
            case 4:
                fragment = this.searchAdapter;
                if (fragment != null) {
                    fragment.getSearchViewModel().setLoading(false);
                    String word = fragment.getSearchViewModel().getWordFlow().getValue();
                    List items = (List) fragment.getSearchViewModel().getItemsFlow().getValue();
                    // The current word and items choose the outcome. Example: an empty word and no
                    // items shows a toast; word "soup" with no items calls onCancelOrder with
                    // SearchWord("soup", false); any items call E0 and then pass them to onResult
                    // with an empty string, if onResult is set.
                    if (word.length() == 0 && items.isEmpty()) {
                        DialogHelper.showToast(0, fragment.x0(), "메뉴명 또는 특징을 입력해 주세요.");
                    } else if (items.isEmpty()) {
                        fragment.onCancelOrder(new SearchWord(word, false));
                    } else {
                        fragment.E0();
                        kotlin.jvm.functions.Function2 onResult = fragment.onResult;
                        if (onResult != null) {
                            onResult.invoke("", items);
                        }
                    }
                }
                break;
            case 5:
                fragment = this.searchAdapter;
                if (fragment != null) {
                    // Close tap only sets loading false.
                    fragment.getSearchViewModel().setLoading(false);
                }
                break;
            case 7:
                // Clear uses this binding's searchViewModel, not the fragment's. A non-empty word
                // becomes "", and an empty word is written back unchanged.
                SearchViewModel viewModel = this.searchViewModel;
                if (viewModel != null) {
                    kotlinx.coroutines.flow.MutableStateFlow wordState = viewModel.wordState;

                    String word;
                    do {
                        current = wordState.getValue();
                        word = (String) current;
                        if (word.length() > 0) {
                            word = "";
                        }
                    } while (!wordState.compareAndSet(current, word));
                }
        }

    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock, so changes during the bind schedule another
        // pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        SearchViewModel viewModel = this.searchViewModel;
        boolean hasWord = false;
        String word = null;
        boolean loading;
        // 0x1b covers both data masks: 0x19 for loading and 0x1a for the word, each also matching
        // bit 8 and the full bit 0x10.
        if ((dirtyFlags & 0x1bL) != 0L) {
            if ((dirtyFlags & 0x19L) != 0L) {
                androidx.lifecycle.LiveData loadingLiveData;
                if (viewModel != null) {
                    loadingLiveData = viewModel.getLoadingLiveData();
                } else {
                    loadingLiveData = null;
                }

                // Slot 0 must match the case 0 branch in onFieldChange; a null view model
                // unregisters it.
                updateLiveDataRegistration(0, loadingLiveData);
                // A null LiveData or null value unboxes to false.
                loading = androidx.databinding.ViewDataBinding.safeUnbox(loadingLiveData != null ? (Boolean) loadingLiveData.getValue() : null);
            } else {
                loading = false;
            }

            if ((dirtyFlags & 0x1aL) != 0L) {
                kotlinx.coroutines.flow.StateFlow wordFlow;
                if (viewModel != null) {
                    wordFlow = viewModel.getWordFlow();
                } else {
                    wordFlow = null;
                }

                // The StateFlow goes into slot 1 through the Kotlin extension helper.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, wordFlow);
                if (wordFlow != null) {
                    word = (String) wordFlow.getValue();
                }

                // Null and "" both count as no word, so "a" shows the clear group and bold text
                // while "" hides the group.
                hasWord = !TextUtils.isEmpty(word);
            }
        } else {
            loading = false;
        }

        // Listeners are fixed objects, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0L) {
            this.getRoot().setOnClickListener(this.backListener);
            this.searchBar.setOnClickListener(this.resetFeatureListener);
            this.clearButton.setOnClickListener(this.clearListener);
            this.emptyText.setOnClickListener(this.searchClickListener);
            // Only the after-text-changed slot is set; the other watcher slots and the
            // inverse-binding listener stay null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, this.editorActionListener, null);
            this.resultLayout.setOnClickListener(this.featureTitleListener);
            this.emptyView.setOnClickListener(this.closeListener);
        }

        if ((dirtyFlags & 0x1aL) != 0L) {
            BindingAdaptersKt.setBoldText(this.searchInput, hasWord);
            // TextViewBindingAdapter.setText leaves the view untouched when the content already
            // matches, so re-setting the word the user just typed does not reset the input.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchInput, word);
            BindingAdaptersKt.setGroupVisible(this.clearGroup, hasWord);
            BindingAdaptersKt.setBoldText(this.headerText, hasWord);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerText, word);
        }

        if ((dirtyFlags & 0x19L) != 0L) {
            // resultGroup is visible exactly while loading is true.
            BindingAdaptersKt.setGroupVisible(this.resultGroup, loading);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16L;
        }

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the loading LiveData and slot 1 the word flow; returning true lets the base
        // class schedule a rebind.
        switch (localFieldId) {
            case 0:
                if (this.onloadingliveStateChanged((androidx.lifecycle.LiveData) object, fieldId)) {
                    return true;
                }
                break;
            case 1:
                if (this.onwordflowStateChanged((kotlinx.coroutines.flow.StateFlow) object, fieldId)) {
                    return true;
                }
        }

        return false;
    }

    private boolean onloadingliveStateChanged(androidx.lifecycle.LiveData observableValue, int fieldId) {
        // Only fieldId 0, the whole-value change, marks loading dirty.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onwordflowStateChanged(kotlinx.coroutines.flow.StateFlow observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    static {
        // Views that have ids but no binding tag land in slots 11 to 22.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.drag_top, 11);
        sViewsWithIds.put(R.id.text_title, 12);
        sViewsWithIds.put(R.id.icon_close, 13);
        sViewsWithIds.put(R.id.barrier_title_bottom, 14);
        sViewsWithIds.put(R.id.text_feature_title, 15);
        sViewsWithIds.put(R.id.text_feature_reset, 16);
        sViewsWithIds.put(R.id.line_feature_title, 17);
        sViewsWithIds.put(R.id.recycler_feature, 18);
        sViewsWithIds.put(R.id.card_input_search, 19);
        sViewsWithIds.put(R.id.icon_input_search, 20);
        sViewsWithIds.put(R.id.icon_input_clear, 21);
        sViewsWithIds.put(R.id.recycler_search_word, 22);
    }

    /**
     * Accepts no variable by id and returns false for every input.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
