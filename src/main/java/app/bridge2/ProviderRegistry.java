package app.bridge2;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

/* library copy (Firebase components): imports of the cases aside below
import adapter.Adapter;
*/

/* library copy (Firebase platform UserAgentPublisher; app.dispatch2.Converter is Firebase components' factory, outside): imports of the cases aside below
import app.dispatch2.Converter;
import app.dispatch2.Qualified;
*/

/* app.membership.Category (the membership category's titles and values) is written nowhere and nothing calls fromTitle: import of the case aside below
import app.membership.Category;
*/

/* library copy (kotlin-reflect): imports of the cases aside below
import bounds.UpperBoundEraser;
*/

/* library copy (kotlin-reflect): imports of the cases aside below
import builtins.DescriptorUtils;
*/

import com.cylador.foodproapp.syvavia.ui.more.story.StoryActivity;
/* library copy: imports of the cases aside below
import com.google.android.gms.internal.measurement.a9_2;
import com.google.android.gms.internal.measurement.b9_2;
import com.google.android.gms.internal.measurement.d7_2;
import com.google.android.gms.internal.measurement.f7_2;
import com.google.android.gms.internal.measurement.n8_2;
import com.google.android.gms.internal.measurement.p8_2;
import com.google.android.gms.internal.measurement.q8_2;
import com.google.android.gms.internal.measurement.s8_2;
import com.google.android.gms.internal.measurement.v7_2;
import com.google.android.gms.internal.measurement.w7_2;
import com.google.android.gms.internal.measurement.x7_2;
import com.google.android.gms.internal.measurement.z8_2;
*/

/* library copy (Firebase components): imports of the cases aside below
import components.LazyViewModel;
*/

/* library copy (Firebase platform info): imports of the cases aside below
import core.LibraryVersion;
import core.UserAgentPublisher;
*/

/* library copy (kotlin-reflect): imports of the cases aside below
import descriptors.TypeParameter;
*/

/* library copy (kotlin-reflect): imports of the cases aside below
import erasure.TypeAttributes;
*/

import errors.InvalidOrderTypeException;

/* library copy (androidx.lifecycle CreationExtras): imports of the cases aside below
import extras.CreationExtras;
import extras.ExtrasDefaults;
*/

/* library copy (Play Services optional modules): imports of the cases aside below
import feature.AvailabilityCheck;
import feature.FailureListener;
import feature.MenuDetailViewModel;
*/

import java.util.Collection;
import java.util.List;

import javax.net.ssl.SSLSocket;

/* library copy (Firebase components): imports of the cases aside below
import lookup.Resolver;
*/

/* library copy (Glide RequestManagerRetriever): imports of the cases aside below
import manager.Lifecycle;
import manager.RequestManagerFactory;
import manager.TreeNode;
*/

/* library copy (Play Services optional modules): imports of the cases aside below
import media.ConfigOption;
import media.NumberParser;
*/

/* library copy (Play Services DynamiteModule): imports of the cases aside below
import modules.ModuleSelection;
import modules.ModuleVersions;
import modules.VersionPolicy;
*/

/* library copy (Play Services): imports of the cases aside below
import result.ResultCallback;
*/

/* library copy (Kotlin's Intrinsics under a minified name): imports of the cases aside below
import runtime.Intrinsics;
*/

/* library copy (Firebase components): imports of the cases aside below
import supply.ValueSupplier;
*/

/* library copy (OkHttp): imports of the cases aside below
import text.StringUtils2;
*/

/* library copy (OkHttp platform socket adapters): imports of the cases aside below
import tls.AndroidSocketAdapter;
import tls.SocketAdapter;
import tls.SocketAdapterFactory;
*/

/* library copy (kotlin-reflect): imports of the cases aside below
import types.MenuStateFlow;
import types.ReceiverInfo;
import types.TypeProjection;
import types.TypeUtils;
*/

import base.BaseActivity;

/* library copy (Kotlin string building under a minified name): imports of the cases aside below
import util.StringBuild;
*/

