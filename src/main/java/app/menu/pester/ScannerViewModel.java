/*
 * Holds LiveData for the scanner screen's title, url, message and status. title, url and image are
 * second names for the same objects as titleLive and urlLive.
 */
package app.menu.pester;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class ScannerViewModel extends ViewModel {

	public final MutableLiveData titleLive = new MutableLiveData();
	public final MutableLiveData title = titleLive;
	public final MutableLiveData urlLive = new MutableLiveData();
	public final MutableLiveData url = urlLive;
	/** The image of the menu asked for (the dialog's image view shows url). */
	public final MutableLiveData image = urlLive;
	/**
	 * message and status start as "", while the title and url values start unset.
	 */
	public final MutableLiveData<String> messageLive = new MutableLiveData<>("");
	public final MutableLiveData<String> message = messageLive;
	public final MutableLiveData<String> statusLive = new MutableLiveData<>("");
	public final MutableLiveData<String> status = statusLive;
}
