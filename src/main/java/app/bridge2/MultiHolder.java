package app.bridge2;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.os.Build;
import android.util.Log;
import android.util.Range;
import android.util.Size;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.camera.video.internal.compat.quirk.ExtraSupportedQualityQuirk;
import androidx.cardview.widget.CardView;

import com.cylador.foodproapp.syvavia.db.AppDatabase_Impl;

import androidx.room.RoomDatabase;
import app.dao.CartDao;
import app.dao.DaoSupportKt;
import app.entity.SimpleOrderIndexEntity;
import com.cylador.foodproapp.syvavia.data.common.Login;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/* library copy (Lottie LottieFrameInfo): imports of the cases aside below
import anim.FrameInfo;
*/

/* library copy (Room SimpleSQLiteQuery, CameraX TextureViewImplementation/Recorder and quality quirks, Lottie LottieValueCallback): imports of the cases aside below
import app.binding.adapters.ArgBinder;
import app.binding.adapters.OrderParams;
import app.drawing.DrawValue;
*/

/* library copy (Play app-update Dagger provider): imports of the cases aside below
import appupdate.service.Provider;
*/

/* library copy (Glide DiskCacheWriteLocker): imports of the cases aside below
import cache.WriteLock;
*/

/* library copy (CameraX video): imports of the cases aside below
import calc.BitrateCalculator;
*/

/* library copy (CameraX/Guava FutureCallback): imports of the cases aside below
import callback.FutureCallback;
*/

/* library copy (Glide Preconditions): imports of the cases aside below
import check.Preconditions;
*/

/* library copy (CameraX video encoder): imports of the cases aside below
import codec.BenefitPair;
import codec.Encoder;
import codec.EncoderImpl;
import codec.ToastUtil;
*/

/* library copy (CameraX logger): imports of the cases aside below
import core.Logger;
*/

/* library copy (Play app-update Dagger component): imports of the cases aside below
import inject.AppContextModule;
import inject.ComponentConfig;
import inject.ContextComponent;
*/

/* library copy (CameraX video quality profiles): imports of the cases aside below
import media.AddCardContinuation;
import media.Camera;
import media.ProfileSet;
import media.VideoProfile;
import media.ViewModelFactory;
*/

/* library copy (Glide DiskCacheWriteLocker): imports of the cases aside below
import pool.LockPool;
*/

/* library copy (CameraX preview): imports of the cases aside below
import preview.CartViewModel;
import preview.SessionState;
*/

/* library copy (CameraX quirks): imports of the cases aside below
import quirk.Quirks;
*/

/* library copy (a library's reference counter; no app role): imports of the cases aside below
import refcount.RefTarget;
*/

/* library copy (CameraX preview): imports of the cases aside below
import render.PreviewSurface;
*/

/* library copy (CameraX video): imports of the cases aside below
import sizes.Resolutions;
*/

/* library copy (Room SimpleSQLiteQuery): imports of the cases aside below
import sqlite.SqlProgram;
import sqlite.SqlQuery;
*/

/* library copy (CameraX SurfaceRequest): imports of the cases aside below
import surface.SurfaceResult;
*/

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;

/* library copy (Kotlin string building under a minified name): imports of the cases aside below
import util.StringBuild;
*/

/* library copy (CameraX video Recorder): imports of the cases aside below
import video.Recorder;
import video.VideoDefaults;
*/

/* library copy (Play app-update Dagger component): imports of the cases aside below
import wrap.ModuleRef;
*/

/* supertypes of the roles aside below (library copies and other parts), aside
public class MultiHolder implements Provider, AddCardContinuation, FutureCallback, SqlQuery {
*/
public class MultiHolder implements CartDao {

    public final int kind;
    public Object primary;
    public Object secondary;

