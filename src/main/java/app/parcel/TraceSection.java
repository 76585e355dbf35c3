/*
 * Wraps a platform trace section as a Closeable: the constructor begins the section and close ends
 * it, which suits try-with-resources. Because enabled is always set true, every instance pairs one
 * beginSection with one endSection. The shared tracer is created once when the class loads.
 */
package app.parcel;

import android.os.Trace;

import java.io.Closeable;

import tracing.TracerConfig;

import crop.CropIntents;

public final class TraceSection implements Closeable {
    public static final TracerConfig tracer;
    public final boolean enabled;

    static {
        CropIntents.getInstance().getClass();
        tracer = new TracerConfig(3);
    }

    public TraceSection(String name) {
        tracer.getClass();
        this.enabled = true;
        if (this.enabled) {
            // Trace section names are limited to 127 characters
            if (name.length() > 127) {
                name = name.substring(0, 127);
            }
            Trace.beginSection(name);
        }
    }

    @Override
    public final void close() {
        if (this.enabled) {
            Trace.endSection();
        }
    }
}
