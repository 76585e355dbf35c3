/*
 * A Runnable that the JavaScript bridge posts to the main thread to act on one page message, with
 * kind picking the action. Kinds 0 and 1, and any value other than 2, pass the text to the
 * fragment's handleAction. Kind 2 turns the text into a full link and opens the system share sheet
 * with it.
 */
package app.fortune.web;

import android.content.Intent;

import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.ui.fortune.web.TodayFortuneWebFragment;
import com.lantevik.utils.LLog;

import kotlin.jvm.internal.Intrinsics;

public final class WebPostTask implements Runnable {
    public final TodayFortuneWebFragment fragment;
    public final String text;
    public final int kind;

    public WebPostTask(TodayFortuneWebFragment todayFortuneWebFragment, String str, int i) {
        this.kind = i;
        this.fragment = todayFortuneWebFragment;
        this.text = str;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                TodayFortuneWebFragment.handleAction(this.fragment, this.text);
                return;
            case 1:
                TodayFortuneWebFragment.handleAction(this.fragment, this.text);
                return;
            case 2:
                TodayFortuneWebFragment todayFortuneWebFragment = this.fragment;
                String str = this.text;
                try {
                    // Empty text shares nothing.
                    if (str.length() != 0) {
                        CharSequence a2 = (CharSequence) todayFortuneWebFragment.getViewModel().getHostLiveData().getValue();
                        // An empty host from the view model falls back to the app's URL string
                        // resource, and the text is then resolved against that host by resolveUrl.
                        if (a2.length() == 0) {
                            a2 = todayFortuneWebFragment.getString(R.string.syvavia_url);
                            Intrinsics.checkNotNullExpressionValue(a2, "getString(...)");
                        }
                        String resolveUrl = TodayFortuneWebFragment.resolveUrl((String) a2, str);
                        Intent intent = new Intent("android.intent.action.SEND");
                        intent.setType("text/plain");
                        intent.putExtra("android.intent.extra.TEXT", resolveUrl);
                        intent.addCategory("android.intent.category.DEFAULT");
                        // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION.
                        intent.setFlags(1);
                        todayFortuneWebFragment.startActivity(Intent.createChooser(intent, "링크공유"));
                        return;
                    }
                    return;
                } catch (Throwable th) {
                    LLog.e(th);
                    return;
                }
            default:
                TodayFortuneWebFragment.handleAction(this.fragment, this.text);
                return;
        }
    }
}
