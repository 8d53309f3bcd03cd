/*
 * Binds analysis_period_flow_pie_chart: a ConstraintLayout root holding a TextView with id
 * centerTextTv and a PieChart from the MPAndroidChart library. Both inflate overloads end in bind.
 * bind checks centerTextTv before pieChart and throws a NullPointerException naming the first id
 * it cannot find.
 */
package com.torsaro.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;
import com.torsaro.media.R;

public final class AnalysisPeriodFlowPieChartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView centerTextTv;

  @NonNull
  public final PieChart pieChart;

  private AnalysisPeriodFlowPieChartBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView centerTextTv, @NonNull PieChart pieChart) {
    this.rootView = rootView;
    this.centerTextTv = centerTextTv;
    this.pieChart = pieChart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnalysisPeriodFlowPieChartBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies a null parent and false, so no container layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnalysisPeriodFlowPieChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only supplies layout params. The addView below attaches when
    // requested.
    View root = inflater.inflate(R.layout.analysis_period_flow_pie_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnalysisPeriodFlowPieChartBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.centerTextTv;
      TextView centerTextTv = ViewBindings.findChildViewById(rootView, id);
      if (centerTextTv == null) {
        break missingId;
      }

      id = R.id.pieChart;
      // This step is reached only after centerTextTv was found, so if both views are missing,
      // centerTextTv is the one reported.
      PieChart pieChart = ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

      // When both children exist but the root is not a ConstraintLayout, this cast throws
      // ClassCastException rather than NullPointerException.
      return new AnalysisPeriodFlowPieChartBinding((ConstraintLayout) rootView, centerTextTv,
          pieChart);
    }
    // Converts id into a name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
