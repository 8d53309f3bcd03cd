/*
 * Loads the home screen's data and pushes it to the view and to observers. Calling start fetches
 * the page info for the banner and the brand case list through Retrofit services. It publishes the
 * cached customer info at once, then again after the "user" component finishes its refresh action.
 * A single loading dialog is shown and dismissed through a flag that makes dismissal a no-op
 * unless the dialog is showing. Calling stop disposes only the brand-list request.
 */
package com.torsaro.media.ui.home.home;

import android.content.Context;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponentCallback;
import com.blankj.utilcode.util.ObjectUtils;
import com.leon.android.common.bean.RspCustomerInfo;
import com.torsaro.media.app.ConfigManager;
import com.torsaro.media.network.http.api.CodeMsg;
import com.torsaro.media.network.http.api.main.HomeService;
import com.torsaro.media.network.http.api.main.dto.BrandCase;
import com.torsaro.media.network.http.api.main.dto.HomePageInfo;
import com.torsaro.media.network.http.api.user.UserService;
import com.torsaro.media.network.http.util.CommonObserver;
import com.torsaro.media.network.http.util.RetrofitUtil;
import com.torsaro.media.ui.putin.LoadingDialogFragment;
import com.torsaro.media.util.DataHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class HomePresenter implements HomeContract.Presenter {

    private static final String TAG = "HomePresenter";
    private static final int DATA_FROM_NET = 1;
    private static final int DATA_FROM_SP = 2;
    /**
     * Reused across loads; its contents are replaced and the same list instance is handed to the
     * view.
     */
    private List<BrandCase> brandCaseList = new ArrayList<>();
    /**
     * Observers get the cached customer info first and the refreshed value after the user
     * component replies.
     */
    public MutableLiveData<RspCustomerInfo> customerInfoLiveData = new MutableLiveData<>();
    private HomeService homeService;
    private Context mContext;

    private HomeContract.View mView;
    /**
     * Holds only the brand-list request; the page-info request in start is not stored here.
     */
    private Disposable subscribe;
    private UserService userService;
    /**
     * True between showDialog and the next dismissDialog.
     */
    private boolean haveShown;
    private LoadingDialogFragment loadingDialogFragment;
    private LoadingDialogFragment dialogFragment;

    public HomePresenter(HomeContract.View view, Context context) {
        homeService = RetrofitUtil.getBaseRetrofit().create(HomeService.class);
        userService = RetrofitUtil.getBaseRetrofit().create(UserService.class);
        this.mView = view;
        // The view gets this presenter as soon as it is constructed, before start is called.
        mView.setPresenter(this);
        this.mContext = context;

        // One dialog instance is reused for every show and dismiss.
        loadingDialogFragment = new LoadingDialogFragment();
    }

    @Override
    public void start() {
        homeService.getHomePageInfo().subscribe(new CommonObserver<CodeMsg<HomePageInfo>>() {
            @Override
            public void onSuccess(CodeMsg<HomePageInfo> response) {
                setAdData(response.getData());
                // The dialog is dismissed on both success and failure, so a shown dialog closes
                // whatever the outcome.
                dismissDialog();
            }

            @Override
            public void onFailed(String errMsg) {
                Log.e(TAG, "getHomePageInfo err:" + errMsg);
                dismissDialog();
            }
        });
        getBrandInfoList();
        customerInfoLiveData.setValue(DataHelper.getCustomerInfo());
        // The callback ignores the result's contents and rereads the stored customer info, on the
        // main thread.
        CC.obtainBuilder("user").setActionName("user_refresh_data").build().callAsyncCallbackOnMainThread(new IComponentCallback() {
            @Override
            public void onResult(CC cc, CCResult result) {
                customerInfoLiveData.setValue(DataHelper.getCustomerInfo());
            }
        });
    }

    @Override
    public void stop() {
        if (subscribe != null) {
            subscribe.dispose();
            subscribe = null;
        }
    }

    private void setAdData(HomePageInfo homePageInfo) {
        // The whole page info is stored under "ADBANNER" even when its banner list is empty.
        ConfigManager.getInstance().put("ADBANNER",homePageInfo);
        // An empty or null banner list leaves whatever banner the view already shows.
        if (ObjectUtils.isNotEmpty(homePageInfo.getBanner())) {
            mView.updateBanner(homePageInfo.getBanner());
        }
    }

    public void showDialog() {
        // The context must be an AppCompatActivity, or this cast throws.
        FragmentManager supportFragmentManager = ((AppCompatActivity) mContext).getSupportFragmentManager();
        // Removing the fragment first keeps show from failing on an instance that is already
        // added; commitAllowingStateLoss also lets this run after state is saved.
        supportFragmentManager.beginTransaction().remove(loadingDialogFragment).commitAllowingStateLoss();
        loadingDialogFragment.show(supportFragmentManager, null);
        haveShown = true;
    }

    public void getBrandInfoList() {
        // Each call overwrites subscribe, so stop disposes only the most recent request.
        subscribe = homeService.getHomePage()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(eachBrandCase -> {
                    // Only a successful response replaces the list; a failed code leaves the
                    // previous cases on screen.
                    if (eachBrandCase.isSucceed()) {
                        brandCaseList.clear();
                        brandCaseList.addAll(eachBrandCase.getData());
                        mView.updateSucceedCase(brandCaseList);
                    }

                },
                throwable -> {
                    Log.e(TAG, "getHomePage err:" + throwable.getMessage(), throwable);
                });
    }

    public void dismissDialog() {
        if (haveShown) {
            loadingDialogFragment.dismissAllowingStateLoss();
            haveShown = false;
        }
    }
}
