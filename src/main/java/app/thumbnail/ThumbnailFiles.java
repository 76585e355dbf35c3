/*
 * Opens a read-only asset file descriptor for a content uri through the given resolver, with no
 * cancellation signal; a missing file surfaces as FileNotFoundException.
 */
package app.thumbnail;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.FileNotFoundException;

public abstract class ThumbnailFiles {

    public static AssetFileDescriptor openAssetFd(
            ContentResolver resolver,
            Uri uri) throws FileNotFoundException {
        return resolver.openAssetFileDescriptor(uri, "r", null);
    }
}
