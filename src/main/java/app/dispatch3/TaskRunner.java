package app.dispatch3;

/* library copy: imports of the cases aside below
import a2.d_2;
*/

/* library copy: imports of the cases aside below
import ag.c_2;
*/

import android.app.Application;
import android.app.Service;
import android.app.job.JobParameters;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

/* library copy: imports of the cases aside below
import ba.w_2;
*/

/* library copy (Firebase Analytics measurement service): imports of the cases aside below
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
*/

/* library copy: imports of the cases aside below
import dj.j;
*/

/* library copy (RecyclerView: AsyncListDiffer's result, DefaultItemAnimator's moves, ItemTouchHelper's recover animation of run's cases 2-4): imports of the cases aside below
import e4.b1_2;
import e4.c0_2;
import e4.g0_2;
import e4.l_2;
import e4.p_2;
import e4.q_2;
import e4.s_2;
import e4.v1_2;
*/

/* library copy: imports of the cases aside below
import gf.i;
*/

/* library copy: imports of the cases aside below
import hm.x_2;
*/

import java.lang.ref.ReferenceQueue;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.logging.Level;

/* library copy: imports of the cases aside below
import ka.g_2;
*/

/* library copy: imports of the cases aside below
import kc.t_2;
*/

/* library copy: imports of the cases aside below
import l0.h_2;
*/

/* library copy (Play Services measurement and futures: the registration future of run's cases 0 and 8, under an app package name, written nowhere): imports of the cases aside below
import app.dispatch3.b_2;
*/

/* library copy: imports of the cases aside below
import lc.bc_2;
import lc.db_2;
import lc.kg_2;
import lc.mc_2;
import lc.ug_2;
import lc.xg;
import lc.zb_2;
*/

/* library copy: imports of the cases aside below
import lg.k_2;
*/

/* library copy (Guava's MoreObjects.ToStringHelper of toString): imports of the cases aside below
import o5.v_2;
*/

/* library copy: imports of the cases aside below
import oa.f_2;
*/

/* library copy (Play Services base: Preconditions, the account accessor's binder proxy and the resolve-account response of run's cases 15, 19, 20, 22, under app package names, written nowhere): imports of the cases aside below
import app.parcel2.b0_2;
import app.parcel2.o0_2;
import app.parcel2.u_2;
*/

/* library copy: imports of the cases aside below
import qg.e_2;
*/

/* library copy: imports of the cases aside below
import u.d1_2;
*/

/* library copy: imports of the cases aside below
import u9.m_2;
import u9.n_2;
import u9.o_2;
*/

/* library copy (Firebase Analytics: AppMeasurementJobService's upload job of run's case 27, under an app package name, written nowhere): imports of the cases aside below
import app.databinding.u2_2;
*/

/* library copy (Play Services measurement, Firebase Analytics: run's cases 0 and 18-27): imports of the cases aside below
import vc.e1_2;
import vc.g3_2;
import vc.g4_2;
import vc.h0_2;
import vc.i3_2;
import vc.i4_2;
import vc.j3_2;
import vc.k0_2;
import vc.l4_2;
import vc.m3_2;
import vc.n4_2;
import vc.o1_2;
import vc.o2_2;
import vc.p0_2;
import vc.u1_2;
import vc.v3_2;
import vc.w0_2;
import vc.w1_2;
*/

// Runs one of several deferred tasks; kind selects which one, target and payload carry its inputs.
public final class TaskRunner {
    /**
     * Selects the branch taken in run(). Only 0 and 5 get a custom toString(); every other value
     * falls back to Object.toString().
     */
    public final int kind;
    public final Object target;
    /**
     * Not final, because some branches replace it while they run: 5 stores the task currently
     * executing, 12 stores the next task to run.
     */
    public Object payload;

    /**
     * Stores owner as payload and target as target. The four-argument constructor below uses the
     * opposite mapping.
     */
    public TaskRunner(Object owner, Object target, int kind) {
        this.kind = kind;
        this.payload = owner;
        this.target = target;
    }

    /**
     * Kind 5 starts with a null payload, so toString() reports the queue state until a task is
     * running.
     */
    /* library copy (a library executor; no app role): aside
    public TaskRunner(i executor) {
        this.kind = 5;
        this.target = executor;
    }
    */

    /* library copy (RecyclerView): aside
    public TaskRunner(g0_2 viewHolder, c0_2 task, int phase) {
        this.kind = 4;
        this.target = viewHolder;
        this.payload = task;
    }
    */

    /**
     * Here the first argument becomes target and the second becomes payload, the reverse of the
     * three-argument Object constructor.
     */
    public TaskRunner(Object owner, Object target, int phase, boolean once) {
        this.kind = phase;
        this.target = owner;
        this.payload = target;
    }

