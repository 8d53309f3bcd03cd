/*
 * Collects a feedback report made of a suggestion or bug type, a message and at most one photo,
 * and sends it through the presenter. The photo comes from the gallery or the camera once camera
 * and storage permissions are granted. It is compressed into a new file, and that file's path
 * becomes the only entry of reqFeedback's URL list. On submit, a request with no photo is saved at
 * once; otherwise the photo is uploaded first, and uploadSuccess swaps the local path for the
 * returned address before saving. The loading dialog stays up across both calls until the
 * presenter dismisses it, and a successful save replaces the form with the result panel.
 */
package com.torsaro.media.ui.feedback;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.bumptech.glide.Glide;
import com.leon.android.common.R;
import com.leon.android.common.utils.CustomToast;
import com.nanchen.compresshelper.CompressHelper;
import com.timshinlee.utils.UriUtils;
import com.torsaro.media.MediaApplication;
import com.torsaro.media.network.http.api.feedback.dto.ReqFeedback;
import com.torsaro.media.ui.base.BaseActivity;
import com.torsaro.media.ui.home.MainActivity;
import com.torsaro.media.ui.putin.LoadingDialogFragment;
import com.torsaro.media.widget.MethodDialog;
import com.torsaro.media.widget.NotifyDialog;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class FeedbackActivity extends BaseActivity implements FeedbackContract.View {
    @BindView(com.torsaro.media.R.id.rgType)
    RadioGroup rgType;
    @BindView(com.torsaro.media.R.id.etMsg)
    EditText etMsg;
    @BindView(com.torsaro.media.R.id.tvCount)
    TextView tvCount;
    @BindView(com.torsaro.media.R.id.ivPhoto)
    ImageView ivPhoto;
    @BindView(R.id.btnSubmit)
    Button btnSubmit;
    @BindView(com.torsaro.media.R.id.tvUploadPhoto)
    TextView tvUploadPhoto;
    @BindView(com.torsaro.media.R.id.svContent)
    ScrollView svContent;
    @BindView(com.torsaro.media.R.id.flResult)
    FrameLayout flResult;
    @BindView(com.torsaro.media.R.id.rbSuggest)
    RadioButton rbSuggest;
    @BindView(com.torsaro.media.R.id.rbBug)
    RadioButton rbBug;
    @BindView(com.torsaro.media.R.id.ivDel)
    ImageView ivDel;


    /**
     * Created in start; setPresenter can replace it.
     */
    private FeedbackContract.Presenter presenter;
    /**
     * Request built up while the form is edited; its URL list holds nothing, a local compressed
     * photo path, or after upload the server address.
     */
    private ReqFeedback reqFeedback;
    /**
     * Name of the file the camera writes into the app cache dir, kept here because the capture
     * result does not carry the path, and saved with the instance state.
     */
    private String takeFileName;
    /**
     * Created lazily by showDialog and reused for every later show.
     */
    private LoadingDialogFragment dialogFragment;


    @Override
    protected int getLayoutId() {
        return com.torsaro.media.R.layout.activity_feedback;
    }

    @Override
    protected void start() {
        // Sets the starting form state: counter at zero, submit disabled until there is text,
        // delete icon hidden since no photo is attached, and a fresh request.
        presenter = new FeedbackPresenter(this);
        // The count is plain text and the '/200' suffix is grey HTML, so the same markup is
        // rebuilt on every edit.
        tvCount.setText(Html.fromHtml("0<font color='#bbbbbb'>/200</font>"));
        btnSubmit.setEnabled(false);
        ivDel.setVisibility(View.GONE);
        reqFeedback = new ReqFeedback();
        etMsg.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Log.i(TAG, "beforeTextChanged: "+etMsg.getText().toString().length());
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Log.i(TAG, "onTextChanged: "+etMsg.getText().toString().length());
            }

            @Override
            public void afterTextChanged(Editable s) {
                Log.i(TAG, "afterTextChanged: "+etMsg.getText().toString().length());
                // Rebuilds the counter from the full text; e.g. deleting the last character gives
                // '0/200' and the next line disables submit, since only a non-empty message may be
                // sent.
                String text = etMsg.getText().toString().length() + "<font color='#bbbbbb'>/200</font>";
                tvCount.setText(Html.fromHtml(text));
                btnSubmit.setEnabled(etMsg.getText().toString().length()>0);
            }
        });
        // Keeps the request's type in step with the radio group: bug maps to 2, suggestion to 1,
        // and any other id leaves it unchanged.
        rgType.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId){
                case com.torsaro.media.R.id.rbBug:
                    reqFeedback.setFeedbackType(2);
                    break;
                case com.torsaro.media.R.id.rbSuggest:
                    reqFeedback.setFeedbackType(1);
                    break;
            }
        });
    }

    @Override
    public void setPresenter(FeedbackContract.Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * While the finger is down or moving, the parent chain is told not to take the gesture, so
     * dragging inside the message field scrolls its text instead of the surrounding scroll view;
     * on release the parents may intercept again. Returning false lets the field still handle the
     * touch itself.
     */
    @OnTouch(com.torsaro.media.R.id.etMsg)
    boolean interceptEvent(View view, MotionEvent motionEvent){
        if (motionEvent.getAction()==MotionEvent.ACTION_DOWN){
            view.getParent().requestDisallowInterceptTouchEvent(true);
        }
        if (motionEvent.getAction()==MotionEvent.ACTION_MOVE){
            // 处理滚动冲突
            view.getParent().requestDisallowInterceptTouchEvent(true);
        }
        if (motionEvent.getAction()==MotionEvent.ACTION_UP){
            view.getParent().requestDisallowInterceptTouchEvent(false);
        }
        return false;
    }


    @OnClick(com.torsaro.media.R.id.ivPhoto)
    void selectPhoto(){
        // Asks for camera and storage together if either is missing; the answer arrives in
        // onRequestPermissionsResult under code 1002, which opens the picker only when both are
        // granted.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED){
            ActivityCompat.requestPermissions(this,new String[]{Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE},1002);
        }else {
            setPhoto();
        }
    }
    @OnClick(R.id.btnSubmit)
    void submit(){
        // The type is read again from the suggestion button, so any state other than suggestion
        // checked is sent as 2, a bug.
        reqFeedback.setFeedbackType(rbSuggest.isChecked()?1:2);
        reqFeedback.setFeedbackMsg(etMsg.getText().toString());
        // No photo: the dialog is shown here and the request saved at once. With a photo, upload
        // shows the dialog itself and uploadSuccess carries on with the save.
        if (reqFeedback.getFeedbackUrls()==null || reqFeedback.getFeedbackUrls().size()==0){
            showDialog();
            presenter.saveFeedback(reqFeedback);
        }else {
            presenter.upload(reqFeedback.getFeedbackUrls().get(0));
        }
    }

    @OnClick(com.torsaro.media.R.id.btnGo2Main)
    void go2Main(){
        Intent intent = new Intent();
        intent.setClass(this, MainActivity.class);
        // NEW_TASK with CLEAR_TASK drops every activity in the current task, this one included, so
        // MainActivity starts as the only screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @OnClick(com.torsaro.media.R.id.ivDel)
    void delPhoto(){
        // Clearing the URL list makes the next submit take the no-photo path; the placeholder
        // image and upload label are put back.
        reqFeedback.setFeedbackUrls(null);
        Glide.with(this).load(com.torsaro.media.R.drawable.account_add_photo_bg).into(ivPhoto);
        ivDel.setVisibility(View.GONE);
        tvUploadPhoto.setVisibility(View.VISIBLE);
    }

    /**
     * The dialog's choice doubles as the request code so onActivityResult can tell the sources
     * apart: 3 picks an image from the gallery, 4 takes a picture, and any other choice does
     * nothing.
     */
    private void setPhoto() {
        MethodDialog methodDialog = (MethodDialog) MethodDialog.newInstance(1);
        methodDialog.show(getSupportFragmentManager(),"methodDialog");
        methodDialog.OnDialogFragmentListener(which -> {
            Log.e("AccountMsgFragment", "selectPhoto: "+which );
            switch (which){
                case 3:
                    Intent gallery = new Intent(Intent.ACTION_PICK);
                    gallery.setType("image/*");
                    startActivityForResult(gallery, which);
                    break;
                case 4:
                    DateFormat formatter = new DateFormat();
                    // Fourteen digits from year to second plus '.jpg', so each capture gets a new
                    // name unless two start within the same second.
                    takeFileName = formatter.format("yyyyMMddHHmmss",
                            Calendar.getInstance(Locale.CHINA)) + ".jpg";
                    File file = new File(MediaApplication.getIns().getAppCacheDir(), takeFileName);
                    // An empty file is made in advance; a failure is only printed and the capture
                    // still starts.
                    if (!file.exists()) {
                        try {
                            file.createNewFile();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    // Up to API 23 a plain file URI is passed; newer systems refuse file URIs
                    // handed to other apps, so a FileProvider content URI is used, whose authority
                    // must match the provider the app declares.
                    Uri uri = Build.VERSION.SDK_INT <= 23 ? Uri.fromFile(file) : FileProvider.getUriForFile(this, "com.torsaro.media.fileprovider", file);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT,
                            uri);
                    startActivityForResult(intent, which);
                    break;
                default:
                    break;
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Either result becomes a compressed file that is then shown. Cancelled results, and a
        // gallery Uri that cannot be resolved to a path, leave the current photo as it is.
        if (requestCode == 3) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    Uri selectedImage = data.getData();
                    String imagePath = UriUtils.getUriPath(this, selectedImage);
                    if (imagePath == null) return;
                    File compressFile = CompressHelper.getDefault(this).compressToFile(new File(imagePath));
                    showPhoto(compressFile.getAbsolutePath());
                }
            }
        } else if (requestCode == 4) {
                if (resultCode == Activity.RESULT_OK) {
                    // The camera returns no path, so it is rebuilt from the cache dir and
                    // takeFileName, which must have survived any recreation of the activity.
                    String s = MediaApplication.getIns().getAppCacheDir().getPath() + "/" + takeFileName;
                    File compressFile = CompressHelper.getDefault(this).compressToFile(new File(s));
                    showPhoto(compressFile.getAbsolutePath());
                }
            }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Kept so a camera result can still find its file if the activity is recreated while the
        // camera app is in front.
        outState.putString("takeFileName", takeFileName);
    }

    @Override
    public void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Falls back to the current value when the key is missing.
        takeFileName = savedInstanceState.getString("takeFileName", takeFileName);
    }

    private void showPhoto(String filePath) {
        // A new one-element list replaces any earlier photo; the upload label is hidden and the
        // delete icon shown.
        List<String> imgs = new ArrayList<>();
        imgs.add(filePath);
        reqFeedback.setFeedbackUrls(imgs);
        tvUploadPhoto.setVisibility(View.GONE);
        Glide.with(this).load(filePath).centerCrop().into(ivPhoto);
        ivDel.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array, as when the request is interrupted, and any single denial both
        // lead to the settings prompt; only when every permission is granted does the picker open.
        if (requestCode == 1002){
            if (grantResults.length == 0){
                showPermissionDialog();
            }else {
                for (int grantResult : grantResults) {
                    if (grantResult == PackageManager.PERMISSION_DENIED){
                        showPermissionDialog();
                        return;
                    }
                }
                setPhoto();
            }
        }
    }

    // 权限未开启
    private void showPermissionDialog() {
        NotifyDialog notifyDialog = NotifyDialog.newInstance(getSupportFragmentManager());
        notifyDialog.setTitle(getString(com.torsaro.media.R.string.notify_get_permission_title))
                .setMessage(getString(com.torsaro.media.R.string.notify_get_permission_msg))
                .setBtnConfirm(getString(com.torsaro.media.R.string.notify_get_permission_ok));
        // Confirming opens this app's system details page, where the permissions can be granted;
        // NO_HISTORY and EXCLUDE_FROM_RECENTS keep that screen out of the back stack and the
        // recents list.
        notifyDialog.setOnConfirmClickListener(() -> {
            // 跳到应用设置界面
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.addCategory("android.intent.category.DEFAULT");
            intent.setData(Uri.parse("package:" +
                    getApplicationContext().getPackageName()));

            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            startActivity(intent);
        });
        notifyDialog.show();
    }

    //-------------------------override------------------------------

    @Override
    public void uploadSuccess(String filePath) {
        // Swaps the local photo path for the uploaded address and saves; the dialog shown by
        // upload stays open until the save callback dismisses it.
        List<String> imgs = new ArrayList<>();
        imgs.add(filePath);
        reqFeedback.setFeedbackUrls(imgs);
        presenter.saveFeedback(reqFeedback);
    }

    @Override
    public void saveFeedbackSuccess() {
        // Hides the form and shows the result panel in its place.
        svContent.setVisibility(View.GONE);
        flResult.setVisibility(View.VISIBLE);
    }

    @Override
    public void showMsg(String msg, int type) {
        CustomToast.showToast(msg,type);
    }

    @Override
    public void showDialog() {
        // One fragment is reused for every show; dismissDialog's null check covers a dismiss when
        // no dialog has been created yet.
        if (dialogFragment==null){
            dialogFragment = new LoadingDialogFragment();
        }
        dialogFragment.show(getSupportFragmentManager(),null);
    }

    @Override
    public void dismissDialog() {
        if (dialogFragment!=null){
            dialogFragment.dismiss();
        }
    }
}
