package base;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import android.os.Bundle;
import android.view.View;

/**
 * Common base of the app's fragments (the Hilt bases extend it). Written for the build: callers
 * import it as base.BaseFragment (also k7., app.base., fragment(s)., app.fragment., screens.).
 */
public abstract class BaseFragment extends Fragment {
    public BaseFragment() {
        super();
    }

    public BaseFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Closes this screen: a fragment shown inside a dialog fragment dismisses it, any other goes
     * back as the back key would.
     */
    public void close() {
        Fragment parent = getParentFragment();
        if (parent instanceof DialogFragment) {
            ((DialogFragment) parent).dismiss();
            return;
        }
        FragmentActivity activity = getActivity();
        if (activity != null) {
            activity.getOnBackPressedDispatcher().onBackPressed();
        }
    }

    // The point screen's binding (PointFragmentBindingImpl) opens its screens through these.

    /** The activity this fragment is attached to; throws when it is not attached. */
    public FragmentActivity requireBaseActivity() {
        return requireActivity();
    }

    /** Starts [intent] from this fragment. */
    public void openActivity(android.content.Intent intent) {
        startActivity(intent);
    }

    /** [openActivity] under the name the order page's store include (HistoryDetailBinding4: its map) calls. */
    public void startIntent(android.content.Intent intent) {
        openActivity(intent);
    }

    // The receipt pages (HistoryDetail*ReceiptFragment) take their view here, as k7.BaseDialogFragment's pages do.

    /** Called with the fragment's view once it is created. */
    public void onViewCreated(View view) {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewCreated(view);
    }
}
