package app.syvavia.auth;

import android.content.Context;
/* library copy (Glide; Kakao SDK): imports of the Glide loader cases and of the Kakao SDK internals aside below
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Base64;

import bh.i;
*/

import com.cylador.foodproapp.syvavia.ui.more.config.ConfigLambda;
import com.kakao.sdk.user.UserApiClient;
/* library copy (Glide; Kakao SDK): imports of the Glide loader cases and of the Kakao SDK internals aside below
import com.kakao.sdk.common.model.ApplicationInfo;
import com.kakao.sdk.common.model.ClientError;
import com.kakao.sdk.common.model.ClientErrorCause;

import em.Charsets;

import hh.f_2;

import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;

import lc.ld_2;
import lc.u0_2;
import lc.v0_2;
*/

import kotlin.jvm.internal.Intrinsics;

/* library copy (Glide; Kakao SDK): imports of the Glide loader cases and of the Kakao SDK internals aside below
import app.parcel2.b0_2;

import y9.b_2;
import y9.g_2;
import y9.o_2;
import y9.s_2;
import y9.t_2;
import y9.y_2;

import zi.Lazy;
*/

/**
 * Kind decides both how the context is stored and which loader e0 creates.
 */
/* library copy (Glide 4.16: DirectResourceLoader's AssetFileDescriptorFactory and InputStreamFactory, whose
   ResourceOpener interface and loader constructor are package-private there): the supertypes aside
public final class KakaoLoginHelper implements t_2, g_2 {
*/
public final class KakaoLoginHelper {
    public final int kind;
    public final Context context;

    /**
     * The flag only selects this overload; the context is stored as given, with no null check.
     */
    public KakaoLoginHelper(int i, Context context, boolean flag) {
        this.kind = i;
        this.context = context;
    }

    public KakaoLoginHelper(Context context, int i) {
        this.kind = i;
        switch (i) {
            case 1:
                // Kinds 1 and 2 keep the application context, so the helper does not keep an
                // Activity alive.
                this.context = context.getApplicationContext();
                return;
            case 2:
                Intrinsics.checkNotNull(context);
                Context applicationContext = context.getApplicationContext();
                Intrinsics.checkNotNull(applicationContext);
                this.context = applicationContext;
                return;
            default:
                Intrinsics.checkNotNullParameter(context, "context");
                this.context = context;
                return;
        }
    }

    public static void requestUserInfo(ConfigLambda configLambda) {
        UserApiClient kakaoAuth = UserApiClient.getInstance();
        LoginCallback loginCallback = new LoginCallback(configLambda);
        // getClass here only forces a null check on the client.
        kakaoAuth.getClass();
        kakaoAuth.me(loginCallback);
    }

    /* library copy (Glide: DirectResourceLoader's factories, cases 3 and 4; see the supertypes): aside
    @Override // y9.t_2
    public final Class a() {
        return AssetFileDescriptor.class;
    }

    @Override // y9.t_2
    public final Object b(int i, Resources.Theme theme, Resources resources) {
        return resources.openRawResourceFd(i);
    }

    @Override // y9.t_2
    public final void c(Object obj) throws IOException {
        ((AssetFileDescriptor) obj).close();
    }
    */

    public final void loginWithKakaoTalk(ConfigLambda configLambda) {
        LoginCallback loginCallback = new LoginCallback(configLambda, this);
        UserApiClient kakaoAuth = UserApiClient.getInstance();
        kakaoAuth.getClass();
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "context");
        // If KakaoTalk is unavailable, login goes straight to the account flow with the same
        // callback.
        if (kakaoAuth.isKakaoTalkLoginAvailable(context)) {
            UserApiClient userClient = UserApiClient.getInstance();
            ViewSetupCallback viewSetupCallback = new ViewSetupCallback(configLambda, this, loginCallback, 0);
            userClient.getClass();
            // The Kakao SDK's loginWithKakaoTalk, inlined here (aside below), through the SDK stand-in
            userClient.loginWithKakaoTalk(context, viewSetupCallback);
            /* library copy (Kakao SDK: loginWithKakaoTalk's internals; the SDK is not served, its stand-in does this): aside
            // A fresh verifier each time; resultHandler carries it so the token exchange can prove
            // it matches the challenge sent now.
            String codeVerifier = u0_2.a();
            bh.f_2 kakaoTalkInfo = (bh.f_2) talkLazy.getValue();
            fl.a_2 resultHandler = new fl.a_2(viewSetupCallback, codeVerifier, 2);
            ApplicationInfo applicationInfo = kakaoTalkInfo.b;
            // Checked a second time; if it fails now, the handler gets a NotSupported ClientError
            // instead of an exception.
            if (kakaoTalkInfo.b(context)) {
                try {
                    String appKey = applicationInfo.b();
                    String keyHash = applicationInfo.c();
                    String header = kakaoTalkInfo.c.a();
                    Bundle bundle = new Bundle();
                    String approvalType = kakaoTalkInfo.d.a();
                    // The approval type is sent only when one is set.
                    if (approvalType != null) {
                        bundle.putString("approval_type", approvalType);
                    }
                    byte[] bytes = codeVerifier.getBytes(Charsets.UTF_8);
                    Intrinsics.e("getBytes(...)", bytes);
                    // PKCE code challenge: URL-safe Base64 of the SHA-256 digest of the verifier
                    String codeChallenge = Base64.encodeToString(MessageDigest.getInstance("SHA-256").digest(bytes), 11);
                    Intrinsics.e("encodeToString(\n        \u202664.URL_SAFE\n            )", codeChallenge);
                    bundle.putString("code_challenge", codeChallenge);
                    bundle.putString("code_challenge_method", "S256");
                    i authRequestBuilder = new i();
                    authRequestBuilder.b = resultHandler;
                    // startActivity needs an Activity context or a new-task flag; a plain
                    // application context may be refused.
                    context.startActivity(v0_2.c(context, appKey, keyHash, header, bundle, authRequestBuilder));
                    return;
                } catch (Throwable th) {
                    Lazy logLazy = fh.f_2.d;
                    fh.d_2.a(th);
                    resultHandler.invoke(null, th);
                    return;
                }
            }
            resultHandler.invoke(null, new ClientError(ClientErrorCause.NotSupported, "KakaoTalk not installed"));
            */
            return;
        }
        UserApiClient.getInstance().loginWithKakaoAccount(context, loginCallback);
    }

    /* library copy (Glide: DirectResourceLoader's factories, cases 3 and 4; see the supertypes): aside
    @Override // y9.g_2
    public final s_2 e0(y_2 factory) {
        int i = this.kind;
        Context context = this.context;
        switch (i) {
            // Kind 3 wraps itself as the source of resource descriptors; kind 4 gets an
            // Integer-to-InputStream loader from the factory.
            case 3:
                return new b_2(context, this);
            case 4:
                return new b_2(context, factory.b(Integer.class, InputStream.class));
            default:
                return new o_2(context, 1);
        }
    }
    */
}
