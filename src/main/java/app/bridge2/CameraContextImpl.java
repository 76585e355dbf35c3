package app.bridge2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.util.Pair;
import android.util.Range;
import android.util.Size;
import android.view.Surface;

/* library copy: imports of the cases aside below
import androidx.datastore.preferences.protobuf.k1_2;
*/

/* library copy: imports of the cases aside below
import b0.f2_2;
import b0.q1_2;
*/

/* library copy: imports of the cases aside below
import ba.f0_2;
import ba.y_2;
*/

import com.cylador.foodproapp.syvavia.db.AppDatabase_Impl;

import androidx.room.RoomDatabase;
import app.dao.DaoSupportKt;
import app.dao.NoticeDao;
import app.entity.IssueCashSettingEntity;
import com.cylador.foodproapp.syvavia.data.common.Login;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/* library copy: imports of the cases aside below
import h0.a3_2;
import h0.b2_2;
import h0.d0_2;
import h0.k2_2;
import h0.n2_2;
import h0.p2_2;
import h0.q2_2;
import h0.u0_2;
import h0.x2_2;
import h0.x_2;
*/

import java.io.IOException;
import java.lang.ref.ReferenceQueue;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

/* library copy: imports of the cases aside below
import lc.cd_2;
*/

/* library copy (CameraX use case binding, camera2 manager): imports of the cases aside below
import app.binding.adapters.v_2;
*/

/* library copy: imports of the cases aside below
import oj.w_2;
*/

/* library copy: imports of the cases aside below
import tl.b0_2;
import tl.m0_2;
import tl.p0_2;
import tl.q0_2;
import tl.z0_2;
*/

/* library copy: imports of the cases aside below
import u.i1_2;
import u.j0_2;
import u.u_2;
*/

/**
 * Shared implementation whose behaviour depends on {@link #kind}; the meaning of
 * {@link #primary} and {@link #secondary} is chosen by the constructor used.
 */
/* supertypes of the roles aside below (library copies and other parts), aside
public class CameraContextImpl implements ba.o_2, zc.c_2, ul.b_2, l0.c_2, pl.e_2 {
*/
public class CameraContextImpl implements NoticeDao {
    public final int kind;
    public Object primary;
    public Object secondary;

    public CameraContextImpl(Object obj, Object obj2, int i10) {
        this.kind = i10;
        this.primary = obj;
        this.secondary = obj2;
    }

    /**
     * Only animated results are accepted. A static drawable from the same source is reported as an
     * IOException rather than returned.
     */
    /* library copy (Glide animated image decoder): aside
    public static aa.e_2 createAnimatedDrawable(ImageDecoder.Source source, int width, int height, s9.i options) throws IOException {
        Drawable drawable = ImageDecoder.decodeDrawable(source, new aa.d_2(width, height, options));
        if (!(drawable instanceof AnimatedImageDrawable)) {
            throw new IOException("Received unexpected drawable type for animated image, failing: " + drawable);
        }
        return new aa.e_2(3, (AnimatedImageDrawable) drawable);
    }
    */

    /* library copy (kotlin-reflect type checker context): aside
    @Override
    public boolean A(wl.d_2 type) {
        return ul.g_2.B(type);
    }
    */

    /* library copy (androidx.concurrent futures): aside
    @Override
    public void B(Throwable th) {
        // Reaching this is treated as a programming error, so the failure is escalated and not
        // ignored.
        throw new IllegalStateException("Future should never fail. Did it get completed by GC?", th);
    }
    */

    /* library copy (kotlin-reflect type checker context): aside
    @Override
    public b0_2 C(tl.n_2 type) {
        return ul.g_2.Q(type);
    }
    */

    /* library copy (kotlin-reflect type checker context): aside
    @Override
    public b0_2 D(wl.c_2 type) {
        return ul.g_2.h(type);
    }
    */

    /* library copy (kotlin-reflect type checker context): aside
    @Override
    public boolean E(wl.f_2 constructor) {
        return ul.g_2.z(constructor);
    }
    */

    /* library copy (kotlin-reflect type checker context): aside
    @Override
    public boolean F(wl.f_2 constructor) {
        return ul.g_2.D(constructor);
    }
    */

    /* library copy (kotlin-reflect type checker context): aside
    @Override
    public tl.r_2 G(wl.c_2 type) {
        return ul.g_2.g(type);
    }
    */

    /* library copy (kotlin-reflect type checker context): aside
    @Override
    public ul.i H(wl.b_2 marker) {
        return ul.g_2.X(marker);
    }
    */

