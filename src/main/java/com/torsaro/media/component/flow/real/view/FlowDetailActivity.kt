/*
 * Shows one flow record's captured images one at a time, each overlaid with a box and a tip for
 * every detected person, plus a seek bar to step through persons and blurred backdrops behind the
 * seek bar and bottom panel. Intent extras go into FlowDetailViewModel; each flowDetailLiveData
 * emission stores flowDetail and loads the image at viewImageIndex. Once that image is drawn, the
 * bottom panel, person boxes and blurred crops are built from the views' measured sizes. The arrow
 * buttons change viewImageIndex and reload through updateImageRegion, which clears and redraws the
 * person views. portraitInfoPairs and the two last* fields hold the current dots, their tips and
 * the selected pair, and breathLiveData picks which dot animates.
 */
package com.torsaro.media.component.flow.real.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.activity.viewModels
import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.leon.android.common.base.BaseActivity
import com.leon.android.common.widgets.CommonDialogFragment
import com.torsaro.media.component.flow.R
import com.torsaro.media.component.flow.real.data.model.response.FlowDetail
import com.torsaro.media.component.flow.real.data.model.response.ImageInfo
import com.torsaro.media.component.flow.real.data.model.response.PersonProperty
import com.torsaro.media.component.flow.real.vm.FlowDetailViewModel
import com.torsaro.media.component.flow.widgets.FlowDetailBreathDotView
import com.torsaro.media.component.flow.widgets.FlowDetailTipsView
import kotlinx.android.synthetic.main.flow_detail_activity.*
import org.jetbrains.anko.dip

class FlowDetailActivity : BaseActivity() {

    /**
     * Set only by the flowDetailLiveData observer; updateBottomView, updateImageRegion and
     * drawPortraitBounds all read it.
     */
    lateinit var flowDetail: FlowDetail

    /**
     * Index into flowDetail.imageInfos of the image on screen, kept within 0..size-1 by the arrow
     * listeners.
     */
    private var viewImageIndex = 0

    private val viewModel by viewModels<FlowDetailViewModel>()

    /**
     * Starts true because the overlay views start visible, so the first tap on the image hides
     * them.
     */
    private var infoViewEnable = true

    override fun getLayoutId(): Int {
        return R.layout.flow_detail_activity
    }

    override fun initData(savedInstanceState: Bundle?) {
        val guid = intent.getStringExtra("KEY_GUID")
        val time = intent.getIntExtra("KEY_TIME", 0)

        val nbhdName = intent.getStringExtra("KEY_NBHD")
        // A missing extra still gives a non-null string here, because toString is called on the
        // nullable value.
        viewModel.guid = guid.toString()
        viewModel.time = time
        viewModel.guidLiveData.postValue(nbhdName)

        tvFlowDetailTitle.text = nbhdName
    }

    override fun initView(savedInstanceState: Bundle?) {
        addListener()

        backIV.setOnClickListener {
            finish()
        }
    }

    private fun addListener() {
        ivLeftArrow.setOnClickListener {
            // Arrows do nothing until data arrives. At index 0 a tap still refreshes the bottom
            // view and reloads the same image.
            if (!::flowDetail.isInitialized) return@setOnClickListener
            if (viewImageIndex > 0) {
                viewImageIndex--
            }
            updateBottomView()
            updateImageRegion()
        }

        ivRightArrow.setOnClickListener {
            if (!::flowDetail.isInitialized) return@setOnClickListener
            // The index stops at size-1, so with 3 images it never exceeds 2.
            if (viewImageIndex < flowDetail.imageInfos.size - 1) {
                viewImageIndex++
            }
            updateBottomView()
            updateImageRegion()
        }

        ivPersonUnSameQuestion.setOnClickListener {
            // Shows a fixed explanation dialog. The icon is only visible when an image's num and
            // labelNum differ, as set in updateBottomView.
            CommonDialogFragment.Builder(this)
                    .setLayoutId(R.layout.flow_question_notify_btn)
                    .widthDp(260)
                    .setText(R.id.titleTV, "计算说明")
                    .setText(R.id.msgTV, "为了确保数据准确性，并且保证计费公正性；目标画像计算会去除部分因拍摄不完整导致无法准确识别的数据")
                    .setText(R.id.msgTV2, "目标画像 ≤ 总流量")
                    .setText(R.id.centerTV, "知道了")
                    .addOnClickListener(R.id.centerTV) { dialog, _ ->
                        dialog.dismiss()
                    }
                    .build()
                    .show(supportFragmentManager, "tips")

        }

        ivFlowImage.setOnClickListener {
            enableInfoView()
        }
    }