/* library copy (androidx.lifecycle ViewModelProvider): imports of the cases aside below
import viewmodel.ActivityBinding;
import viewmodel.ContextWrapper2;
import viewmodel.StateValue;
import viewmodel.SuccessState;
*/

/* supertypes of the roles aside below (library copies and other parts), aside
public final class ProviderRegistry implements VersionPolicy, ValueSupplier, Resolver, Adapter, RequestManagerFactory, Converter, SocketAdapterFactory, ResultCallback, FailureListener, AvailabilityCheck {
*/
public final class ProviderRegistry {
    public static final ProviderRegistry BOOLEAN_FLAG = new ProviderRegistry(3);
    public static final ProviderRegistry STRING_FLAG = new ProviderRegistry(18);
    public static final ProviderRegistry INT_FLAG = new ProviderRegistry(19);
    public static final ProviderRegistry STRING_FLAG_2 = new ProviderRegistry(20);
    public static final ProviderRegistry INT_FLAG_2 = new ProviderRegistry(21);
    public static final ProviderRegistry LONG_FLAG = new ProviderRegistry(22);
    public static final ProviderRegistry STRING_FLAG_3 = new ProviderRegistry(23);
    public static final ProviderRegistry BOOLEAN_FLAG_2 = new ProviderRegistry(24);
    public static final ProviderRegistry INT_FLAG_3 = new ProviderRegistry(25);
    public static final ProviderRegistry STRING_FLAG_4 = new ProviderRegistry(26);
    public static final ProviderRegistry INT_FLAG_4 = new ProviderRegistry(27);
    public static final ProviderRegistry BOOLEAN_FLAG_3 = new ProviderRegistry(28);
    public static final ProviderRegistry BOOLEAN_FLAG_4 = new ProviderRegistry(29);
    public final int kind;

    public ProviderRegistry(int kind) {
        this.kind = kind;
    }

    /**
     * Chooses a type projection from the attribute's flexibility ordinal and the parameter's
     * variance. An attribute that is not raw is first forced to flexibility 1.
     */
    /* library copy (kotlin-reflect type erasure): aside
    public static TypeProjection computeProjection(TypeParameter typeParameter, TypeAttributes typeAttr, UpperBoundEraser eraser, ReceiverInfo receiverInfo) {
        Intrinsics.checkNotNullParameter("typeAttr", typeAttr);
        Intrinsics.checkNotNullParameter("typeParameterUpperBoundEraser", eraser);
        if (!typeAttr.isRaw) {
            typeAttr = typeAttr.withFlexibility(1);
        }
        int flexibility = StringBuild.ordinal(typeAttr.flexibility);
        // Ordinal 2 projects straight onto the receiver. Any ordinal above 2 is rejected.
        if (flexibility != 0 && flexibility != 1) {
            if (flexibility != 2) {
                throw new InvalidOrderTypeException(0);
            }
            return new MenuStateFlow(1, receiverInfo);
        }
        int variance = typeParameter.varianceKind();
        int usesUpperBound = 1;
        // Variance 2 uses a nullable Any projection. Variances 1 and 3 use the erased upper bound,
        // and any other value throws.
        if (variance != 1) {
            if (variance != 2) {
                if (variance != 3) {
                    throw null;
                }
            } else {
                usesUpperBound = 0;
            }
        }
        if (usesUpperBound == 0) {
            return new MenuStateFlow(1, DescriptorUtils.getBuiltIns(typeParameter).getNullableAnyType());
        }
        Collection parameters = receiverInfo.getConstructor().getParameters();
        Intrinsics.checkNotNullExpressionValue("erasedUpperBound.constructor.parameters", parameters);
        // A bound with type parameters is projected with kind 3. Otherwise a star projection is
        // returned.
        if (!parameters.isEmpty()) {
            return new MenuStateFlow(3, receiverInfo);
        }
        return TypeUtils.makeStarProjection(typeParameter, typeAttr);
    }
    */

