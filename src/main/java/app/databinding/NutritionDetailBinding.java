/*
 * Binds a detail layout's size tabs, texts, serving-size title and a visibility group to four
 * LiveData values of a view model, and turns tab clicks back into size selections on that model.
 * Change callbacks and setters only set bits in dirtyFlags under the object lock and request a
 * rebind. executeBindings later takes and clears those bits, re-reads only the LiveData whose bits
 * are set, derives extra bits for the branches it chose, and pushes the results to the views. Bits
 * 0x1 to 0x8 mark the four LiveData fields, 0x10 a new view model and 0x20 a full invalidation, so
 * a mask such as 0x38 means the options, the model or everything changed.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import adapters.BindingAdapters;
import bindingutil.ViewAdapters;
import app.binding.callback.ItemClickCallback;
import callback.ItemClickListener;
import app.menu.MenuItem;

import com.cylador.foodproapp.syvavia.R;

import java.util.List;

public final class NutritionDetailBinding extends ViewPagerTabsBinding implements ItemClickCallback {

  /**
   * Maps view ids that carry no binding expression to their slot in the bindings array (9 to 19);
   * slots 0 to 8 are filled from the layout's binding tags.
   */
  public static final SparseIntArray sViewsWithIds;
  static  {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.drag_top, 9);
    sViewsWithIds.put(R.id.text_title, 10);
    sViewsWithIds.put(R.id.icon_close, 11);
    sViewsWithIds.put(R.id.btn_close, 12);
    sViewsWithIds.put(R.id.barrier_title_bottom, 13);
    sViewsWithIds.put(R.id.divider_header_bottom, 14);
    sViewsWithIds.put(R.id.text_taste_title, 15);
    sViewsWithIds.put(R.id.recycler_taste, 16);
    sViewsWithIds.put(R.id.text_nutrition_information, 17);
    sViewsWithIds.put(R.id.recycler_calorie, 18);
    sViewsWithIds.put(R.id.text_allergy_title, 19);
  }

  public final android.widget.TextView mboundView1;
  public final android.widget.TextView mboundView2;
  public final androidx.constraintlayout.widget.Group mboundView3;
  public final android.widget.TextView mboundView8;
  public final ItemClickListener mCallback7;
  public final ItemClickListener mCallback6;
  public long dirtyFlags = -1;
  public NutritionDetailBinding(View root) {
    // 20 is the size of the bindings array, so every index used below must stay under it.
    this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 20, null, sViewsWithIds)); }
  private NutritionDetailBinding(View root, Object[] bindings) {
    // bindings[12] is btn_close, and bindings[16] and [18] are the taste and calorie lists, as
    // sViewsWithIds places them; the index order must match the base constructor's parameters.
    super(null, root, (android.view.View) bindings[12], (android.widget.CheckedTextView) bindings[6], (android.widget.CheckedTextView) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5], (androidx.recyclerview.widget.RecyclerView) bindings[18],
            (androidx.recyclerview.widget.RecyclerView) bindings[16], (android.widget.TextView) bindings[4]);
    // Clearing the tags removes the binding markers mapBindings looked for, so the views are not
    // matched again.
    this.leftTab.setTag(null);
    this.rightTab.setTag(null);
    this.container.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
    this.mboundView3 = (androidx.constraintlayout.widget.Group) bindings[3];
        this.mboundView3.setTag(null);
    this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    // Ids 1 and 2 are the ones onItemClick switches on: 1 selects size 0 and 2 selects size 1.
    mCallback7 = new ItemClickListener(this, 2);
    mCallback6 = new ItemClickListener(this, 1);
    // Sets bit 0x20, which every mask in executeBindings includes, so the first pass fills every
    // view and also attaches the tab click listeners, which only a 0x20 pass does.
    invalidateAll();
  }

  // The sheet's view model, as NutritionFragment sets it (the tabs choose its size)
  @Override
  public final void setViewModel(com.cylador.foodproapp.syvavia.ui.menu.detail.nutrition.NutritionViewModel viewModel) {
    this.mViewModel = viewModel;
    // Bit 0x10 makes the next pass re-read all four LiveData fields, since every group mask
    // contains it.
    synchronized (this) {
      dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(0);
    super.requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // variableId is not checked: any NutritionViewModel is accepted whatever id it comes with, and
    // other objects are refused with false.
    if (variable instanceof com.cylador.foodproapp.syvavia.ui.menu.detail.nutrition.NutritionViewModel) {
      setViewModel((com.cylador.foodproapp.syvavia.ui.menu.detail.nutrition.NutritionViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public final void onItemClick(int callbackId) {
        // A click before a model is set does nothing; ids other than 1 and 2 are ignored.
        switch(callbackId) {
            case 1: {
                    com.cylador.foodproapp.syvavia.ui.menu.detail.nutrition.NutritionViewModel viewModel = this.mViewModel;

                if (viewModel != null) {
                    viewModel.selectSize(0);
                }
            }
            break;
            case 2: {
                    com.cylador.foodproapp.syvavia.ui.menu.detail.nutrition.NutritionViewModel viewModel = this.mViewModel;

                if (viewModel != null) {
                    viewModel.selectSize(1);
                }
            }
            break;
        }
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the flags under the lock means a change that arrives during this pass
    // sets fresh bits and is applied by the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    com.cylador.foodproapp.syvavia.ui.menu.detail.nutrition.NutritionViewModel viewModel = mViewModel;
    androidx.lifecycle.LiveData selectedList = null;
    List viewModelSelectedListValue = null;
    boolean viewModelSelectedListValueNotNull = false;
    androidx.lifecycle.LiveData search = null;
    java.lang.String viewModelSearchAliasGetValue = null;
    androidx.lifecycle.LiveData selectedSize = null;
    int viewModelSelectedSizeValue = 0;
    boolean selectedSizeValueInt0 = false;
    boolean selectedSizeValueInt1 = false;
    androidx.lifecycle.LiveData options = null;
    MenuItem optionsGetValue = null;
    boolean optionsGetValueNotNull = false;
    int optionsItemType = 0;
    boolean optionsItemType1 = false;
    boolean optionsItemType2 = false;
    boolean optionsItemType3 = false;
    java.lang.String optionsGetValueEn = null;
    java.lang.String optionsGetValueExplanation = null;
    java.lang.String optionsGetValueName0 = null;
    java.lang.String optionsGetValueName1 = null;
    java.lang.String optionsGetValueStdCapacity = null;
    boolean optionsStdCapacityNotEmpty = false;
    boolean optionsHasSizeOptions = false;
    boolean viewModelSelectedListValueSize0 = false;
    boolean viewModelSelectedListVisible = false;
    boolean leftTabVisible = false;
    boolean rightTabVisible = false;
    java.lang.String servingSize = null;


    if ((dirtyFlags & 0x3fL) != 0) {


        // Each block re-registers its LiveData under a local id (0 to 3) that onFieldChange maps
        // back to bits 0x1 to 0x8; registering null stops observing the old source.
        if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.selectedListAlias
                    selectedList = viewModel.selectedListAlias;
                }
                updateLiveDataRegistration(0, selectedList);


                if (selectedList != null) {
                    // read viewModel.selectedListAlias.getValue()
                    viewModelSelectedListValue = (List) selectedList.getValue();
                }


                viewModelSelectedListValueNotNull = (viewModelSelectedListValue) != (null);
            if((dirtyFlags & 0x31L) != 0) {
                if(viewModelSelectedListValueNotNull) {
                        // Bit 0x8000 records a non-null list so that its size is checked further
                        // down.
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.searchAlias
                    search = viewModel.searchAlias;
                }
                updateLiveDataRegistration(1, search);


                if (search != null) {
                    // read viewModel.searchAlias.getValue()
                    viewModelSearchAliasGetValue = (java.lang.String) search.getValue();
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.selectedSizeAlias
                    selectedSize = viewModel.selectedSizeAlias;
                }
                updateLiveDataRegistration(2, selectedSize);


                // safeUnbox turns a missing value into 0, so with no size chosen yet the left tab
                // is checked; a value other than 0 or 1 checks neither tab.
                viewModelSelectedSizeValue = androidx.databinding.ViewDataBinding.safeUnbox(selectedSize != null ? (java.lang.Integer) selectedSize.getValue() : null);
                selectedSizeValueInt1 = viewModelSelectedSizeValue == 1;
                selectedSizeValueInt0 = viewModelSelectedSizeValue == 0;
        }
        if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.optionsAlias
                    options = viewModel.optionsAlias;
                }
                updateLiveDataRegistration(3, options);


                if (options != null) {
                    // read viewModel.optionsAlias.getValue()
                    optionsGetValue = (MenuItem) options.getValue();
                }
                // With no options item every text stays null and optionsItemType stays 0, so both
                // tabs end up hidden.
                if (optionsGetValue != null) {
                    optionsGetValueName1 = optionsGetValue.getOptionLabel(1);
                    optionsItemType = optionsGetValue.iceItemType;
                    optionsGetValueExplanation = optionsGetValue.menuExplanation;
                    optionsGetValueName0 = optionsGetValue.getOptionLabel(0);
                    optionsGetValueEn = optionsGetValue.ename;
                }


                optionsGetValueNotNull = (optionsGetValue) != (null);
            if((dirtyFlags & 0x38L) != 0) {
                if(optionsGetValueNotNull) {
                        // 0xa00 combines 0x800 (read stdCapacity) and 0x200 (ask hasSizeOptions),
                        // and both of those need a non-null item.
                        dirtyFlags |= 0xa00L;
                }
                else {
                        dirtyFlags |= 0x500L;
                }
            }


                optionsItemType2 = (optionsItemType) == (2);
                optionsItemType1 = (optionsItemType) == (1);
            if((dirtyFlags & 0x38L) != 0) {
                if(optionsItemType2) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x38L) != 0) {
                if(optionsItemType1) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
    }
    if ((dirtyFlags & 0x800L) != 0) {
        if (optionsGetValue != null) {
            // read viewModel.optionsAlias.getValue().stdCapacity
            optionsGetValueStdCapacity = optionsGetValue.stdCapacity;
        }
        // TextUtils.isEmpty treats null and "" alike, so a missing stdCapacity counts as empty.
        optionsStdCapacityNotEmpty = !TextUtils.isEmpty(optionsGetValueStdCapacity);
    }
    viewModelSelectedListValueSize0 = (dirtyFlags & 0x8000L) != 0
        && (viewModelSelectedListValue != null ? viewModelSelectedListValue.size() : 0) > 0;
    // Runs when 0x40 (type not 2) or 0x1000 (type not 1) was set; one of them is set for every
    // type, so type 3 is always tested after options change.
    optionsItemType3 = (dirtyFlags & 0x1040L) != 0 && optionsItemType == 3;
    if ((dirtyFlags & 0x200L) != 0 && optionsGetValue != null) {
        optionsHasSizeOptions = optionsGetValue.hasSizeOptions();
    }
    if ((dirtyFlags & 0x38L) != 0) {
        // Tab visibility by iceItemType: 1 shows the left tab only, 2 the right only, 3 both, and
        // any other value neither.
        rightTabVisible = optionsItemType2 ? true : optionsItemType3;
        // Without an options item the size container stays hidden and the title falls back to the
        // plain serving-size string.
        if (!optionsGetValueNotNull) {
            optionsHasSizeOptions = false;
        }
        if (!optionsGetValueNotNull) {
            optionsStdCapacityNotEmpty = false;
        }
        leftTabVisible = optionsItemType1 ? true : optionsItemType3;
            if((dirtyFlags & 0x38L) != 0) {
                if(optionsStdCapacityNotEmpty) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
    }
    else {
        rightTabVisible = false;
        leftTabVisible = false;
        optionsHasSizeOptions = false;
        optionsStdCapacityNotEmpty = false;
    }
    // The group is shown only for a non-null list with at least one entry; null and empty lists
    // both hide it.
    viewModelSelectedListVisible = (dirtyFlags & 0x31L) != 0 ? (viewModelSelectedListValueNotNull ? viewModelSelectedListValueSize0 : false) : false;
    // Example: a stdCapacity of "350ml" is filled into word_format_serving_size, while an empty or
    // null stdCapacity uses word_serving_size instead.
    if ((dirtyFlags & 0x20000L) != 0) {
        servingSize = this.title.getResources().getString(R.string.word_format_serving_size,
            optionsGetValue != null ? optionsGetValue.stdCapacity : optionsGetValueStdCapacity);
    }
    if ((dirtyFlags & 0x38L) != 0) {
        if (!optionsStdCapacityNotEmpty) {
            servingSize = this.title.getResources().getString(R.string.word_serving_size);
        }
    }
    else {
        servingSize = null;
    }
    // batch finished
    if ((dirtyFlags & 0x38L) != 0) {

        // Tab texts come from the item's option labels 0 and 1, matching the sizes 0 and 1 the
        // tabs select.
        ViewAdapters.setVisible(this.leftTab, leftTabVisible);
        BindingAdapters.setText(this.leftTab, optionsGetValueName0);
        ViewAdapters.setVisible(this.rightTab, rightTabVisible);
        BindingAdapters.setText(this.rightTab, optionsGetValueName1);
        ViewAdapters.setVisible(this.container, optionsHasSizeOptions);
        BindingAdapters.setText(this.mboundView1, optionsGetValueEn);
        BindingAdapters.setText(this.mboundView2, optionsGetValueExplanation);
        BindingAdapters.setText(this.title, servingSize);
    }
    if ((dirtyFlags & 0x34L) != 0) {

        // Selection style and checked state are applied together so both tabs agree with the
        // selected size.
        ViewAdapters.setSelectedStyle(this.leftTab, selectedSizeValueInt0);
        this.leftTab.setChecked(selectedSizeValueInt0);
        ViewAdapters.setSelectedStyle(this.rightTab, selectedSizeValueInt1);
        this.rightTab.setChecked(selectedSizeValueInt1);
    }
    // Only bit 0x20 attaches the listeners; the callbacks read mViewModel at click time, so a
    // later model change needs no rewiring.
    if ((dirtyFlags & 0x20L) != 0) {

        this.leftTab.setOnClickListener(mCallback6);
        this.rightTab.setOnClickListener(mCallback7);
    }
    if ((dirtyFlags & 0x31L) != 0) {

        ViewAdapters.setGroupVisible(this.mboundView3, viewModelSelectedListVisible);
    }
    if ((dirtyFlags & 0x32L) != 0) {

        BindingAdapters.setText(this.mboundView8, viewModelSearchAliasGetValue);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit, including one set by a LiveData change since the last pass, means a pass is
        // still owed.
        if(dirtyFlags == 0) {
            return false;
        }
    }
    return true;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Assignment rather than OR, because bit 0x20 alone already selects every block in
        // executeBindings.
        dirtyFlags = 32;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int changeId) {
    // localFieldId is the id passed to updateLiveDataRegistration; unknown ids report no change.
    switch(localFieldId) {
        case 0 :
            return onChangeViewModelSelectedListAlias((androidx.lifecycle.LiveData) object , changeId);
        case 1 :
            return onChangeViewModelSearchAlias((androidx.lifecycle.LiveData) object , changeId);
        case 2 :
            return onChangeViewModelSelectedSizeAlias((androidx.lifecycle.LiveData) object , changeId);
        case 3 :
            return onChangeViewModelOptionsAlias((androidx.lifecycle.LiveData) object , changeId);
    }
    return false;
  }
  private boolean onChangeViewModelSelectedListAlias(androidx.lifecycle.LiveData ViewModelSelectedListAlias, int fieldId) {
    // LiveData changes come in with change id 0; any other id leaves the flags alone and returns
    // false.
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelSearchAlias(androidx.lifecycle.LiveData ViewModelSearchAlias, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelSelectedSizeAlias(androidx.lifecycle.LiveData ViewModelSelectedSizeAlias, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelOptionsAlias(androidx.lifecycle.LiveData ViewModelOptionsAlias, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
}
