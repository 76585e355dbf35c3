/*
 * Reacts to a remote binder's death in one of two modes chosen by kind. In mode 0 it works on an
 * AppUpdateConnection: it fails each queued task's completion with a RemoteException, empties the
 * queue and refreshes the connection state under the connection's lock. In any other mode it
 * resumes the waiting call with the value that o1_2.a builds from a "Binder died"
 * RuntimeException.
 */
package appupdate.service;

import android.os.IBinder;
import android.os.RemoteException;

import com.google.crypto.tink.shaded.protobuf.o1_2;

import coroutines.ResumableCall;

import java.util.ArrayList;

import tasks.TaskCompletion;

public final class BinderDeathListener implements IBinder.DeathRecipient {
    // 0: target is an AppUpdateConnection; otherwise a call waiting to be resumed.
    public final int kind;
    public final Object target;

    public BinderDeathListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void binderDied() {
        switch (this.kind) {
            case 0:
                AppUpdateConnection appUpdateConnection = (AppUpdateConnection) this.target;
                appUpdateConnection.logger.log("reportBinderDeath");
                // The cleanup runs only while serviceRef holds nothing; if it holds an object, the
                // method ends by throwing ClassCastException instead.
                if (appUpdateConnection.serviceRef.get() == null) {
                    appUpdateConnection.logger.log("%s : Binder has died.", new Object[]{appUpdateConnection.serviceName});
                    for (ServiceTask serviceTask : (ArrayList<ServiceTask>) appUpdateConnection.pendingTasks) {
                        // A separate exception is built for each task, so no two completions share
                        // one instance.
                        RemoteException remoteException = new RemoteException(String.valueOf(appUpdateConnection.serviceName).concat(" : Binder has died."));
                        TaskCompletion completion = serviceTask.completion;
                        // Tasks without a completion are skipped; they are still dropped from the
                        // queue below.
                        if (completion != null) {
                            completion.setError(remoteException);
                        }
                    }
                    // The queue is emptied only after every task has been failed, so no task is
                    // failed twice by a later dispatch.
                    appUpdateConnection.pendingTasks.clear();
                    // The state refresh holds the same lock that UnbindTask takes, so it cannot
                    // interleave with an unbind.
                    synchronized (appUpdateConnection.lock) {
                        appUpdateConnection.updateState();
                    }
                    return;
                }
                throw new ClassCastException();
            default:
                ((ResumableCall) this.target).resumeWith(o1_2.a(new RuntimeException("Binder died")));
                return;
        }
    }
}
