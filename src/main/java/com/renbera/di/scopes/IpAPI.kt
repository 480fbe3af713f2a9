/*
 * Qualifier, kept at runtime, that distinguishes injections of the same type.
 */
package com.renbera.di.scopes

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class IpAPI
