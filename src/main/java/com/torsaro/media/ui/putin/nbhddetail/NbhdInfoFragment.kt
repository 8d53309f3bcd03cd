package com.torsaro.media.ui.putin.nbhddetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.torsaro.media.R

/**
 * The "小区信息" tab of NbhdPortraitActivity: only inflates fragment_nbhd_info, like its sibling
 * NbhdFlowFragment; nothing hands it data yet.
 */
class NbhdInfoFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_nbhd_info, container, false)
    }

    companion object {
        @JvmStatic
        fun newInstance() = NbhdInfoFragment()
    }
}