    /**
     * Accepts only the two known argument-list kinds. Any other implementation throws
     * IllegalStateException with the list and its class in the message.
     */
    /* library copy (kotlin-reflect type checker context): aside
    @Override
    public p0_2 I(wl.e_2 list, int index) {
        oj.k_2.f("<this>", list);
        if (list instanceof wl.d_2) {
            return ul.g_2.p((wl.c_2) list, index);
        }
        if (!(list instanceof wl.a_2)) {
            String valueOf = String.valueOf(list);
            Class listClass = list.getClass();
            String message = ("unknown type argument list type: " + valueOf + ", " + w_2.a.b(listClass)).toString();
            throw new IllegalStateException(message);
        }
        Object argument = ((wl.a_2) list).get(index);
        oj.k_2.e("get(index)", argument);
        return (p0_2) argument;
    }
    */

    /* library copy (kotlin-reflect type checker context): aside
    @Override
    public int J(wl.e_2 list) {
        oj.k_2.f("<this>", list);
        if (list instanceof wl.d_2) {
            return ul.g_2.c((wl.c_2) list);
        }
        if (!(list instanceof wl.a_2)) {
            String valueOf = String.valueOf(list);
            Class listClass = list.getClass();
            String message = ("unknown type argument list type: " + valueOf + ", " + w_2.a.b(listClass)).toString();
            throw new IllegalStateException(message);
        }
        return ((wl.a_2) list).size();
    }
    */

    /* library copy (kotlin-reflect type checker context): aside
    @Override
    public boolean K(wl.d_2 type) {
        oj.k_2.f("<this>", type);
        return ul.g_2.D(ul.g_2.W(type));
    }
    */

    /* library copy (kotlin-reflect type checker context): aside
    @Override
    public void L(wl.d_2 type) {
        ul.g_2.M(type);
    }
    */

    /* library copy (kotlin-reflect type checker context): aside
    @Override
    public Collection M(wl.f_2 constructor) {
        return ul.g_2.V(constructor);
    }
    */

    /* library copy (kotlin-reflect type checker context): aside
    @Override
    public void N(wl.d_2 type, wl.f_2 constructor) {}
    */

    /* library copy (kotlin-reflect type checker context): aside
    @Override
    public boolean O(wl.d_2 first, wl.d_2 second) {
        return ul.g_2.w(first, second);
    }
    */

    /* library copy (kotlin-reflect type checker context): aside
    @Override
    public boolean P(wl.b_2 marker) {
        return marker instanceof gl.a_2;
    }
    */

    /* library copy (kotlin-reflect type checker context): aside
    @Override
    public b0_2 Q(wl.d_2 type, boolean z) {
        return ul.g_2.Z(type, z);
    }
    */

    /* library copy (kotlin-reflect type checker context): aside
    @Override
    public boolean R(wl.f_2 constructor) {
        return ul.g_2.A(constructor);
    }
    */

    /* library copy (kotlin-reflect type checker context): aside
    @Override
    public z0_2 S(wl.d_2 first, wl.d_2 second) {
        return ul.g_2.m(this, first, second);
    }
    */

    /* library copy (kotlin-reflect type checker context): aside
    @Override
    public ul.a_2 T(wl.d_2 type) {
        return ul.g_2.U(this, type);
    }
    */

    /* library copy (kotlin-reflect type checker context): aside
    @Override
    public boolean U(wl.f_2 constructor) {
        return ul.g_2.x(constructor);
    }
    */

    /**
     * Returns null for an out-of-range index instead of throwing. Index 0 on a type with no
     * arguments gives null.
     */
    /* library copy (kotlin-reflect type checker context): aside
    @Override
    public p0_2 V(wl.d_2 type, int index) {
        oj.k_2.f("<this>", type);
        if (index >= 0 && index < ul.g_2.c(type)) {
            return ul.g_2.p(type, index);
        }
        return null;
    }
    */

    /* library copy (kotlin-reflect type checker context): aside
    @Override
    public boolean W(wl.c_2 type) {
        oj.k_2.f("<this>", type);
        b0_2 simpleType = ul.g_2.h(type);
        return (simpleType != null ? ul.g_2.f(simpleType) : null) != null;
    }
    */

    /* library copy (kotlin-reflect type checker context): aside
    @Override
    public int X(p0_2 argument) {
        return ul.g_2.t(argument);
    }
    */

    /* library copy (kotlin-reflect type checker context): aside
    @Override
    public boolean Y(z0_2 type) {
        oj.k_2.f("<this>", type);
        // True when the lower and upper bounds differ in nullability.
        return ul.g_2.F(b0(type)) != ul.g_2.F(x(type));
    }
    */

    /* library copy (kotlin-reflect type checker context): aside
    @Override
    public z0_2 Z(p0_2 argument) {
        return ul.g_2.r(argument);
    }
    */

    /**
     * Returns the definitely-not-null form when one exists, otherwise the type itself, so the
     * result is never null.
     */
    /* library copy (kotlin-reflect type checker context): aside
    @Override
    public wl.d_2 a(wl.d_2 type) {
        oj.k_2.f("<this>", type);
        tl.n_2 definitelyNotNull = ul.g_2.f(type);
        if (definitelyNotNull != null) {
            b0_2 result = ul.g_2.Q(definitelyNotNull);
            if (result != null) {
                return result;
            }
        }
        return type;
    }
    */

