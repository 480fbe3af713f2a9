/*
 * Runtime-retained qualifier telling apart bindings of one type in the graph.
 */
package com.renbera.di.scopes

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class FactsFamily