    private fun enableInfoView() {
        // INVISIBLE rather than GONE keeps the hidden views laid out, so widths and heights read
        // for the blurred crops stay valid.
        infoViewEnable = !infoViewEnable
        if (infoViewEnable) {
            titleFL.visibility = View.VISIBLE
            flowCheckSeekBar.visibility = View.VISIBLE
            clFlowDetailBottomLayout.visibility = View.VISIBLE
            blurView.visibility = View.VISIBLE
            blurView2.visibility = View.VISIBLE
        } else {
            titleFL.visibility = View.INVISIBLE
            flowCheckSeekBar.visibility = View.INVISIBLE
            clFlowDetailBottomLayout.visibility = View.INVISIBLE
            blurView.visibility = View.INVISIBLE
            blurView2.visibility = View.INVISIBLE
        }
    }

    override fun isStatusBarDarkMode(): Boolean {
        return false
    }

    override fun bindModel() {
        viewModel.flowDetailLiveData.observe(this) { flowDetail ->
            flowCheckSeekBar.visibility = View.VISIBLE
            tvFlowDetailTitle.text = flowDetail.liftName

            // The arrow listeners and updateBottomView read flowDetail. The arrow listeners do
            // nothing until it is set; elsewhere a read before it is set throws.
            this.flowDetail = flowDetail

            // Together with the earlier VISIBLE, the seek bar ends up hidden here. buildSeekBar
            // shows it again once persons are drawn and labelNum is not "0".
            flowCheckSeekBar.visibility = View.INVISIBLE

            // On the first emission viewImageIndex is 0. With no images, the load fails and the
            // bottom view is not drawn.
            Glide.with(this).load(flowDetail.imageInfos.getOrNull(viewImageIndex)?.imageUrl).into(object : CustomViewTarget<ImageView, Drawable>(ivFlowImage) {
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    println("image load failed")
                }

                override fun onResourceCleared(placeholder: Drawable?) {
                    println("onResourceCleared")
                }

                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    ivFlowImage.setImageDrawable(resource)

                    // Posted blocks run after the drawable is laid out, in the order posted, so
                    // the bottom view and both crops see the image view's real size.
                    ivFlowImage.post {
                        println("ivFlowImage ${ivFlowImage.width} ${ivFlowImage.height}")
                    }

                    // 底部View的尺寸出来之后
                    ivFlowImage.post {
                        // 更新下面的 刻度尺、图片计数、描述等
                        updateBottomView()

                        // 刻度尺背景
                        getSeekBarBg()

                        // 底部View背景
                        getBottomBg()
                    }
                }
            })
        }
    }

    private var lastFlowDetailBreathDotView: FlowDetailBreathDotView? = null
    private var lastFlowDetailTipsView: FlowDetailTipsView? = null

    /**
     * Builds the image view's drawing cache and leaves it enabled for getBottomBg, which reads the
     * same cache and then releases it, so this must run first.
     */
    private fun getSeekBarBg() {
        ivFlowImage.isDrawingCacheEnabled = true
        ivFlowImage.buildDrawingCache()
        val bitmap = ivFlowImage.drawingCache

        // Crops a seek-bar-sized strip centred across a 343dp width, starting 20dp down. Example:
        // root width 1080px at density 3 gives dip(343)=1029, so x=(1080-1029)/2=25.
        // Bitmap.createBitmap throws if the strip falls outside the cache bitmap.
        val bmp = Bitmap.createBitmap(bitmap, (flowDetailRootView.width - dip(343)) / 2,
                dip(20),
                seekBar.width,
                seekBar.height
        )

        blurView.setImageBitmap(rsBlur(this, bmp, 25))
    }

    /**
     * Crops the image behind the bottom panel, blurs it into blurView2, then drops the shared
     * cache so the next getSeekBarBg rebuilds it.
     */
    private fun getBottomBg() {
        val bitmap = ivFlowImage.drawingCache   // todo 优化内存，也可以直接使用图片真实数据来转换？

        // The crop starts at rootHeight-252dp, and its height makes it end at
        // ivHeight+bottomPanelHeight-175dp. Example at density 3: root 2000px, image view 2000px,
        // panel 525px gives top 1244 and height 756, ending at exactly 2000.
        val y = flowDetailRootView.height - dip(175)

        println("y + height = ${y - dip(77) + (ivFlowImage.height - (flowDetailRootView.height - clFlowDetailBottomLayout.height - dip(77)))} bmp.height ${bitmap.height}")

        val bmp = Bitmap.createBitmap(bitmap, 0,
                y - dip(77),
                clFlowDetailBottomLayout.width,
                ivFlowImage.height - (flowDetailRootView.height - clFlowDetailBottomLayout.height - dip(77))
        )

        blurView2.setImageBitmap(rsBlur(this, bmp, 25))
        bitmap.recycle()

        ivFlowImage.isDrawingCacheEnabled = false
    }

    /**
     * The blur writes back into source and returns that same bitmap, so the cropped bitmap itself
     * becomes the blurred image. A RenderScript context is created and destroyed on every call.
     */
    private fun rsBlur(context: Context, source: Bitmap, radius: Int): Bitmap {
        // 通过renderScript构建一个RenderScript环境
        val rs = RenderScript.create(context)
        Log.i("FlowDetailActivity", "scale size:${source.width}*${source.height}")
        // 负责分配内存对象，并且将源bitmap的内容拷贝输入内存对象
        val input = Allocation.createFromBitmap(rs, source)
        // 创建一个输出的内存对象，内部内存使用类型和大小跟input一样
        val output = Allocation.createTyped(rs, input.type)
        // 负责实例化内部的ScriptC,在堆内存分配空间
        // 参数1：rs上下文；
        // 参数2：Element.U32_4和Element.U8_4：用来决定input和output的内存布局；
        val scriptIntrinsicBlur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs))
        scriptIntrinsicBlur.setInput(input)
        // ScriptIntrinsicBlur accepts radii above 0 up to 25, so 25 is the strongest blur it
        // allows.
        scriptIntrinsicBlur.setRadius(radius.toFloat())
        scriptIntrinsicBlur.forEach(output)
        output.copyTo(source)
        rs.destroy()
        return source
    }

    /**
     * Called after updateBottomView by the arrows. The person views that call just drew are
     * removed by clearAllPortraitBounds and redrawn once the new image is ready.
     */
    private fun updateImageRegion() {
        if (flowDetail.imageInfos.isEmpty()) {
            return
        }

        // 清除掉数据
        clearAllPortraitBounds()

        // The modulo keeps the index in range, e.g. index 4 with 3 images loads image 1.
        Glide.with(this)
                .load(flowDetail.imageInfos[viewImageIndex % flowDetail.imageInfos.size].imageUrl)
                .into(object : CustomViewTarget<ImageView, Drawable>(ivFlowImage) {
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                    }

                    override fun onResourceCleared(placeholder: Drawable?) {
                    }

                    // Unlike the first load in bindModel, this runs without a post, so sizes come
                    // from the layout pass already done for the previous image.
                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                        // 只有图片网络加载之后才把资源设置给ImageView，此时ImageView的宽高才有效
                        ivFlowImage.setImageDrawable(resource)

                        // 绘制流量
                        drawPortraitBounds()


                        // 刻度尺背景
                        getSeekBarBg()

                        // 底部View背景
                        getBottomBg()
                    }
                })
    }

    /**
     * One pair per person of the current image, in personProperties order. Both views are children
     * of flDots, and only clearAllPortraitBounds removes them.
     */
    private val portraitInfoPairs = ArrayList<Pair<FlowDetailBreathDotView, FlowDetailTipsView>>()

    /**
     * labelNum is a string. "0" hides the seek bar; any other value must parse as an Int for
     * buildPinkLine.
     */
    private fun buildSeekBar(imageInfo: ImageInfo) {
        if (imageInfo.labelNum == "0") {
            flowCheckSeekBar.visibility = View.INVISIBLE
            return
        }

        flowCheckSeekBar.visibility = View.VISIBLE

        // Position 0 hides every dot and tip, labelNum+1 shows all dots unselected, and any other
        // position selects person position-1. Example: labelNum 3 with only 2 pairs, position 3
        // gives personCode 2, which wraps to the first pair.
        flowCheckSeekBar.buildPinkLine(imageInfo.labelNum.toInt()) { position ->

            if (position == imageInfo.labelNum.toInt() + 1) {
                viewModel.portraitIndex = 0
                // 所有人都恢复原位
                showPortraitBounds(showAll = true)
            } else if (position == 0) {
                // Clearing the remembered selection keeps showLastPortraitInfo from bringing back
                // a tip the user just hid.
                lastFlowDetailBreathDotView = null
                lastFlowDetailTipsView = null
                for (it in portraitInfoPairs) {
                    it.first.visibility = View.INVISIBLE
                    it.second.visibility = View.INVISIBLE
                }
            } else {
                showPortraitBounds(position - 1)
            }
        }
    }

    /**
     * Refreshes arrows, person boxes, the counter, the description and the totals for
     * viewImageIndex. It needs flowDetail to be set.
     */
    private fun updateBottomView() {

        updateBottomArrow()

        // 绘制当前人脸人形框
        drawPortraitBounds()

        // 更新 流量抓图数/总数量
        tvImageCursor.text = SpanUtils.with(tvImageCursor)
                .append("流量抓图")
                .append("${viewImageIndex + 1}")
                .setForegroundColor(Color.parseColor("#ff3973"))
                .append("/")
                .append("${flowDetail.imageInfos.size}")
                .create()

        // The counter shows index+1 in pink, so image index 0 of 5 reads as 1/5.
        val imageInfo = flowDetail.imageInfos[viewImageIndex % flowDetail.imageInfos.size]

        tvImageDesc.text = imageInfo.orderName
        tvImageTotalPerson.text = imageInfo.num
        tvImageTotalPortrait.text = imageInfo.labelNum

        // Compares the two count strings as text; when they match, the explanation icon is hidden.
        ivPersonUnSameQuestion.visibility = if (imageInfo.num == imageInfo.labelNum) {
            View.INVISIBLE
        } else {
            View.VISIBLE
        }
    }

    /**
     * Either arrow uses its disabled icon at its end of the list. With one image both are
     * disabled.
     */
    private fun updateBottomArrow() {
        ivLeftArrow.setImageResource(if (viewImageIndex == 0 || flowDetail.imageInfos.size == 1) {
            R.drawable.flow_detail_arrow_left_disable
        } else {
            R.drawable.flow_detail_arrow_left_enable
        })

        ivRightArrow.setImageResource(if (viewImageIndex == flowDetail.imageInfos.size - 1 || flowDetail.imageInfos.size == 1) {
            R.drawable.flow_detail_arrow_right_disable
        } else {
            R.drawable.flow_detail_arrow_right_enable
        })
    }

    private fun drawPortraitBounds() {
        // 压缩卡口数据的x,y坐标
        val x = ivFlowImage.width / 720.0
        // Person coordinates are on a 720×1520 grid and are scaled to the view. Example: a
        // 1080×2280 view gives 1.5 on both axes, so left 100 becomes a 150px start margin.
        val y = ivFlowImage.height / 1520.0

        // New dots and tips are appended to flDots and portraitInfoPairs without clearing earlier
        // ones; removing them is left to clearAllPortraitBounds.
        val imageInfo = flowDetail.imageInfos[viewImageIndex % flowDetail.imageInfos.size]

        // With no persons this hides the seek bar and returns before buildSeekBar runs.
        if (imageInfo.personProperties.isEmpty()) {
            flowCheckSeekBar.visibility = View.INVISIBLE
            return
        }

        // 刻度尺随着人数刷新
        buildSeekBar(imageInfo)

        // 根据人脸坐标画出绿色框框
        imageInfo.personProperties.forEach {
            // Each box is a FlowDetailBreathDotView placed at the scaled person rectangle inside
            // flDots.
            val portrait = FlowDetailBreathDotView(this)

            val personPoint = it.personPoint

            val portraitLayoutParams = FrameLayout.LayoutParams(
                    (personPoint.width * x).toInt(),
                    (personPoint.height * y).toInt()
            )

            portraitLayoutParams.marginStart = (personPoint.left * x).toInt()
            portraitLayoutParams.topMargin = (personPoint.top * y).toInt()
            portrait.layoutParams = portraitLayoutParams
            flDots.addView(portrait)

            // The tag holds the PersonProperty only until buildPortraitInfoView has read it, then
            // it is replaced by the tip view. Reordering these steps breaks the cast in one method
            // or the other.
            portrait.tag = it

            val portraitInfoView = buildPortraitInfoView(portrait)

            // 保存起来隐藏或者显示
            val pair = Pair(portrait, portraitInfoView)

            // 点击时通过tag拿到对应的提示框
            portrait.tag = portraitInfoView
            // Tapping a dot whose tip is showing hides all tips and deselects every dot; tapping
            // any other dot makes it the only selected dot with a visible tip.
            portrait.setOnClickListener { view ->
                if ((view.tag as FlowDetailTipsView).visibility == View.VISIBLE) {
                    lastFlowDetailBreathDotView = null
                    lastFlowDetailTipsView = null
                    hideAllPortraitInfo()
                    for (pair_ in portraitInfoPairs) {
                        pair_.first.clearSelected()
                    }
                } else {
                    lastFlowDetailBreathDotView = view as FlowDetailBreathDotView
                    lastFlowDetailTipsView = view.tag as FlowDetailTipsView
                    hideAllPortraitInfo()
                    showPortraitInfoView(view)
                }
            }

            portraitInfoPairs.add(pair)
        }

        // removeObservers first keeps one breath observer per activity however often this runs.
        // Each value is wrapped by the pair count, e.g. 7 with 3 dots animates dot 1.
        viewModel.portraitIndex = 0
        viewModel.breathLiveData.removeObservers(this)
        viewModel.breathLiveData.observe(this) {
            if (portraitInfoPairs.size == 0) {
                return@observe
            }
            clearAllDotAnimation()
            // Every dot's breath is stopped before one starts, so at most one dot in the list
            // animates at a time.
            portraitInfoPairs[it % portraitInfoPairs.size].first.startBreath()
        }
    }

    /**
     * A snapshot of a view's position and size, taken once the post below runs.
     */
    data class RectangleContainer(var x: Float, var y: Float, var width: Int, var height: Int)

    /**
     * Creates the tip for one dot and positions it once laid out. The portrait's tag must still be
     * its PersonProperty when this is called.
     */
    private fun buildPortraitInfoView(portrait: View): FlowDetailTipsView {
        // 以人形框的左下角为外边距，就是人脸头像下方 + 偏移一半宽度偏移，构造一个 VIEW
        // 这里以View的坐标左边为准，所以中间显示需要偏移显示
        val view = FlowDetailTipsView(this)

        // 弹出框的宽度是固定的，在上边的/下边的，所以不用写死宽度
        val layoutParamsInfoView = FrameLayout.LayoutParams(
                -2,
                -2
        )

        view.layoutParams = layoutParamsInfoView

        val property = portrait.tag as PersonProperty

        // 性别 年龄 角色 上装款式
        view.setText(
                "${property.humanProperty.sexDesc} ${property.humanProperty.ageDesc} ${property.humanProperty.personTypeDesc} ${property.humanProperty.clothStyleDesc}"
        )

        flDots.addView(view)

        /**
         * Added invisible rather than gone, so it is still measured and has a width and height
         * when the post runs.
         */
        view.visibility = View.INVISIBLE

        /**
         * Runs after layout, so portrait and tip positions and sizes are real. Dots in the upper
         * half get the tip 30px below, and the rest get it 30px above.
         */
        view.post {
            // 背景的中心点的竖坐标
            val bgHeightMiddle: Double = ivFlowImage.height.toDouble() / 2 - portrait.height / 2
            // Horizontal bands: x below a quarter of the width is left, and x above three quarters
            // minus half the dot width is right; anything else is middle.
            val bgWidthLeft1In4: Double = ivFlowImage.width.toDouble() / 4 - 0
            val bgWidthLeft3In4: Double = (3 * ivFlowImage.width.toDouble() / 4) - portrait.width / 2

            println("bgHeightMiddle $bgHeightMiddle  bgWidthLeft1In4 $bgWidthLeft1In4 bgWidthLeft3In4 $bgWidthLeft3In4 portrait.y ${portrait.y}")

            // 左 中 右 -> 上、下
            val tipsViewPosition = if (portrait.y < bgHeightMiddle) {
                // 在上面的部分，显示下边
                if (portrait.x < bgWidthLeft1In4) {
                    FlowDetailTipsView.TipsViewPosition.bottomLeft
                } else if (portrait.x > bgWidthLeft3In4) {
                    FlowDetailTipsView.TipsViewPosition.bottomRight
                } else {
                    FlowDetailTipsView.TipsViewPosition.bottomMiddle
                }
            } else {
                // 在下面的部分，显示上边
                if (portrait.x < bgWidthLeft1In4) {
                    FlowDetailTipsView.TipsViewPosition.topLeft
                } else if (portrait.x > bgWidthLeft3In4) {
                    FlowDetailTipsView.TipsViewPosition.topRight
                } else {
                    FlowDetailTipsView.TipsViewPosition.topMiddle
                }
            }

            val portraitRectangle = RectangleContainer(
                    portrait.x,
                    portrait.y,
                    portrait.width,
                    portrait.height
            )

            val infoViewRectangle = RectangleContainer(
                    view.x,
                    view.y,
                    view.width,
                    view.height
            )

            // Left aligns the start edges, middle centres the tip on the dot, and right aligns the
            // end edges. The second argument to position is the distance from the tip's left edge
            // to the dot's centre.
            when (tipsViewPosition) {
                FlowDetailTipsView.TipsViewPosition.topLeft -> {
                    layoutParamsInfoView.marginStart = portraitRectangle.x.toInt() + 0
                    layoutParamsInfoView.topMargin = (portraitRectangle.y - 30 - infoViewRectangle.height).toInt()
                    view.layoutParams = layoutParamsInfoView

                    view.position(tipsViewPosition, portraitRectangle.width / 2)

                    println("topLeft")
                }
                FlowDetailTipsView.TipsViewPosition.topMiddle -> {
                    layoutParamsInfoView.marginStart = portraitRectangle.x.toInt() - (infoViewRectangle.width / 2 - portraitRectangle.width / 2)
                    layoutParamsInfoView.topMargin = (portraitRectangle.y - 30 - infoViewRectangle.height).toInt()
                    view.layoutParams = layoutParamsInfoView

                    view.position(tipsViewPosition, infoViewRectangle.width / 2)

                    println("topMiddle")
                }
                FlowDetailTipsView.TipsViewPosition.topRight -> {
                    // Example: tip 300px wide, dot 100px wide at x 800 gives marginStart 600, so
                    // the tip spans 600..900. The offset is 300-50=250, which lands at 850, the
                    // dot's centre.
                    layoutParamsInfoView.marginStart = portraitRectangle.x.toInt() - (infoViewRectangle.width - portraitRectangle.width)
                    layoutParamsInfoView.topMargin = (portraitRectangle.y - 30 - infoViewRectangle.height).toInt()
                    view.layoutParams = layoutParamsInfoView

                    view.position(tipsViewPosition, infoViewRectangle.width - portraitRectangle.width / 2)

                    println("topRight")
                }
                FlowDetailTipsView.TipsViewPosition.bottomLeft -> {
                    layoutParamsInfoView.marginStart = portraitRectangle.x.toInt() + 0
                    layoutParamsInfoView.topMargin = (portraitRectangle.y + 30 + portraitRectangle.height).toInt()
                    view.layoutParams = layoutParamsInfoView

                    view.position(tipsViewPosition, portraitRectangle.width / 2)

                    println("bottomLeft")
                }
                FlowDetailTipsView.TipsViewPosition.bottomMiddle -> {
                    layoutParamsInfoView.marginStart = portraitRectangle.x.toInt() - (infoViewRectangle.width / 2 - portraitRectangle.width / 2)
                    layoutParamsInfoView.topMargin = (portraitRectangle.y + 30 + portraitRectangle.height).toInt()
                    view.layoutParams = layoutParamsInfoView

                    view.position(tipsViewPosition, infoViewRectangle.width / 2)

                    println("bottomMiddle")
                }
                FlowDetailTipsView.TipsViewPosition.bottomRight -> {
                    layoutParamsInfoView.marginStart = portraitRectangle.x.toInt() - (infoViewRectangle.width - portraitRectangle.width)
                    layoutParamsInfoView.topMargin = (portraitRectangle.y + 30 + portraitRectangle.height).toInt()
                    view.layoutParams = layoutParamsInfoView

                    view.position(tipsViewPosition, infoViewRectangle.width - portraitRectangle.width / 2)

                    println("bottomRight")
                }
                else -> {
                }
            }
        }

        return view
    }

    /**
     * Only deselects dots and shows this one's tip. Callers hide the other tips first.
     */
    private fun showPortraitInfoView(portrait: View) {
        val portraitInfoView =
                portrait.tag as FlowDetailTipsView

        // 取消所有圆点的选中状态
        for (it in portraitInfoPairs) {
            it.first.clearSelected()
        }

        (portrait as FlowDetailBreathDotView).selectEnable()

        portraitInfoView.visibility = View.VISIBLE
    }

    // 全部显示或者显示指定人的画像
    private fun showPortraitBounds(personCode: Int = 0, showAll: Boolean = false) {

        // Shows every dot unselected, hides all tips and forgets the last selection.
        if (showAll) {
            for (it in portraitInfoPairs) {
                it.first.visibility = View.VISIBLE

                it.first.clearSelected()

                it.second.visibility = View.INVISIBLE
            }

            lastFlowDetailTipsView = null
            lastFlowDetailBreathDotView = null
        } else {
            // Hides all dots and tips, then shows and selects one pair chosen by personCode modulo
            // the pair count, e.g. 5 with 3 pairs picks pair 2.
            println("show 1 $personCode , ${(personCode % portraitInfoPairs.size)}")
            hideAllPortraitInfo()
            hideAllPortraitBounds()

            // 取消所有圆点的选中状态
            for (it in portraitInfoPairs) {
                it.first.clearSelected()
            }

            lastFlowDetailBreathDotView = portraitInfoPairs[personCode % portraitInfoPairs.size].first
            lastFlowDetailTipsView = portraitInfoPairs[personCode % portraitInfoPairs.size].second

            portraitInfoPairs[personCode % portraitInfoPairs.size].first.selectEnable()
            portraitInfoPairs[personCode % portraitInfoPairs.size].first.visibility = View.VISIBLE
            portraitInfoPairs[personCode % portraitInfoPairs.size].second.visibility = View.VISIBLE
        }
    }

    private fun hideAllPortraitInfo() {
        for (portraitInfoView in portraitInfoPairs) {
            portraitInfoView.second.visibility = View.INVISIBLE
        }
    }

    private fun hideAllPortraitBounds() {
        for (portraitInfoView in portraitInfoPairs) {
            portraitInfoView.first.visibility = View.INVISIBLE
        }
    }

    /**
     * Hides tips and deselects dots but leaves the last* fields, so showLastPortraitInfo can
     * restore that selection.
     */
    private fun clearPortraitSelectStatus() {
        hideAllPortraitInfo()
        for (it in portraitInfoPairs) {
            it.first.clearSelected()
        }
    }

    /**
     * Restores the remembered selection. It does nothing when both fields are null.
     */
    private fun showLastPortraitInfo() {
        lastFlowDetailBreathDotView?.selectEnable()
        lastFlowDetailTipsView?.visibility = View.VISIBLE
    }

    /**
     * Removes both dots and tips, since both live in flDots. The breath observer stays registered
     * but returns early while the list is empty.
     */
    private fun clearAllPortraitBounds() {
        flDots.removeAllViews()
        portraitInfoPairs.clear()
    }

    /**
     * Stops the breath animation on every dot in portraitInfoPairs.
     */
    private fun clearAllDotAnimation() {
        for (it in portraitInfoPairs) {
            it.first.stopBreath()
        }
    }
}
