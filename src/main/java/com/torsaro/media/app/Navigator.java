/*
 * Opens the app's screens through static helpers, so callers don't build intents themselves.
 * Helpers that expect a result use startActivityForResult with fixed request codes (10001, 10002,
 * 10006, 10009, 4097 and 1), and the calling Activity or Fragment must match these in
 * onActivityResult. Extras go under the keys "id" and "guid", and some targets build their own
 * intent through getJumpIntent. Order detail and login go through CC.obtainBuilder calls instead
 * of an Intent.
 */
package com.torsaro.media.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.billy.cc.core.component.CC;
import com.leon.android.common.app.AppManager;
import com.leon.android.common.data.model.response.OrderContentUsePage;
import com.torsaro.media.MediaApplication;
import com.torsaro.media.ui.count.select.SelectOrderActivity;
import com.torsaro.media.ui.count.select.SelectedOrderActivity;
import com.torsaro.media.ui.material.UploadMaterialActivity;
import com.torsaro.media.ui.order.orderdetail.pay.PayActivity;
import com.torsaro.media.ui.order.orderrating.OrderRatingActivity;
import com.torsaro.media.ui.putin.PutInActivity;
import com.torsaro.media.ui.putin.SelectDateActivity;
import com.torsaro.media.ui.putin.SlotSearchActivity;
import com.torsaro.media.ui.putin.ensure.EnsureOrderActivity;
import com.torsaro.media.ui.putin.nbhddetail.NeighborhoodDetailActivity;
import com.torsaro.media.ui.putin.shortage.NbhdSlotShortageRsp;
import com.torsaro.media.ui.putin.shortage.ShortageDetailActivity;
import com.torsaro.media.ui.putin.shortage.ShortageSearchActivity;
import com.torsaro.media.ui.putin.shortage.ShortageSearchResultActivity;
import com.torsaro.media.ui.recharge.RechargeActivity;

import java.util.ArrayList;

public class Navigator {


    /**
     * 到投放中
     */
    public static void navigateToPutInActivity(Context context) {
        context.startActivity(new Intent(context, PutInActivity.class));
    }

    /**
     * 到点位详情
     *
     * @param id       点位id
     */
    public static void navigateToNeighborhoodDetailActivity(Activity activity, long id) {
        Intent intent = new Intent(activity, NeighborhoodDetailActivity.class);
        // The point id is a long under the key "id"; the result of the detail screen comes back
        // with request code 10001.
        intent.putExtra("id", id);
        activity.startActivityForResult(intent, 10001);
    }

    /**
     * 到点位缺货详情
     */
    public static void navigateToShortageDetailActivity(Context context) {
        context.startActivity(new Intent(context, ShortageDetailActivity.class));
    }

    /**
     * 到点位缺货检索筛选
     */
    public static void navigateToShortageSearchActivity(Context context, NbhdSlotShortageRsp info) {
        // ShortageSearchActivity.getJumpIntent builds the intent from the NbhdSlotShortageRsp, so
        // this helper adds no keys of its own.
        context.startActivity(ShortageSearchActivity.getJumpIntent(context, info));
    }

    /**
     * 到点位缺货结果
     */
    public static void navigateToShortageSearchResultActivity(Context context, NbhdSlotShortageRsp info) {
        context.startActivity(ShortageSearchResultActivity.getJumpIntent(context, info));
    }

    /**
     * 到投放中设备检索
     */
    public static void navigateToSlotSearchActivity(Activity activity) {
        activity.startActivityForResult(new Intent(activity, SlotSearchActivity.class), 10002);
    }

    /**
     * 到支付中心
     */
    public static void navigateToPayActivity(Intent intent) {
        // setClass replaces any component on the caller's intent but keeps its extras, so callers
        // put the payment data on the intent before calling.
        intent.setClass(MediaApplication.getIns(), PayActivity.class);
        // The application context is not an Activity, and starting an Activity from it requires
        // FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        MediaApplication.getIns().startActivity(intent);
    }

    /**
     * 到投放中日期选择
     */
    public static void navigateToSelectDateActivityForResult(Activity activity) {
        activity.startActivityForResult(new Intent(activity, SelectDateActivity.class), 10009);
    }

    /**
     * 到确认订单
     *
     * @param id       点位id
     */
    public static void navigateToEnsureOrderActivity(Activity activity, long id) {
        Intent intent = new Intent(activity, EnsureOrderActivity.class);
        // Uses the same "id" key as the neighborhood detail screen, but the result returns with
        // request code 10006.
        intent.putExtra("id", id);
        activity.startActivityForResult(intent, 10006);
    }

    /**
     * 到订单详情
     *
     * @param guid    订单id
     */
    public static void navigateToOrderDetailActivity(Context context, int guid) {
        CC.obtainBuilder("order")
                .setContext(context)
                .setActionName("order_detail")
                .addParam("guid", guid)
                .addParam("fromPutin", true)
                .build()
                .callAsync();
        // After the order detail call, the put-in and ensure-order screens are finished through
        // AppManager, so going back does not return to them.
        AppManager.getInstance().finishActivity(PutInActivity.class);
        AppManager.getInstance().finishActivity(EnsureOrderActivity.class);
    }

    /**
     * Sends the same guid as navigateToOrderDetailActivity but no fromPutin flag, and finishes no
     * screens.
     */
    public static void navigateToOrderDetailActivityFromList(Context context, int guid) {
        CC.obtainBuilder("order")
                .setContext(context)
                .setActionName("order_detail")
                .addParam("guid", guid)
                .build()
                .callAsync();
    }

    /**
     * 到上传素材界面
     */
    public static void navigateToUploadMaterialActivity(Context context, String orderGuid) {
        context.startActivity(UploadMaterialActivity.Companion.getJumpIntent(context, orderGuid));
    }

    /**
     * 到充值界面
     */
    public static void navigateToRechargeActivity(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, RechargeActivity.class);
        context.startActivity(intent);
    }

    /**
     * 到评价界面
     *
     * @param orderGuid 订单ID
     */
    public static void navigateToRatingActivity(Context context, int orderGuid) {
        Intent intent = new Intent();
        // 指定上下文，和需要展示的 Activity 组件
        intent.setClass(context, OrderRatingActivity.class);
        // 设置参数
        intent.putExtra("guid", orderGuid);

        ((Activity) context).startActivityForResult(intent, 4097);
    }

    public static void navigateToLoginActivity(Context context) {
        CC.obtainBuilder("login")
                .setContext(context)
                .setActionName("login_force")
                .build()
                .callAsync();
    }

    /**
     * 选择订单
     */
    public static void navigateToSelectOrderActivityForResult(Fragment fragment) {
        // Started from the Fragment, so the result with request code 1 goes to that Fragment's
        // onActivityResult.
        fragment.startActivityForResult(new Intent(fragment.getContext(), SelectOrderActivity.class), 1);
    }

    public static void navigateToSelectedOrderActivity(Context context, ArrayList<OrderContentUsePage> selectedOrder) {
        // The selected orders are passed to SelectedOrderActivity.getJumpIntent as an ArrayList.
        context.startActivity(SelectedOrderActivity.getJumpIntent(context, selectedOrder));
    }

    public static void navigateToSlotLocationActivity(Activity activity) {
    }

}