    /* library copy (kotlin-reflect type checker context): aside
    @Override
    public p0_2 a0(wl.c_2 type, int index) {
        return ul.g_2.p(type, index);
    }
    */

    /* library copy (kotlin-reflect type checker context): aside
    @Override
    public z0_2 b(wl.b_2 marker) {
        return ul.g_2.O(marker);
    }
    */

    /**
     * Prefers the lower bound of a flexible type. A non-flexible type must then be simple, or the
     * assertion fails.
     */
    /* library copy (kotlin-reflect type checker context): aside
    @Override
    public b0_2 b0(wl.c_2 type) {
        oj.k_2.f("<this>", type);
        tl.r_2 flexible = ul.g_2.g(type);
        if (flexible != null) {
            b0_2 result = ul.g_2.N(flexible);
            if (result != null) {
                return result;
            }
        }
        b0_2 simpleType = ul.g_2.h(type);
        oj.k_2.c(simpleType);
        return simpleType;
    }
    */

    /* library copy (kotlin-reflect type checker context): aside
    @Override
    public boolean c(wl.f_2 first, wl.f_2 second) {
        oj.k_2.f("c1", first);
        oj.k_2.f("c2", second);
        // Both arguments must be m0_2, otherwise an IllegalArgumentException is thrown before any
        // comparison.
        if (!(first instanceof m0_2)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (!(second instanceof m0_2)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // Constructors are equal when ul.g_2.b matches them, when the equality axioms accept them,
        // or when the optional mapping in primary pairs one with the other in either direction. A
        // null mapping skips that last check.
        if (!ul.g_2.b(first, second)) {
            m0_2 firstConstructor = (m0_2) first;
            m0_2 secondConstructor = (m0_2) second;
            Map matchingConstructors = (Map) this.primary;
            if (!((ul.c_2) this.secondary).a(firstConstructor, secondConstructor)) {
                if (matchingConstructors != null) {
                    m0_2 firstMatch = (m0_2) matchingConstructors.get(firstConstructor);
                    m0_2 secondMatch = (m0_2) matchingConstructors.get(secondConstructor);
                    if (firstMatch != null && firstMatch.equals(secondConstructor) || secondMatch != null && secondMatch.equals(firstConstructor)) {
                        return true;
                    }
                }
                return false;
            }
        }
        return true;
    }
    */

    /* library copy (kotlin-reflect type checker context): aside
    @Override
    public Set c0(wl.d_2 type) {
        return ul.g_2.S(this, type);
    }
    */

    /* library copy (kotlin-reflect type checker context): aside
    @Override
    public int d(wl.f_2 constructor) {
        return ul.g_2.R(constructor);
    }
    */

    /* library copy (kotlin-reflect type checker context): aside
    @Override
    public boolean d0(wl.f_2 constructor) {
        return ul.g_2.G(constructor);
    }
    */

    /**
     * Locks on the owner's monitor so removal does not race with iteration or addition of
     * listeners.
     */
    /* library copy (Play Services tasks listener): aside
    @Override
    public void e(zc.n_2 task) {
        ee.p_2 owner = (ee.p_2) this.primary;
        zc.h_2 listener = (zc.h_2) this.secondary;
        synchronized (owner.f) {
            owner.e.remove(listener);
        }
    }
    */

    /* library copy (kotlin-reflect type checker context): aside
    @Override
    public boolean e0(wl.d_2 type) {
        oj.k_2.f("<this>", type);
        // The type's constructor must satisfy G, and the type itself must fail H.
        return ul.g_2.G(t(type)) && !ul.g_2.H(type);
    }
    */

    /**
     * Releases the Surface before the SurfaceTexture that backs it.
     */
    /* library copy (CameraX preview TextureView surface release): aside
    @Override
    public void f(Object result) {
        ((Surface) this.primary).release();
        ((SurfaceTexture) this.secondary).release();
    }
    */

    /* library copy (kotlin-reflect class finder): aside
    @Override
    public pl.d_2 f0(cl.b_2 classId) {
        oj.k_2.f("classId", classId);
        ag.c_2 classFinder = (ag.c_2) this.primary;
        vk.d_2 resolver = (vk.d_2) this.secondary;
        oj.k_2.f("<this>", resolver.c().c);
        // Returns null when no class is found for the id. The equality check below discards its
        // result.
        ik.b_2 kotlinClass = yb.a_2.a(classFinder, classId, bl.f_2.g);
        if (kotlinClass == null) {
            return null;
        }
        jk.c_2.a(kotlinClass.a).equals(classId);
        return resolver.f(kotlinClass);
    }
    */

    /* library copy (kotlin-reflect type checker context): aside
    @Override
    public int g(wl.b_2 marker) {
        return ul.g_2.k(marker);
    }
    */

    /* library copy (kotlin-reflect type checker context): aside
    @Override
    public boolean g0(dk.p0_2 parameter, wl.f_2 constructor) {
        return ul.g_2.v(parameter, constructor);
    }
    */

