/*
 * Base fragment that inflates getLayoutId without attaching it, then calls initView and initData,
 * in that order, once the view exists. Lifecycle and setUserVisibleHint calls are forwarded to a
 * FragmentUserVisibleController, which reports back through onVisibleToUserChanged. That callback
 * turns visibility changes into page start and end reports to MobclickAgent, gated by
 * isAdd2Analytics and the privacyDisplayed preference. showPermissionDialog shows a dialog whose
 * confirm button opens the system settings page for this app.
 */
package com.torsaro.media.ui.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.SPUtils;
import com.umeng.analytics.MobclickAgent;
import com.torsaro.media.R;
import com.torsaro.media.util.FragmentUserVisibleController;
import com.torsaro.media.widget.NotifyDialog;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public abstract class BaseFragment extends Fragment implements FragmentUserVisibleController.UserVisibleCallback {

    protected String TAG = this.getClass().getSimpleName();
    /**
     * Set in onAttach; the cast means the host context must be an Activity, otherwise a
     * ClassCastException is thrown.
     */
    protected Activity mActivity;//上下文
    /**
     * Set to true in onCreate and again in onCreateView; nothing here resets it.
     */
    protected boolean isCreated = false;

    /**
     * Receives this fragment both as the fragment to watch and as the callback, so its decisions
     * come back through the UserVisibleCallback methods below.
     */
    private FragmentUserVisibleController userVisibleController = new FragmentUserVisibleController(this, this);

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (Activity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isCreated = true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        isCreated = true;
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView runs before initData, so data loading can rely on views set up there.
        initView(view, savedInstanceState);
        initData();
    }

    /**
     * 此方法只在对当前Fragment进行hide或show的时候才会被调用，在Fragment新建时是不会被调用的
     */
    @Override
    final public void onHiddenChanged(boolean hidden) {
        // Declared final, so subclasses cannot react to hide or show through this method.
        super.onHiddenChanged(hidden);
    }

    protected String getPageName() {
        return this.TAG;
    }

    /**
     * Unlike BaseActivity, this records the pageName argument; it is skipped when isAdd2Analytics
     * is false or privacy is not yet accepted.
     */
    public void onPageStart(String pageName) {
        if (!isAdd2Analytics()) {
            return;
        }
        if (SPUtils.getInstance().getBoolean("privacyDisplayed", false)) {
            MobclickAgent.onPageStart(pageName);
        }
    }

    public void onPageEnd(String pageName) {
        if (!isAdd2Analytics()) {
            return;
        }

        if (SPUtils.getInstance().getBoolean("privacyDisplayed", false)) {
            MobclickAgent.onPageEnd(pageName);
        }
    }

    /**
     * A null map becomes an empty HashMap; events are reported against getActivity() and are
     * dropped when isAdd2EventCount is false or privacy is not accepted.
     */
    public void onPageEvent(String eventID, Map<String, String> map) {
        if (!isAdd2EventCount()) {
            return;
        }

        if (SPUtils.getInstance().getBoolean("privacyDisplayed", false)) {
            if (map == null) {
                MobclickAgent.onEvent(this.getActivity(), eventID, new HashMap());
            } else {
                MobclickAgent.onEvent(this.getActivity(), eventID, map);
            }
        }
    }

    /**
     * 显示权限提示弹窗
     * @param message 需要提示权限的消息
     */
    protected void showPermissionDialog(String message) {
        // The dialog is shown through the child fragment manager, so it belongs to this fragment.
        NotifyDialog notifyDialog = NotifyDialog.newInstance(getChildFragmentManager());
        notifyDialog.setTitle(getString(R.string.notify_get_permission_title))
                .setMessage(message)
                .setBtnConfirm(getString(R.string.notify_get_permission_ok));
        notifyDialog.setOnConfirmClickListener(() -> {
            // Builds a request for the system app-details settings screen of this package;
            // requireNonNull throws if the fragment has no context when confirm is tapped.
            Intent intent = new Intent();
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.addCategory("android.intent.category.DEFAULT");
            intent.setData(Uri.parse("package:" + Objects.requireNonNull(getContext()).getPackageName()));
            // NEW_TASK, NO_HISTORY and EXCLUDE_FROM_RECENTS open settings in its own task, which
            // is kept neither in history nor in recents once the user leaves it.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            startActivity(intent);
        });
        notifyDialog.show();
    }

    // 控制可见性
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Each lifecycle hook calls super first and then forwards the same step to the controller.
        userVisibleController.activityCreated();
    }

    @Override
    public void onResume() {
        super.onResume();
        userVisibleController.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        userVisibleController.pause();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint is stored on Fragment first and then passed to the controller.
        userVisibleController.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void setWaitingShowToUser(boolean waitingShowToUser) {
        // Waiting-to-show state lives in the controller; this fragment only delegates.
        userVisibleController.setWaitingShowToUser(waitingShowToUser);
    }

    @Override
    public boolean isWaitingShowToUser() {
        return userVisibleController.isWaitingShowToUser();
    }

    @Override
    public boolean isVisibleToUser() {
        return userVisibleController.isVisibleToUser();
    }

    @Override
    public void callSuperSetUserVisibleHint(boolean isVisibleToUser) {
        // Calls Fragment's own setUserVisibleHint directly, skipping the override above, so the
        // controller can set the hint without it being forwarded back to the controller.
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onVisibleToUserChanged(boolean isVisibleToUser, boolean invokeInResumeOrPause) {
        // invokeInResumeOrPause is not used; visible maps to onPageStart and hidden to onPageEnd,
        // both with getPageName().
        if (!isAdd2Analytics()) {
            return;
        }

        if (isVisibleToUser) {
            onPageStart(this.getPageName());
        } else {
            onPageEnd(this.getPageName());
        }
    }

    /**
     * 获取XML布局文件
     */
    protected abstract int getLayoutId();

    /**
     * 初始化控件
     */
    protected abstract void initView(View view, Bundle savedInstanceState);

    /**
     * 初始化数据
     */
    protected abstract void initData();

    /**
     * Return false to stop page start and end reports from this fragment.
     */
    protected boolean isAdd2Analytics() {
        return true;
    }

    /**
     * Return false to stop onPageEvent reports.
     */
    protected boolean isAdd2EventCount() {
        return true;
    }
}
