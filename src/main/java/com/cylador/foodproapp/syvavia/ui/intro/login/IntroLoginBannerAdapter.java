package com.cylador.foodproapp.syvavia.ui.intro.login;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.GlideRequest;
import app.GlideRequests;

import ba.n_2;
import ba.u_2;

import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.ui.event.EventItemViewHolder;
import com.lantevik.utils.LLog;

import app.membership2.HashHelper;

import e4.u0_2;
import e4.v1_2;

import helper.GlideApp;

/**
 * Fixed banner pager of four pages, each position mapped to its own view type.
 */
public final class IntroLoginBannerAdapter extends u0_2 {
    @Override
    public final void f(v1_2 holder, int position) {
        // Only the first page gets an image load, and the other holders keep their layout content.
        if (holder instanceof IntroLoginBannerViewHolder) {
            v1_2 bannerHolder = (IntroLoginBannerViewHolder) holder;
            try {
                ImageView imageView = (ImageView) bannerHolder.a.findViewById(R.id.image);
                GlideRequests requests = GlideApp.with(imageView);
                Integer resource = R.raw.ani_login_banner_01;
                ka.a_2 request = (GlideRequest) ((GlideRequest) requests.l(Drawable.class)).R(resource);
                ((GlideRequest) request.w(n_2.b, new u_2(), true)).V(u9.k_2.b).O(imageView);
            } catch (Throwable th) {
                LLog.e(th);
            }
        }
    }

    @Override
    public final int a() {
        return 4;
    }

    @Override
    public final v1_2 g(ViewGroup viewGroup, int i) {
        // Types 1 to 4 match what c() returns for positions 0 to 3, and any other type throws.
        if (i == 1) {
            return new IntroLoginBannerViewHolder(HashHelper.inflate(viewGroup, R.layout.item_intro_login_banner_01, viewGroup, false, "inflate(...)"));
        } else if (i == 2) {
            return new EventItemViewHolder(HashHelper.inflate(viewGroup, R.layout.item_intro_login_banner_02, viewGroup, false, "inflate(...)"));
        } else if (i == 3) {
            return new EventItemViewHolder(HashHelper.inflate(viewGroup, R.layout.item_intro_login_banner_03, viewGroup, false, "inflate(...)"));
        } else if (i == 4) {
            return new EventItemViewHolder(HashHelper.inflate(viewGroup, R.layout.item_intro_login_banner_04, viewGroup, false, "inflate(...)"));
        } else {
            throw new IllegalArgumentException();
        }
    }

    @Override
    public final int c(int i) {
        // Position p gives type p + 1; anything outside 0..3 gives -1, which g() rejects.
        if (i == 0) {
            return 1;
        }
        if (i == 1) {
            return 2;
        }
        if (i == 2) {
            return 3;
        }
        if (i != 3) {
            return -1;
        }
        return 4;
    }
}
