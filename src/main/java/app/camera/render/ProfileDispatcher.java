package app.camera.render;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Picture;
import android.graphics.RectF;
import android.graphics.drawable.PictureDrawable;
import android.media.CamcorderProfile;
import android.view.View;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.SimpleResource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.caverock.androidsvg.SVG;

import kotlin.jvm.internal.Intrinsics;

/* library copy (Glide transcoding): imports of the cases aside below
import transcode.SaveOrderBlock;
*/

import com.cylador.foodproapp.syvavia.ui.membership.coupon.menu.MenuListener;
// The point registration screen (createPointRegisterIntent)
import com.cylador.foodproapp.syvavia.ui.membership.point.register.PointRegisterActivity;
/* library copy (Play measurement flags, Firebase Analytics connector): imports of the cases aside below
import com.google.android.gms.internal.measurement.BoolFlagEntry;
import com.google.android.gms.internal.measurement.BoolFlagGroup;
import com.google.android.gms.internal.measurement.BoolFlagHandle;
import com.google.android.gms.internal.measurement.BoolFlagInit;
import com.google.android.gms.internal.measurement.BoolFlagSet;
import com.google.android.gms.internal.measurement.BoolFlags;
import com.google.android.gms.internal.measurement.DoubleFlagInit;
import com.google.android.gms.internal.measurement.DoubleFlags;
import com.google.android.gms.internal.measurement.FlagInit;
import com.google.android.gms.internal.measurement.LongFlags;
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;
*/

/* library copy (a library's binding holder; no app role): imports of the cases aside below
import address.BindingHolder;
*/

/* library copy (Sceneform preconditions): imports of the cases aside below
import adapters.Preconditions;
*/

/* library copy (Glide bitmap pool): imports of the cases aside below
import bitmaps.BitmapCallback;
*/

/* library copy (okio ByteString): imports of the cases aside below
import buffer.ByteSequence;
import buffer.DataBuffer;
*/

/* library copy (Kotlin's Intrinsics under a minified name): imports of the cases aside below
import checks.ParamChecks;
*/

/* library copy (Kotlin collections under a minified name): imports of the cases aside below
import collections.CollectionSizes;
*/

/* library copy (Firebase components): imports of the cases aside below
import components.LazyViewModel;
*/

/* library copy (Firebase Analytics connector: app.dispatch2.Converter is Firebase components' factory, outside): import of its supertype, aside below
import app.dispatch2.Converter;
*/

/* library copy (Glide/androidsvg): imports of the cases aside below
import drawables.PictureDrawableResource;
*/

/* library copy (okio hex): imports of the cases aside below
import hex.HexDigits;
*/

/* library copy (Glide/androidsvg): imports of the cases aside below
import media.PictureHandler;
*/

/* library copy (Glide memory callbacks): imports of the cases aside below
import memory.MemoryCallback;
*/

import app.menu.MenuItem;

/* library copy (Play Services DynamiteModule): imports of the cases aside below
import modules.ModuleLoader;
import modules.ModuleLookup;
import modules.ModuleResult;
*/

/* library copy (a library lifecycle observer; no app role): imports of the cases aside below
import observers.LifecycleObserver;
*/

/* library copy (Glide options): imports of the cases aside below
import options.DecodeOptions;
*/

/* library copy (Glide bitmap pool): imports of the cases aside below
import pool.BitmapProvider;
*/

/* library copy (Glide resources): imports of the cases aside below
import resources.LoadedResource;
*/

/* library copy (a library progress handler; no app role): imports of the cases aside below
import support.ProgressHandler;
*/

/* library copy (androidsvg sizes): imports of the cases aside below
import svg.Dimension;
import svg.PictureResource;
import svg.Ratio;
import svg.SvgInfo;
*/

/* library copy (Kotlin charsets under a minified name): imports of the cases aside below
import text.TextCharsets;
*/

/* library copy: imports of the cases aside below
import ui.HostActivity;
*/

/* library copy (Play measurement flags; OkHttp): imports of the cases aside below
import metrics.MenuDetailViewModel;
import metrics.AccountRecord;
*/

/* library copy (OkHttp Protocol): imports of the cases aside below
import net.WireProtocol;
*/

import java.io.EOFException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Each instance picks its behaviour by kind, so one class serves many callback interfaces; the
 * shared constants fix the kinds 6 and 19 to 29.
 */
