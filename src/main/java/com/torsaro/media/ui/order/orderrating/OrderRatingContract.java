/*
 * Contract for the order rating screen. The view draws a loaded rate and review and reacts to a
 * successful submit; the presenter stores tapped rates and sends the review.
 */
package com.torsaro.media.ui.order.orderrating;

import com.torsaro.media.ui.base.BasePresenter;
import com.torsaro.media.ui.base.BaseView;

public interface OrderRatingContract {
    interface View extends BaseView<Presenter> {
        void showRate(int rate);

        void showReviews(String reviews);

        void submitSuccess();
    }

    interface Presenter extends BasePresenter {
        void clickRate(int rate);

        void submitReviews(String reviews);
    }
}