    /* library copy (androidx.lifecycle ViewModelProvider): aside
    public static ActivityBinding createViewModelProvider(StateValue stateValue, ContextWrapper2 contextWrapper2) {
        CreationExtras extras;
        // Only a SuccessState supplies default creation extras. Any other state uses the empty
        // defaults.
        if (stateValue instanceof SuccessState) {
            extras = ((SuccessState) stateValue).getDefaultExtras();
        } else {
            extras = ExtrasDefaults.EMPTY;
        }
        Intrinsics.checkNotNullParameter("factory", contextWrapper2);
        Intrinsics.checkNotNullParameter("extras", extras);
        return new ActivityBinding(stateValue.getStore(), contextWrapper2, extras);
    }
    */

    public static Intent createStoryIntent(BaseActivity activity, int storyCode, int defaultsMask) {
        int code;
        // Bit 2 of the mask means the default code 0 is used, and storyCode is ignored.
        if ((defaultsMask & 2) != 0) {
            code = 0;
        } else {
            code = storyCode;
        }
        Intent intent = new Intent(activity, (Class<?>) StoryActivity.class);
        intent.putExtra("StoryKey_FCODE", code);
        intent.putExtra("StoryKey_OFFCIAL", false);
        intent.putExtra("StoryKey_ID", "");
        intent.putExtra("StoryKey_WIRTE", false);
        // This is the raw flag mask passed as-is. The bits it sets are not restated here.
        intent.setFlags(603979776);
        return intent;
    }

    /* the app's app.membership.Category (an enum of titles and values) is written nowhere, no caller names one of its constants, and nothing calls fromTitle: aside
    public static Category fromTitle(String str) {
        Intrinsics.checkNotNullParameter("title", str);
        for (Category category : Category.values()) {
            if (str.equalsIgnoreCase(category.title)) {
                return category;
            }
        }
        // Matching is case-insensitive. An unknown title maps to Etc rather than null.
        return Category.Etc;
    }
    */

    /* library copy (a library's value lookup; no app role): aside
    @Override
    public String lookupValue(String key, String value) {
        return null;
    }
    */

    /**
     * Each kind reads one flag source. Kinds 21, 25 and 27 narrow a long to int, which truncates
     * values outside the int range. Any kind not listed, including 3 and 29, falls to the default
     * source.
     */
    /* library copy (Play Services measurement flags): aside
    @Override
    public Object getFlagValue() {
        switch (this.kind) {
            case 19:
                List list = MenuDetailViewModel.ENTRIES;
                a9_2 flagSource = (a9_2) z8_2.b.a.a;
                Boolean bool = (Boolean) b9_2.a.b();
                bool.getClass();
                return bool;
            case 20:
                List list2 = MenuDetailViewModel.ENTRIES;
                d7_2.b.get();
                return (String) f7_2.u0.b();
            case 21:
                List list3 = MenuDetailViewModel.ENTRIES;
                d7_2.b.get();
                return Integer.valueOf((int) ((Long) f7_2.K.b()).longValue());
            case 22:
                List list4 = MenuDetailViewModel.ENTRIES;
                d7_2.b.get();
                Long value = (Long) f7_2.v0.b();
                value.getClass();
                return value;
            case 23:
                List list5 = MenuDetailViewModel.ENTRIES;
                d7_2.b.get();
                return (String) f7_2.h.b();
            case 24:
                List list6 = MenuDetailViewModel.ENTRIES;
                n8_2.b.get();
                Boolean bool2 = (Boolean) p8_2.a.b();
                bool2.getClass();
                return bool2;
            case 25:
                List list7 = MenuDetailViewModel.ENTRIES;
                d7_2.b.get();
                return Integer.valueOf((int) ((Long) f7_2.q.b()).longValue());
            case 26:
                List list8 = MenuDetailViewModel.ENTRIES;
                d7_2.b.get();
                return (String) f7_2.a0.b();
            case 27:
                List list9 = MenuDetailViewModel.ENTRIES;
                d7_2.b.get();
                return Integer.valueOf((int) ((Long) f7_2.X.b()).longValue());
            case 28:
                List list10 = MenuDetailViewModel.ENTRIES;
                w7_2 flagSource2 = (w7_2) v7_2.b.a.a;
                Boolean bool3 = (Boolean) x7_2.c.b();
                bool3.getClass();
                return bool3;
            default:
                List list11 = MenuDetailViewModel.ENTRIES;
                q8_2.b.get();
                Boolean bool4 = (Boolean) s8_2.f.b();
                bool4.getClass();
                return bool4;
        }
    }
    */

