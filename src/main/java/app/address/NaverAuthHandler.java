/*
 * Routes a social login request or a login status check by an integer type: 2 goes through the
 * Kakao SDK, 3 through the Naver ID login SDK, and other values answer the ConfigLambda at once,
 * with null for login and FALSE for status. handleLogin picks its path from the Naver SDK state:
 * it initializes and then starts login, starts login directly, uses a stored token, reprompts
 * through the bridge activity, or hands off to runSafely. checkLoginStatus clears stored Naver
 * tokens or logs out of Kakao. Results go back through the onResult callback passed in.
 */
package app.address;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.ui.gift.card.history.id.ActionHandler;
import com.cylador.foodproapp.syvavia.ui.history.HistoryClickHandler;
import com.cylador.foodproapp.syvavia.ui.more.config.ConfigLambda;
import com.kakao.sdk.auth.TokenManagerProvider;
import com.kakao.sdk.auth.model.OAuthToken;
import com.kakao.sdk.user.UserApiClient;
import com.lantevik.utils.LLog;
import com.navercorp.nid.NaverIdLoginSDK;
import com.navercorp.nid.oauth.NidOAuthBridgeActivity;
import com.navercorp.nid.oauth.NidOAuthLoginState;
import com.navercorp.nid.oauth.NidOAuthPreferencesManager;

import java.util.List;

import kotlin.collections.CollectionsKt;
import app.syvavia.auth.KakaoLoginHelper;
import app.syvavia.auth.RetryCallback;
import app.delegate.ConnectionHandler;
import app.hilt.internal.ActivityComponentHolder;
import app.interop.DispatchHolder;
import kotlin.jvm.internal.Intrinsics;

public final class NaverAuthHandler {
    public final KakaoLoginHelper navigator;
    public final ActivityComponentHolder host;

    public NaverAuthHandler(KakaoLoginHelper navigator2, ActivityComponentHolder host2) {
        navigator = navigator2;
        host = host2;
    }

    public final void handleLogin(int authType, ConfigLambda onResult) {
        if (authType != 2) {
            if (authType != 3) {
                onResult.deliver(null);
                return;
            }
            ActivityComponentHolder host1 = host;
            Context context = (Context) host1.sink;

            // Branches on the enum's declaration order, so reordering NidOAuthLoginState constants
            // changes which branch runs.
            int ordinal = NaverIdLoginSDK.getState().ordinal();

            // The client id, secret and client name are read from string resources, and the SDK is
            // initialized before startLogin is called.
            if (ordinal == 0) {
                String clientId = context.getString(R.string.naver_client_id);
                Intrinsics.checkNotNullExpressionValue(clientId, "getString(...)");

                String clientSecret = context.getString(R.string.naver_client_secret);
                Intrinsics.checkNotNullExpressionValue(clientSecret, "getString(...)");

                String oauthClientName = context.getString(R.string.naver_oauth_client_name);
                Intrinsics.checkNotNullExpressionValue(oauthClientName, "getString(...)");

                NaverIdLoginSDK.initialize(context, clientId, clientSecret, oauthClientName);

                host1.startLogin(onResult);
            } else if (ordinal == 1) {
                host1.startLogin(onResult);
            } else if (ordinal == 2 || ordinal == 3) {
                String token;
                if (NaverIdLoginSDK.getState() == NidOAuthLoginState.OK) {
                    token = NidOAuthPreferencesManager.getAccessToken();
                } else {
                    token = NidOAuthPreferencesManager.getRefreshToken();
                }

                // A stored token skips the login screen and goes straight to requestConfig.
                if (token != null) {
                    ActivityComponentHolder.requestConfig(onResult);
                } else {
                    // Registered as the SDK's OAuth callback below, so the bridge activity's
                    // answer can reach onResult.
                    DispatchHolder connectionHandler = new DispatchHolder(host1, onResult);

                    Intrinsics.checkNotNullParameter(context, "context");
                    // The application context is set only when the SDK has none yet.
                    if (NaverIdLoginSDK.getApplicationContext() == null) {
                        NaverIdLoginSDK.setApplicationContext(context.getApplicationContext());
                    }
                    // In the NEED_INIT state only a short toast is shown, and onResult is not
                    // called on this path.
                    if (NaverIdLoginSDK.getState() == NidOAuthLoginState.NEED_INIT) {
                        Toast.makeText(context.getApplicationContext(), "SDK 초기화가 필요합니다.", Toast.LENGTH_SHORT).show();
                    } else {
                        NaverIdLoginSDK.setOauthLoginCallback(connectionHandler);
                        int i = context.getResources().getConfiguration().orientation;
                        // The bridge activity is started with the current screen orientation and
                        // auth_type "reprompt".
                        Intent intent = new Intent(context, NidOAuthBridgeActivity.class);
                        intent.putExtra("orientation", i);
                        intent.putExtra("auth_type", "reprompt");
                        context.startActivity(intent);
                    }
                }
            } else {
                // Any other state hands onResult to an ActionHandler that runSafely executes.
                ActionHandler callback = new ActionHandler(host1, onResult, 22);

                ActivityComponentHolder.runSafely(callback);
            }
        } else {
            // An existing Kakao token is checked through accessTokenInfo; without one, login goes
            // through KakaoTalk.
            OAuthToken currentToken = TokenManagerProvider.getInstance().getManager().getToken();
            KakaoLoginHelper helper = navigator;
            if (currentToken != null) {
                // The token's check (HistoryClickHandler case 6) through the SDK's user client
                HistoryClickHandler callback = new HistoryClickHandler(helper, onResult, 6);
                UserApiClient.getInstance().accessTokenInfo(callback);
            } else {
                helper.loginWithKakaoTalk(onResult);
            }
        }
    }

