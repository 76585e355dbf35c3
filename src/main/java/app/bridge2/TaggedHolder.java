package app.bridge2;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.media.MediaCodec;
import android.view.MotionEvent;

/* library copy (CameraX quirks): imports of the cases aside below
import androidx.camera.camera2.internal.compat.quirk.ExtraSupportedOutputSizeQuirk;
*/

import com.cylador.foodproapp.syvavia.db.AppDatabase_Impl;

/* library copy: imports of the cases aside below
import d1.OrderParams;
*/

/* library copy: imports of the cases aside below
import e4.RecyclerViewHolder;
import e4.ScanResult;
import e4.ViewInfo;
*/

/* library copy: imports of the cases aside below
import h0.CameraState;
import h0.CameraStateEntry;
import h0.CameraStateTracker;
*/

/* library copy: imports of the cases aside below
import j3.FragmentManager;
*/

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/* library copy: imports of the cases aside below
import o3.ObservableBoolean;
*/

/* library copy: imports of the cases aside below
import u9.Resource;
*/

/**
 * One holder class serves many unrelated roles; kind picks the role, and primary and secondary
 * mean different things per role, so each method assumes the constructor that set those fields.
 */
/* supertypes of the roles aside below (library copies and other parts), aside
public class TaggedHolder implements s9.ResourceEncoder, l0.FutureCallback {
*/
public class TaggedHolder {
    public final int kind;
    public Object primary;
    public Object secondary;

    public TaggedHolder(int kind, Object secondary) {
        this.kind = kind;
        this.secondary = secondary;
    }

    /* library copy (CameraX video encoder): aside
    @Override
    public final void onFailure(Throwable error) {
        // Runs on the encoder-task role, where secondary is the task and primary the pending
        // callback; the callback is dropped from the pending set before the error is reported.
        OrderParams params = ((d1.EncoderTask) this.secondary).owner;
        params.pendingCallbacks.remove((d1.PendingCallback) this.primary);
        // Codec failures report with code 1; any other throwable reports with code 0.
        if (error instanceof MediaCodec.CodecException) {
            MediaCodec.CodecException codecException = (MediaCodec.CodecException) error;
            params.reportError(1, codecException.getMessage(), codecException);
        } else {
            params.reportError(0, error.getMessage(), error);
        }
    }
    */

    /**
     * Primary is a map from holder to ViewInfo; an entry is taken from the pool on first use and
     * flag 8 marks that post info is present.
     */
    /* library copy (RecyclerView ViewInfoStore): aside
    public final void addPostLayoutInfo(RecyclerViewHolder holder, ScanResult post) {
        ViewInfo viewInfo = (ViewInfo) ((n1.StringMap) this.primary).get(holder);
        if (viewInfo == null) {
            viewInfo = ViewInfo.obtain();
            ((n1.StringMap) this.primary).put(holder, viewInfo);
        }
        viewInfo.post = post;
        viewInfo.flags |= 8;
    }
    */

    /**
     * Returns and clears the pre (flag 4) or post (flag 8) info for a holder, or null if that flag
     * is not set or the holder is unknown.
     */
    /* library copy (RecyclerView ViewInfoStore): aside
    public final ScanResult takeInfo(RecyclerViewHolder holder, int flag) {
        ViewInfo viewInfo;
        int index = ((n1.StringMap) this.primary).indexOfKey(holder);
        if (index >= 0 && (viewInfo = (ViewInfo) ((n1.StringMap) this.primary).valueAt(index)) != null) {
            int flags = viewInfo.flags;
            if ((flags & flag) != 0) {
                // For example, flags 12 with flag 4 leaves 8, so the post info stays and the entry
                // is kept.
                int remaining = (~flag) & flags;
                viewInfo.flags = remaining;
                ScanResult scanResult = viewInfo.post;
                // Only 4 and 8 are accepted; any other flag throws, but only after the bit has
                // already been cleared.
                if (flag == 4) {
                    scanResult = viewInfo.pre;
                } else if (flag != 8) {
                    throw new IllegalArgumentException("Must provide flag PRE or POST");
                }
                // Once neither pre nor post remains, the entry is removed and its ViewInfo is
                // reset before going back to the pool, so no stale references are reused.
                if ((remaining & 12) == 0) {
                    ((n1.StringMap) this.primary).removeAt(index);
                    viewInfo.flags = 0;
                    viewInfo.pre = null;
                    viewInfo.post = null;
                    ViewInfo.POOL.release(viewInfo);
                }
                return scanResult;
            }
        }
        return null;
    }
    */

