/*
 * Runs once the connection's binder arrives. It turns the binder into an IAppUpdateService, stores
 * it on the owning AppUpdateConnection and registers that connection's death listener. It then
 * runs every queued task in order and empties the queue, so calls queued before the bind are sent
 * over the new service.
 */
package appupdate.service;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.ArrayList;

import services.ServiceConnectionListener;

public final class LinkToDeathTask extends ServiceTask {
    public final IBinder binder;
    public final ServiceConnectionListener holder;

    public LinkToDeathTask(ServiceConnectionListener serviceConnectionListener, IBinder iBinder) {
        this.holder = serviceConnectionListener;
        this.binder = iBinder;
    }

    @Override
    public final void execute() {
        IAppUpdateService iAppUpdateService;
        AppUpdateConnection appUpdateConnection = (AppUpdateConnection) this.holder.owner;
        IBinder iBinder = this.binder;
        int code = ServiceConstants.code;
        if (iBinder == null) {
            iAppUpdateService = null;
        } else {
            // queryLocalInterface returns the service object directly when it lives in this
            // process; otherwise the binder is wrapped in a proxy that makes remote calls.
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.play.core.appupdate.protocol.IAppUpdateService");
            if (queryLocalInterface instanceof IAppUpdateService) {
                iAppUpdateService = (IAppUpdateService) queryLocalInterface;
            } else {
                iAppUpdateService = new AppUpdateServiceProxy(iBinder);
            }
        }
        appUpdateConnection.service = (IAppUpdateService) iAppUpdateService;
        Logger logger = appUpdateConnection.logger;
        logger.log("linkToDeath");
        try {
            // A failed linkToDeath is only logged: the service stays stored and the queued tasks
            // still run, but no death notice will arrive for this binder.
            appUpdateConnection.service.asBinder().linkToDeath(appUpdateConnection.deathListener, 0);
        } catch (RemoteException e) {
            logger.logError(e, "linkToDeath failed");
        }
        appUpdateConnection.connected = false;
        // Tasks run in queue order, and the list is cleared only after the last one returns.
        for (Runnable runnable : (ArrayList<Runnable>) appUpdateConnection.pendingTasks) {
            runnable.run();
        }
        appUpdateConnection.pendingTasks.clear();
    }
}
