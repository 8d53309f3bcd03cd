/*
 * Shows a vertical stack of per-day statistics rows, one inflated row per list entry, capped at
 * the first four entries. setDataDetailList removes the old rows and records whether the user is a
 * one-star user, then builds each inner row. The inner rows read that flag from the outer view
 * when they fill their text, so it must be set before the rows are built. Counts are shown with
 * digit grouping, and for one-star users the two flow figures are replaced by a fixed string
 * resource.
 */
package com.torsaro.media.ui.count.dataDetailView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ObjectUtils;
import com.torsaro.media.R;
import com.torsaro.media.ui.count.bean.DataDetailBean;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 数据详情试图
 * @desc: 数据详情试图
 */

public class DataDetailView extends LinearLayout {

    private Context mContext;
    /**
     * Read by every inner row to decide whether the flow figures are replaced by the vip string;
     * it is overwritten on each call of setDataDetailList.
     */
    private boolean isOneStarUser;

    public DataDetailView(Context context) {
        super(context);
        this.mContext = context;
        initView();
    }

    public DataDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initView();
    }

    public DataDetailView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView();
    }

    /**
     * Every constructor ends here, so rows added later always stack top to bottom.
     */
    private void initView() {
        this.setOrientation(VERTICAL);
    }

    /**
     * Rebuilds the view from scratch on each call, so a null or empty list leaves it empty.
     * Example: with six entries, rows are built for indices 0 to 3 and the method returns when the
     * loop reaches index 4.
     */
    public void setDataDetailList(List<DataDetailBean> list, boolean isOneStar) {
        this.isOneStarUser = isOneStar;
        removeAllViews();
        if (!ObjectUtils.isEmpty(list)) {
            for (int i = 0; i < list.size(); i++) {
                // 控制最多显示四天的数据
                if (i > 3) {
                    return;
                }
                DataDetailItemView itemView = new DataDetailItemView(mContext);
                itemView.setDataDetail(list.get(i));
                this.addView(itemView);
            }
        }
    }

    /**
     * Non-static so it can read the outer isOneStarUser while filling its texts; it can only be
     * created through an instance of the outer view.
     */
    class DataDetailItemView extends ConstraintLayout {
        Context context;
        @BindView(R.id.total_flow) TextView totalFlow;
        @BindView(R.id.valid_flow) TextView validFlow;
        @BindView(R.id.estate_amount) TextView estateAmount;
        @BindView(R.id.screen_amount) TextView screenAmount;
        @BindView(R.id.tv_date) TextView tvDate;

        public DataDetailItemView(Context context) {
            super(context);
            this.context = context;
            initItemView();
        }

        public DataDetailItemView(Context context, AttributeSet attrs) {
            super(context, attrs);
            this.context = context;
            initItemView();
        }

        public DataDetailItemView(Context context, AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
            this.context = context;
            initItemView();
        }

        private void initItemView() {
            LayoutInflater inflater = LayoutInflater.from(this.context);
            // Attaching to this view makes the returned view the row itself, so ButterKnife finds
            // the five IDs under it.
            View view = inflater.inflate(R.layout.data_detail_item, this, true);
            ButterKnife.bind(this,view);
        }

        /**
         * Each amount is grouped and passed as the format argument of its own string resource; the
         * date string is shown unchanged.
         */
        public void setDataDetail(DataDetailBean dataDetailBean) {
            estateAmount.setText(context.getString(R.string.estate_amount, formatData(dataDetailBean.getEstateAmount())));
            screenAmount.setText(context.getString(R.string.screen_amount, formatData(dataDetailBean.getScreenAmount())));
            totalFlow.setText(isOneStarUser ? context.getString(R.string.vip_data)
                                            : context.getString(R.string.total_flow, formatData(dataDetailBean.getTotalFlow())));
            validFlow.setText(isOneStarUser ? context.getString(R.string.vip_data)
                                            : context.getString(R.string.valid_flow, formatData(dataDetailBean.getValidFlow())));
            tvDate.setText(dataDetailBean.getDate());

        }

        /**
         * Groups digits in threes with the default locale's separator, e.g. 1234567 becomes
         * 1,234,567 where that separator is a comma.
         */
        private String formatData(int data) {
            return  new DecimalFormat(",###").format(data);
        }

    }
}
