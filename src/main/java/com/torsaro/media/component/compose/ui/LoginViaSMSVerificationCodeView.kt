/*
 * Renders an SMS verification-code row: a numeric text field beside a gradient button whose brush
 * and last argument depend on whether a phone number is present. The field's text and an enable
 * flag live in remembered state seeded from the parameters. Each accepted edit recomputes the
 * flag, and every composition recomputes it again and returns it, so the caller reads login
 * enablement from the return value.
 */
package com.torsaro.media.component.compose.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController

@Composable
fun LoginViaSMSVerificationCodeView(navController: NavController) {

}

/**
 * Returns true only when both phone and the current code are non-empty. The keyless remember calls
 * use the initial verificationCode and loginButtonEnable only, while phone is read fresh on every
 * call.
 */
@Composable
fun loginViaSMSVerificationCode(
    focusRequester: FocusRequester,
    verificationCode: String,
    loginButtonEnable: Boolean,
    phone: String
): Boolean {
    val focusManager = LocalFocusManager.current
    // Shadows the parameter with a MutableState, so the field keeps its own text across
    // recompositions.
    var verificationCode = remember { mutableStateOf(verificationCode) }
    var loginButtonEnableState = remember { mutableStateOf(loginButtonEnable) }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(60.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        TextField(
            value = verificationCode.value,
            onValueChange = remember(verificationCode, loginButtonEnableState, phone) {
                {
                    // Codes are limited to four characters
                    if (it.length < 5) {
                        verificationCode.value = it
                        loginButtonEnableState.value =
                            (phone.isNotEmpty() && verificationCode.value.isNotEmpty())
                    }
                }
            },
            modifier = Modifier
                .weight(2f)
                .align(Alignment.Bottom),
            label = { Text("验证码") },
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Done
            ),
            keyboardActions = KeyboardActions(
                onDone = { focusManager.clearFocus() }),
            colors = TextFieldDefaults.outlinedTextFieldColors()
        )

        Spacer(modifier = Modifier.width(10.dp))

        val loginButtonColor = Brush.horizontalGradient(
            colors = listOf(Color(0xFFFF846D), Color(0xFFFF3973))
        )
        val loginButtonShadowColor = Brush.horizontalGradient(
            colors = listOf(Color(0x4DFF846D), Color(0x4DFF3973))
        )

        // The weights 2 and 1 split the width left after the spacer between the field and the
        // button. While phone is empty, the button gets the shadow brush and false as its last
        // argument.
        GradientButton(
            Modifier
                .weight(1f)
                .wrapContentWidth()
                .height(30.dp)
                .padding(0.dp, 0.dp)
                .align(Alignment.Bottom),
            "获取验证码",
            12.sp,
            if (phone.isEmpty()) loginButtonShadowColor else loginButtonColor,
            phone.isNotEmpty()
        )
    }

    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopEnd
    ) {
        TextButton(onClick = { }) {
        }
    }

    // Recomputed on each composition so the result follows phone even without an edit: with "12"
    // entered, phone changing from empty to non-empty makes the return true.
    loginButtonEnableState.value = (phone.isNotEmpty() && verificationCode.value.isNotEmpty())

    return loginButtonEnableState.value
}
