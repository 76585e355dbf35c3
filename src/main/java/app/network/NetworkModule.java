package app.network;

/**
 * Hilt module that provides the Retrofit services (SyvaviaQueryApiService, KakaoLocalService,
 * ImageUploadService). The providers themselves are inlined in app.di.SwitchingProvider.
 */
public final class NetworkModule {
    public NetworkModule() {
    }

    public NetworkModule(int kind) {
    }
}
