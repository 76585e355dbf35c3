package uk;

/** The app's image adapters ({@link app.image.ImageLoader}) under the name the coupon, home banner, thumbnail and receipt bindings import. */
public abstract class ImageLoader extends app.image.ImageLoader {
}
