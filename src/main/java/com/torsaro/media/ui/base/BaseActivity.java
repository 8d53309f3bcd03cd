/*
 * Base activity for screens: onCreate sets the content from a layout id or, when that id is 0,
 * from a view binding, then binds ButterKnife fields and calls the subclass's start hook. On API
 * 26 with a translucent or floating theme, it uses reflection to clear the fixed orientation
 * before super.onCreate and drops later setRequestedOrientation calls, to avoid the crash noted
 * below. It also hides the soft keyboard when a touch lands outside the focused EditText. Page and
 * event analytics go to MobclickAgent only once the privacyDisplayed preference is true, and
 * subclasses can opt out through isAdd2Analytics and isAdd2EventCount.
 */
package com.torsaro.media.ui.base;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import butterknife.ButterKnife;

import com.apkfuns.logutils.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * 基类
 */
public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Simple name of the runtime class, so each subclass gets its own value; getPageName returns
     * it by default.
     */
    protected final String TAG = this.getClass().getSimpleName();

    protected String getTAG() {
        return TAG;
    }

    /**
     * Reaches super unless the device is exactly API 26 and the theme is translucent or floating;
     * in that case the request is logged and dropped, since the platform would throw for it.
     */
    @Override
    public void setRequestedOrientation(int requestedOrientation)
    {
        //在Android O上捕获这个行为
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating())
        {
            LogUtils.i("avoid calling setRequestedOrientation when Oreo.");
            return;
        }

        super.setRequestedOrientation(requestedOrientation);
    }

    /**
     * 修复android oreo横竖屏的bug
     * #crash-Only fullscreen opaque activities can request orientation
     */
    private boolean fixOrientation()
    {
        // Reads Activity's private mActivityInfo through reflection and resets its
        // screenOrientation to unspecified, so the activity no longer counts as requesting a fixed
        // orientation. Returns true when the write succeeded and false when any step throws, for
        // example if the field does not exist on the device.
        try
        {
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            field.setAccessible(true);
            ActivityInfo o = (ActivityInfo) field.get(this);
            o.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            field.setAccessible(false);
            return true;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 判断是否是半透明、悬浮
     */
    private boolean isTranslucentOrFloating()
    {
        try
        {
            // Fetches the platform's internal Window styleable attribute array by reflection and
            // resolves it against this activity's theme.
            final int[] ATTRS = (int[]) Class.forName("com.android.internal.R$styleable").getField("Window").get(null);
            final TypedArray ta = obtainStyledAttributes(ATTRS);
            //去掉这个会奔溃 Only fullscreen opaque activities can request orientation
            //在Android O上捕获这个行为
            Method m = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            m.setAccessible(true);
            // Invokes the hidden static ActivityInfo.isTranslucentOrFloating on the resolved
            // attributes; any reflection failure lands in the catch, and the method reports false,
            // so callers then treat the activity as opaque.
            boolean result = (boolean) m.invoke(null, ta);
            // Recycled before returning, as a TypedArray from obtainStyledAttributes must be.
            ta.recycle();
            m.setAccessible(false);
            return result;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The orientation reset has to happen before super.onCreate, where API 26 checks a fixed
        // orientation against a translucent window; the result is only logged.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating())
        {
            boolean result = fixOrientation();
            LogUtils.i("onCreate fixOrientation when Oreo, result = " + result);
        }
        super.onCreate(savedInstanceState);
        int layoutId = getLayoutId();

        // A nonzero layout id wins; with 0 the subclass must override getBinding, because the
        // default returns null and getRoot would then throw a NullPointerException.
        if (layoutId != 0){
            setContentView(layoutId);
        }else {
            setContentView(getBinding().getRoot());
        }
        // Binding runs after setContentView so the views exist, and start runs after binding so
        // subclasses can use the bound fields.
        ButterKnife.bind(this);
        start();
        // Push start-up is reported only after the privacyDisplayed flag has been stored as true;
        // until then nothing is sent.
        if (SPUtils.getInstance().getBoolean("privacyDisplayed", false)) {
            PushAgent.getInstance(this).onAppStart();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Skipped when isAdd2Analytics is false or privacy is not yet accepted; the name recorded is
     * getPageName(), not the pageName argument.
     */
    public void onPageStart(String pageName) {
        if (!isAdd2Analytics()) {
            return;
        }
        if (SPUtils.getInstance().getBoolean("privacyDisplayed", false)) {
            MobclickAgent.onPageStart(getPageName());
        }
    }

    public void onPageEnd(String pageName) {
        if (!isAdd2Analytics()) {
            return;
        }
        if (SPUtils.getInstance().getBoolean("privacyDisplayed", false)) {
            MobclickAgent.onPageEnd(getPageName());
        }
    }

    /**
     * A null map is replaced with an empty HashMap, so MobclickAgent gets a map in both branches;
     * the event is dropped when isAdd2EventCount is false or privacy is not accepted.
     */
    public void onPageEvent(String eventID, Map<String, String> map) {
        if (!isAdd2EventCount()) {
            return;
        }

        if (SPUtils.getInstance().getBoolean("privacyDisplayed", false)) {
            if (map == null) {
                MobclickAgent.onEvent(this, eventID, new HashMap());
            } else {
                MobclickAgent.onEvent(this, eventID, map);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    /**
     * Defaults to TAG; override to report a different analytics page name.
     */
    protected String getPageName() {
        return this.TAG;
    }

    /**
     * 点击EditText以外的区域时隐藏软键盘
     * @param ev
     * @return
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Acts only on ACTION_DOWN, and the event is passed to super in every case, so hiding the
        // keyboard never consumes the touch.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            //获取当前得到焦点的View
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, ev)) {
                InputMethodManager inputMethodManager =
                        (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                // HIDE_NOT_ALWAYS leaves a keyboard that the user opened explicitly in place.
                inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
        return super.dispatchTouchEvent(ev);

    }

    /**
     * 根据EditText所在坐标和用户点击的坐标相对比，来判断是否隐藏键盘，因为当用户点击
     * EditText时没必要隐藏
     *
     * @param v 焦点View
     * @param ev 点击事件
     * @return true是隐藏
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent ev) {
        // Returns false when nothing has focus or the focus is not an EditText, so other focused
        // views never trigger hiding.
        if (v != null && (v instanceof EditText)) { // 判断焦点View是否是EditText
            int[] l = {0, 0};
            v.getLocationInWindow(l); // 获得控件坐标

            int left = l[0], // 这个是控件的左上角X

                    top = l[1], // 这个是控件的左上角Y

                    bottom = top + v.getHeight(), // 这个是控件的右下角Y

                    right = left + v.getWidth(); // 这个是控件的右上角X

            // Bounds are exclusive, so a touch exactly on an edge counts as outside. Example: an
            // EditText at (100, 200) that is 300 by 50 spans x 100 to 400 and y 200 to 250; a
            // touch at (150, 220) keeps the keyboard, while (50, 220) or (150, 250) hides it.
            return !(ev.getX() > left && ev.getX() < right && ev.getY() > top && ev.getY() < bottom);
            // 判断触摸点是否在EditText之内
        }
        return false;
    }

    /**
     * 获取XML布局文件--options 与 binding 只限使用其中一个
     *
     * */
    protected abstract int getLayoutId();

    /**
     * 使用viewbinding获取xml布局
     *
     */
    protected ViewBinding getBinding()
    {
        // Used only when getLayoutId returns 0; subclasses using view binding override this.
        return null;
    }

    /**
     * 初始化控件
     */
    protected abstract void start();

    /**
     * 是否添加到线上统计
     */
    protected boolean isAdd2Analytics () {
        // Return false to suppress page start and end reports for this screen.
        return true;
    }

    /**
     * Return false to suppress onPageEvent reports for this screen.
     */
    protected boolean isAdd2EventCount () {
        return true;
    }
}
