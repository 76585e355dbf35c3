package com.cylador.foodproapp.syvavia.ui.home;

import com.cylador.foodproapp.syvavia.ui.membership.point.charge.ChargeContinuation;
import com.cylador.foodproapp.syvavia.ui.more.card.CardActivity;
import com.cylador.foodproapp.syvavia.ui.order.payment.OrderPaymentActivity;
// The store tab (the default)
import com.cylador.foodproapp.syvavia.ui.store.StoreFragment;

import z6.MainTab;
import config.RemoteConfigValue;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.Unit;
import androidx.lifecycle.LifecycleOwnerKt;
// The store handed to case 0 and the default (the tree's app.store.Store)
import app.store.Store;
import androidx.core.os.BundleKt;

public final class HomeActionCallback implements Function1 {
    public final int kind;
    public final Object target;
    public final int id;

    public HomeActionCallback(int id, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.id = id;
    }

    @Override
    public final Object invoke(Object obj) {
        // kind picks both the payload type and the target class; target and id are fixed at
        // construction.
        switch (this.kind) {
            /* Case 0, aside: HomeFragment has no openPosition (nowhere under any name, and no caller, comment or file
               beside it tells what position it opens), and nothing creates this kind
            case 0:
                Intrinsics.checkNotNullParameter((Store) obj, "it");
                ((HomeFragment) this.target).openPosition(this.id);
                return Unit.INSTANCE;
            */
            // Case 1, the name asked for a card registered on the NICE bill key page (CallbackDispatcher case 19)
            case 1:
                CardActivity cardActivity = (CardActivity) this.target;
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "nickname");
                // An empty nickname is ignored and a running job is left alone.
                if (str.length() > 0) {
                    // Cancel a still running request before starting a new one
                    Job job = cardActivity.nicknameJob;
                    if (job != null) {
                        job.cancel(null);
                    }
                    // The new job is stored so the next nickname cancels it.
                    cardActivity.nicknameJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(cardActivity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ChargeContinuation(cardActivity, this.id, str, null, 1));
                }
                return Unit.INSTANCE;
            case 2:
                ((Boolean) obj).booleanValue();
                RemoteConfigValue.startMainActivity((OrderPaymentActivity) this.target, MainTab.Rcp, BundleKt.bundleOf(new Pair[]{new Pair("ValueKey_ID", Integer.valueOf(this.id))}));
                return Unit.INSTANCE;
            // The store tab's store opens its menu (StoreFragment.openMenu); the decompile's makers build
            // kinds 1 and 2 only
            default:
                Intrinsics.checkNotNullParameter((Store) obj, "store");
                ((StoreFragment) this.target).openMenu(this.id);
                return Unit.INSTANCE;
        }
    }
}
