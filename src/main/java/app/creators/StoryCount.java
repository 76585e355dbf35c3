package app.creators;

/**
 * 스토리(story), 댓글(comment), 공식 스토리(official) 개수와 총 개수(total)
 */
public final class StoryCount {
    /** 스토리 개수 */
    public final int story;

    /** 댓글 개수 */
    public final int comment;

    /** 공식 스토리 개수 */
    public final int official;

    /** 총 개수 */
    public final int total;

    /**
     * @param story 스토리 개수
     * @param comment 댓글 개수
     * @param official 공식 스토리 개수
     * @param total 총 개수
     */
    public StoryCount(int story, int comment, int official, int total) {
        // total is stored as passed, not computed from story, comment and official, so callers
        // must keep it consistent.
        this.story = story;
        this.comment = comment;
        this.official = official;
        this.total = total;
    }

    // Auto-implemented methods for data class
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof StoryCount)) return false;

        StoryCount that = (StoryCount) other;
        // All four counts, total included, take part in equality.
        return story == that.story &&
               comment == that.comment &&
               official == that.official &&
               total == that.total;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier fold over the fields in declaration order, e.g. (1,2,3,6) gives
        // ((1*31+2)*31+3)*31+6 = 30,880.
        int result = Integer.hashCode(story);
        result = 31 * result + Integer.hashCode(comment);
        result = 31 * result + Integer.hashCode(official);
        result = 31 * result + Integer.hashCode(total);
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("StoryCount(")
               .append("story=").append(story)
               .append(", comment=").append(comment)
               .append(", official=").append(official)
               .append(", total=").append(total)
               .append(")");
        return builder.toString();
    }
}
