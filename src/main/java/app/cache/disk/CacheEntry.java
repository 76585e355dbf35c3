/*
 * Holds the bookkeeping for one key of a DiskCache. It keeps one clean file, one dirty temp file
 * and one length slot per value, all sized by the cache's valueCount.
 */
package app.cache.disk;

import com.bumptech.glide.j;

import java.io.File;

public final class CacheEntry {
	public final DiskCache cache;
	public final File[] cleanFiles;
	public j currentEditor;
	public final File[] dirtyFiles;
	public final String key;
	public final long[] lengths;
	public boolean readable;

	public CacheEntry(DiskCache cache, String key) {
		this.cache = cache;
		this.key = key;
		int valueCount = cache.valueCount;
		this.lengths = new long[valueCount];
		this.cleanFiles = new File[valueCount];
		this.dirtyFiles = new File[valueCount];
		// clean files are named "key.N", dirty files "key.N.tmp"
		StringBuilder builder = new StringBuilder(key);
		builder.append('.');
		int length = builder.length();
		// With key "abc" and valueCount 2, this gives clean files "abc.0" and "abc.1" and dirty
		// files "abc.0.tmp" and "abc.1.tmp". setLength cuts the builder back to "abc." after each
		// pass.
		for (int i = 0; i < valueCount; i++) {
			builder.append(i);
			File file = cache.directory;
			this.cleanFiles[i] = new File(file, builder.toString());
			builder.append(".tmp");
			this.dirtyFiles[i] = new File(file, builder.toString());
			builder.setLength(length);
		}
	}

	public final String joinLengths() {
		StringBuilder builder = new StringBuilder();
		// Each length is preceded by a space, so lengths {12, 0} give " 12 0" and an empty array
		// gives "".
		for (long entryLength : this.lengths) {
			builder.append(' ');
			builder.append(entryLength);
		}
		return builder.toString();
	}
}