    /* library copy (kotlin-reflect type checker context): aside
    @Override
    public int h(wl.c_2 type) {
        return ul.g_2.c(type);
    }
    */

    /* library copy (kotlin-reflect type checker context): aside
    @Override
    public boolean h0(p0_2 argument) {
        return ul.g_2.K(argument);
    }
    */

    /* library copy (kotlin-reflect type checker context): aside
    @Override
    public boolean i(wl.d_2 type) {
        oj.k_2.f("<this>", type);
        return ul.g_2.y(ul.g_2.W(type));
    }
    */

    /* library copy (kotlin-reflect type checker context): aside
    @Override
    public m0_2 i0(wl.d_2 type) {
        return ul.g_2.W(type);
    }
    */

    /* library copy (kotlin-reflect type checker context): aside
    @Override
    public int j(dk.p0_2 parameter) {
        // The variance is null-checked before it is mapped to the marker variance.
        oj.k_2.f("$receiver", parameter);
        int variance = parameter.n0();
        h0.l_2.C(variance, "this.variance");
        return k1_2.a(variance);
    }
    */

    /* library copy (kotlin-reflect type checker context): aside
    @Override
    public wl.c_2 j0(wl.c_2 type) {
        return ul.g_2.a0(this, type);
    }
    */

    /* library copy (kotlin-reflect type checker context): aside
    @Override
    public boolean k(wl.f_2 constructor) {
        return ul.g_2.E(constructor);
    }
    */

    /* library copy (kotlin-reflect type checker context): aside
    @Override
    public b0_2 k0(tl.r_2 flexible) {
        return ul.g_2.N(flexible);
    }
    */

    /* library copy (kotlin-reflect type checker context): aside
    @Override
    public wl.e_2 l(wl.d_2 type) {
        return ul.g_2.d(type);
    }
    */

    /**
     * Rethrows an IOException recorded during decoding. The bitmap is first returned to the pool
     * so it is not leaked when decoding is abandoned.
     */
    /* library copy (Glide bitmap transcoder): aside
    @Override
    public void l0(Bitmap bitmap, v9.a_2 bitmapPool) {
        IOException exception = ((oa.e_2) this.secondary).b;
        if (exception != null) {
            if (bitmap != null) {
                bitmapPool.f(bitmap);
            }
            throw sneakyThrow(exception);
        }
    }
    */

    /* library copy (kotlin-reflect type checker context): aside
    @Override
    public void m(wl.c_2 type) {
        oj.k_2.f("<this>", type);
        ul.g_2.g(type);
    }
    */

    /* library copy (kotlin-reflect type checker context): aside
    @Override
    public z0_2 m0(wl.c_2 type) {
        return ul.g_2.P(type);
    }
    */

    /* library copy (kotlin-reflect type checker context): aside
    @Override
    public boolean n(wl.c_2 type) {
        oj.k_2.f("$receiver", type);
        return type instanceof uk.g_2;
    }
    */

    /* library copy (kotlin-reflect type checker context): aside
    @Override
    public tl.n_2 n0(wl.d_2 type) {
        return ul.g_2.f(type);
    }
    */

    /* library copy (kotlin-reflect type checker context): aside
    @Override
    public boolean o(wl.b_2 marker) {
        return ul.g_2.J(marker);
    }
    */

    /**
     * Sets the position to the buffer length under the stream's lock, which marks everything as
     * consumed.
     */
    /* library copy (Glide RecyclableBufferedInputStream): aside
    @Override
    public void o0() {
        y_2 stream = (y_2) this.primary;
        synchronized (stream) {
            stream.c = stream.a.length;
        }
    }
    */

    /**
     * Builds an intersection of the given types. An empty list is an error, and a single element
     * is returned unchanged.
     */
    /* library copy (kotlin-reflect type checker context): aside
    @Override
    public z0_2 p(ArrayList list) {
        int size = list.size();
        if (size == 0) {
            throw new IllegalStateException("Expected some types");
        }
        if (size != 1) {
            ArrayList lowerBounds = new ArrayList<>(aj.o_2.b(list, 10));
            boolean hasErrorType = false;
            boolean hasFlexibleType = false;
            for (z0_2 type : (ArrayList<z0_2>) list) {
                // Any error type anywhere makes the whole result an error type, even if later
                // elements are fine.
                hasErrorType = hasErrorType || tl.c_2.i(type);
                b0_2 simpleType;
                if (type instanceof b0_2) {
                    simpleType = (b0_2) type;
                } else {
                    // Only simple and flexible types are accepted. For a flexible type, its lower
                    // bound is used, and the result becomes flexible too.
                    if (!(type instanceof tl.r_2)) {
                        throw new f0_2(0);
                    }
                    simpleType = ((tl.r_2) type).b;
                    hasFlexibleType = true;
                }
                lowerBounds.add(simpleType);
            }
            if (hasErrorType) {
                String[] arguments = {list.toString()};
                return vl.i.c(vl.h_2.INTERSECTION_OF_ERROR_TYPES, arguments);
            }
            ul.t_2 intersector = ul.t_2.a;
            if (!hasFlexibleType) {
                return intersector.b(lowerBounds);
            }
            // With at least one flexible input, the result is flexible: the intersection of lower
            // bounds paired with the intersection of upper bounds.
            ArrayList upperBounds = new ArrayList<>(aj.o_2.b(list, 10));
            for (z0_2 type : (ArrayList<z0_2>) list) {
                upperBounds.add(tl.c_2.y(type));
            }
            return tl.f_2.j(intersector.b(lowerBounds), intersector.b(upperBounds));
        }
        return (z0_2) aj.n_2.X(list);
    }
    */

