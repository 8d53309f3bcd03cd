/*
 * One row of a sectioned list. It is a header for an industry when asHeader is true; otherwise it
 * is an item row that may carry a sub-industry. isHeader returns asHeader for the SectionEntity
 * contract.
 */
package com.torsaro.media.component.cpr.industry.data.model.vo

import com.chad.library.adapter.base.entity.SectionEntity
import com.leon.android.common.bean.Industry
import com.leon.android.common.bean.SubIndustry

class IndustrySection constructor(val asHeader: Boolean,
                                  val industry: Industry,
                                  val subIndustry: SubIndustry?
): SectionEntity {
    override val isHeader: Boolean
        get() = asHeader
}
