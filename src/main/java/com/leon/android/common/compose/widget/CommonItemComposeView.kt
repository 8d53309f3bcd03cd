/*
 * Draws a tappable list row in Compose, with a title on the left and an optional label before a
 * fixed arrow icon on the right. It can also show a secondary text line under them and a divider
 * at the bottom. Colors come in as Long ARGB values and are wrapped in Color only when drawn. A
 * preview function feeds sample text to the row.
 */
package com.leon.android.common.compose.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.leon.android.common.R

/**
 * @Description 通用Item条目
 */

@Composable
fun CommonItemComposeView(
    title: String,
    titleColor: Long = 0xFF282729,//文案颜色
    content: String = "",
    contentColor: Long = 0xFF999999,
    arrowContent: String = "",//右侧的文案 不为空则显示在箭头左侧
    arrowContentColor: Long = 0xFF999999,//文案颜色
    showDivider: Boolean = false,
    dividerColor: Long = 0xFFEEEEEE, //横线的颜色
    onClick: () -> Unit,
    titleFontWeight: FontWeight? = null
) {
    // Because padding comes before clickable, the tap area covers only the content inside the 15dp
    // inset, while the white background fills the full area. When the divider is shown, the bottom
    // padding drops to 0 because the divider adds its own 15dp gap above itself.
    Column(
        modifier = Modifier
            .background(Color.White)
            .padding(
                start = 15.dp,
                top = 15.dp,
                end = 15.dp,
                bottom = if (showDivider) 0.dp else 15.dp
            )
            .clickable(
                interactionSource = MutableInteractionSource(),
                indication = null,  // 禁用水波纹效果
                onClick = onClick
            )
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // SpaceBetween pushes the title to the start edge and the label-and-arrow group to the end
        // edge.
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,//垂直居中
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Text(
                title, color = Color(titleColor),
                fontSize = 15.sp,
                fontWeight = titleFontWeight,
            )

            Row(verticalAlignment = Alignment.CenterVertically) {
                // An empty arrowContent hides the label, so the arrow stands alone; otherwise 8dp
                // of end padding keeps the label off the arrow.
                if (arrowContent.isNotEmpty()) {
                    Text(
                        arrowContent,
                        color = Color(arrowContentColor),
                        modifier = Modifier.padding(end = 8.dp),
                    )
                }
                // The arrow is drawn in every case, with a fixed gray tint that no parameter
                // changes.
                Icon(
                    painter = painterResource(id = R.mipmap.common_ic_menu_go),
                    contentDescription = "arrow",
                    tint = Color(0xFFD5D5D5)
                )
            }

        }
        // The secondary text appears only when content is non-empty, 12dp below the title row, and
        // wraps across the full width.
        if (content.isNotEmpty()) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp),
                contentAlignment = Alignment.CenterStart,
            ) {
                Text(
                    content,
                    color = Color(contentColor),
                    fontSize = 13.sp,
                    textAlign = TextAlign.Start
                )
            }

        }
        // The divider sits inside the Column's 15dp start and end padding, so it is inset on both
        // sides.
        if (showDivider) {
            Divider(
                modifier = Modifier.padding(top = 15.dp),
                color = Color(dividerColor)
            )
        }
    }


}


/**
 * The long content string shows how the secondary line wraps.
 */
@Preview
@Composable
fun PreviewCommonItemComposeView() {
    CommonItemComposeView(
        title = "隐私条款",
        content = "用于完成安全保障、推荐信息以及基于地址位，用于完成安全保障、推荐信息以及基于地址位，用于完成安全保障、推荐信息以及基于地址位",
        arrowContent = "已允许",
        onClick = {}
    )
}
