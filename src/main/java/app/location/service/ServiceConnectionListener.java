package app.location.service;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.cylador.foodproapp.syvavia.location.ForegroundLocationService;

/* library copy (Play Core app update's service connection: appupdate.service.*)
import appupdate.service.UnbindTask;
import appupdate.service.LinkToDeathTask;
import appupdate.service.AppUpdateConnection;
*/

public final class ServiceConnectionListener implements ServiceConnection {
    // Mode 0 keeps the bound location service; mode 1 forwards events to an update connection.
    public final int mode;
    /**
     * Holds the ForegroundLocationService in mode 0, which is null until connected and after a
     * disconnect. Holds the AppUpdateConnection in mode 1.
     */
    public Object target;

/* library copy (Play Core app update's service connection: appupdate.service.*)
    public ServiceConnectionListener(AppUpdateConnection appUpdateConnection) {
        this.mode = 1;
        this.target = appUpdateConnection;
    }
*/

    public ServiceConnectionListener() {
        this.mode = 0;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        switch (this.mode) {
            case 0:
                if (service != null) {
                    // Works only for a LocationBinder from the same process. Any other binder
                    // throws ClassCastException. A null binder leaves target unchanged.
                    ForegroundLocationService loc = ((LocationBinder) service).service;
                    this.target = loc;
                    return;
                }
                return;
            default:
                /* library copy (Play Core app update's service connection)
                AppUpdateConnection appUpdateConnection = (AppUpdateConnection) this.target;
                appUpdateConnection.logger.info("ServiceConnectionImpl.onServiceConnected(%s)", name);
                // Linking and unbinding are posted to the update connection's handler, so they run
                // on its thread and not inside this callback.
                LinkToDeathTask handler = new LinkToDeathTask(this, service);
                appUpdateConnection.getHandler().post(handler);
                */
                return;
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        switch (this.mode) {
            case 0:
                // Drops the reference so the service object is not used after disconnect.
                this.target = null;
                return;
            default:
                /* library copy (Play Core app update's service connection)
                AppUpdateConnection appUpdateConnection = (AppUpdateConnection) this.target;
                appUpdateConnection.logger.info("ServiceConnectionImpl.onServiceDisconnected(%s)", name);
                UnbindTask handler = new UnbindTask(1, this);
                appUpdateConnection.getHandler().post(handler);
                */
                return;
        }
    }

    // The bound location service (mode 0), or null before connecting and after a disconnect.
    public final ForegroundLocationService getService() {
        return this.mode == 0 ? (ForegroundLocationService) this.target : null;
    }

    public final void setService(ForegroundLocationService service) {
        this.target = service;
    }

    // The bound service under the name the menu detail screen clears it by (null after a disconnect).
    public final Object getBinder() {
        return this.target;
    }

    public final void setBinder(Object binder) {
        this.target = binder;
    }

    /** The bound location service (mode 0), null while none is bound; as the menu screen names it. */
    public final Object getBoundService() {
        return this.target;
    }

    public final void setBoundService(Object service) {
        this.target = service;
    }
}
