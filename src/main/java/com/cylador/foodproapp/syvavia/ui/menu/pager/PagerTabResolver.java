package com.cylador.foodproapp.syvavia.ui.menu.pager;

import com.cylador.foodproapp.syvavia.ui.history.detail.receipt.credit.HistoryDetailCreditReceiptFragment;
import com.cylador.foodproapp.syvavia.ui.menu.search.SearchFragment;
import com.cylador.foodproapp.syvavia.ui.menu.search.result.MenuSearchResultFragment;
import com.cylador.foodproapp.syvavia.ui.menu.total.MenuTotalFragment;
import com.cylador.foodproapp.syvavia.ui.more.MoreFragment;
import com.cylador.foodproapp.syvavia.ui.more.config.cash.AutoIssueCashSettingFragment;
import com.cylador.foodproapp.syvavia.ui.more.config.nickname.NicknameInputFragment;
import com.cylador.foodproapp.syvavia.ui.order.carrier.OrderCarrierFragment;
import com.cylador.foodproapp.syvavia.ui.order.cash.OrderIssueCashFragment;
import com.cylador.foodproapp.syvavia.ui.order.coupon.alliance.AllianceCouponFragment;
import com.cylador.foodproapp.syvavia.ui.order.coupon.syvavia.SyvaviaCouponFragment;
import com.cylador.foodproapp.syvavia.ui.order.coupon.syvavia.SyvaviaCouponListFragment;
import com.cylador.foodproapp.syvavia.ui.order.message.OrderLabelMessageDialogFragment;
import com.cylador.foodproapp.syvavia.ui.order.pay.delivery.DeliveryPayFragment;
import com.cylador.foodproapp.syvavia.ui.order.pay.mobile.MobilePayFragment;
import com.cylador.foodproapp.syvavia.ui.order.payment.result.PaymentSuccessFragment;
import com.cylador.foodproapp.syvavia.ui.order.pickup.PickupTimeFragment;
import com.cylador.foodproapp.syvavia.ui.order.point.PointFragment;
import com.cylador.foodproapp.syvavia.ui.order.promotion.PromotionDialogFragment;
import com.cylador.foodproapp.syvavia.ui.order.rank.GroupRankFragment;
import com.cylador.foodproapp.syvavia.ui.order.store.StoreFragment2;
import com.cylador.foodproapp.syvavia.ui.settings.delivery.OrderSettingDeliveryFragment;
import com.cylador.foodproapp.syvavia.ui.settings.history.OrderSettingHistoryFragment;
import com.cylador.foodproapp.syvavia.ui.settings.simple.OrderSettingSimpleFragment;
import com.cylador.foodproapp.syvavia.ui.store.StoreFragment;
import com.cylador.foodproapp.syvavia.ui.store.detail.StoreDetailFragment;
import com.cylador.foodproapp.syvavia.ui.store.result.delivery.DeliveryStoreResultFragment;

/* Aside: the names of case 28 (kotlin-reflect's type-alias constructor) and of the default (WorkManager's constraint tracker), library internals under minified names; nothing constructs those cases
import dk.m0_2;

import gk.j;
import gk.o_2;
import gk.q0_2;
import gk.v_2;
import gk.w_2;
*/

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import androidx.lifecycle.ViewModelProvider.Factory;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
/* Aside: o3's minified names (the cases aside below)
import o3.e1_2;
import o3.l_2;
*/

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/* Aside: as above
import rl.r_2;

import sl.q_2;

import tl.v0_2;
import tl.x_2;
*/

import kotlin.Unit;

/**
 * One lambda-like resolver shared by many call sites; kind picks the branch, and owner and source
 * are cast to a different type in each branch, so a kind must always be paired with the owner and
 * source types its branch expects or a ClassCastException follows.
 */
public final class PagerTabResolver extends Lambda implements kotlin.jvm.functions.Function0 {
    public final Object owner;
    public final Object source;
    public final int kind;

