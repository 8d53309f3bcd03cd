/*
 * Shows one brand case, handed over through a static field in the companion, as a video player
 * above a bottom sheet that holds the case's name, result figures, description, attributes and
 * image. go stores the case before it starts the activity, and start reads that case through
 * initView, so go must run first. The player is built in initVideoView, paused with its position
 * saved in onPause, moved back to that position in onResume, and released in onDestroy. Playback
 * starts only when the play icon is tapped, and the back key collapses an open sheet before it
 * leaves the screen.
 */
package com.torsaro.media.ui.home.home

import android.content.Context
import android.text.TextUtils
import android.view.View
import com.bumptech.glide.Glide
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.leon.android.common.utils.StatusBarUtil
import com.torsaro.media.R
import com.torsaro.media.network.http.api.main.dto.BrandCase
import com.torsaro.media.network.http.api.main.dto.Result
import com.torsaro.media.ui.base.BaseActivity
import com.torsaro.media.util.MediaPlayerManager
import com.torsaro.media.widget.RecyclerViewItemDecoration
import kotlinx.android.synthetic.main.activity_succeed_case_detail.*
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.startActivity
import java.util.regex.Pattern

class SucceedCaseDetailActivity : BaseActivity() {
    /**
     * Holds the position saved in onPause. C.TIME_UNSET means nothing has been saved yet, so the
     * first onResume does not seek.
     */
    var position: Long = C.TIME_UNSET
    /**
     * Assigned in initVideoView during start, so it must not be used before start has called
     * initView.
     */
    lateinit var player : SimpleExoPlayer

    companion object {
        @JvmStatic
        fun go(context: Context, brandCase: BrandCase) {
            // The case is kept in a static field rather than in the intent, so it must be set
            // before startActivity, and each later call replaces it for any screen that reads it
            // afterwards.
            this.brandCase = brandCase
            context.startActivity<SucceedCaseDetailActivity>()
        }

        lateinit var brandCase: BrandCase

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_succeed_case_detail
    }

    override fun start() {
        StatusBarUtil.setTransparentForImageView(this, null);
        val behavior = BottomSheetBehavior.from(caseInfoContainer)
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(view: View, v: Float) {
            }

            // The arrow points up only in the collapsed state, where a tap will expand the sheet.
            // Every other state, including dragging and settling, shows the down arrow.
            override fun onStateChanged(view: View, state: Int) {
                when(state){
                    BottomSheetBehavior.STATE_COLLAPSED -> behavior_button.setImageResource(R.mipmap.ic_arrow_up)
                    else ->behavior_button.setImageResource(R.mipmap.ic_arrow_down)
                }
            }
        })

        behavior_button_LL.onClick {
            // Any state other than collapsed, such as expanded or half expanded, collapses the
            // sheet, and the collapsed state expands it.
            if (behavior.state != BottomSheetBehavior.STATE_COLLAPSED) {
                behavior.state = BottomSheetBehavior.STATE_COLLAPSED
            } else {
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        // Must run before the player setup below, because initView creates the player through
        // initVideoView.
        initView(brandCase)
        playerView.hideController()
        // Controls stay off until the play icon is tapped, which turns them back on.
        playerView.useController  = false
        playerView.controllerAutoShow = false
        playerView.setFastForwardIncrementMs(5000)
        player.addListener(object :Player.EventListener{
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            }
        })
        playIV.onClick {
            player.playWhenReady = true
            playIV.visibility = View.GONE
            playerView.useController = true
            playerView.controllerAutoShow = true
        }
        backIV.onClick {
            finish()
        }
    }

    private fun initView(brandCase: BrandCase) {
        initVideoView()
        companyName.text = brandCase.name
        // Finds a whole or decimal number, for example 35.5 in "+35.5% clicks".
        val pattern = Pattern.compile("\\d+(\\.\\d+)?")
        putinEffectRV.addItemDecoration(RecyclerViewItemDecoration(this, 2, 1, resources.getColor(R.color.common_div_line_eeeeee)).setDividerPaddingByDP(12))
        putinEffectRV.adapter = object :BaseQuickAdapter<Result,BaseViewHolder>(R.layout.item_succeed_case_effect, brandCase.results.toMutableList()) {
            override fun convert(helper: BaseViewHolder, item: Result) {
                val matcher = pattern.matcher(item.value)
                if (matcher.find()) {
                    // replace removes every copy of the number, not only the first. For "+35.5%
                    // clicks", the text shows 35.5 at the default size followed by "+% clicks" at
                    // 13sp.
                    val s = matcher.group()
                    val start = item.value.indexOf(s,0,false)
                    // The leading number keeps the default size; the rest of the text is drawn smaller
                    val spannableString = SpanUtils().append(s).append(item.value.replace(s,"",false)).setFontSize(13, true).create()
                    helper.setText(R.id.putinEffectTV,spannableString).setText(R.id.putinEffectLabelTV,item.title)
                }else{
                    // Values with no digits are shown without styling.
                    helper.setText(R.id.putinEffectTV,item.value).setText(R.id.putinEffectLabelTV,item.title)
                }

            }
        }
        about_brandTV.text = brandCase.about
        // An empty or null description hides the text, its divider and its title together.
        val visibility = if (TextUtils.isEmpty(brandCase.about)) View.GONE else View.VISIBLE
        about_brandTV.visibility = visibility
        about_brand_div.visibility = visibility
        about_brand_TitleTV.visibility = visibility
        companyTypeTV.text = brandCase.enterpriseType
        adTypeTV.text = brandCase.advType
        targetPeopleTV.text = brandCase.target
        playScheme.text = brandCase.scheme
        Glide.with(caseImg).load(brandCase.liftImage).placeholder(R.mipmap.home_banner_bitmap).into(caseImg)
    }

    private fun initVideoView() {
        player = SimpleExoPlayer.Builder(this).build()
        playerView.player = player
        // prepare loads the media, and playback waits until playWhenReady is set by a tap on the
        // play icon.
        player.prepare(MediaPlayerManager.buildMediaSourceByUrl(brandCase.videoUrl))
        playerView.requestFocus()
    }

    override fun onResume() {
        playerView.onResume()
        if (position != C.TIME_UNSET) {
            player.seekTo(position)
        }
        super.onResume()
    }

    override fun onPause() {
        // The position is saved before the pause so that onResume can seek back to it.
        position = player.currentPosition
        playerView.onPause()
        player.playWhenReady = false
        super.onPause()
    }

    override fun onDestroy() {
        // Clears the views in the overlay before the player is released.
        playerView.overlayFrameLayout?.removeAllViews()
        player.release()
        super.onDestroy()
    }

    override fun onBackPressed() {
        val behavior = BottomSheetBehavior.from(caseInfoContainer)
        // The first back press collapses an open sheet, and a back press with the sheet collapsed
        // closes the screen.
        if (behavior.state != BottomSheetBehavior.STATE_COLLAPSED) {
            behavior.state = BottomSheetBehavior.STATE_COLLAPSED
        } else {
            super.onBackPressed()
        }
    }
}
