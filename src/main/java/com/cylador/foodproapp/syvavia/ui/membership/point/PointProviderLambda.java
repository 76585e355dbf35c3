/*
 * One Lambda class whose id selects among many producer bodies. Each body returns a fragment or a
 * ViewModelStoreOwner for lazy view model lookups on several screens. target must have the type
 * the chosen case casts to, or invoke throws ClassCastException. Many cases wrap another producer,
 * and the outer instance returns whatever the inner invoke yields. The owner is therefore resolved
 * only when the outer producer runs.
 */
package com.cylador.foodproapp.syvavia.ui.membership.point;

import com.cylador.foodproapp.syvavia.ui.membership.point.about.PointAboutFragment;
import com.cylador.foodproapp.syvavia.ui.membership.point.charge.agreement.NicePayAgreementFragment;
import com.cylador.foodproapp.syvavia.ui.membership.point.refund.type.RefundTypeFragment;
import com.cylador.foodproapp.syvavia.ui.membership.point.refund.withdraw.WithdrawValueProvider;
import com.cylador.foodproapp.syvavia.ui.membership.stamp.StampProvider;
import com.cylador.foodproapp.syvavia.ui.membership.stamp.history.StampHistoryFragment;
import com.cylador.foodproapp.syvavia.ui.menu.cart.option.CartOptionDialogFragment;
// Case 16 (the nutrition sheet's owner)
import com.cylador.foodproapp.syvavia.ui.menu.detail.nutrition.CalorieFragmentProvider;
import com.cylador.foodproapp.syvavia.ui.menu.detail.pickup.PickupTypeFragment;
import com.cylador.foodproapp.syvavia.ui.menu.pager.MenuPagerSupplier;
import com.cylador.foodproapp.syvavia.ui.menu.pager.group.MenuGroupFragment;
import com.cylador.foodproapp.syvavia.ui.menu.pager.group.MenuGroupProvider;
/* SectionFragment is the tree's MenuListSectionFragment, named in full in case 22
import com.cylador.foodproapp.syvavia.ui.menu.pager.section.SectionFragment;
*/
import com.cylador.foodproapp.syvavia.ui.menu.pager.section.SectionSupplier;
import com.cylador.foodproapp.syvavia.ui.menu.search.SearchProviderLambda;
import com.cylador.foodproapp.syvavia.ui.menu.search.result.FragmentProvider;
import com.cylador.foodproapp.syvavia.ui.menu.total.MenuTotalLazyProvider;
import com.cylador.foodproapp.syvavia.ui.more.MoreViewModelProvider;
import com.cylador.foodproapp.syvavia.ui.more.config.cash.AutoIssueCashSettingFragment;


import a7.FragmentOwner;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class PointProviderLambda extends Lambda implements Function0 {
    /**
     * Fixed at construction; picks the switch case every invoke runs.
     */
    public final int id;

    /**
     * A fragment, a FragmentOwner or another producer, depending on id.
     */
    public final Object target;

    public PointProviderLambda(int i, Object obj) {
        super(0);
        this.id = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            // Returns the held PointFragment's parent; requireParentFragment throws
            // IllegalStateException when there is no parent fragment.
            case 0:
                return ((PointFragment) ((FragmentOwner) this.target).fragment).requireParentFragment();
            // Returns the fragment itself as its own store owner.
            case 1:
                return (PointFragment) this.target;
            // Delegating case. For example, an id 2 instance wrapping an id 1 instance around a
            // PointFragment returns that PointFragment.
            case 2:
                return (ViewModelStoreOwner) ((PointProviderLambda) this.target).invoke();
            case 3:
                return (PointAboutFragment) this.target;
            case 4:
                return (ViewModelStoreOwner) ((PointProviderLambda) this.target).invoke();
            case 5:
                return (NicePayAgreementFragment) this.target;
            case 6:
                return (ViewModelStoreOwner) ((PointProviderLambda) this.target).invoke();
            case 7:
                return (RefundTypeFragment) this.target;
            case 8:
                return (ViewModelStoreOwner) ((PointProviderLambda) this.target).invoke();
            // Delegates to a WithdrawValueProvider and casts its result to ViewModelStoreOwner.
            case 9:
                return (ViewModelStoreOwner) ((WithdrawValueProvider) this.target).invoke();
            // Takes a StampProvider's fragment and returns that fragment's parent, throwing if it
            // has none.
            case 10:
                return ((StampProvider) this.target).fragment.requireParentFragment();
            // Same StampProvider, but its fragment is returned directly.
            case 11:
                return ((StampProvider) this.target).fragment;
            case 12:
                return (StampHistoryFragment) this.target;
            case 13:
                return (ViewModelStoreOwner) ((PointProviderLambda) this.target).invoke();
            case 14:
                return (CartOptionDialogFragment) this.target;
            case 15:
                return (ViewModelStoreOwner) ((PointProviderLambda) this.target).invoke();
            // Case 16, the nutrition sheet's view model owner (CalorieFragmentProvider, in)
            case 16:
                return (ViewModelStoreOwner) ((CalorieFragmentProvider) this.target).invoke();
            case 17:
                return (PickupTypeFragment) this.target;
            case 18:
                return (ViewModelStoreOwner) ((PointProviderLambda) this.target).invoke();
            case 19:
                return (ViewModelStoreOwner) ((MenuPagerSupplier) this.target).invoke();
            // Same parent lookup as case 0, applied to a MenuGroupFragment held by a
            // FragmentOwner.
            case 20:
                return ((MenuGroupFragment) ((FragmentOwner) this.target).fragment).requireParentFragment();
            case 21:
                return (ViewModelStoreOwner) ((MenuGroupProvider) this.target).invoke();
            // The menu section page's owners (MenuListSectionFragment, SectionSupplier)
            case 22:
                return ((com.cylador.foodproapp.syvavia.ui.menu.pager.section.MenuListSectionFragment) ((FragmentOwner) this.target).fragment).requireParentFragment();
            case 23:
                return (ViewModelStoreOwner) ((SectionSupplier) this.target).invoke();
            case 24:
                return (ViewModelStoreOwner) ((SearchProviderLambda) this.target).invoke();
            case 25:
                return (ViewModelStoreOwner) ((FragmentProvider) this.target).invoke();
            case 26:
                return (ViewModelStoreOwner) ((MenuTotalLazyProvider) this.target).invoke();
            case 27:
                return (ViewModelStoreOwner) ((MoreViewModelProvider) this.target).invoke();
            case 28:
                return (AutoIssueCashSettingFragment) this.target;
            // Any id outside 0 to 28 lands here and delegates like case 2.
            default:
                return (ViewModelStoreOwner) ((PointProviderLambda) this.target).invoke();
        }
    }
}
