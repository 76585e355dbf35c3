/*
 * Drives a two-tab list screen from a FranchiseViewModel. Tab clicks reach onItemClick, which
 * writes the view model's firstTabSelection. executeBindings reads the loading value, the
 * isFirstTabSelected value and two lists, then sets the tab check marks and shows either each
 * tab's list or its empty label. LiveData changes come in through onFieldChange, which sets one
 * low bit of mDirtyFlags per source; invalidateAll sets bit 0x20. executeBindings takes and clears
 * those bits under the lock, then ORs higher bits into its local copy so that only the branches
 * the checked tab needs are computed. The included loading binding receives this binding's
 * lifecycle owner, invalidation and pending-binding checks.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.adapters.BindingAdaptersKt;
import app.binding.callback.ItemClickCallback;
import app.binding.callback.ItemClickListener;
import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.ui.membership.coupon.franchise.FranchiseViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Implements ItemClickCallback so both tab listeners call back into onItemClick, each with its own
 * source id.
 */
public final class CouponFranchiseBinding2 extends CouponFranchiseBinding implements ItemClickCallback {
   /**
    * Tells mapBindings that slot 3 of the 12-slot array hosts the "loading" include, whose root
    * goes to slot 8.
    */
   public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
   /**
    * Maps ids of views without binding expressions to slots 9 to 11 so mapBindings can still find
    * them.
    */
   public static final SparseIntArray viewsWithIds;
   /**
    * Child binding of the included loading layout; lifecycle, invalidation and pending checks here
    * are forwarded to it.
    */
   public final LoadingBinding loading;
   /**
    * Listeners with source ids 1 and 2, attached to the first and second tab when bit 0x20 is
    * dirty.
    */
   public final ItemClickListener mCallback2;
   public final ItemClickListener mCallback3;
   /**
    * Pending-change bits: 0x1 is viewModel.loading, 0x2 is viewModel.franchises, 0x4 is
    * viewModel.disabledStores, 0x8 is isFirstTabSelected and 0x20 is a full rebind; bits from 0x40
    * upward are only ORed into the local copy inside executeBindings.
    */
   public long mDirtyFlags;
   public final CheckedTextView tabOne;
   public final CheckedTextView tabTwo;
   public final TextView emptyLabelOne;
   public final TextView emptyLabelTwo;

   static {
      androidx.databinding.ViewDataBinding.IncludedLayouts layouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
      includes = layouts;
      layouts.setIncludes(3, new String[]{"loading"}, new int[]{8}, new int[]{R.layout.loading});
      SparseIntArray ids = new SparseIntArray();
      viewsWithIds = ids;
      ids.put(R.id.guide_tab_center, 9);
      ids.put(R.id.divider_tab, 10);
      ids.put(R.id.btn_close, 11);
   }

