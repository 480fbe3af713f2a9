package com.renbera.di.modules

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Holds no bindings: the audio player is made by its service.
 */
@Module
@InstallIn(SingletonComponent::class)
class MediaPlayerModule