    /* library copy (kotlin-reflect type checker context): aside
    @Override
    public p0_2 p0(gl.b_2 marker) {
        return ul.g_2.T(marker);
    }
    */

    /* library copy (kotlin-reflect type checker context): aside
    @Override
    public dk.p0_2 q(wl.f_2 constructor, int index) {
        return ul.g_2.q(constructor, index);
    }
    */

    /* library copy (kotlin-reflect type checker context): aside
    @Override
    public boolean q0(wl.f_2 constructor) {
        return ul.g_2.y(constructor);
    }
    */

    /* library copy (kotlin-reflect type checker context): aside
    @Override
    public wl.b_2 r(wl.d_2 type) {
        return ul.g_2.e(this, type);
    }
    */

    /**
     * Combines the stream specs of use cases that are already attached with freshly suggested
     * specs for the new ones. Attached specs are kept as they are unless the surface combination
     * lookup proposes a replacement. When no new use cases are given, the frame-rate ceiling is
     * reported as Integer.MAX_VALUE.
     */
    /* library copy (CameraX use case binding): aside
    public m0.j bindUseCases(int cameraMode, d0_2 cameraInfoInternal, ArrayList newUseCases, ArrayList attachedUseCases, x_2 cameraConfig, Range targetFrameRate, boolean featureCombination) {
        oj.k_2.f("cameraInfoInternal", cameraInfoInternal);
        oj.k_2.f("cameraConfig", cameraConfig);
        oj.k_2.f("targetFrameRate", targetFrameRate);
        ArrayList attachedSurfaces = new ArrayList<>();
        String cameraId = cameraInfoInternal.h();
        oj.k_2.e("getCameraId(...)", cameraId);
        Map existingStreamSpecs = new LinkedHashMap<>();
        Map surfaceToUseCase = new LinkedHashMap<>();
        // Each attached use case is turned back into an attached-surface description so the
        // combination lookup can account for the streams it already occupies.
        for (f2_2 useCase : (ArrayList<f2_2>) attachedUseCases) {
            h0.o_2 streamSpec = useCase.h;
            if (streamSpec == null) {
                throw new IllegalArgumentException("Attached stream spec cannot be null for already attached use cases.");
            }
            u.f0_2 supportedSurfaces = (u.f0_2) this.secondary;
            if (supportedSurfaces == null) {
                throw new IllegalStateException("Required value was null.");
            }
            int imageFormat = useCase.g.A();
            h0.o_2 currentSpec = useCase.h;
            Size resolution;
            if (currentSpec != null) {
                resolution = currentSpec.a;
            } else {
                resolution = null;
            }
            if (resolution == null) {
                throw new IllegalArgumentException("Attached surface resolution cannot be null for already attached use cases.");
            }
            k2_2 configType = useCase.g.m();
            // Both this loop and the new-use-case path require the camera id to be present in the
            // supported combination table. An unknown id fails the check on the next line.
            i1_2 combinations = (i1_2) supportedSurfaces.b.get(cameraId);
            boolean hasCombinations = combinations != null;
            v_2.a("No such camera id in supported combination list: ".concat(cameraId), hasCombinations);
            h0.p_2 sizeDefinition = combinations.l(imageFormat);
            n2_2 tableType = n2_2.CAPTURE_SESSION_TABLES;
            k2_2 defaultConfigType = p2_2.e;
            p2_2 surfaceConfig = cd_2.b(imageFormat, resolution, sizeDefinition, cameraMode, tableType, configType);
            int inputFormat = useCase.g.A();
            h0.o_2 attachedSpec = useCase.h;
            Size attachedResolution;
            if (attachedSpec != null) {
                attachedResolution = attachedSpec.a;
            } else {
                attachedResolution = null;
            }
            // The resolution was already checked for null above, so this assertion cannot fail for
            // the same use case.
            oj.k_2.c(attachedResolution);
            b0.b0_2 dynamicRange = streamSpec.c;
            ArrayList captureTypes = u0.d_2.J(useCase);
            u0_2 implementationOptions = streamSpec.f;
            int intValue = (Integer) useCase.g.e(x2_2.E0, 0);
            b2_2 useCaseConfig = useCase.g;
            Range defaultFrameRate = h0.o_2.h;
            // Falls back to the shared default frame-rate range when the config sets none. An
            // explicit null stored in the config is still rejected.
            Range frameRate = (Range) useCaseConfig.e(x2_2.F0, defaultFrameRate);
            if (frameRate == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            Boolean flag = (Boolean) useCase.g.e(x2_2.G0, Boolean.FALSE);
            Objects.requireNonNull(flag);
            boolean booleanValue = flag;
            h0.e_2 attachedSurface = new h0.e_2(surfaceConfig, inputFormat, attachedResolution, dynamicRange, captureTypes, implementationOptions, intValue, frameRate, booleanValue);
            attachedSurfaces.add(attachedSurface);
            surfaceToUseCase.put(attachedSurface, useCase);
            existingStreamSpecs.put(useCase, streamSpec);
        }
        Pair pair = new Pair<>(existingStreamSpecs, surfaceToUseCase);
        Object second = pair.second;
        oj.k_2.e("second", second);
        Map attachedSurfaceMap = (Map) second;
        // Resolves a config pair for every new use case. The loop below requires an entry for each
        // one and throws if a use case is missing from the result.
        HashMap useCaseConfigs = m0.g_2.w(newUseCases, (a3_2) cameraConfig.e(x_2.f0, a3_2.a), (j0_2) this.primary, targetFrameRate);
        String newCameraId = cameraInfoInternal.h();
        oj.k_2.e("getCameraId(...)", newCameraId);
        Map suggestedStreamSpecs = new LinkedHashMap<>();
        int maxFrameRate;
        if (!newUseCases.isEmpty()) {
            LinkedHashMap configToUseCase = new LinkedHashMap<>();
            LinkedHashMap configToSizes = new LinkedHashMap<>();
            Rect rect = null;
            // A NullPointerException from the sensor-rect query is swallowed, so sizes are then
            // resolved without a sensor size.
            try {
                rect = cameraInfoInternal.t();
            } catch (NullPointerException e) {}
            Size sensorSize = rect != null ? j0.f_2.f(rect) : null;
            gd.i sizeResolver = new gd.i(cameraInfoInternal, sensorSize);
            boolean stabilizationEnabled = false;
            for (f2_2 useCase : (ArrayList<f2_2>) newUseCases) {
                Object configEntry = useCaseConfigs.get(useCase);
                if (configEntry == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                m0.f_2 configPair = (m0.f_2) configEntry;
                x2_2 mergedConfig = useCase.o(cameraInfoInternal, configPair.a, configPair.b);
                oj.k_2.e("mergeConfigs(...)", mergedConfig);
                configToUseCase.put(mergedConfig, useCase);
                configToSizes.put(mergedConfig, sizeResolver.e(mergedConfig));
                // Only preview- and video-type use cases affect the stabilization flag. The last
                // such use case in iteration order decides it, because later ones overwrite
                // earlier ones.
                if (useCase instanceof q1_2 || useCase instanceof u0.d_2) {
                    stabilizationEnabled = mergedConfig.C() == 2;
                }
            }
            u.f0_2 supportedSurfaces = (u.f0_2) this.secondary;
            if (supportedSurfaces == null) {
                throw new IllegalStateException("Required value was null.");
            }
            Set attachedSurfaceSet = attachedSurfaceMap.keySet();
            ArrayList attachedSurfaceList = new ArrayList<>(attachedSurfaceSet);
            // Short-circuit scan: stops at the first new use case that m0.g_2.A accepts.
            Iterator iterator = newUseCases.iterator();
            boolean anyUseCaseFlagged;
            while (true) {
                if (!iterator.hasNext()) {
                    anyUseCaseFlagged = false;
                    break;
                }
                if (m0.g_2.A((f2_2) iterator.next())) {
                    anyUseCaseFlagged = true;
                    break;
                }
            }
            // Fails when newUseCases was non-empty but produced no size entries. In practice this
            // is unreachable, because every use case adds one entry or throws.
            v_2.a("No new use cases to be bound.", !configToSizes.isEmpty());
            i1_2 combinations = (i1_2) supportedSurfaces.b.get(newCameraId);
            boolean hasCombinations = combinations != null;
            v_2.a("No such camera id in supported combination list: ".concat(newCameraId), hasCombinations);
            q2_2 result = combinations.j(cameraMode, attachedSurfaceList, configToSizes, stabilizationEnabled, anyUseCaseFlagged, featureCombination);
            HashMap newSpecs = result.a;
            HashMap attachedSpecs = result.b;
            maxFrameRate = result.c;
            // Every merged config must receive a spec. A missing one throws instead of silently
            // leaving the use case unconfigured.
            for (Map.Entry entry : (Set<Map.Entry>) configToUseCase.entrySet()) {
                Object value = entry.getValue();
                Object spec = newSpecs.get(entry.getKey());
                if (spec == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                suggestedStreamSpecs.put(value, spec);
            }
            // Replacement specs for attached surfaces are applied only when the surface is one
            // built from attachedUseCases. Other keys are ignored.
            for (Map.Entry entry : (Set<Map.Entry>) attachedSpecs.entrySet()) {
                if (attachedSurfaceMap.containsKey(entry.getKey())) {
                    Object useCase = attachedSurfaceMap.get(entry.getKey());
                    if (useCase == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    suggestedStreamSpecs.put(useCase, entry.getValue());
                }
            }
        } else {
            maxFrameRate = Integer.MAX_VALUE;
        }
        Object first = pair.first;
        oj.k_2.e("first", first);
        Map attachedStreamSpecs = (Map) first;
        // Insertion order matters here: attached specs go in first, so any suggestion for the same
        // use case overrides its existing spec.
        AbstractMap streamSpecs = new LinkedHashMap<>(attachedStreamSpecs);
        streamSpecs.putAll(suggestedStreamSpecs);
        return new m0.j(streamSpecs, maxFrameRate);
    }
    */

