/*
 * Wires the chat feature. An unscoped ChatApiService combines the ChatApi client with
 * EncryptionUtil, and the singleton ChatManager receives one such service together with
 * AppSetupManager. FirebaseMessageService is built from AppSetupManager and MessagingTokenApi.
 */
package com.renbera.di.modules

import com.renbera.general.appsetup.AppSetupManager
import com.renbera.general.appsetup.EncryptionUtil
import com.renbera.helpers.messaging.FirebaseMessageService
import com.renbera.helpers.messaging.MessagingTokenApi
import com.renbera.modules.chat.ChatManager
import com.renbera.modules.chat.api.ChatApi
import com.renbera.modules.chat.api.ChatApiService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class ChatModule {

    @Provides
    @Singleton
    fun provideChatManager(appSetupManager: AppSetupManager, chatApiService: ChatApiService): ChatManager =
        ChatManager(appSetupManager, chatApiService)

    /**
     * Unscoped: each injection builds a new ChatApiService, though ChatManager, being a singleton,
     * keeps only the one it got when first created.
     */
    @Provides
    fun provideChatService(chatApi: ChatApi, encryptionUtil: EncryptionUtil): ChatApiService =
        ChatApiService(chatApi, encryptionUtil)

    /**
     * Also unscoped, so each injection gets a new FirebaseMessageService.
     */
    @Provides
    fun provideMessageService(appSetupManager: AppSetupManager, messagingTokenApi: MessagingTokenApi): FirebaseMessageService =
        FirebaseMessageService(appSetupManager, messagingTokenApi)
}
