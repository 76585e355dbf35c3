package app.lazy;

/* library copy: import of a case aside below
import ak.l_2;
*/

/* Import of case 27, aside with it (ValueHolder is nowhere)
import app.holder.ValueHolder;
*/

import com.cylador.foodproapp.syvavia.ui.duration.DurationDialogFragment;
import com.cylador.foodproapp.syvavia.ui.gallery.pager.PagerArgsProvider;
import com.cylador.foodproapp.syvavia.ui.gift.card.history.GiftCardHistoryFragment;
import com.cylador.foodproapp.syvavia.ui.gift.card.order.GiftCardOrderFragmentSupplier;
// The received tab's view models (case 8)
import com.cylador.foodproapp.syvavia.ui.gift.card.received.GiftCardReceivedProvider;
// The gift menu page's view-model owner (case 9)
import com.cylador.foodproapp.syvavia.ui.gift.menu.GiftMenuProvider;
import com.cylador.foodproapp.syvavia.ui.history.HistoryValueSupplier;
// The evaluation dialog and the cash receipt page (cases 11, 13)
import com.cylador.foodproapp.syvavia.ui.history.detail.evaluation.EvaluationDialogFragment;
import com.cylador.foodproapp.syvavia.ui.history.detail.receipt.cash.CashReceiptSupplier;
import com.cylador.foodproapp.syvavia.ui.home.HomeDataSupplier;
import com.cylador.foodproapp.syvavia.ui.intro.agree.IntroAgreementFragment;
import com.cylador.foodproapp.syvavia.ui.intro.auth.IntroAuthenticationFragment;
import com.cylador.foodproapp.syvavia.ui.intro.login.IntroLoginActivityGetter;
import com.cylador.foodproapp.syvavia.ui.membership.MembershipStateSupplier;
import com.cylador.foodproapp.syvavia.ui.membership.coupon.FragmentSupplier;
/* Import of case 23, aside with it (FranchiseCouponFragment is nowhere)
import com.cylador.foodproapp.syvavia.ui.membership.coupon.franchise.FranchiseCouponFragment;
*/
import com.cylador.foodproapp.syvavia.ui.membership.coupon.history.CouponHistoryFragment;
import com.cylador.foodproapp.syvavia.ui.membership.coupon.menu.CouponMenuFragment;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lazy supplier whose result depends on kind, with target cast to the type that kind expects. A
 * target of the wrong type throws ClassCastException only when a() runs.
 */
public final class ProviderLazy extends Lambda implements Function0 {

    public final int kind;

    public final Object target;

    public ProviderLazy(int kind, Object thiz) {
        super(0);
        this.kind = kind;
        target = thiz;
    }

