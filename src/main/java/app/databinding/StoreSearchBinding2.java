/*
 * Binds the store search screen to a SearchViewModel and sends user input back to it. Three
 * StateFlows, for loading, search word and search type, are observed under local ids 0 to 2, and
 * each change sets a dirty bit. executeBindings then uses the bits to decide which views to
 * rewrite. Clicks reach onItemClick by handler id, and typed text reaches onItemTextChanged, which
 * writes the word into the view model's MutableStateFlow; the new value then flows back to the
 * input field.
 */
package app.databinding;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.adapters.BindingAdaptersKt;
import app.binding.callback.ItemClickCallback;
import app.binding.callback.ItemClickListener;
import app.binding.callback.ItemTextListener;
import app.binding.callback.TextChangeListener;
import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.ui.store.search.SearchViewModel;
import com.cylador.foodproapp.syvavia.ui.store.search.StoreSearchWordActivity;
import search.SearchType;
import app.bridge.AppUtils;

public final class StoreSearchBinding2 extends StoreSearchBinding implements ItemClickCallback, ItemTextListener {

  /**
   * Maps eleven id-only views to slots 9 to 19 of the 20-slot array; slot 19, the recycler, is the
   * only one passed to the superclass.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  // bits 0x1/0x2/0x4: loading, search word and search type changed, bit 0x20: full rebind
  public long mDirtyFlags = -1L;

  public final View rootLayout;

  public final LinearLayout headerLayout;

  public final ConstraintLayout searchLayout;

  public final ImageView mapIcon;

  public final ItemClickListener mCallback5;

  public final ItemClickListener mCallback1;

  public final ItemClickListener mCallback3;

  public final TextChangeListener mCallback2;

  public final ItemClickListener mCallback4;

  static {
    viewIdMap.put(R.id.app_bar_layout, 9);
    viewIdMap.put(R.id.toolbar, 10);
    viewIdMap.put(R.id.text_title, 11);
    viewIdMap.put(R.id.header_layout, 12);
    viewIdMap.put(R.id.card_delivery, 13);
    viewIdMap.put(R.id.card_tab, 14);
    viewIdMap.put(R.id.line_tab_bottom, 15);
    viewIdMap.put(R.id.layout_search_buttons, 16);
    viewIdMap.put(R.id.text_cancel, 17);
    viewIdMap.put(R.id.icon_map, 18);
    viewIdMap.put(R.id.recycler, 19);
  }

  public StoreSearchBinding2(View root) {
    this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 20, null, viewIdMap));
  }

  private StoreSearchBinding2(View root, Object[] bindings) {
    // The views in slots 0, 7, 8, 5, 19 and 4 go to StoreSearchBinding; their tags are cleared
    // below through the fields it exposes.
    super(null, root, (ConstraintLayout) bindings[0], (View) bindings[7], (View) bindings[8], (EditText) bindings[5], (RecyclerView) bindings[19], (ConstraintLayout) bindings[4]);

    this.containerLayout.setTag(null);
    this.cancelButton.setTag(null);
    this.mapButton.setTag(null);
    this.searchInput.setTag(null);
    this.rootLayout = (View) bindings[1];
    this.rootLayout.setTag(null);
    this.headerLayout = (LinearLayout) bindings[2];
    this.headerLayout.setTag(null);
    this.searchLayout = (ConstraintLayout) bindings[3];
    this.searchLayout.setTag(null);
    this.mapIcon = (ImageView) bindings[6];
    this.mapIcon.setTag(null);
    this.settingLayout.setTag(null);

    setRootTag(root);
    // listeners
    mCallback5 = new ItemClickListener(this, 5);
    mCallback1 = new ItemClickListener(this, 1);
    mCallback3 = new ItemClickListener(this, 3);
    // This listener reports typed text to this class as an ItemTextListener, and onItemTextChanged
    // does not look at the handler id it receives.
    mCallback2 = new TextChangeListener(2, 0, this);
    mCallback4 = new ItemClickListener(this, 4);
    // The initial all-ones flags are replaced with the full-rebind bit 0x20, which is what
    // attaches the click listeners and the text watcher on the first pass.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    SearchViewModel viewModel = this.viewModel;
    boolean searchLayoutVisible = true;
    SearchType noSearchType = null;
    boolean viewModelLoadingStateValue;
    String viewModelSearchWordStateValue;
    SearchType viewModelSearchTypeStateValue;
    boolean viewModelSearchTypeStateValueDelivery;
    boolean viewModelSearchTypeStateValueExpandedSetting;
    boolean hasSearchWord;
    // 0x37 joins the three per-flow masks 0x31, 0x32 and 0x34; each is its own bit plus 0x10 and
    // 0x20, so a full rebind refreshes all three.
    if ((dirtyFlags & 0x37L) != 0L) {

        if ((dirtyFlags & 0x31L) != 0L) {
          kotlinx.coroutines.flow.StateFlow viewModelLoadingState;
          if (viewModel != null) {
            viewModelLoadingState = viewModel.loadingState;
          } else {
            viewModelLoadingState = null;
          }
          androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelLoadingState);
          // safeUnbox turns a missing flow or a null value into false.
          viewModelLoadingStateValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingState != null ? (Boolean) viewModelLoadingState.getValue() : null);
        } else {
          viewModelLoadingStateValue = false;
        }
        if ((dirtyFlags & 0x32L) != 0L) {
          kotlinx.coroutines.flow.StateFlow viewModelSearchWordState;
          if (viewModel != null) {
            viewModelSearchWordState = viewModel.searchWordState;
          } else {
            viewModelSearchWordState = null;
          }
          androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelSearchWordState);

          if (viewModelSearchWordState != null) {
            viewModelSearchWordStateValue = (String) viewModelSearchWordState.getValue();
          } else {
            viewModelSearchWordStateValue = null;
          }
          // TextUtils.isEmpty is true for both null and the empty string, so mapIcon is shown only
          // for a non-empty word.
          hasSearchWord = !TextUtils.isEmpty(viewModelSearchWordStateValue);
        } else {
          hasSearchWord = false;
          viewModelSearchWordStateValue = null;
        }
        long searchTypeFlags = dirtyFlags & 0x34L;
        if (searchTypeFlags != 0L) {
          kotlinx.coroutines.flow.StateFlow viewModelSearchTypeState;
          if (viewModel != null) {
            viewModelSearchTypeState = viewModel.searchTypeState;
          } else {
            viewModelSearchTypeState = null;
          }
          androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelSearchTypeState);

          viewModelSearchTypeStateValue = viewModelSearchTypeState != null ? (SearchType) viewModelSearchTypeState.getValue() : noSearchType;

          viewModelSearchTypeStateValueDelivery = viewModelSearchTypeStateValue == SearchType.Delivery;
          if (viewModelSearchTypeStateValue == SearchType.ExpandedSetting) {
            viewModelSearchTypeStateValueExpandedSetting = true;
          } else {
            viewModelSearchTypeStateValueExpandedSetting = false;
          }
          // 0x80 marks the expanded setting and 0x40 every other type, null included; 0x40 gates
          // the collapsed test just after this block.
          if (searchTypeFlags != 0L) {
            if (viewModelSearchTypeStateValueExpandedSetting) {
                dirtyFlags |= 0x80L;
            }
            else {
                dirtyFlags |= 0x40L;
            }
          }
        } else {
          viewModelSearchTypeStateValue = null;
          viewModelSearchTypeStateValueDelivery = false;
          viewModelSearchTypeStateValueExpandedSetting = false;
        }
    } else {
      viewModelSearchTypeStateValue = null;
      viewModelSearchWordStateValue = null;
      viewModelSearchTypeStateValueDelivery = false;
      viewModelLoadingStateValue = false;
      viewModelSearchTypeStateValueExpandedSetting = false;
      hasSearchWord = false;
    }
    // only evaluated when the type is not the expanded setting
    boolean viewModelSearchTypeStateValueCollapsedSetting = (dirtyFlags & 0x40L) != 0L && viewModelSearchTypeStateValue == SearchType.CollapsedSetting;
    // Taking the mask again after 0x40 or 0x80 was added gives the same value, because 0x34
    // contains neither bit.
    long searchTypeFlags = dirtyFlags & 0x34L;
    // searchLayout is visible for ExpandedSetting, through its initial true, and for
    // CollapsedSetting; for Delivery or a null type it is hidden. For example, CollapsedSetting
    // sets 0x40, which makes the collapsed test true, so searchLayout is shown while headerLayout
    // and settingLayout are hidden.
    if (searchTypeFlags != 0L) {
      if (!viewModelSearchTypeStateValueExpandedSetting) {
        searchLayoutVisible = viewModelSearchTypeStateValueCollapsedSetting;
      }
    } else {
      searchLayoutVisible = false;
    }
    if ((dirtyFlags & 0x31L) != 0L) {
      // containerLayout is made invisible while loading is true.
      BindingAdaptersKt.setInvisible(this.containerLayout, viewModelLoadingStateValue);
    }
    if ((dirtyFlags & 0x20L) != 0L) {
      this.cancelButton.setOnClickListener(mCallback4);
      this.mapButton.setOnClickListener(mCallback5);
      // mCallback2 fills the after-text-changed slot of setTextWatcher; the before, on-change and
      // attribute-change slots stay null.
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, mCallback2, null);
      this.rootLayout.setOnClickListener(mCallback1);
      this.mapIcon.setOnClickListener(mCallback3);
    }
    if ((dirtyFlags & 0x32L) != 0L) {
      // Writing back the word the user just typed does not disturb editing, because
      // TextViewBindingAdapter.setText leaves the view alone when its text is already equal.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchInput, viewModelSearchWordStateValue);
      BindingAdaptersKt.setVisible(this.mapIcon, hasSearchWord);
    }
    if (searchTypeFlags != 0L) {
      // Delivery shows only headerLayout among these three, while ExpandedSetting shows
      // searchLayout and settingLayout.
      BindingAdaptersKt.setVisible(this.headerLayout, viewModelSearchTypeStateValueDelivery);
      BindingAdaptersKt.setVisible(this.searchLayout, searchLayoutVisible);
      BindingAdaptersKt.setVisible(this.settingLayout, viewModelSearchTypeStateValueExpandedSetting);
    }
  }

  // The layout's variables are set as fields by the screen
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local ids match the registrations: 0 is loading, 1 is the search word and 2 is the search
    // type; any other id is ignored.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelLoadingState(object, fieldId);
      case 1 :
        return onChangeViewModelSearchWordState(object, fieldId);
      case 2 :
        return onChangeViewModelSearchTypeState(object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelLoadingState(Object viewModelLoadingState,
      int fieldId) {
    // Only fieldId 0 dirties the binding; returning true makes the base class request a rebind.
    if (fieldId == 0) {
      synchronized (this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelSearchWordState(Object viewModelSearchWordState,
      int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelSearchTypeState(Object viewModelSearchTypeState,
      int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void onItemClick(int handler) {
    // Handler ids follow the constructor: 1 rootLayout, 3 mapIcon, 4 cancelButton, 5 mapButton. A
    // tap on the root or on cancel closes the activity with closeWithReveal, and when no activity
    // is set nothing happens.
    switch (handler) {
      case 1 :
      case 4 : {
        StoreSearchWordActivity searchActivityBinding = this.searchActivity;
        if (searchActivityBinding != null) {
          searchActivityBinding.closeWithReveal();
        }
        break;
      }
      case 3 : {
        SearchViewModel viewModel = this.viewModel;
        if (viewModel != null) {
          // clear the search word
          kotlinx.coroutines.flow.MutableStateFlow searchWord = viewModel.searchWord;
          Object current;
          // The compare-and-set loop retries when another writer changed the value between the
          // read and the write. It ends with the word set to the empty string, which hides mapIcon
          // on the next pass.
          do {
            current = searchWord.getValue();
          } while (!searchWord.compareAndSet(current, ""));
        }
        break;
      }
      case 5 : {
        StoreSearchWordActivity searchActivityBinding = this.searchActivity;
        if (searchActivityBinding != null) {
          StoreSearchBinding searchBinding = searchActivityBinding.binding;
          // The keyboard is hidden with the search field's window token before the map screen
          // starts.
          AppUtils.hideKeyboard(searchActivityBinding, searchBinding.searchInput.getWindowToken());
          androidx.activity.result.ActivityResultLauncher storeMapLauncher = searchActivityBinding.getActivityLauncher();
          // The store map is opened by class name until it is in the build
          Intent intent = navigation.Navigator.intent(searchActivityBinding, "com.cylador.foodproapp.syvavia.ui.store.map.StoreMapActivity");
          // CLEAR_TOP with SINGLE_TOP reuses a running map activity and removes those above it
          // instead of stacking a new copy.
          intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
          // Starting through the activity's result launcher lets the activity receive the map
          // screen's result.
          storeMapLauncher.launch(intent);
        }
        break;
      }
      default :
        break;
    }
  }

  @Override
  public final void onItemTextChanged(int handler, Editable s) {
    SearchViewModel viewModel = this.viewModel;

    // A missing view model or Editable leaves the word unchanged.
    if ((viewModel != null) && (s != null)) {
      String text = s.toString();
      kotlinx.coroutines.flow.MutableStateFlow searchWord = viewModel.searchWord;
      Object current;
      String next;
      do {
        Object value;
        // Whatever the current value, next ends as the typed text, and the equality test only
        // keeps the same object when nothing changed. A StateFlow given an equal value emits
        // nothing, so the round trip back to searchInput stops there.
        current = value = searchWord.getValue();
        next = (String) value;
        if (!text.equals(next)) {
          next = text;
        }
      } while (!searchWord.compareAndSet(current, next));
    }
  }
}
