package app.dispatch5;

import android.content.ClipData;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Log;

import androidx.camera.view.PreviewView;
/* library copy (work-multiprocess's RemoteListenableDelegatingWorker, not among the build's libraries: sendInterrupt): import aside
import androidx.work.multiprocess.RemoteListenableDelegatingWorker;
*/

/* library copies under app package names (Google's datatransport CCT upload; work-multiprocess's interrupt): imports aside
import app.batch.EventBatch;
import app.batch.UploadResponse;
import app.binding.adapters.HistoryViewBinding;
*/
import app.bridge2.CouponOptionsModel;
import app.bridge2.DatabaseHolder;
/* library copies under app package names (CameraX: app.camera, app.capture; the onStart role's service helpers) and Kotlin's
   Intrinsics (app.checks) of onActivityResult case 11: imports aside
import app.bridge3.ServiceHelper;
import app.bridge3.TaskHolder;
import app.camera.FillRegionContinuation;
import app.camera.Registry;
import app.camera.SearchFallbackContinuation;
import app.camera.StreamRegistry;
import app.camera.VideoCaptureHolder;
import app.capture.CaptureProcessor;
import app.capture.CartAdapter;
import app.capture.MenuDetailViewModel;
import app.capture.ZslControl;
import app.checks.Intrinsics;
*/
import app.bridge.AppUtils;
import app.delegate.ConnectionHandler;
/* library copies under app package names (androidx.core's InputConnectionCompat: onCommitContent), the Converter role's
   supertype, and kotlinx.coroutines' launch (app.coroutines) of onActivityResult's default: imports aside
import app.compat.ContentBuilder;
import app.compat.ContentBuilderImpl;
import app.compat.ViewDataBinding2;
import app.content.ContentSource;
import app.convert.ValueConverter;
import app.coroutines.Coroutines;
*/
import app.delegate.DelegateAdapter;
import app.dispatch2.TaskRunner;
/* library copies under app package names (datatransport: drop, encoding, errors, events, http, json, store, TransportLog;
   CameraX: gesture, image, logging, preview, surface, stream, video, CameraExecutors, ThreadChecks, ZoomEvent; work-multiprocess:
   remote, request; concurrent-futures: futures), names of androidx and Kotlin (app.lifecycle, app.result, CursorCloser:
   closeFinally) in the onActivityResult cases, Converter and LambdaWrapper (outside), and ResolvePositionContinuation
   (nowhere: the frame of the missing repositories' resolvePosition): imports aside
import app.dispatch2.Converter;
import app.drop.DropReason;
import app.encoding.DataEncoderHolder;
import app.errors.EncodeException;
import app.events.PersistedEvent;
import app.futures.Completer;
import app.futures.FutureCallback;
import app.gesture.PinchEvent;
import app.handler.ResultHandler;
import app.http.HttpConfig;
import app.image.HideButton;
import app.image.StoreSearchBindingBase;
import app.input.AccountRecord;
import app.json.EncoderConfig;
import app.json.JsonEncoder;
import app.camera.render.LambdaWrapper;
import app.lazy.LazyViewModel;
import app.lifecycle.LifecycleScopes;
import app.lifecycle.ObservableBoolean;
import app.logging.Logger;
import app.preview.CameraController;
import app.preview.SessionState;
import app.remote.CallbackStub;
import app.remote.InterruptSender;
import app.remote.RemoteBinder;
import app.remote.RemoteWorker;
import app.request.InterruptRequest;
import app.resolve.ResolvePositionContinuation;
import app.resource.Resource;
import app.result.ActivityResult;
import app.result.ResolutionCallback;
import app.schedule.NameDialogBinding;
import app.schedule.OrderParams;
import app.state.ViewState;
import app.store.EventStore;
import app.stream.DispatchTask;
import app.surface.SettableOutput;
import app.surface.SurfaceConfig;
import app.task.Task;
import app.tasks.ImageListener;
import app.tasks.LocationSettingsTask;
import app.tasks.ResultCallback;
import app.tasks.StartCallback;
import app.util.CameraExecutors;
import app.util.CursorCloser;
import app.util.ThreadChecks;
import app.util.TransportLog;
import app.util.ZoomEvent;
import app.video.StreamListener;
import app.video.SurfaceSource;
import app.wrapper.Inner;
import app.wrapper.Wrapper;
*/

