/*
 * Shows one shortage date per list row, rewriting yyyy-MM-dd text into a Chinese year-month-day
 * form before putting it in the row's TextView.
 */
package com.torsaro.media.ui.putin.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torsaro.media.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

import me.drakeet.multitype.ItemViewBinder;

public class DetailShortageViewBinder extends ItemViewBinder<String, DetailShortageViewBinder.ViewHolder> {
    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.layout_binder_detail_shortage, parent, false));
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, String item) {
        // The raw string is the fallback: if parsing fails, the exception is printed and the text
        // is shown unchanged.
        String result = item;
        try {
            // Both formats are built anew on each bind. Parsing is lenient by default, so an
            // out-of-range value rolls over instead of failing, for example month 13 becomes
            // January of the following year.
            SimpleDateFormat simpleDateFormat0 = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyy年MM月dd号", Locale.CHINA);
            result = simpleDateFormat1.format(simpleDateFormat0.parse(item));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        holder.tv_date.setText(result);

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_date)
        TextView tv_date;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
