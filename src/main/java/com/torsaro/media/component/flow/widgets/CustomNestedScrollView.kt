/*
 * A NestedScrollView that, until a set vertical distance has been dragged, hands touches to a
 * ViewDragHelper so a child follows the finger instead of the content scrolling. onViewAdded makes
 * each added child the drag target and builds a new helper for it. While moveDistance is below
 * moveOffets, onInterceptTouchEvent claims every event and onTouchEvent feeds it to the helper.
 * Once the total is reached, both fall back to normal scrolling, and with moveOffets at its
 * default 0 that happens from the start.
 */
package com.torsaro.media.component.flow.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.customview.widget.ViewDragHelper

/**
 * Description: 视频滑动偏移 手指滑动 视频切换到App中间
 */
class CustomNestedScrollView(context: Context, attrs: AttributeSet?) : NestedScrollView(context,attrs) {

    private var dragHelper: ViewDragHelper? = null

    private var needMoveView: View? = null

    //    当前拖动了多少？
    private var moveDistance = 0

//    自定义的可以滑动的距离
    var moveOffets = 0

//    设置需要拖动的child
    fun setMoveChild(tagetView: View) {
// 需要移动的 Child
        needMoveView = tagetView
// ViewCallBack 返回的是被拖动的 Child，事件的传递
        val callBack = object : ViewDragHelper.Callback() {
            override fun tryCaptureView(child: View, pointerId: Int): Boolean {
//        返回 true 表示可以拖动
                return true
            }
//          新位置  ，vertical 垂直方向移动， top child 顶部
//          dy :  手指移动的距离 ，移动信息
            override fun clampViewPositionVertical(child: View, top: Int, dy: Int): Int {
                // dy is signed, so dragging back lowers the total and keeps the drag phase going;
                // once the total reaches moveOffets, the base callback's clamp, which returns 0,
                // is used instead.
                if (moveDistance < moveOffets) {
                    moveDistance += dy
//          累计拖动距离，child 跟随手指移动到新的 top
                    return top
                } else {
                    return super.clampViewPositionVertical(child, top, dy)
                }
            }
        }
        // Each call replaces the earlier helper, so only the latest target is dragged.
        dragHelper = ViewDragHelper.create(this, callBack)
    }

    /**
     * 拖动距离未达到 moveOffets 时拦截事件，交给 onTouchEvent 处理
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        if(moveDistance < moveOffets){
            return true;
        }
        return super.onInterceptTouchEvent(ev)
    }


    /**
     * Every added child becomes the drag target in turn, so with several children the last one
     * added wins.
     */
    override fun onViewAdded(child: View?) {
        super.onViewAdded(child)
        child?.apply {
            setMoveChild(this)
        }
    }

/**
 *事件分发
 */
    override fun onTouchEvent(ev: MotionEvent ): Boolean {
//        拖动的时候，将当前events  to dragHelper
        if(dragHelper != null && needMoveView != null && moveDistance < moveOffets){
            dragHelper?.processTouchEvent(ev);
            return  true
        }
        return super.onTouchEvent(ev)
    }




}
