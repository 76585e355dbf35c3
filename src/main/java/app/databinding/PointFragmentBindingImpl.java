/*
 * Binds the membership point screen to a PointViewModel and routes its clicks and pull-to-refresh
 * to a PointFragment. The view model's point summary and identification name are observed as
 * StateFlows and its loading state as LiveData. Each change comes back through onFieldChange, sets
 * a dirty bit and requests a rebind. executeBindings takes and clears the bits, recomputes only
 * the values whose bits are set, formats point amounts, shows or hides cards and buttons, and
 * drives the refresh spinner. Listeners are attached only on a full rebind, and the fragment is
 * read only when a click arrives.
 */
package app.databinding;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.adapters.BindingAdaptersKt;
import app.binding.callback.ActionCallback;
import app.binding.callback.ItemClickCallback;
import callback.ItemClickListener;
import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.ui.gift.GiftActivity;
import com.cylador.foodproapp.syvavia.ui.membership.point.PointFragment;
import com.cylador.foodproapp.syvavia.ui.membership.point.PointViewModel;
import com.cylador.foodproapp.syvavia.ui.membership.point.charge.PointChargeActivity;
import com.cylador.foodproapp.syvavia.ui.membership.point.expired.PointExpiredActivity;
import com.cylador.foodproapp.syvavia.ui.membership.point.history.PointHistoryActivity;
import com.cylador.foodproapp.syvavia.ui.membership.point.identification.IdentificationActivity;
import com.cylador.foodproapp.syvavia.ui.membership.point.refund.RefundActivity;
import com.cylador.foodproapp.syvavia.widget.expandable.ExpandableLayout;
import com.lantevik.utils.LLog;
import format.NumberFormatter;
import giftintents.GiftIntentFactory;
import kotlin.jvm.internal.Intrinsics;
import app.membership2.PointSummary;
import refresh.RefreshListener;

public final class PointFragmentBindingImpl extends MembershipPointBinding implements ItemClickCallback, ActionCallback {
   /**
    * Gives binding slots 26 to 56 to views that have ids but no binding expressions. mapBindings
    * fills the 57-slot array with these after the tagged views 0 to 25.
    */
   public static final SparseIntArray SPARSE_INT_ARRAY = new SparseIntArray();
   /**
    * Besides the bits listed in executeBindings, 0x8 is the click callback and 0x10 the view
    * model. Starting at -1 holds every bit until the constructor's invalidateAll sets it to 0x20.
    */
   public long dirtyFlags = -1L;
   public final SwipeRefreshLayout mboundView0;
   public final TextView mboundView15;
   public final CardView mboundView18;
   public final TextView mboundView2;
   public final CardView mboundView21;
   public final TextView mboundView4;
   /**
    * Each listener carries its own id, which comes back as the callbackId in onItemClick.
    * mCallback1 is the swipe refresh listener and calls onRefresh instead.
    */
   public final ItemClickListener mCallback3;
   public final ItemClickListener mCallback15;
   public final ItemClickListener mCallback11;
   public final ItemClickListener mCallback4;
   public final ItemClickListener mCallback13;
   public final ItemClickListener mCallback9;
   public final ItemClickListener mCallback2;
   public final ItemClickListener mCallback14;
   public final ItemClickListener mCallback10;
   public final ItemClickListener mCallback7;
   public final ItemClickListener mCallback12;
   public final ItemClickListener mCallback8;
   public final ItemClickListener mCallback5;
   public final RefreshListener mCallback1;
   public final ItemClickListener mCallback6;