/* supertypes of the roles aside below (library copies and other parts), aside
public class ProfileDispatcher implements ModuleLoader, SaveOrderBlock, Converter, BitmapProvider, LifecycleObserver, MemoryCallback, MenuListener, PictureHandler, ProgressHandler, BitmapCallback, AccountRecord {
*/
public class ProfileDispatcher implements ResourceTranscoder<SVG, PictureDrawable>, MenuListener {
    public final int kind;
    public static final ProfileDispatcher PROTOCOL_TYPE_6 = new ProfileDispatcher(6);
    public static final ProfileDispatcher PROTOCOL_TYPE_19 = new ProfileDispatcher(19);
    public static final ProfileDispatcher PROTOCOL_TYPE_20 = new ProfileDispatcher(20);
    public static final ProfileDispatcher PROTOCOL_TYPE_21 = new ProfileDispatcher(21);
    public static final ProfileDispatcher PROTOCOL_TYPE_22 = new ProfileDispatcher(22);
    public static final ProfileDispatcher PROTOCOL_TYPE_23 = new ProfileDispatcher(23);
    public static final ProfileDispatcher PROTOCOL_TYPE_24 = new ProfileDispatcher(24);
    public static final ProfileDispatcher PROTOCOL_TYPE_25 = new ProfileDispatcher(25);
    public static final ProfileDispatcher PROTOCOL_TYPE_26 = new ProfileDispatcher(26);
    public static final ProfileDispatcher PROTOCOL_TYPE_27 = new ProfileDispatcher(27);
    public static final ProfileDispatcher PROTOCOL_TYPE_28 = new ProfileDispatcher(28);
    public static final ProfileDispatcher PROTOCOL_TYPE_29 = new ProfileDispatcher(29);

    public ProfileDispatcher(int kind) {
        this.kind = kind;
    }

    /* library copy (Glide memory callbacks): aside
    @Override
    public void onTrimMemory(int level) {
    }
    */

    /* library copy (a library lifecycle observer; no app role): aside
    @Override
    public void onActivityAttached(HostActivity hostActivity) {
    }
    */

    /* library copy (a library's binding holder; no app role): aside
    @Override
    public void onBind(Object value) {
        ((BindingHolder) value).getClass();
    }
    */

    // the coupon menu listener's role (MenuListener): its arguments checked, nothing else; nothing constructs or sets it
    @Override
    public void onItemClicked(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
    }

    // the coupon menu listener's role (MenuListener): its arguments checked, nothing else; nothing constructs or sets it
    @Override
    public void onQueryChanged(String str) {
        Intrinsics.checkNotNullParameter(str, "division");
    }

    /* library copy (a library lifecycle observer; no app role): aside
    @Override
    public void onReset() {
    }
    */

    /* library copy (a library lifecycle observer; no app role): aside
    @Override
    public void onStop() {
    }
    */

    /* library copy (a library bitmap callback; no app role): aside
    @Override
    public void onBitmapReady(Bitmap bitmap, BitmapCallback bitmapCallback) {
    }
    */

    /**
     * Kinds 19 to 28 map to fixed flags; every other kind, including 6 and 29, falls to the
     * default and reads the boolean feature flag.
     */
    /* library copy (Play measurement flags): aside
    @Override
    public Object getFlagValue() {
        // Each dispatcher kind hands out one measurement flag value
        switch (this.kind) {
            case 19:
                List list = MenuDetailViewModel.flagList;
                // The init instance is read before the flag value so the flag source is set up
                // first; the result itself is not used.
                FlagInit.instance.get();
                return (Long) LongFlags.defaultInterval.value();
            case 20:
                List list2 = MenuDetailViewModel.flagList;
                FlagInit.instance.get();
                // The long flag is narrowed to int, so a value above Integer.MAX_VALUE wraps
                // instead of failing.
                return Integer.valueOf((int) ((Long) LongFlags.maxItemCount.value()).longValue());
            case 21:
                List list3 = MenuDetailViewModel.flagList;
                FlagInit.instance.get();
                return (Long) LongFlags.staleTimeout.value();
            case 22:
                List list4 = MenuDetailViewModel.flagList;
                FlagInit.instance.get();
                return (Long) LongFlags.retryInterval.value();
            case 23:
                List list5 = MenuDetailViewModel.flagList;
                FlagInit.instance.get();
                return (Long) LongFlags.cacheLifetime.value();
            case 24:
                List list6 = MenuDetailViewModel.flagList;
                FlagInit.instance.get();
                return Integer.valueOf((int) ((Long) LongFlags.maxEventCount.value()).longValue());
            case 25:
                List list7 = MenuDetailViewModel.flagList;
                DoubleFlagInit.instance.get();
                return (Double) DoubleFlags.samplingRatio.value();
            case 26:
                List list8 = MenuDetailViewModel.flagList;
                FlagInit.instance.get();
                return Integer.valueOf((int) ((Long) LongFlags.maxBatchCount.value()).longValue());
            case 27:
                List list9 = MenuDetailViewModel.flagList;
                FlagInit.instance.get();
                return Integer.valueOf((int) ((Long) LongFlags.maxParamCount.value()).longValue());
            case 28:
                List list10 = MenuDetailViewModel.flagList;
                BoolFlagEntry flagEntry = (BoolFlagEntry) BoolFlagGroup.instance.supplier.value;
                return (Boolean) BoolFlagSet.serviceEnabled.value();
            default:
                List list11 = MenuDetailViewModel.flagList;
                BoolFlagHandle flagHandle = (BoolFlagHandle) BoolFlagInit.instance.supplier.value;
                return (Boolean) BoolFlags.featureEnabled.value();
        }
    }
    */

