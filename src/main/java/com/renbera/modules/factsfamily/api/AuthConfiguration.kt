package com.renbera.modules.factsfamily.api

import android.content.Context
import android.net.Uri
import com.renbera.general.BuildConfig
import com.renbera.general.R
import com.renbera.di.modules.NetworkModule
import java.net.HttpURLConnection
import java.net.URL
import net.openid.appauth.connectivity.ConnectionBuilder
import net.openid.appauth.connectivity.DefaultConnectionBuilder
import org.json.JSONObject

/**
 * The school sign-in's client settings, read from res/raw/auth_config.json.
 */
class AuthConfiguration(private val context: Context) {

    /**
     * Read and parsed on first use, then kept. A malformed file throws from whichever getter reads
     * it.
     */
    private val config: JSONObject by lazy {
        JSONObject(context.resources.openRawResource(R.raw.auth_config).bufferedReader().use { it.readText() })
    }

    /**
     * A missing or empty client_id gives null.
     */
    fun getClientId(): String? = config.optString("client_id").ifEmpty { null }

    /**
     * Throws JSONException when the key is missing.
     */
    fun getScope(): String = config.getString("authorization_scope")

    /**
     * A missing or empty redirect_uri falls back to the FACTS_REDIRECT_URI string resource.
     */
    fun getRedirectUri(): Uri =
        Uri.parse(config.optString("redirect_uri").ifEmpty { context.getString(R.string.FACTS_REDIRECT_URI) })

    /**
     * The issuer whose discovery document is read, or null when the file names none.
     */
    fun getDiscoveryUri(): Uri? =
        config.optString("discovery_uri").ifEmpty { null }?.let { Uri.parse(NetworkModule.baseUrl(it, "/accounts")) }

    /**
     * The accounts server of the build, used as the issuer when the file names none.
     */
    fun fetchDiscoveryUri(): Uri = Uri.parse(NetworkModule.baseUrl(BuildConfig.FACTS_DISCOVERY_URI, "/accounts"))

    /**
     * AppAuth's https-only connections; plain ones to the server named by "renbera.server" (see
     * NetworkModule.baseUrl), which serves http on this machine.
     */
    fun getConnectionBuilder(): ConnectionBuilder =
        if (System.getProperty("renbera.server") == null) DefaultConnectionBuilder.INSTANCE
        else ConnectionBuilder { uri -> URL(uri.toString()).openConnection() as HttpURLConnection }
}
