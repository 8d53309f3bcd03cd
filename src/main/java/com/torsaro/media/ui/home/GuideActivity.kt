/*
 * Builds one fit-centred image view per guide picture and pages through them. The dot row and the
 * close button follow the selected page.
 */
package com.torsaro.media.ui.home

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewpager.widget.ViewPager
import com.torsaro.media.R
import com.torsaro.media.databinding.ActivityGuideBinding
import com.torsaro.media.ui.base.BaseActivity
import com.torsaro.media.ui.splash.GuideViewPagerAdapter
import com.torsaro.media.ui.splash.IndicatorAdapter

/**
 * The put-in guide opened from the home card: a pager of guide pictures with page dots; the button
 * on the last page closes it.
 */
class GuideActivity : BaseActivity() {

    private lateinit var binding: ActivityGuideBinding

    private val pics = intArrayOf(R.mipmap.home_putin_guide_1, R.mipmap.home_putin_guide_2, R.mipmap.home_putin_guide_3)

    override fun getLayoutId(): Int = 0

    override fun getBinding(): ViewBinding {
        binding = ActivityGuideBinding.inflate(layoutInflater)
        return binding
    }

    override fun start() {
        val views = pics.map { pic ->
            ImageView(this).apply {
                scaleType = ImageView.ScaleType.FIT_CENTER
                setImageResource(pic)
            }
        }
        // The dot adapter is sized from the picture count, so a picture added to pics gets a dot
        // with no other change.
        val indicatorAdapter = IndicatorAdapter(this, views.size)
        binding.dotRecylerView.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.dotRecylerView.adapter = indicatorAdapter
        binding.vpGuide.adapter = GuideViewPagerAdapter(views)
        binding.vpGuide.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                indicatorAdapter.setPosition(position)
                // With three pictures the button shows only at position 2, and swiping back to any
                // earlier page hides it again.
                binding.btnEnter.visibility = if (position == views.size - 1) View.VISIBLE else View.GONE
            }
        })
        binding.btnEnter.text = getString(R.string.home_guide_done)
        // Starts hidden because the pager opens on page 0, and onPageSelected is not called for
        // that first page.
        binding.btnEnter.visibility = View.GONE
        binding.btnEnter.setOnClickListener { finish() }
    }
}
