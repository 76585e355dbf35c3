package app.animation;

import com.cylador.foodproapp.syvavia.ui.main.MainActivity;

import android.content.Context;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import com.cylador.foodproapp.syvavia.data.menu.ItemFeature;
import com.cylador.foodproapp.syvavia.ui.ar.stamp.ValsaTraActivity;
import com.cylador.foodproapp.syvavia.ui.gift.GiftActivity;
import com.cylador.foodproapp.syvavia.ui.gift.card.history.DropdownSpinner;
import com.cylador.foodproapp.syvavia.ui.history.HistoryItemViewHolder;
import com.cylador.foodproapp.syvavia.ui.home.HomeAdapter;
import com.cylador.foodproapp.syvavia.ui.home.HomeSectionViewHolder;
import com.cylador.foodproapp.syvavia.ui.home.StoreStatusViewHolder;
import com.cylador.foodproapp.syvavia.ui.membership.coupon.gift.GiftCouponActivity;
import com.cylador.foodproapp.syvavia.ui.membership.coupon.history.CouponHistoryFragment;
import com.cylador.foodproapp.syvavia.ui.membership.coupon.menu.CouponMenuFragment;
import com.cylador.foodproapp.syvavia.ui.membership.point.about.PointAboutFragment;
import com.cylador.foodproapp.syvavia.ui.membership.point.expired.PointExpiredActivity;
import com.cylador.foodproapp.syvavia.ui.membership.point.refund.RefundActivity;
import com.cylador.foodproapp.syvavia.ui.membership.stamp.history.StampHistoryFragment;
import com.cylador.foodproapp.syvavia.ui.menu.cart.CartLambda;
import com.cylador.foodproapp.syvavia.ui.menu.detail.nutrition.NutritionFragment;
import com.cylador.foodproapp.syvavia.ui.menu.pager.MenuPagerFragment;
import com.cylador.foodproapp.syvavia.ui.menu.search.SearchFragment;
import com.cylador.foodproapp.syvavia.ui.order.payment.result.PaymentSuccessFragment;
import com.cylador.foodproapp.syvavia.ui.order.payment.result.PaymentSuccessViewModel;
import com.lantevik.utils.LLog;
import com.cylador.foodproapp.syvavia.ui.more.story.StoryActivity;
import com.cylador.foodproapp.syvavia.ui.more.config.ConfigActivity;
import androidx.appcompat.widget.ListPopupWindow;

import app.core2.AlertPrefs;
import com.cylador.foodproapp.syvavia.ui.home.ActivityHomeSettingBinding;
import app.databinding.ExpandableItemBinding2;
import app.databinding.HomeFragmentBinding2;
import app.databinding.HomeSectionBindingBase;
import app.databinding.ExpandableHomeBinding;
import app.databinding.HistoryItemBinding;
import app.databinding.HomeExpandableBinding;
import app.databinding.HomeListBinding;
import app.databinding.HomeSectionBinding;
import app.databinding.StoreStatusBinding;
import app.dialog.InfoDialog;
/* nowhere in the tree (case 24, aside; case 27 names DialogFragment for ComponentOwner): ComponentOwner (a dialog
   fragment's base of another decompile), app.main.MainTab and app.navigation.Navigator (the build's are z6.MainTab,
   navigation.Navigator); j3.r0_2 and n.a2_2 are minified library names that no case left names
import app.injection.fragment.ComponentOwner;
import app.main.MainTab;
import app.navigation.Navigator;
import j3.r0_2;
import n.a2_2;
*/

/**
 * One click listener shared by many screens. caseId picks the action and fixes the runtime type
 * that target must have; a mismatched pair throws ClassCastException only when clicked. Any id
 * without its own case, including negatives and ids above 28, falls to default and is cast to
 * InfoDialog.
 */
public final class SwitchClickListener implements View.OnClickListener {
   public final int caseId;
   public final Object target;

