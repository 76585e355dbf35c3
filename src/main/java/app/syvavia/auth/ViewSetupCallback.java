package app.syvavia.auth;

/* P02: imports of the AR case aside below
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.ui.ar.dessert.ARDessertActivity;
*/
import com.cylador.foodproapp.syvavia.ui.more.config.ConfigLambda;
/* P02: imports of the AR case aside below
import com.google.ar.sceneform.rendering.d0_2;
*/
import com.kakao.sdk.auth.model.OAuthToken;
import com.kakao.sdk.common.model.ClientError;
import com.kakao.sdk.common.model.ClientErrorCause;
import com.kakao.sdk.user.UserApiClient;

/* P02: imports of the AR case aside below
import app.di.r_2;

import lc.ke_2;

import nj.Function1;
*/
import kotlin.jvm.functions.Function2;

/* P02: imports of the AR case aside below
import oj.Intrinsics;

import vi.o_2;
import vi.s_2;
*/

import kotlin.Function;
import kotlin.Unit;

/**
 * Kind picks what target, holder and callback hold: kind 0 runs the login flow, other kinds build
 * an AR view node; the casts throw if the objects do not match the kind.
 */
public final class ViewSetupCallback implements Function2 {
    public final int kind;
    public final Object target;
    public final Object holder;
    public final Function callback;

    public ViewSetupCallback(Object target, Object holder, Function callback, int i) {
        this.kind = i;
        this.target = target;
        this.holder = holder;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        Unit unit = Unit.INSTANCE;
        Object obj3 = this.target;
        switch (this.kind) {
            case 0:
                ConfigLambda configLambda = (ConfigLambda) obj3;
                KakaoLoginHelper kakaoLoginHelper = (KakaoLoginHelper) this.holder;
                LoginCallback loginCallback = (LoginCallback) this.callback;
                OAuthToken oAuthToken = (OAuthToken) first;
                Throwable th = (Throwable) second;
                if (th != null) {
                    // A user cancel in KakaoTalk ends the flow with null; any other error falls
                    // back to the account login through the same LoginCallback.
                    if ((th instanceof ClientError) && ((ClientError) th).getReason() == ClientErrorCause.Cancelled) {
                        configLambda.onResult(null);
                    } else {
                        UserApiClient.getInstance().loginWithKakaoAccount(kakaoLoginHelper.context, loginCallback);
                    }
                } else if (oAuthToken != null) {
                    KakaoLoginHelper.requestUserInfo(configLambda);
                } else {
                    // Neither a token nor an error: unlink with kind 3, which answers null.
                    UserApiClient.getInstance().unlink(new LogoutCallback(3, configLambda));
                }
                return unit;
            default:
                /* P02: the AR dessert screen's image node: the first commit's ARDessertActivity.loadModelNode constructs it as
                   loader.ViewNodeLoadTask(uri, node, continuation, 1) (written, a Function1 on the renderable); aside (session 21)
                   because the body sets a mirrored vector scale (K, fi.b_2) that the SceneView stand-in's Float scale can't hold and a
                   node flag (M) that nothing in the tree names, besides 5 more minified lines (o_2/s_2, d0_2, ke_2/r_2, oj.Intrinsics.f)
                Uri uri = (Uri) obj3;
                o_2 arNode = (s_2) this.holder;
                Function1 resultCallback = (Function1) this.callback;
                View view = (View) second;
                int i = ARDessertActivity.defaultValue;
                // Both arguments are checked for null, and the first is cast though not used
                // otherwise.
                Intrinsics.f("<unused var>", (d0_2) first);
                Intrinsics.f("view", view);
                ImageView imageView = (ImageView) view.findViewById(R.id.image);
                ((r_2) ((r_2) ke_2.a(imageView).l(Drawable.class)).Q(uri)).V(u9.k_2.b).O(imageView);
                arNode.H(new fi.b_2(5, -0.1f));
                // The x scale is negated, so the image shows mirrored horizontally at 0.75 size.
                arNode.K(new fi.b_2(-1 * 0.75f, 0.75f, 0.75f));
                arNode.M(true);
                // The node is returned only after its position, scale and flag have been set.
                resultCallback.invoke(arNode);
                return unit;
                */
                throw new IllegalStateException("case " + this.kind + " is not in the build");
        }
    }
}