    /**
     * Each output byte takes two characters, high digit first: "1f" gives 0x1 shifted by 4 plus
     * 0xf, which is 31.
     */
    /* library copy (okio ByteString): aside
    public static ByteSequence decodeHex(String str) {
        // An odd length is rejected before any decoding, so a trailing half byte never goes
        // unread.
        if (str.length() % 2 == 0) {
            int length = str.length() / 2;
            byte[] bytes = new byte[length];
            for (int i = 0; i < length; i++) {
                int i2 = i * 2;
                // The sum can exceed 127 and is cast to a signed byte, so "ff" is stored as -1.
                bytes[i] = (byte) ((HexDigits.digitValue(str.charAt(i2)) << 4) + HexDigits.digitValue(str.charAt(i2 + 1)));
            }
            return new ByteSequence(bytes);
        }
        throw new IllegalArgumentException("Unexpected hex string: ".concat(str).toString());
    }
    */

    /* library copy (Firebase Analytics connector): aside
    @Override
    public Object getCause(LazyViewModel lazyViewModel) {
        return AnalyticsConnectorRegistrar.createConnector(lazyViewModel);
    }
    */

    @Override
    public Resource<PictureDrawable> transcode(Resource<SVG> resource, Options decodeOptions) {
        Intrinsics.checkNotNullParameter(resource, "toTranscode");
        Intrinsics.checkNotNullParameter(decodeOptions, "options");
        SVG pictureResource = resource.get();
        if (pictureResource == null) {
            return null;
        }
        RectF ratio = pictureResource.getDocumentViewBox();
        float dimension = pictureResource.getDocumentWidth();
        float dimension2;
        Picture picture;
        // A size in percent (or none) is -1 here: it cannot be turned into a fixed size, so the view box ratio or a default size is used then
        if (dimension >= 0 && (dimension2 = pictureResource.getDocumentHeight()) >= 0) {
            float width = dimension;
            float height = dimension2;
            // Sizes are rounded up so a fractional size such as 10.2 renders at 11 and is not
            // clipped.
            picture = pictureResource.renderToPicture((int) Math.ceil(width), (int) Math.ceil(height));
        } else if (dimension >= 0 && ratio != null) {
            float width2 = dimension;
            // Height follows the view box ratio: width 100 with a 200 by 50 box gives 25.
            float height2 = (ratio.height() * width2) / ratio.width();
            picture = pictureResource.renderToPicture((int) Math.ceil(width2), (int) Math.ceil(height2));
        } else {
            float dimension3 = pictureResource.getDocumentHeight();
            if (dimension3 >= 0 && ratio != null) {
                float height3 = dimension3;
                picture = pictureResource.renderToPicture((int) Math.ceil((ratio.width() * height3) / ratio.height()), (int) Math.ceil(height3));
            } else {
                // With neither both sizes nor a ratio to scale by, a fixed 512 by 512 canvas is
                // used.
                picture = pictureResource.renderToPicture(512, 512);
            }
        }
        PictureDrawable pictureDrawable = new PictureDrawable(picture);
        return new SimpleResource<>(pictureDrawable);
    }

    /* library copy (Glide bitmap pool): aside
    @Override
    public Bitmap createBitmap(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }
    */

    /* library copy (Glide bitmap pool): aside
    @Override
    public void recycleBitmap(Bitmap bitmap) {
        bitmap.recycle();
    }
    */

    /* library copy (Glide bitmap pool): aside
    @Override
    public Bitmap obtainBitmap(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }
    */

