/*
 * Feeds banner images into a RecyclerView, loading each item's picture URL with Glide and
 * reporting clicks by data index. The adapter keeps its own list, filled at construction and
 * replaced through setUrlList, and each replacement refreshes the views.
 */
package com.torsaro.media.ui.home.home.banner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.torsaro.media.R;
import com.torsaro.media.network.http.api.main.dto.BannerBean;

import java.util.ArrayList;
import java.util.List;

public class WebBannerAdapter extends RecyclerView.Adapter<WebBannerAdapter.MzViewHolder> {

    private Context context;
    /**
     * Never null, since it is only cleared and filled and never reassigned.
     */
    private List<BannerBean> urlList = new ArrayList<>();
    private BannerLayout.OnBannerItemClickListener onBannerItemClickListener;

    public WebBannerAdapter(Context context,List<BannerBean> data) {
        this.context = context;
        // Null or empty input leaves the adapter with no items.
        if (ObjectUtils.isNotEmpty(data)){
            urlList.clear();
            urlList.addAll(data);
        }
    }

    public List<BannerBean> getUrlList() {
        // Returns the internal list itself, so a caller's changes skip notifyDataSetChanged.
        return urlList;
    }

    public void setUrlList(List<BannerBean> urlList) {
        // Null is ignored, but an empty list clears all items and refreshes.
        if (urlList != null) {
            this.urlList.clear();
            this.urlList.addAll(urlList);
            notifyDataSetChanged();
        }
    }

    public void setOnBannerItemClickListener(BannerLayout.OnBannerItemClickListener onBannerItemClickListener) {
        this.onBannerItemClickListener = onBannerItemClickListener;
    }

    @Override
    public MzViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The item_image layout must contain an ImageView with ID image, which the holder looks
        // up.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image, parent, false);
        return new MzViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MzViewHolder holder, int position) {
        if (urlList == null || urlList.isEmpty()) return;
        // Wraps the position onto the list; 7 with 3 items gives 1. Since getItemCount equals the
        // list size, positions in range map to themselves.
        final int finalPosition = position % urlList.size();
        String imgURL = urlList.get(finalPosition).getPic();
        ImageView imageView = holder.imageView;
        //采用Glide框架加载图片
        Glide.with(context)
                .load(imgURL)
                .error(R.drawable.home_default_pic )
                .placeholder(R.drawable.home_default_pic)
                .into(imageView);
        // The listener is replaced on every bind and reports the wrapped index; clicks do nothing
        // while no listener is set.
        imageView.setOnClickListener(v -> {
            if (onBannerItemClickListener != null) {
                onBannerItemClickListener.onItemClick(finalPosition);
            }
        });

    }

    class MzViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        MzViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image);
        }

    }

    @Override
    public int getItemCount() {
        return urlList != null ? urlList.size() : 0;
    }
}