   /**
    * mapBindings walks root and fills a 12-slot array by tag and id, then the private constructor
    * casts each slot.
    */
   public CouponFranchiseBinding2(View root) {
      this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 12, includes, viewsWithIds));
   }

   private CouponFranchiseBinding2(View root, Object[] bindings) {
      // The base class receives the close button from slot 11 and the two RecyclerViews from slots
      // 4 and 5, which are later reached as couponList and franchiseList.
      super(null, root, (TextView)bindings[11], (RecyclerView)bindings[4], (RecyclerView)bindings[5]);
      // -1 marks every bit dirty until invalidateAll at the end narrows it to 0x20.
      this.mDirtyFlags = -1L;
      // The divider and guideline in slots 10 and 9 are only cast into locals and never stored.
      View dividerTab = (View)bindings[10];
      Guideline guideTabCenter = (Guideline)bindings[9];
      ((LinearLayout)bindings[0]).setTag((Object)null);
      this.tabOne = (CheckedTextView)bindings[1];
      this.tabOne.setTag((Object)null);
      this.tabTwo = (CheckedTextView)bindings[2];
      this.tabTwo.setTag((Object)null);
      ((FrameLayout)bindings[3]).setTag((Object)null);
      LoadingBinding loadingBinding = (LoadingBinding)bindings[8];
      this.loading = loadingBinding;
      // The include may be missing from the slot array; only a present one is registered as
      // contained.
      if(loadingBinding != null) {
         this.setContainedBinding(loadingBinding);
      }
      this.emptyLabelOne = (TextView)bindings[6];
      this.emptyLabelOne.setTag((Object)null);
      this.emptyLabelTwo = (TextView)bindings[7];
      this.emptyLabelTwo.setTag((Object)null);
      this.couponList.setTag((Object)null);
      this.franchiseList.setTag((Object)null);
      this.setRootTag(root);
      // Source ids 1 and 2 are the values onItemClick switches on.
      this.mCallback2 = new ItemClickListener(this, 1);
      this.mCallback3 = new ItemClickListener(this, 2);
      // Schedules the first executeBindings pass.
      this.invalidateAll();
   }

   // Source 1 selects the first tab, source 2 the second one.
   @Override
   public final void onItemClick(int sourceId) {
      FranchiseViewModel viewModel;
      MutableLiveData firstTabSelection;
      // Any id other than 1 or 2 does nothing, and a null viewModel turns both branches into
      // no-ops.
      if(sourceId != 1) {
         if(sourceId == 2) {
            viewModel = this.viewModel;
            if(viewModel != null) {
               firstTabSelection = viewModel.firstTabSelection;
               // Writing only when the value differs keeps a repeat click on the selected tab from
               // notifying observers again; a null value counts as different, so the first click
               // always writes.
               if(!Intrinsics.areEqual(firstTabSelection.getValue(), Boolean.FALSE)) {
                  firstTabSelection.setValue(Boolean.FALSE);
               }
            }
         }
      } else {
         viewModel = this.viewModel;
         if(viewModel != null) {
            firstTabSelection = viewModel.firstTabSelection;
            if(!Intrinsics.areEqual(firstTabSelection.getValue(), Boolean.TRUE)) {
               firstTabSelection.setValue(Boolean.TRUE);
            }
         }
      }

   }

   // Coupons belong to the first tab and franchises to the second; each list
   // is shown when it has items, otherwise its empty label is shown.
   @Override
   public final void executeBindings() {
      long dirtyFlags;
      // Bits are copied and cleared under the lock so a change arriving during this pass is kept
      // for the next one.
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }
      FranchiseViewModel viewModel = this.viewModel;
      List list = null;
      boolean showEmptyCoupons = true;
      Boolean isLoading;
      boolean secondTabChecked;
      boolean firstTabChecked;
      // 0x3f covers all source bits; the masks 0x31, 0x3e, 0x3c and 0x3a pick the sources that
      // affect the loading value, the tab value, the second tab and the first tab.
      if((0x3fL & dirtyFlags) != 0L) {
         if((dirtyFlags & 0x31L) != 0L) {
            LiveData loadingLive;
            if(viewModel != null) {
               loadingLive = viewModel.loading;
            } else {
               loadingLive = null;
            }
            // Registration slot 0 observes viewModel.loading so its later changes return through
            // onFieldChange with localFieldId 0; registering null drops the previous observer.
            this.updateLiveDataRegistration(0, loadingLive);
            if(loadingLive != null) {
               isLoading = (Boolean)loadingLive.getValue();
            } else {
               isLoading = null;
            }
         } else {
            isLoading = null;
         }
         if((dirtyFlags & 0x3eL) != 0L) {
            LiveData firstTabLive;
            if(viewModel != null) {
               firstTabLive = viewModel.isFirstTabSelected;
            } else {
               firstTabLive = null;
            }
            // Slot 3 observes isFirstTabSelected; a change to it sets bit 0x8.
            this.updateLiveDataRegistration(3, firstTabLive);
            // A null LiveData or value counts through androidx.databinding.ViewDataBinding.u; the two tabs are always opposite.
            boolean firstTab = androidx.databinding.ViewDataBinding.safeUnbox(firstTabLive != null ? (Boolean)firstTabLive.getValue() : null);
            // The tab value selects which list gets fetched: with the first tab off, 0x2800 is
            // added so disabledStores is read; with it on, 0x1400 is added and disabledStores
            // stays unread.
            long secondTabDirty = dirtyFlags & 0x3cL;
            if(secondTabDirty != 0L) {
               secondTabChecked = !firstTab;
               if(secondTabDirty != 0L) {
                  if(!firstTab) {
                     dirtyFlags |= 0x2800L;
                  } else {
                     dirtyFlags |= 0x1400L;
                  }
               }
            } else {
               secondTabChecked = false;
            }
            // Likewise 0x280 (first tab checked) enables reading viewModel.franchises and 0x140
            // skips it. Example: isFirstTabSelected true adds 0x1400 and 0x280, so only the first
            // tab's list is fetched and observed.
            long firstTabDirty = dirtyFlags & 0x3aL;
            if(firstTabDirty != 0L) {
               if(firstTab) {
                  firstTabChecked = true;
               } else {
                  firstTabChecked = false;
               }
               if(firstTabDirty != 0L) {
                  if(firstTabChecked) {
                     dirtyFlags |= 0x280L;
                  } else {
                     dirtyFlags |= 0x140L;
                  }
               }
            } else {
               firstTabChecked = false;
            }
         } else {
            firstTabChecked = false;
            secondTabChecked = false;
         }
      } else {
         isLoading = null;
         firstTabChecked = false;
         secondTabChecked = false;
      }
      LiveData couponsLive;
      int couponsNull;
      int couponsNotNull;
      LiveData franchisesLive;
      int franchisesNull;
      int franchisesNotNull;
      List franchises;
      if((dirtyFlags & 0x2a80L) != 0L) {
         List coupons;
         if((dirtyFlags & 0x280L) != 0L) {
            if(viewModel != null) {
               // The first tab's list comes from viewModel.franchises, watched in slot 1 (bit
               // 0x2).
               couponsLive = viewModel.franchises;
            } else {
               couponsLive = null;
            }
            this.updateLiveDataRegistration(1, couponsLive);
            if(couponsLive != null) {
               coupons = (List)couponsLive.getValue();
            } else {
               coupons = null;
            }
            // A null list adds 0x200000 and a non-null one 0x100000, so the size check further
            // down runs only on a real list.
            long couponsNullDirty = dirtyFlags & 0x80L;
            if(couponsNullDirty != 0L) {
               if(coupons == null) {
                  couponsNull = 1;
               } else {
                  couponsNull = 0;
               }
               if(couponsNullDirty != 0L) {
                  if(couponsNull != 0) {
                     dirtyFlags |= 0x200000L;
                  } else {
                     dirtyFlags |= 0x100000L;
                  }
               }
            } else {
               couponsNull = 0;
            }
            // couponsNotNull is 1 only when the first tab is checked (0x200) and the list exists.
            if((dirtyFlags & 0x200L) != 0L && coupons != null) {
               couponsNotNull = 1;
            } else {
               couponsNotNull = 0;
            }
         } else {
            couponsLive = null;
            coupons = null;
            couponsNotNull = 0;
            couponsNull = 0;
         }
         if((dirtyFlags & 0x2800L) != 0L) {
            if(viewModel != null) {
               // The second tab's list comes from viewModel.disabledStores, watched in slot 2 (bit
               // 0x4); a null list adds 0x80000 and a non-null one 0x40000.
               franchisesLive = viewModel.disabledStores;
            } else {
               franchisesLive = null;
            }
            this.updateLiveDataRegistration(2, franchisesLive);
            if(franchisesLive != null) {
               list = (List)franchisesLive.getValue();
            }
            long franchisesNullDirty = dirtyFlags & 0x800L;
            if(franchisesNullDirty != 0L) {
               if(list == null) {
                  franchisesNull = 1;
               } else {
                  franchisesNull = 0;
               }
               if(franchisesNullDirty != 0L) {
                  if(franchisesNull != 0) {
                     dirtyFlags |= 0x80000L;
                  } else {
                     dirtyFlags |= 0x40000L;
                  }
               }
            } else {
               franchisesNull = 0;
            }
            if((dirtyFlags & 0x2000L) != 0L) {
               if(list != null) {
                  franchisesNotNull = 1;
               } else {
                  franchisesNotNull = 0;
               }
               // From here on, list carries the first tab's list and franchises the second's.
               franchises = list;
               list = coupons;
            } else {
               franchises = list;
               list = coupons;
               franchisesNotNull = 0;
            }
         } else {
            franchisesLive = null;
            franchisesNotNull = 0;
            franchisesNull = 0;
            list = coupons;
            franchises = null;
         }
      } else {
         couponsLive = null;
         franchises = null;
         franchisesLive = null;
         franchisesNotNull = 0;
         couponsNotNull = 0;
         couponsNull = 0;
         franchisesNull = 0;
      }
      // An unchecked first tab forces couponsNotNull to 0; after that, 0x20000 means a non-null
      // list on a checked tab and 0x10000 covers every other case.
      long firstTabFlags = dirtyFlags & 0x3aL;
      if(firstTabFlags != 0L) {
         if(!firstTabChecked) {
            couponsNotNull = 0;
         }
         if(firstTabFlags != 0L) {
            if(couponsNotNull != 0) {
               dirtyFlags |= 0x20000L;
            } else {
               dirtyFlags |= 0x10000L;
            }
         }
      } else {
         couponsNotNull = 0;
      }
      // Same rule for the second tab: 0x8000 means a non-null list on a checked tab, and 0x4000
      // covers the rest.
      long secondTabFlags = dirtyFlags & 0x3cL;
      if(secondTabFlags != 0L) {
         if(!secondTabChecked) {
            franchisesNotNull = 0;
         }
         if(secondTabFlags != 0L) {
            if(franchisesNotNull != 0) {
               dirtyFlags |= 0x8000L;
            } else {
               dirtyFlags |= 0x4000L;
            }
         }
      } else {
         franchisesNotNull = 0;
      }
      boolean hasCoupons;
      boolean couponsEmpty;
      // The size is read only under 0x20000 or 0x100000, that is, for a non-null first-tab list;
      // the same LiveData is fetched and registered again in slot 1.
      if((dirtyFlags & 0x120000L) != 0L) {
         if(viewModel != null) {
            couponsLive = viewModel.franchises;
         }
         this.updateLiveDataRegistration(1, couponsLive);
         if(couponsLive != null) {
            list = (List)couponsLive.getValue();
         }
         int size;
         if(list != null) {
            size = list.size();
         } else {
            size = 0;
         }
         // Example: three items on a checked first tab give 0x100000 and 0x20000 and a size of 3,
         // so hasCoupons is true and couponsEmpty false; an empty list gives hasCoupons false and
         // couponsEmpty true.
         hasCoupons = (dirtyFlags & 0x20000L) != 0L && size > 0;
         couponsEmpty = (dirtyFlags & 0x100000L) != 0L && size == 0;
      } else {
         couponsEmpty = false;
         hasCoupons = false;
      }
      boolean showFranchises;
      boolean showEmptyFranchises;
      if((dirtyFlags & 0x48000L) != 0L) {
         if(viewModel != null) {
            franchisesLive = viewModel.disabledStores;
         }
         this.updateLiveDataRegistration(2, franchisesLive);
         if(franchisesLive != null) {
            franchises = (List)franchisesLive.getValue();
         }
         int size;
         if(franchises != null) {
            size = franchises.size();
         } else {
            size = 0;
         }
         // Same size rule for the second tab: items make showFranchises true, and zero items make
         // showEmptyFranchises true.
         showFranchises = (dirtyFlags & 0x8000L) != 0L && size > 0;
         showEmptyFranchises = (dirtyFlags & 0x40000L) != 0L && size == 0;
      } else {
         showEmptyFranchises = false;
         showFranchises = false;
      }
      long secondTabMask = dirtyFlags & 0x3cL;
      if(secondTabMask == 0L || franchisesNotNull == 0) {
         showFranchises = false;
      }
      long firstTabMask = dirtyFlags & 0x3aL;
      // The first list shows only when its bits are dirty, the list is non-null on a checked tab
      // and it holds at least one item.
      boolean showCoupons = firstTabMask != 0L ? couponsNotNull == 0 ? false : hasCoupons : false;
      // A null second-tab list forces its empty label on; without 0x800 (second tab not checked)
      // the label stays off.
      if((dirtyFlags & 0x800L) != 0L) {
         if(franchisesNull != 0) {
            showEmptyFranchises = true;
         }
      } else {
         showEmptyFranchises = false;
      }
      // showEmptyCoupons starts true, so a null first-tab list (couponsNull 1) keeps its empty
      // label on, while a non-null list falls back to couponsEmpty.
      if((dirtyFlags & 0x80L) != 0L) {
         if(couponsNull == 0) {
            showEmptyCoupons = couponsEmpty;
         }
      } else {
         showEmptyCoupons = false;
      }
      // An empty label never shows on a tab that is not checked, whatever its list holds.
      if(firstTabMask == 0L || !firstTabChecked) {
         showEmptyCoupons = false;
      }
      if(secondTabMask == 0L || !secondTabChecked) {
         showEmptyFranchises = false;
      }
      // Check marks are updated for bits 0x8, 0x10 or 0x20, and the two tabs always get opposite
      // states.
      if((0x38L & dirtyFlags) != 0L) {
         this.tabOne.setChecked(firstTabChecked);
         this.tabTwo.setChecked(secondTabChecked);
      }
      // The listeners never change, so they are attached only on a full rebind.
      if((0x20L & dirtyFlags) != 0L) {
         this.tabOne.setOnClickListener(this.mCallback2);
         this.tabTwo.setOnClickListener(this.mCallback3);
      }
      // Hands the loading value, possibly null, to the included layout's binding.
      if((dirtyFlags & 0x31L) != 0L) {
         this.loading.setChecked(isLoading);
      }
      // A tab's views are touched only when its bits were dirty; otherwise their visibility stays
      // as it was.
      if(firstTabMask != 0L) {
         BindingAdaptersKt.setVisible(this.emptyLabelOne, showEmptyCoupons);
         BindingAdaptersKt.setVisible(this.couponList, showCoupons);
      }
      if(secondTabMask != 0L) {
         BindingAdaptersKt.setVisible(this.emptyLabelTwo, showEmptyFranchises);
         BindingAdaptersKt.setVisible(this.franchiseList, showFranchises);
      }
      // Runs the include's own pending bindings in this pass, after its value has been passed in
      // above.
      executeBindingsOn(this.loading);
   }

   @Override
   public final boolean hasPendingBindings() {
      // Reports pending work when this binding has unprocessed bits or the loading include has any
      // of its own.
      synchronized(this) {
         if(this.mDirtyFlags != 0L) {
            return true;
         }
      }

      return this.loading.hasPendingBindings();
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Setting 0x20 replaces any pending bits, but 0x20 lies inside every mask checked in
         // executeBindings, so the next pass recomputes every view.
         this.mDirtyFlags = 32L;
      }

      // The include is invalidated too, so it rebinds together with this layout.
      this.loading.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Registration slots 0 to 3 map to bits 0x1, 0x2, 0x4 and 0x8; only fieldId 0 (a LiveData
      // value change) marks a bit, and returning true asks the base class for a rebind.
      if(localFieldId != 0) {
         if(localFieldId != 1) {
            if(localFieldId != 2) {
               if(localFieldId == 3) {
                  LiveData observable = (LiveData)object;
                  if(fieldId == 0) {
                     synchronized(this) {
                        this.mDirtyFlags |= 8L;
                     }

                     return true;
                  }
               }
            } else {
               LiveData observable = (LiveData)object;
               if(fieldId == 0) {
                  synchronized(this) {
                     this.mDirtyFlags |= 4L;
                  }

                  return true;
               }
            }
         } else {
            LiveData observable = (LiveData)object;
            if(fieldId == 0) {
               synchronized(this) {
                  this.mDirtyFlags |= 2L;
               }

               return true;
            }
         }
      } else {
         LiveData observable = (LiveData)object;
         if(fieldId == 0) {
            synchronized(this) {
               this.mDirtyFlags |= 1L;
            }

            return true;
         }
      }
      return false;
   }

   @Override
   public final void setLifecycleOwner(LifecycleOwner owner) {
      super.setLifecycleOwner(owner);
      // The include gets the same owner so its LiveData observers follow this screen's lifecycle.
      this.loading.setLifecycleOwner(owner);
   }
   /**
    * Accepts no variable id; viewModel is read from the base class field.
    */
   @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
