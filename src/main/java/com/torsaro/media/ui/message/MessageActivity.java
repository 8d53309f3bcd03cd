/*
 * Shows a summary of each message category, with unread badge, latest content and time, and opens
 * the matching list screen on tap. start creates the presenter, which registers itself through
 * setPresenter and requests the summaries. The view callbacks then fill the rows or toggle the
 * loading dialog. After the screen has been paused, returning to it requests the summaries again.
 * Category type codes are the strings shared by the click handler and the result handler, so a
 * code must be changed in both places.
 */
package com.torsaro.media.ui.message;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torsaro.media.R;
import com.torsaro.media.network.http.api.message.dto.MessageBean;
import com.torsaro.media.ui.base.BaseActivity;
import com.torsaro.media.ui.message.messageList.MessageListActivity;
import com.torsaro.media.ui.putin.LoadingDialogFragment;
import com.torsaro.media.util.Utils;

import java.util.List;

public class MessageActivity extends BaseActivity implements MessageContract.View{

    /**
     * Set twice during start: first by the presenter's constructor through setPresenter, then by
     * the assignment of the new object.
     */
    private MessageContract.Presenter presenter;
    //未读数量
    @BindView(R.id.tvActivityCount)
    TextView tvActivityCount;
    @BindView(R.id.tvSystemCount)
    TextView tvSystemCount;
    @BindView(R.id.tvPersonalCount)
    TextView tvPersonalCount;
    @BindView(R.id.tvFeedbackCount)
    TextView tvFeedbackCount;
    @BindView(R.id.tvFeedbackNewMsgCount)
    TextView tvFeedbackNewMsgCount;
    //消息内容
    @BindView(R.id.feedbackNewsTime)
    TextView feedbackNewsTime;
    @BindView(R.id.tvActivityContent)
    TextView tvActivityContent;
    @BindView(R.id.activityNewsTime)
    TextView activityNewsTime;
    @BindView(R.id.tvSystemContent)
    TextView tvSystemContent;
    @BindView(R.id.systemNewsTime)
    TextView systemNewsTime;
    @BindView(R.id.tvPersonalContent)
    TextView tvPersonalContent;

