/*
 * Provides a fixed FlowDetail built entirely from literal values. It holds two ImageInfo records,
 * the first listing two people and the second seven. Each person pairs a HumanProperty with a
 * PersonPoint. The getter builds new objects on every access, so callers never share one instance.
 */
package com.torsaro.media.component.flow.real.task

import com.torsaro.media.component.flow.real.data.model.response.FlowDetail
import com.torsaro.media.component.flow.real.data.model.response.HumanProperty
import com.torsaro.media.component.flow.real.data.model.response.ImageInfo
import com.torsaro.media.component.flow.real.data.model.response.PersonPoint
import com.torsaro.media.component.flow.real.data.model.response.PersonProperty

object MockData {
    val flowDetail: FlowDetail
        get() {
            // All people in both images share the same HumanProperty values apart from the final
            // label, so only their PersonPoint values tell them apart.
            val info0 = ImageInfo(
                "1609294719176",
                "https://picture.example/20201201/test/110108028-2916-1524/D1604484457956/83887141972611073.jpg",
                "2",
                "3",
                "orderCode123",
                "测试订单名称1",
                listOf(
                    PersonProperty(
                        HumanProperty(4, "青年18-25", 2, "休闲", 5, "其他", 1, "男1"),
                        PersonPoint(455, 331, 120, 128)
                    ),
                    PersonProperty(
                        HumanProperty(4, "青年18-25", 2, "休闲", 5, "其他", 1, "男2"),
                        PersonPoint(84, 226, 77, 87)
                    )
                )
            )
            // Shares its first field and order code with info0 but has a different image and seven
            // people, with points spread across the picture.
            val info1 = ImageInfo(
                "1609294719176",
                "https://picture.example/20201230/310104017-4313-9694/D1607567134256/94320869769220096.jpg",
                "7",
                "7",
                "orderCode123",
                "测试订单名称2",
                listOf(
                    PersonProperty(
                        HumanProperty(4, "青年18-25", 2, "休闲", 5, "其他", 1, "男1"),
                        PersonPoint(344, 626, 162, 172)
                    ),
                    PersonProperty(
                        HumanProperty(4, "青年18-25", 2, "休闲", 5, "其他", 1, "男2"),
                        PersonPoint(15, 426, 121, 123)
                    ),
                    PersonProperty(
                        HumanProperty(4, "青年18-25", 2, "休闲", 5, "其他", 1, "男3"),
                        PersonPoint(461, 349, 136, 125)
                    ),
                    PersonProperty(
                        HumanProperty(4, "青年18-25", 2, "休闲", 5, "其他", 1, "男4"),
                        PersonPoint(0, 282, 69, 86)
                    ),
                    PersonProperty(
                        HumanProperty(4, "青年18-25", 2, "休闲", 5, "其他", 1, "男5"),
                        PersonPoint(261, 275, 132, 136)
                    ),
                    PersonProperty(
                        HumanProperty(4, "青年18-25", 2, "休闲", 5, "其他", 1, "男6"),
                        PersonPoint(317, 234, 113, 103)
                    ),
                    PersonProperty(
                        HumanProperty(4, "青年18-25", 2, "休闲", 5, "其他", 1, "男7"),
                        PersonPoint(181, 225, 103, 99)
                    )
                )
            )

            // The list order sets the image order inside the FlowDetail.
            val data = listOf(info0, info1)

            // The integer argument is a literal and is not computed from the nine people listed in
            // data.
            return FlowDetail("20幢AA梯", "xxxx-xxxx-xx", 16, data)
        }
}
