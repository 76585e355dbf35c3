/*
 * Runs as a java.util.TimerTask whose run body is picked by the $id given at construction. Each
 * case casts instance to one screen's view model and nudges that model's state. Several cases bump
 * a counter in a flow with a read-then-compare loop, so an update from another thread is not lost.
 * Others write the current uptime so that observers see a new value. Cases 2 and 5 drive a
 * countdown: while the model is busy and inside the timeout they show the remaining time, and
 * otherwise they clear the state and cancel the task. The model passed in must match the $id, or
 * the cast throws.
 */
package com.cylador.foodproapp.syvavia.ui.history;

import android.os.SystemClock;

// Case 6's view model (ui.order.ActivityHomeSettingBindingImpl in the decompile: the order screen's
// OrderCheckViewModel, whose orderSource trigger and timer it holds)
import com.cylador.foodproapp.syvavia.ui.order.OrderCheckViewModel;
import com.lantevik.utils.LLog;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimerTask;

import kotlin.jvm.internal.Intrinsics;
import common.DateFormats;
import config.TimerConfig;
// flow.AddressStateFlow of the decompile is kotlinx's MutableStateFlow (cases 0 and 6 name it in full)
import state.StateUpdates;

// Periodic timer task; $id selects which view model it updates.
public final class RefreshTask extends TimerTask {
    /**
     * $id must agree with the runtime type of instance, because run casts instance according to
     * it.
     */
    public final int $id;
    /**
     * instance is typed as Object so that one task class can serve several view models; each case
     * casts it.
     */
    public final Object instance;

    public RefreshTask(Object baseViewModel, int i10) {
        this.$id = i10;
        this.instance = baseViewModel;
    }

