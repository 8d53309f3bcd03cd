/*
 * Application class for the location component; all setup comes from BaseApp.
 */
package com.torsaro.media.component.location

import com.leon.android.common.app.BaseApp

class LocationComponentApplication : BaseApp()
