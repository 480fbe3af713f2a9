package com.renbera.helpers.encryption

import com.renbera.general.appsetup.EncryptionUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Encrypts payloads off the main thread with the app's EncryptionUtil, which holds the public
 * key of the current setup.
 */
object EncryptionUtility {
    var encryptionUtil: EncryptionUtil? = null

    /**
     * Encryption runs on the Default dispatcher, as CPU work off the main thread.
     */
    suspend fun encryptData(data: String): String = withContext(Dispatchers.Default) {
        // Until encryptionUtil is set, every payload encrypts to an empty string.
        encryptionUtil?.encryptData(data) ?: ""
    }
}