    //加载loading
    private LoadingDialogFragment dialogFragment;
    //暂停后返回时刷新
    private boolean isPause = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message;
    }

    @Override
    protected void start() {
        presenter = new MessagePresenter(this);
        // Triggers the first fetch.
        presenter.start();
    }

    @Override
    public void onPause() {
        super.onPause();
        isPause = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only a resume that follows a pause refetches; isPause starts false, so the first resume
        // does not repeat the fetch made in start.
        if(isPause) {
            isPause = false;
            presenter.start();
        }
    }

    @Override
    public void setPresenter(MessageContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @OnClick({R.id.flSystem, R.id.flActivity, R.id.flCheckMessage, R.id.flFeedback, R.id.flPersonal})
    void go2MsgList(View view) {
        Intent intent = new Intent();
        intent.setClass(this, MessageListActivity.class);
        // Each container maps to a type code and title passed to the list screen; a view id
        // outside these five cases starts the list with no extras.
        switch (view.getId()) {
            case R.id.flActivity:   //活动公告
                intent.putExtra("type", "00");
                intent.putExtra("title", getString(R.string.message_activity));
                break;
            case R.id.flSystem:     //系统信息
                intent.putExtra("type", "20");
                intent.putExtra("title", getString(R.string.message_system));
                break;
            case R.id.flPersonal:   //个人信件
                intent.putExtra("type", "10");
                intent.putExtra("title", getString(R.string.message_personal));
                break;
            case R.id.flFeedback:   //问题反馈
                intent.putExtra("type", "30");
                intent.putExtra("title", getString(R.string.message_feedback));
                break;
            // Code 40 has no summary row in receiveMessagesSuccess; this tile only opens the list.
            case R.id.flCheckMessage:   //审核信息
                intent.putExtra("type", "40");
                intent.putExtra("title", getString(R.string.message_check));
                break;
        }
        startActivity(intent);
    }

    @Override
    public void receiveMessagesSuccess(List<MessageBean> data) {
        // Beans are applied in order, so a repeated type code leaves the last bean's values; codes
        // without a case are ignored.
        for (int i = 0; i < data.size(); i++) {
            MessageBean bean = data.get(i);
            switch (bean.getMessageTypeCode()) {
                case "00":
                    // The badge is shown only for a positive count; zero hides it.
                    if (bean.getUnReadCount()>0) {
                        tvActivityCount.setVisibility(View.VISIBLE);
                        setMessageCount(tvActivityCount,bean.getUnReadCount());
                    } else {
                        tvActivityCount.setVisibility(View.GONE);
                    }
                    tvActivityContent.setText(bean.getMessageContent());
                    if(TextUtils.isEmpty(bean.messageTime)){
                        activityNewsTime.setVisibility(View.GONE);
                    }else{
                        activityNewsTime.setVisibility(View.VISIBLE);
                        activityNewsTime.setText(bean.messageTime);
                    }
                    break;
                case "20":
                    if (bean.getUnReadCount()>0) {
                        tvSystemCount.setVisibility(View.VISIBLE);
                        setMessageCount(tvSystemCount,bean.getUnReadCount());
                    } else {
                        tvSystemCount.setVisibility(View.GONE);
                    }
                    tvSystemContent.setText(bean.getMessageContent());
                    if(TextUtils.isEmpty(bean.messageTime)){
                        systemNewsTime.setVisibility(View.GONE);
                    }else{
                        systemNewsTime.setVisibility(View.VISIBLE);
                        systemNewsTime.setText(bean.messageTime);
                    }
                    break;
                // The personal row has no time view, so only its badge and content are updated.
                case "10":
                    if (bean.getUnReadCount()>0) {
                        tvPersonalCount.setVisibility(View.VISIBLE);
                        setMessageCount(tvPersonalCount,bean.getUnReadCount());
                    } else {
                        tvPersonalCount.setVisibility(View.GONE);
                    }
                    tvPersonalContent.setText(bean.getMessageContent());
                    break;
                case "30":
                    if (bean.getUnReadCount()>0) {
                        tvFeedbackNewMsgCount.setVisibility(View.VISIBLE);
                        setMessageCount(tvFeedbackNewMsgCount,bean.getUnReadCount());
                    } else {
                        tvFeedbackNewMsgCount.setVisibility(View.GONE);
                    }
                    // Feedback shows a count sentence instead of message content, with a fixed
                    // text when there are no unread replies.
                    String feedbackContent = bean.getUnReadCount()>0?"您有" + bean.getUnReadCount() + "条反馈回复" :"暂无反馈回复";
                    tvFeedbackCount.setText(feedbackContent);
                    if(TextUtils.isEmpty(bean.messageTime)){
                        feedbackNewsTime.setVisibility(View.GONE);
                    }else{
                        feedbackNewsTime.setVisibility(View.VISIBLE);
                        feedbackNewsTime.setText(bean.messageTime);
                    }
                    break;
            }
        }
    }

    /**
     * Centres the badge horizontally on a point 63dp from the parent's start edge.
     */
    private void setMessageCount(TextView tvView, int unreadCount){
        tvView.setText(getDisplayUnreadCount(unreadCount));
        // Measuring with UNSPECIFIED gives the text's natural width even before layout has run.
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        tvView.measure(w, w);
        int width = tvView.getMeasuredWidth();
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams)tvView.getLayoutParams();
        // Half the badge width is subtracted from the anchor. At density 3 the anchor is 189px, so
        // a 30px badge gets a 174px margin. Both start and left margins are set so either one the
        // layout reads has this value.
        layoutParams.setMarginStart((int)(Utils.dp2px(this,63) - width/2));
        layoutParams.leftMargin = (int)(Utils.dp2px(this,63) - width/2);
        tvView.setLayoutParams(layoutParams);
    }

    private String getDisplayUnreadCount(int unreadCount){
        // Caps the label at three characters: 150 becomes +99, while 99 stays 99.
        return unreadCount > 99 ? "+99":String.valueOf(unreadCount);
    }

    @Override
    public void showDialog() {
        // One dialog instance is created lazily and reused for every show.
        if (dialogFragment == null)
            dialogFragment = new LoadingDialogFragment();
        dialogFragment.show(getSupportFragmentManager(), null);
    }

    @Override
    public void dismissDialog() {
        // Nothing to dismiss if showDialog never ran.
        if (dialogFragment != null)
            dialogFragment.dismiss();
    }

}
