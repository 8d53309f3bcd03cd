/*
 * Chart marker that, when a point is highlighted, shows the details of the OrderFlowrateTime at
 * that point's x index. LineChartManager supplies the data list, the day/slot mode and the chart
 * type after construction. refreshContent fills and shows or hides its text views per type, and
 * switches to a "no orders" line for placeholder points. ButterKnife.bind in the constructor fills
 * the annotated views through MyMarkerView_ViewBinding. Clicking the marker toggles its
 * visibility, and losing focus hides it.
 */
package com.torsaro.media.widget.CustomChartView;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ObjectUtils;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;
import com.torsaro.media.R;
import com.torsaro.media.components.analysis.entity.OrderFlowrateTime;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class MyMarkerView extends MarkerView {

   @BindView(R.id.my_marker_1)
   TextView tv1;

   @BindView(R.id.my_marker_2)
   TextView tv2;

   @BindView(R.id.my_marker_3)
   TextView tv3;

   @BindView(R.id.my_marker_4)
   TextView tv4;

   @BindView(R.id.my_marker_5)
   TextView tv5;

   @BindView(R.id.my_marker_6)
   TextView tv6;

   @BindView(R.id.my_marker_8)
   TextView tv8;

   @BindView(R.id.my_marker_9)
   TextView tv9;

   @BindView(R.id.my_marker_10)
   TextView tv10;

   /**
    * Indexed by the entry's x value. It may be set to null, which refreshContent's empty check
    * handles.
    */
   private List<OrderFlowrateTime> data = new ArrayList<>();

   private boolean isByDay;

   private int mType;

   public MyMarkerView(Context context, int layoutResource, int someType) {
      super(context, layoutResource);
      ButterKnife.bind(this);
      // The click target is the marker itself, so a click on a visible marker hides it.
      setOnClickListener(new OnClickListener() {
         @Override
         public void onClick(View v) {
            if(v.getVisibility()==View.VISIBLE){
               v.setVisibility(GONE);
            }else {
               v.setVisibility(VISIBLE);
            }
         }
      });
      mType = someType;
   }

   public List<OrderFlowrateTime> getData() {
      return data;
   }

   public void setData(List<OrderFlowrateTime> data) {
      this.data = data;
   }

   public void setByDay(boolean byDay) {
      isByDay = byDay;
   }

   public void setmType(int mType) {
      this.mType = mType;
   }

   // callbacks everytime the MarkerView is redrawn, can be used to update the
   // content (user-interface)
   @Override
   public void refreshContent(Entry e, Highlight highlight) {
      // The "no orders" line is hidden on every refresh and only shown again for placeholder
      // points.
      tv10.setVisibility(GONE);
      // x is rounded to a whole number and parsed back as an index. Out-of-range or missing data
      // skips all text updates, leaving the previous content.
      String index = Utils.formatNumber(e.getX(), 0, true);
      if (ObjectUtils.isNotEmpty(index) && ObjectUtils.isNotEmpty(data) && Integer.parseInt(index) >= 0 && Integer.parseInt(index) < data.size()) {

         int i = Integer.parseInt(index);
         OrderFlowrateTime bean = data.get(i);
         if (mType == LineChartManager.AD_FLOW) {

            // The cost is formatted with grouping and two decimals, e.g. 1234.5 becomes
            // "1,234.50", but its view stays hidden.
            DecimalFormat format = new DecimalFormat(",##0.00");
            String cost = format.format(bean.getCost());

            tv1.setText(getContext().getResources().getString(R.string.my_marker_1, bean.getFlowrateNum()));
            tv1.setVisibility(VISIBLE);

            tv2.setText(getContext().getResources().getString(R.string.my_marker_2, bean.getTargetFlowrateNum()));
            tv2.setVisibility(VISIBLE);

            tv3.setText(getContext().getResources().getString(R.string.my_marker_3, bean.getNbhdNum()));
            tv3.setVisibility(VISIBLE);

            tv4.setText(getContext().getResources().getString(R.string.my_marker_4, bean.getDeviceNum()));
            tv4.setVisibility(VISIBLE);

            tv5.setText(getContext().getResources().getString(R.string.my_marker_5, cost));
            tv5.setVisibility(GONE);

            tv6.setVisibility(VISIBLE);
            tv6.setText(getContext().getResources().getString(R.string.my_marker_6, bean.getPlayCount()));
            tv8.setVisibility(GONE);
            if (isByDay) {
               tv9.setText(getContext().getResources().getString(R.string.my_marker_9, bean.getTimeRemark()));
            } else {
               tv9.setText(getContext().getResources().getString(R.string.my_marker_9, bean.getTimeRemark()));
            }

            // A placeholder hides every value line and shows only the date/slot line and tv10.
            if(bean.isShort()){
               tv1.setVisibility(GONE);
               tv2.setVisibility(GONE);
               tv3.setVisibility(GONE);
               tv4.setVisibility(GONE);
               tv5.setVisibility(GONE);
               tv6.setVisibility(GONE);
               tv10.setVisibility(VISIBLE);
            }

         } else if (mType == LineChartManager.MATCH_RATE) {
            tv1.setVisibility(GONE);
            tv2.setVisibility(GONE);
            tv3.setVisibility(GONE);
            tv4.setVisibility(GONE);
            tv5.setVisibility(GONE);
            tv6.setVisibility(GONE);
            tv8.setVisibility(VISIBLE);
            // A fraction becomes a percent with two decimals, e.g. 0.4567 shows as 45.67%.
            double percent = bean.getPercent() * 100;
            DecimalFormat format = new DecimalFormat("0.00");
            String percentString = format.format(percent)+"%";
            tv8.setText(getContext().getResources().getString(R.string.my_marker_8, percentString));
            if (isByDay) {
               tv9.setText(getContext().getResources().getString(R.string.my_marker_9, bean.getTimeRemark()));
            } else {
               tv9.setText(getContext().getResources().getString(R.string.my_marker_9, bean.getTimeRemark()));
            }

            if(bean.isShort()){
               tv8.setVisibility(GONE);
               tv10.setVisibility(VISIBLE);
               // The wording depends on whether the point is a day or a time slot.
               tv10.setText(isByDay?"该日期无订单":"该时段无订单");
            }
         }
      }
      // Runs after the texts change so the superclass can measure and lay out the marker with its
      // new content.
      super.refreshContent(e, highlight);
   }

   @Override
   public MPPointF getOffset() {
      // Places the marker centred horizontally and fully above the highlighted point.
      return new MPPointF(-(getWidth() / 2), -getHeight());
   }

   @Override
   protected void onFocusChanged(boolean gainFocus, int direction,
         Rect previouslyFocusedRect) {
      super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
      // Hides a visible marker when it loses focus.
      if (!gainFocus && getVisibility() == VISIBLE) {
         setVisibility(GONE);
      }
   }
}
