/*
 * RecyclerView adapter that shows four fixed intro login banners. getItemViewType maps positions 0
 * to 3 onto view types 1 to 4, and onCreateViewHolder inflates one layout for each type.
 * onBindViewHolder binds only the first banner, loading a raw resource into its image with Glide.
 */
package com.cylador.foodproapp.syvavia.ui.intro.login;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.ui.event.EventItemViewHolder;
import com.lantevik.utils.LLog;


public final class IntroLoginBannerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only type 1 creates an IntroLoginBannerViewHolder; the other banners use
        // EventItemViewHolder and get no binding here, so they show their layouts as inflated.
        if (holder instanceof IntroLoginBannerViewHolder) {
            RecyclerView.ViewHolder bannerHolder = (IntroLoginBannerViewHolder) holder;
            try {
                ImageView imageView = (ImageView) bannerHolder.itemView.findViewById(R.id.image);
                RequestManager requests = Glide.with(imageView);
                Integer resource = R.raw.ani_login_banner_01;
                // The raw resource is loaded as a Drawable, fitted to the centre, and kept out of
                // Glide's disk cache on every bind.
                RequestBuilder<Drawable> request = requests.as(Drawable.class).load(resource);
                request.fitCenter().diskCacheStrategy(DiskCacheStrategy.NONE).into(imageView);
            } catch (Throwable th) {
                LLog.e(th);
            }
        }
    }

    @Override
    public final int getItemCount() {
        // A fixed count that must stay in step with the four positions getItemViewType maps.
        return 4;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        if (i == 1) {
            return new IntroLoginBannerViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_intro_login_banner_01, viewGroup, false));
        } else if (i == 2) {
            return new EventItemViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_intro_login_banner_02, viewGroup, false));
        } else if (i == 3) {
            return new EventItemViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_intro_login_banner_03, viewGroup, false));
        } else if (i == 4) {
            return new EventItemViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_intro_login_banner_04, viewGroup, false));
        } else {
            // Reached for any type other than 1 to 4, such as the -1 given to a position beyond 3.
            throw new IllegalArgumentException();
        }
    }

    @Override
    public final int getItemViewType(int i) {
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
            // Positions outside 0 to 3 get -1, which onCreateViewHolder rejects.
            return -1;
        }
        return 4;
    }
}
