package com.leon.android.common.view

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.leon.android.common.R

/**
 * Fills a RecyclerView with a horizontal row of screen-type tabs (by default 梯内屏 type 1 and
 * 梯外屏 type 2); a tap selects that tab and is reported to the listener with its position.
 */
object ScreenTypeTabHelper {

    fun defaultTypeVOS(): MutableList<ScreenTypeVO> = mutableListOf(
        ScreenTypeVO("梯内屏", R.drawable.common_ic_lift_in_screen, true, 1),
        ScreenTypeVO("梯外屏", R.drawable.common_ic_lift_out_screen, true, 2),
    )

    @JvmOverloads
    fun initTypeView(
        rv: RecyclerView,
        l: onScreenTypeItemClick,
        typeVOS: MutableList<ScreenTypeVO> = defaultTypeVOS(),
        textSize: Int = 15
    ): ScreenTypeAdapter {
        val adapter = ScreenTypeAdapter(typeVOS, textSize)
        rv.layoutManager = LinearLayoutManager(rv.context, LinearLayoutManager.HORIZONTAL, false)
        rv.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            adapter.selectedPostion = position
            adapter.notifyDataSetChanged()
            l.onClick(typeVOS[position], position, adapter)
        }
        return adapter
    }

    fun initTypeView(rv: RecyclerView, l: onScreenTypeItemClick, textSize: Int): ScreenTypeAdapter =
        initTypeView(rv, l, defaultTypeVOS(), textSize)
}
