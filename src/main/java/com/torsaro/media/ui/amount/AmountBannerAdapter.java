/*
 * RecyclerView adapter that shows one image per AmountActivityBean, loading each bean's pic URL
 * with Glide into the item_image layout. It keeps its own list, filled by copying in the
 * constructor or in setUrlList. Later changes to the caller's list therefore don't reach it until
 * setUrlList is called again. The item count equals the list size.
 */
package com.torsaro.media.ui.amount;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.torsaro.media.R;
import com.torsaro.media.network.http.api.account.dto.AmountActivityBean;
import com.torsaro.media.ui.home.home.banner.BannerLayout;

import java.util.ArrayList;
import java.util.List;

public class AmountBannerAdapter extends RecyclerView.Adapter<AmountBannerAdapter.MzViewHolder> {

    /**
     * Never reassigned; the constructor and setUrlList copy into this list instead of replacing
     * it.
     */
    private List<AmountActivityBean> urlList = new ArrayList<>();
    private BannerLayout.OnBannerItemClickListener onBannerItemClickListener;
    private Context context;

    public AmountBannerAdapter(Context context, List<AmountActivityBean> urlList) {
        this.context = context;
        // A null or empty list leaves the adapter empty.
        if (ObjectUtils.isNotEmpty(urlList)) {
            this.urlList.clear();
            this.urlList.addAll(urlList);
        }
    }

    public List<AmountActivityBean> getUrlList() {
        return urlList;
    }

    public void setUrlList(List<AmountActivityBean> urlList) {
        // Null is ignored and the current items stay; an empty list clears them and refreshes the
        // view.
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
    public MzViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new MzViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_image, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(MzViewHolder holder, int position) {
        if (urlList == null || urlList.isEmpty()) return;
        // Wraps position onto the list; for example, position 4 with 3 items gives index 1.
        int realPosition = position % urlList.size();

        String urlStr = urlList.get(realPosition).getPic();

        // The default picture shows while the image loads and if the load fails.
        Glide.with(context).load(urlStr)
                .error(R.drawable.home_default_pic)
                .placeholder(R.drawable.home_default_pic)
                .into(holder.imageView);
        // 点击事件暂无处理
        holder.imageView.setOnClickListener(v -> {
        });
    }

    @Override
    public int getItemCount() {
        return urlList != null ? urlList.size() : 0;
    }

    class MzViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        MzViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image);
        }
    }

}
