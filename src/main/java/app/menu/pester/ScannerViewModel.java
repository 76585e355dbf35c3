package app.menu.pester;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Each public field is another name for the same live object; message and status start as "",
 * title and URL start unset.
 */
public final class ScannerViewModel extends ViewModel {

	public final MutableLiveData titleLive = new MutableLiveData();
	public final MutableLiveData title = titleLive;
	public final MutableLiveData urlLive = new MutableLiveData();
	public final MutableLiveData url = urlLive;
	/** The image of the menu asked for (the dialog's image view shows url). */
	public final MutableLiveData image = urlLive;
	public final MutableLiveData messageLive = new MutableLiveData("");
	public final MutableLiveData message = messageLive;
	public final MutableLiveData statusLive = new MutableLiveData("");
	public final MutableLiveData status = statusLive;
}