    @Override
    public final void run() {
        Object value;
        Object value2;
        int i10 = this.$id;
        // In cases 2 and 5, i11 starts at 1 and is used as the flag that the countdown is still
        // inside its timeout.
        int i11 = 1;
        switch (i10) {
            // The history list's timer: while a load runs, its query is run again (nothing schedules it)
            case 0:
                HistoryViewModel historyViewModel = (HistoryViewModel) this.instance;
                // Boolean.TRUE.equals treats a null loading value as false, so the counter moves
                // only while loading is known to be true.
                if (Boolean.TRUE.equals(historyViewModel.getLoading().getValue())) {
                    kotlinx.coroutines.flow.MutableStateFlow addressStateFlow3 = historyViewModel.counter;
                    // The loop rereads the value on each pass and repeats until tryIncrement
                    // reports success, so a racing write on another thread is not overwritten.
                    do {
                        value = addressStateFlow3.getValue();
                    } while (!StateUpdates.tryIncrement((Number) value, addressStateFlow3, value));
                    return;
                }
                return;
            case 1:
                com.cylador.foodproapp.syvavia.ui.history.detail.HistoryDetailViewModel historyDetailViewModel = (com.cylador.foodproapp.syvavia.ui.history.detail.HistoryDetailViewModel) this.instance;
                // The order detail's load time: a new value loads the order again
                kotlinx.coroutines.flow.MutableStateFlow<Long> addressStateFlow4 = historyDetailViewModel.getValueFlow();
                // compareAndSet writes only if the value is still the one just read, so the loop
                // retries under contention and each run adds exactly 1.
                do {
                    value2 = addressStateFlow4.getValue();
                } while (!addressStateFlow4.compareAndSet((Long) value2, (Long) value2 + 1));
                return;
            case 2:
                com.cylador.foodproapp.syvavia.ui.intro.auth.AuthViewModel authViewModel = (com.cylador.foodproapp.syvavia.ui.intro.auth.AuthViewModel) this.instance;
                try {
                    long jUptimeMillis = SystemClock.uptimeMillis();
                    Long l10 = (Long) authViewModel.navigationEvent.getValue();
                    // Elapsed time since the stored start, where a null start counts as 0; for
                    // example, uptime 500000 with no start gives an elapsed of 500000.
                    long jLongValue = jUptimeMillis - (l10 != null ? l10.longValue() : 0L);
                    Boolean bool = (Boolean) authViewModel.processing.getValue();
                    if (bool != null ? bool.booleanValue() : false) {
                        // The countdown continues only while 0 <= elapsed <= timeout; a negative
                        // elapsed, meaning a start later than now, also ends it.
                        if (0 > jLongValue || jLongValue > TimerConfig.DEFAULT.getTimeoutMillis()) {
                            i11 = 0;
                        }
                        if (i11 != 0) {
                            SimpleDateFormat simpleDateFormat = DateFormats.SIMPLE;
                            DateFormat formatter = DateFormats.FORMATTER;
                            // The remaining time is wrapped in a Date and formatted; for example,
                            // a 60000 ms timeout with 15000 ms elapsed formats Date(45000) with
                            // FORMATTER.
                            String str = formatter.format(new Date(TimerConfig.DEFAULT.getTimeoutMillis() - jLongValue));
                            // The message is written only when it changes, so observers are not
                            // notified on every tick with the same text.
                            if (!Intrinsics.areEqual(authViewModel.toastMessage.getValue(), str)) {
                                authViewModel.toastMessage.setValue(str);
                                return;
                            }
                            return;
                        }
                    }
                    // Outside the window, the message is cleared and processing is set to false,
                    // each only if different, and then the task cancels itself so the timer stops
                    // calling it.
                    if (!Intrinsics.areEqual(authViewModel.toastMessage.getValue(), "")) {
                        authViewModel.toastMessage.setValue("");
                    }
                    if (!Intrinsics.areEqual(authViewModel.processing.getValue(), Boolean.FALSE)) {
                        authViewModel.processing.setValue(Boolean.FALSE);
                    }
                    cancel();
                    return;
                } catch (Throwable th2) {
                    // An exception escaping run would end the Timer's thread, so errors inside the
                    // try are logged and that tick is skipped.
                    LLog.e(th2);
                    return;
                }
            case 3:
                com.cylador.foodproapp.syvavia.ui.main.MainViewModel mainViewModel = (com.cylador.foodproapp.syvavia.ui.main.MainViewModel) this.instance;
                // Only while isLoading is set, the current uptime is posted to orderCountValue;
                // postValue passes the write to the main thread from the timer's thread.
                if (mainViewModel.isLoading) {
                    mainViewModel.orderCountValue.postValue(Long.valueOf(SystemClock.uptimeMillis()));
                    return;
                }
                return;
            case 4:
                com.cylador.foodproapp.syvavia.ui.menu.MenuViewModel menuViewModel = (com.cylador.foodproapp.syvavia.ui.menu.MenuViewModel) this.instance;
                // The bump is skipped only when the loading flow is TRUE and the selection flag is
                // also set; any other combination, including a null loading value, advances
                // divisionState by 1.
                if (!kotlin.jvm.internal.Intrinsics.areEqual(menuViewModel.getLoadingFlow().getValue(), Boolean.TRUE) || !menuViewModel.getSelectionFlag().getValue()) {
                    // the load's time input: a new value loads the menus again
                    kotlinx.coroutines.flow.MutableStateFlow<Long> addressStateFlow5 = menuViewModel.getDivisionState();
                    Long value3;
                    do {
                        value3 = addressStateFlow5.getValue();
                    } while (!addressStateFlow5.compareAndSet(value3, value3 + 1));
                }
                return;
            case 5:
                // Case 5 repeats the case 2 countdown for ConfigViewModel, with messageFlow as the
                // start, dialogVisible as the busy flag and errorMessage as the text, but every
                // write uses postValue.
                com.cylador.foodproapp.syvavia.ui.more.config.ConfigViewModel configViewModel = (com.cylador.foodproapp.syvavia.ui.more.config.ConfigViewModel) this.instance;
                try {
                    long jUptimeMillis2 = SystemClock.uptimeMillis();
                    Long l11 = (Long) configViewModel.messageFlow.getValue();
                    long jLongValue2 = jUptimeMillis2 - (l11 != null ? l11.longValue() : 0L);
                    Boolean bool3 = (Boolean) configViewModel.dialogVisible.getValue();
                    if (bool3 != null ? bool3.booleanValue() : false) {
                        if (0 > jLongValue2 || jLongValue2 > TimerConfig.DEFAULT.getTimeoutMillis()) {
                            i11 = 0;
                        }
                        if (i11 != 0) {
                            SimpleDateFormat simpleDateFormat2 = DateFormats.SIMPLE;
                            DateFormat formatter2 = DateFormats.FORMATTER;
                            String str2 = formatter2.format(new Date(TimerConfig.DEFAULT.getTimeoutMillis() - jLongValue2));
                            if (!Intrinsics.areEqual(configViewModel.errorMessage.getValue(), str2)) {
                                configViewModel.errorMessage.postValue(str2);
                                return;
                            }
                            return;
                        }
                    }
                    if (!Intrinsics.areEqual(configViewModel.errorMessage.getValue(), "")) {
                        configViewModel.errorMessage.postValue("");
                    }
                    if (!Intrinsics.areEqual(configViewModel.dialogVisible.getValue(), Boolean.FALSE)) {
                        configViewModel.dialogVisible.postValue(Boolean.FALSE);
                    }
                    cancel();
                    return;
                } catch (Throwable th3) {
                    LLog.e(th3);
                    return;
                }
            // The order screen's timer: its orderSource trigger loads the member's benefits again (nothing schedules it)
            case 6:
                OrderCheckViewModel activityHomeSettingBindingImpl = (OrderCheckViewModel) this.instance;
                // Unlike case 0, this increments on every tick with no loading check, using the
                // same retry-until-success loop.
                kotlinx.coroutines.flow.MutableStateFlow addressStateFlow6 = activityHomeSettingBindingImpl.orderSource;
                Object value4;
                do {
                    value4 = addressStateFlow6.getValue();
                } while (!StateUpdates.tryIncrement((Number) value4, addressStateFlow6, value4));
                return;
            // The store list's timer: until the list is first loaded, its refresh time is set again (nothing schedules it)
            case 7:
                com.cylador.foodproapp.syvavia.ui.store.StoreViewModel storeViewModel = (com.cylador.foodproapp.syvavia.ui.store.StoreViewModel) this.instance;
                // Once initialized is set, each tick returns at once; before that, each tick
                // writes the current uptime, so the value is new every time.
                if (storeViewModel.initialized) {
                    return;
                }
                storeViewModel.refreshTime.setValue(Long.valueOf(SystemClock.uptimeMillis()));
                return;
            // Case 8, the delivery store result's timer (on the timer's thread: posted to the main thread)
            case 8:
                com.cylador.foodproapp.syvavia.ui.store.result.delivery.DeliveryStoreResultViewModel deliveryStoreResultViewModel = (com.cylador.foodproapp.syvavia.ui.store.result.delivery.DeliveryStoreResultViewModel) this.instance;
                deliveryStoreResultViewModel.timeState.postValue(Long.valueOf(SystemClock.uptimeMillis()));
                return;
            default:
                // An id outside 0 to 8 throws IllegalStateException on the timer's thread.
                throw new IllegalStateException("case " + i10 + " is not in the build");
        }
    }
}
