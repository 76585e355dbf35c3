package util;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

/**
 * Inflates a plain row (one that no binding maps) for a list adapter: the layout inflated with the
 * inflater of [context]'s context into [parent], the view checked non-null under [message].
 */
public final class BindingInflater {
    private BindingInflater() {
    }

    public static View inflate(ViewGroup context, int layout, ViewGroup parent, boolean attachToParent, String message) {
        View view = LayoutInflater.from(context.getContext()).inflate(layout, parent, attachToParent);
        Intrinsics.checkNotNullExpressionValue(view, message);
        return view;
    }
}
