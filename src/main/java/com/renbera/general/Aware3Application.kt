package com.renbera.general

import dagger.hilt.android.HiltAndroidApp

/**
 * Hilt generates the base class, which sets up the application-level dependency container for the
 * whole app.
 */
@HiltAndroidApp
class Aware3Application :  Hilt_Aware3Application()
