/*
 * Shows each search result (PoiItem) as a title and snippet row and reports row taps to the
 * listener passed to the constructor. When a query string has been set, it colors the first
 * occurrence of that query in the title. setQueryString affects only rows bound after it is
 * called.
 */
package com.torsaro.media.ui.putin.binder;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.services.core.PoiItem;
import com.blankj.utilcode.util.ObjectUtils;
import com.torsaro.media.R;
import com.torsaro.media.ui.putin.OnCommonItemClickListener;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 搜索ITEM
 */

public class SearchItemViewBinder extends ItemViewBinder<PoiItem, SearchItemViewBinder.ViewHolder> {

    private OnCommonItemClickListener<PoiItem> onCommonItemClickListener;
    private String queryString;//用于高亮显示查询字符串

    public void setQueryString(String queryString) {
        this.queryString = queryString;
    }

    public SearchItemViewBinder(OnCommonItemClickListener<PoiItem> onCommonItemClickListener) {
        this.onCommonItemClickListener = onCommonItemClickListener;
    }

    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.layout_address_input_item, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull PoiItem item) {
        // The plain title is set first; it is replaced below only when a non-empty query is set.
        holder.tv_title.setText(item.getTitle());
        holder.tv_sub_title.setText(item.getSnippet());
        holder.itemView.setOnClickListener(view -> {
            onCommonItemClickListener.onClick(item);
        });
        if (ObjectUtils.isNotEmpty(queryString)) {
            SpannableString spannableString = new SpannableString(item.getTitle());
            // Pattern.quote makes the query match literally, so characters such as '.' or '(' are
            // not treated as regex syntax; matching is case-sensitive.
            Pattern pattern = Pattern.compile(Pattern.quote(queryString));
            Matcher matcher = pattern.matcher(spannableString);
            // Only the first match is colored. Example: the query "Cafe" in the title "Coffee
            // Cafe" gives start 7 and end 11. With no match the title is shown without color.
            if (matcher.find()) {
                int start = matcher.start();
                int end = matcher.end();
                // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the span out of
                // the color.
                spannableString.setSpan(new ForegroundColorSpan(0xFFFF3973), start, end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            holder.tv_title.setText(spannableString);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_sub_title)
        TextView tv_sub_title;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
