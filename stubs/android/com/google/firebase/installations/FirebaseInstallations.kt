// Stand-in for Firebase Installations (not served by Maven Central): the installation id is a random
// one made for this process.
package com.google.firebase.installations

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

class FirebaseInstallations private constructor() {
    private val id = UUID.randomUUID().toString()

    fun getId(): Task<String> = Tasks.forResult(id)

    companion object {
        private val sharedInstance by lazy { FirebaseInstallations() }

        @JvmStatic
        fun getInstance(): FirebaseInstallations = sharedInstance
    }
}
