/*
 * Declares both sides of the account information screen. View holds the callbacks the presenter
 * uses to return results, toggle the dialog and show messages. Presenter holds the operations the
 * view calls. The view receives its presenter through setPresenter from BaseView.
 */
package com.torsaro.media.ui.user.accountMessage;

import com.leon.android.common.bean.RspCustomerInfo;
import com.leon.android.common.bean.RspUpload;
import com.torsaro.media.network.http.api.baseplatform.dto.RspDictItem;
import com.torsaro.media.network.http.api.baseplatform.dto.RspDistTree;
import com.torsaro.media.network.http.api.user.dto.ReqCustomerSave;
import com.torsaro.media.ui.base.BasePresenter;
import com.torsaro.media.ui.base.BaseView;

import io.reactivex.Observable;

import java.util.List;

public interface AccountMessageContract {
    interface View extends BaseView<Presenter> {
        /**
         * vId is the entry of the vids list given to batchUpload that matches this upload, so the
         * view knows which image slot the address belongs to.
         */
        void uploadSuccess(String url, int vId);

        void getDictItemListSuccess(List<RspDictItem> dictItems, String dictTypeCode);

        void queryDistTreeSuccess(List<RspDistTree> distTrees);

        void customerInfoSuccess(RspCustomerInfo info);

        void dismissDialog();

        void showDialog();

        void showMsg(String msg, int type);

        /**
         * Called by the presenter once every upload in a batch has finished without a stream
         * error.
         */
        void customerSave();

        void customerSaveSuccess();

        void customerSaveResult(boolean isSuccess);

    }

    interface Presenter extends BasePresenter {
        Observable<RspUpload> uploadObservable(String file);

        /**
         * Element i of vids must belong to observable i of the array, because results are matched
         * to vids by arrival order.
         */
        void batchUpload(Observable<RspUpload>[] batchUploadObservables, List<Integer> vids);

        void getDictItemList(String dictTypeCode);

        void queryDistTree();

        void customerInfo();

        void customerSave(ReqCustomerSave reqCustomerSave);

    }
}
