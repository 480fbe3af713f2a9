package com.renbera.modules.factsfamily.api.retrofit

/**
 * FACTS payment endpoints; NetworkModule provides it on the school API.
 */
interface FactsPayApi : FactsApi
