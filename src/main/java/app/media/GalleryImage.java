/*
 * Immutable gallery image record with value equality across id, MIME type, album, date, URI and
 * modified flag. One static RankingGrade instance is exposed under two field names for callers
 * that diff picture lists.
 */
package app.media;

import kotlin.collections.CollectionsKt;

import android.net.Uri;

import app.membership2.HashHelper;
import app.menu.grade.RankingGrade;


import kotlin.jvm.internal.Intrinsics;

import support.StringBuild;

public final class GalleryImage {
    public static final RankingGrade cache;
    /** The pictures' diff (the picture page's adapter names it so): [cache]. */
    public static final RankingGrade DIFF_CALLBACK;
    public final String id;
    public final String mime;
    public final String album;
    public final long date;
    public final Uri uri;
    public final boolean modified;

    static {
        CollectionsKt.listOf(new String[]{"gif", "mng"});
        // Built once when the class loads; both static fields point at it, so every caller shares
        // one instance.
        cache = new RankingGrade(3);
        DIFF_CALLBACK = cache;
    }

    /**
     * Only uri is null-checked; id, mime and album are stored as given.
     */
    public GalleryImage(String id, String mime, String album, long date, Uri uri, boolean modified) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        this.id = id;
        this.mime = mime;
        this.album = album;
        this.date = date;
        this.uri = uri;
        this.modified = modified;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GalleryImage)) return false;
        GalleryImage that = (GalleryImage) other;
        // Fields are compared in declaration order and the first mismatch returns false; areEqual
        // treats two nulls as equal.
        if (!Intrinsics.areEqual(this.id, that.id)) return false;
        if (!Intrinsics.areEqual(this.mime, that.mime)) return false;
        if (!Intrinsics.areEqual(this.album, that.album)) return false;
        if (this.date != that.date) return false;
        if (!Intrinsics.areEqual(this.uri, that.uri)) return false;
        return this.modified == that.modified;
    }

    @Override
    public final int hashCode() {
        // Folds id, mime, album and date through the HashHelper combiners with multiplier 31, adds
        // the URI hash, multiplies by 31 and adds the flag's hash, covering the same six fields as
        // equals.
        int f = (this.uri.hashCode() + HashHelper.combineLong(HashHelper.combine(this.album, HashHelper.combine(this.mime, this.id.hashCode() * 31, 31), 31), 31, this.date)) * 31;
        return Boolean.hashCode(this.modified) + f;
    }

    @Override
    public final String toString() {
        // Starts the text with Image( plus the id, mime and album parts, then appends the
        // remaining fields one at a time.
        StringBuilder k = StringBuild.startWithStrings("Image(id=", this.id, ", mime=", this.mime, ", album=");
        k.append(this.album);
        k.append(", date=");
        k.append(this.date);
        k.append(", uri=");
        k.append(this.uri);
        k.append(", modified=");
        k.append(this.modified);
        k.append(")");
        return k.toString();
    }

    /** The album's name, as the gallery's loader reads it (CoroutineTask case 3). */
    public final String getAlbumName() {
        return album;
    }
}