    /**
     * Argument order differs from field assignment order, but each field is set only once; kind
     * stays fixed for the object's lifetime.
     */
    public PagerTabResolver(Object owner, Object source, int kind) {
        // The superclass is built with zero, matching a no-argument a() call.
        super(0);
        this.kind = kind;
        this.owner = owner;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        Factory contextWrapper;
        switch (this.kind) {
            /* Aside: cases 0 and 2-27, the view-model factory producers of other fragments (the pager, the result and total pages, the store, order and settings pages ...), R8 merged; no decompiled file constructs them (their Kotlin takes `by viewModels()`; only SearchFragment constructs case 1)
            case 0: {
                // getValue() may produce the value on first access; this happens before any
                // fallback is tried, so an exception from it is never covered by the owner path.
                e1_2 state = (e1_2) ((kotlin.Lazy) this.source).getValue();
                // Any state other than an l_2, including null, skips straight to the owner's
                // value.
                l_2 success = state instanceof l_2 ? (l_2) state : null;
                if (success != null) {
                    contextWrapper = success.k();
                    // An l_2 whose k() is null still falls back, so null is only returned if the
                    // owner's k() is null as well.
                    if (contextWrapper != null) {
                        return contextWrapper;
                    }
                }
                // Fallback for every case 0 to 27 differs only in the owner's cast type; adding a
                // new fragment means adding a case with the same three steps and a matching kind
                // at the construction site.
                contextWrapper = ((MenuPagerFragment) this.owner).k();
                return contextWrapper;
            }
            */
            case 1: {
                ViewModelStoreOwner state = (ViewModelStoreOwner) ((kotlin.Lazy) this.source).getValue();
                HasDefaultViewModelProviderFactory success = state instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) state : null;
                if (success != null) {
                    contextWrapper = success.getDefaultViewModelProviderFactory();
                    if (contextWrapper != null) {
                        return contextWrapper;
                    }
                }
                contextWrapper = ((SearchFragment) this.owner).getDefaultViewModelProviderFactory();
                return contextWrapper;
            }
            /* Aside: as case 0, and case 28 and the default (library internals, above); nothing constructs them
            case 2: {
                e1_2 state = (e1_2) ((kotlin.Lazy) this.source).getValue();
                l_2 success = state instanceof l_2 ? (l_2) state : null;
                if (success != null) {
                    contextWrapper = success.k();
                    if (contextWrapper != null) {
                        return contextWrapper;
                    }
                }
                contextWrapper = ((MenuSearchResultFragment) this.owner).k();
                return contextWrapper;
            }
            case 3: {
                e1_2 state = (e1_2) ((kotlin.Lazy) this.source).getValue();
                l_2 success = state instanceof l_2 ? (l_2) state : null;
                if (success != null) {
                    contextWrapper = success.k();
                    if (contextWrapper != null) {
                        return contextWrapper;
                    }
                }
                contextWrapper = ((MenuTotalFragment) this.owner).k();
                return contextWrapper;
            }
            case 4: {
                e1_2 state = (e1_2) ((kotlin.Lazy) this.source).getValue();
                l_2 success = state instanceof l_2 ? (l_2) state : null;
                if (success != null) {
                    contextWrapper = success.k();
                    if (contextWrapper != null) {
                        return contextWrapper;
                    }
                }
                contextWrapper = ((MoreFragment) this.owner).k();
                return contextWrapper;
            }
            case 5: {
                e1_2 state = (e1_2) ((kotlin.Lazy) this.source).getValue();
                l_2 success = state instanceof l_2 ? (l_2) state : null;
                if (success != null) {
                    contextWrapper = success.k();
                    if (contextWrapper != null) {
                        return contextWrapper;
                    }
                }
                contextWrapper = ((AutoIssueCashSettingFragment) this.owner).k();
                return contextWrapper;
            }
            case 6: {
                e1_2 state = (e1_2) ((kotlin.Lazy) this.source).getValue();
                l_2 success = state instanceof l_2 ? (l_2) state : null;
                if (success != null) {
                    contextWrapper = success.k();
                    if (contextWrapper != null) {
                        return contextWrapper;
                    }
                }
                contextWrapper = ((NicknameInputFragment) this.owner).k();
                return contextWrapper;
            }
            case 7: {
                e1_2 state = (e1_2) ((kotlin.Lazy) this.source).getValue();
                l_2 success = state instanceof l_2 ? (l_2) state : null;
                if (success != null) {
                    contextWrapper = success.k();
                    if (contextWrapper != null) {
                        return contextWrapper;
                    }
                }
                contextWrapper = ((OrderCarrierFragment) this.owner).k();
                return contextWrapper;
            }
            case 8: {
                e1_2 state = (e1_2) ((kotlin.Lazy) this.source).getValue();
                l_2 success = state instanceof l_2 ? (l_2) state : null;
                if (success != null) {
                    contextWrapper = success.k();
                    if (contextWrapper != null) {
                        return contextWrapper;
                    }
                }
                contextWrapper = ((OrderIssueCashFragment) this.owner).k();
                return contextWrapper;
            }
            case 9: {
                e1_2 state = (e1_2) ((kotlin.Lazy) this.source).getValue();
                l_2 success = state instanceof l_2 ? (l_2) state : null;
                if (success != null) {
                    contextWrapper = success.k();
                    if (contextWrapper != null) {
                        return contextWrapper;
                    }
                }
                contextWrapper = ((AllianceCouponFragment) this.owner).k();
                return contextWrapper;
            }
            case 10: {
                e1_2 state = (e1_2) ((kotlin.Lazy) this.source).getValue();
                l_2 success = state instanceof l_2 ? (l_2) state : null;
                if (success != null) {
                    contextWrapper = success.k();
                    if (contextWrapper != null) {
                        return contextWrapper;
                    }
                }
                contextWrapper = ((SyvaviaCouponListFragment) this.owner).k();
                return contextWrapper;
            }
            case 11: {
                e1_2 state = (e1_2) ((kotlin.Lazy) this.source).getValue();
                l_2 success = state instanceof l_2 ? (l_2) state : null;
                if (success != null) {
                    contextWrapper = success.k();
                    if (contextWrapper != null) {
                        return contextWrapper;
                    }
                }
                contextWrapper = ((SyvaviaCouponFragment) this.owner).k();
                return contextWrapper;
            }
            case 12: {
                e1_2 state = (e1_2) ((kotlin.Lazy) this.source).getValue();
                l_2 success = state instanceof l_2 ? (l_2) state : null;
                if (success != null) {
                    contextWrapper = success.k();
                    if (contextWrapper != null) {
                        return contextWrapper;
                    }
                }
                contextWrapper = ((OrderLabelMessageDialogFragment) this.owner).k();
                return contextWrapper;
            }
            case 13: {
                e1_2 state = (e1_2) ((kotlin.Lazy) this.source).getValue();
                l_2 success = state instanceof l_2 ? (l_2) state : null;
                if (success != null) {
                    contextWrapper = success.k();
                    if (contextWrapper != null) {
                        return contextWrapper;
                    }
                }
                contextWrapper = ((DeliveryPayFragment) this.owner).k();
                return contextWrapper;
            }
            case 14: {
                e1_2 state = (e1_2) ((kotlin.Lazy) this.source).getValue();
                l_2 success = state instanceof l_2 ? (l_2) state : null;
                if (success != null) {
                    contextWrapper = success.k();
                    if (contextWrapper != null) {
                        return contextWrapper;
                    }
                }
                contextWrapper = ((MobilePayFragment) this.owner).k();
                return contextWrapper;
            }
            case 15: {
                e1_2 state = (e1_2) ((kotlin.Lazy) this.source).getValue();
                l_2 success = state instanceof l_2 ? (l_2) state : null;
                if (success != null) {
                    contextWrapper = success.k();
                    if (contextWrapper != null) {
                        return contextWrapper;
                    }
                }
                contextWrapper = ((PaymentSuccessFragment) this.owner).k();
                return contextWrapper;
            }
            case 16: {
                e1_2 state = (e1_2) ((kotlin.Lazy) this.source).getValue();
                l_2 success = state instanceof l_2 ? (l_2) state : null;
                if (success != null) {
                    contextWrapper = success.k();
                    if (contextWrapper != null) {
                        return contextWrapper;
                    }
                }
                contextWrapper = ((PickupTimeFragment) this.owner).k();
                return contextWrapper;
            }
            case 17: {
                e1_2 state = (e1_2) ((kotlin.Lazy) this.source).getValue();
                l_2 success = state instanceof l_2 ? (l_2) state : null;
                if (success != null) {
                    contextWrapper = success.k();
                    if (contextWrapper != null) {
                        return contextWrapper;
                    }
                }
                contextWrapper = ((PointFragment) this.owner).k();
                return contextWrapper;
            }
            case 18: {
                e1_2 state = (e1_2) ((kotlin.Lazy) this.source).getValue();
                l_2 success = state instanceof l_2 ? (l_2) state : null;
                if (success != null) {
                    contextWrapper = success.k();
                    if (contextWrapper != null) {
                        return contextWrapper;
                    }
                }
                contextWrapper = ((PromotionDialogFragment) this.owner).k();
                return contextWrapper;
            }
            case 19: {
                e1_2 state = (e1_2) ((kotlin.Lazy) this.source).getValue();
                l_2 success = state instanceof l_2 ? (l_2) state : null;
                if (success != null) {
                    contextWrapper = success.k();
                    if (contextWrapper != null) {
                        return contextWrapper;
                    }
                }
                contextWrapper = ((GroupRankFragment) this.owner).k();
                return contextWrapper;
            }
            case 20: {
                e1_2 state = (e1_2) ((kotlin.Lazy) this.source).getValue();
                l_2 success = state instanceof l_2 ? (l_2) state : null;
                if (success != null) {
                    contextWrapper = success.k();
                    if (contextWrapper != null) {
                        return contextWrapper;
                    }
                }
                contextWrapper = ((StoreFragment2) this.owner).k();
                return contextWrapper;
            }
            case 21: {
                e1_2 state = (e1_2) ((kotlin.Lazy) this.source).getValue();
                l_2 success = state instanceof l_2 ? (l_2) state : null;
                if (success != null) {
                    contextWrapper = success.k();
                    if (contextWrapper != null) {
                        return contextWrapper;
                    }
                }
                contextWrapper = ((OrderSettingDeliveryFragment) this.owner).k();
                return contextWrapper;
            }
            case 22: {
                e1_2 state = (e1_2) ((kotlin.Lazy) this.source).getValue();
                l_2 success = state instanceof l_2 ? (l_2) state : null;
                if (success != null) {
                    contextWrapper = success.k();
                    if (contextWrapper != null) {
                        return contextWrapper;
                    }
                }
                contextWrapper = ((OrderSettingHistoryFragment) this.owner).k();
                return contextWrapper;
            }
            case 23: {
                e1_2 state = (e1_2) ((kotlin.Lazy) this.source).getValue();
                l_2 success = state instanceof l_2 ? (l_2) state : null;
                if (success != null) {
                    contextWrapper = success.k();
                    if (contextWrapper != null) {
                        return contextWrapper;
                    }
                }
                contextWrapper = ((OrderSettingSimpleFragment) this.owner).k();
                return contextWrapper;
            }
            case 24: {
                e1_2 state = (e1_2) ((kotlin.Lazy) this.source).getValue();
                l_2 success = state instanceof l_2 ? (l_2) state : null;
                if (success != null) {
                    contextWrapper = success.k();
                    if (contextWrapper != null) {
                        return contextWrapper;
                    }
                }
                contextWrapper = ((StoreFragment) this.owner).k();
                return contextWrapper;
            }
            case 25: {
                e1_2 state = (e1_2) ((kotlin.Lazy) this.source).getValue();
                l_2 success = state instanceof l_2 ? (l_2) state : null;
                if (success != null) {
                    contextWrapper = success.k();
                    if (contextWrapper != null) {
                        return contextWrapper;
                    }
                }
                contextWrapper = ((StoreDetailFragment) this.owner).k();
                return contextWrapper;
            }
            case 26: {
                e1_2 state = (e1_2) ((kotlin.Lazy) this.source).getValue();
                l_2 success = state instanceof l_2 ? (l_2) state : null;
                if (success != null) {
                    contextWrapper = success.k();
                    if (contextWrapper != null) {
                        return contextWrapper;
                    }
                }
                contextWrapper = ((DeliveryStoreResultFragment) this.owner).k();
                return contextWrapper;
            }
            case 27: {
                e1_2 state = (e1_2) ((kotlin.Lazy) this.source).getValue();
                l_2 success = state instanceof l_2 ? (l_2) state : null;
                if (success != null) {
                    contextWrapper = success.k();
                    if (contextWrapper != null) {
                        return contextWrapper;
                    }
                }
                contextWrapper = ((HistoryDetailCreditReceiptFragment) this.owner).k();
                return contextWrapper;
            }
            case 28: {
                // Unused local; the class-level reference is still touched here and again below
                // before the substitutor is built.
                Object noValue = q0_2.H;
                q0_2 typeAlias = (q0_2) this.owner;
                q_2 memberScopeHolder = typeAlias.E;
                r_2 classDescriptor = typeAlias.F;
                // The same source is viewed as j, as a2.q_2 for annotations, and as v_2 for kind
                // and receivers, so it must implement all three.
                j callableDescriptor = (j) this.source;
                ek.h_2 annotations = ((a2.q_2) callableDescriptor).getAnnotations();
                j constructorDescriptor = (j) this.source;
                v_2 constructor = (v_2) constructorDescriptor;
                // The new descriptor copies the underlying constructor's kind and the type alias's
                // source, and both are checked non-null before use.
                int kind = constructor.k();
                h0.l_2.C(kind, "underlyingConstructorDescriptor.kind");
                r_2 classDescriptor2 = typeAlias.F;
                m0_2 source = ((o_2) classDescriptor2).c();
                Intrinsics.checkNotNullExpressionValue(source, "typeAliasDescriptor.source");
                // The descriptor is created before it is known whether it can be used, and it is
                // discarded below when there is no substitutor.
                v_2 typeAliasConstructor = new q0_2(memberScopeHolder, classDescriptor, callableDescriptor, typeAlias, annotations, kind, source);
                q0_2.H.getClass();
                dk.e_2 dispatchReceiverType = classDescriptor2.p1();
                w_2 substReceiverType = null;
                v0_2 substitutor;
                // With no dispatch receiver type, no substitutor exists and the result is null, so
                // callers of case 28 must accept a null return.
                if (dispatchReceiverType == null) {
                    substitutor = null;
                } else {
                    substitutor = v0_2.d(classDescriptor2.q1());
                }
                if (substitutor == null) {
                    typeAliasConstructor = null;
                } else {
                    w_2 dispatchReceiverParameter = constructor.k;
                    // A missing dispatch receiver parameter stays null instead of failing, because
                    // substReceiverType is still null at this point.
                    w_2 substitutedDispatchReceiver = dispatchReceiverParameter != null ? dispatchReceiverParameter.g(substitutor) : substReceiverType;
                    Iterable receiverParameters = constructor.Z();
                    Intrinsics.checkNotNullExpressionValue(receiverParameters, "underlyingConstructorDes\u2026contextReceiverParameters");
                    // Presizes the list from the iterable, with 10 as the default when the size is
                    // unknown; for 3 receivers the capacity is 3.
                    int collectionSizeOrDefault = aj.o_2.b(receiverParameters, 10);
                    ArrayList contextReceiverParameters = new ArrayList(collectionSizeOrDefault);
                    Iterator it = receiverParameters.iterator();
                    // Every context receiver is substituted in order, so the output list matches
                    // the input one to one.
                    while (it.hasNext()) {
                        contextReceiverParameters.add(((w_2) it.next()).g(substitutor));
                    }
                    List typeParameters = classDescriptor2.s();
                    List valueParameters = typeAlias.P0();
                    x_2 receiverInfo = typeAlias.h;
                    // The alias's receiver info must be non-null here, and the check throws before
                    // u1 sees it.
                    Intrinsics.checkNotNull(receiverInfo);
                    // The first argument null and the constant 1 are passed as is; typeParameters
                    // come from the class descriptor while valueParameters come from the alias.
                    typeAliasConstructor.u1(null, substitutedDispatchReceiver, contextReceiverParameters, typeParameters, valueParameters, receiverInfo, 1, classDescriptor2.f);
                }
                return typeAliasConstructor;
            }
            default: {
                // In the default branch the owner must expose the registry field a and the source
                // must be an l5.a_2, or the casts throw.
                m5.e_2 registry = ((l5.b_2) this.owner).a;
                l5.a_2 listener = (l5.a_2) this.source;
                registry.getClass();
                // Removal and the emptiness test share one lock so that a concurrent add cannot
                // slip in between them and leave a listener registered after d() runs.
                synchronized (registry.c) {
                    // d() runs only when this call actually removed the listener and left the set
                    // empty; removing an absent listener or a duplicate call does nothing.
                    if (registry.d.remove(listener) && registry.d.isEmpty()) {
                        registry.d();
                    }
                }
                // Returns the shared unit-like constant, since this branch exists for its side
                // effect only.
                return Unit.INSTANCE;
            }
            */
        }
        // The kinds aside above are built nowhere
        throw new IllegalArgumentException("PagerTabResolver kind " + this.kind);
    }
}
