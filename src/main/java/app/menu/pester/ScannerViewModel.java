package app.menu.pester;

import o3.i0_2;
import o3.y0_2;

/**
 * Each public field is another name for the same live object; message and status start as "",
 * title and URL start unset.
 */
public final class ScannerViewModel extends y0_2 {

	public final i0_2 titleLive = new i0_2();
	public final i0_2 title = titleLive;
	public final i0_2 urlLive = new i0_2();
	public final i0_2 url = urlLive;
	public final i0_2 messageLive = new i0_2("");
	public final i0_2 message = messageLive;
	public final i0_2 statusLive = new i0_2("");
	public final i0_2 status = statusLive;
}