    public MultiHolder(Object primary, Object secondary, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /* library copy (CameraX TextureViewImplementation and Recorder): aside
    @Override
    public void onSuccess(Object obj) {
        // Kind 4 completes a surface request whose SurfaceTexture was kept for manual release. Any
        // other kind handles an encoder that is ready to be released.
        switch (this.kind) {
            case 4:
                SurfaceResult surfaceResult = (SurfaceResult) obj;
                // Result code 3 means the surface was already provided. Reaching this point with
                // that code is a broken request lifecycle, so the state check fails.
                OrderParams.checkState("Unexpected result from SurfaceRequest. Surface was provided twice.", surfaceResult.code != 3);
                Logger.debug("TextureViewImpl", "SurfaceTexture about to manually be destroyed");
                SurfaceTexture surfaceTexture = (SurfaceTexture) this.primary;
                surfaceTexture.release();
                SessionState sessionState = ((CartViewModel) this.secondary).session;
                if (sessionState.pending != null) {
                    sessionState.pending = null;
                    return;
                }
                return;
            default:
                Encoder encoder = (Encoder) obj;
                Recorder recorder = (Recorder) this.secondary;
                Logger.debug("Recorder", "VideoEncoder can be released: " + encoder);
                if (encoder != null) {
                    Future releaseFuture = recorder.releaseFuture;
                    // The encoder is released here only when the pending release future was
                    // cancelled before it ran, and only if it is still the recorder's active
                    // encoder. Otherwise it stays released or owned elsewhere.
                    if (releaseFuture != null && releaseFuture.cancel(false)) {
                        EncoderImpl activeEncoder = recorder.encoder;
                        if (activeEncoder != null && activeEncoder == encoder) {
                            Recorder.releaseEncoder(activeEncoder);
                        }
                    }
                    // A null encoder skips everything, so the recorder keeps its old surface and
                    // state.
                    recorder.surface = (PreviewSurface) this.primary;
                    recorder.clearState(null);
                    recorder.continueRelease();
                    return;
                }
                return;
        }
    }
    */

    /* library copy (CameraX TextureViewImplementation and Recorder): aside
    @Override
    public void onFailure(Throwable throwable) {
        switch (this.kind) {
            case 4:
                // Kind 4 rethrows, because a failed surface release leaves the texture state
                // unknown. Other kinds only log.
                throw new IllegalStateException("SurfaceReleaseFuture did not complete nicely.", throwable);
            default:
                Logger.debug("Recorder", "Error in ReadyToReleaseFuture: " + throwable);
                return;
        }
    }
    */

    /**
     * Takes an exclusive file lock on "generatefid.lock" in the app files directory so that only
     * one process at a time holds it. Returns a holder of kind 11 that owns the channel and lock,
     * or null when any step fails.
     */
    /* library copy (Firebase Installations cross-process lock): aside
    public static MultiHolder acquireCrossProcessLock(Context context) {
        FileChannel channel = null;
        FileLock fileLock = null;
        try {
            File file = new File(context.getFilesDir(), "generatefid.lock");
            channel = new RandomAccessFile(file, "rw").getChannel();
            // channel.lock() blocks until no other process holds the lock. Within one JVM, a
            // second lock on the same file throws OverlappingFileLockException, which is caught
            // below.
            fileLock = channel.lock();
            return new MultiHolder(channel, fileLock, 11);
        } catch (IOException | Error | OverlappingFileLockException e) {
            Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e);
            // Partial state is undone in reverse order of acquisition, lock first and channel
            // last, so nothing stays open after a null return.
            if (fileLock != null) {
                try {
                    fileLock.release();
                } catch (IOException ignored) {
                }
            }
            if (channel != null) {
                try {
                    channel.close();
                } catch (IOException ignored) {
                }
            }
            return null;
        }
    }
    */

    /* library copy (Play app-update Dagger provider): aside
    @Override
    public Object get() {
        Context context = ((AppContextModule) ((ModuleRef) this.primary).module).context;
        Object config = ((Provider) this.secondary).get();
        return new ContextComponent(context, (ComponentConfig) config);
    }
    */

    /**
     * The boolean only picks this overload. Note that the first argument becomes secondary, the
     * reverse of the three-argument constructor.
     */
    public MultiHolder(Object secondary, Object primary, int kind, boolean swapped) {
        this.kind = kind;
        this.secondary = secondary;
        this.primary = primary;
    }

    /** Kind 0: the app's Room cart DAO (simple_order_index), which AppDatabase_Impl.cartDao builds. */
    public MultiHolder(AppDatabase_Impl appDatabase) {
        this.kind = 0;
        this.primary = appDatabase;
        this.secondary = new EntityInsertAdapter(7);
    }

    /** Kind 0: the login's simple_order_index rows in saved order (value ascending). */
    @Override
    public Object getAll(Login login, Continuation<? super List<SimpleOrderIndexEntity>> continuation) {
        return DaoSupportKt.read((RoomDatabase) this.primary, new LoginDataQuery(login.getFcode(), login.getAno(), 8), continuation);
    }

    /** Kind 0: writes the rows through the insert adapter (secondary) in one transaction. */
    @Override
    public Object insertAll(List<SimpleOrderIndexEntity> entities, Continuation<? super Unit> continuation) {
        return DaoSupportKt.write((RoomDatabase) this.primary, new ConnectionAction(this, new ArrayList(entities), 6), continuation);
    }

    /** Kind 0: runs DatabaseQuery kind {@code kind} on simple order {@code id} of the login (kind 1 deletes its row). */
    @Override
    public Object saveIndex(int loginFcode, int loginAno, Object id, int kind, Continuation<? super Unit> continuation) {
        return DaoSupportKt.write((RoomDatabase) this.primary, new DatabaseQuery(loginFcode, loginAno, (Integer) id, kind), continuation);
    }

    public MultiHolder(String query) {
        this.kind = 8;
        this.primary = query;
        this.secondary = null;
    }

    /* library copy (Lottie LottieValueCallback): aside
    public MultiHolder(DrawValue value) {
        this.kind = 5;
        this.primary = new FrameInfo(0);
        this.secondary = value;
    }
    */

    /**
     * Kind 10 leaves both fields null. Kind 14 builds the lock map and pool that release() uses.
     * Every other kind gets a reusable FrameInfo, as the frame-value path expects.
     */
    public MultiHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 10:
                return;
            /* library copy (Glide DiskCacheWriteLocker): case 14 of switch (kind), aside
            case 14:
                this.primary = new HashMap<>();
                this.secondary = new LockPool(1);
                return;
            */
            /* library copy (Lottie LottieFrameInfo): default of switch (kind), aside
            default:
                this.primary = new FrameInfo(0);
                this.secondary = null;
                return;
            */
            default:
                throw new IllegalArgumentException("MultiHolder case " + kind + " is not in the build");
        }
    }

    public MultiHolder(CardView cardView) {
        this.kind = 7;
        this.secondary = cardView;
    }

    public MultiHolder(Object owner) {
        this.kind = 9;
        this.secondary = owner;
        this.primary = new ArrayList<>();
    }

    public MultiHolder(LinearLayout linearLayout, View view, TextView textView) {
        this.kind = 13;
        this.primary = view;
        this.secondary = textView;
    }

    /* library copy (a library's reference counter; no app role): aside
    public MultiHolder(RefTarget target) {
        this.kind = 12;
        this.primary = target;
        this.secondary = new AtomicInteger(0);
    }
    */

    /**
     * Kind 3 wraps a profile source and may add synthetic quality profiles for one device. If
     * there is no quirk, or the device does not match, secondary stays null and lookups fall
     * through to the wrapped source.
     */
    /* library copy (CameraX video quality quirks): aside
    public MultiHolder(Quirks quirks, Camera camera, AddCardContinuation addCardContinuation) {
        this.kind = 3;
        this.primary = addCardContinuation;
        ArrayList quirkList = quirks.getAll(ExtraSupportedQualityQuirk.class);
        if (!quirkList.isEmpty()) {
            boolean single = quirkList.size() == 1;
            Map profileMap = null;
            // At most one ExtraSupportedQualityQuirk may be present. More than one fails the state
            // check.
            OrderParams.checkState(null, single);
            ((ExtraSupportedQualityQuirk) quirkList.get(0)).getClass();
            if ("motorola".equalsIgnoreCase(Build.BRAND) && "moto c".equalsIgnoreCase(Build.MODEL)) {
                // The extra profile is added only for camera "1" and only when quality 4 is
                // missing. It is derived from the first video profile of quality 1.
                if ("1".equals(camera.getCameraId()) && !addCardContinuation.hasProfile(4)) {
                    ViewModelFactory profiles = addCardContinuation.getProfiles(1);
                    VideoProfile videoProfile;
                    if (profiles != null && !profiles.getVideoProfiles().isEmpty()) {
                        videoProfile = (VideoProfile) profiles.getVideoProfiles().get(0);
                    } else {
                        videoProfile = null;
                    }
                    if (videoProfile != null) {
                        ToastUtil encoderInfo = BenefitPair.lookup(videoProfile.mediaType);
                        Range range = encoderInfo != null ? encoderInfo.getSupportedRange() : VideoDefaults.DEFAULT_RANGE;
                        Size size = Resolutions.TARGET_SIZE;
                        // The bitrate is scaled from the source profile to TARGET_SIZE, with depth
                        // and frame rate left unchanged, and kept within the encoder's supported
                        // range or the default range.
                        int bitrate = BitrateCalculator.scaleBitrate(videoProfile.bitrate, videoProfile.bitDepth, videoProfile.bitDepth, videoProfile.frameRate, videoProfile.frameRate, size.getWidth(), videoProfile.width, size.getHeight(), videoProfile.height, range);
                        VideoProfile scaledProfile = new VideoProfile(videoProfile.codec, videoProfile.mediaType, bitrate, videoProfile.frameRate, size.getWidth(), size.getHeight(), videoProfile.profile, videoProfile.bitDepth, videoProfile.chromaSubsampling, videoProfile.hdrFormat);
                        ProfileSet profileSet = ProfileSet.create(profiles.getDuration(), profiles.getFileFormat(), profiles.getAudioProfiles(), Collections.singletonList(scaledProfile));
                        HashMap extraProfiles = new HashMap<>();
                        profileMap = extraProfiles;
                        extraProfiles.put(4, profileSet);
                        Size resolution = videoProfile.getResolution();
                        // Quality 1 is replaced as well, but only when the target size has more
                        // pixels than the source resolution. For example, 1280x720 over 640x480
                        // gives 921600 > 307200.
                        if (size.getWidth() * size.getHeight() > resolution.getWidth() * resolution.getHeight()) {
                            extraProfiles.put(1, profileSet);
                        }
                    }
                }
            } else {
                // On other devices the override map is empty, so every lookup falls through to the
                // wrapped source.
                profileMap = Collections.EMPTY_MAP;
            }
            if (profileMap != null) {
                this.secondary = new HashMap<>(profileMap);
            }
        }
    }
    */

    /* library copy (Room SimpleSQLiteQuery): aside
    @Override
    public String getKey() {
        return (String) this.primary;
    }
    */

    /* library copy (CameraX video quality profiles): aside
    public ViewModelFactory lookupProfile(int quality) {
        HashMap map = (HashMap) this.secondary;
        // An override entry wins only when its key is present. A missing key delegates to the
        // wrapped source.
        return (map == null || !map.containsKey(quality)) ? ((AddCardContinuation) this.primary).getProfiles(quality) : (ViewModelFactory) map.get(quality);
    }
    */

    /* library copy (CardView): aside
    public void setShadowPadding(int left, int top, int right, int bottom) {
        CardView cardView = (CardView) this.secondary;
        // Stores the shadow padding and then applies it added to the content padding rect, so the
        // two insets accumulate.
        cardView.d.set(left, top, right, bottom);
        Rect rect = cardView.c;
        CardView.a(cardView, left + rect.left, top + rect.top, right + rect.right, bottom + rect.bottom);
    }
    */

    /* library copy (Room SimpleSQLiteQuery): aside
    @Override
    public void bindTo(SqlProgram program) {
        ArgBinder.bind(program, (Object[]) this.secondary);
    }
    */

    /**
     * Decrements the per-key hold count under the holder's monitor. At zero the entry is removed
     * and returned to a pool capped at 10 entries. A key with no entry or a count below 1 throws.
     */
    /* library copy (Glide DiskCacheWriteLocker): aside
    public void release(String safeKey) {
        WriteLock writeLock;
        synchronized (this) {
            HashMap map = (HashMap) this.primary;
            writeLock = (WriteLock) map.get(safeKey);
            Preconditions.checkNotNull("Argument must not be null", writeLock);
            int threads = writeLock.interestedThreads;
            if (threads < 1) {
                throw new IllegalStateException("Cannot release a lock that is not held, safeKey: " + safeKey + ", interestedThreads: " + writeLock.interestedThreads);
            }
            int remaining = threads - 1;
            writeLock.interestedThreads = remaining;
            if (remaining == 0) {
                WriteLock removed = (WriteLock) map.remove(safeKey);
                // The map must still hold the same lock object that was counted down. A mismatch
                // means the key was remapped while the lock was held.
                if (!removed.equals(writeLock)) {
                    throw new IllegalStateException("Removed the wrong lock, expected to remove: " + writeLock + ", but actually removed: " + removed + ", safeKey: " + safeKey);
                }
                LockPool lockPool = (LockPool) this.secondary;
                synchronized (lockPool.queue) {
                    if (lockPool.queue.size() < 10) {
                        lockPool.queue.offer(removed);
                    }
                }
            }
        }
        // The unlock happens outside the monitor, so a thread waiting on this lock does not block
        // other keys' acquire and release calls.
        writeLock.lock.unlock();
    }
    */

    /* library copy (Lottie LottieValueCallback): aside
    public Object unwrap(FrameInfo holder) {
        return (DrawValue) this.secondary;
    }
    */

    /* library copy (CameraX video quality profiles): aside
    @Override
    public boolean hasProfile(int quality) {
        return lookupProfile(quality) != null;
    }
    */

    @Override
    public String toString() {
        switch (this.kind) {
            case 9:
                // Renders as "Owner{a=1, b=2}" with no trailing separator. An empty list gives
                // "Owner{}".
                StringBuilder builder = new StringBuilder(100);
                builder.append(this.secondary.getClass().getSimpleName());
                builder.append('{');
                ArrayList arrayList = (ArrayList) this.primary;
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    builder.append((String) arrayList.get(i));
                    if (i < size - 1) {
                        builder.append(", ");
                    }
                }
                builder.append('}');
                return builder.toString();
            default:
                return super.toString();
        }
    }

    /* library copy (CameraX video quality profiles): aside
    @Override
    public ViewModelFactory getProfiles(int quality) {
        return lookupProfile(quality);
    }
    */

    /**
     * Appends "name=value", for example "id=5". The builder is presized to the exact length. A
     * null value becomes "null".
     */
    /* library copy (Play Services Objects.ToStringHelper): aside
    public void add(String name, Object value) {
        int length = name.length();
        String valueText = String.valueOf(value);
        int valueLength = valueText.length();
        String entry = StringBuild.appendAll(new StringBuilder(length + 1 + valueLength), name, "=", valueText);
        ((ArrayList) this.primary).add(entry);
    }
    */

    /**
     * Overwrites the single shared FrameInfo on every call, so this is not reentrant and callers
     * must not keep the FrameInfo.
     */
    /* library copy (Lottie LottieValueCallback): aside
    public Object getValueForFrame(float startFrame, float endFrame, Object startValue, Object endValue, float linearProgress, float interpolatedProgress, float overallProgress) {
        FrameInfo frameInfo = (FrameInfo) this.primary;
        frameInfo.startFrame = startFrame;
        frameInfo.endFrame = endFrame;
        frameInfo.startValue = startValue;
        frameInfo.endValue = endValue;
        frameInfo.linearProgress = linearProgress;
        frameInfo.interpolatedProgress = interpolatedProgress;
        frameInfo.overallProgress = overallProgress;
        return unwrap(frameInfo);
    }
    */

    /**
     * Releases the lock before closing its channel, the reverse of acquisition. An IOException is
     * only logged, so the caller never sees a release failure.
     */
    public void releaseFileLock() {
        try {
            ((FileLock) this.secondary).release();
            ((FileChannel) this.primary).close();
        } catch (IOException e) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e);
        }
    }
}
