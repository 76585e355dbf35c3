package app.databinding;

import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.DynamicRangeProfiles;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/* library copy (CameraX quirks): imports of the cases aside below
import androidx.camera.camera2.internal.compat.quirk.SmallDisplaySizeQuirk;
*/

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;

/**
 * One holder of a single value serving several interfaces; each method casts value to the type it
 * needs, so calling a method on a holder built for another use throws ClassCastException.
 */
/* supertypes of the roles aside below (library copies and other parts), aside
public final class ObjectHolder implements vk.k_2, xn.f_2, x2.c_2, y9.t_2, s9.b_2 {
*/
public final class ObjectHolder {
    public final Object value;

    public ObjectHolder(Object value) {
        this.value = value;
    }

    public ObjectHolder(LinearLayout itemLayout, TextView titleText, TextView subtitleText, EditText inputView, TextView priceText, TextView countText, TextView historyText) {
        // Only the input view is kept; the other views are accepted and dropped.
        this.value = inputView;
    }

    /* library copy (CameraX dynamic ranges): aside
    public static ObjectHolder fromCameraCharacteristics(v.k_2 characteristics) {
        int sdkInt = Build.VERSION.SDK_INT;
        ObjectHolder holder = null;
        // The profiles key exists only from API 33, so older devices always get the default
        // w.d_2.a.
        if (sdkInt >= 33) {
            DynamicRangeProfiles profiles = (DynamicRangeProfiles) characteristics.a(CameraCharacteristics.REQUEST_AVAILABLE_DYNAMIC_RANGE_PROFILES);
            if (profiles != null) {
                mc.v_2.f("DynamicRangeProfiles can only be converted to DynamicRangesCompat on API 33 or higher.",
                        sdkInt >= 33);
                holder = new ObjectHolder(new w.c_2(profiles));
            }
        }
        if (holder == null) {
            return w.d_2.a;
        }
        return holder;
    }
    */

    /* library copy (kotlin-reflect class header reader): aside
    @Override
    public void k(cl.f_2 name, hl.f_2 classLiteral) {
    }
    */

    /* library copy (a library callback; no app role): aside
    @Override
    public void j() {
    }
    */

    /* library copy (kotlin-reflect class header reader): aside
    @Override
    public void q(cl.f_2 name, Object obj) {
        // Only "version" as an int array and "multifileClassName" as a string are stored; a
        // non-string class name clears b to null.
        wk.d_2 metadataHolder = (wk.d_2) this.value;
        String argumentName = name.b();
        if ("version".equals(argumentName)) {
            if (obj instanceof int[]) {
                metadataHolder.a = (int[]) obj;
            }
        } else if ("multifileClassName".equals(argumentName)) {
            metadataHolder.b = obj instanceof String ? (String) obj : null;
        }
    }
    */

    /* library copy (kotlin-reflect class header reader): aside
    @Override
    public vk.l_2 u(cl.f_2 name) {
        String argumentName = name.b();
        if ("data".equals(argumentName) || "filePartClassNames".equals(argumentName)) {
            return new wk.c_2(this, 0);
        }
        if ("strings".equals(argumentName)) {
            return new wk.c_2(this, 1);
        }
        return null;
    }
    */

    public ObjectHolder(int type) {
        switch (type) {
            /* library copy (minified zc library): case 15 of switch (type), aside
            case 15:
                this.value = new zc.n_2();
                break;
            */
            /* library copy (CameraX quirks): default of switch (type), aside
            default:
                // Every type except 15 takes the quirk lookup, which may be null when the device
                // has no such quirk.
                this.value = (SmallDisplaySizeQuirk) x.a_2.a.g(SmallDisplaySizeQuirk.class);
                break;
            */
            default:
                throw new IllegalArgumentException("ObjectHolder case " + type + " is not in the build");
        }
    }

    /* library copy (kotlin-reflect class header reader): aside
    @Override
    public void t(cl.f_2 name, cl.b_2 classId, cl.f_2 entryName) {
    }
    */

    /* library copy (kotlin-reflect class header reader): aside
    @Override
    public vk.k_2 l(cl.b_2 classId, cl.f_2 name) {
        return null;
    }
    */

    /* library copy (Retrofit future call adapter): aside
    @Override
    public Object w(xn.x_2 call) {
        xn.h_2 future = new xn.h_2(call);
        // The returned future completes when the callback given to the call fires.
        call.v(new sl.a_2(11, future));
        return future;
    }
    */

