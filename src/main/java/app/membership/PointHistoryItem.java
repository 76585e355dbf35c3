package app.membership;

/** A row of the point history list: a section header or a point log. */
public interface PointHistoryItem {
}
