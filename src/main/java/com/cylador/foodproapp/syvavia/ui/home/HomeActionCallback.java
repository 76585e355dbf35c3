package com.cylador.foodproapp.syvavia.ui.home;

import com.cylador.foodproapp.syvavia.ui.membership.point.charge.ChargeContinuation;
import com.cylador.foodproapp.syvavia.ui.more.card.CardActivity;
import com.cylador.foodproapp.syvavia.ui.order.payment.OrderPaymentActivity;
import com.cylador.foodproapp.syvavia.ui.store.StoreFragment;

import common.Destination;
import config.RemoteConfigValue;
import coroutines.Coroutines;
import coroutines.Job;
import functions.ResultCallback;
import internals.RuntimeChecks;
import lang.Pair;
import lang.Unit;
import lifecycle.LifecycleScopes;
import store.Store;
import util.BundleUtils;

public final class HomeActionCallback implements ResultCallback {
    public final int kind;
    public final Object target;
    public final int id;

    public HomeActionCallback(int id, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.id = id;
    }

    @Override
    public final Object onResult(Object obj) {
        // kind picks both the payload type and the target class; target and id are fixed at
        // construction.
        switch (this.kind) {
            case 0:
                RuntimeChecks.checkParameter("it", (Store) obj);
                ((HomeFragment) this.target).openPosition(this.id);
                return Unit.INSTANCE;
            case 1:
                CardActivity cardActivity = (CardActivity) this.target;
                String str = (String) obj;
                RuntimeChecks.checkParameter("nickname", str);
                // An empty nickname is ignored and a running job is left alone.
                if (str.length() > 0) {
                    // Cancel a still running request before starting a new one
                    Job job = cardActivity.nicknameJob;
                    if (job != null) {
                        job.cancel(null);
                    }
                    // The new job is stored so the next nickname cancels it.
                    cardActivity.nicknameJob = Coroutines.launch(LifecycleScopes.getLifecycleScope(cardActivity), null, null, new ChargeContinuation(cardActivity, this.id, str, null, 1), 3);
                }
                return Unit.INSTANCE;
            case 2:
                ((Boolean) obj).booleanValue();
                RemoteConfigValue.startMainActivity((OrderPaymentActivity) this.target, Destination.Rcp, BundleUtils.bundleOf(new Pair[]{new Pair("ValueKey_ID", Integer.valueOf(this.id))}));
                return Unit.INSTANCE;
            default:
                RuntimeChecks.checkParameter("store", (Store) obj);
                ((StoreFragment) this.target).openMenu(this.id);
                return Unit.INSTANCE;
        }
    }
}
