package nj;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * A callback that the decompile names under a minified name (FragmentCallback implements it):
 * a Kotlin function of one value that also observes LiveData, each new value being handed to
 * {@link #invoke}.
 */
public interface ResultCallback extends Function1, Observer {
    @Override
    default void onChanged(Object value) {
        invoke(value);
    }
}