    /* library copy (RecyclerView ViewInfoStore): aside
    public final void clearHolderFlag(RecyclerViewHolder holder) {
        ViewInfo viewInfo = (ViewInfo) ((n1.StringMap) this.primary).get(holder);
        if (viewInfo == null) {
            return;
        }
        // Only bit 1 is cleared; the entry stays in the map even if no flags remain.
        viewInfo.flags &= ~1;
    }
    */

    /* library copy (RecyclerView ViewInfoStore): aside
    public final void removeHolder(RecyclerViewHolder holder) {
        n1.ReusableArray array = (n1.ReusableArray) this.secondary;
        // The search runs from the end and stops at the first match, so only the last slot holding
        // this holder is marked deleted.
        for (int index = array.size() - 1; index >= 0; index--) {
            if (holder == array.valueAt(index)) {
                Object[] values = array.values;
                Object deleted = n1.Sentinels.DELETED;
                // Slots are marked deleted rather than shifted, and garbage is set so the array
                // can compact later; an already-deleted slot is left as it is.
                if (values[index] != deleted) {
                    values[index] = deleted;
                    array.garbage = true;
                }
                break;
            }
        }
        ViewInfo viewInfo = (ViewInfo) ((n1.StringMap) this.primary).remove(holder);
        if (viewInfo != null) {
            viewInfo.flags = 0;
            viewInfo.pre = null;
            viewInfo.post = null;
            ViewInfo.POOL.release(viewInfo);
        }
    }
    */

    /* library copy (CameraX camera2 capture session compat): aside
    public final int captureBurst2(List list, k0.ExecutorWrapper executor, CameraCaptureSession.CaptureCallback captureCallback) throws CameraAccessException {
        // The callback is wrapped so it runs on the given executor, while the session still uses
        // the handler in secondary.
        return ((CameraCaptureSession) this.primary).captureBurst(list, new u.ExecutorCaptureCallback(executor, captureCallback), ((v.SessionHandlerHolder) this.secondary).handler);
    }
    */

    /* library copy (Glide BitmapDrawableEncoder): aside
    @Override
    public final boolean encode(Object data, File file, s9.Options options) {
        // Unwraps the drawable's bitmap and hands it to the bitmap encoder together with the pool
        // held in primary.
        return ((ba.BitmapEncoder) this.secondary).encode(new ba.BitmapResource(((BitmapDrawable) ((Resource) data).get()).getBitmap(), (v9.BitmapPool) this.primary), file, options);
    }
    */

    /* library copy (Glide BitmapDrawableEncoder): aside
    @Override
    public final int getEncodeStrategy(s9.Options options) {
        return 2;
    }
    */

    /**
     * Must run on the main thread, because the map of request managers keyed by lifecycle is not
     * synchronized.
     */
    /* library copy (Glide LifecycleRequestManagerRetriever): aside
    public final com.bumptech.glide.n_2 getOrCreate(Context context, com.bumptech.glide.b_2 glide, o3.Lifecycle lifecycle, FragmentManager fragmentManager, boolean visible) {
        oa.Threads.assertMainThread();
        oa.Threads.assertMainThread();
        HashMap hashMap = (HashMap) this.primary;
        com.bumptech.glide.n_2 existing = (com.bumptech.glide.n_2) hashMap.get(lifecycle);
        if (existing == null) {
            ha.LifecycleAdapter adapter = new ha.LifecycleAdapter(lifecycle);
            com.bumptech.glide.n_2 created = ((ha.RequestManagerFactory) this.secondary).build(glide, adapter, new wd.TreeNode(this, fragmentManager), context);
            hashMap.put(lifecycle, created);
            // The removal listener is registered after the manager is put in the map, so the entry
            // can later be dropped when the lifecycle signals it.
            adapter.addListener(new ha.RemovalListener(this, lifecycle));
            if (visible) {
                created.j();
            }
            return created;
        }
        return existing;
    }
    */

