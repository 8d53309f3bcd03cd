/*
 * Connects OrderRatingActivity's view fields and click handlers to its layout. The one-argument
 * constructor uses the activity window's decor view as the root. The main constructor finds the
 * rating image, review box, counter and title bar. It wires the submit button and each of the five
 * stars to ButterKnife debouncing listeners that call onSubmitClick or onClick, then collects the
 * stars into ivRatings in id order. unbind nulls the fields, removes the six listeners and drops
 * the view references; like the constructor's work it runs once, and a second call throws.
 */
package com.torsaro.media.ui.order.orderrating;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torsaro.media.R;
import com.torsaro.media.app.TitleBar;

public class OrderRatingActivity_ViewBinding implements Unbinder {
  private OrderRatingActivity target;

  /**
   * The submit and star views are kept only so unbind can detach their listeners.
   */
  private View btnSubmitView;

  private View ivRating1View;

  private View ivRating2View;

  private View ivRating3View;

  private View ivRating4View;

  private View ivRating5View;

  public OrderRatingActivity_ViewBinding(OrderRatingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderRatingActivity_ViewBinding(final OrderRatingActivity target, View source) {
    this.target = target;

    // Reused for each clickable view found below.
    View view;
    target.ivRatingShow = Utils.findRequiredViewAsType(source, R.id.ivRatingShow, "field 'ivRatingShow'", ImageView.class);
    target.etReviews = Utils.findRequiredViewAsType(source, R.id.etReviews, "field 'etReviews'", EditText.class);
    target.tvMaxText = Utils.findRequiredViewAsType(source, R.id.tvMaxText, "field 'tvMaxText'", TextView.class);
    target.tbTitle = Utils.findRequiredViewAsType(source, R.id.tbTitle, "field 'tbTitle'", TitleBar.class);
    // The submit button's id comes from the common library's R class; every other id here comes
    // from the app's R class.
    view = Utils.findRequiredView(source, com.leon.android.common.R.id.btnSubmit, "method 'onSubmitClick'");
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRating1, "method 'onClick'");
    ivRating1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view on so onClick can tell from its id which star was hit.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRating2, "method 'onClick'");
    ivRating2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRating3, "method 'onClick'");
    ivRating3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRating4, "method 'onClick'");
    ivRating4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRating5, "method 'onClick'");
    ivRating5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The array order ivRating1 to ivRating5 is what lets setRating paint the first N stars by
    // index.
    target.ivRatings = Utils.arrayFilteringNull(Utils.findRequiredViewAsType(source, R.id.ivRating1, "field 'ivRatings'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.ivRating2, "field 'ivRatings'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.ivRating3, "field 'ivRatings'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.ivRating4, "field 'ivRatings'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.ivRating5, "field 'ivRatings'", ImageView.class));
  }

  @Override
  public void unbind() {
    OrderRatingActivity target = this.target;
    // target is cleared on the first call, so a repeat unbind stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivRatingShow = null;
    target.etReviews = null;
    target.tvMaxText = null;
    target.tbTitle = null;
    target.ivRatings = null;

    // Detaching the listeners means clicks after unbind no longer reach the activity.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    ivRating1View.setOnClickListener(null);
    ivRating1View = null;
    ivRating2View.setOnClickListener(null);
    ivRating2View = null;
    ivRating3View.setOnClickListener(null);
    ivRating3View = null;
    ivRating4View.setOnClickListener(null);
    ivRating4View = null;
    ivRating5View.setOnClickListener(null);
    ivRating5View = null;
  }
}