    /* library copy (kotlin-reflect type checker context): aside
    @Override
    public b0_2 s(tl.r_2 flexible) {
        return ul.g_2.Y(flexible);
    }
    */

    /**
     * Takes the constructor from the simple type, or from the lower bound when the type is
     * flexible.
     */
    /* library copy (kotlin-reflect type checker context): aside
    @Override
    public m0_2 t(wl.c_2 type) {
        oj.k_2.f("<this>", type);
        b0_2 simpleType = ul.g_2.h(type);
        return ul.g_2.W(simpleType == null ? b0(type) : simpleType);
    }
    */

    /**
     * CameraAccessException is rethrown wrapped in v.a_2.
     */
    /* library copy (CameraX camera2 manager): aside
    public CameraCharacteristics getCharacteristics(String str) throws v.a_2 {
        try {
            return ((CameraManager) this.primary).getCameraCharacteristics(str);
        } catch (CameraAccessException e) {
            throw new v.a_2(e);
        }
    }
    */

    @Override
    public String toString() {
        switch (this.kind) {
            case 13:
                return "QualitySelector{preferredQualities=" + this.primary + ", fallbackStrategy=" + this.secondary + "}";
            default:
                return super.toString();
        }
    }

    /* library copy (kotlin-reflect type checker context): aside
    @Override
    public b0_2 u(wl.d_2 type) {
        return ul.g_2.j(type);
    }
    */

