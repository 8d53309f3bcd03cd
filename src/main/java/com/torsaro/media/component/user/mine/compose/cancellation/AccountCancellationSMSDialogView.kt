/*
 * Builds the SMS-verification step of account cancellation as a Compose dialog whose only button
 * cancels. The body shows the logged-in phone number, a send/resend link, six code boxes and an
 * invisible numeric text field laid over them. Tapping the link opens a picture-captcha dialog.
 * Once the view model raises checkPicVerifyCodeState, the send time is saved to SpUtils and the
 * view model's 60-second countdown starts. Because that time is persisted, the countdown resumes
 * if the dialog is composed again within the window. When six digits are typed, the code and the
 * cancellation reason go straight to viewModel.cancelAccount.
 */
package com.torsaro.media.component.user.mine.compose.cancellation

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.AlertDialog
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.context
import com.leon.android.common.compose.theme.Black282729
import com.leon.android.common.compose.theme.TextGray999999
import com.leon.android.common.data.local.LocalUserDataSource
import com.leon.android.common.utils.CustomToast
import com.leon.android.common.widgets.PicCodeDialog
import com.leon.common.utils.SpUtils

@Composable
fun AccountCancellationSMSDialogView(title:String,text:String,confirmContent:String="确定",confirmClick:()->Unit,cancelContent:String="取消",cancelClick:()->Unit,viewModel: AccountCancellationViewModel,navController: NavController ,reason:String){
    // onDismissRequest does nothing, so outside taps and back presses leave the dialog open, and
    // cancelClick on the single button below is the way out.
    AlertDialog(onDismissRequest = { }, buttons = {
        Box(modifier = Modifier
            .fillMaxWidth()
            .height(45.dp)){
            // The 1 dp divider sits at the top of the 45 dp button strip, separating the button
            // from the content above.
            Divider(modifier =
            Modifier
                .align(Alignment.TopStart)
                .fillMaxWidth()
                .height(1.dp), color = Color(0xFFD5D5D5))
            Row(modifier = Modifier
                .fillMaxWidth()
                .height(45.dp)
                .align(Alignment.Center),
                horizontalArrangement = Arrangement.SpaceEvenly){
                Box(modifier = Modifier
                    .fillMaxWidth()
                    .height(45.dp)
                    .clickable(
                        interactionSource = MutableInteractionSource(),
                        indication = null,
                        onClick = cancelClick
                    )){
                    Text(text = cancelContent,
                        modifier =  Modifier
                            .align(Alignment.Center),
                        color = Black282729,
                        fontSize = 16.sp,
                        textAlign = TextAlign.Center)
                }
            }
        }
    },
        title = { },
        text = {
            val loginInfo = LocalUserDataSource.getLoginInfo()
            val phone=loginInfo?.phone.toString()
            DialogContentView(phone,viewModel,navController,reason)
        })
}
/**
 * Recomposition drives this body: at each pass, remembered flags and the persisted send time
 * decide whether the countdown starts and how the link looks.
 */
