package app.creators;

/**
 * One quest of the member's activity badge (the home list's badge section): its level, title and
 * picture. A quest with a picture opens the badge's page for its level.
 */
public final class QuestItem {
    public final int level;
    public final String title;
    public final String imageUrl;

    public QuestItem(int level, String title, String imageUrl) {
        this.level = level;
        this.title = title;
        this.imageUrl = imageUrl;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof QuestItem)) return false;
        QuestItem that = (QuestItem) other;
        return level == that.level && title.equals(that.title) && imageUrl.equals(that.imageUrl);
    }

    @Override
    public int hashCode() {
        return (Integer.hashCode(level) * 31 + title.hashCode()) * 31 + imageUrl.hashCode();
    }

    @Override
    public String toString() {
        return "QuestItem(level=" + level + ", title=" + title + ", imageUrl=" + imageUrl + ")";
    }
}