    /**
     * Delivers a stored event and listener pair at most once; the pending pair is cleared even
     * when it is null or has no listener.
     */
    /* library copy (gesture detection internals): aside
    public final void dispatchPending(qi.Detector detector, MotionEvent event) {
        zi.Pair pending = (zi.Pair) this.primary;
        if (pending != null) {
            MotionEvent pendingEvent = (MotionEvent) pending.first;
            vi.DetectorListener listener = (vi.DetectorListener) pending.second;
            if (listener != null) {
                listener.onDetected(detector, pendingEvent);
            }
        }
        this.primary = null;
    }
    */

    /* library copy (CameraX camera2 capture session compat): aside
    public final int setRepeatingBurst2(List list, k0.ExecutorWrapper executor, CameraCaptureSession.CaptureCallback captureCallback) throws CameraAccessException {
        return ((CameraCaptureSession) this.primary).setRepeatingBurst(list, new u.ExecutorCaptureCallback(executor, captureCallback), ((v.SessionHandlerHolder) this.secondary).handler);
    }
    */

    /* library copy (CameraX camera2 capture session compat): aside
    public final int setRepeatingRequest2(CaptureRequest captureRequest, k0.ExecutorWrapper executor, CameraCaptureSession.CaptureCallback captureCallback) {
        try {
            return ((CameraCaptureSession) this.primary).setRepeatingRequest(captureRequest, new u.ExecutorCaptureCallback(executor, captureCallback), ((v.SessionHandlerHolder) this.secondary).handler);
        } catch (Throwable thrown) {
            // setRepeatingRequest declares a checked exception that this method does not, so it is
            // rethrown unchecked.
            throw sneakyThrow(thrown);
        }
    }
    */

    /* library copy (CameraX CameraStateMachine): aside
    public final void updateState(CameraState internalState, b0.StateError error) {
        b0.PublicState state;
        // Error code 8 forces public state 5 whatever the internal state is.
        if (error != null && error.code == 8) {
            state = new b0.PublicState(5, error);
        } else {
            switch (internalState.ordinal()) {
                case 0:
                case 2:
                    state = new b0.PublicState(5, error);
                    break;
                case 1:
                case 4:
                    state = new b0.PublicState(4, error);
                    break;
                // State 3 reports no error, even when one was passed in.
                case 3: {
                    // Any tracked camera that is still closing yields state 2, otherwise 1.
                    CameraStateTracker tracker = (CameraStateTracker) this.primary;
                    boolean anyClosing = false;
                    // The tracker's lock is held while its map is scanned, so it cannot change
                    // during the iteration.
                    synchronized (tracker.lock) {
                        Iterator iterator = tracker.states.entrySet().iterator();
                        while (iterator.hasNext()) {
                            if (((CameraStateEntry) ((Map.Entry) iterator.next()).getValue()).state == CameraState.CLOSING) {
                                anyClosing = true;
                                break;
                            }
                        }
                    }
                    state = new b0.PublicState(anyClosing ? 2 : 1, null);
                    break;
                }
                case 5:
                    state = new b0.PublicState(2, error);
                    break;
                case 6:
                case 7:
                    state = new b0.PublicState(3, error);
                    break;
                default:
                    throw new IllegalStateException("Unknown internal camera state: " + internalState);
            }
        }
        kg.Logger.debug("CameraStateMachine", "New public camera state " + state + " from " + internalState + " and " + error);
        ObservableBoolean liveState = (ObservableBoolean) this.secondary;
        // A new value is published only when it differs, so observers are not notified of repeats.
        if (!Objects.equals((b0.PublicState) liveState.getValue(), state)) {
            kg.Logger.debug("CameraStateMachine", "Publishing new public camera state " + state);
            liveState.setValue(state);
        }
    }
    */

    /* library copy (kotlin-reflect): aside
    public final o5.KeyedEntry entryFor(cl.Name name, String suffix) {
        String asString = name.asString();
        // The key is the name's string form followed by the suffix with no separator.
        return new o5.KeyedEntry(this, new vk.StringKey(asString.concat(suffix)));
    }
    */