import com.cylador.foodproapp.syvavia.ui.barcode.BarcodeScannerActivity;
import com.cylador.foodproapp.syvavia.ui.duration.SuspendTaskLambda;
import com.cylador.foodproapp.syvavia.ui.gallery.album.GalleryImageAlbumFragment;
import com.cylador.foodproapp.syvavia.ui.gift.card.history.id.ActionHandler;
import com.cylador.foodproapp.syvavia.ui.membership.coupon.gift.GiftCouponViewModel;
import com.cylador.foodproapp.syvavia.ui.membership.coupon.gift.run.GiftCouponRunFragment;
import com.canhub.cropper.CropImageActivity;
import com.canhub.cropper.CropImageView;
/* library copy (CameraX view's pinch zoom clamp, under a Play measurement name): import aside
import com.google.android.gms.internal.measurement.b6_2;
*/
import com.lantevik.utils.LLog;
// the scan failure (onFailure, kind 16)
import com.google.android.gms.tasks.OnFailureListener;
import com.google.mlkit.vision.barcode.BarcodeScanner;
// the activity results (onActivityResult 11 and the default)
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.MutableLiveData;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * Shared callback object; {@link #kind} selects which body a callback method runs.
 */
/* supertypes of the roles aside below (library copies and other decompiles), aside
public final class MultiTaskCallback implements Task, Converter, FillRegionContinuation, FutureCallback, ResolutionCallback, ResultCallback, StartCallback, ResultHandler, InterruptSender, ValueConverter, ImageListener {
*/
public final class MultiTaskCallback implements ActivityResultCallback, com.google.android.gms.tasks.OnSuccessListener, OnFailureListener {
    /**
     * Each callback method switches on kind, and any value a switch does not list falls into its
     * default branch. That branch casts target to its own type, so kind and target must be chosen
     * together.
     */
    public final int kind;
    public final Object target;

    public MultiTaskCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * This constructor fixes kind to 26, which routes completeFuture to its default branch, and
     * that branch expects a VideoCaptureHolder target.
     */
    /* library copy (CameraX video's VideoCapture stream update, kind 26): aside
    public MultiTaskCallback(SurfaceSource source, VideoCaptureHolder videoCaptureHolder) {
        this.kind = 26;
        this.target = videoCaptureHolder;
    }
    */

    /* ResolvePositionContinuation is nowhere: the frame of the missing repositories' resolvePosition, which only re-enters it (README, Files still outside the build); LambdaWrapper is outside: aside
    @Override
    public ResolvePositionContinuation apply(Object input) {
        return (ResolvePositionContinuation) ((LambdaWrapper) this.target).invoke(input);
    }
    */

    /**
     * Returns the status code, a redirect URL for 301, 302 or 307, and the server's next-request
     * wait in milliseconds, which is 0 unless a 200 body is parsed. Non-200 codes are passed
     * through unchanged.
     */
    /* library copy (Google's datatransport CctTransportBackend upload): aside
    public com.google.crypto.tink.shaded.protobuf.d_2 upload(CouponOptionsModel model) throws IOException {
        HttpConfig httpConfig = (HttpConfig) this.target;
        URL endPoint = (URL) model.url;
        String tag = TransportLog.getTag("CctTransportBackend");
        if (Log.isLoggable(tag, 4)) {
            Log.i(tag, String.format("Making request to: %s", endPoint));
        }
        HttpURLConnection conn = (HttpURLConnection) endPoint.openConnection();
        // The connect timeout is fixed at 30 seconds; the read timeout comes from the config.
        conn.setConnectTimeout(30000);
        conn.setReadTimeout(httpConfig.readTimeout);
        conn.setDoOutput(true);
        // Redirects are not followed here; the caller gets the code and the Location URL instead.
        conn.setInstanceFollowRedirects(false);
        conn.setRequestMethod("POST");
        conn.setRequestProperty("User-Agent", "datatransport/3.1.9 android/");
        // This header must match the GZIPOutputStream wrapping of the body below.
        conn.setRequestProperty("Content-Encoding", "gzip");
        conn.setRequestProperty("Content-Type", "application/json");
        conn.setRequestProperty("Accept-Encoding", "gzip");
        String str = (String) model.apiKey;
        // The key header is sent only when a key is present.
        if (str != null) {
            conn.setRequestProperty("X-Goog-Api-Key", str);
        }
        // The request body is written as gzipped JSON; failures here map to 500 or 400.
        try (OutputStream connOutputStream = conn.getOutputStream();
             OutputStream wrappedConn = new GZIPOutputStream(connOutputStream)) {
            DataEncoderHolder encoderHolder = httpConfig.dataEncoder;
            EventBatch batch = (EventBatch) model.requestBody;
            BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(wrappedConn));
            EncoderConfig config = (EncoderConfig) encoderHolder.config;
            JsonEncoder jsonEncoder = new JsonEncoder(writer, config.objectEncoders, config.valueEncoders, config.fallbackEncoder, config.ignoreNullValues);
            jsonEncoder.encode(batch);
            jsonEncoder.finish();
            // The writer is never closed, so it must be flushed before the try block closes the
            // gzip stream. Otherwise buffered JSON would be lost before the gzip trailer is
            // written.
            jsonEncoder.writer.flush();
        } catch (ConnectException | UnknownHostException e) {
            TransportLog.error("CctTransportBackend", "Couldn't open connection, returning with 500", e);
            return new com.google.crypto.tink.shaded.protobuf.d_2(500, null, 0L);
        } catch (EncodeException | IOException e) {
            TransportLog.error("CctTransportBackend", "Couldn't encode request, returning with 400", e);
            return new com.google.crypto.tink.shaded.protobuf.d_2(400, null, 0L);
        }
        // Failures from here on are not mapped to a status and propagate as IOException.
        int responseCode = conn.getResponseCode();
        String statusTag = TransportLog.getTag("CctTransportBackend");
        if (Log.isLoggable(statusTag, 4)) {
            Log.i(statusTag, String.format("Status Code: %d", responseCode));
        }
        TransportLog.debug("CctTransportBackend", "Content-Type: %s", conn.getHeaderField("Content-Type"));
        TransportLog.debug("CctTransportBackend", "Content-Encoding: %s", conn.getHeaderField("Content-Encoding"));
        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            String newUrl = conn.getHeaderField("Location");
            return new com.google.crypto.tink.shaded.protobuf.d_2(responseCode, new URL(newUrl), 0L);
        }
        if (responseCode != 200) {
            return new com.google.crypto.tink.shaded.protobuf.d_2(responseCode, null, 0L);
        }
        // The body is gunzipped only when the response declares gzip encoding; otherwise it is
        // read as is.
        try (InputStream inputStream = conn.getInputStream();
             InputStream maybeUnzippedInputStream = "gzip".equals(conn.getHeaderField("Content-Encoding"))
                     ? new GZIPInputStream(inputStream) : inputStream) {
            long nextRequestWaitMillis = UploadResponse.parse(new BufferedReader(new InputStreamReader(maybeUnzippedInputStream))).nextRequestWaitMillis;
            return new com.google.crypto.tink.shaded.protobuf.d_2(responseCode, null, nextRequestWaitMillis);
        }
    }
    */

    /* library copy (work-multiprocess's RemoteListenableDelegatingWorker interrupt): aside
    @Override
    public void sendInterrupt(IInterface iListenableWorkerImpl, CallbackStub callback) throws RemoteException {
        RemoteListenableDelegatingWorker worker = (RemoteListenableDelegatingWorker) this.target;
        String stringValue = worker.f.a.toString();
        int stopReason = worker.c.get();
        byte[] byteArrayMarshall = HistoryViewBinding.marshall(new InterruptRequest(stringValue, stopReason));
        RemoteBinder remoteBinder = (RemoteBinder) iListenableWorkerImpl;
        Parcel obtain = Parcel.obtain();
        try {
            obtain.writeInterfaceToken(RemoteWorker.DESCRIPTOR);
            obtain.writeByteArray(byteArrayMarshall);
            obtain.writeStrongInterface(callback);
            // Flag 1 is IBinder.FLAG_ONEWAY, so no reply parcel is needed.
            remoteBinder.binder.transact(2, obtain, null, 1);
        } finally {
            // The parcel is recycled even if transact throws.
            obtain.recycle();
        }
        // This runs only when transact returned without throwing.
        worker.g.b();
    }
    */

    /**
     * Returns false if requesting permission fails. Otherwise it returns true only when commit
     * yields null.
     */
    /* library copy (androidx.core's InputConnectionCompat commitContent): aside
    public boolean onCommitContent(DelegateAdapter delegateAdapter, int n, Bundle bundle) {
        AccountRecord inputConnection = (AccountRecord) this.target;
        int f = Build.VERSION.SDK_INT;
        // Permission is requested only on API 25 and up, and only when bit 0 of n is set.
        if (f >= 25 && (n & 1) != 0) {
            try {
                ((ContentSource) delegateAdapter.delegate).requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            Parcelable parcelable = (Parcelable) ((ContentSource) delegateAdapter.delegate).unwrap();
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                // The caller's bundle is copied, so adding the extra never modifies it.
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
        }
        ContentSource dVar = (ContentSource) delegateAdapter.delegate;
        ClipData clipData = new ClipData(dVar.getDescription(), new ClipData.Item(dVar.getContentUri()));
        ContentBuilder eVar;
        // API 31 and up builds through DelegateAdapter; older builds fill a ContentBuilderImpl
        // with the same clip and source value.
        if (f >= 31) {
            eVar = new DelegateAdapter(clipData, 2);
        } else {
            ContentBuilderImpl builder = new ContentBuilderImpl();
            eVar = builder;
            builder.clip = clipData;
            builder.source = 2;
        }
        eVar.setLinkUri(dVar.getLinkUri());
        eVar.setExtras(bundle);
        return ViewDataBinding2.commit(inputConnection, eVar.build()) == null;
    }
    */

    /* library copy (Google's datatransport SQLiteEventStore): aside
    @Override
    public Object execute() {
        switch (this.kind) {
            case 0: {
                EventStore tracker = (EventStore) this.target;
                // The cutoff is now minus the max age, e.g. now 10000 and max age 3000 removes
                // rows with a timestamp below 7000.
                long dbMaxAge = tracker.clock.getTime() - tracker.config.maxAgeMs;
                SQLiteDatabase db = tracker.getDb();
                db.beginTransaction();
                int delete;
                try {
                    String[] strArr = {String.valueOf(dbMaxAge)};
                    // Per-transport counts are recorded as dropped before the delete, in the same
                    // transaction, so they match the rows removed.
                    Cursor cursor = db.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", strArr);
                    try {
                        while (cursor.moveToNext()) {
                            int i = cursor.getInt(0);
                            String transportName = cursor.getString(1);
                            tracker.recordDropped(i, DropReason.MESSAGE_TOO_OLD, transportName);
                        }
                    } finally {
                        cursor.close();
                    }
                    delete = db.delete("events", "timestamp_ms < ?", strArr);
                    // If anything above throws, the transaction is not marked successful and both
                    // the counts and the delete roll back.
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
                return delete;
            }
            case 1: {
                EventStore store = (EventStore) ((TaskOwner) this.target).metricsStore;
                SQLiteDatabase db2 = store.getDb();
                // Clearing the dropped counts and stamping the upload time commit together or not
                // at all.
                db2.beginTransaction();
                try {
                    db2.compileStatement("DELETE FROM log_event_dropped").execute();
                    // The time is a long concatenated as a number literal into the statement.
                    db2.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.clock.getTime()).execute();
                    db2.setTransactionSuccessful();
                } finally {
                    db2.endTransaction();
                }
                return null;
            }
            default: {
                NameDialogBinding binding = (NameDialogBinding) this.target;
                // Kinds other than 0 and 1 land here. Every event the query returns is passed to
                // insert with 1 and false.
                for (PersistedEvent eventInfo : (Iterable<PersistedEvent>) ((EventStore) binding.eventStore).query(new com.google.gson.internal.c_2(3))) {
                    ((OrderParams) binding.scheduler).insert(eventInfo, 1, false);
                }
                return null;
            }
        }
    }
    */

    /* library copy (a Play Services Task callback: LocationSettingsTask is Play's Task, as BarcodeScannerActivity's decompiled
       lines show; kind 28 starts a service Intent, the default dispatches a TaskHolder; ServiceHelper and TaskHolder are written
       nowhere, and nothing of the app's constructs these kinds): aside
    @Override
    public void onStart(LocationSettingsTask task) {
        switch (this.kind) {
            // Only kind 28 takes an Intent target; every other kind expects a TaskHolder.
            case 28:
                ServiceHelper.startService((Intent) this.target);
                return;
            default:
                ((TaskHolder) this.target).dispatcher.dispatch(null);
                return;
        }
    }
    */

    // the barcode scanner's picked image: kind 15 hands its codes to ActionHandler case 25, kind 16 logs a failure
    // and closes the scanner (BarcodeScannerActivity.handleUri, as callbacks.ResultCallback); Play's Task listeners' names
    @Override
    public void onSuccess(Object value) {
        ActionHandler handler = (ActionHandler) this.target;
        int code = BarcodeScannerActivity.DEFAULT_CODE;
        handler.invoke(value);
    }

    @Override
    public void onFailure(Exception exception) {
        BarcodeScanner resource = (BarcodeScanner) this.target;
        int code = BarcodeScannerActivity.DEFAULT_CODE;
        LLog.e(exception);
        // Close failures are logged and swallowed, so onFailure never throws.
        try {
            resource.close();
        } catch (Throwable th2) {
            LLog.e(th2);
        }
    }

    // the activity results: 11 the gift coupon page's contact picked (GiftCouponRunFragment's launcher), the default
    // the album's camera (GalleryImageAlbumFragment's launcher, kind 9); androidx's ActivityResult, Kotlin's Intrinsics and launch
    @Override
    public void onActivityResult(Object obj) {
        switch (this.kind) {
            /* 10, aside: app.state.ViewState is nowhere, and no decompiled caller builds kind 10 on a class with a paused flag
            case 10:
                ((ViewState) this.target).paused = false;
                return;
            */
            case 11: {
                GiftCouponRunFragment giftCouponRunFragment = (GiftCouponRunFragment) this.target;
                ActivityResult result = (ActivityResult) obj;
                try {
                    // -1 is Activity.RESULT_OK. Each early return below leaves the view model
                    // unchanged.
                    if (result.getResultCode() != -1) {
                        return;
                    }
                    Intent intent = result.getData();
                    if (intent == null) {
                        return;
                    }
                    Uri contactUri = intent.getData();
                    if (contactUri == null) {
                        return;
                    }
                    Cursor cursor = giftCouponRunFragment.requireContext().getContentResolver().query(contactUri, new String[]{"display_name", "data1"}, null, null, null);
                    if (cursor == null) {
                        return;
                    }
                    try {
                        if (cursor.moveToFirst()) {
                            GiftCouponViewModel viewModel = giftCouponRunFragment.getViewModel();
                            // Null columns become empty strings, so both fields are always set to
                            // non-null text.
                            String string = cursor.isNull(0) ? null : cursor.getString(0);
                            if (string == null) {
                                string = "";
                            }
                            String string2 = cursor.isNull(1) ? null : cursor.getString(1);
                            String phone = AppUtils.normalizePhoneNumber(string2 != null ? string2 : "");
                            MutableLiveData nameVM = viewModel.messageLive;
                            MutableLiveData phoneOB = viewModel.couponCodeLive;
                            // couponCode receives the display name and message receives the
                            // normalized number. Each is set only when its value differs.
                            if (!Intrinsics.areEqual(phoneOB.getValue(), string)) {
                                phoneOB.setValue(string);
                            }
                            if (!Intrinsics.areEqual(nameVM.getValue(), phone)) {
                                nameVM.setValue(phone);
                            }
                        }
                    } catch (Throwable th) {
                        // The cursor is closed on both paths; the rethrown error is caught by the
                        // outer catch and logged.
                        CloseableKt.closeFinally(cursor, th);
                        throw th;
                    }
                    cursor.close();
                } catch (Throwable th) {
                    LLog.e(th);
                }
                return;
            }
            /* 17, aside: library copy (Android Image Cropper's CropImageActivity, the library is built)
            case 17: {
                LazyViewModel cropImage = (LazyViewModel) this.target;
                ActivityResult result2 = (ActivityResult) obj;
                CropImageActivity cropImageActivity = (CropImageActivity) ((ConnectionHandler) cropImage.host).owner;
                if (result2.resultCode == -1) {
                    Intent intent3 = result2.data;
                    Uri data;
                    // With no data URI in the result, savedUri is used. A missing URI and a non-OK
                    // result both call M().
                    if (intent3 == null || (data = intent3.getData()) == null) {
                        data = (Uri) cropImage.savedUri;
                    }
                    if (data == null) {
                        cropImageActivity.M();
                    } else {
                        cropImageActivity.A = data;
                        CropImageView cropImageView = cropImageActivity.C;
                        if (cropImageView != null) {
                            cropImageView.setImageUriAsync(data);
                        }
                    }
                } else {
                    cropImageActivity.M();
                }
                return;
            }
            */
            default: {
                GalleryImageAlbumFragment viewModel2 = (GalleryImageAlbumFragment) this.target;
                ActivityResult it = (ActivityResult) obj;
                // Results other than RESULT_OK are ignored.
                if (it.getResultCode() == -1) {
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendTaskLambda(17, null, viewModel2));
                }
                return;
            }
        }
    }

    /* library copy (androidx.core's InputContentInfoCompat unwrap): aside
    @Override
    public Object unwrap(Wrapper obj) {
        return (Inner) this.target;
    }
    */

    /* library copy (CameraX: CaptureNode and ZslControlImpl): aside
    @Override
    public void onImageAvailable(SearchFallbackContinuation search) {
        try {
            switch (this.kind) {
                case 4: {
                    try {
                        // This branch discards any image it acquires by closing it at once. An
                        // IllegalStateException while acquiring is ignored here but logged in the
                        // default branch.
                        AutoCloseable image = search.acquireNextImage();
                        if (image != null) {
                            ThreadChecks.check();
                            Logger.warn("CaptureNode", "Discarding ImageProxy which was inadvertently acquired: " + image);
                            image.close();
                        }
                    } catch (IllegalStateException e) {
                        // no image could be acquired; nothing to discard
                    }
                    return;
                }
                default: {
                    ZslControl zVar = (ZslControl) this.target;
                    try {
                        HideButton acquireNextImageNoThrow = search.acquireNextImage();
                        if (acquireNextImageNoThrow != null) {
                            zVar.imageBuffer.submit(acquireNextImageNoThrow);
                        }
                    } catch (IllegalStateException e) {
                        Logger.error("ZslControlImpl", "Failed to acquire latest image IllegalStateException = " + e.getMessage());
                    }
                    return;
                }
            }
        } catch (Throwable thrown) {
            // Rethrows unchecked any other throwable from either branch without wrapping it.
            throw sneakyThrow(thrown);
        }
    }
    */

    /* the Converter role: its LazyViewModel (app.lazy) is nowhere and app.dispatch2.Converter (viewmodel.LazyViewModel, nowhere) is outside; nothing constructs it: aside
    @Override
    public Object convert(LazyViewModel viewModel) {
        return this.target;
    }
    */

    /* library copy (CameraX view's PreviewView pinch to zoom): aside
    public void onPinchZoom(ZoomEvent pinchToZoomEvent) {
        PreviewView previewView = (PreviewView) this.target;
        // Only PinchEvent changes zoom. Zoom also needs an attached controller, pinch enabled and
        // a known zoom state.
        if (pinchToZoomEvent instanceof PinchEvent) {
            CameraController cameraController = previewView.h;
            if (cameraController != null) {
                float scaleFactor = ((PinchEvent) pinchToZoomEvent).scale;
                if (!cameraController.isAttached()) {
                    Logger.warn("CameraController", "Use cases not attached to camera.");
                } else if (!cameraController.pinchToZoomEnabled) {
                    Logger.debug("CameraController", "Pinch to zoom disabled.");
                } else {
                    Logger.debug("CameraController", "Pinch to zoom with scale: " + scaleFactor);
                    ThreadChecks.check();
                    StoreSearchBindingBase value = (StoreSearchBindingBase) cameraController.zoomState.getValue();
                    if (value != null) {
                        if (scaleFactor > 1.0f) {
                            scaleFactor = b6_2.c(scaleFactor, 1.0f, 2.0f, 1.0f);
                        } else {
                            // Shrinking is doubled: scale 0.9 becomes 0.8, and 0.5 or below gives
                            // 0 or less.
                            scaleFactor = 1.0f - ((1.0f - scaleFactor) * 2.0f);
                        }
                        // The result is clamped to the camera's range, e.g. ratio 2.0 times 0.8
                        // gives 1.6. A non-positive product clamps to the minimum.
                        cameraController.setZoomRatio(Math.min(Math.max(value.getZoomRatio() * scaleFactor, value.getMinZoomRatio()), value.getMaxZoomRatio()));
                    }
                }
            }
        } else {
            int i = PreviewView.p;
        }
    }
    */

    /* library copy (CameraX's CallbackToFutureAdapter completers: its repository, texture view, surfaces, video capture): aside
    @Override
    public Object completeFuture(Completer completer) {
        switch (this.kind) {
            case 6:
                ((SessionState) this.target).nextFrameCompleter.set(completer);
                return "textureViewImpl_waitForNextFrame";
            case 7: {
                Registry cameraRepository = (Registry) this.target;
                // The completer is published under the repository lock.
                synchronized (cameraRepository.lock) {
                    cameraRepository.deinitCompleter = completer;
                    return "CameraRepository-deinit";
                }
            }
            case 8: {
                DatabaseHolder databaseHolder = (DatabaseHolder) this.target;
                // Completion happens on the IO executor. The label carries the uptime at which the
                // fetch was started.
                CameraExecutors.getIoExecutor().execute(new TaskRunner(databaseHolder, completer, 11));
                return databaseHolder + " [fetch@" + SystemClock.uptimeMillis() + "]";
            }
            case 12: {
                SettableOutput settableFuture = (SettableOutput) this.target;
                settableFuture.completer = completer;
                return "SettableFuture hashCode: " + settableFuture.hashCode();
            }
            case 13:
                ((SurfaceConfig) this.target).closeCompleter = completer;
                return "SurfaceOutputImpl close future complete";
            case 21: {
                MenuDetailViewModel viewModel = (MenuDetailViewModel) this.target;
                viewModel.executor.execute(new CartAdapter(viewModel, completer, 2));
                return "FetchData for CameraAvailability";
            }
            case 25: {
                CaptureProcessor captureProcessorNode = (CaptureProcessor) this.target;
                captureProcessorNode.completer = completer;
                return "RequestCompleteListener[" + captureProcessorNode + "]";
            }
            default: {
                VideoCaptureHolder videoCapture = (VideoCaptureHolder) this.target;
                Integer surfaceHashCode = completer.hashCode();
                ((StreamRegistry) videoCapture.sessionConfig.options).values.put("androidx.camera.video.VideoCapture.streamUpdate", surfaceHashCode);
                // The callback and the cancellation listener share this flag.
                AtomicBoolean completed = new AtomicBoolean(false);
                StreamListener fixStreamStateCallback = new StreamListener(completed, completer, videoCapture);
                completer.addCancellationListener(new DispatchTask(completed, videoCapture, fixStreamStateCallback, 26), CameraExecutors.getExecutor());
                videoCapture.sessionConfig.register(fixStreamStateCallback);
                return String.format("%s[0x%x]", "androidx.camera.video.VideoCapture.streamUpdate", Integer.valueOf(completer.hashCode()));
            }
        }
    }
    */

    // Rethrows a checked exception from a method that does not declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
