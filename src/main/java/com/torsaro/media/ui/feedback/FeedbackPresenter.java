/*
 * Sends feedback to the server through two Retrofit services, one for files and one for feedback,
 * and reports results to the view. A successful photo upload hands the returned address back to
 * the view, which then calls saveFeedback. The loading dialog shown at upload start is closed by
 * this class only on upload failure or when the save finishes.
 */
package com.torsaro.media.ui.feedback;

import com.leon.android.common.data.model.dto.SaveType;
import com.torsaro.media.network.http.api.CodeMsg;
import com.torsaro.media.network.http.api.feedback.FeedbackService;
import com.torsaro.media.network.http.api.feedback.dto.ReqFeedback;
import com.torsaro.media.network.http.api.file.FileService;
import com.torsaro.media.network.http.util.CommonObserver;
import com.torsaro.media.network.http.util.RetrofitUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class FeedbackPresenter implements FeedbackContract.Presenter {
    private FeedbackContract.View view;
    private FeedbackService feedbackService;
    private FileService fileService;
    public FeedbackPresenter(FeedbackContract.View view) {
        this.view = view;
        feedbackService = RetrofitUtil.getBaseRetrofit().create(FeedbackService.class);
        fileService = RetrofitUtil.getFileRetrofit().create(FileService.class);
    }

    @Override
    public void upload(String path) {
        // Shown here rather than by the caller, so a submit with a photo opens the dialog just
        // once.
        view.showDialog();
        // Text part sent alongside the file, which goes under the field name 'Filedata' with its
        // own file name.
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), "advert");
        RequestBody file = RequestBody.create(MediaType.parse("multipart/form-data"), new File(path));
        MultipartBody.Part part = MultipartBody.Part.createFormData("Filedata", new File(path).getName(), file);
        // The request runs on a new thread and results come back on the main thread, so the view
        // callbacks may touch widgets.
        fileService.upload(body, part, SaveType.RESOURCE.mapToBody())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rspUpload -> {
                    // A code of 0 counts as success; any other code, or an error, closes the
                    // dialog and shows the server or error message as a type 1 toast.
                    if (rspUpload.getCode() == 0){
                        // 上传成功
                        view.uploadSuccess(rspUpload.getReourceAddress());
                    }else {
                        // 上传失败
                        view.dismissDialog();
                        view.showMsg(rspUpload.getMessage(),1);
                    }
                },throwable -> {
                    // 上传失败
                    view.dismissDialog();
                    view.showMsg(throwable.getMessage(),1);
                });
    }

    @Override
    public void saveFeedback(ReqFeedback reqFeedback) {
        feedbackService.saveFeedback(reqFeedback)
                .subscribe(new CommonObserver<CodeMsg<Object>>() {
                    @Override
                    public void onSuccess(CodeMsg<Object> result) {
                        view.dismissDialog();
                        view.saveFeedbackSuccess();
                    }

                    @Override
                    public void onFailed(String errorMsg) {
                        super.onFailed(errorMsg);
                        // Failure only closes the dialog here; the form stays visible, so the user
                        // can submit again.
                        view.dismissDialog();
                    }
                });
    }

    @Override
    public void start() {

    }
}
