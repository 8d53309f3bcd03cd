/*
 * Builds the account-cancellation screen in Compose. The screen is a scaffold whose back arrow and
 * dark backdrop both branch on viewModel.cancelAccountResult, plus a confirmation dialog shown on
 * entry and a rounded panel. The panel holds the instructions, a reason field, an agreement toggle
 * and the cancel button. BackgroundRootView owns the screen state as remembered locals (the reason
 * text, the toggle, and whether the SMS dialog is open), and the button is enabled only when the
 * toggle is on and the reason is non-empty. Pressing the button either calls backHomeAndLogout
 * when cancelAccountResult is 0 or opens the SMS verification dialog, which receives the reason.
 */
package com.torsaro.media.component.user.mine.compose.cancellation

import android.app.Activity
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import androidx.navigation.context
import com.apkfuns.logutils.LogUtils
import com.billy.cc.core.component.CC
import com.leon.android.common.compose.theme.Black282729
import com.leon.android.common.compose.theme.RedFf3973
import com.leon.android.common.compose.theme.TextGray666666
import com.leon.android.common.compose.theme.ToolBarBlack48474A
import com.leon.android.common.compose.widget.CenterTopAppBarComposeView
import com.leon.android.common.compose.widget.CommonAlertDialogComposeView
import com.leon.android.common.compose.widget.GradientButton
import com.torsaro.media.component.user.R

/**
 * The back action reads cancelAccountResult when tapped. At 0 it calls backHomeAndLogout;
 * otherwise it finishes the host, and the cast requires navController.context to be an Activity.
 */
@Composable
fun AccountCancellationView(navController: NavController,
                            viewModel: AccountCancellationViewModel
) {
    Scaffold(topBar = {
        CenterTopAppBarComposeView(stringResource(R.string.user_cancellation_title)) {
            if (viewModel.cancelAccountResult == 0) {
                viewModel.backHomeAndLogout()
            } else {
                (navController.context as Activity).finish()
            }
        }
    }, content = {
        CheckCancellationDialog(navController)
        BackgroundRootView(navController, viewModel)
    })
}

/**
 * openDialog starts true and is held with remember, so confirming hides the dialog for the life of
 * this composition, while cancelling leaves the screen by finishing the Activity. Because remember
 * is used rather than rememberSaveable, the dialog shows again if the composition is recreated.
 */
@Composable
fun CheckCancellationDialog(navController: NavController) {
    var openDialog by remember { mutableStateOf(true) }

    if (openDialog) {
        CommonAlertDialogComposeView(
            stringResource(R.string.user_cancellation_dialog_title),
            stringResource(R.string.user_cancellation_dialog_content),
            confirmClick = {
                openDialog = false
            },
            cancelClick = {
                val context = navController.context
                (context as Activity).finish()
            })
    }
}

@Composable
fun BackgroundRootView(navController: NavController, viewModel: AccountCancellationViewModel) {
    // Chooses the backdrop modifier on each recomposition. At cancelAccountResult 0 the whole
    // backdrop becomes clickable with no ripple and calls backHomeAndLogout; any other value gives
    // only the dark fill.
    val closeViewClick = run {
        if (viewModel.cancelAccountResult == 0) {
            val interactionSource = MutableInteractionSource()
            Modifier.fillMaxSize()
                .background(ToolBarBlack48474A)
                .clickable(
                    interactionSource = interactionSource,
                    indication = null
                ) {
                    viewModel.backHomeAndLogout()
                }
        } else {
            Modifier.fillMaxSize()
                .background(ToolBarBlack48474A)
        }
    }

    Box(
        modifier = closeViewClick,
        contentAlignment = Alignment.TopStart
    ) {
        // The panel fills the backdrop, rounds only its top corners and has no bottom padding, so
        // it runs to the bottom edge.
        Column(
            verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start,
            modifier = Modifier.fillMaxSize()
                .clip(RoundedCornerShape(16.dp, 16.dp, 0.dp, 0.dp))
                .background(color = Color(0xFFF5F5F5))
                .padding(start = 8.dp, top = 8.dp, end = 8.dp)
        ) {
            // The reason lives here and ReasonInputView only reports edits. An edit longer than
            // 100 characters is dropped whole, not cut: a paste that would make the text 150
            // characters leaves the previous text unchanged.
            var reason by remember { mutableStateOf("") }
            ReasonInputView(reason) {
                if (it.length < 101) {
                    reason = it
                }
            }

            // selected tracks the agreement toggle and openSMSView controls the SMS dialog. Both
            // are remembered here so they survive recomposition of the panel.
            var selected by remember { mutableStateOf(false) }
            var openSMSView by remember { mutableStateOf(false) }
            // Whenever a recomposition sees cancelAccountResult at 0, the dialog flag is forced
            // off, which closes the SMS dialog.
            if (viewModel.cancelAccountResult == 0) {
                openSMSView = false
            }

            // For example, toggle on with an empty reason gives false, so the button stays
            // disabled and uses the faded brush.
            val cancellationButtonEnable = selected && reason.isNotEmpty()
            // The first lambda flips the toggle. The second runs on button press and is only
            // reachable while the button is enabled.
            BottomCancellationButtonView(cancellationButtonEnable, selected, {
                selected = !selected
            }, {
                // At 0 the press goes straight to backHomeAndLogout instead of asking for
                // verification again; any other value opens the SMS dialog.
                if (viewModel.cancelAccountResult == 0) {
                    viewModel.backHomeAndLogout()
                } else {
                    openSMSView = true
                }
            })

            // The dialog's cancel clears openSMSView. The reason passed in is the current state
            // value, so later edits recompose the dialog with the new text.
            if (openSMSView) {
                SendSMSView({ openSMSView = false }, viewModel, navController, reason)
            }
        }
    }
}

