/*
 * Registers a JCA provider named AndroidKeyStore that serves a KeyStore and an AES KeyGenerator,
 * both backed by one in-memory map. Generated keys are put in the map under the alias from their
 * KeyGenParameterSpec. The store reads and deletes entries in that same map, so a key made by the
 * generator is visible through the store at once. install has to run before the first lookup, and
 * nothing empties the map between tests except deleting an entry.
 */
package app.prefs

import android.security.keystore.KeyGenParameterSpec
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import javax.crypto.KeyGenerator
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey

/**
 * Test stand-in for the device's AndroidKeyStore, which Robolectric lacks: an in-memory JCA provider under that
 * name with a key store and an AES key generator, so EncryptedSharedPreferences runs unchanged in tests.
 */
object FakeAndroidKeyStore {
    /**
     * Shared by Store and AesGenerator, keyed by alias; a plain map with no locking.
     */
    private val keys = mutableMapOf<String, SecretKey>()

    fun install() {
        // A repeated install is harmless, because a provider already registered under the name is
        // left as it is.
        if (Security.getProvider("AndroidKeyStore") != null) return
        Security.addProvider(object : Provider("AndroidKeyStore", "1.0", "test stand-in for AndroidKeyStore") {
            init {
                // JCA creates these classes by name through reflection, so each needs a public
                // no-argument constructor, which both nested classes have.
                put("KeyStore.AndroidKeyStore", Store::class.java.name)
                put("KeyGenerator.AES", AesGenerator::class.java.name)
            }
        })
    }

    class Store : KeyStoreSpi() {
        override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
        override fun engineGetCertificate(alias: String): Certificate? = null
        /**
         * No creation time is kept, so every call reports the current time.
         */
        override fun engineGetCreationDate(alias: String): Date = Date()
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<Certificate>?) {
            // Only secret keys are accepted; any other Key type fails the cast with
            // ClassCastException.
            keys[alias] = key as SecretKey
        }
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<Certificate>?) =
            throw UnsupportedOperationException()
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw UnsupportedOperationException()
        override fun engineDeleteEntry(alias: String) {
            keys.remove(alias)
        }
        /**
         * Enumerates a copy of the aliases, so later changes to the map don't disturb an
         * enumeration already in progress.
         */
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(keys.keys.toList())
        override fun engineContainsAlias(alias: String) = alias in keys
        override fun engineSize() = keys.size
        override fun engineIsKeyEntry(alias: String) = alias in keys
        override fun engineIsCertificateEntry(alias: String) = false
        override fun engineGetCertificateAlias(cert: Certificate): String? = null
        /**
         * Storing and loading do nothing, because the contents live only in the map. A load with a
         * null stream is how callers open such a store.
         */
        override fun engineStore(stream: OutputStream?, password: CharArray?) = Unit
        override fun engineLoad(stream: InputStream?, password: CharArray?) = Unit
    }

    class AesGenerator : KeyGeneratorSpi() {
        private var spec: KeyGenParameterSpec? = null

        override fun engineInit(random: SecureRandom?) = Unit
        /**
         * Only a KeyGenParameterSpec is accepted; a null spec or any other type fails the cast
         * here.
         */
        override fun engineInit(params: AlgorithmParameterSpec?, random: SecureRandom?) {
            spec = params as KeyGenParameterSpec
        }
        override fun engineInit(keysize: Int, random: SecureRandom?) = Unit
        override fun engineGenerateKey(): SecretKey {
            // Generating a key before an init that carried a spec throws IllegalStateException.
            val spec = checkNotNull(spec)
            // getInstance without a provider name takes the highest-priority AES provider, and
            // addProvider appended this one last, so a JDK provider does the work. A spec key size
            // of zero or below becomes 256 bits, while a spec asking for 128 gets 128.
            val key = KeyGenerator.getInstance("AES").apply { init(spec.keySize.takeIf { it > 0 } ?: 256) }.generateKey()
            // Recording the key under the spec's alias is what lets Store.engineGetKey return it
            // later.
            keys[spec.keystoreAlias] = key
            return key
        }
    }
}
