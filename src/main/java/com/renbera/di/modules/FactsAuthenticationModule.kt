/*
 * Supplies an AuthConfiguration and an AppAuth AuthorizationService whose HTTP connections come
 * from that configuration's connection builder.
 */
package com.renbera.di.modules

import android.content.Context
import com.renbera.modules.factsfamily.api.AuthConfiguration
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import net.openid.appauth.AppAuthConfiguration
import net.openid.appauth.AuthorizationService
import net.openid.appauth.connectivity.DefaultConnectionBuilder

@Module
@InstallIn(SingletonComponent::class)
class FactsAuthenticationModule {

    @Provides
    fun getAuthConfiguration(context: Context): AuthConfiguration = AuthConfiguration(context)

    @Provides
    fun getAuthorizationService(context: Context): AuthorizationService {
        // Builds its own AuthConfiguration rather than using the one getAuthConfiguration binds.
        val builder = AuthConfiguration(context).getConnectionBuilder()
        // This is an identity check: any builder other than AppAuth's
        // DefaultConnectionBuilder.INSTANCE also switches off the library's requirement that the
        // issuer URL use HTTPS.
        return AuthorizationService(context, AppAuthConfiguration.Builder().setConnectionBuilder(builder)
            .setSkipIssuerHttpsCheck(builder !== DefaultConnectionBuilder.INSTANCE).build())
    }
}
