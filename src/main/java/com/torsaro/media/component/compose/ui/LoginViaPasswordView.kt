/*
 * Draws a login screen with a password mode and an SMS-code mode: a black frame holds a white
 * rounded card with a header above a form. The phone field keeps its text in its own remembered
 * state and returns it, and BottomOperatorView copies that text up on each composition. The copied
 * phone is passed to the second field, which decides from it and its own text whether the login
 * button is enabled. That flag picks the button's brush and its enabled state, and a text button
 * switches modes. All label and icon content comes from ComposableSingletonsLogin lambdas or
 * LoginViaPasswordIconLambda.
 */
package com.torsaro.media.component.compose.ui

import android.app.Activity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import androidx.navigation.context
import androidx.navigation.compose.rememberNavController
import com.leon.android.common.compose.theme.loginShapes
import com.torsaro.media.component.login.R

/**
 * Entry screen; it takes the NavController only to pass it to TopView and BottomOperatorView.
 */
@Composable
fun LoginViaPasswordView(navController: NavController) {
    // The 15dp padding on a black fill leaves a dark border, so the white card's large rounded
    // corners show against it.
    Box(
        modifier = Modifier
            .background(color = Color.Black)
            .fillMaxSize()
            .padding(15.dp)
    ) {
        Column(
            modifier = Modifier
                .background(
                    color = Color.White, shape = loginShapes.large
                )
                .fillMaxSize()
        ) {
            // The header sits outside the 31dp-padded column, so its background image spans the
            // card's full width.
            TopView(navController)
            Column(
                modifier = Modifier
                    .padding(start = 31.dp, top = 31.dp, end = 31.dp)
            ) {
                BottomOperatorView(navController)
            }
        }
    }
}


@Composable
fun TopView(navController: NavController) {
    // Children stack in order: background image, then the centred logo, then the back button drawn
    // on top at the top-start corner.
    Box(modifier = Modifier.wrapContentSize()) {
        Image(painter = painterResource(id = R.mipmap.login_bg), contentDescription = "顶部背景")
        Image(painter = painterResource(id = R.mipmap.login_main_ic), contentDescription = "logo", modifier = Modifier.align(Alignment.Center))
        // Back closes the hosting Activity instead of popping the nav stack; the cast requires
        // navController's context to be an Activity, otherwise it throws ClassCastException.
        IconButton(
            onClick = { (navController.context as Activity).finish() },
            modifier = Modifier.padding(start = 16.dp, top = 16.dp),
            content = { topBackIcon() },
        )
    }
}

/**
 * 底部操作区域，包括登录按钮，忘记密码按钮等
 */
