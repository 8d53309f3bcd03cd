/*
 * Shows a paged list of messages in a RecyclerView and turns taps on a row into navigation. Each
 * row fills two sets of text views and a picture from the same message, then shows or hides parts
 * of them according to the adapter's fixed message type. The adapter also runs a batch-delete
 * mode. In that mode a checkbox appears on every row, and ticks are kept in a Boolean list that
 * the caller supplies and shares position by position with the message list. Selection changes and
 * reads are passed back through OnItemClickListener, which must be set before any row is tapped.
 */
package com.torsaro.media.ui.message.messageList;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.apkfuns.logutils.LogUtils;
import com.billy.cc.core.component.CC;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.leon.android.common.utils.CustomToast;
import com.torsaro.media.MediaApplication;
import com.torsaro.media.R;
import com.torsaro.media.network.http.api.message.dto.RspGetMessagePage;
import com.torsaro.media.ui.amount.amountDetail.AmountDetailActivity;
import com.torsaro.media.ui.bill.BillActivity;
import com.torsaro.media.ui.coupon.CouponActivity;
import com.torsaro.media.ui.cpr.CprOrderDetailActivity;
import com.torsaro.media.ui.home.MainActivity;
import com.torsaro.media.ui.user.authentication.AuthenticationInfoActivity;
import com.torsaro.media.ui.web.MyWebActivity;
import com.torsaro.media.util.DataHelper;

import java.util.List;

/**
 * @Description: 消息详情页面adapter
 */
public class MessageListAdapter extends RecyclerView.Adapter<MessageListAdapter.ViewHolderMessage> {
    /**
     * Rows to show, kept as the caller's own list object, so changes made by the caller appear
     * after the next notify.
     */
    private List<RspGetMessagePage.ListBean> listBeans;
    /**
     * Category code chosen at construction and never changed, so every row takes the same branch
     * of the type switch in onBindViewHolder.
     */
    private String messageType;
    /**
     * Must hold one entry per message at the same index; onBindViewHolder reads
     * isSelect.get(position) in batch mode, so a shorter list throws there.
     */
    private List<Boolean> isSelect;                 //列表是否选择
    /**
     * Read only while binding, so a change shows only after the rows are bound again.
     */
    private boolean isBatchDel;
    /**
     * Value that setChooseAll copies into every selection entry.
     */
    private boolean isChooseAll;
    private Context context;
    private OnItemClickListener mOnItemClickListener = null;//声明接口对象

