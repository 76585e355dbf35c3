package adapter;

import java.util.List;

/**
 * One group of the menu search's features (HistoryLambda kind 4 groups the store's features by
 * their group name): the group's name and its features, in their order.
 */
public final class RecyclerAdapter {
    public final String group;
    public final List features;

    public RecyclerAdapter(String group, List features) {
        this.group = group;
        this.features = features;
    }
}