    /**
     * Always empty for this implementation.
     */
    /* library copy (CameraX camera2 manager): aside
    public Set getPhysicalCameraIds() throws v.a_2 {
        return Collections.emptySet();
    }
    */

    /* library copy (kotlin-reflect type checker context): aside
    @Override
    public void v(wl.d_2 type) {
        ul.g_2.L(type);
    }
    */

    /**
     * The callback is wrapped so state events are delivered on the given executor. The platform
     * call itself runs on the handler held in secondary.
     */
    /* library copy (CameraX camera2 manager): aside
    public void openCamera2(String str, Executor executor, CameraDevice.StateCallback stateCallback) throws v.a_2 {
        // Null checks: a null executor or callback throws NullPointerException here.
        executor.getClass();
        stateCallback.getClass();
        u_2 wrappedCallback = new u_2(executor, stateCallback);
        v.v_2 cameraCallbacks = (v.v_2) this.secondary;
        try {
            ((CameraManager) this.primary).openCamera(str, wrappedCallback, cameraCallbacks.b);
        } catch (CameraAccessException e) {
            throw new v.a_2(e);
        }
    }
    */

    /* library copy (kotlin-reflect type checker context): aside
    @Override
    public boolean w(wl.d_2 type) {
        oj.k_2.f("<this>", type);
        b0_2 simpleType = ul.g_2.h(type);
        return (simpleType != null ? ul.g_2.e(this, simpleType) : null) != null;
    }
    */

    /**
     * Reuses an existing wrapper for the same callback, so registering twice does not create a
     * second wrapper.
     */
    /* library copy (CameraX camera2 manager): aside
    public void registerAvailabilityCallback2(Executor executor, CameraManager.AvailabilityCallback availabilityCallback) {
        if (executor == null) {
            throw new IllegalArgumentException("executor was null");
        }
        v.v_2 cameraCallbacks = (v.v_2) this.secondary;
        v.q_2 callbackWrapper;
        synchronized (cameraCallbacks.a) {
            callbackWrapper = (v.q_2) cameraCallbacks.a.get(availabilityCallback);
            if (callbackWrapper == null) {
                callbackWrapper = new v.q_2(executor, availabilityCallback);
                cameraCallbacks.a.put(availabilityCallback, callbackWrapper);
            }
        }
        ((CameraManager) this.primary).registerAvailabilityCallback(callbackWrapper, cameraCallbacks.b);
    }
    */

