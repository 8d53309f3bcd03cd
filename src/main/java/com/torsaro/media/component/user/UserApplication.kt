/*
 * Application class for the user module; it adds nothing to BaseApp.
 */
package com.torsaro.media.component.user

import com.leon.android.common.app.BaseApp

class UserApplication : BaseApp()