   public SwitchClickListener(int caseId, Object target) {
      this.caseId = caseId;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      switch(caseId) {
         /* library copy (Material's text-field end icons: ClearTextEndIconDelegate, DropdownEndIconDelegate,
            PasswordToggleEndIconDelegate, package-private in the library; the copy that constructs case 2 is outside): cases 0 to 2, aside
         case 0: {
            ClearTextEndIconDelegate delegate = (ClearTextEndIconDelegate) target;
            EditText editText = delegate.editText;
            if (editText != null) {
               Editable text = editText.getText();
               if (text != null) {
                  // A null Editable is skipped, but the icon state is still refreshed below.
                  text.clear();
               }
               delegate.refreshIconState();
            }
            break;
         }
         case 1:
            ((DropdownEndIconDelegate) target).toggleDropdown();
            break;
         case 2: {
            PasswordToggleEndIconDelegate delegate = (PasswordToggleEndIconDelegate) target;
            EditText editText = delegate.editText;
            if (editText != null) {
               // The cursor position is read before the transformation is swapped so it can be put
               // back afterwards. A negative value means no selection and is not restored.
               int selectionEnd = editText.getSelectionEnd();
               // Masked text becomes plain (null transformation). Anything else, including no
               // transformation, becomes masked.
               if (delegate.editText != null && delegate.editText.getTransformationMethod() instanceof PasswordTransformationMethod) {
                  delegate.editText.setTransformationMethod(null);
               } else {
                  delegate.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
               }
               if (selectionEnd >= 0) {
                  delegate.editText.setSelection(selectionEnd);
               }
               // Refresh after the swap so the icon's checked state follows isPasswordVisible.
               delegate.refreshIconState();
            }
            break;
         }
         */
         // The gift screen's close
         case 3:
            ((GiftActivity) target).finish();
            break;
         /* Case 4 (the history row's fold), aside: nothing builds it (HistoryItemViewHolder folds
            through listeners.ItemClickListener 4), and its HistoryItemBinding toggleView/checkBox are another decompile's
         case 4: {
            HistoryItemViewHolder holder = (HistoryItemViewHolder) target;
            // Toggle first; the checkbox then copies the toggle's new state, so these two lines
            // must not swap.
            holder.binding.toggleView.toggle();
            HistoryItemBinding binding = holder.binding;
            binding.checkBox.setChecked(binding.toggleView.isOn());
            break;
         }
         */
         // The home sections' toggles (ActivityHomeSettingBinding's five sections, the store states'
         // StoreStatusViewHolder) and the store states' notice; app.animation.ClickListener and ClickAction pass here
         case 5: {
            ActivityHomeSettingBinding holder = (ActivityHomeSettingBinding) target;
            ExpandableHomeBinding binding = (ExpandableHomeBinding) holder.binding;
            // Cases 5 to 9 run the same steps; only the binding type differs, and it must match
            // the holder's layout or the cast above throws. Failures are logged and swallowed. If
            // one happens after toggle(), the view keeps its new state even though the preference
            // was not saved.
            try {
               Context context = holder.itemView.getContext();
               binding.toggleView.toggle();
               boolean checked = binding.toggleView.isOn();
               binding.checkBox.setChecked(checked);
               // The preference under holder.key gets the state read after the toggle, not the
               // state before it.
               AlertPrefs.setEnabled(context, holder.key, checked);
            } catch (Throwable e) {
               LLog.e(e);
            }
            break;
         }
         case 6: {
            ActivityHomeSettingBinding holder = (ActivityHomeSettingBinding) target;
            HomeFragmentBinding2 binding = (HomeFragmentBinding2) holder.binding;
            try {
               Context context = holder.itemView.getContext();
               binding.toggleView.toggle();
               boolean checked = binding.toggleView.isOn();
               binding.checkBox.setChecked(checked);
               AlertPrefs.setEnabled(context, holder.key, checked);
            } catch (Throwable e) {
               LLog.e(e);
            }
            break;
         }
         case 7: {
            ActivityHomeSettingBinding holder = (ActivityHomeSettingBinding) target;
            HomeExpandableBinding binding = (HomeExpandableBinding) holder.binding;
            try {
               Context context = holder.itemView.getContext();
               binding.toggleView.toggle();
               boolean checked = binding.toggleView.isOn();
               binding.checkBox.setChecked(checked);
               AlertPrefs.setEnabled(context, holder.key, checked);
            } catch (Throwable e) {
               LLog.e(e);
            }
            break;
         }
         case 8: {
            ActivityHomeSettingBinding holder = (ActivityHomeSettingBinding) target;
            HomeSectionBinding binding = (HomeSectionBinding) holder.binding;
            try {
               Context context = holder.itemView.getContext();
               binding.toggleView.toggle();
               boolean checked = binding.toggleView.isOn();
               binding.checkBox.setChecked(checked);
               AlertPrefs.setEnabled(context, holder.key, checked);
            } catch (Throwable e) {
               LLog.e(e);
            }
            break;
         }
         case 9: {
            ActivityHomeSettingBinding holder = (ActivityHomeSettingBinding) target;
            HomeSectionBindingBase binding = (HomeSectionBindingBase) holder.binding;
            try {
               Context context = holder.itemView.getContext();
               binding.toggleView.toggle();
               boolean checked = binding.toggleView.isOn();
               binding.checkBox.setChecked(checked);
               AlertPrefs.setEnabled(context, holder.key, checked);
            } catch (Throwable e) {
               LLog.e(e);
            }
            break;
         }
         case 10:
            ((HomeAdapter) target).homeFragment.showSimpleNotice();
            break;
         case 11: {
            StoreStatusViewHolder holder = (StoreStatusViewHolder) target;
            ExpandableItemBinding2 binding = holder.binding;
            try {
               Context context = holder.itemView.getContext();
               binding.toggleView.toggle();
               boolean checked = binding.toggleView.isOn();
               binding.checkBox.setChecked(checked);
               AlertPrefs.setEnabled(context, holder.key, checked);
            } catch (Throwable e) {
               LLog.e(e);
            }
            break;
         }
         case 12:
            ((MainActivity) target).getAppUpdateManager().completeUpdate();
            break;
         // The gift coupon screen's back (up the coupon graph, else finish)
         case 13:
            ((GiftCouponActivity) target).ensureNavController();
            break;
         // The coupon history, coupon menus and point about dialogs' close (E0, F0(false, false): the dialog fragment's dismiss)
         case 14:
            ((CouponHistoryFragment) target).dismiss();
            break;
         case 15:
            ((CouponMenuFragment) target).dismiss();
            break;
         case 16:
            ((PointAboutFragment) target).dismiss();
            break;
         case 17:
            ((PointExpiredActivity) target).finish();
            break;
         case 18:
            // Only this finish() is guarded; a failure here is logged instead of crashing the
            // click.
            try {
               ((RefundActivity) target).finish();
            } catch (Throwable e) {
               LLog.e(e);
            }
            break;
         // The settings screen's update bar restarts the app into the downloaded update
         case 22:
            ((ConfigActivity) target).getAppUpdateManager().completeUpdate();
            break;
         // The story screen's close button
         case 23:
            ((StoryActivity) target).finish();
            break;
         // The stamp history dialog's close (E0: the dialog fragment's dismiss)
         case 19:
            ((StampHistoryFragment) target).dismiss();
            break;
         // The nutrition dialog's close (E0: the dialog fragment's dismiss)
         case 20:
            ((NutritionFragment) target).dismiss();
            break;
         // The menu pager's search button
         case 21: {
            MenuPagerFragment fragment = (MenuPagerFragment) target;
            // Opens the search dialog with an empty word and no item features. The result goes to
            // CartLambda case 2, bound to this fragment.
            androidx.fragment.app.FragmentManager fragmentManager = fragment.getChildFragmentManager();
            CartLambda callback = new CartLambda(2, fragment);
            kotlin.Pair[] pairs = new kotlin.Pair[2];
            ItemFeature[] features = new ItemFeature[0];
            SearchFragment searchFragment = new SearchFragment();
            pairs[0] = new kotlin.Pair("WORD", "");
            pairs[1] = new kotlin.Pair("ITEM_FEATURE", features);
            searchFragment.setArguments(androidx.core.os.BundleKt.bundleOf(pairs));
            searchFragment.onResult = callback;
            // The tag identifies the dialog in this fragment manager.
            searchFragment.show(fragmentManager, "MENU_SEARCH_DIALOG_FRAGMENT");
            break;
         }
         /* Case 24 (the payment success dialog's order button), aside: nothing builds it (the dialog's layout has only
            its ok button, which dismisses), and it reads minified (zi.j, h.g_2, lc.ee_2) and other decompile's names (Navigator.
            openMainTab, app.main.MainTab, PaymentSuccessViewModel.state)
         case 24: {
            // E0 runs first, then the Rcp main tab opens with the view model's current id under
            // "ValueKey_ID".
            zi.j[] pairs = new zi.j[1];
            PaymentSuccessFragment fragment = (PaymentSuccessFragment) target;
            fragment.E0();
            h.g_2 activity = fragment.w0();
            MainTab tab = MainTab.Rcp;
            Object value = ((PaymentSuccessViewModel) fragment.viewModel.getValue()).state.id.getValue();
            pairs[0] = new zi.j("ValueKey_ID", value);
            Navigator.openMainTab(activity, tab, lc.ee_2.a(pairs));
            break;
         }
         */
         /* library copy (Material's date picker, o_2.M0): case 25, aside
         case 25:
            ((com.google.android.material.datepicker.o_2) target).M0();
            throw null;
         */
         case 26:
            ((ValsaTraActivity) target).onClose();
            break;
         // case 27: a dialog's close; ComponentOwner, another decompile's Hilt dialog fragment base written nowhere, is
         // the library's DialogFragment (E0: its dismiss)
         case 27:
            ((androidx.fragment.app.DialogFragment) target).dismiss();
            break;
         case 28: {
            DropdownSpinner spinner = (DropdownSpinner) target;
            try {
               // The popup window is created lazily on the first click; later clicks alternate
               // between showing and dismissing it. Errors are logged, not thrown.
               if (spinner.window == null) {
                  spinner.createWindow();
               }
               ListPopupWindow window = spinner.window;
               if (window.isShowing()) {
                  spinner.dismissWindow();
               } else {
                  spinner.showWindow();
               }
            } catch (Throwable e) {
               LLog.e(e);
            }
            break;
         }
         default:
            ((InfoDialog) target).dismiss();
      }

   }
}
