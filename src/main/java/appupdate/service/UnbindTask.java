/*
 * Runs one of two teardown steps, chosen by kind. Mode 0 releases one holder of an
 * AppUpdateConnection under its lock and unbinds from the service once no holders remain. The
 * other mode reaches the connection through a ServiceConnectionListener's owner. It removes the
 * death listener that LinkToDeathTask registered and drops the service reference.
 */
package appupdate.service;

import services.ServiceConnectionListener;

public final class UnbindTask extends ServiceTask {
    // 0: release the connection held by an AppUpdateConnection; otherwise unlink the death listener.
    public final int kind;
    public final Object target;

    public UnbindTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void execute() {
        switch (this.kind) {
            case 0:
                synchronized (((AppUpdateConnection) this.target).lock) {
                    AppUpdateConnection appUpdateConnection = (AppUpdateConnection) this.target;
                    // The connection is unbound when the count is already at or below zero or when
                    // this release brings it there. For example, a count of 2 drops to 1 and the
                    // connection stays open, while a count of 1 drops to 0 and the unbind goes
                    // ahead.
                    if (appUpdateConnection.refCount.get() <= 0 || ((AppUpdateConnection) this.target).refCount.decrementAndGet() <= 0) {
                        // If no service was ever stored, there is nothing to unbind, but the state
                        // is still refreshed.
                        if (((AppUpdateConnection) this.target).service != null) {
                            ((AppUpdateConnection) this.target).logger.log("Unbind from service.");
                            AppUpdateConnection appUpdateConnection2 = (AppUpdateConnection) this.target;
                            appUpdateConnection2.context.unbindService(appUpdateConnection2.serviceConnection);
                            AppUpdateConnection appUpdateConnection3 = (AppUpdateConnection) this.target;
                            appUpdateConnection3.connected = false;
                            appUpdateConnection3.service = null;
                            // All three references are cleared, so a later bind starts from an
                            // empty connection.
                            appUpdateConnection3.serviceConnection = null;
                        }
                        ((AppUpdateConnection) this.target).updateState();
                    } else {
                        ((AppUpdateConnection) this.target).logger.log("Leaving the connection open for other ongoing calls.");
                    }
                }
                return;
            default:
                AppUpdateConnection appUpdateConnection4 = (AppUpdateConnection) ((ServiceConnectionListener) this.target).owner;
                appUpdateConnection4.logger.log("unlinkToDeath");
                // The listener and the flags value 0 match those passed to linkToDeath, so the
                // same registration is removed.
                appUpdateConnection4.service.asBinder().unlinkToDeath(appUpdateConnection4.deathListener, 0);
                appUpdateConnection4.service = null;
                appUpdateConnection4.connected = false;
                return;
        }
    }
}
