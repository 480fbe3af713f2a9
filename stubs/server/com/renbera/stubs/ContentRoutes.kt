package com.renbera.stubs

// The stand-in platform's content routes: the feeds and pages of the content features. Part of
// the stand-in server (see StandInServer).

object ContentRoutes {
    fun install(s: StandInServer) {
    }
}
