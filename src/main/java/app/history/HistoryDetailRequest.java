/*
 * Immutable request entry of a title, a content text and an explain text. split and subtitle are
 * second names for content and explain and are set once in the constructor.
 */
package app.history;

import kotlin.jvm.internal.Intrinsics;


public final class HistoryDetailRequest {
    public final String content;
    public final String explain;
    public final String title;
    /** The request's content and its note, as the request row (SummaryItemBinding) reads them. */
    public final String split;
    public final String subtitle;

    public HistoryDetailRequest(String title, String content, String explain) {
        // content and explain must be non-null; title is stored as given.
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(explain, "explain");
        this.title = title;
        this.content = content;
        this.explain = explain;
        // Both aliases refer to the same strings as content and explain. Since all fields are
        // final, they always match.
        this.split = content;
        this.subtitle = explain;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HistoryDetailRequest)) {
            return false;
        }
        HistoryDetailRequest historyDetailRequest = (HistoryDetailRequest) obj;
        // Equality uses title, content and explain only, because the aliases would add nothing.
        return Intrinsics.areEqual(this.title, historyDetailRequest.title) && Intrinsics.areEqual(this.content, historyDetailRequest.content) && Intrinsics.areEqual(this.explain, historyDetailRequest.explain);
    }

    @Override
    public final int hashCode() {
        // Hash is (title*31 + content)*31 + explain, so it stays consistent with equals.
        return this.explain.hashCode() + ((this.title.hashCode() * 31) + (this.content).hashCode()) * 31;
    }

    @Override
    public final String toString() {
        String title = this.title;
        String content = this.content;
        return new StringBuilder("HistoryDetailRequest(title=").append(title).append(", content=").append(content).append(", explain=").append(this.explain).append(")").toString();
    }
}
