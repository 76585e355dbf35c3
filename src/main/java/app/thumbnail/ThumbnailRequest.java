/*
 * Groups what a thumbnail lookup uses: a list of entries, the cursor source that queries thumbnail
 * rows, an f_2 instance and a content resolver, all fixed at construction.
 */
package app.thumbnail;

import android.content.ContentResolver;

import java.util.ArrayList;

import v9.f_2;

public final class ThumbnailRequest {

    public final ArrayList entries;

    public final ThumbnailCursorSource source;

    public final f_2 fetcher;

    public final ContentResolver resolver;

    public ThumbnailRequest(ArrayList entries,
                            ThumbnailCursorSource source,
                            f_2 fetcher,
                            ContentResolver resolver) {
        this.source = source;
        this.fetcher = fetcher;
        this.resolver = resolver;
        this.entries = entries;
    }
}
