/*
 * Application class for this component, taking all its behavior from BaseApp.
 */
package com.torsaro.media.component.cpr

import com.leon.android.common.app.BaseApp

class CprComponentApplication : BaseApp()