@Composable
fun BottomOperatorView(navController: NavController) {
    // These states survive recomposition; phone is refreshed from the field below, and password
    // and smsVerificationCode are passed down as the starting and second-check values.
    val phone = remember { mutableStateOf("") }
    val password = remember { mutableStateOf("") }
    val smsVerificationCode = remember { mutableStateOf("") }
    val loginButtonEnable = remember { mutableStateOf(false) }
    val isLoginViaPassword = remember { mutableStateOf(true) } //默认密码登录
    // The phone field's Next action and the password or code field share this requester, so
    // pressing Next on the keyboard moves focus down to the second field.
    val phoneInputViewFocusRequester = FocusRequester()

    // The two branches are separate composition groups, so switching modes creates a new phone
    // field whose remembered text is seeded from phone.value; a typed number therefore carries
    // over to the other mode.
    if (isLoginViaPassword.value) {
        val result = phoneInputView(
            phone = phone.value,
            loginButtonEnable = loginButtonEnable.value,
            secondVerify = password.value,
            focusRequester = phoneInputViewFocusRequester,
        )
        // Only the returned text is used; mutableStateOf compares values structurally, so writing
        // "138" over "138" changes nothing and does not trigger another recomposition.
        phone.value = result.second
        // The button state comes from the second field's own check of phone plus password (taking
        // phoneInputView's flag first flipped the state on every composition, which never ended).
        loginButtonEnable.value = loginViaPassword(
            requester = phoneInputViewFocusRequester,
            password = password.value,
            loginButtonEnable = loginButtonEnable.value,
            phone = phone.value,
        )
    } else {
        val result = phoneInputView(
            phone = phone.value,
            loginButtonEnable = loginButtonEnable.value,
            secondVerify = smsVerificationCode.value,
            focusRequester = phoneInputViewFocusRequester,
        )
        phone.value = result.second
        // Mirrors the password branch: the code field's composable returns the flag that drives
        // the login button.
        loginButtonEnable.value =
            loginViaSMSVerificationCode(phoneInputViewFocusRequester, smsVerificationCode.value, loginButtonEnable.value, phone.value)
    }

    Spacer(modifier = Modifier.height(32.dp))
    val brush: Brush = Brush.horizontalGradient(
        //渐变区域，开始位置的颜色及结束位置的颜色
        listOf(Color(0XFFFF846D), Color(0XFFFF3973)), //渐变区域颜色，从左向右
    )

    // Same two colours as the enabled brush, with alpha 0x4D, which is 77 of 255, or about 30%
    // opacity, so the disabled button looks faded.
    val disableBrush: Brush = Brush.horizontalGradient(
        listOf(Color(0X4DFF846D), Color(0X4DFF3973)),
    )
    // Brush and enabled state both read loginButtonEnable, so the button fades and stops accepting
    // clicks together; no onClick is passed, so GradientButton's default empty lambda is used.
    GradientButton(Modifier
        .fillMaxWidth()
        .height(60.dp)
        .padding(0.dp, 8.dp),
        text = "立即登录",
        gradient = if (loginButtonEnable.value) brush else disableBrush,
        enable = loginButtonEnable.value,
    )


    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 0.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The key is the MutableState object, which stays the same across recompositions, so the
        // lambda is built once; it reads .value each time it runs, so every click still toggles
        // the current mode.
        val loginViaSMSVerificationCodeAction = remember(isLoginViaPassword) {
            { isLoginViaPassword.value = !isLoginViaPassword.value }
        }
        // The label names the mode the user would switch to, not the current one.
        TextButton(
            onClick = loginViaSMSVerificationCodeAction,
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth(),
            contentPadding = PaddingValues(),
            content = {
                Text(
                    text = if (isLoginViaPassword.value) "验证码登录" else "密码登录",
                    modifier = Modifier.fillMaxWidth(),
                    color = Color(0XFF666666),
                    textAlign = TextAlign.Start,
                )
            },
        )
        // Both buttons take weight 1f, so the row splits into two equal halves.
        TextButton(
            onClick = { },
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth(),
            contentPadding = PaddingValues(),
            content = { bottomOperatorSwitchLabel() },
        )
    }
}

/**
 * Returns whether login may proceed: phone non-empty and password text non-empty. For example,
 * phone "1" with an empty password gives false; typing "a" gives true.
 */
@Composable
private fun loginViaPassword(
    requester: FocusRequester,
    password: String,
    loginButtonEnable: Boolean,
    phone: String,
): Boolean {
    // These states have no remember key, so the arguments seed them only on first composition;
    // after that, edits to the field are the only source of the text.
    val password1 = remember { mutableStateOf(password) }
    val loginButtonEnable1 = remember { mutableStateOf(loginButtonEnable) }
    val focus = LocalFocusManager.current
    val isPasswordVisible = remember { mutableStateOf(false) }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(60.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The lambda is rebuilt when phone changes, so the check inside always sees the latest
        // number. The guard admits at most 20 characters; an edit or paste reaching 21 is dropped
        // whole, and the old text stays.
        TextField(value = password1.value,
            modifier = Modifier
                .align(Alignment.Bottom)
                .fillMaxWidth()
                .focusRequester(requester),
            colors = TextFieldDefaults.outlinedTextFieldColors(),
            onValueChange = remember(password1, loginButtonEnable1, phone) {
                { newValue: String ->
                    if (newValue.length < 21) {
                        password1.value = newValue
                        // This sets the flag at once on each edit; the same check runs again
                        // during composition further down.
                        loginButtonEnable1.value = phone.isNotEmpty() && password1.value.isNotEmpty()
                    }
                }
            },
            label = { passwordLabel() },
            trailingIcon = {
                IconButton(
                    onClick = remember(isPasswordVisible) {
                        { isPasswordVisible.value = !isPasswordVisible.value }
                    },
                    content = { loginViaPasswordIcon(isPasswordVisible) },
                )
            },
            visualTransformation = if (isPasswordVisible.value) VisualTransformation.None else PasswordVisualTransformation('*'),
            keyboardActions = KeyboardActions(onDone = { focus.clearFocus() }),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Done),
            singleLine = false,
        )
    }
    // Forgot-password is aligned to the top end under the field; its click handler does nothing.
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopEnd,
    ) {
        TextButton(
            onClick = { },
            content = { forgotPasswordLabel() },
        )
    }
    // Recomputed on every composition, because a change to the phone number happens in the phone
    // field and never passes through this field's onValueChange.
    loginButtonEnable1.value = phone.isNotEmpty() && password1.value.isNotEmpty()
    return loginButtonEnable1.value
}