/**
 * Passes the view model, navController and reason through to AccountCancellationSMSDialogView with
 * fixed title and message strings, and hands its cancel to the caller.
 */
@Composable
fun SendSMSView(cancelClick: () -> Unit, viewModel: AccountCancellationViewModel, navController: NavController, reason: String) {
    AccountCancellationSMSDialogView("请输入短信验证码",
        "为了保障您的账户安全 请进行安全验证",
        confirmClick = {},
        cancelClick = cancelClick,
        viewModel = viewModel,
        navController = navController,
        reason = reason
    )
}

/**
 * Emits a centred bold heading and four paragraphs without a container of its own, so they stack
 * inside the caller's Column. The last paragraph's 17.5dp bottom padding separates the text from
 * the input box.
 */
@Composable
fun TopCancellationDescription() {
    Box(
        contentAlignment = Alignment.TopStart, modifier = Modifier.fillMaxWidth().padding(bottom = 6.dp)
    ) {
        Text(
            stringResource(R.string.user_cancellation_instruction_title),
            modifier = Modifier.align(
                Alignment.Center
            ),
            fontSize = 16.sp,
            color = Black282729,
            fontWeight = FontWeight.Bold
        )
    }

    Text(
        stringResource(R.string.user_cancellation_instruction_content1),
        modifier = Modifier.padding(bottom = 4.dp),
        color = TextGray666666,
        fontSize = 14.sp
    )
    Text(
        stringResource(R.string.user_cancellation_instruction_content2),
        modifier = Modifier.padding(bottom = 4.dp),
        color = TextGray666666,
        fontSize = 14.sp
    )
    Text(
        stringResource(R.string.user_cancellation_instruction_content3),
        modifier = Modifier.padding(bottom = 4.dp),
        color = TextGray666666,
        fontSize = 14.sp
    )
    Text(
        stringResource(R.string.user_cancellation_instruction_content4),
        modifier = Modifier.padding(bottom = 17.5.dp),
        color = TextGray666666,
        fontSize = 14.sp
    )
}

/**
 * Stateless: it shows reason and forwards every edit to onValueChanged, so if the caller rejects
 * an edit the field keeps showing the old value. The white card is fixed at 358dp tall and fits
 * the instructions above a 144dp input area.
 */
@Composable
fun ReasonInputView(
    reason: String,
    onValueChanged: (String) -> Unit,
) {
    Box(modifier = Modifier
        .fillMaxWidth()
        .height(358.dp)
        .clip(RoundedCornerShape(12.dp))
        .background(Color.White)
        .padding(24.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Column(modifier = Modifier) {

            TopCancellationDescription()

            Box(
                Modifier.fillMaxWidth()
                    .height(144.dp)
                    .background(
                        color = Color(0xFFF5F5F5),
                        shape = RoundedCornerShape(4.dp)
                    )
                    .border(
                        border = BorderStroke(
                            0.5.dp,
                            Color(0xFFD5D5D5)
                        ),
                        shape = RoundedCornerShape(
                            4.dp
                        )
                    ),
                contentAlignment = Alignment.TopStart
            ) {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(
                            12.dp
                        ),
                    contentAlignment = Alignment.TopStart
                ) {
                    BasicTextField(
                        value = reason,
                        onValueChange = onValueChanged,
                        modifier = Modifier
                            .fillMaxSize(),
                        // separate decorations for the empty and the filled input
                        decorationBox = if (reason.isEmpty()) { innerTextField ->
                            innerTextField()
                        } else { innerTextField ->
                            innerTextField()
                        },
                    )
                }
            }
        }

    }
}

