/*
 * Declares one shared config option, typed by RequestConfigurator, for looking up a request
 * configurator.
 */
package app.core;

import config.ConfigOption;

public abstract class CameraOptions {
    public static final ConfigOption CAPTURE_REQUEST_CONFIG =
            new ConfigOption("camerax.core.appConfig.captureRequestConfigurator", RequestConfigurator.class, null);
}
