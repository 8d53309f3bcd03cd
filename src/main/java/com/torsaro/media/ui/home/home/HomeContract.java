/*
 * Contract between the home screen view, which receives banner and brand-case lists to display,
 * and its presenter, which the view starts and stops.
 */
package com.torsaro.media.ui.home.home;

import com.torsaro.media.network.http.api.main.dto.BannerBean;
import com.torsaro.media.network.http.api.main.dto.BrandCase;
import com.torsaro.media.ui.base.BasePresenter;
import com.torsaro.media.ui.base.BaseView;

import java.util.List;

public interface HomeContract {
    interface View extends BaseView<Presenter> {

        void updateBanner(List<BannerBean> list);
        void updateSucceedCase(List<BrandCase> list);
    }

    interface Presenter extends BasePresenter {

        @Override
        void start();

        void stop();
    }
}
