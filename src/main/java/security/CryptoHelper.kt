/*
 * Wraps standard JCA RSA and AES ciphers so callers can generate keys, rebuild them from raw
 * bytes, and pass encrypted data around as Base64 strings. Encrypt methods take raw bytes and
 * return Base64 text, and decrypt methods take that text and return raw bytes, so each encrypt and
 * decrypt pair round-trips.
 */
package security

import android.util.Base64
import java.security.KeyFactory
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.PrivateKey
import java.security.PublicKey
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Utility class for handling cryptographic operations.
 */
object CryptoHelper {
    /**
     * encryptAes and decryptAes both use this value, so AES text decrypts only with the same key
     * and these same 16 bytes, one AES block.
     */
    private val iv = byteArrayOf(16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30, 31) // IV for AES encryption

    /**
     * NO_WRAP keeps the text on one line; Android's decode throws IllegalArgumentException on
     * malformed Base64.
     */
    private fun decodeBase64(data: String) = Base64.decode(data, Base64.NO_WRAP)
    private fun encodeBase64(data: ByteArray) = Base64.encodeToString(data, Base64.NO_WRAP)

    fun decryptRsa(privateKey: PrivateKey, data: String): ByteArray {
        val cipher = Cipher.getInstance("RSA/ECB/OAEPWithSHA-1AndMGF1Padding")
        cipher.init(Cipher.DECRYPT_MODE, privateKey)
        return cipher.doFinal(decodeBase64(data))
    }

    fun decryptAes(secretKey: SecretKey, data: String): ByteArray {
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.DECRYPT_MODE, secretKey, IvParameterSpec(iv))
        return cipher.doFinal(decodeBase64(data))
    }

    /**
     * With a 2048-bit key and OAEP over SHA-1, one call encrypts at most 256 - 2*20 - 2 = 214
     * bytes, and longer input makes doFinal throw.
     */
    fun encryptRsa(publicKey: PublicKey, data: ByteArray): String {
        val cipher = Cipher.getInstance("RSA/ECB/OAEPWithSHA-1AndMGF1Padding")
        cipher.init(Cipher.ENCRYPT_MODE, publicKey)
        return encodeBase64(cipher.doFinal(data))
    }

    fun encryptAes(secretKey: SecretKey, data: ByteArray): String {
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, secretKey, IvParameterSpec(iv))
        return encodeBase64(cipher.doFinal(data))
    }

    fun generateRsaKeyPair(): KeyPair {
        val generator = KeyPairGenerator.getInstance("RSA")
        generator.initialize(2048)
        return generator.genKeyPair()
    }

    fun generateAesKey(): SecretKey {
        val generator = KeyGenerator.getInstance("AES")
        // The raw bytes from getEncoded on this key can be turned back into a key with toAesKey.
        generator.init(256)
        return generator.generateKey()
    }

    fun parsePublicKey(key: ByteArray): PublicKey {
        // Expects X.509 SubjectPublicKeyInfo bytes, the format RSA PublicKey.getEncoded returns;
        // other input throws InvalidKeySpecException.
        return KeyFactory.getInstance("RSA").generatePublic(X509EncodedKeySpec(key))
    }

    fun toAesKey(key: ByteArray): SecretKey {
        // No length check here; a key that is not 16, 24 or 32 bytes fails only when a Cipher is
        // initialised with it.
        return SecretKeySpec(key, "AES")
    }
}
