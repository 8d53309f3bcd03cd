/*
 * Draws a 46 dp dark top bar with a white back arrow at the left and a one-line white title
 * centred across the whole bar. Inside the TopAppBar content slot, a Box stacks the arrow row and
 * the title row from the same top-start corner. Because they overlap rather than sit side by side,
 * the title is centred on the full width, not on the space to the right of the arrow. A long title
 * can therefore run underneath the arrow. Tapping the arrow calls the caller's onBack.
 */
package com.leon.android.common.compose.widget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ProvideTextStyle
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.leon.android.common.compose.theme.toolBarBlack48474A

@Composable
fun CenterTopAppBarComposeView(
    title: String,
    onBack: () -> Unit
) {
    // Subtracted from the 72 dp slot below, so the arrow row is 72 - 4 = 68 dp wide.
    val iconHeight = 4.dp

    val titleIconModifier = Modifier
        .width(72.dp - iconHeight)
    TopAppBar(
        modifier = Modifier
            .fillMaxWidth()
            .height(46.dp),
        backgroundColor = toolBarBlack48474A,
        elevation = 0.dp, // 不要底部阴影灰色线
        content = {
            Box(
                modifier = Modifier
                    .height(46.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // The Box draws this row first. The title row, drawn next, fills the same area
                // above it.
                Row(
                    modifier = titleIconModifier,
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.high) {
                        IconButton(onClick = onBack) {
                            Icon(
                                imageVector = Icons.Filled.ArrowBack,
                                contentDescription = null,
                                tint = Color.White
                            )
                        }
                    }
                }
                // fillMaxSize, together with fillMaxWidth and TextAlign.Center on the Text, places
                // the title's centre at the bar's centre whatever the arrow's width.
                Row(
                    modifier = Modifier
                        .fillMaxSize(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    // The explicit fontSize and color on the Text take precedence over the size
                    // and colour in the h6 style. maxLines = 1 cuts longer titles at one line.
                    ProvideTextStyle(value = MaterialTheme.typography.h6) {// 字体标题
                        CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.high) {
                            Text(
                                text = title,
                                modifier = Modifier.fillMaxWidth(),
                                color = Color.White,
                                textAlign = TextAlign.Center,
                                fontSize = 17.sp,
                                maxLines = 1
                            )
                        }
                    }
                }
                CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.medium) {
                }
            }
        })
}

@Preview
@Composable
fun PreviewCenterTopAppBarComposeView() {
    // Passes an empty onBack, so tapping the arrow in the preview does nothing.
    CenterTopAppBarComposeView(title = "安全隐私") {}
}
