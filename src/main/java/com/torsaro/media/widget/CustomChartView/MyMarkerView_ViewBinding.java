/*
 * Binds MyMarkerView's annotated text views by looking up each id in a source view and casting it
 * to TextView. ButterKnife.bind finds this class by the target's class name. unbind clears the
 * fields once.
 */
package com.torsaro.media.widget.CustomChartView;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torsaro.media.R;

public class MyMarkerView_ViewBinding implements Unbinder {

   private MyMarkerView target;

   public MyMarkerView_ViewBinding(MyMarkerView target) {
      // The marker is its own root view, so its inflated layout is searched.
      this(target, target);
   }

   public MyMarkerView_ViewBinding(MyMarkerView target, View source) {
      this.target = target;

      // Each lookup fails with an error naming the field if the id is absent or not a TextView.
      target.tv1 = Utils.findRequiredViewAsType(source, R.id.my_marker_1, "field 'tv1'", TextView.class);
      target.tv2 = Utils.findRequiredViewAsType(source, R.id.my_marker_2, "field 'tv2'", TextView.class);
      target.tv3 = Utils.findRequiredViewAsType(source, R.id.my_marker_3, "field 'tv3'", TextView.class);
      target.tv4 = Utils.findRequiredViewAsType(source, R.id.my_marker_4, "field 'tv4'", TextView.class);
      target.tv5 = Utils.findRequiredViewAsType(source, R.id.my_marker_5, "field 'tv5'", TextView.class);
      target.tv6 = Utils.findRequiredViewAsType(source, R.id.my_marker_6, "field 'tv6'", TextView.class);
      target.tv8 = Utils.findRequiredViewAsType(source, R.id.my_marker_8, "field 'tv8'", TextView.class);
      target.tv9 = Utils.findRequiredViewAsType(source, R.id.my_marker_9, "field 'tv9'", TextView.class);
      target.tv10 = Utils.findRequiredViewAsType(source, R.id.my_marker_10, "field 'tv10'", TextView.class);
   }

   @Override
   public void unbind() {
      MyMarkerView target = this.target;
      // A second unbind throws, because the first one set target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      target.tv1 = null;
      target.tv2 = null;
      target.tv3 = null;
      target.tv4 = null;
      target.tv5 = null;
      target.tv6 = null;
      target.tv8 = null;
      target.tv9 = null;
      target.tv10 = null;
   }
}