   static {
      SPARSE_INT_ARRAY.put(R.id.scroll, 26);
      SPARSE_INT_ARRAY.put(R.id.point, 27);
      SPARSE_INT_ARRAY.put(R.id.text_title_charge_point, 28);
      SPARSE_INT_ARRAY.put(R.id.icon_about_charge_point, 29);
      SPARSE_INT_ARRAY.put(R.id.text_title_bonus_point, 30);
      SPARSE_INT_ARRAY.put(R.id.icon_about_bonus_point, 31);
      SPARSE_INT_ARRAY.put(R.id.layout_charge_point_action, 32);
      SPARSE_INT_ARRAY.put(R.id.divider_charge_point, 33);
      SPARSE_INT_ARRAY.put(R.id.layout_charge_point_tip, 34);
      SPARSE_INT_ARRAY.put(R.id.text_title_alliance_point, 35);
      SPARSE_INT_ARRAY.put(R.id.icon_about_alliance_point, 36);
      SPARSE_INT_ARRAY.put(R.id.divider_alliance_point, 37);
      SPARSE_INT_ARRAY.put(R.id.layout_alliance_point_tip, 38);
      SPARSE_INT_ARRAY.put(R.id.layout_small_changes_balance, 39);
      SPARSE_INT_ARRAY.put(R.id.text_title_small_changes_point, 40);
      SPARSE_INT_ARRAY.put(R.id.icon_about_small_changes_point, 41);
      SPARSE_INT_ARRAY.put(R.id.divider_small_changes_point, 42);
      SPARSE_INT_ARRAY.put(R.id.layout_small_changes_point_tip, 43);
      SPARSE_INT_ARRAY.put(R.id.text_title_bana_point, 44);
      SPARSE_INT_ARRAY.put(R.id.icon_about_bana_point, 45);
      SPARSE_INT_ARRAY.put(R.id.divider_bana_point, 46);
      SPARSE_INT_ARRAY.put(R.id.layout_bana_point_tip, 47);
      SPARSE_INT_ARRAY.put(R.id.text_title_store_point, 48);
      SPARSE_INT_ARRAY.put(R.id.layout_expandable_notice, 49);
      SPARSE_INT_ARRAY.put(R.id.text_dot_01, 50);
      SPARSE_INT_ARRAY.put(R.id.text_dot_02, 51);
      SPARSE_INT_ARRAY.put(R.id.text_dot_03, 52);
      SPARSE_INT_ARRAY.put(R.id.text_dot_04, 53);
      SPARSE_INT_ARRAY.put(R.id.text_dot_05, 54);
      SPARSE_INT_ARRAY.put(R.id.text_dot_06, 55);
      SPARSE_INT_ARRAY.put(R.id.text_dot_07, 56);
   }

