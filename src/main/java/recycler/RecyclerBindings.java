package recycler;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The lists' item spacing under the name the order evaluation's binding (EvaluationFragmentBinding)
 * imports: {@link extensions.RecyclerViewExtensions#addItemSpacing}.
 */
public final class RecyclerBindings {
    private RecyclerBindings() {
    }

    public static void setSpacing(RecyclerView view, int spacingRes, RecyclerView list) {
        extensions.RecyclerViewExtensions.addItemSpacing(view, spacingRes, list);
    }
}
