package image;

/** The app's image adapters ({@link app.image.ImageLoader}) under the name the banner, cart and order rows' bindings import. */
public abstract class ImageLoader extends app.image.ImageLoader {
}