    /* library copy (OkHttp Conscrypt socket adapter): aside
    @Override
    public boolean isSupported(SSLSocket sslSocket) {
        // This only matches sockets from the Play services Conscrypt package prefix, and the match
        // is case-sensitive.
        return StringUtils2.startsWith(sslSocket.getClass().getName(), "com.google.android.gms.org.conscrypt.", false);
    }
    */

    /* library copy (Glide RequestManagerRetriever): aside
    @Override
    public com.bumptech.glide.n_2 createRequestManager(com.bumptech.glide.b_2 glide, Lifecycle lifecycle, TreeNode treeNode, Context context) {
        return new com.bumptech.glide.n_2(glide, lifecycle, treeNode, context);
    }
    */

    /* library copy (OkHttp Android socket adapter): aside
    @Override
    public SocketAdapter findOpenSslSocket(SSLSocket sslSocket) throws NoSuchMethodException {
        Class socketClass = sslSocket.getClass();
        Class superclass = socketClass;
        // Walks up the class hierarchy by simple name. Reaching Object without a match is an
        // AssertionError, so a caller should check support before calling this.
        while (!superclass.getSimpleName().equals("OpenSSLSocketImpl")) {
            superclass = superclass.getSuperclass();
            if (superclass == null) {
                throw new AssertionError(NumberParser.describe(socketClass, "No OpenSSLSocketImpl superclass of socket of type "));
            }
        }
        return new AndroidSocketAdapter(superclass);
    }
    */

    /* library copy (Play Services optional modules): aside
    @Override
    public boolean isAvailable(ConfigOption option) {
        return false;
    }
    */

    /* library copy (Play Services OptionalModuleUtils): aside
    @Override
    public void logFailure(Exception exc) {
        Log.e("OptionalModuleUtils", "Failed to check feature availability", exc);
    }
    */

    /* library copy (Firebase platform UserAgentPublisher): aside
    @Override
    public Object convert(LazyViewModel lazyViewModel) {
        return new UserAgentPublisher(lazyViewModel.setOf(Qualified.unqualified(LibraryVersion.class)));
    }
    */

    /**
     * Reads the local version, then the remote one. The flag passed to getRemoteVersion is true
     * only when there is no local version.
     */
    /* library copy (Play Services DynamiteModule version policy): aside
    @Override
    public ModuleSelection resolveModule(Context context, String moduleId, ModuleVersions versions) {
        int remoteVersion;
        ModuleSelection selection = new ModuleSelection();
        int localVersion = versions.getLocalVersion(context, moduleId);
        selection.localVersion = localVersion;
        if (localVersion != 0) {
            remoteVersion = versions.getRemoteVersion(context, moduleId, false);
            selection.remoteVersion = remoteVersion;
        } else {
            remoteVersion = versions.getRemoteVersion(context, moduleId, true);
            selection.remoteVersion = remoteVersion;
        }
        int current = selection.localVersion;
        // Choice 0 means neither version exists. Otherwise -1 keeps local when local >= remote,
        // and 1 picks remote. With only a remote version the result is always 1.
        if (current == 0) {
            if (remoteVersion == 0) {
                selection.choice = 0;
                return selection;
            }
            current = 0;
        }
        selection.choice = current >= remoteVersion ? -1 : 1;
        return selection;
    }
    */
}
