/*
 * WebChromeClient shared by two hosts, chosen by kind: 0 means a WebActivity, any other value a
 * TodayFortuneWebFragment. Each callback casts host to match and runs the same steps against that
 * host's container, lock and fields. onCreateWindow places a popup WebView, tagged with a positive
 * index, in the container and hands it to the page through a WebViewTransport. onCloseWindow
 * removes and destroys only views that carry such a tag. onShowFileChooser keeps one pending file
 * callback per host and asks for camera or file permission. Every branch runs while holding its
 * host's lock.
 */
package com.cylador.foodproapp.syvavia.ui.web;

import android.content.Context;
import android.net.Uri;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.ui.fortune.web.TodayFortuneWebFragment;
import com.google.crypto.tink.internal.s_2;
import com.lantevik.utils.LLog;

import app.fortune.web.FortuneJsBridge;

public final class WebViewChromeClient extends WebChromeClient {

	/**
	 * Must match the type of host. The cast happens outside the try, so a mismatch throws to the
	 * WebView caller.
	 */
	public final int kind;
	public final Object host;

	public WebViewChromeClient(int idx, Object host) {
		super();
		kind = idx;
		this.host = host;
	}


	//region [ onCreateWindow ]
	//-----------------------------------------------------------------------------------------
	/**
	 * 새로운 윈도우 생성 시 호출
	 *
	 * @param resultMsg     - 요청 받은 메시지 정보 객체
	 * @return 창 생성 결과
	 */
	@Override
	public final boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {

		// Stays false unless a child view was created; false tells WebView that no window was
		// opened.
		boolean result = false;

		switch(kind) {
			case 0:
				{
					WebActivity host = (WebActivity) this.host;
					//noinspection SynchronizeOnNonFinalField
					synchronized(host.scriptLock) {
						try {
							if (resultMsg != null) {
								Object data = resultMsg.obj;
								if (data != null && data instanceof WebView.WebViewTransport) {
									int childCount = host.binding.mContainer.getChildCount() + 1;
									// Index is child count plus one, never below 1. For example,
									// an empty container gives 1 and two children give 3.
									// onCloseWindow relies on this value being positive.
									int newWebViewIndex = 1 >= childCount ? 1 : childCount;

									// A null view gives no context, so nothing is created and
									// false is returned.
									Context context = view != null ? view.getContext() : null;
									if (context != null) {
										WebView newWebView = new WebView(context);
										newWebView.setTag(R.id.WebChild, newWebViewIndex);
										host.binding.mContainer.addView(newWebView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
										// The popup gets the same settings, cookies and JavaScript
										// bridges as the main page.
										host.configureWebView(newWebView);
										WebActivity.configureCookies(newWebView);
										host.addJavascriptBridges(newWebView);

										WebView.WebViewTransport transport = (WebView.WebViewTransport) data;
										// The transport must hold the new view before the message
										// is sent, because WebView reads it when the message is
										// delivered.
										transport.setWebView(newWebView);
										resultMsg.sendToTarget();

										host.binding.mContainer.setVisibility(View.VISIBLE);

										result = true;
									}
								}
							}
						} catch (Throwable e) {
							LLog.e(e);
						}
					}
				}
				break;

			default:
				{
					TodayFortuneWebFragment host = (TodayFortuneWebFragment) this.host;
					//noinspection SynchronizeOnNonFinalField
					synchronized (host.getPendingLock()) {
						try {
							if (resultMsg != null) {
								Object data = resultMsg.obj;
								if (data != null && data instanceof WebView.WebViewTransport) {
									// Same steps as the activity branch, using the fragment's
									// container and lock.
									int childCount = host.binding.container.getChildCount() + 1;
									int newWebViewIndex = 1 >= childCount ? 1 : childCount;

									Context context = view != null ? view.getContext() : null;
									if (context != null) {
										WebView newWebView = new WebView(context);
										newWebView.setTag(R.id.WebChild, newWebViewIndex);
										host.binding.container.addView(newWebView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
										host.configureWebView(newWebView);
										TodayFortuneWebFragment.acceptCookies(newWebView);
										// Registered under "android" in its own try, so a failed
										// bridge is logged and the window still opens.
										try {
											newWebView.addJavascriptInterface(new FortuneJsBridge(host), "android");
										} catch (Throwable e) {
											LLog.e(e);
										}

										WebView.WebViewTransport transport = (WebView.WebViewTransport) data;
										transport.setWebView(newWebView);
										resultMsg.sendToTarget();

										host.binding.container.setVisibility(View.VISIBLE);

										result = true;
									}
								}
							}
						} catch (Throwable e) {
							LLog.e(e);
						}
					}
				}
				break;
		}

		return result;
	}
	//-----------------------------------------------------------------------------------------
	//endregion [ onCreateWindow ]


	//region [ onCloseWindow ]
	//-----------------------------------------------------------------------------------------
	/**
	 * 윈도우 종료시 호출
	 *
	 * @param window - 종료할 윈도우
	 */
	@Override
	public final void onCloseWindow(WebView window) {
		switch (kind) {
			case 0:
				{
					WebActivity host = (WebActivity) this.host;
					//noinspection SynchronizeOnNonFinalField
					synchronized(host.scriptLock) {
						try {
							if (window != null) {
								boolean isChildWebView = false;
								try {
									// A missing tag, such as on the main page's view, counts as
									// not a child. A tag that is not an Integer throws
									// ClassCastException, which is logged and also counts as not a
									// child.
									Object tag = window.getTag(R.id.WebChild);
									isChildWebView = tag != null && ((int) tag) > 0;

								} catch (Throwable e) {
									LLog.e(e);
								}

								if (isChildWebView) {
									host.binding.mContainer.removeView(window);
									// Removed from the container first, then destroyed.
									window.destroy();

									// The container is hidden once no children remain, and shown
									// otherwise.
									host.binding.mContainer.setVisibility(0 >= host.binding.mContainer.getChildCount() ? View.GONE : View.VISIBLE);
								}
							}

						} catch (Throwable e) {
							LLog.e(e);
						}
					}
				}
				break;

			default:
				{
					TodayFortuneWebFragment host = (TodayFortuneWebFragment) this.host;
					//noinspection SynchronizeOnNonFinalField
					synchronized (host.getPendingLock()) {
						try {
							if (window != null) {
								boolean isChildWebView = false;
								try {
									Object tag = window.getTag(R.id.WebChild);
									isChildWebView = tag != null && ((int) tag) > 0;

								} catch (Throwable e) {
									LLog.e(e);
								}

								if (isChildWebView) {
									host.binding.container.removeView(window);
									window.destroy();

									host.binding.container.setVisibility(0 >= host.binding.container.getChildCount() ? View.GONE : View.VISIBLE);
								}
							}

						} catch (Throwable e) {
							LLog.e(e);
						}
					}
				}
				break;
		}
	}
	//-----------------------------------------------------------------------------------------
	//endregion [ onCloseWindow ]


	//region [ onShowFileChooser ]
	//-----------------------------------------------------------------------------------------
	@Override
	public final boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
		switch (kind) {
			case 0:
				{
					WebActivity host = (WebActivity) this.host;
					//noinspection SynchronizeOnNonFinalField
					synchronized (host.scriptLock) {
						try {
							// A pending callback from an earlier chooser is answered with null
							// first, so WebView is not left waiting. Only one callback is kept at
							// a time.
							ValueCallback valueCallback = host.filePathCallback;
							if (valueCallback != null) {
								valueCallback.onReceiveValue(null);
							}
							host.filePathCallback = null;
							// This class only stores the callback and params; delivering the
							// chosen files is left to the host.
							host.filePathCallback = filePathCallback;
							host.fileChooserParams = fileChooserParams;
							// Capture mode asks for camera permission and all other requests ask
							// for file permission. With null params no permission is requested,
							// yet the callback stays pending.
							if (fileChooserParams != null) {
								if (fileChooserParams.isCaptureEnabled()) {
									s_2 cameraPermissionRequest = host.cameraPermissionRequest;
									String string = host.getString(R.string.message_permission_take_picture);
									cameraPermissionRequest.n(string);
								} else {
									s_2 filePermissionRequest = host.filePermissionRequest;
									String string2 = host.getString(R.string.message_permission_open_file);
									filePermissionRequest.n(string2);
								}
							}
							// True means the app has taken over the chooser and owns the callback;
							// an exception returns false instead.
							return true;
						} catch (Throwable th2) {
							LLog.e(th2);
							return false;
						}
					}
				}

			// Mirrors the activity branch, using the fragment's fileCallback and lock.
			default:
				{
					TodayFortuneWebFragment host = (TodayFortuneWebFragment) this.host;
					//noinspection SynchronizeOnNonFinalField
					synchronized (host.getPendingLock()) {
						try {
							ValueCallback valueCallback = host.fileCallback;
							if (valueCallback != null) {
								valueCallback.onReceiveValue(null);
							}
							host.fileCallback = null;
							host.fileCallback = filePathCallback;
							host.fileChooserParams = fileChooserParams;
							if (fileChooserParams != null) {
								if (fileChooserParams.isCaptureEnabled()) {
									s_2 cameraPermissionRequest = host.cameraPermissionRequest;
									String string = host.getString(R.string.message_permission_take_picture);
									cameraPermissionRequest.n(string);
								} else {
									s_2 filePermissionRequest = host.filePermissionRequest;
									String string2 = host.getString(R.string.message_permission_open_file);
									filePermissionRequest.n(string2);
								}
							}
							return true;
						} catch (Throwable th2) {
							LLog.e(th2);
							return false;
						}
					}
				}
		}
	}
	//-----------------------------------------------------------------------------------------
	//endregion [ onShowFileChooser ]

}