    @Override
    public final Object invoke() {
        // Several kinds forward to another lazy's invoke() and cast the result to ViewModelStoreOwner. Others return
        // target itself as a fragment.
        switch (kind) {
            // Case 0, the store result page's owner (StoreResultLazy)
            case 0: {
                StoreResultLazy task = (StoreResultLazy) target;
                return (ViewModelStoreOwner) task.invoke();
            }
            /* library copy (kotlin-reflect's JvmBuiltIns settings initializer, ck.i under a minified name): case 1, aside
            case 1: {
                // The initializer in f must be present on first use. Reading it after it has been
                // cleared raises AssertionError instead of returning stale data.
                ck.i builtIns = (ck.i) target;
                l_2 initializer = builtIns.f;
                if (initializer == null) {
                    throw new AssertionError("JvmBuiltins instance has not been initialized properly");
                }
                ck.h_2 settings = (ck.h_2) initializer.a();
                // the initializer runs only once
                builtIns.f = null;
                return settings;
            }
            */
            case 2: {
                return (DurationDialogFragment) target;
            }
            case 3: {
                ProviderLazy task = (ProviderLazy) target;
                return (ViewModelStoreOwner) task.invoke();
            }
            // The gallery pager's view-model owner (PagerArgsProvider kind 3: the fragment)
            case 4: {
                PagerArgsProvider provider = (PagerArgsProvider) target;
                return (ViewModelStoreOwner) provider.invoke();
            }
            case 5: {
                return (GiftCardHistoryFragment) target;
            }
            case 6: {
                ProviderLazy task = (ProviderLazy) target;
                return (ViewModelStoreOwner) task.invoke();
            }
            case 7: {
                GiftCardOrderFragmentSupplier supplier = (GiftCardOrderFragmentSupplier) target;
                return (ViewModelStoreOwner) supplier.invoke();
            }
            // The received tab's view models
            case 8: {
                GiftCardReceivedProvider provider = (GiftCardReceivedProvider) target;
                return (ViewModelStoreOwner) provider.invoke();
            }
            // The gift menu page's view-model owner
            case 9: {
                GiftMenuProvider provider = (GiftMenuProvider) target;
                return (ViewModelStoreOwner) provider.invoke();
            }
            // The history tab's view-model owner
            case 10: {
                HistoryValueSupplier supplier = (HistoryValueSupplier) target;
                return (ViewModelStoreOwner) supplier.invoke();
            }
            // The evaluation dialog's own view-model owner
            case 11: {
                return (EvaluationDialogFragment) target;
            }
            case 12: {
                ProviderLazy task = (ProviderLazy) target;
                return (ViewModelStoreOwner) task.invoke();
            }
            // The cash receipt page's view-model owner
            case 13: {
                CashReceiptSupplier supplier = (CashReceiptSupplier) target;
                return (ViewModelStoreOwner) supplier.invoke();
            }
            // Case 14, the home's owner (HomeDataSupplier)
            case 14: {
                HomeDataSupplier supplier = (HomeDataSupplier) target;
                return (ViewModelStoreOwner) supplier.invoke();
            }
            case 15: {
                return (IntroAgreementFragment) target;
            }
            case 16: {
                ProviderLazy task = (ProviderLazy) target;
                return (ViewModelStoreOwner) task.invoke();
            }
            case 17: {
                return (IntroAuthenticationFragment) target;
            }
            case 18: {
                ProviderLazy task = (ProviderLazy) target;
                return (ViewModelStoreOwner) task.invoke();
            }
            case 19: {
                IntroLoginActivityGetter getter = (IntroLoginActivityGetter) target;
                return (ViewModelStoreOwner) getter.invoke();
            }
            case 20: {
                MembershipStateSupplier supplier = (MembershipStateSupplier) target;
                return (ViewModelStoreOwner) supplier.invoke();
            }
            case 21: {
                FragmentSupplier supplier = (FragmentSupplier) target;
                // Kinds 21 and 22 share a FragmentSupplier target. 21 returns the result of y0()
                // (requireParentFragment) on its fragment, and 22 returns the fragment itself.
                return supplier.fragment.requireParentFragment();
            }
            case 22: {
                FragmentSupplier supplier = (FragmentSupplier) target;
                return supplier.fragment;
            }
            /* Case 23, aside: FranchiseCouponFragment is nowhere (a franchise coupon page nothing opens: the coupon rows open CouponFranchiseDialogFragment) and nothing constructs the case
            case 23: {
                return (FranchiseCouponFragment) target;
            }
            */
            case 24: {
                ProviderLazy task = (ProviderLazy) target;
                return (ViewModelStoreOwner) task.invoke();
            }
            case 25: {
                return (CouponHistoryFragment) target;
            }
            case 26: {
                ProviderLazy task = (ProviderLazy) target;
                return (ViewModelStoreOwner) task.invoke();
            }
            /* Case 27, aside: app.holder.ValueHolder is nowhere and nothing constructs the case
            case 27: {
                // The holder's value is cast to CouponHistoryFragment when a() runs. Any other
                // stored value throws ClassCastException.
                ValueHolder holder = (ValueHolder) target;
                return ((CouponHistoryFragment) holder.value).y0();
            }
            */
            case 28: {
                return (CouponMenuFragment) target;
            }
            default: {
                // Any unlisted kind forwards to another ProviderLazy. That target must not lead
                // back to this one, or the calls never end.
                ProviderLazy task = (ProviderLazy) target;
                return (ViewModelStoreOwner) task.invoke();
            }
        }
    }
}
