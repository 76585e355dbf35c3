package com.cylador.foodproapp.syvavia.ui.menu.detail;

import app.dialog.DialogHelper;
// Case 1's order setting (StoreInfo is the build's Config2, as MenuDetailRunnable reads it)
import app.model.Config2;
import common.PickupType;

import com.cylador.foodproapp.syvavia.ui.membership.point.receipt.MenuPlaceCoroutine;
import com.lantevik.utils.LLog;

import kotlinx.coroutines.Job;

/* library copy (androidx.fragment): the import of the default (a fragment's restore)
import j3.z0_2;
*/

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import androidx.lifecycle.LifecycleOwnerKt;

public final class MenuDetailAction implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object context;
    public final Object argument;
    public final Object extra;

    public MenuDetailAction(Object context, Object argument, Object extra, int kind) {
        this.kind = kind;
        this.context = context;
        this.argument = argument;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object value) {
        int kind = this.kind;
        int found = 1;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object extra = this.extra;
        Object arg = this.argument;
        Object context = this.context;
        switch (kind) {
            case 0: {
                MenuDetailActivity activity = (MenuDetailActivity) context;
                String name = (String) arg;
                List list = (List) extra;
                PickupType place = (PickupType) value;
                int defaultSelection = MenuDetailActivity.DEFAULT_SELECTION;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(place, "place");
                // First step: the chosen place and the list are passed on to the name dialog,
                // which feeds case 1.
                DialogHelper.showNamedListDialog(activity, name,
                        new MenuDetailAction(activity, place, list, 1));
                return unit;
            }
            // Case 1, the name dialog's answer (made by case 0, MenuDetailActivity's cart dialog): the chosen menus kept
            // as a simple order under the name at the place picked (MenuPlaceCoroutine)
            case 1: {
                MenuDetailActivity activity = (MenuDetailActivity) context;
                PickupType place = (PickupType) arg;
                List list = (List) extra;
                String name = (String) value;
                int defaultSelection = MenuDetailActivity.DEFAULT_SELECTION;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
                int code = place.code;
                try {
                    Config2 config = activity.getViewModel().getLoginState().getValue();
                    // A store code of zero or less means no store is chosen, so the user is asked
                    // to pick one.
                    if (config.fcode <= 0) {
                        activity.showStoreChoiceDialog();
                    } else {
                        Job job = activity.updateJob;
                        // Any earlier update is cancelled, so only the latest choice finishes.
                        if (job != null) {
                            job.cancel(null);
                        }
                        activity.updateJob = kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                                new MenuPlaceCoroutine(activity,
                                list, config, code, name, null));
                    }
                } catch (Throwable error) {
                    LLog.e(error);
                }
                return unit;
            }
            /* library copy (androidx.fragment: a fragment's saved state registered on its view lifecycle, on the minified v3/j3/t3/o3 names): the default, aside
            default: {
                v3.f_2 holder = (v3.f_2) context;
                j3.z_2 fragment = (j3.z_2) arg;
                t3.h_2 savedState = (t3.h_2) extra;
                androidx.lifecycle.LifecycleOwner owner = (androidx.lifecycle.LifecycleOwner) value;
                ArrayList params = holder.g;
                // found stays 1 when a pending entry already carries this fragment's key
                matched: {
                    exhausted: {
                        // A null list falls through to the iterator call.
                        if (params == null || !params.isEmpty()) {
                            Iterator iterator = params.iterator();
                            do {
                                if (!iterator.hasNext()) {
                                    break exhausted;
                                }
                            } while (!kotlin.jvm.internal.Intrinsics.areEqual(((kotlin.Pair) iterator.next()).a, fragment.A));
                            break matched;
                        }
                    }
                    found = 0;
                }
                // Saved state is restored only when an owner exists and no pending entry already
                // matches the fragment key.
                if (owner != null && found == 0) {
                    z0_2 container = fragment.U();
                    container.c();
                    o3.x_2 registry = container.e;
                    // The state is registered only once the lifecycle has reached at least
                    // CREATED.
                    if (registry.d.compareTo(o3.q_2.CREATED) >= 0) {
                        registry.a((o3.u_2) holder.i.f(savedState));
                    }
                }
                return unit;
            }
            */
            default:
                throw new IllegalStateException("case " + kind + " is not in the build");
        }
    }
}