/**
 * The icon and the agreement text are separate targets. The 12dp icon button flips the selection,
 * while tapping the text opens the web page without changing the toggle.
 */
@Composable
fun BottomCancellationButtonView(
    cancellationButtonEnable: Boolean,
    selected: Boolean,
    selectProtoClick: () -> Unit,
    cancellationClick: () -> Unit,
) {
    // The icon follows selected, so it changes only when the caller passes a new value after
    // selectProtoClick.
    val privacySelectResource = if (selected) {
        R.mipmap.common_ic_privacy_selected
    } else {
        R.mipmap.common_ic_privacy_unselected
    }

    // Both strings are resolved here because stringResource needs a composable scope, while the
    // text's click lambda runs outside it.
    val cancellationWebTitle = stringResource(R.string.user_cancellation_web_title)
    val cancellationDesc = getCancellationDescText(
        stringResource(R.string.user_cancellation_proto_desc1),
        stringResource(R.string.user_cancellation_proto_desc2),
    )

    Row(
        modifier = Modifier.padding(start = 16.dp, top = 26.dp, end = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
        ) {
        // 隐私协议选择
        IconButton(onClick = selectProtoClick,
            modifier = Modifier.size(12.dp)) {
            Image(painter = painterResource(privacySelectResource),
                contentDescription = "选中按钮")
        }
        // 协议文本
        Text(text = cancellationDesc,
            modifier = Modifier.padding(start = 8.dp)
                .clickable(
                    interactionSource = MutableInteractionSource(),
                    indication = null
                ) {
                    openCancellationWebView(cancellationWebTitle)
                })
    }

    val buttonEnabledBrush = Brush.horizontalGradient(
                    listOf(
                        Color(0xFFFF846D),
                        Color(0xFFFF3973)
                    )
                )

    // Uses the same two hues as the enabled gradient with alpha 0x4D (77 of 255, about 30%), so
    // the disabled button looks faded.
    val disabledBrush = Brush.horizontalGradient(
        listOf(
            Color(0x4DFF846D),
            Color(0x4DFF3973)
        )
    )
    Box(contentAlignment = Alignment.TopStart,
        modifier = Modifier.fillMaxWidth()
            .padding(start = 16.dp, top = 8.dp, end = 16.dp)) {
        // The height is applied before the vertical padding, so 60dp minus 8dp top and 8dp bottom
        // leaves 44dp for the button itself. Its colour and its enable flag both come from
        // cancellationButtonEnable.
        GradientButton(Modifier.fillMaxWidth()
            .height(60.dp)
            .padding(0.dp, 8.dp),
            stringResource(R.string.user_cancellation_button_text),
            gradient = if(cancellationButtonEnable) buttonEnabledBrush else disabledBrush,
            enable = cancellationButtonEnable,
            onClick = cancellationClick
        )
    }
}

/**
 * Joins the two strings into one AnnotatedString: desc1 in dark 12sp text and desc2 in red,
 * underlined 12sp text, so the second part reads as a link. The click handler sits on the whole
 * Text, so tapping either part opens the page.
 */
fun getCancellationDescText(desc1: String, desc2: String): AnnotatedString {
    return buildAnnotatedString {
        withStyle(
            style = SpanStyle(
                color = Black282729,
                fontSize = 12.sp
            )
        ) {
            append(desc1)
        }
        withStyle(
            style = SpanStyle(
                color = RedFf3973,
                fontSize = 12.sp,
                textDecoration = TextDecoration.Underline
            )
        ) {
            append(desc2)
        }
    }
}

/**
 * Logs the title and target, then builds a CC call to the app component's app_open_web action with
 * title and url parameters. callAsync returns without waiting, and its result is not used.
 */
fun openCancellationWebView(title: String) {
    LogUtils.d(title + "  https://cancellation.example/revoke")
    CC.obtainBuilder("app")
        .setActionName("app_open_web")
        .addParam("title", title)
        .addParam(
            "url",
            "https://cancellation.example/revoke"
        )
        .build().callAsync()
}

@Preview
@Composable
fun PreviewAccountCancellationView() {
}