    @Override
    public final String toString() {
        String str;
        switch (this.kind) {
            /* library copy (a library's 3x3 matrix text form; no app role): case 9 of switch (this.kind), aside
            case 9:
                str = "[ ";
                // Matrix values are printed only when a matrix is present; the matrix itself is
                // still appended after the closing bracket.
                if (((q1.Matrix3) this.primary) != null) {
                    for (int index = 0; index < 9; index++) {
                        StringBuilder builder = app.membership2.Strings.builder(str);
                        builder.append(((q1.Matrix3) this.primary).values[index]);
                        builder.append(" ");
                        str = builder.toString();
                    }
                }
                StringBuilder result = app.membership2.Strings.builderWith(str, "] ");
                result.append(((q1.Matrix3) this.primary));
                return result.toString();
            */
            default:
                return super.toString();
        }
    }

    public TaggedHolder(Object primary, Object secondary, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Extras is accepted but never stored.
     */
    /* library copy (a library's settings holder; no app role): aside
    public TaggedHolder(String str, ic.Settings settings, app.common.Extras extras) {
        this.kind = 8;
        this.primary = settings;
        this.secondary = str;
    }
    */

    public TaggedHolder(SharedPreferences sharedPreferences) {
        this.kind = 4;
        // Fails fast with a named message if the preferences or their editor are null; one editor
        // is created here and kept for later use.
        Objects.requireNonNull(sharedPreferences, "appCache");
        this.primary = sharedPreferences;
        SharedPreferences.Editor edit = sharedPreferences.edit();
        Objects.requireNonNull(edit, "appCache.edit()");
        this.secondary = edit;
    }

    /* library copy (Glide LifecycleRequestManagerRetriever): aside
    public TaggedHolder(ha.RequestManagerFactory factory) {
        this.kind = 5;
        this.primary = new HashMap();
        this.secondary = factory;
    }
    */

    public TaggedHolder(AppDatabase_Impl appDatabase_Impl) {
        this.kind = 0;
        this.primary = appDatabase_Impl;
        this.secondary = new EntityInsertAdapter(4);
    }

    public TaggedHolder(int kind) {
        this.kind = kind;
        // Kind 6 leaves both fields null; every other kind gets an empty map and array.
        switch (kind) {
            case 6:
                return;
            /* library copy (RecyclerView ViewInfoStore): default of switch (kind), aside
            default:
                this.primary = new n1.StringMap(0);
                this.secondary = new n1.ReusableArray();
                return;
            */
            default:
                throw new IllegalArgumentException("TaggedHolder case " + kind + " is not in the build");
        }
    }

    /* library copy (CameraX camera2 capture session compat): aside
    public TaggedHolder(CameraCaptureSession cameraCaptureSession, v.SessionHandlerHolder handlerHolder) {
        this.kind = 13;
        Objects.requireNonNull(cameraCaptureSession);
        this.primary = cameraCaptureSession;
        this.secondary = handlerHolder;
    }
    */

    /* library copy (CameraX CameraStateMachine): aside
    public TaggedHolder(CameraStateTracker tracker) {
        this.kind = 12;
        this.primary = tracker;
        ObservableBoolean observableBoolean = new ObservableBoolean();
        this.secondary = observableBoolean;
        observableBoolean.setValue(new b0.PublicState(5, null));
    }
    */

    /**
     * Only the first map is kept; the second is ignored.
     */
    public TaggedHolder(com.google.crypto.tink.internal.s_2 registry, HashMap hashMap, HashMap hashMap2) {
        this.kind = 14;
        this.primary = registry;
        this.secondary = hashMap;
    }

    public TaggedHolder(String str, int kind) {
        this.kind = kind;
        switch (kind) {
            /* library copy (CameraX output size quirk): case 15 of switch (kind), aside
            case 15:
                // Primary is null when the device has no such quirk.
                this.primary = (ExtraSupportedOutputSizeQuirk) x.DeviceQuirks.quirks.get(ExtraSupportedOutputSizeQuirk.class);
                this.secondary = new n4.StringHolder(str);
                return;
            */
            default:
                this.secondary = null;
                this.primary = str;
                return;
        }
    }

    /* library copy (CameraX video encoder): aside
    public TaggedHolder(d1.EncoderTask task, d1.PendingCallback callback) {
        this.kind = 2;
        this.secondary = task;
        this.primary = callback;
    }
    */

    /* library copy (CameraX video encoder): aside
    @Override
    public final void onSuccess(Object result) {
        ((d1.EncoderTask) this.secondary).owner.pendingCallbacks.remove((d1.PendingCallback) this.primary);
    }
    */

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