    /**
     * Both lists are stored by reference, and batch mode and select-all both start off.
     */
    public MessageListAdapter(List<RspGetMessagePage.ListBean> listBeans, List<Boolean> isSelect, String messageType, Context context) {
        this.listBeans = listBeans;
        this.isSelect = isSelect;
        this.messageType = messageType;
        this.isBatchDel = false;
        this.isChooseAll = false;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolderMessage onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.message_detail_recycle_item, parent, false);
        return new ViewHolderMessage(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolderMessage holder, int position) {
        // The same time, title and content are also written to the second set of views below, so
        // either layout variant shows the message.
        holder.tvTime.setText(listBeans.get(position).getSendTime());
        holder.tvTitle.setText(listBeans.get(position).getTitle());
        holder.tvContent.setText(listBeans.get(position).getContent());
        // The unread marker shows only when isRead is 0, and never for category "30" messages,
        // even if they are unread.
        if (listBeans.get(position).isRead() == 0 && !messageType.equals("30")) {
            holder.ivReadStatus.setVisibility(View.VISIBLE);
        } else {
            holder.ivReadStatus.setVisibility(View.GONE);
        }
        holder.tvTime2.setText(listBeans.get(position).getSendTime());
        holder.tvTitle2.setText(listBeans.get(position).getTitle());
        holder.tvContent2.setText(listBeans.get(position).getContent());
        // Loads the image with the application context, so the request is not tied to this
        // adapter's context.
        Glide.with(MediaApplication.getIns().getApplicationContext())
                .load(listBeans.get(position).getImage()).into(holder.ivPhoto);

        holder.cbChoose.setVisibility(isBatchDel ? View.VISIBLE : View.GONE); //取消、批量删除
        if (isBatchDel) {
            // In batch mode the row content is moved right by 41dp, which leaves room for the
            // checkbox. The else branch moves it back to 0, because a recycled holder may still
            // carry the offset.
            holder.llItem.setTranslationX(SizeUtils.dp2px(41));
            holder.cbChoose.setChecked(isSelect.get(position));
            holder.cbChoose.setOnClickListener(v -> {
                holder.cbChoose.setChecked(holder.cbChoose.isChecked());
                // Flips the stored selection for the position captured when the row was bound. The
                // listener then gets the overall state, for example 2 of 4 ticked gives 1.
                isSelect.set(position, !isSelect.get(position));
                mOnItemClickListener.onChooseClick(isChooseAll());
            });
        } else {
            holder.llItem.setTranslationX(SizeUtils.dp2px(0));
        }
        //消息点击
        holder.llItem.setOnClickListener(v -> {
            // Marks the message read and rebinds only this row, which hides its unread marker,
            // before telling the listener which position was read.
            listBeans.get(position).setRead(1);
            notifyItemChanged(position);
            mOnItemClickListener.onReadClick(position);
            //根据type跳页

            switch (listBeans.get(position).getActionType()) {//00 H5 01 页面 02 站内 03 富文本
                case "00":
                    Intent intent = new Intent(MediaApplication.getIns(), MyWebActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("TITLE", listBeans.get(position).getTitle());
                    // For "00" the action field is the page URL, and for "03" the content detail
                    // is sent under CONTENT instead.
                    bundle.putString("URL", listBeans.get(position).getAction());
                    intent.putExtras(bundle);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    MediaApplication.getIns().startActivity(intent);
                    break;
                case "01":
                    intent = null;
                    // For "01" the action field names a screen. A key not listed leaves intent
                    // null, so nothing is started.
                    switch (listBeans.get(position).getAction()) {//页面地址
                        case "#billdetail":
                            intent = new Intent(MediaApplication.getIns(), BillActivity.class);
                            break;
                        case "#commission":
                            intent = new Intent(MediaApplication.getIns(), AmountDetailActivity.class);
                            break;
                        case "#coupons":
                            intent = new Intent(MediaApplication.getIns(), CouponActivity.class);
                            intent.putExtra("isMine", true);
                            break;
                        // Both order keys try to parse two ids from the extra data. A missing or
                        // non-numeric value throws inside the try and leaves that id at 0.
                        case "#orderdetail":
                        case "#packagedetail":
                            int orderId = 0;
                            int packageOrderId = 0;
                            try {
                                orderId = Integer.parseInt(listBeans.get(position).getExtra().getOrderGuid());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            try {
                                packageOrderId = Integer.parseInt(listBeans.get(position).getExtra().getPackageOrderId());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            LogUtils.i("orderId: " + orderId + " packageOrderId: " + packageOrderId);
                            // With neither id usable, a toast is shown and the handler returns, so
                            // no screen opens.
                            if (orderId == 0 && packageOrderId == 0) {
                                CustomToast.error("订单号异常");
                                return;
                            }
                            // A non-zero orderId wins. For example, orderGuid "123" and
                            // packageOrderId "45" open the order component with guid 123 and
                            // packageOrderId 45. Only orderId 0 with packageOrderId 45 goes to the
                            // package detail screen.
                            if (orderId != 0) {
                                CC.obtainBuilder("order")
                                        .setContext(context)
                                        .setActionName("order_detail")
                                        .addParam("guid", orderId)
                                        .addParam("packageOrderId", packageOrderId)
                                        .addParam("fromPutin", false)
                                        .addParam("fromCheckList", true)
                                        .build().callAsync();
                            } else {
                                CprOrderDetailActivity.Companion.start(context, packageOrderId);
                            }
                            // This case starts its own screen and leaves intent null, so the
                            // shared start below is skipped.
                            break;
                        case "#home":
                            intent = new Intent(MediaApplication.getIns(), MainActivity.class);
                            intent.putExtra("", "home");
                            break;
                        case "#mine":
                            intent = new Intent(MediaApplication.getIns(), MainActivity.class);
                            intent.putExtra("", "mine");
                            break;
                        case "#material":
                            intent = new Intent(MediaApplication.getIns(), MainActivity.class);
                            intent.putExtra("", "order");
                            break;
                        case "#account":
                            intent = new Intent(MediaApplication.getIns(), AuthenticationInfoActivity.class);
                            intent.putExtra("isResult", true);
                            // The account screen is given the advertiser type from the stored
                            // customer info.
                            intent.putExtra("accountType", DataHelper.getCustomerInfo().getAdvertiserType());
                            break;
                    }
                    // Every intent is started from the application context, which is why each one
                    // carries FLAG_ACTIVITY_NEW_TASK.
                    if (intent != null) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        MediaApplication.getIns().startActivity(intent);
                    }
                    break;
                case "02":
                    //站内,不处理
                    break;
                case "03":
                    intent = new Intent(MediaApplication.getIns(), MyWebActivity.class);
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("TITLE", listBeans.get(position).getTitle());
                    bundle2.putString("CONTENT", listBeans.get(position).getContentDetaile());
                    intent.putExtras(bundle2);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    MediaApplication.getIns().startActivity(intent);
                    break;
            }
        });

        // Runs after the click listener is set. Category "30" therefore removes that listener, so
        // those rows cannot be tapped at all. Categories "00" and "10" keep it. Other categories
        // leave every view's visibility as it was in the layout.
        switch (messageType) {//消息分类type 00活动 10审核通过/不通过 20新功能推荐 30系统公告
            case "00":
                holder.tvTime.setVisibility(View.GONE);
                holder.llNotify.setVisibility(View.GONE);
                holder.flActivity.setVisibility(View.VISIBLE);
                break;
            case "10":
                // For category "10", only messages with action type "02" hide the divider and the
                // detail link. Both views are set in each branch, so a recycled holder is always
                // corrected.
                if (listBeans.get(position).getActionType().equals("02")) {//站内消息,不显示详情
                    holder.divider.setVisibility(View.GONE);
                    holder.tvDetail.setVisibility(View.GONE);
                } else {
                    holder.divider.setVisibility(View.VISIBLE);
                    holder.tvDetail.setVisibility(View.VISIBLE);
                }
                break;
            case "30":
                holder.divider.setVisibility(View.GONE);
                holder.tvDetail.setVisibility(View.GONE);
                holder.llItem.setOnClickListener(null);
                break;
        }
    }

    /**
     * 更新list选择状态
     */
    private void setIsSelect() {
        // Overwrites every entry with the select-all flag. Rows show the change only after the
        // caller notifies the adapter.
        for (int i = 0; i < isSelect.size(); i++) {
            isSelect.set(i, isChooseAll);
        }
    }

    /**
     * 判断是否全选
     */
    private int isChooseAll() {
        // Counts the ticked entries and maps the count to a code: all ticked gives 2, none gives
        // 0, and some gives 1. For example, 5 of 5 gives 2 and 3 of 5 gives 1. An empty list gives
        // 2, because 0 equals the size 0.
        int cNum = 0;
        for (Boolean chooose : isSelect) {//选择个数
            if (chooose) {
                cNum++;
            }
        }
        if (cNum == isSelect.size()) {
            return 2;               //可取消全选
        } else if (cNum == 0) {
            return 0;               //可全选
        } else {
            return 1;               //可全选，可删除
        }
    }

    /**
     * Only stores the flag; the checkboxes and row offset change when rows are bound again.
     */
    public void setBatchDel(boolean isBatchDel) {
        this.isBatchDel = isBatchDel;
    }

    /**
     * Sets the flag and applies it to every selection entry at once.
     */
    public void setChooseAll(boolean isChooseAll) {
        this.isChooseAll = isChooseAll;
        setIsSelect();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list is shown as empty instead of throwing.
        return listBeans == null ? 0 : listBeans.size();
    }

    /**
     * The ButterKnife-annotated fields are filled by the constructor's bind call, so they are
     * non-null as soon as the holder exists.
     */
    public class ViewHolderMessage extends RecyclerView.ViewHolder {
        @BindView(R.id.llItem)
        LinearLayout llItem;
        @BindView(R.id.llNotify)
        LinearLayout llNotify;
        @BindView(R.id.flActivity)
        FrameLayout flActivity;
        @BindView(R.id.tvTime)
        TextView tvTime;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvContent)
        TextView tvContent;
        @BindView(R.id.divider)
        View divider;
        @BindView(R.id.tvDetail)
        TextView tvDetail;

        @BindView(R.id.tvTitle2)
        TextView tvTitle2;
        @BindView(R.id.tvTime2)
        TextView tvTime2;
        @BindView(R.id.ivPhoto)
        ImageView ivPhoto;
        @BindView(R.id.ivReadStatus)
        ImageView ivReadStatus;
        @BindView(R.id.tvContent2)
        TextView tvContent2;
        @BindView(R.id.cbChoose)
        CheckBox cbChoose;

        ViewHolderMessage(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * onChooseClick receives the 0/1/2 selection code from isChooseAll, and onReadClick receives
     * the adapter position of the tapped message.
     */
    public interface OnItemClickListener {
        void onChooseClick(int isChooseAll);

        void onReadClick(int position);
    }
}
