/*
 * Shows a Material AlertDialog with a centred title and message, then a 45dp button bar where two
 * equal-width tap areas, cancel on the left and confirm on the right, sit on top of a line along
 * the bar's top edge and a vertical line at its middle. Each tap area only calls the matching
 * lambda it was given. Nothing here closes the dialog, so the caller must stop composing it to
 * hide it.
 */
package com.leon.android.common.compose.widget

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.AlertDialog
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.leon.android.common.compose.theme.black282729

/**
 * des Compose 模式下的 AlertDialog
 */
@Composable
fun CommonAlertDialogComposeView(
    title: String,
    text: String,
    confirmContent: String = "确定",
    confirmClick: () -> Unit,
    cancelContent: String = "取消",
    cancelClick: () -> Unit
) {
    // The empty onDismissRequest means a back press or a tap outside the dialog does nothing, so
    // only the two buttons react to the user.
    AlertDialog(
        onDismissRequest = {
        },
        title = {
            Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                // The full-width Box with centre alignment keeps the title centred whatever its
                // length; the message below uses the same layout at 14sp.
                Text(text = title, color = black282729, fontSize = 16.sp)
            }
        },
        text = {
            Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                Text(text = text, color = black282729, fontSize = 14.sp)
            }
        },
        buttons = {
            Box(modifier = Modifier
                .fillMaxWidth()
                .height(45.dp)) {
                // This 1dp line is pinned to the top edge of the 45dp bar and divides the message
                // area from the buttons.
                Divider(
                    modifier = Modifier
                        .align(Alignment.TopStart)
                        .fillMaxWidth()
                        .height(1.dp),
                    color = Color(0xFFD5D5D5)
                )
                // The vertical line is centred in the bar, and both buttons have weight 1f, so it
                // falls exactly on the boundary between them.
                Divider(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .width(1.dp)
                        .height(45.dp),
                    color = Color(0xFFD5D5D5)
                )
                // The Row is declared after both dividers, so it draws over them. Because it fills
                // the same 45dp box, the tap areas cover the whole bar.
                Row(
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(45.dp)
                        .align(Alignment.Center)
                ) {
                    // With indication set to null, a tap on this area shows no ripple or other
                    // press feedback.
                    Box(modifier = Modifier
                        .height(45.dp)
                        .clickable(
                            interactionSource = MutableInteractionSource(),
                            indication = null,
                            onClick = cancelClick
                        )
                        .weight(1f)) {
                        // The cancel label uses the pink accent colour, while the confirm label
                        // keeps the dark text colour.
                        Text(
                            text = cancelContent,
                            modifier = Modifier.align(Alignment.Center),
                            color = Color(0xFFFF3973),
                            fontSize = 16.sp,
                            textAlign = TextAlign.Center
                        )
                    }
                    // The confirm area takes the right half and forwards its taps unchanged to
                    // confirmClick.
                    Box(modifier = Modifier
                        .height(45.dp)
                        .clickable(
                            interactionSource = MutableInteractionSource(),
                            indication = null,
                            onClick = confirmClick
                        )
                        .weight(1f)) {
                        Text(
                            text = confirmContent, modifier = Modifier.align(Alignment.Center),
                            color = black282729,
                            fontSize = 16.sp,
                            textAlign = TextAlign.Center
                        )
                    }
                }
            }
        }
    )
}

@Preview
@Composable
fun PreviewCommonAlertDialogComposeView1() {
}
