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
   * The 7 is the size of the bindings array, indices 0 to 6. Slot 5 holds the included loading
   * layout inside the FrameLayout at slot 2.
   */
  public static final x6.j sIncludes = new x6.j(7);

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes.q(2, new String[] { "loading" }, new int[] { 5 }, new int[] { R.layout.loading });
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_close, 6);
  }

  public long mDirtyFlags = -1L;

  public final TextView mTextView;

  public final LoadingBinding mLoadingBinding;

  public final TextView mEmptyText;

  public CouponMenuBinding2(View view) {
    this(view, v2.i.p(view, 7, sIncludes, sViewsWithIds));
  }

  private CouponMenuBinding2(View view, Object[] bindings) {
    super(view, (TextView) bindings[6], (RecyclerView) bindings[3], null);
    ((LinearLayout) bindings[0]).setTag(null);
    this.mTextView = (TextView) bindings[1];
    this.mTextView.setTag(null);
    ((FrameLayout) bindings[2]).setTag(null);
    this.mLoadingBinding = (LoadingBinding) bindings[5];
    // The included binding's j_2 is set to this binding, which ties it to its parent.
    if (this.mLoadingBinding != null) {
      this.mLoadingBinding.j_2 = this;
    }
    this.mEmptyText = (TextView) bindings[4];
    this.mEmptyText.setTag(null);
    this.couponList.setTag(null);
    w(view);
    // 32 is 0x20. It falls inside every 0x3x group mask, so the first pass reads all sources.
    n();
  }

  @Override
  public final void f() {
    long dirtyFlags;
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
    if ((dirtyFlags & 0x3FL) != 0L) {
      if ((dirtyFlags & 0x31L) != 0L) {
        o3.e0_2 loadingData;
        if (viewModel != null) {
          loadingData = viewModel.loading;
        } else {
          loadingData = null;
        }
        x(0, loadingData);
        if (loadingData != null) {
          loading = (Boolean) loadingData.d();
        } else {
          loading = null;
        }
      } else {
        loading = null;
      }
      if ((dirtyFlags & 0x34L) != 0L) {
        o3.e0_2 couponData;
        if (viewModel != null) {
          couponData = viewModel.coupon;
        } else {
          couponData = null;
        }
        x(2, couponData);
        if (couponData != null) {
          title = (String) couponData.d();
        } else {
          title = null;
        }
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
        o3.e0_2 itemsData;
        if (viewModel != null) {
          itemsData = viewModel.joinApplyItems;
        } else {
          itemsData = null;
        }
        x(3, itemsData);
        if (itemsData != null) {
          items = (List) itemsData.d();
        } else {
          items = null;
        }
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
    if ((dirtyFlags & 0x2400L) != 0L) {
      int size;
      if (items != null) {
        size = items.size();
      } else {
        size = 0;
      }
      // 0x400 and 0x2000 are set only by this pass's items check. This is how the emptiness of a
      // non-null list is tested.
      itemsEmpty = (dirtyFlags & 0x400L) != 0L && size == 0;
      itemsPresent = (dirtyFlags & 0x2000L) != 0L && size > 0;
    } else {
      itemsPresent = false;
      itemsEmpty = false;
    }
    if ((dirtyFlags & 0x34L) != 0L) {
      if (titleNull) {
        // A null title is shown as empty text. hasTitle stays false in that case, so the view is
        // hidden.
        title = "";
      }
    } else {
      title = null;
    }
    if ((dirtyFlags & 0x3AL) != 0L) {
      if (itemsNull) {
        itemsEmpty = true;
      }
      if (!itemsNotNull) {
        itemsPresent = false;
      }
      // Empty or null items set 0x200. 0x200 makes the divisions decide whether the empty text is
      // shown. No items sets 0x40, which makes the divisions decide whether the list is visible.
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
      o3.e0_2 divisionsData;
      if (viewModel != null) {
        divisionsData = viewModel.joinApplyItemDivisions;
      } else {
        divisionsData = null;
      }
      x(1, divisionsData);
      if (divisionsData != null) {
        divisions = (List) divisionsData.d();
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
    // If the divisions list is null it counts as empty, so the empty text is shown.
    if ((dirtyFlags & 0x200L) != 0L) {
      if (divisionsNull) {
        emptyVisible = true;
      }
    } else {
      emptyVisible = false;
    }
    boolean listDirty = (dirtyFlags & 0x3AL) != 0L;
    // When items is non-empty, the list is shown. Otherwise the list is shown only if there are
    // divisions. The empty text is shown only when items and divisions are both empty or null.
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
      BindingAdaptersKt.setText(this.mTextView, title);
      BindingAdaptersKt.setVisible(this.mTextView, hasTitle);
    }
    if ((dirtyFlags & 0x31L) != 0L) {
      this.mLoadingBinding.setChecked(loading);
    }
    if (listDirty) {
      BindingAdaptersKt.setVisible(this.mEmptyText, emptyVisible);
      BindingAdaptersKt.setVisible(this.couponList, listVisible);
    }
    // The included loading binding runs its own pending work every time, whether or not this
    // binding had dirty bits.
    this.mLoadingBinding.g();
  }

  @Override
  public final boolean l() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
    }
    if (this.mLoadingBinding.l()) {
      return true;
    }
    return false;
  }

  @Override
  public final void n() {
    synchronized (this) {
      this.mDirtyFlags = 32L;
    }
    this.mLoadingBinding.n();
    s();
  }

  @Override
  public final boolean q(int localFieldId, int fieldId, Object object) {
    if (localFieldId != 0) {
      if (localFieldId != 1) {
        if (localFieldId != 2) {
          if (localFieldId == 3) {
            o3.e0_2 liveData = (o3.e0_2) object;
            if (fieldId == 0) {
              synchronized (this) {
                this.mDirtyFlags |= 0x8L;
                return true;
              }
            }
          }
        } else {
          o3.e0_2 liveData = (o3.e0_2) object;
          if (fieldId == 0) {
            synchronized (this) {
              this.mDirtyFlags |= 0x4L;
              return true;
            }
          }
        }
      } else {
        o3.e0_2 liveData = (o3.e0_2) object;
        if (fieldId == 0) {
          synchronized (this) {
            this.mDirtyFlags |= 0x2L;
            return true;
          }
        }
      }
    } else {
      o3.e0_2 liveData = (o3.e0_2) object;
      if (fieldId == 0) {
        synchronized (this) {
          this.mDirtyFlags |= 0x1L;
          return true;
        }
      }
    }
    return false;
  }

  @Override
  public final void v(o3.v_2 lifecycleOwner) {
    // The lifecycle owner is passed on so that the included binding can observe its own data too.
    super.v(lifecycleOwner);
    this.mLoadingBinding.v(lifecycleOwner);
  }
}
