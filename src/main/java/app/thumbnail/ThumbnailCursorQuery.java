/*
 * Looks up MediaStore's mini thumbnail file path for the media item whose id is the uri's last
 * path segment. Kind picks the image or the video thumbnails table, and each branch returns the
 * resolver's cursor directly.
 */
package app.thumbnail;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

public final class ThumbnailCursorQuery
implements ThumbnailCursorSource {
    public final int kind;

    public final ContentResolver resolver;

    /**
     * Each projection asks for the DATA column alone, the thumbnail's file path.
     */
    public static final String[]
            IMAGE_PROJECTION = {MediaStore.Images.Thumbnails.DATA},
            VIDEO_PROJECTION = {MediaStore.Video.Thumbnails.DATA};

    // kind 0 looks up image thumbnails, any other value video thumbnails
    public ThumbnailCursorQuery(ContentResolver resolver, int kind) {
        this.kind = kind;
        this.resolver = resolver;
    }

    @Override
    public final Cursor query(Uri uri) {
        // A uri with no path segments gives null here, and that null is passed on as the selection
        // argument.
        String mediaId = uri.getLastPathSegment();
        switch (kind) {
            case 0:
                // The id is bound through the ? placeholder rather than joined into the selection
                // text; the null sort order leaves row order to the provider.
                return resolver.query(
                        MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI,
                        IMAGE_PROJECTION,
                        MediaStore.Images.Thumbnails.KIND
                                + " = " + MediaStore.Images.Thumbnails.MINI_KIND
                                + " AND " + MediaStore.Images.Thumbnails.IMAGE_ID + " = ?",
                        new String[] { mediaId },
                        null);
            default:
                return resolver.query(
                        MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI,
                        VIDEO_PROJECTION,
                        MediaStore.Video.Thumbnails.KIND
                                + " = " + MediaStore.Video.Thumbnails.MINI_KIND
                                + " AND " + MediaStore.Video.Thumbnails.VIDEO_ID + " = ?",
                        new String[] { mediaId },
                        null);
        }
    }
}
