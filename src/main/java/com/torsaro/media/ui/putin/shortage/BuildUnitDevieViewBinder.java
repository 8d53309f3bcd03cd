/*
 * Renders one building/unit row of the shortage list: a title plus one styled text line for every
 * three elevator numbers. `onCreateViewHolder` inflates the row, and `onBindViewHolder` passes
 * each `BuildUnitDevice` to the holder's `bindData`. That method rebuilds the child text views
 * from scratch on every bind. The marker at the end of each line is drawn bold in a darker colour.
 */
package com.torsaro.media.ui.putin.shortage;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SpanUtils;
import com.torsaro.media.R;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class BuildUnitDevieViewBinder extends ItemViewBinder<BuildUnitDevice, BuildUnitDevieViewBinder.MyViewHolder> {

    @Override
    protected MyViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new MyViewHolder(inflater.inflate(R.layout.layout_binder_shortage_build, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull MyViewHolder holder, @NonNull BuildUnitDevice item) {
        holder.bindData(item);
    }

    protected final class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.llc_device_group)
        LinearLayoutCompat llc_device_group;
        @BindView(R.id.tv_build_desc)
        TextView tv_build_desc;

        /**
         * The root is kept only to get a `Context` for the inflater used to create the line views.
         */
        private ViewGroup mRootView;
        private BuildUnitDevice buildUnitDevice;
        private LayoutInflater inflater;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The cast assumes the row layout's root is a `ViewGroup`.
            mRootView = (ViewGroup) itemView;
            inflater = LayoutInflater.from(mRootView.getContext());
        }

        protected void bindData(BuildUnitDevice buildUnitDevice) {
            this.buildUnitDevice = buildUnitDevice;
            // Build and unit are joined with no separator.
            tv_build_desc.setText(this.buildUnitDevice.getBuild() + this.buildUnitDevice.getUnit());
            // Recycled holders still hold the previous item's lines, so they are dropped before
            // new ones are added.
            if (llc_device_group.getChildCount() > 0) llc_device_group.removeAllViews();
            List<String> deviceGroupList = this.buildUnitDevice.getElevatorNos();

            // With no elevator numbers, the group stays empty and only the title shows.
            if (deviceGroupList == null || deviceGroupList.size() == 0) {
                return;
            }
            // three elevator numbers per line; each line ends with the shortage marker
            int size = (deviceGroupList.size() - 1) / 3 + 1;
            String[] deviceDescList = new String[size];
            for (int i = 0; i < deviceGroupList.size(); i++) {
                int index = i / 3;
                // Each slot starts as null, so it is seeded with an empty string. Otherwise
                // concatenation would prefix the text with "null".
                deviceDescList[index] = deviceDescList[index] == null ? "" : deviceDescList[index];
                // The third number of a group, or the very last number, closes the line with the
                // marker. Others get a separator. For 7 numbers, the lines are "A、B、C" plus the
                // marker, "D、E、F" plus the marker, and "G" plus the marker.
                if (i % 3 == 2 || i == deviceGroupList.size() - 1) {
                    deviceDescList[index] += deviceGroupList.get(i) + "(缺货)";
                } else {
                    deviceDescList[index] = deviceDescList[index] + deviceGroupList.get(i) + "、";
                }
            }
            for (int i = 0; i < size; i++) {
                TextView textView = (TextView) inflater.inflate(R.layout.layout_binder_shortage_device_desc, llc_device_group, false);
                String s = deviceDescList[i];
                // The split counts on every line ending with the four-character marker. s2 is the
                // two characters inside the parentheses, s3 is the closing parenthesis, and s1 is
                // everything before, including the opening parenthesis.
                String s1 = s.substring(0, s.length() - 3);
                String s2 = s.substring(s.length() - 3, s.length() - 1);
                String s3 = s.substring(s.length() - 1);
                // Only the two marker characters get the darker, bold style. The numbers and
                // parentheses stay grey.
                CharSequence span = new SpanUtils()
                        .append(s1).setForegroundColor(Color.parseColor("#666666"))
                        .append(s2).setForegroundColor(Color.parseColor("#282729")).setBold()
                        .append(s3).setForegroundColor(Color.parseColor("#666666"))
                        .create();
                textView.setText(span);
                llc_device_group.addView(textView);
            }

        }
    }
}
