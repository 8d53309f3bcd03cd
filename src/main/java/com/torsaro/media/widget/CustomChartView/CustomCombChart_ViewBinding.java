/*
 * A ButterKnife binding that finds the CombinedChart with id chartView under the source view and
 * stores it in the target's field; unbind clears the field and throws if it is called a second
 * time.
 */
package com.torsaro.media.widget.CustomChartView;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.CombinedChart;
import com.torsaro.media.R;

public class CustomCombChart_ViewBinding implements Unbinder {
  private CustomCombChart target;

  public CustomCombChart_ViewBinding(CustomCombChart target) {
    // With no separate source, the view itself is the root searched for chartView.
    this(target, target);
  }

  public CustomCombChart_ViewBinding(CustomCombChart target, View source) {
    this.target = target;

    target.chartView = Utils.findRequiredViewAsType(source, R.id.chartView, "field 'chartView'", CombinedChart.class);
  }

  @Override
  public void unbind() {
    CustomCombChart target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chartView = null;
  }
}