    public final void checkLoginStatus(int social_type, ConfigLambda onResult) {
        if (social_type != 2) {
            if (social_type != 3) {
                onResult.deliver(Boolean.FALSE);
            } else {
                try {

                    // Works out the Naver state from stored preferences: a missing client id or
                    // secret gives NEED_INIT, no access and no refresh token gives NEED_LOGIN, a
                    // refresh token only gives NEED_REFRESH_TOKEN, and an access token gives OK.
                    String naverClientId = NidOAuthPreferencesManager.getClientId();

                    NidOAuthLoginState authStateCopy = NidOAuthLoginState.NEED_LOGIN;

                    NidOAuthLoginState reAuthStateCopy = NidOAuthLoginState.NEED_INIT;

                    NidOAuthLoginState state;

                    if (naverClientId == null || naverClientId.length() == 0) {
                        state =reAuthStateCopy;
                    } else {
                        String naverSecretKey = NidOAuthPreferencesManager.getClientSecret();

                        boolean naverSecretChk = naverSecretKey == null || naverSecretKey.length() == 0;

                        if (naverSecretChk) {
                            state =reAuthStateCopy;
                        } else {
                            String accessToken = NidOAuthPreferencesManager.getAccessToken();

                            String refreshToken = NidOAuthPreferencesManager.getRefreshToken();

                            if (accessToken == null || accessToken.length() == 0) {
                                if (refreshToken == null || refreshToken.length() == 0) {
                                    state = authStateCopy;
                                } else {
                                    state = NidOAuthLoginState.NEED_REFRESH_TOKEN;
                                }
                            } else {
                                state = NidOAuthLoginState.OK;
                            }
                        }
                    }

                    // These two states mean login or initialization is still needed.
                    List<NidOAuthLoginState> needReAuth = CollectionsKt.listOf(new NidOAuthLoginState[]{authStateCopy,reAuthStateCopy});

                    // Answers TRUE without clearing anything only for those two states with an
                    // empty access token. For example, a stored refresh token but no access token
                    // gives NEED_REFRESH_TOKEN, which falls through to the clearing below.
                    if (needReAuth.contains(state)) {
                        String accessToken2 = NidOAuthPreferencesManager.getAccessToken();

                        // A null access token counts as empty.
                        if (accessToken2 == null) {
                            accessToken2 = "";
                        }


                        if (accessToken2.length() == 0) {
                            onResult.deliver(Boolean.TRUE);
                            return;
                        }
                    }

                    // 토큰 초기화
                    NidOAuthPreferencesManager.setAccessToken("");
                    // The refresh token, expiry and token type are reset together with the access
                    // token.
                    NidOAuthPreferencesManager.setRefreshToken("");
                    NidOAuthPreferencesManager.setExpiresAt(1);
                    NidOAuthPreferencesManager.setTokenType("");

                    // Each path through the try that gets past the checks answers TRUE.
                    onResult.deliver(Boolean.TRUE);


                } catch (Throwable e) {
                    LLog.e(e);
                    // On failure, onResult is passed to runSafely rather than answered directly.
                    ActivityComponentHolder.runSafely(onResult);
                }
            }
        } else {
            try {
                OAuthToken token = TokenManagerProvider.getInstance().getManager().getToken();

                // Without a Kakao token the check answers TRUE at once; otherwise logout runs with
                // a RetryCallback holding onResult.
                if ((token == null ? 0 : 1) == 0) {
                    onResult.deliver(Boolean.TRUE);
                } else {
                    UserApiClient client = UserApiClient.getInstance();

                    RetryCallback callback = new RetryCallback(0, onResult);

                    client.logout(callback);
                }
            } catch (Throwable e) {
                // A failure on the Kakao path is only logged, and onResult is not called here.
                LLog.e(e);
            }
        }
    }
}
