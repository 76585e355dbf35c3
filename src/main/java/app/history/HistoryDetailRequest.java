package app.history;

import oj.k_2;

import u.y_2;

public final class HistoryDetailRequest {
    public final String content;
    public final String explain;
    public final String title;

    /**
     * content and explain are checked but title is not, yet hashCode dereferences title.
     */
    public HistoryDetailRequest(String title, String content, String explain) {
        k_2.f("content", content);
        k_2.f("explain", explain);
        this.title = title;
        this.content = content;
        this.explain = explain;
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
        return k_2.a(this.title, historyDetailRequest.title) && k_2.a(this.content, historyDetailRequest.content) && k_2.a(this.explain, historyDetailRequest.explain);
    }

    @Override
    public final int hashCode() {
        // Hash folds title, then content, then explain with factor 31.
        return this.explain.hashCode() + p6.f_2.d(this.content, this.title.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        String title = this.title;
        String content = this.content;
        return androidx.datastore.preferences.protobuf.f_2.k(y_2.k("HistoryDetailRequest(title=", title, ", content=", content, ", explain="), this.explain, ")");
    }
}
