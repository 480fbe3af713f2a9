package com.renbera.modules.factsfamily.api

import android.content.Context
import android.net.Uri
import com.renbera.general.BuildConfig
import com.renbera.general.R
import org.json.JSONObject

/**
 * The school sign-in's client settings, read from res/raw/auth_config.json.
 */
class AuthConfiguration(private val context: Context) {

    private val config: JSONObject by lazy {
        JSONObject(context.resources.openRawResource(R.raw.auth_config).bufferedReader().use { it.readText() })
    }

    fun getClientId(): String? = config.optString("client_id").ifEmpty { null }

    fun getScope(): String = config.getString("authorization_scope")

    fun getRedirectUri(): Uri =
        Uri.parse(config.optString("redirect_uri").ifEmpty { context.getString(R.string.FACTS_REDIRECT_URI) })

    /**
     * The issuer whose discovery document is read, or null when the file names none.
     */
    fun getDiscoveryUri(): Uri? = config.optString("discovery_uri").ifEmpty { null }?.let { Uri.parse(it) }

    /**
     * The accounts server of the build, used as the issuer when the file names none.
     */
    fun fetchDiscoveryUri(): Uri = Uri.parse(BuildConfig.FACTS_DISCOVERY_URI)
}
