package app.di;

/**
 * Hilt module of the app-wide bindings (executors, message bus, push handler, Firebase messaging,
 * work manager, locale, location client, data store). The providers themselves are inlined in
 * SwitchingProvider; the component only keeps the module instance.
 */
public final class AppModule {
    public AppModule() {
    }
}