    /**
     * Locks request.c first and then the target object. Taking these locks in a different order
     * elsewhere could deadlock.
     */
    /* library copy (a minified library's listener flush on u9 names, wrapping failures in u9.b_2): aside
    private void flushPending() {
        g_2 request = (g_2)payload;
        request.b.a();
        synchronized (request.c) {
            synchronized (((o_2)this.target)) {
                n_2 callbacks = ((o_2)this.target).a;
                // Calls f only while a matching m_2 entry is still registered. d() runs whether or
                // not it matched.
                if(callbacks.a.contains(new m_2((g_2)payload, f_2.b))) {
                    o_2 job = (o_2)this.target;
                    try {
                        ((g_2)payload).f(job.q, 5);
                    }
                    catch(Throwable failure) {
                        // Any failure from f is rethrown wrapped in u9.b_2, so callers see a
                        // single unchecked exception type.
                        throw new u9.b_2(failure);
                    }
                }
                ((o_2)this.target).d();
            }
        }
    }
    */

    /* library copy (Play Services measurement's service connection, vc names: Firebase Analytics): aside
    private void onServiceConnected() {
        i3_2 component = (i3_2)this.target;
        synchronized(component) {
            // Cleared under the component lock before the client check, so it is reset even when
            // the client is already connected.
            component.a = false;
            j3_2 client = component.c;
            // Sets the service and runs the follow-up calls only when D1() is false, so a late
            // callback does nothing to an already-connected client.
            if(!client.D1()) {
                w0_2 logger = ((o1_2)client.b).f;
                o1_2.g(logger);
                logger.o.a("Connected to service");
                k0_2 service = (k0_2)payload;
                // m1() runs before the service field is assigned; z1() and B1() run after it, so
                // they see the new service.
                client.m1();
                client.e = service;
                client.z1();
                client.B1();
            }
        }
    }
    */

    /**
     * Runs queued Runnables one at a time until the queue is empty. Returns at once if another
     * pass already holds state 4 (RUNNING).
     */
    /* library copy (Guava's SequentialExecutor drain loop, as Play Services carries it): aside
    public void drainQueue() {
        boolean isInterrupted = false;
        try {
            boolean isRunning = false;
            while(true) {
                synchronized (((i)target).b) {
                    // The RUNNING claim happens once per call, on the first pass through the lock.
                    // Later passes only poll.
                    if (!isRunning) {
                        i queueWorker = (i)this.target;
                        // A second concurrent drain leaves immediately, so tasks are never run in
                        // parallel.
                        if (queueWorker.c == 4) {
                            return;
                        }
                        // d counts how many times a drain has started.
                        queueWorker.d = queueWorker.d+1L;
                        queueWorker.c = 4;
                        isRunning = true;
                    }
                    Runnable task = (Runnable)((i)target).b.poll();
                    // An empty queue moves the state back to 1 (IDLE) under the same lock, so a
                    // task added afterwards sees IDLE and can start a new drain.
                    if (task == null) {
                        ((i)target).c = 1;
                        return;
                    }
                    // Kept in payload so toString() can show the task that is currently running.
                    this.payload = task;
                }
                // Clears the interrupt flag before each task so one task's interrupt does not leak
                // into the next. Any interrupt seen is re-raised on exit.
                isInterrupted = isInterrupted | Thread.interrupted();
                try {
                    ((Runnable)this.payload).run();
                }
                catch(RuntimeException error) {
                    // A RuntimeException from one task is logged and the loop continues. Errors
                    // are not caught here; they propagate to case 5.
                    i.f.log(Level.SEVERE, "Exception while executing runnable "+((Runnable)this.payload), error);
                }
                finally {
                    // Cleared after every task, so toString() falls back to showing the state.
                    this.payload = null;
                }
            }
        }
        finally {
            // Restores an interrupt that was swallowed by Thread.interrupted(), so the thread's
            // owner still observes it.
            if(isInterrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }
    */

