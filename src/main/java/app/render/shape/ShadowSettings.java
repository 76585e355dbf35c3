/*
 * Mutable holder for a font family name and a font size.
 */
package app.render.shape;

public final class ShadowSettings {
    public String fontFamily;
    public float fontSize;
}
