/*
 * Opens an encrypted SharedPreferences file protected by an AES-256-GCM master key kept in the
 * Android keystore under the default alias. getPreferences first tries to open the file. If that
 * throws GeneralSecurityException, it deletes the keystore entry and the file's data and then
 * opens the file again, so old values are lost. A second failure is not caught and reaches the
 * caller.
 */
package app.prefs

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import java.security.GeneralSecurityException
import java.security.KeyStore

internal class EncryptedPrefsFactory(private val context: Context) {
    private fun createPrefs(fileName: String): SharedPreferences {
        val masterKey = MasterKey.Builder(
            context,
            MasterKey.DEFAULT_MASTER_KEY_ALIAS,
        ).setKeyScheme(
            MasterKey.KeyScheme.AES256_GCM,
        ).build()
        
        return EncryptedSharedPreferences.create(
            context,
            fileName,
            masterKey,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    }
    
    private fun deletePrefs(fileName: String) {
        // deleteSharedPreferences exists from API 24 (N); older versions can only empty the file.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            context.deleteSharedPreferences(fileName)
        } else {
            context.getSharedPreferences(fileName, Context.MODE_PRIVATE)
                .edit()
                .clear()
                .apply()
        }
    }
    
    private fun deleteMasterKey() {
        val keyStore = KeyStore.getInstance("AndroidKeyStore")
        // The AndroidKeyStore must be loaded with load(null) before its entries can be used.
        keyStore.load(null)
        keyStore.deleteEntry(MasterKey.DEFAULT_MASTER_KEY_ALIAS)
    }
    
    // If the key material can't be used, drop the master key and the file, then create both anew.
    fun getPreferences(fileName: String) = try {
        createPrefs(fileName)
    } catch (e: GeneralSecurityException) {
        deleteMasterKey()
        deletePrefs(fileName)
        
        createPrefs(fileName)
    }
}