    /* library copy (R8-merged Runnables of library internals on minified names: Play Services measurement, futures, AppCompat's font callback, ...): aside
    @Override
    public final void run() {
        switch(this.kind) {
            case 0:
                o5.m_2 service = (o5.m_2)this.target;
                b_2 registration = (b_2)this.payload;
                try {
                    // Waits on the registration. Each failure path reports to service.B and
                    // returns before any success state is written.
                    kg_2.a(registration);
                }
                catch(ExecutionException executionException) {
                    // Reports the underlying cause rather than the ExecutionException wrapper.
                    service.B(executionException.getCause());
                    return;
                }
                catch(RuntimeException runtimeException) {
                    service.B(runtimeException);
                    return;
                }
                catch(Error error) {
                    service.B(error);
                    return;
                }
                o2_2 scion = (o2_2)service.c;
                scion.m1();
                service.C();
                // Reset only after a successful registration; L1() then runs with j false and k
                // set to 1.
                scion.j = false;
                scion.k = 1;
                w0_2 scionLogger = ((o1_2)scion.b).f;
                o1_2.g(scionLogger);
                scionLogger.n.b("Successfully registered trigger URI", ((v3_2)service.b).a);
                scion.L1();
                return;
            case 1:
                ((Application)this.payload).unregisterActivityLifecycleCallbacks(((d_2)this.target));
                return;
            case 2:
                e4.d_2 component1 = (e4.d_2)this.target;
                e4.f_2 adapter = (e4.f_2)component1.e;
                // A result is applied only if the adapter's g still equals the value captured when
                // this diff was started. Otherwise a newer list has replaced it and this result is
                // dropped.
                if(adapter.g == component1.b) {
                    List newResults = (List)component1.d;
                    q_2 diffResult = (q_2)this.payload;
                    // The new list is installed before update events are dispatched, so observers
                    // reading f see the new contents.
                    adapter.e = newResults;
                    adapter.f = Collections.unmodifiableList(newResults);
                    b0.a_2 updateOps = adapter.a;
                    int[] oldTypes = (int[])diffResult.e;
                    ArrayList range = (ArrayList)diffResult.d;
                    int oldSize = diffResult.a;
                    c_2 adapterCallback = (c_2)diffResult.g;
                    e4.g_2 batchingCallback = new e4.g_2(updateOps);
                    ArrayDeque postponedUpdates = new ArrayDeque();
                    // The walk goes backward from the end of both lists, one matched range at a
                    // time, so earlier positions stay valid while later items are inserted or
                    // removed.
                    int posOld = oldSize;
                    int posNew = diffResult.c;
                    int rangeIndex = range.size()-1;
                    while(rangeIndex >= 0) {
                        p_2 status = (p_2)range.get(rangeIndex);
                        // updateCount is the end of the matched range in the old list, and end is
                        // its end in the new list. Items beyond these ends are unmatched.
                        int updateCount = status.a+status.c;
                        int end = status.b+status.c;
                        int itemRemoved;
                        while(posOld > updateCount) {
                            --posOld;
                            itemRemoved = oldTypes[posOld];
                            // A non-zero (flag & 12) marks an item paired with a position in the
                            // other list, and flag >> 4 holds that position. For example, 37 & 12
                            // = 4 and 37 >> 4 = 2.
                            if((itemRemoved & 12) != 0) {
                                int updateIndex = itemRemoved >> 4;
                                // If the partner has not been seen yet, the item is postponed; it
                                // is resolved when the partner shows up later in the walk.
                                s_2 update = q_2.a(postponedUpdates, updateIndex, false);
                                if(update != null) {
                                    // Postponed entries store a distance from the end, so they
                                    // stay valid while oldSize changes. Subtracting from oldSize -
                                    // 1 turns that back into a current index.
                                    int updateIndexRemaining = oldSize-update.b-1;
                                    batchingCallback.l(posOld, updateIndexRemaining);
                                    // Bit 4 additionally requests a change callback and a one-item
                                    // update at the moved position.
                                    if((itemRemoved & 4) != 0) {
                                        adapterCallback.H(posOld, updateIndex);
                                        batchingCallback.v(updateIndexRemaining, 1);
                                    }
                                }
                                else {
                                    postponedUpdates.add(new s_2(posOld, oldSize-posOld-1, true));
                                }
                                continue;
                            }
                            // An unpaired old item is a plain removal, so the running size shrinks
                            // by one.
                            batchingCallback.i(posOld, 1);
                            --oldSize;
                        }
                        while(posNew > end) {
                            --posNew;
                            itemRemoved = ((int[])diffResult.f)[posNew];
                            if((itemRemoved & 12) != 0) {
                                int updateIndex = itemRemoved >> 4;
                                s_2 update = q_2.a(postponedUpdates, updateIndex, true);
                                if(update == null) {
                                    // Records the insertion point relative to the current size, to
                                    // be paired when the matching old item is reached.
                                    postponedUpdates.add(new s_2(posNew, oldSize-posOld, false));
                                }
                                else {
                                    batchingCallback.l(oldSize-update.b-1, posOld);
                                    if((itemRemoved & 4) != 0) {
                                        adapterCallback.H(updateIndex, posNew);
                                        batchingCallback.v(posOld, 1);
                                    }
                                }
                            }
                            else {
                                // An unpaired new item is a plain insertion at posOld, so the size
                                // grows by one.
                                batchingCallback.w(posOld, 1);
                                ++oldSize;
                            }
                        }
                        itemRemoved = status.a;
                        int updateIndex = status.b;
                        for(int updateIndexRemaining = 0; updateIndexRemaining < status.c; ++updateIndexRemaining) {
                            // Inside a matched range, a low nibble equal to 2 marks an item that
                            // kept its position but changed content.
                            if((oldTypes[itemRemoved] & 15) == 2) {
                                adapterCallback.H(itemRemoved, updateIndex);
                                batchingCallback.v(itemRemoved, 1);
                            }
                            ++itemRemoved;
                            ++updateIndex;
                        }
                        // The next range is processed from the start of this one, which continues
                        // the backward walk.
                        posOld = status.a;
                        posNew = status.b;
                        --rangeIndex;
                    }
                    // Flushes any batched operations before the adapter is notified.
                    batchingCallback.a();
                    adapter.a();
                }
                return;
            case 3:
                e4.o_2 animation = (e4.o_2)this.target;
                // This list holds a pending batch. It is cleared and removed from animation.n so
                // the batch is never started twice.
                ArrayList interpolator = (ArrayList)this.payload;
                Iterator iterator = interpolator.iterator();
                while(iterator.hasNext()) {
                    e4.m_2 listener = (e4.m_2)iterator.next();
                    ArrayList duration = animation.r;
                    long component = animation.f;
                    View view = null;
                    // Either holder may be null. Each side is animated only when its view is
                    // present.
                    View view2 = ((listener.a == null)?null:listener.a.a);
                    if(listener.b != null) {
                        view = listener.b.a;
                    }
                    if(view2 != null) {
                        ViewPropertyAnimator interpolator2 = view2.animate().setDuration(component);
                        duration.add(listener.a);
                        // The outgoing view slides by the distance from (c, d) to (e, f) while
                        // fading to zero.
                        interpolator2.translationX(((float)(listener.e-listener.c)));
                        interpolator2.translationY(((float)(listener.f-listener.d)));
                        interpolator2.alpha(0f).setListener(new l_2(animation, listener, interpolator2, view2, 0)).start();
                    }
                    if(view != null) {
                        ViewPropertyAnimator interpolator3 = view.animate();
                        duration.add(listener.b);
                        // The incoming view slides back to zero offset while fading in.
                        interpolator3.translationX(0f).translationY(0f).setDuration(component).alpha(1f).setListener(new l_2(animation, listener, interpolator3, view, 1)).start();
                    }
                }
                interpolator.clear();
                animation.n.remove(interpolator);
                return;
            case 4:
                c0_2 item = (c0_2)this.payload;
                v1_2 viewHolder = item.e;
                g0_2 owner = (g0_2)this.target;
                RecyclerView recyclerView = owner.r;
                // Skips when the RecyclerView is detached, s is false, item.k is set, or the
                // holder no longer has a position.
                if(recyclerView == null || !recyclerView.s || item.k || viewHolder.e() == -1) {
                    return;
                }
                b1_2 animator = owner.r.getItemAnimator();
                // Runs l(viewHolder) only when no item animation is active and every entry in p
                // has l set. Otherwise it reposts itself and tries again on a later frame.
                if(animator == null || !animator.f()) {
                    ArrayList group = owner.p;
                    int num = group.size();
                    int next = 0;
                    while(true) {
                        if(next >= num) {
                            owner.m.l(viewHolder);
                            return;
                        }
                        if(!((c0_2)group.get(next)).l) {
                            break;
                        }
                        ++next;
                    }
                }
                owner.r.post(this);
                return;
            case 5:
                try {
                    drainQueue();
                    return;
                }
                catch(Error error) {
                    // An Error escaping the drain would otherwise leave the state stuck at
                    // RUNNING, which would block all later drains. Resetting it to IDLE lets new
                    // submissions start a worker.
                    synchronized (((i)this.target).b) {
                        ((i)this.target).c = 1;
                    }
                    throw error;
                }
            case 6:
                w_2 owner2 = w_2.a();
                oa.m_2.a();
                // The flag is set before the draw listener is removed and the pending list
                // cleared.
                owner2.d.set(true);
                ((ha.d_2)this.target).b.b = true;
                ((ha.d_2)this.target).a.getViewTreeObserver().removeOnDrawListener(((ha.d_2)this.payload));
                ((ha.d_2)this.target).b.a.clear();
                return;
            case 7:
                c2.b_2 fontCallback = (c2.b_2)((c_2)this.payload).a;
                if(fontCallback != null) {
                    fontCallback.i(((Typeface)this.target));
                }
                return;
            case 8:
                try {
                    l0.d_2 futureTarget = (l0.b_2)this.target;
                    // Completes the target from the future's result. Cancellation cancels the
                    // target without interrupting, and an execution failure forwards its cause.
                    Object futureResult = h_2.c(((b_2)this.payload));
                    p1.i completer = futureTarget.b;
                    if(completer != null) {
                        completer.b(futureResult);
                    }
                }
                catch(CancellationException ex) {
                    ((l0.b_2)this.target).cancel(false);
                }
                catch(ExecutionException ex2) {
                    l0.d_2 failedTarget = (l0.b_2)this.target;
                    Throwable failureCause = ex2.getCause();
                    p1.i failedCompleter = failedTarget.b;
                    if(failedCompleter != null) {
                        failedCompleter.d(failureCause);
                    }
                }
                finally {
                    ((l0.b_2)this.target).g = null;
                }
                return;
            case 9:
                ReferenceQueue referenceQueue = (ReferenceQueue)this.payload;
                // Blocks on the queue until the tracked set is empty. Each reference is cleared
                // only if it was still in its owning set, so a reference is never handled twice.
                do {
                    if(((Set)this.target).isEmpty()) {
                        return;
                    }
                    try {
                        k_2 toCleanUp = (k_2)referenceQueue.remove();
                        if(toCleanUp.a.remove(toCleanUp)) {
                            toCleanUp.clear();
                        }
                    }
                    catch(InterruptedException interruptedException) {
                        // keep waiting while references are still tracked
                    }
                    continue;
                }
                while(true);
            case 10:
                com.google.crypto.tink.internal.g_2 key = (com.google.crypto.tink.internal.g_2)this.payload;
                zc.h_2 source = (zc.h_2)this.target;
                // Reference count: only the call that drops it to zero closes the detector. A
                // negative value fails the check.
                int remaining = ((AtomicInteger)key.c).decrementAndGet();
                b0_2.k(remaining >= 0);
                if(remaining == 0) {
                    e_2 keydata = (e_2)key;
                    synchronized(keydata) {
                        keydata.f.b();
                        // Set under the keydata lock before the close event is sent.
                        e_2.l = true;
                        d1_2 poolable = new d1_2();
                        // Chooses TYPE_THICK or TYPE_THIN from j.
                        zb_2 panelType = keydata.j ? zb_2.TYPE_THICK : zb_2.TYPE_THIN;
                        xg scopedBarcodeDetector = keydata.g;
                        poolable.c = panelType;
                        b6.e_2 defaultBarcodeOptions = new b6.e_2(0);
                        defaultBarcodeOptions.b = qg.a_2.a(keydata.e);
                        poolable.d = new mc_2(defaultBarcodeOptions);
                        c2.d_2 onDeviceBarcodeScannerResultListener = new c2.d_2(poolable, 0);
                        bc_2 event = bc_2.ON_DEVICE_BARCODE_CLOSE;
                        String modelFileHash = scopedBarcodeDetector.c();
                        lg.l_2.INSTANCE.execute(new ug_2(scopedBarcodeDetector, onDeviceBarcodeScannerResultListener, event, modelFileHash, 0));
                    }
                    ((AtomicBoolean)key.d).set(false);
                }
                // These caches and the source are reset on every call, not only on the last
                // release.
                kc.n_2.a.clear();
                t_2.a.clear();
                source.b(null);
                return;
            case 11:
                mb.l_2 serviceConnection = (mb.l_2)this.payload;
                IBinder servicer = (IBinder)this.target;
                synchronized(serviceConnection) {
                    // A null binder fails the connection; state a becomes 2 only after a wrapper
                    // has been built.
                    if(servicer == null) {
                        serviceConnection.a("Null service connection");
                        return;
                    }
                    try {
                        serviceConnection.c = new bc.a_2(servicer);
                    }
                    catch(RemoteException remoteException) {
                        serviceConnection.a(remoteException.getMessage());
                        return;
                    }
                    serviceConnection.a = 2;
                    ((ScheduledExecutorService)serviceConnection.f.c).execute(new mb.k_2(serviceConnection, 0));
                }
                return;
            case 12:
                // Counts tasks run back-to-back on this worker.
                int consumeTaskCount = 0;
                try {
                    while(true) {
                        try {
                            ((Runnable)this.payload).run();
                        }
                        catch(Throwable throwable) {
                            // A failing task is reported and the loop continues, so one task
                            // cannot stop the others.
                            x_2.q(j.a, throwable);
                        }
                        Runnable nextTask = ((mm.h_2)this.target).k0();
                        if(nextTask == null) {
                            return;
                        }
                        this.payload = nextTask;
                        // after 16 tasks in a row, hand the worker back to the dispatcher if it accepts it
                        if(++consumeTaskCount >= 16) {
                            mm.h_2 owner3 = (mm.h_2)this.target;
                            if(mm.b_2.j(owner3.d, owner3)) {
                                mm.b_2.i(owner3.d, owner3, this);
                                return;
                            }
                        }
                    }
                }
                catch(Throwable failure) {
                    // Any escaping Throwable decrements the running-worker counter under lock g
                    // before it is rethrown, so the count stays accurate.
                    mm.h_2 limitedDispatcher = (mm.h_2)this.target;
                    synchronized(limitedDispatcher.g) {
                        mm.h_2.h.decrementAndGet(limitedDispatcher);
                    }
                    throw failure;
                }
            case 13:
                hm.h_2 cancellableJob = (hm.h_2)this.target;
                Future future = (b_2)this.payload;
                // A cancelled future cancels the job instead of reading a result.
                if(future.isCancelled()) {
                    cancellableJob.n(null);
                    return;
                }
                try {
                    // g() may throw ExecutionException without declaring it
                    if(false) {
                        throw (ExecutionException)null;
                    }
                    cancellableJob.resumeWith(p1.h_2.g(future));
                }
                catch(ExecutionException executionException2) {
                    Throwable cause = executionException2.getCause();
                    // The cause is passed through c before the job is resumed with it as a
                    // failure.
                    oj.k_2.c(cause);
                    cancellableJob.resumeWith(com.google.crypto.tink.shaded.protobuf.o1_2.a(cause));
                }
                return;
            case 14:
                nb.b_2 connection = (nb.b_2)this.payload;
                pb.o_2 component2 = (pb.o_2)this.target;
                pb.d_2 apiManager = (pb.d_2)component2.f;  // GoogleApiManager
                ob.c_2 apiClient = (ob.c_2)component2.b;
                pb.m_2 connectionInfo = (pb.m_2)apiManager.j.get(((pb.a_2)component2.c));
                if(connectionInfo != null) {
                    // A status of 0 means success: the client is connected with its stored
                    // accessor and scopes; any other status is passed on to n.
                    if(connection.b == 0) {
                        component2.a = true;
                        if(apiClient.b()) {
                            // Rechecked because a is set just above; returns without connecting if
                            // the accessor is still null.
                            if(!component2.a) {
                                return;
                            }
                            qb.j ia = (qb.j)component2.d;
                            if(ia == null) {
                                return;
                            }
                            ((qb.e_2)apiClient).k(ia, ((Set)component2.e));
                        }
                        else {
                            try {
                                qb.i javaClient = (qb.i)apiClient;
                                // Uses z only when b() is true; otherwise the set is empty.
                                Set scopes = javaClient.b()?javaClient.z:Collections.EMPTY_SET;
                                ((qb.e_2)apiClient).k(null, scopes);
                            }
                            catch(SecurityException e) {
                                Log.e("GoogleApiManager", "Failed to get service from broker. ", e);
                                ((qb.e_2)apiClient).f("Failed to get service from broker.");
                                // A broker failure is reported as status 10.
                                connectionInfo.n(new nb.b_2(10, null, null), null);
                                return;
                            }
                        }
                    }
                    else {
                        connectionInfo.n(connection, null);
                    }
                }
                return;
            case 15:
                pb.w_2 component3 = (pb.w_2)this.target;
                xc.g_2 response3 = (xc.g_2)this.payload;
                // Sign-in succeeds only if both the outer status and the resolve-account status
                // are 0; otherwise that status is passed to e.
                if(response3.b.b == 0) {
                    u_2 resolveAccountResponse = response3.c;
                    b0_2.h(resolveAccountResponse);
                    nb.b_2 result2 = resolveAccountResponse.c;
                    if(result2.b == 0) {
                        pb.o_2 connectionCallback = component3.m;
                        IBinder accountBinder = resolveAccountResponse.b;
                        qb.j accountAccessor;
                        if(accountBinder == null) {
                            accountAccessor = null;
                        }
                        else {
                            // Uses the local interface in-process when available; otherwise wraps
                            // the binder in a proxy.
                            IInterface localInterface = accountBinder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                            if(localInterface instanceof qb.j) {
                                accountAccessor = (qb.j)localInterface;
                            }
                            else {
                                accountAccessor = new o0_2(accountBinder, "com.google.android.gms.common.internal.IAccountAccessor", 2);
                            }
                        }
                        Set scopes = component3.j;
                        // A null accessor or null scopes is reported as status 4. When both are
                        // present they are stored, and connection starts only if a is already set.
                        if(accountAccessor != null && scopes != null) {
                            connectionCallback.d = accountAccessor;
                            connectionCallback.e = scopes;
                            if(connectionCallback.a) {
                                ((qb.e_2)(ob.c_2)connectionCallback.b).k(accountAccessor, scopes);
                            }
                        }
                        else {
                            Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                            connectionCallback.e(new nb.b_2(4, null, null));
                        }
                    }
                    else {
                        String resultText = String.valueOf(result2);
                        Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: " + resultText, new Exception());
                        component3.m.e(result2);
                    }
                }
                else {
                    component3.m.e(response3.b);
                }
                ((qb.e_2)component3.l).e();
                return;
            case 16:
                pb.k_2 lifecycleCallback = (pb.k_2)this.payload;
                c2.d_2 lifecycleFragment = (c2.d_2)this.target;
                // The stages are cumulative: a higher b also replays every earlier step, so a late
                // callback catches up to the fragment's state.
                if(lifecycleFragment.b > 0) {
                    Bundle current = (Bundle)lifecycleFragment.d;
                    lifecycleCallback.b((current != null ? current.getBundle("ConnectionlessLifecycleHelper") : null));
                }
                if(lifecycleFragment.b >= 2) {
                    lifecycleCallback.b = true;
                    lifecycleCallback.d();
                }
                if(lifecycleFragment.b >= 3) {
                    lifecycleCallback.d();
                }
                if(lifecycleFragment.b >= 4) {
                    lifecycleCallback.c();
                }
                return;
            case 17:
                this.flushPending();
                break;
            case 18:
                w1_2 host = (w1_2)this.payload;
                host.R0();
                // When j() is true the work is reposted through host.f0() instead of running here.
                if(wd.f_2.j()) {
                    host.f0().v1(this);
                    return;
                }
                vc.n_2 messageReceiver = (vc.n_2)this.target;
                // Calls a() only if c was non-zero, and always resets c to 0 so a second run does
                // nothing.
                boolean contains = messageReceiver.c != 0L;
                messageReceiver.c = 0L;
                if(contains) {
                    messageReceiver.a();
                }
                return;
            case 19:
                u1_2 component4 = (u1_2)this.target;
                g4_2 serviceCore = component4.a;
                serviceCore.w();
                vc.e_2 packageName = (vc.e_2)this.payload;
                // A null c.b() routes to V, otherwise to U. Either way nothing happens if M
                // returns null for the app id.
                if(packageName.c.b() == null) {
                    String appId = packageName.a;
                    b0_2.h(appId);
                    n4_2 appInfo = serviceCore.M(appId);
                    if(appInfo != null) {
                        serviceCore.V(packageName, appInfo);
                        return;
                    }
                }
                else {
                    String appId2 = packageName.a;
                    b0_2.h(appId2);
                    n4_2 appInfo2 = serviceCore.M(appId2);
                    if(appInfo2 != null) {
                        serviceCore.U(packageName, appInfo2);
                        return;
                    }
                }
                return;
            case 20:
                o2_2 component5 = (o2_2)this.target;
                component5.m1();
                component5.n1();
                Bundle bundle = (Bundle)this.payload;
                String eventName = bundle.getString("name");
                b0_2.e(eventName);
                o1_2 measurement = (o1_2)component5.b;
                // Nothing is sent while measurement is disabled.
                if(!measurement.a()) {
                    w0_2 disabledLogger = measurement.f;
                    o1_2.g(disabledLogger);
                    disabledLogger.o.a("Conditional property not cleared since app measurement is disabled");
                    return;
                }
                i4_2 eventValue = new i4_2(0L, null, eventName, "");
                vc.s_2 expiredEvent;
                try {
                    l4_2 utils = measurement.i;
                    o1_2.e(utils);
                    bundle.getString("app_id");
                    // An IllegalArgumentException while building the expired event drops the whole
                    // request.
                    expiredEvent = utils.O1(bundle.getString("expired_event_name"), bundle.getBundle("expired_event_params"), "", bundle.getLong("creation_timestamp"), true);
                }
                catch(IllegalArgumentException illegalArgumentException) {
                    return;
                }
                vc.e_2 packageName2 = new vc.e_2(bundle.getString("app_id"), "", eventValue, bundle.getLong("creation_timestamp"), bundle.getBoolean("active"), bundle.getString("trigger_event_name"), null, bundle.getLong("trigger_timeout"), null, bundle.getLong("time_to_live"), expiredEvent);
                measurement.j().F1(packageName2);
                return;
            case 21:
                ((o2_2)this.target).D1(((Boolean)this.payload), true);
                return;
            case 22:
                o2_2 component6 = ((AppMeasurementDynamiteService)this.target).a.m;
                o1_2.f(component6);
                x6.l_2 interceptor = (x6.l_2)this.payload;
                component6.m1();
                component6.n1();
                x6.l_2 currentInterceptor = component6.e;
                // A different interceptor may replace the current one only if none is set.
                // Re-setting the same one is allowed.
                if(interceptor != currentInterceptor) {
                    b0_2.j("EventInterceptor already set.", ((currentInterceptor == null)?true:false));
                }
                component6.e = interceptor;
                return;
            case 23:
                o2_2 component7 = (o2_2)this.payload;
                component7.m1();
                // Below API 30 the list is ignored.
                if(Build.VERSION.SDK_INT >= 30) {
                    List upload = (List)this.target;
                    e1_2 persistedConfig = ((o1_2)component7.b).e;
                    o1_2.e(persistedConfig);
                    SparseArray uploadResults = persistedConfig.s1();
                    for(Object uploadResult : upload) {
                        int jobId = ((v3_2)uploadResult).c;
                        // Only entries with no stored value, or a stored value smaller than b, are
                        // queued.
                        if(!uploadResults.contains(jobId) || ((Long)uploadResults.get(jobId)) < ((v3_2)uploadResult).b) {
                            component7.K1().add(((v3_2)uploadResult));
                        }
                    }
                    component7.L1();
                }
                return;
            case 24:
                o1_2 measurementScope = (o1_2)((o2_2)this.payload).b;
                p0_2 componentData = measurementScope.l();
                String token = (String)this.target;
                // Both a change from one non-null value to another and no previous token null are
                // handled: only the first counts as a change, and the first token assigned never
                // triggers r1().
                boolean tokenChanged = componentData.r != null && !componentData.r.equals(token);
                componentData.r = token;
                if(tokenChanged) {
                    measurementScope.l().r1();
                }
                return;
            case 25:
                this.onServiceConnected();
                return;
            case 26:
                j3_2 serviceClient = ((i3_2)this.target).c;
                serviceClient.e = null;
                // Status 7777 schedules a retry after the delay from h0_2.Z, creating a
                // single-thread scheduler on first use. Any other status calls B1() at once.
                if(((nb.b_2)this.payload).b == 7777) {
                    if(serviceClient.h == null) {
                        serviceClient.h = Executors.newScheduledThreadPool(1);
                    }
                    serviceClient.h.schedule(new g3_2(1, this), ((Long)h0_2.Z.a(null)).longValue(), TimeUnit.MILLISECONDS);
                }
                else {
                    serviceClient.B1();
                }
                return;
            case 27:
                u2_2 service2 = (u2_2)this.payload;
                JobParameters parameters2 = (JobParameters)this.target;
                Log.v("FA", "[sgtm] AppMeasurementJobService processed last Scion upload request.");
                ((m3_2)((Service)service2.a)).c(parameters2);
                return;
            case 28:
                // Resumes the continuation with the throwable as a failure.
                db_2.b((xn.t_2)this.payload).resumeWith(com.google.crypto.tink.shaded.protobuf.o1_2.a(((Throwable)this.target)));
                return;
            default:
                zc.j component8 = (zc.j)this.target;
                zc.n_2 continuationTask;
                try {
                    // The continuation's own exception is reported as the cause when the cause is
                    // an Exception; otherwise the wrapper itself is reported.
                    continuationTask = (zc.n_2)component8.c.g(((zc.n_2)this.payload));
                }
                catch(zc.f_2 wrapped) {
                    if(wrapped.getCause() instanceof Exception) {
                        component8.d.o(((Exception)wrapped.getCause()));
                    }
                    else {
                        component8.d.o(wrapped);
                    }
                    return;
                }
                catch(Exception failure) {
                    component8.d.o(failure);
                    return;
                }
                // A null task is reported as a NullPointerException instead of being chained.
                if(continuationTask == null) {
                    component8.g(new NullPointerException("Continuation returned null"));
                    return;
                }

                k0.a_2 logger = zc.i.b;
                // Success, failure and completion listeners are all registered before r() is
                // called.
                continuationTask.e(logger, component8);
                continuationTask.c(logger, component8);
                zc.k_2 bothListener = new zc.k_2((Executor)logger, (zc.b_2)component8);
                continuationTask.b.h(bothListener);
                continuationTask.r();
        }
    }
    */

