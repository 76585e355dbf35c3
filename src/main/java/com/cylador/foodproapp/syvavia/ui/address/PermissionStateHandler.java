/*
 * A FlowCollector whose kind, fixed at construction, names the screen it serves, while target
 * holds that screen's activity. For kinds 0 to 9, emit treats each value as a LoadState and
 * branches on its ordinal. Ordinal 0 logs the initializing message, 1 logs the unavailable
 * message, and 2 passes the location-permission message to the screen's requester through n; any
 * other ordinal throws NoWhenBranchMatchedException. Every other kind ignores the value. Each
 * branch returns Unit.INSTANCE without suspending, so the continuation is never used.
 */
package com.cylador.foodproapp.syvavia.ui.address;

import com.cylador.foodproapp.syvavia.ui.main.MainActivity;

import androidx.databinding.ViewDataBinding;

/* ba.f0_2 is Kotlin's NoWhenBranchMatchedException under a minified name; cases 3, 4 and 8 name it in full: aside
import ba.f0_2;
*/

import com.cylador.foodproapp.syvavia.R;
// The order detail screen (case 1)
import com.cylador.foodproapp.syvavia.ui.history.detail.HistoryDetailActivity;
// the screens of cases 3, 4 and 8 (in the build)
import com.cylador.foodproapp.syvavia.ui.menu.MenuActivity;
import com.cylador.foodproapp.syvavia.ui.menu.cart.CartActivity;
import com.cylador.foodproapp.syvavia.ui.order.OrderActivity;
import com.cylador.foodproapp.syvavia.ui.store.map.StoreMapActivity;
import com.cylador.foodproapp.syvavia.ui.menu.detail.MenuDetailActivity;
// The order screen (case 6)
import com.cylador.foodproapp.syvavia.ui.order.OrderActivity;
import com.cylador.foodproapp.syvavia.ui.store.result.StoreResultActivity;
import com.lantevik.utils.LLog;

/* library copy: imports of case 10 and the default, aside below (app.bridge2.CouponOptionsModel is the build's dialog model, another class)
import app.bridge2.CouponOptionsModel;

import x2.i0_2;
*/

import state.LoadState;
// The order settings (case 7)
import com.cylador.foodproapp.syvavia.ui.settings.OrderSettingActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.FlowCollector;

public final class PermissionStateHandler implements FlowCollector {

    // Selects which collector body runs.
    public final int kind;

    /**
     * Cast to the activity type that kind selects. A kind paired with the wrong activity fails
     * with ClassCastException on the first emitted value.
     */
    public final Object target;

