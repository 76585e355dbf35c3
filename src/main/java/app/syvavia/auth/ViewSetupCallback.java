/*
 * Serves two unrelated two-argument callbacks, chosen by kind. Kind 0 receives the KakaoTalk login
 * result and falls back to a Kakao account login. Kind 1 fills an AR view node's picture and
 * places it once its view is ready. The three stored objects change type with the kind, so each
 * branch casts them, and a kind paired with the wrong objects throws ClassCastException.
 * KakaoLoginHelper.loginWithKakaoTalk builds kind 0 with the listener, the helper and a kind 0
 * LoginCallback.
 */
package app.syvavia.auth;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.ui.ar.dessert.ARDessertActivity;
import com.cylador.foodproapp.syvavia.ui.more.config.ConfigLambda;
import com.google.ar.sceneform.rendering.ViewRenderable;
import com.kakao.sdk.auth.model.OAuthToken;
import com.kakao.sdk.common.model.ClientError;
import com.kakao.sdk.common.model.ClientErrorCause;
import com.kakao.sdk.user.UserApiClient;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import io.github.sceneview.math.Position;
import io.github.sceneview.node.ViewNode;

import kotlin.Function;
import kotlin.Unit;

public final class ViewSetupCallback implements Function2 {
    public final int kind;
    /**
     * Kind 0 holds the ConfigLambda; kind 1 holds the image Uri.
     */
    public final Object target;
    /**
     * Kind 0 holds the KakaoLoginHelper whose context the fallback login uses; kind 1 holds the
     * ViewNode being set up.
     */
    public final Object holder;
    /**
     * Kind 0 holds the LoginCallback reused for the fallback login; kind 1 holds a Function1 that
     * receives the finished node.
     */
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
                    // Only a user cancel ends with null. Every other error retries through the
                    // Kakao account login with the same LoginCallback, so both paths finish the
                    // same way.
                    if ((th instanceof ClientError) && ((ClientError) th).getReason() == ClientErrorCause.Cancelled) {
                        configLambda.onResult(null);
                    } else {
                        UserApiClient.getInstance().loginWithKakaoAccount(kakaoLoginHelper.context, loginCallback);
                    }
                } else if (oAuthToken != null) {
                    KakaoLoginHelper.requestUserInfo(configLambda);
                } else {
                    // With no error and no token, the link is dropped; LogoutCallback kind 3 then
                    // reports null.
                    UserApiClient.getInstance().unlink(new LogoutCallback(3, configLambda));
                }
                return unit;
            default:
                // Kind 1, the AR dessert screen's photo node (ARDessertActivity.loadModelNode's loader.ViewNodeLoadTask, run by
                // RenderableConsumer once the view renderable is built): the picture, its place, mirrored scale and visibility
                Uri uri = (Uri) obj3;
                ViewNode arNode = (ViewNode) this.holder;
                Function1 resultCallback = (Function1) this.callback;
                View view = (View) second;
                int i = ARDessertActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter((ViewRenderable) first, "<unused var>");
                Intrinsics.checkNotNullParameter(view, "view");
                ImageView imageView = (ImageView) view.findViewById(R.id.image);
                // DiskCacheStrategy.NONE makes Glide read the Uri each time instead of reusing a
                // disk-cached copy.
                Glide.with(imageView).as(Drawable.class).load(uri).diskCacheStrategy(DiskCacheStrategy.NONE).into(imageView);
                arNode.setPosition(new Position(0.0f, -0.1f, 0.0f));
                // The negative x factor mirrors the picture left to right. All three axes use
                // 0.75, so it shows at three quarters size.
                arNode.setScale(new Position(-1 * 0.75f, 0.75f, 0.75f));
                arNode.setVisible(true);
                // The caller gets the node only after its image, place, scale and visibility are
                // set.
                resultCallback.invoke(arNode);
                return unit;
        }
    }
}
