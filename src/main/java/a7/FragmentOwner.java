package a7;

import androidx.fragment.app.Fragment;

/**
 * A fragment handed to a view-model lazy as its owner's source (PointProviderLambda cases 0 and 20
 * read it and ask for its parent); the class is not in the decompile.
 */
public final class FragmentOwner {
    public final Fragment fragment;

    public FragmentOwner(Fragment fragment) {
        this.fragment = fragment;
    }
}