@Composable
fun DialogContentView(phone:String,viewModel: AccountCancellationViewModel,navController: NavController,reason: String){
    Column(modifier = Modifier.background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally) {
        Text(
            text = "为了保障您的账户安全",
            fontSize = 14.sp,
            color = TextGray999999,
            )
        Text(
            text = "请进行安全验证",
            fontSize = 14.sp,
            color = TextGray999999,
            )

        // time of the last SMS request, used to resume the resend countdown
        val sendTime = SpUtils.getInstance().getLong("cancellationSMSTime", 0L)
        // isSend asks the next composition to start a full countdown. started keeps the resume
        // branch from restarting the countdown on every recomposition. hasSent switches the idle
        // link text to 重新获取.
        var isSend by remember { mutableStateOf(false) }
        var hasSent by remember { mutableStateOf(false) }
        val currentTime = System.currentTimeMillis()
        var text by remember { mutableStateOf("立即发送") }
        var started by remember { mutableStateOf(false) }
        // Runs after a fresh send, or once per composition lifetime when the stored time is under
        // 60 s old. For example, a send 15,000 ms ago gives (60000 − 15000)/1000 = 45 seconds, and
        // a send made just now gives 60.
        if (isSend || (currentTime - sendTime<60000L&&!started)){
            viewModel.countDown((60000L - currentTime + sendTime).toInt()/1000)
            isSend=false
            started=true
            hasSent=true
        }
        // After a passed captcha check, the current time is persisted and isSend is set. Because
        // this block follows the countdown check, the countdown starts on the next recomposition,
        // where sendTime is re-read as the new time. Clearing the flag saves the time only once
        // per check.
        if (viewModel.checkPicVerifyCodeState){
            SpUtils.getInstance().put("cancellationSMSTime",System.currentTimeMillis(),true)
            isSend=true
            hasSent=true
            viewModel.checkPicVerifyCodeState=false
        }
        Row(modifier = Modifier
            .padding(start = 2.dp, top = 16.dp, end = 2.dp)
            .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween){
            val annotatedString= buildAnnotatedString {
                withStyle(style =
                SpanStyle(
                    color = Black282729,
                    fontSize = 14.sp)
                ) {
                    append("验证码发送至")
                }
                withStyle(style =
                SpanStyle(
                    color = Color(0xFF2D2CB6),
                    fontSize = 14.sp)
                ) {
                    append(phone)
                }
            }
            Text(annotatedString)
            val send = Modifier.clickable(
                onClick = {
                    checkCodeDialogView(viewModel,navController)
                },
                indication = null,
                interactionSource = MutableInteractionSource()
            )
            // By default the link is blue, underlined and clickable, and it opens the captcha
            // dialog.
            var modifier = send
            var textColor = Color(0xFF2D2CB6)
            var textDecoration= TextDecoration.Underline as TextDecoration
            // Within 59 s of the stored send time, the link turns grey, loses its underline and
            // its click does nothing. It shows the view model's countdown number while that number
            // is non-zero. currentTime is taken at composition, so this state only changes when
            // the composable recomposes.
            if (currentTime - sendTime<59000L){
                text=if (viewModel.countDownState!=0){
                    "重新获取"+viewModel.countDownState
                }else "重新获取"

                modifier =  Modifier.clickable(
                    onClick = {},
                    indication = null,
                    interactionSource = MutableInteractionSource()
                ).width(80.dp)
                textColor=Color(0xFF999999)
                textDecoration=TextDecoration.None
            }else if (hasSent){
                text="重新获取"

            }else {
                text="立即发送"
            }

            Text(text =text ,
                fontSize = 14.sp,
                color = textColor,
                textDecoration = textDecoration,
                textAlign =  TextAlign.Start,
                modifier = modifier,
                )
        }
        // verificationCode is the single source for both the six boxes and the hidden field.
        var verificationCode by remember { mutableStateOf("") }
        Box(modifier = Modifier
            .fillMaxWidth())
        {
            Row(modifier = Modifier
                .padding(start = 12.dp, top = 16.dp, end = 12.dp, bottom = 0.dp)
                .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween) {
                val codeBoxModifier = Modifier
                    .width(38.5.dp)
                    .height(45.dp)
                    .background(
                        Color(0xFFF5F5F5),
                        shape = RoundedCornerShape(2.dp)
                    )
                    .border(
                        BorderStroke(0.5.dp, Color(0xFFD5D5D5)),
                        RoundedCornerShape(2.dp)
                    )
                // Each box shows one character of verificationCode, or stays blank when the code
                // is shorter than its position.
                for (i in 0..5){
                    val codeTextFieldContent = getTextFieldContent(verificationCode, i)
                    Box(modifier = codeBoxModifier){
                        Text(text = codeTextFieldContent,
                            modifier = Modifier.align(Alignment.Center),
                            fontSize = 18.sp,
                            color = Black282729,
                            )
                    }
                }
            }
            // invisible input laid over the code boxes
            BasicTextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(45.dp)
                    .background(Color.Transparent),
                value = verificationCode,
                onValueChange = { value ->
                    if (value.length<7){
                        // Only reached for values under seven characters, so the field never holds
                        // more than six and longer pastes are dropped whole.
                        verificationCode = value
                        if (verificationCode.length==6){
                            // Submission happens the moment the sixth digit arrives. Deleting a
                            // digit and typing it again submits again.
                            viewModel.cancelAccount(verificationCode,reason)
                        }
                    }
                    println(verificationCode)
                },
                textStyle = TextStyle(Color.Transparent),
                keyboardOptions =  KeyboardOptions(keyboardType = KeyboardType.Number),
                cursorBrush = SolidColor(Color.Transparent),
                visualTransformation = VisualTransformation.None,
                )

        }
    }

}
/**
 * Returns the character at index as a one-character string. For example, codes "123" gives "3" for
 * index 2 and "" for index 3. An empty string or an index outside 0..5 gives "".
 */
fun getTextFieldContent( codes: String,index:Int):String{
    if (codes.isEmpty()) return ""
    return when(index){
        0 -> codes.substring(0,1)
        1 -> if (codes.length>1)codes.substring(1,2) else ""
        2 -> if (codes.length>2)codes.substring(2,3) else ""
        3 -> if (codes.length>3)codes.substring(3,4) else ""
        4 -> if (codes.length>4)codes.substring(4,5) else ""
        5 -> if (codes.length>5)codes.substring(5,6) else ""
        else -> ""
    }

}
/**
 * Shows the captcha dialog. Its callback calls viewModel.checkPicVerifyCode synchronously, which
 * returns a pair: the first element reports success and the second holds the error message.
 */
fun checkCodeDialogView(viewModel: AccountCancellationViewModel,navController: NavController){
    val picCodeDialog = PicCodeDialog.newInstance()
    picCodeDialog.onInputComplete = object :PicCodeDialog.OnInputComplete{
        override fun onComplete(captcha: String, token: String) {
            val checkPicVerifyCode = viewModel.checkPicVerifyCode(captcha, token)
            // On success only the captcha dialog closes. The SMS countdown in DialogContentView
            // begins only once checkPicVerifyCodeState becomes true.
            if (checkPicVerifyCode.first){
                picCodeDialog.dismiss()
            }else{
                // On failure the captcha dialog stays open and the message is shown as a toast.
                CustomToast.error(checkPicVerifyCode.second)
            }

        }

    }
    // The NavController's context must be a FragmentActivity, otherwise the cast throws
    // ClassCastException.
    picCodeDialog.show(((navController.context)as FragmentActivity).supportFragmentManager,"accountSecurity")
}
@Preview
@Composable
fun PreviewAccountCancellationSMSDialogView(){
}
