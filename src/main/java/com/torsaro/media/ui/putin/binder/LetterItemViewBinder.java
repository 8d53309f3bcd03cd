/*
 * Displays each String item as the text of a single title row inflated from layout_binder_letter.
 */
package com.torsaro.media.ui.putin.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torsaro.media.R;

import me.drakeet.multitype.ItemViewBinder;

public class LetterItemViewBinder extends ItemViewBinder<String, LetterItemViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false so the RecyclerView adds the row itself.
        return new ViewHolder(inflater.inflate(R.layout.layout_binder_letter, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull String item) {
        holder.tv_title.setText(item);
    }

    /**
     * Static, so it holds no reference to the binder; its only field is filled by ButterKnife.bind
     * in the constructor.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tv_title;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
