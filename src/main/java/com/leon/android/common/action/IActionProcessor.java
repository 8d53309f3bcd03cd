package com.leon.android.common.action;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.leon.android.common.utils.LoginHelper;

import kotlin.Pair;

/**
 * One action of a component. Java, so that its processors may override getActionName() and
 * their components read it as processor.actionName alike.
 */
public interface IActionProcessor {

    String getActionName();

    /**
     * @return true if handle async.
     */
    boolean onActionCall(CC cc);

    /**
     * The call id goes into the intent so the started activity can send the result for this call.
     */
    default void startActivity(CC cc, Class<? extends Activity> clazz, Pair<String, ?>... params) {
        Intent intent = new Intent(cc.getContext(), clazz);
        // An activity started from an application context needs a new task.
        if (cc.getContext() instanceof Application) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if (params.length > 0) {
            IntentsKt.fillIntentArguments(intent, params);
        }
        intent.putExtra("callId", cc.getCallId());
        cc.getContext().startActivity(intent);
    }

    /**
     * Returns true when already logged in and the activity has started. Otherwise it returns false
     * and first calls the login component.
     */
    default boolean startActivityNeedLogin(CC cc, Class<? extends Activity> clazz, Pair<String, ?>... params) {
        if (LoginHelper.INSTANCE.isLogin()) {
            startActivity(cc, clazz, params);
            return true;
        }
        CC.obtainBuilder("login")
                .setActionName("login_login")
                .build()
                .callAsync((ccc, result) -> {
                    if (result.isSuccess()) {
                        // Uses the original call's CC, so that call's id goes into the intent.
                        startActivity(cc, clazz, params);
                    } else {
                        CC.sendCCResult(cc.getCallId(), CCResult.error("请登录后操作"));
                    }
                });
        return false;
    }
}