    /* library copy (CameraX CamcorderProfile provider): aside
    @Override
    public boolean hasCamcorderProfile(int cameraId, int quality) {
        return CamcorderProfile.hasProfile(cameraId, quality);
    }
    */

    /* library copy (CameraX CamcorderProfile provider): aside
    @Override
    public CamcorderProfile getCamcorderProfile(int cameraId, int quality) {
        return CamcorderProfile.get(cameraId, quality);
    }
    */

    /**
     * Converts pixels to density-independent units by dividing by xdpi over 160, then scales by
     * 250; height also uses xdpi.
     */
    /* library copy (Sceneform view density): aside
    public measure.MeasuredDensity measureViewDensity(View view) {
        Preconditions.checkNotNull("Parameter \"view\" was null.", view);
        float densityBase = 160;
        // On a 320 dpi screen the divisor is 2, so a 500 pixel view gives 250 units and a scaled
        // width of 1.
        float width = view.getWidth() / (Resources.getSystem().getDisplayMetrics().xdpi / densityBase);
        float height = view.getHeight() / (Resources.getSystem().getDisplayMetrics().xdpi / densityBase);
        float scale = 250;
        return new measure.MeasuredDensity(width / scale, height / scale, 0.0f);
    }
    */

    /**
     * HTTP_1_0 is always dropped; the remaining protocols keep their order and are turned into
     * their tokens.
     */
    /* library copy (OkHttp ALPN protocols): aside
    public static ArrayList toProtocolNames(List list) {
        ParamChecks.checkParam("protocols", list);
        ArrayList<WireProtocol> arrayList = new ArrayList<>();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (((WireProtocol) next) != WireProtocol.HTTP_1_0) {
                arrayList.add((WireProtocol) next);
            }
        }
        ArrayList arrayList2 = new ArrayList(CollectionSizes.sizeOrDefault(arrayList, 10));
        for (WireProtocol protocol : arrayList) {
            arrayList2.add(protocol.token);
        }
        return arrayList2;
    }
    */

    /**
     * Each token is written as one length byte then its UTF-8 text, so a token must be shorter
     * than 256 bytes.
     */
    /* library copy (OkHttp ALPN protocols): aside
    public static byte[] encodeProtocols(List list) throws EOFException {
        ParamChecks.checkParam("protocols", list);
        DataBuffer buffer = new DataBuffer();
        Iterator it = ((ArrayList) toProtocolNames(list)).iterator();
        while (it.hasNext()) {
            String str = (String) it.next();
            // The length is the character count, which equals the byte count only for single-byte
            // characters.
            buffer.writeByte(str.length());
            buffer.writeUtf8(str);
        }
        return buffer.readByteArray(buffer.size);
    }
    */

    /* library copy (okio ByteString): aside
    public static ByteSequence fromText(String str) {
        ParamChecks.checkParam("<this>", str);
        byte[] bytes = str.getBytes(TextCharsets.DEFAULT);
        ParamChecks.checkValue("getBytes(...)", bytes);
        ByteSequence byteSequence = new ByteSequence(bytes);
        // The source text is kept on the sequence so it need not be decoded again.
        byteSequence.text = str;
        return byteSequence;
    }
    */

    // The point registration's intent (PointRegisterActivity.createPointRegisterIntent, the point page's register buttons)
    public static Intent createPointRegisterIntent(Context hostActivity, boolean booleanValue, int defaultsMask) {
        // Bit 2 of the mask means the caller left the flag unset, so false is used in place of the
        // passed value.
        boolean extraValue = (defaultsMask & 2) != 0 ? false : booleanValue;
        Intent intent = new Intent(hostActivity, (Class<?>) PointRegisterActivity.class);
        intent.putExtra("ValueKey_BOOLEAN", extraValue);
        intent.putExtra("ValueKey_STRING", "");
        return intent;
    }

    /* library copy (Play Services DynamiteModule version policy): aside
    @Override
    public ModuleResult resolveModuleVersion(Context context, String str, ModuleLookup moduleLookup) {
        ModuleResult moduleResult = new ModuleResult();
        int remoteVersion = moduleLookup.getRemoteVersion(context, str, true);
        moduleResult.remoteVersion = remoteVersion;
        if (remoteVersion != 0) {
            moduleResult.selection = 1;
        } else {
            int localVersion = moduleLookup.getLocalVersion(context, str);
            moduleResult.localVersion = localVersion;
            if (localVersion != 0) {
                moduleResult.selection = -1;
            }
        }
        return moduleResult;
    }
    */
}