   public PointFragmentBindingImpl(View view) {
      this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 57, null, SPARSE_INT_ARRAY));
   }

   private PointFragmentBindingImpl(View view, Object[] bindings) {
      // Hands binding-array entries to the base class fields in its parameter order. Slots 26 and
      // 49 come from SPARSE_INT_ARRAY, which is why they are not among the setTag(null) calls
      // below.
      super(null, view, (View) bindings[13], (View) bindings[20], (View) bindings[8], (View) bindings[7], (View) bindings[17],
            (TextView) bindings[11], (TextView) bindings[23], (TextView) bindings[1], (TextView) bindings[16],
            (TextView) bindings[24], (TextView) bindings[14], (TextView) bindings[10], (CheckedTextView) bindings[25],
            (Group) bindings[9], (ExpandableLayout) bindings[49], (LinearLayout) bindings[3], (NestedScrollView) bindings[26],
            (TextView) bindings[12], (TextView) bindings[19], (TextView) bindings[6], (TextView) bindings[5],
            (TextView) bindings[22]);
      this.aboutBonusButton.setTag(null);
      this.aboutAllPointButton.setTag(null);
      this.aboutSmallChangesButton.setTag(null);
      this.aboutAllianceButton.setTag(null);
      this.aboutIdentificationButton.setTag(null);
      this.chargeButton.setTag(null);
      this.giftButton.setTag(null);
      this.historyButton.setTag(null);
      this.identifyButton.setTag(null);
      this.refundButton.setTag(null);
      this.allianceRegisterButton.setTag(null);
      this.memberRegisterButton.setTag(null);
      this.pointToggleCheck31.setTag(null);
      this.pointGroup.setTag(null);
      this.expiringLayout.setTag(null);
      // The root SwipeRefreshLayout, which later receives the refresh listener and the loading
      // state.
      this.mboundView0 = (SwipeRefreshLayout) bindings[0];
      this.mboundView0.setTag(null);
      this.mboundView15 = (TextView) bindings[15];
      this.mboundView15.setTag(null);
      this.mboundView18 = (CardView) bindings[18];
      this.mboundView18.setTag(null);
      this.mboundView2 = (TextView) bindings[2];
      this.mboundView2.setTag(null);
      this.mboundView21 = (CardView) bindings[21];
      this.mboundView21.setTag(null);
      this.mboundView4 = (TextView) bindings[4];
      this.mboundView4.setTag(null);
      this.alliancePointView.setTag(null);
      this.banaPointView.setTag(null);
      this.bonusPointView.setTag(null);
      this.chargePointView.setTag(null);
      this.storePointView.setTag(null);
      this.setRootTag(view);
      this.mCallback3 = new ItemClickListener(this, 3);
      this.mCallback15 = new ItemClickListener(this, 15);
      this.mCallback11 = new ItemClickListener(this, 11);
      this.mCallback4 = new ItemClickListener(this, 4);
      this.mCallback13 = new ItemClickListener(this, 13);
      this.mCallback9 = new ItemClickListener(this, 9);
      this.mCallback2 = new ItemClickListener(this, 2);
      this.mCallback14 = new ItemClickListener(this, 14);
      this.mCallback10 = new ItemClickListener(this, 10);
      this.mCallback7 = new ItemClickListener(this, 7);
      this.mCallback12 = new ItemClickListener(this, 12);
      this.mCallback8 = new ItemClickListener(this, 8);
      this.mCallback5 = new ItemClickListener(this, 5);
      this.mCallback1 = new RefreshListener(this, 1);
      this.mCallback6 = new ItemClickListener(this, 6);
      // Runs last, after every listener exists, since the first rebind attaches them.
      this.invalidateAll();
   }

   @Override
   public final void onItemClick(int callbackId) {
      // Ids as attached in executeBindings: history 2, expiring layout 3, about alliance 4, about
      // small changes 5, member register 6, charge 7, about bonus 8, alliance register 9, identify
      // 10, about identification 11, about all points 12, gift 13, refund 14, toggle 15. A null
      // fragment turns every case into a no-op, and an unknown id does nothing.
      switch (callbackId) {
         case 2: {
            PointFragment fragment = this.fragment;
            if (fragment != null) {
               Context context = fragment.requireBaseActivity();
               Intent intent = new Intent(context, PointHistoryActivity.class);
               intent.setFlags(603979776);
               fragment.openActivity(intent);
            }
            break;
         }
         case 3: {
            PointFragment fragment = this.fragment;
            if (fragment != null) {
               // Cases 3, 7, 10, 13 and 14 catch any Throwable from requireBaseActivity, building
               // the intent or launching it. The error is logged and the click is dropped.
               try {
                  Context context = fragment.requireBaseActivity();
                  Intent intent = new Intent(context, PointExpiredActivity.class);
                  intent.setFlags(603979776);
                  fragment.openActivity(intent);
               } catch (Throwable e) {
                  LLog.e(e);
               }
            }
            break;
         }
         case 4: {
            PointFragment fragment = this.fragment;
            if (fragment != null) {
               fragment.showAboutDialog(1);
               return;
            }
            break;
         }
         case 5: {
            PointFragment fragment = this.fragment;
            if (fragment != null) {
               fragment.showAboutDialog(4);
               return;
            }
            break;
         }
         case 6: {
            PointFragment fragment = this.fragment;
            if (fragment != null) {
               fragment.launchRegister(1);
               return;
            }
            break;
         }
         case 7: {
            PointFragment fragment = this.fragment;
            if (fragment != null) {
               try {
                  fragment.openActivity(PointChargeActivity.Companion.newIntent(fragment.requireBaseActivity()));
               } catch (Throwable e) {
                  LLog.e(e);
               }
            }
            break;
         }
         case 8: {
            PointFragment fragment = this.fragment;
            if (fragment != null) {
               fragment.showAboutDialog(5);
               return;
            }
            break;
         }
         case 9: {
            PointFragment fragment = this.fragment;
            if (fragment != null) {
               fragment.launchRegister(5);
               return;
            }
            break;
         }
         case 10: {
            PointFragment fragment = this.fragment;
            if (fragment != null) {
               try {
                  fragment.identificationLauncher.launch(new Intent(fragment.requireBaseActivity(), IdentificationActivity.class));
               } catch (Throwable e) {
                  LLog.e(e);
               }
            }
            break;
         }
         case 11: {
            PointFragment fragment = this.fragment;
            if (fragment != null) {
               fragment.showAboutDialog(2);
               return;
            }
            break;
         }
         case 12: {
            PointFragment fragment = this.fragment;
            if (fragment != null) {
               fragment.showAboutDialog(0);
               return;
            }
            break;
         }
         case 13: {
            PointFragment fragment = this.fragment;
            if (fragment != null) {
               try {
                  fragment.openActivity(GiftIntentFactory.createGiftIntent(fragment.requireBaseActivity(), 0, 6));
               } catch (Throwable e) {
                  LLog.e(e);
               }
            }
            break;
         }
         case 14: {
            PointFragment fragment = this.fragment;
            if (fragment != null) {
               try {
                  Context context = fragment.requireBaseActivity();
                  Intent intent = new Intent(context, RefundActivity.class);
                  intent.setFlags(603979776);
                  fragment.openActivity(intent);
               } catch (Throwable e) {
                  LLog.e(e);
               }
            }
            break;
         }
         case 15: {
            PointFragment fragment = this.fragment;
            if (fragment != null) {
               // Works on the fragment's own binding field, not on this object. If that field is
               // still null, Intrinsics throws before anything is toggled.
               MembershipPointBinding binding = fragment.binding;
               if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
               binding.pointExpandableLayout2.toggle();
               MembershipPointBinding currentBinding = fragment.binding;
               if (currentBinding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
               // Reads the binding again and sets the check mark to whatever isExpanded reports
               // right after toggle, so the box follows the layout's state.
               currentBinding.pointToggleCheck31.setChecked(currentBinding.pointExpandableLayout2.isExpanded());
               return;
            }
            break;
         }
         default:
            break;
      }
   }

   @Override
   public final void onRefresh() {
      // With no view model set, the gesture triggers nothing here.
      PointViewModel viewModel = this.membershipViewModel;
      if (viewModel != null) {
         viewModel.refresh();
      }
   }

   @Override
   public final void executeBindings() {
      long dirty;
      synchronized (this) {
         dirty = this.dirtyFlags;
         // Copying and clearing under the lock means an observable change during this pass sets
         // fresh bits and schedules another rebind instead of being lost.
         this.dirtyFlags = 0L;
      }
      PointViewModel viewModel = this.membershipViewModel;
      boolean identificationEmpty = false;
      String expiringPointText;
      String alliancePointText;
      String totalPointText;
      String chargePointText;
      boolean hasBanaPoint;
      boolean hasBonusPoint;
      boolean identified;
      String banaPointText;
      boolean hasExpiringPoint;
      String bonusPointText;
      boolean hasStorePoint;
      String smallChangesPointText;
      boolean refreshing;
      String storePointText;
      // Bits: 0x1 point, 0x2 loading, 0x4 identification, 0x20 full rebind.
      if ((0x37L & dirty) != 0L) {
         // 0x31 is point, view model or full rebind; a new view model means a new flow that must
         // be registered and read.
         if ((dirty & 0x31L) != 0L) {
            kotlinx.coroutines.flow.StateFlow pointFlow;
            if (viewModel != null) {
               pointFlow = viewModel.point;
            } else {
               pointFlow = null;
            }
            // Observation slot 0 is the one onFieldChange maps back to bit 0x1.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, pointFlow);
            PointSummary summary;
            if (pointFlow != null) {
               summary = (PointSummary) pointFlow.getValue();
            } else {
               summary = null;
            }
            int expiringPoint;
            int bonusPoint;
            int alliancePoint;
            int banaPoint;
            int smallChangesPoint;
            int storePoint;
            int totalPoint;
            int chargePoint;
            // A missing summary counts as all zeros, so every amount text becomes formatNumber(0)
            // and every has-flag is false.
            if (summary != null) {
               expiringPoint = summary.expiringPoint;
               bonusPoint = summary.bonusPoint;
               alliancePoint = summary.alliancePoint;
               banaPoint = summary.banaPoint;
               smallChangesPoint = summary.smallChangesPoint;
               storePoint = summary.storePoint;
               totalPoint = summary.totalPoint;
               chargePoint = summary.chargePoint;
            } else {
               expiringPoint = 0;
               bonusPoint = 0;
               chargePoint = 0;
               alliancePoint = 0;
               banaPoint = 0;
               smallChangesPoint = 0;
               storePoint = 0;
               totalPoint = 0;
            }
            expiringPointText = NumberFormatter.formatNumber(expiringPoint);
            // Only strictly positive amounts count. For example, bonusPoint 0 with storePoint 150
            // hides pointGroup, shows the mboundView21 card, and sets storePointText to
            // formatNumber(150).
            hasExpiringPoint = expiringPoint > 0;
            bonusPointText = NumberFormatter.formatNumber(bonusPoint);
            if (bonusPoint > 0) {
               hasBonusPoint = true;
            } else {
               hasBonusPoint = false;
            }
            alliancePointText = NumberFormatter.formatNumber(alliancePoint);
            banaPointText = NumberFormatter.formatNumber(banaPoint);
            if (banaPoint > 0) {
               hasBanaPoint = true;
            } else {
               hasBanaPoint = false;
            }
            smallChangesPointText = NumberFormatter.formatNumber(smallChangesPoint);
            hasStorePoint = storePoint > 0;
            storePointText = NumberFormatter.formatNumber(storePoint);
            // totalPoint is taken from the summary as given; it is not summed from the other
            // amounts here.
            totalPointText = NumberFormatter.formatNumber(totalPoint);
            chargePointText = NumberFormatter.formatNumber(chargePoint);
         } else {
            // These defaults are never applied, because the 0x31 view block below is skipped
            // whenever this branch runs.
            hasExpiringPoint = false;
            hasBonusPoint = false;
            hasBanaPoint = false;
            hasStorePoint = false;
            chargePointText = null;
            alliancePointText = null;
            smallChangesPointText = null;
            storePointText = null;
            totalPointText = null;
            expiringPointText = null;
            bonusPointText = null;
            banaPointText = null;
         }
         if ((dirty & 0x32L) != 0L) {
            androidx.lifecycle.LiveData loadingData;
            if (viewModel != null) {
               loadingData = viewModel.isLoading;
            } else {
               loadingData = null;
            }
            // Slot 1 pairs with bit 0x2 in onFieldChange.
            this.updateLiveDataRegistration(1, loadingData);
            // safeUnbox turns a null loading value into false, so the spinner stops when no
            // LiveData or value exists.
            refreshing = androidx.databinding.ViewDataBinding.safeUnbox(loadingData != null ? (Boolean) loadingData.getValue() : null);
         } else {
            refreshing = false;
         }
         if ((dirty & 0x34L) != 0L) {
            kotlinx.coroutines.flow.StateFlow identificationFlow;
            if (viewModel != null) {
               identificationFlow = viewModel.identificationName;
            } else {
               identificationFlow = null;
            }
            // Slot 2 pairs with bit 0x4 in onFieldChange.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, identificationFlow);
            // isEmpty is true for null or "", so a missing name shows identifyButton and hides
            // mboundView15, and any non-empty name does the opposite.
            identificationEmpty = TextUtils.isEmpty(identificationFlow != null ? (String) identificationFlow.getValue() : null);
            identified = !identificationEmpty;
         } else {
            identified = false;
         }
      } else {
         // None of the 0x37 bits are set, so none of the view blocks below run either: their masks
         // are all subsets of 0x37.
         hasStorePoint = false;
         refreshing = false;
         identified = false;
         hasBonusPoint = false;
         hasExpiringPoint = false;
         hasBanaPoint = false;
         banaPointText = null;
         bonusPointText = null;
         chargePointText = null;
         alliancePointText = null;
         storePointText = null;
         totalPointText = null;
         expiringPointText = null;
         smallChangesPointText = null;
      }
      // 0x20 is set only by invalidateAll, so the constructor's call attaches these listeners once
      // and later partial rebinds leave them in place.
      if ((dirty & 0x20L) != 0L) {
         this.aboutBonusButton.setOnClickListener(this.mCallback8);
         this.aboutAllPointButton.setOnClickListener(this.mCallback12);
         this.aboutSmallChangesButton.setOnClickListener(this.mCallback5);
         this.aboutAllianceButton.setOnClickListener(this.mCallback4);
         this.aboutIdentificationButton.setOnClickListener(this.mCallback11);
         this.chargeButton.setOnClickListener(this.mCallback7);
         this.giftButton.setOnClickListener(this.mCallback13);
         this.historyButton.setOnClickListener(this.mCallback2);
         this.identifyButton.setOnClickListener(this.mCallback10);
         this.refundButton.setOnClickListener(this.mCallback14);
         this.allianceRegisterButton.setOnClickListener(this.mCallback9);
         this.memberRegisterButton.setOnClickListener(this.mCallback6);
         this.pointToggleCheck31.setOnClickListener(this.mCallback15);
         this.expiringLayout.setOnClickListener(this.mCallback3);
         this.mboundView0.setOnRefreshListener(this.mCallback1);
      }
      // mboundView15 takes its visibility from the identification name here and its text from
      // smallChangesPoint below, so both the 0x34 and 0x31 passes write to it.
      if ((dirty & 0x34L) != 0L) {
         BindingAdaptersKt.setVisible(this.identifyButton, identificationEmpty);
         BindingAdaptersKt.setVisible(this.mboundView15, identified);
      }
      if ((dirty & 0x31L) != 0L) {
         // pointGroup visibility follows bonusPoint being positive.
         BindingAdaptersKt.setGroupVisible(this.pointGroup, hasBonusPoint);
         BindingAdaptersKt.setVisible(this.expiringLayout, hasExpiringPoint);
         TextViewBindingAdapter.setText(this.mboundView15, smallChangesPointText);
         BindingAdaptersKt.setVisible(this.mboundView18, hasBanaPoint);
         TextViewBindingAdapter.setText(this.mboundView2, totalPointText);
         BindingAdaptersKt.setVisible(this.mboundView21, hasStorePoint);
         TextViewBindingAdapter.setText(this.mboundView4, expiringPointText);
         TextViewBindingAdapter.setText(this.alliancePointView, alliancePointText);
         TextViewBindingAdapter.setText(this.banaPointView, banaPointText);
         TextViewBindingAdapter.setText(this.bonusPointView, bonusPointText);
         TextViewBindingAdapter.setText(this.chargePointView, chargePointText);
         TextViewBindingAdapter.setText(this.storePointView, storePointText);
      }
      if ((dirty & 0x32L) != 0L) {
         // Driven only by the loading LiveData, so the spinner stays as it is until a loading
         // change, a new view model or a full rebind.
         this.mboundView0.setRefreshing(refreshing);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Assigns instead of ORing. 0x20 lies inside every mask in executeBindings, so all values
         // are recomputed and the listeners are attached again.
         this.dirtyFlags = 32L;
      }

      this.requestRebind();
   }

   // Marks the bit of the observable that changed as dirty.
   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Slot 0 (point) maps to 0x1, slot 1 (loading) to 0x2 and slot 2 (identification) to 0x4.
      // Only fieldId 0 counts; any other pair returns false, so no rebind is requested.
      if (localFieldId != 0) {
         if (localFieldId != 1) {
            if (localFieldId == 2) {
               if (fieldId == 0) {
                  synchronized (this) {
                     this.dirtyFlags |= 4L;
                     return true;
                  }
               }
            }
         } else {
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 2L;
                  return true;
               }
            }
         }
      } else {
         if (fieldId == 0) {
            synchronized (this) {
               this.dirtyFlags |= 1L;
               return true;
            }
         }
      }
      return false;
   }
   /**
    * Returns false for every id, so variables can be set only through the typed setters.
    */
   @Override public boolean setVariable(int variableId, Object variable) { return false; }

   // The fragment's Kotlin sets these (binding.viewModel, binding.clickCallback); the view
   // model's values rebind with bit 0x10, as executeBindings reads them.
   @Override
   public void setViewModel(PointViewModel viewModel) {
      this.membershipViewModel = viewModel;
      synchronized (this) {
         this.dirtyFlags |= 0x10L;
      }
      notifyPropertyChanged(100);
      requestRebind();
   }

   @Override
   public void setClickCallback(PointFragment clickCallback) {
      this.fragment = clickCallback;
      synchronized (this) {
         // Bit 0x8 is in none of executeBindings' masks. The new fragment takes effect at the next
         // click, because onItemClick reads this.fragment at that moment.
         this.dirtyFlags |= 0x8L;
      }
      notifyPropertyChanged(55);
      requestRebind();
   }
}