    /**
     * Mirror of b0: uses the upper bound of a flexible type instead of the lower one.
     */
    /* library copy (kotlin-reflect type checker context): aside
    @Override
    public b0_2 x(wl.c_2 type) {
        oj.k_2.f("<this>", type);
        tl.r_2 flexible = ul.g_2.g(type);
        if (flexible != null) {
            b0_2 result = ul.g_2.Y(flexible);
            if (result != null) {
                return result;
            }
        }
        b0_2 simpleType = ul.g_2.h(type);
        oj.k_2.c(simpleType);
        return simpleType;
    }
    */

    /**
     * The wrapper is marked under its own lock before unregistering, so that later events are
     * suppressed. A callback that was never registered passes null to the platform.
     */
    /* library copy (CameraX camera2 manager): aside
    public void unregisterAvailabilityCallback2(CameraManager.AvailabilityCallback availabilityCallback) {
        v.q_2 callbackWrapper;
        if (availabilityCallback != null) {
            v.v_2 cameraCallbacks = (v.v_2) this.secondary;
            synchronized (cameraCallbacks.a) {
                callbackWrapper = (v.q_2) cameraCallbacks.a.remove(availabilityCallback);
            }
        } else {
            callbackWrapper = null;
        }
        if (callbackWrapper != null) {
            synchronized (callbackWrapper.c) {
                callbackWrapper.d = true;
            }
        }
        ((CameraManager) this.primary).unregisterAvailabilityCallback(callbackWrapper);
    }
    */

    /* library copy (kotlin-reflect type checker context): aside
    @Override
    public q0_2 y(wl.c_2 type) {
        return ul.g_2.i(type);
    }
    */

    /* library copy (kotlin-reflect type checker context): aside
    @Override
    public boolean z(wl.d_2 type) {
        return ul.g_2.F(type);
    }
    */

    /**
     * Concurrency level 10 with the default capacity and load factor. The ReferenceQueue is for
     * collecting cleared references.
     */
    public CameraContextImpl() {
        this.kind = 5;
        this.primary = new ConcurrentHashMap<>(16, 0.75f, 10);
        this.secondary = new ReferenceQueue<>();
    }

    /* library copy (kotlin-reflect type equality): aside
    public CameraContextImpl(HashMap hashMap, ul.c_2 equalityAxioms) {
        this.kind = 4;
        oj.k_2.f("equalityAxioms", equalityAxioms);
        this.primary = hashMap;
        this.secondary = equalityAxioms;
    }
    */

    /**
     * Records the constructing thread.
     */
    public CameraContextImpl(Object obj) {
        this.kind = 9;
        this.primary = obj;
        this.secondary = Thread.currentThread();
    }

    /** Kind 0: the app's Room notice DAO (issue_cash_setting), which AppDatabase_Impl.noticeDao builds. */
    public CameraContextImpl(AppDatabase_Impl appDatabase_Impl) {
        this.kind = 0;
        this.primary = appDatabase_Impl;
        this.secondary = new EntityInsertAdapter(5);
    }

    /** Kind 0: the login's cash receipt setting, emitted again whenever issue_cash_setting changes. */
    @Override
    public Flow<IssueCashSettingEntity> issueCashSetting(Login login) {
        return DaoSupportKt.observe((RoomDatabase) this.primary, new String[]{"issue_cash_setting"}, new LoginDataQuery(login.getFcode(), login.getAno(), 7));
    }

    /** Kind 0: writes the setting through the insert adapter (secondary). */
    @Override
    public Object insert(IssueCashSettingEntity entity, Continuation<? super Unit> continuation) {
        return DaoSupportKt.write((RoomDatabase) this.primary, new ConnectionAction(this, entity, 5), continuation);
    }

    /* library copy (CameraX camera2 manager): aside
    public CameraContextImpl(Context context, v.v_2 cameraCallbacks) {
        this.kind = 11;
        // Null if the system service is unavailable. Camera calls would then fail on the cast.
        this.primary = (CameraManager) context.getSystemService("camera");
        this.secondary = cameraCallbacks;
    }
    */

    /* library copy (CameraX camera2): aside
    public CameraContextImpl(j0_2 componentProvider) {
        this.kind = 7;
        this.primary = componentProvider;
        this.secondary = null;
    }
    */

    /**
     * Rejects an empty quality list only when it is combined with the y0.b_2.c strategy. A
     * defensive copy is stored unmodifiable.
     */
    /* library copy (CameraX video quality selector): aside
    public CameraContextImpl(List list, y0.b_2 fallbackStrategy) {
        this.kind = 13;
        v_2.a("No preferred quality and fallback strategy.", !list.isEmpty() || fallbackStrategy != y0.b_2.c);
        this.primary = Collections.unmodifiableList(new ArrayList<>(list));
        this.secondary = fallbackStrategy;
    }
    */

    /**
     * primary stays null in this mode.
     */
    /* library copy (minified qi library value holder): aside
    public CameraContextImpl(qi.f_2 value) {
        this.kind = 8;
        this.secondary = value;
    }
    */

    // Rethrows a checked exception from a method that does not declare it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
