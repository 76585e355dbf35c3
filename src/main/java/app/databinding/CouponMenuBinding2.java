/*
 * Binds a coupon menu screen to CouponMenuViewModel by observing its loading, coupon title,
 * join-apply items and item divisions LiveData. Each change sets a bit in mDirtyFlags, and
 * executeBindings turns the pending bits into view updates. onFieldChange and invalidateAll only
 * mark bits and request a rebind; executeBindings then takes the flags and zeroes them under the
 * lock, and re-reads each source whose bits are set. An included loading layout has its own
 * LoadingBinding, to which this class forwards invalidation, the lifecycle owner and pending-work
 * checks, and which it executes after its own views.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.adapters.BindingAdaptersKt;

import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.ui.membership.coupon.menu.CouponMenuViewModel;

import java.util.List;

public final class CouponMenuBinding2 extends CouponMenuBinding {
  /**
   * Seven binding slots; the FrameLayout in slot 2 holds an include tagged "loading", inflated
   * from R.layout.loading, whose binding is placed in slot 5.
   */
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);

  /**
   * Views found by id rather than by binding tag; btn_close lands in slot 6 and is handed to the
   * base class.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes.setIncludes(2, new String[] { "loading" }, new int[] { 5 }, new int[] { R.layout.loading });
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_close, 6);
  }

  /**
   * Bits 0x1 loading, 0x2 divisions, 0x4 coupon title, 0x8 items and 0x20 full invalidation, plus
   * higher bits that executeBindings sets itself to record which branch a value took. Starts
   * all-ones, then the constructor's invalidateAll narrows it to 0x20, which each of the source
   * masks 0x31, 0x34 and 0x3A contains.
   */
  public long mDirtyFlags = -1L;

  public final TextView mTextView;

  public final LoadingBinding mLoadingBinding;

  public final TextView mEmptyText;

  public CouponMenuBinding2(View view) {
    // mapBindings walks the view tree and fills a seven-entry array by binding tag, include and
    // id; the private constructor then reads fixed slots from it.
    this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 7, sIncludes, sViewsWithIds));
  }

  private CouponMenuBinding2(View view, Object[] bindings) {
    // Slot 6 (btn_close) and the RecyclerView in slot 3 go to the base class; the list is used
    // below as couponList.
    super(view, (TextView) bindings[6], (RecyclerView) bindings[3], null);
    ((LinearLayout) bindings[0]).setTag(null);
    this.mTextView = (TextView) bindings[1];
    this.mTextView.setTag(null);
    ((FrameLayout) bindings[2]).setTag(null);
    this.mLoadingBinding = (LoadingBinding) bindings[5];
    // The included loading binding is registered as contained so it is tracked together with this
    // binding.
    if (this.mLoadingBinding != null) {
      setContainedBinding(this.mLoadingBinding);
    }
    this.mEmptyText = (TextView) bindings[4];
    this.mEmptyText.setTag(null);
    this.couponList.setTag(null);
    setRootTag(view);
    // Marks everything dirty so the first executeBindings reads every source.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    // Flags are taken and cleared in one locked step, so a change reported during the pass sets
    // fresh bits and leads to another pass rather than being lost.
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    CouponMenuViewModel viewModel = this.viewModel;
    List divisions = null;
    boolean listVisible = true;
    Boolean loading;
    String title;
    boolean titleNull;
    boolean hasTitle;
    List items;
    boolean itemsNotNull;
    boolean itemsNull;
    // With none of these bits set, every later block is skipped too, because the derived bits they
    // test are only set from inside this branch.
    if ((dirtyFlags & 0x3FL) != 0L) {
      if ((dirtyFlags & 0x31L) != 0L) {
        androidx.lifecycle.LiveData loadingData;
        if (viewModel != null) {
          loadingData = viewModel.getLoading();
        } else {
          loadingData = null;
        }
        // Registering under local id 0 makes loading changes reach onFieldChange with that id; a
        // null source removes the earlier observer for that id.
        updateLiveDataRegistration(0, loadingData);
        if (loadingData != null) {
          loading = (Boolean) loadingData.getValue();
        } else {
          loading = null;
        }
      } else {
        loading = null;
      }
      if ((dirtyFlags & 0x34L) != 0L) {
        androidx.lifecycle.LiveData couponData;
        if (viewModel != null) {
          couponData = viewModel.getCoupon();
        } else {
          couponData = null;
        }
        updateLiveDataRegistration(2, couponData);
        if (couponData != null) {
          title = (String) couponData.getValue();
        } else {
          title = null;
        }
        // Null and non-null titles are recorded as bits 0x8000 and 0x4000; a null title is swapped
        // for an empty string before display, and hasTitle is false for both null and empty.
        titleNull = title == null;
        boolean empty = TextUtils.isEmpty(title);
        if (titleNull) {
          dirtyFlags |= 32768L;
        } else {
          dirtyFlags |= 16384L;
        }
        hasTitle = !empty;
      } else {
        title = null;
        titleNull = false;
        hasTitle = false;
      }
      if ((dirtyFlags & 0x3AL) != 0L) {
        androidx.lifecycle.LiveData itemsData;
        if (viewModel != null) {
          itemsData = viewModel.getJoinApplyItems();
        } else {
          itemsData = null;
        }
        updateLiveDataRegistration(3, itemsData);
        if (itemsData != null) {
          items = (List) itemsData.getValue();
        } else {
          items = null;
        }
        // Items are classed twice on the same null test: 0x2000 or 0x1000 for non-null or null,
        // and 0x400 or 0x800 for not-null-checked or null, feeding the size check below.
        itemsNotNull = items != null;
        itemsNull = items == null;
        if (itemsNotNull) {
          dirtyFlags |= 0x2000L;
        } else {
          dirtyFlags |= 0x1000L;
        }
        if (itemsNull) {
          dirtyFlags |= 0x800L;
        } else {
          dirtyFlags |= 0x400L;
        }
      } else {
        items = null;
        itemsNotNull = false;
        itemsNull = false;
      }
    } else {
      title = null;
      loading = null;
      items = null;
      titleNull = false;
      hasTitle = false;
      itemsNotNull = false;
      itemsNull = false;
    }
    boolean itemsEmpty;
    boolean itemsPresent;
    // Size is read only for a non-null list; e.g. an empty list gives itemsEmpty true and
    // itemsPresent false, while three items give the reverse.
    if ((dirtyFlags & 0x2400L) != 0L) {
      int size;
      if (items != null) {
        size = items.size();
      } else {
        size = 0;
      }
      itemsEmpty = (dirtyFlags & 0x400L) != 0L && size == 0;
      itemsPresent = (dirtyFlags & 0x2000L) != 0L && size > 0;
    } else {
      itemsPresent = false;
      itemsEmpty = false;
    }
    if ((dirtyFlags & 0x34L) != 0L) {
      if (titleNull) {
        title = "";
      }
    } else {
      title = null;
    }
    // Null items count as empty and not present; bits 0x200 or 0x100 and 0x80 or 0x40 then record
    // itemsEmpty and itemsPresent, which decide whether divisions are read.
    if ((dirtyFlags & 0x3AL) != 0L) {
      if (itemsNull) {
        itemsEmpty = true;
      }
      if (!itemsNotNull) {
        itemsPresent = false;
      }
      if (itemsEmpty) {
        dirtyFlags |= 0x200L;
      } else {
        dirtyFlags |= 0x100L;
      }
      if (itemsPresent) {
        dirtyFlags |= 0x80L;
      } else {
        dirtyFlags |= 0x40L;
      }
    } else {
      itemsPresent = false;
      itemsEmpty = false;
    }
    boolean divisionsNull;
    boolean divisionsNotNull;
    // the divisions are only read when the items alone don't decide the visibility
    if ((dirtyFlags & 0x240L) != 0L) {
      androidx.lifecycle.LiveData divisionsData;
      if (viewModel != null) {
        divisionsData = viewModel.getJoinApplyItemDivisions();
      } else {
        divisionsData = null;
      }
      // Divisions observe under local id 1, so their changes set bit 0x2, which is inside the 0x3A
      // mask that recomputes the item branch.
      updateLiveDataRegistration(1, divisionsData);
      if (divisionsData != null) {
        divisions = (List) divisionsData.getValue();
      }
      if ((dirtyFlags & 0x200L) != 0L) {
        divisionsNull = divisions == null;
        if (divisionsNull) {
          dirtyFlags |= 0x80000L;
        } else {
          dirtyFlags |= 0x40000L;
        }
      } else {
        divisionsNull = false;
      }
      if ((dirtyFlags & 0x40L) != 0L) {
        divisionsNotNull = divisions != null;
        if (divisionsNotNull) {
          dirtyFlags |= 0x20000L;
        } else {
          dirtyFlags |= 0x10000L;
        }
      } else {
        divisionsNotNull = false;
      }
    } else {
      divisionsNull = false;
      divisionsNotNull = false;
    }
    boolean divisionsPresent;
    boolean emptyVisible;
    // Divisions count as present when non-null with at least one entry and as empty when non-null
    // with none.
    if ((dirtyFlags & 0x60000L) != 0L) {
      int size;
      if (divisions != null) {
        size = divisions.size();
      } else {
        size = 0;
      }
      divisionsPresent = (dirtyFlags & 0x20000L) != 0L && size > 0;
      emptyVisible = (dirtyFlags & 0x40000L) != 0L && size == 0;
    } else {
      emptyVisible = false;
      divisionsPresent = false;
    }
    if ((dirtyFlags & 0x40L) == 0L || !divisionsNotNull) {
      divisionsPresent = false;
    }
    // The empty text needs both item and division lists empty or null: e.g. items [] with
    // divisions null gives emptyVisible true and listVisible false, while items [] with two
    // divisions shows the list and hides the empty text.
    if ((dirtyFlags & 0x200L) != 0L) {
      if (divisionsNull) {
        emptyVisible = true;
      }
    } else {
      emptyVisible = false;
    }
    boolean listDirty = (dirtyFlags & 0x3AL) != 0L;
    // The list shows when items are present and otherwise falls back to whether divisions are
    // present.
    if (listDirty) {
      if (!itemsPresent) {
        listVisible = divisionsPresent;
      }
      if (!itemsEmpty) {
        emptyVisible = false;
      }
    } else {
      emptyVisible = false;
      listVisible = false;
    }
    if ((dirtyFlags & 0x34L) != 0L) {
      BindingAdaptersKt.setHtmlText(this.mTextView, title);
      BindingAdaptersKt.setVisible(this.mTextView, hasTitle);
    }
    if ((dirtyFlags & 0x31L) != 0L) {
      // setChecked receives the raw Boolean from the LiveData, so a missing value reaches the
      // included binding as null.
      this.mLoadingBinding.setChecked(loading);
    }
    if (listDirty) {
      BindingAdaptersKt.setVisible(this.mEmptyText, emptyVisible);
      BindingAdaptersKt.setVisible(this.couponList, listVisible);
    }
    // The included loading layout is bound after this layout's own updates, on every pass, even
    // when no bit was dirty.
    executeBindingsOn(this.mLoadingBinding);
  }

  /**
   * Pending when any own bit is set or the included loading binding still has pending work.
   */
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
    }
    if (this.mLoadingBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  /**
   * Sets only the invalidation bit 0x20, which each source mask includes, invalidates the included
   * binding too and schedules a rebind.
   */
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 32L;
    }
    this.mLoadingBinding.invalidateAll();
    requestRebind();
  }

  /**
   * Local ids 0 to 3 map to bits 0x1, 0x2, 0x4 and 0x8; only fieldId 0, the whole-value change,
   * marks a bit, and returning true makes the base class schedule a rebind. Any other id returns
   * false.
   */
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (localFieldId != 0) {
      if (localFieldId != 1) {
        if (localFieldId != 2) {
          if (localFieldId == 3) {
            androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
            if (fieldId == 0) {
              synchronized (this) {
                this.mDirtyFlags |= 0x8L;
                return true;
              }
            }
          }
        } else {
          androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
          if (fieldId == 0) {
            synchronized (this) {
              this.mDirtyFlags |= 0x4L;
              return true;
            }
          }
        }
      } else {
        androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
        if (fieldId == 0) {
          synchronized (this) {
            this.mDirtyFlags |= 0x2L;
            return true;
          }
        }
      }
    } else {
      androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
      if (fieldId == 0) {
        synchronized (this) {
          this.mDirtyFlags |= 0x1L;
          return true;
        }
      }
    }
    return false;
  }

  /**
   * Forwarded so the included loading binding observes its own LiveData under the same lifecycle.
   */
  @Override
  public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.mLoadingBinding.setLifecycleOwner(lifecycleOwner);
  }
  /**
   * No variable is accepted through setVariable; every id is reported as unknown.
   */
  @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
