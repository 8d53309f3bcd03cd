/*
 * Drives the account information screen: it fetches customer info, dictionary lists and a district
 * tree, uploads images, and validates and saves the customer profile. Each request reports through
 * the view, and successful customer, dictionary and district results are also cached in
 * DataHelper. Uploads run in sequence through batchUpload. Each address is handed back with its
 * vid, and completion calls view.customerSave(). customerSave validates first and sends a request
 * only if every required field for the advertiser type is present.
 */
package com.torsaro.media.ui.user.accountMessage;

import android.text.TextUtils;

import com.leon.android.common.bean.RspCustomerInfo;
import com.leon.android.common.bean.RspUpload;
import com.leon.android.common.data.local.LocalUserDataSource;
import com.leon.android.common.data.model.dto.SaveType;
import com.torsaro.media.network.http.api.CodeMsg;
import com.torsaro.media.network.http.api.baseplatform.BasePlatformService;
import com.torsaro.media.network.http.api.baseplatform.dto.RspDictItem;
import com.torsaro.media.network.http.api.baseplatform.dto.RspDistTree;
import com.torsaro.media.network.http.api.file.FileService;
import com.torsaro.media.network.http.api.user.UserService;
import com.torsaro.media.network.http.api.user.dto.ReqCustomerSave;
import com.torsaro.media.network.http.util.CommonObserver;
import com.torsaro.media.network.http.util.RetrofitUtil;
import com.torsaro.media.util.DataHelper;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class AccountMessagePresenter implements AccountMessageContract.Presenter {
    /**
     * The user and platform services share the base Retrofit; file uploads use a separate Retrofit
     * instance.
     */
    private UserService userService = RetrofitUtil.getBaseRetrofit().create(UserService.class);
    private BasePlatformService basePlatformService = RetrofitUtil.getBaseRetrofit()
            .create(BasePlatformService.class);
    private FileService fileService = RetrofitUtil.getFileRetrofit().create(FileService.class);

    private AccountMessageContract.View view;

    public AccountMessagePresenter(AccountMessageContract.View view) {
        this.view = view;
        // The presenter registers itself, so the view has its presenter as soon as this
        // constructor returns.
        view.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void customerSave(ReqCustomerSave reqCustomerSave) {
        // Validation already shows its own message, so the failure branch only closes the dialog.
        if (checkCustomerParam(reqCustomerSave)) {
            // A single observer serves both update and create, so both report success and failure
            // the same way.
            CommonObserver<CodeMsg<Object>> commonObserver = new CommonObserver<CodeMsg<Object>>() {
                @Override
                public void onSuccess(CodeMsg<Object> o) {
                    view.dismissDialog();
                    view.customerSaveSuccess();
                    view.customerSaveResult(true);
                }

                @Override
                public void onFailed(String msg) {
                    super.onFailed(msg);
                    view.dismissDialog();
                    view.customerSaveResult(false);
                }
            };
            // A customer id above 0 means a record already exists and is updated. An id of 0 or
            // less creates a new record.
            if (LocalUserDataSource.getUserInfo()
                    .getCustomerId() > 0) {
                userService.updateCustomer(reqCustomerSave).subscribe(commonObserver);
            }
            else {
                userService.customerSave(reqCustomerSave).subscribe(commonObserver);
            }
        }
        else {
            view.dismissDialog();
        }
    }

    /**
     * Checks fields in order and stops at the first missing one, showing a message of type 2. Type
     * 1 is a natural person and type 2 is a company. Any other type returns false with no message.
     */
    private boolean checkCustomerParam(ReqCustomerSave reqCustomerSave) {
        if (reqCustomerSave.getAdvertiserType().intValue() == 1) {
            // 自然人
            if (TextUtils.isEmpty(reqCustomerSave.getCustomerName())) {
                view.showMsg("请填写认证人姓名", 2);
                return false;
            }

            if (TextUtils.isEmpty(reqCustomerSave.getContacter())) {
                view.showMsg("请填写联系人姓名", 2);
                return false;
            }

            if (TextUtils.isEmpty(reqCustomerSave.getContactPhone())) {
                view.showMsg("请填写联系人电话", 2);
                return false;
            }

            // Both ID images missing give one combined message. For example, if only the back
            // image is empty, this check and the next pass and the check for the back image fails.
            if (TextUtils.isEmpty(reqCustomerSave.getCardFrontUrl()) && TextUtils
                    .isEmpty(reqCustomerSave.getCardBackUrl())) {
                view.showMsg("请上传法人身份证正反面", 2);
                return false;
            }

            if (TextUtils.isEmpty(reqCustomerSave.getCardFrontUrl())) {
                view.showMsg("请上传法人身份证人像面", 2);
                return false;
            }

            if (TextUtils.isEmpty(reqCustomerSave.getCardBackUrl())) {
                view.showMsg("请上传法人身份证国徽面", 2);
                return false;
            }

            // Only the natural-person path needs the hand-held ID photo. The company path needs a
            // business licence and a company type instead.
            if (TextUtils.isEmpty(reqCustomerSave.getUserCardUrl())) {
                view.showMsg("请上传手持身份证照片", 2);
                return false;
            }
        }
        else if (reqCustomerSave.getAdvertiserType().intValue() == 2) {
            // 企业法人

            if (TextUtils.isEmpty(reqCustomerSave.getCustomerName())) {
                view.showMsg("请填写公司名称", 2);
                return false;
            }

            if (TextUtils.isEmpty(reqCustomerSave.getLegalPerson())) {
                view.showMsg("请填写公司法人", 2);
                return false;
            }

            // A null or non-positive company type counts as not chosen.
            if (reqCustomerSave.getCompanyType() == null || reqCustomerSave.getCompanyType() <= 0) {
                view.showMsg("请选择企业验证类型", 2);
                return false;
            }

            if (TextUtils.isEmpty(reqCustomerSave.getContacter())) {
                view.showMsg("请填写联系人姓名", 2);
                return false;
            }

            if (TextUtils.isEmpty(reqCustomerSave.getContactPhone())) {
                view.showMsg("请填写联系人电话", 2);
                return false;
            }

            if (TextUtils.isEmpty(reqCustomerSave.getBusinessLicenseUrl())) {
                view.showMsg("请上传营业执照", 2);
                return false;
            }

            if (TextUtils.isEmpty(reqCustomerSave.getCardFrontUrl()) && TextUtils
                    .isEmpty(reqCustomerSave.getCardBackUrl())) {
                view.showMsg("请上传法人身份证正反面", 2);
                return false;
            }

            if (TextUtils.isEmpty(reqCustomerSave.getCardFrontUrl())) {
                view.showMsg("请上传法人身份证人像面", 2);
                return false;
            }

            if (TextUtils.isEmpty(reqCustomerSave.getCardBackUrl())) {
                view.showMsg("请上传法人身份证国徽面", 2);
                return false;
            }
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void customerInfo() {
        view.showDialog();
        userService.customerInfo(DataHelper.getUserInfo()
                .getCustomerId())
                .subscribe(new CommonObserver<CodeMsg<RspCustomerInfo>>() {
                    @Override
                    public void onSuccess(CodeMsg<RspCustomerInfo> rspCustomerInfoCodeMsg) {
                        view.dismissDialog();
                        // The cache is filled before the view callback runs.
                        DataHelper.setCustomerInfo(rspCustomerInfoCodeMsg.getData());

                        view.customerInfoSuccess(rspCustomerInfoCodeMsg.getData());
                    }

                    @Override
                    public void onFailed(String msg) {
                        // On failure only the dialog closes; the view gets no customer-info
                        // callback.
                        super.onFailed(msg);
                        view.dismissDialog();
                    }
                });
    }

    @Override
    public void getDictItemList(final String dictTypeCode) {
        Map<String, String> dictTypeMap = new HashMap<>();
        dictTypeMap.put("dictTypeCode", dictTypeCode);

        basePlatformService.getDictItemList(dictTypeMap)
                .subscribe(new CommonObserver<CodeMsg<List<RspDictItem>>>() {
                    @Override
                    public void onSuccess(CodeMsg<List<RspDictItem>> body) {
                        // Only these three codes are cached, and each industry list is stored
                        // under its own code. Any other code is only passed on to the view.
                        switch (dictTypeCode) {
                            case "ADV_QYRZLX":
                                DataHelper.setCompanyType(body.getData());
                                break;
                            case "ADV_INDUSTRY":
                            case "ADV_PERSON_INDUSTRY":
                                DataHelper.setIndustry(body.getData(), dictTypeCode);
                                break;
                        }

                        view.getDictItemListSuccess(body.getData(), dictTypeCode);
                    }
                });
    }

    @Override
    public void queryDistTree() {
        basePlatformService.queryDistTree(4).subscribe(new CommonObserver<CodeMsg<List<RspDistTree>>>() {
            @Override
            public void onSuccess(CodeMsg<List<RspDistTree>> body) {
                // The district tree is cached and then forwarded unchanged.
                DataHelper.setDistTree(body.getData());
                view.queryDistTreeSuccess(body.getData());
            }
        });
    }

    @Override
    public Observable<RspUpload> uploadObservable(String filePath) {
        // The request sends a fixed type part, then the file read from filePath under the part
        // name Filedata with the file's own name.
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), "advert");// 文件类型
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"),
                new File(filePath));// 具体文件

        MultipartBody.Part part = MultipartBody.Part.createFormData("Filedata",
                new File(filePath).getName(),
                requestFile);// 后台接受图片流的参数名 Filedata

        // The returned Observable is cold, so nothing is sent until batchUpload subscribes to it.
        return fileService.upload(body, part, SaveType.USER.mapToBody());
    }

    @Override
    public void batchUpload(Observable<RspUpload>[] batchUploadObservables, List<Integer> vids) {
        view.showDialog();
        // A one-element array serves as a counter that the anonymous observer can change. For
        // example, with vids [5, 7] the first response gets 5 and the second gets 7.
        final int[] count = {0};
        // concatArray subscribes to each upload only after the previous one completes, which keeps
        // responses in vids order. The work runs on a new thread and the callbacks run on the main
        // thread.
        Observable.concatArray(batchUploadObservables)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RspUpload>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(RspUpload body) {
                        // Code 0 carries the resource address. Any other code shows the server
                        // message as type 1, and the batch goes on with the next file.
                        if (body.getCode() == 0) {
                            // 获得文件地址
                            view.uploadSuccess(body.getReourceAddress(), vids.get(count[0]));
                        }
                        else {
                            view.showMsg(body.getMessage(), 1);
                        }
                        // The counter advances on failed codes too, so later responses still line
                        // up with their vids.
                        count[0]++;
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A stream error ends the batch: later uploads are not run and
                        // view.customerSave() is never called.
                        view.dismissDialog();
                        view.showMsg("上传失败", 1);
                    }

                    @Override
                    public void onComplete() {
                        // Runs only when every upload has emitted without a stream error. The
                        // dialog stays open here.
                        view.customerSave();
                    }
                });
    }
}