    /* library copy (Glide asset file loader): aside
    @Override
    public y9.s_2 e0(y9.y_2 loaderFactory) {
        return new y9.b_2((Resources) this.value, loaderFactory.b(Uri.class, AssetFileDescriptor.class));
    }
    */

    /* library copy (androidx concurrent-futures): aside
    @Override
    public Object c(x2.b_2 completer) {
        return ((hf.a_2) this.value).f(completer);
    }
    */

    /* library copy (Glide stream encoder): aside
    @Override
    public boolean d(Object data, File file, s9.i options) {
        InputStream inputStream = (InputStream) data;
        v9.f_2 arrayPool = (v9.f_2) this.value;
        // The 64 KiB buffer is borrowed from the pool and always returned in finally, even when
        // the copy fails.
        byte[] buffer = (byte[]) arrayPool.c(65536, byte[].class);
        boolean success = false;
        OutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);
            while (true) {
                int read = inputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                outputStream.write(buffer, 0, read);
            }
            // Closing inside try lets a failed flush count as failure; the second close in finally
            // is then a no-op whose error is ignored.
            outputStream.close();
            success = true;
        } catch (IOException e) {
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
            }
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                }
            }
            arrayPool.g(buffer);
        }
        return success;
    }
    */

    /* library copy (date-time library offset): aside
    public wd.d_2 addOffset(wd.d_2 instant) {
        if (instant instanceof wd.j) {
            return instant;
        }
        // Instances of wd.j pass through unchanged; others are shifted by the negated offset.
        return new wd.b_2(-((wd.i) this.value).j(), instant);
    }
    */

    /* library copy (a library view helper on minified yd): aside
    public void hideView(View view) {
        if (view.getParent() != null) {
            // 8 is View.GONE; views without a parent are left as they are, but the callback with 0
            // still runs.
            view.setVisibility(8);
        }
        ((yd.f_2) this.value).a(0);
    }
    */

    /* library copy (Play Services measurement tracker): aside
    public void logPageView(String screen, Bundle bundle) {
        String uri;
        vc.o1_2 tracker = (vc.o1_2) this.value;
        vc.m1_2 starter = tracker.g;
        vc.e1_2 storage = tracker.e;
        vc.o1_2.g(starter);
        starter.m1();
        if (!tracker.a()) {
            // An empty bundle records nothing; otherwise the screen name, or "auto" when empty,
            // becomes the path and every bundle entry a query parameter.
            if (bundle.isEmpty()) {
                uri = null;
            } else {
                if (true == screen.isEmpty()) {
                    screen = "auto";
                }
                Uri.Builder builder = new Uri.Builder();
                builder.path(screen);
                for (String key : bundle.keySet()) {
                    // getString gives null for non-string values, so those keys are added without
                    // a usable value.
                    builder.appendQueryParameter(key, bundle.getString(key));
                }
                uri = builder.build().toString();
            }
            if (!TextUtils.isEmpty(uri)) {
                vc.o1_2.e(storage);
                storage.x.h(uri);
                vc.d1_2 timestampHolder = storage.y;
                tracker.k.getClass();
                timestampHolder.b(System.currentTimeMillis());
            }
        }
    }
    */

    /* library copy (Play Services measurement tracker): aside
    public boolean shouldRefreshSession() {
        if (hasSession()) {
            vc.o1_2 tracker = (vc.o1_2) this.value;
            tracker.k.getClass();
            long currentTimeMillis = System.currentTimeMillis();
            vc.e1_2 storage = tracker.e;
            vc.o1_2.e(storage);
            // Refresh is due once the time since the stored timestamp exceeds the configured
            // limit; without a stored session it is never due.
            if (currentTimeMillis - storage.y.a() > tracker.d.t1(null, vc.h0_2.j0)) {
                return true;
            }
        }
        return false;
    }
    */

    /* library copy (Play Services measurement tracker): aside
    public boolean hasSession() {
        vc.e1_2 storage = ((vc.o1_2) this.value).e;
        vc.o1_2.e(storage);
        // A stored timestamp of 0 or less counts as no session.
        return storage.y.a() > 0;
    }
    */

    /* library copy (Gson/Retrofit type holder): aside
    @Override
    public Type o() {
        return (Type) this.value;
    }
    */
}
