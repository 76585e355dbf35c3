/*
 * Wires two click actions of a coupon gift selection screen to the fragment's view model. The
 * constructor maps the inflated view tree into a four-slot array, keeps its views, creates two
 * click listeners with ids 1 and 2, and calls invalidateAll so the first executeBindings attaches
 * them. Clicks arrive in onItemClick, which reads the fragment set through setFragment at click
 * time. Id 1 empties the checked coupon list, and id 2 moves on only when that list is non-empty.
 */
package app.databinding;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;
import app.binding.callback.ItemClickCallback;
import app.binding.callback.ItemClickListener;
import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.ui.membership.coupon.gift.choice.GiftCouponChoiceFragment;
import kotlin.collections.EmptyList;
import app.dialog.DialogHelper;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.navigation.fragment.FragmentKt;
import navigation.AppNavigator;
import kotlin.Pair;
import androidx.core.os.BundleKt;

import java.util.List;

public final class GiftCouponChoiceBinding extends GiftCouponChoiceBindingBase implements ItemClickCallback {
  public static final SparseIntArray VIEW_IDS;

  public final ItemClickListener mCallback2;

  public final ItemClickListener mCallback4;

  public final TextView mboundView2;

  public long mDirtyFlags = -1L;

  static  {
    SparseIntArray sparseintarray = new SparseIntArray();
    VIEW_IDS = sparseintarray;
    // Views with no binding expression are found by id, which puts the recycler in slot 3 of the
    // array mapBindings returns; slots 0 to 2 are filled from the layout's binding tags.
    sparseintarray.put(R.id.recycler, 3);
  }

  public GiftCouponChoiceBinding(View paramView) {
    this(paramView, ViewDataBinding.mapBindings(null, paramView, 4, null, VIEW_IDS));
  }

  private GiftCouponChoiceBinding(View paramView, Object[] arrayOfObject) {
    super(paramView, (TextView) arrayOfObject[1], (RecyclerView) arrayOfObject[3], null);
    // Clearing the tags after mapping removes the markers data binding used to find these views.
    this.clearButton.setTag(null);
    ((LinearLayout) arrayOfObject[0]).setTag(null);
    this.mboundView2 = (TextView) arrayOfObject[2];
    this.mboundView2.setTag(null);
    setRootTag(paramView);
    // Each listener forwards its id to onItemClick. Id 1 is attached to clearButton and id 2 to
    // mboundView2.
    this.mCallback4 = new ItemClickListener(this, 1);
    this.mCallback2 = new ItemClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public final void onItemClick(int paramInt) {
    if (paramInt != 1) {
      if (paramInt == 2) {
        GiftCouponChoiceFragment fragment = choiceFragment;
        // With no fragment set, both click ids do nothing.
        if (fragment != null) {
          if (((List) fragment.getViewModel().checkedCoupons.getValue()).isEmpty()) {
            app.util.ToastUtils.show(0, fragment.requireContext(), "선물할 쿠폰을 선택해 주세요.");
            return;
          }
          androidx.navigation.NavController navigator = FragmentKt.findNavController(fragment);
          // bundleOf with no pairs yields an empty Bundle, so the next destination receives no
          // arguments.
          Bundle bundle = BundleKt.bundleOf(new Pair[0]);
          navigator.navigate(R.id.action_choice_to_run, bundle, null);
          return;
        }
      }
    } else {
      GiftCouponChoiceFragment giftCouponChoiceFragment = choiceFragment;
      if (giftCouponChoiceFragment != null) {
        MutableStateFlow addressStateFlow = giftCouponChoiceFragment.getViewModel().checkedCoupons;
        // clears the selection, retrying until the swap succeeds
        do {

        } while (!addressStateFlow.compareAndSet(addressStateFlow.getValue(), EmptyList.INSTANCE));
      }
    }
  }

  @Override
  public final void executeBindings() {
    long l2;
    synchronized (this) {
      // The flags are read and zeroed under the lock. A request made during this pass then sets
      // fresh bits for the next pass instead of being lost.
      l2 = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    // Bit 0x4 is set only by invalidateAll, so the listeners are attached on a full invalidation
    // and not on any other pass.
    if ((l2 & 0x4L) != 0L) {
      this.clearButton.setOnClickListener(this.mCallback4);
      this.mboundView2.setOnClickListener(this.mCallback2);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags == 0L)
        return false;
    }
    return true;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    // No observable is registered, so field changes never mark this binding dirty.
    return false;
  }
  @Override public boolean setVariable(int variableId, Object variable) { return false; }

  // The members GiftCouponChoiceFragment calls

  /** Inflates fragment_gift_coupon_choice through the app's binding mapper. */
  public static GiftCouponChoiceBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_gift_coupon_choice, parent, attachToParent);
  }

  /** The screen whose view model the buttons act on. */
  public void setFragment(GiftCouponChoiceFragment fragment) {
    // Setting the fragment requests no rebind because the listeners read it only when clicked.
    this.choiceFragment = fragment;
  }

  public GiftCouponChoiceFragment getFragment() {
    return choiceFragment;
  }
}