    /**
     * kind and target must agree: 0 AddressSearchActivity, 1 HistoryDetailActivity, 2
     * MainActivity, 3 MenuActivity, 4 CartActivity, 5 MenuDetailActivity, 6 OrderActivity, 7
     * OrderSettingActivity, 8 StoreMapActivity, 9 StoreResultActivity.
     */
    public PermissionStateHandler(int i10, Object obj) {
        this.kind = i10;
        this.target = obj;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                // There is no null check, so a null emission fails with NullPointerException at
                // ordinal().
                LoadState loadState = (LoadState) obj;
                AddressSearchActivity addressSearchActivity = (AddressSearchActivity) this.target;
                // Worked example: ordinal 2 fails both outer tests and reaches the requester,
                // while ordinal 0 stops at the first test and only logs.
                int ordinal = loadState.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            // The requester comes from getMapCallback(). Ordinals 0 and 1 write
                            // debug logs only and never reach n.
                            addressSearchActivity.getMapCallback().n(addressSearchActivity.getString(R.string.message_permission_location));
                        } else {
                            // Reached only for an ordinal above 2. The exception leaves emit and
                            // propagates to the collecting coroutine.
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                    } else {
                        LLog.d(addressSearchActivity.getString(R.string.message_unavailable_google_location_services));
                    }
                } else {
                    LLog.d(addressSearchActivity.getString(R.string.message_initializing_google_location_service));
                }
                return Unit.INSTANCE;
            // The order detail screen
            // Cases 1 to 9 repeat case 0 for other screens, differing only in the activity type
            // and which requester field is used.
            case 1:
                LoadState loadState2 = (LoadState) obj;
                // The cast fails if this handler was built with kind 1 for some other activity.
                HistoryDetailActivity historyDetailActivity = (HistoryDetailActivity) this.target;
                int ordinal2 = loadState2.ordinal();
                if (ordinal2 != 0) {
                    if (ordinal2 != 1) {
                        if (ordinal2 == 2) {
                            // Reads the permissionHelper field directly instead of going through a
                            // getter.
                            historyDetailActivity.permissionHelper.n(historyDetailActivity.getString(R.string.message_permission_location));
                        } else {
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                    } else {
                        LLog.d(historyDetailActivity.getString(R.string.message_unavailable_google_location_services));
                    }
                } else {
                    LLog.d(historyDetailActivity.getString(R.string.message_initializing_google_location_service));
                }
                return Unit.INSTANCE;
            case 3:
                LoadState loadState4 = (LoadState) obj;
                MenuActivity menuActivity = (MenuActivity) this.target;
                int ordinal4 = loadState4.ordinal();
                if (ordinal4 != 0) {
                    if (ordinal4 != 1) {
                        if (ordinal4 == 2) {
                            // MenuActivity exposes its requester through getPermissionRequester(),
                            // not a field.
                            menuActivity.getPermissionRequester().n(menuActivity.getString(R.string.message_permission_location));
                        } else {
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                    } else {
                        LLog.d(menuActivity.getString(R.string.message_unavailable_google_location_services));
                    }
                } else {
                    LLog.d(menuActivity.getString(R.string.message_initializing_google_location_service));
                }
                return Unit.INSTANCE;
            case 4:
                LoadState loadState5 = (LoadState) obj;
                CartActivity cartActivity = (CartActivity) this.target;
                int ordinal5 = loadState5.ordinal();
                if (ordinal5 != 0) {
                    if (ordinal5 != 1) {
                        if (ordinal5 == 2) {
                            // CartActivity's requester is the permissionRequester field.
                            cartActivity.permissionRequester.n(cartActivity.getString(R.string.message_permission_location));
                        } else {
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                    } else {
                        LLog.d(cartActivity.getString(R.string.message_unavailable_google_location_services));
                    }
                } else {
                    LLog.d(cartActivity.getString(R.string.message_initializing_google_location_service));
                }
                return Unit.INSTANCE;
            case 6:
                LoadState loadState7 = (LoadState) obj;
                OrderActivity orderActivity = (OrderActivity) this.target;
                int ordinal7 = loadState7.ordinal();
                if (ordinal7 != 0) {
                    if (ordinal7 != 1) {
                        if (ordinal7 == 2) {
                            // OrderActivity's requester is also a plain permissionRequester field.
                            orderActivity.permissionRequester.n(orderActivity.getString(R.string.message_permission_location));
                        } else {
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                    } else {
                        LLog.d(orderActivity.getString(R.string.message_unavailable_google_location_services));
                    }
                } else {
                    LLog.d(orderActivity.getString(R.string.message_initializing_google_location_service));
                }
                return Unit.INSTANCE;
            // The order settings
            case 7:
                LoadState loadState8 = (LoadState) obj;
                OrderSettingActivity orderSettingActivity = (OrderSettingActivity) this.target;
                int ordinal8 = loadState8.ordinal();
                if (ordinal8 != 0) {
                    if (ordinal8 != 1) {
                        if (ordinal8 == 2) {
                            // OrderSettingActivity supplies the object through
                            // getPermissionLauncher(), which receives the same permission message
                            // as the other screens.
                            orderSettingActivity.getPermissionLauncher().n(orderSettingActivity.getString(R.string.message_permission_location));
                        } else {
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                    } else {
                        LLog.d(orderSettingActivity.getString(R.string.message_unavailable_google_location_services));
                    }
                } else {
                    LLog.d(orderSettingActivity.getString(R.string.message_initializing_google_location_service));
                }
                return Unit.INSTANCE;
            case 8:
                LoadState loadState9 = (LoadState) obj;
                StoreMapActivity storeMapActivity = (StoreMapActivity) this.target;
                int ordinal9 = loadState9.ordinal();
                if (ordinal9 != 0) {
                    if (ordinal9 != 1) {
                        if (ordinal9 == 2) {
                            // StoreMapActivity's permissionRequester field receives the permission
                            // message.
                            storeMapActivity.permissionRequester.n(storeMapActivity.getString(R.string.message_permission_location));
                        } else {
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                    } else {
                        LLog.d(storeMapActivity.getString(R.string.message_unavailable_google_location_services));
                    }
                } else {
                    LLog.d(storeMapActivity.getString(R.string.message_initializing_google_location_service));
                }
                return Unit.INSTANCE;
            // Case 2 comes after case 8 in the switch. The order of labels has no effect on which
            // body runs.
            case 2:
                LoadState loadState3 = (LoadState) obj;
                MainActivity mainActivity = (MainActivity) this.target;
                int ordinal3 = loadState3.ordinal();
                if (ordinal3 != 0) {
                    if (ordinal3 != 1) {
                        if (ordinal3 == 2) {
                            // MainActivity's requester comes from getLocationPermissionsRequest().
                            mainActivity.getLocationPermissionsRequest().n(mainActivity.getString(R.string.message_permission_location));
                        } else {
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                    } else {
                        LLog.d(mainActivity.getString(R.string.message_unavailable_google_location_services));
                    }
                } else {
                    LLog.d(mainActivity.getString(R.string.message_initializing_google_location_service));
                }
                return Unit.INSTANCE;
            case 5:
                LoadState loadState6 = (LoadState) obj;
                MenuDetailActivity menuDetailActivity = (MenuDetailActivity) this.target;
                int ordinal6 = loadState6.ordinal();
                if (ordinal6 != 0) {
                    if (ordinal6 != 1) {
                        if (ordinal6 == 2) {
                            // MenuDetailActivity uses its permissionRequester field.
                            menuDetailActivity.permissionRequester.n(menuDetailActivity.getString(R.string.message_permission_location));
                        } else {
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                    } else {
                        LLog.d(menuDetailActivity.getString(R.string.message_unavailable_google_location_services));
                    }
                } else {
                    LLog.d(menuDetailActivity.getString(R.string.message_initializing_google_location_service));
                }
                return Unit.INSTANCE;
            case 9:
                LoadState loadState10 = (LoadState) obj;
                StoreResultActivity storeResultActivity = (StoreResultActivity) this.target;
                int ordinal10 = loadState10.ordinal();
                if (ordinal10 != 0) {
                    if (ordinal10 != 1) {
                        if (ordinal10 == 2) {
                            // StoreResultActivity passes the permission message to its
                            // locationSettingsLauncher field through n, like the other screens'
                            // requesters.
                            storeResultActivity.locationSettingsLauncher.n(storeResultActivity.getString(R.string.message_permission_location));
                        } else {
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                    } else {
                        // As in every other case, ordinal 1 only logs and changes nothing on
                        // screen.
                        LLog.d(storeResultActivity.getString(R.string.message_unavailable_google_location_services));
                    }
                } else {
                    LLog.d(storeResultActivity.getString(R.string.message_initializing_google_location_service));
                }
                return Unit.INSTANCE;
            /* library copy (data binding): case 10 is ViewDataBindingKtx's StateFlowListener (its WeakListener v2.k_2
               and the binding's handleFieldChange are the library's own): aside
            case 10:
                // The listener holds the binding weakly; if it was collected, a() is called before
                // the update is skipped.
                v2.k_2 weakListener = (v2.k_2) ((CouponOptionsModel) this.target).weakListener;
                ViewDataBinding viewDataBinding = (ViewDataBinding) weakListener.get();
                if (viewDataBinding == null) {
                    weakListener.a();
                }
                if (viewDataBinding != null) {
                    // Update happens only while the binding is still alive.
                    viewDataBinding.k(weakListener.b, 0, weakListener.c);
                }
                return Unit.INSTANCE;
            */
            /* library copy (DataStore): the default is DataStoreImpl's update-notification collector (its cache
               state x2.y_2, i0_2 its Final state): aside
            default:
                x2.y_2 syncCoordinator = (x2.y_2) this.target;
                // Skips the refresh when the current state is already an i0_2.
                if (syncCoordinator.h.b() instanceof i0_2) {
                    return Unit.INSTANCE;
                }
                Object fRefresh = x2.y_2.f(syncCoordinator, true, continuation);
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Passes the suspended marker through so the coroutine resumes later; otherwise
                // the refresh is complete.
                return fRefresh == coroutineSingletons ? fRefresh : Unit.INSTANCE;
            */
            default:
                // Kinds outside 0 to 9 ignore the emitted value and complete at once.
                return Unit.INSTANCE;
        }
    }
}
