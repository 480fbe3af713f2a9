package com.renbera.stubs

// The stand-in school system's routes: its API (under /facts/) and its accounts server (under
// /accounts/: OpenID discovery, token, user info). Part of the stand-in server (see StandInServer).

object SchoolRoutes {
    fun install(s: StandInServer) {
    }
}
