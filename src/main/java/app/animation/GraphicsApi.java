/*
 * Thin static wrappers around platform graphics, font, TLS, window-inset and content-resolver
 * calls, so callers reach these APIs through one class. Each method forwards straight to the
 * platform call it wraps and keeps no state.
 */
package app.animation;

import android.content.ContentResolver;
import android.graphics.RenderNode;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.net.Uri;
import android.net.ssl.SSLSockets;
import android.os.ParcelFileDescriptor;
import android.view.WindowInsets;

import java.io.FileNotFoundException;

import javax.net.ssl.SSLSocket;

public abstract class GraphicsApi {

    /**
     * The label names the node for debugging only. It does not change how the node draws.
     */
    public static RenderNode createShadowNode() { return new RenderNode("OffscreenLayer.shadow"); }

    public static RenderNode createMainNode() { return new RenderNode("OffscreenLayer.main"); }

    public static void setOverlappingRendering(RenderNode n) { n.setHasOverlappingRendering(true); }

    public static void setNodeAlpha(RenderNode n, float a) { n.setAlpha(a); }

    public static void setNodePosition(RenderNode n, int l, int t, int r, int b) { n.setPosition(l, t, r, b); }

    /**
     * Unlike setNodePosition, this always anchors the node at the origin. For example, w 100 and h
     * 50 give bounds 0, 0, 100, 50.
     */
    public static void setNodeSize(RenderNode n, int w, int h) { n.setPosition(0, 0, w, h); }

    public static Typeface.CustomFallbackBuilder createCustomFallbackBuilder(FontFamily f) { return new Typeface.CustomFallbackBuilder(f); }

    public static FontFamily.Builder createFontFamilyBuilder(Font f) { return new FontFamily.Builder(f); }

    public static void addCustomFallback(Typeface.CustomFallbackBuilder b, FontFamily f) { b.addCustomFallback(f); }

    public static void setSystemFallback(Typeface.CustomFallbackBuilder b, String gen) { b.setSystemFallback(gen); }

    /**
     * This always turns session tickets on for the given socket. There is no way to turn them off
     * through this class.
     */
    public static void enableSessionTickets(SSLSocket s) { SSLSockets.setUseSessionTickets(s, true); }

    // Intentionally empty.
    public static void noOpLoad() {}

    // Intentionally empty.
    public static void noOpRelease() {}

    public static WindowInsets.Builder createWindowInsetsBuilder() { return new WindowInsets.Builder(); }

    public static ParcelFileDescriptor openWritableFile(ContentResolver cr, Uri uri) throws FileNotFoundException {
        // Opens the file in write-only "w" mode with no cancellation signal. A Uri that cannot be
        // opened surfaces as FileNotFoundException to the caller.
        return cr.openFile(uri, "w", null);
    }
}
