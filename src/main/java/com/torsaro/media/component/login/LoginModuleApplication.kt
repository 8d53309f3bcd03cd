/*
 * Declares the module's Application as a BaseApp subclass that adds no behavior of its own.
 */
package com.torsaro.media.component.login

import com.leon.android.common.app.BaseApp

class LoginModuleApplication: BaseApp()
