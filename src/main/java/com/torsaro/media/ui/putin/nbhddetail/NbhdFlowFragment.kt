/*
 * Displays the fixed fragment_nbhd_flow layout and nothing else; it keeps no state and serves as
 * the second page of the NbhdPortraitActivity pager.
 */
package com.torsaro.media.ui.putin.nbhddetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.torsaro.media.R

class NbhdFlowFragment : Fragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {

        }
    }
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false so that the fragment manager adds the view to the container
        // itself.
        return inflater.inflate(R.layout.fragment_nbhd_flow, container, false)
    }
    
    companion object {
        @JvmStatic
        fun newInstance() =
            NbhdFlowFragment().apply {
                arguments = Bundle().apply {

                }
            }
    }
}