/**
 * Returns Pair(flag, text). The flag requires both phone and secondVerify to be non-empty and is
 * updated only on edits and on clear; secondVerify is read as captured at the last composition.
 */
@Composable
private fun phoneInputView(
    phone: String,
    loginButtonEnable: Boolean,
    secondVerify: String,
    focusRequester: FocusRequester,
): Pair<Boolean, String> {
    val phone1 = remember { mutableStateOf(phone) }
    val loginButtonEnable1 = remember { mutableStateOf(loginButtonEnable) }
    TextField(
        value = phone1.value,
        modifier = Modifier.fillMaxWidth(),
        colors = TextFieldDefaults.outlinedTextFieldColors(),
        onValueChange = { newValue ->
            if (newValue.length < 20) {
                phone1.value = newValue
                loginButtonEnable1.value = phone1.value.isNotEmpty() && secondVerify.isNotEmpty()
            }
        },
        label = { phoneLabel() },
        trailingIcon = {
            if (phone1.value.isNotEmpty()) {
                // The clear button appears only while there is text; clearing sets the flag to
                // false because an empty phone can never pass the check.
                IconButton(
                    onClick = remember(phone1, loginButtonEnable1) {
                        {
                            phone1.value = ""
                            loginButtonEnable1.value = false
                        }
                    },
                    content = { phoneClearIcon() },
                )
            }
        },
        singleLine = true,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone, imeAction = ImeAction.Next),
        keyboardActions = KeyboardActions(onNext = { focusRequester.requestFocus() }),
    )
    // The order is flag first, text second; callers read .second for the text.
    return Pair(loginButtonEnable1.value, phone1.value)
}

/**
 * 圆角渐变色按钮
 */
@Composable
fun GradientButton(
    modifier: Modifier = Modifier,
    text: String,
    fontSize: TextUnit = 15.sp,
    gradient: Brush,
    enable: Boolean = true,
    onClick: () -> Unit = {},
) {
    // The wrapper is rebuilt only when a different onClick instance arrives. A transparent
    // background and zero content padding let the gradient Box fill the button.
    Button(
        onClick = remember(onClick) { { onClick() } },
        modifier = modifier,
        enabled = enable,
        colors = ButtonDefaults.buttonColors(backgroundColor = Color.Transparent),
        contentPadding = PaddingValues(),
    ) {
        // The caller's modifier is chained again after the gradient background, so its width and
        // height settings also size the gradient area inside the button.
        Box(
            modifier = Modifier.background(gradient).then(modifier),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = text,
                color = Color.White,
                fontSize = fontSize,
            )
        }
    }
}

// The labels and icons of the form; their bodies are the decompiled lambdas of ComposableSingletonsLogin.
@Composable
private fun topBackIcon() = ComposableSingletonsLogin.LoginViaPasswordViewKt.lambda_1()

/**
 * The RowScope receiver is passed on explicitly so the lambda can use row-only modifiers.
 */
@Composable
private fun RowScope.bottomOperatorSwitchLabel() = ComposableSingletonsLogin.LoginViaPasswordViewKt.lambda_2(this)

@Composable
private fun passwordLabel() = ComposableSingletonsLogin.LoginViaPasswordViewKt.lambda_3()

@Composable
private fun RowScope.forgotPasswordLabel() = ComposableSingletonsLogin.LoginViaPasswordViewKt.lambda_4(this)

@Composable
private fun phoneLabel() = ComposableSingletonsLogin.LoginViaPasswordViewKt.lambda_5()

@Composable
private fun phoneClearIcon() = ComposableSingletonsLogin.LoginViaPasswordViewKt.lambda_6()

/**
 * Builds a LoginViaPasswordIconLambda with the same state that the trailing button toggles and
 * invokes it immediately during composition.
 */
@Composable
private fun loginViaPasswordIcon(showPassword: MutableState<Boolean>) = LoginViaPasswordIconLambda(showPassword)()

@Preview(showBackground = true)
@Composable
fun LoginViaPasswordViewPreview() {
    // rememberNavController supplies a standalone controller; the preview only renders the screen,
    // so the back button's Activity cast never runs.
    LoginViaPasswordView(rememberNavController())
}