    /* library copy (Guava's toStringHelper over the SequentialExecutor of kind 5 and the future of kind 0): aside
    @Override
    public String toString() {
        String description;
        switch(this.kind) {
            case 0:
                v_2 toStringHelper = new v_2(TaskRunner.class.getSimpleName());
                // The first holder is linked into the helper's chain, then becomes its tail.
                x6.m_2 holder = new x6.m_2(6);
                ((x6.m_2)toStringHelper.d).c = holder;
                toStringHelper.d = holder;
                holder.b = (o5.m_2)this.target;
                return toStringHelper.toString();
            case 5:
                Runnable currentlyExecuting = (Runnable)this.payload;
                if(currentlyExecuting != null) {
                    description = "SequentialExecutorWorker{running=" + currentlyExecuting + "}";
                }
                else {
                    description = "SequentialExecutorWorker{state=";
                    // State codes: 1 IDLE, 2 QUEUING, 3 QUEUED, 4 RUNNING. Any other value prints
                    // "null".
                    switch(((i)this.target).c) {
                        case 1:
                            description += "IDLE";
                            break;
                        case 2:
                            description += "QUEUING";
                            break;
                        case 3:
                            description += "QUEUED";
                            break;
                        case 4:
                            description += "RUNNING";
                            break;
                        default:
                            description += "null";
                    }
                    description += "}";
                }
                return description;
            default:
                return super.toString();
        }
    }
    */
}
