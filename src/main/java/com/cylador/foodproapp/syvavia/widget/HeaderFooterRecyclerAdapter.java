/*
 * Splits one RecyclerView list into headers, content and footers, each supplied by subclass
 * counts, view types, creators and binders. getItemCount caches the header and content counts.
 * getItemViewType and onBindViewHolder use those cached values to map an adapter position to a
 * section and a section-relative index. onCreateViewHolder decodes the offset view type back to
 * the right section creator. Subclass view types must lie in 0..999, or getItemViewType throws
 * IllegalStateException.
 */
package com.cylador.foodproapp.syvavia.widget;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

// View types: headers use 0..999, footers 1000..1999, content 2000..2999.
public abstract class HeaderFooterRecyclerAdapter
extends RecyclerView.Adapter {
    /**
     * Both counts are refreshed only by getItemCount, so position lookups go stale if the subclass
     * counts change and getItemCount is not called again.
     */
    public int contentItemCount;
    public int headerItemCount;

    @Override
    public final int getItemCount() {
        // Order matters: getItemViewType and onBindViewHolder read the counts cached here, so they
        // rely on this having run first. The footer count needs no cache because footers are
        // whatever remains.
        this.headerItemCount = this.getHeaderItemCount();
        this.contentItemCount = this.getContentItemCount();
        return this.headerItemCount + this.contentItemCount + this.getFooterItemCount();
    }

    public abstract void bindContentViewHolder(RecyclerView.ViewHolder holder, int position);

    public abstract void bindFooterViewHolder(RecyclerView.ViewHolder holder, int position);

    public abstract void bindHeaderViewHolder(RecyclerView.ViewHolder holder, int position);

    @Override
    public final int getItemViewType(int position) {
        int headerCount = this.headerItemCount;
        if (headerCount > 0 && position < headerCount) {
            int viewType = this.getHeaderItemViewType(position);
            if (viewType >= 0 && viewType < 1000) {
                return viewType;
            }
            throw new IllegalStateException("viewType must be between 0 and 1000");
        }
        int contentCount = this.contentItemCount;
        if (contentCount > 0) {
            // Example: with 2 headers and 3 content items, position 4 gives content index 2 and
            // type 2000 plus the subclass type, while position 5 falls through to footer index 0.
            int contentPosition = position - headerCount;
            if (contentPosition < contentCount) {
                int viewType = this.getContentItemViewType(contentPosition);
                if (viewType >= 0 && viewType < 1000) {
                    return 2000 + viewType;
                }
                throw new IllegalStateException("viewType must be between 0 and 1000");
            }
        }
        // Every position past the headers and content is treated as a footer, including every
        // non-header position when content is empty.
        int viewType = this.getFooterItemViewType(position - headerCount - contentCount);
        if (viewType >= 0 && viewType < 1000) {
            return 1000 + viewType;
        }
        throw new IllegalStateException("viewType must be between 0 and 1000");
    }

    public abstract RecyclerView.ViewHolder createContentViewHolder(ViewGroup parent, int viewType);

    public abstract RecyclerView.ViewHolder createFooterViewHolder(ViewGroup parent, int viewType);

    public abstract RecyclerView.ViewHolder createHeaderViewHolder(ViewGroup parent, int viewType);

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int headerCount = this.headerItemCount;
        if (headerCount > 0 && position < headerCount) {
            this.bindHeaderViewHolder(holder, position);
            return;
        }
        int contentCount = this.contentItemCount;
        if (contentCount > 0) {
            int contentPosition = position - headerCount;
            if (contentPosition < contentCount) {
                this.bindContentViewHolder(holder, contentPosition);
                return;
            }
        }
        this.bindFooterViewHolder(holder, position - headerCount - contentCount);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int n) {
        // Each range subtracts its base, so subclass creators see the same 0..999 type they
        // returned; for example, 1003 reaches createFooterViewHolder as 3.
        if (n >= 0 && n < 1000) {
            return this.createHeaderViewHolder(viewGroup, n);
        }
        if (1000 <= n && n < 2000) {
            return this.createFooterViewHolder(viewGroup, n - 1000);
        }
        if (2000 <= n && n < 3000) {
            return this.createContentViewHolder(viewGroup, n - 2000);
        }
        throw new IllegalStateException();
    }

    public abstract int getContentItemCount();

    public int getContentItemViewType(int position) {
        return 0;
    }

    public abstract int getFooterItemCount();

    public int getFooterItemViewType(int position) {
        return 0;
    }

    public abstract int getHeaderItemCount();

    public int getHeaderItemViewType(int position) {
        return 0;
    }
}
