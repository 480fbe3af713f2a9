/*
 * Encrypts strings with an RSA public key supplied as PEM text and returns Base64 ciphertext.
 * Construction registers the instance with EncryptionUtility, and setPublicKey must run on it
 * before encryptData yields anything but an empty string.
 */
package com.renbera.general.appsetup

import android.util.Base64
import com.renbera.general.CommonUtilities
import com.renbera.general.log.LogUtils
import com.renbera.helpers.encryption.EncryptionUtility
import java.security.KeyFactory
import java.security.interfaces.RSAPublicKey
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher

class EncryptionUtil {
    private var publicKey: String? = null

    init {
        EncryptionUtility.encryptionUtil = this
    }

    fun setPublicKey(key: String) {
        publicKey = key
    }
    // RSA-encrypts the string with the PEM public key and returns it Base64 encoded, or "" on failure
    fun encryptData(jsonString: String): String {
        var encryptedData = ""
        try {
            val key = publicKey?.let {
                val factory = KeyFactory.getInstance("RSA")
                // Only the PEM header line and footer are stripped before the remaining Base64
                // body is decoded as an X.509 key.
                val pub = factory.generatePublic(X509EncodedKeySpec(Base64.decode(it.replace("-----BEGIN PUBLIC KEY-----\n", "").replace("-----END PUBLIC KEY-----",""), Base64.DEFAULT))) as RSAPublicKey
                val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
                cipher.init(Cipher.ENCRYPT_MODE, pub)
                // PKCS#1 padding caps input at the key's byte length minus 11, e.g. 245 bytes for
                // a 2048-bit key; longer UTF-8 strings throw into the catch, leaving "".
                val encryptedBytes = cipher.doFinal(jsonString.toByteArray())
                encryptedData = Base64.encodeToString(encryptedBytes, Base64.DEFAULT)
                // Returning Unit makes key null only when publicKey was never set.
                Unit
            }
            if (key == null) {
                LogUtils.log("Public Key was null!!!  when attempting to encryptData")
            }
        } catch (e: Exception) {
            CommonUtilities.logException(e)
        }
        return encryptedData
    }
}
