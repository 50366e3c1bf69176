/*
 * Serves license and update data: license names and byte ranges come from one raw resource,
 * license text is cut from a second raw resource by those ranges, and inquiries and update notices
 * go through clientManager.
 */
package app.data

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import app.api2.ClientManager
import app.api2.SubmitInquiryMutation
import app.api2.UpdateNoticeQuery
import com.m3.mya.domain.model.LicenseMetadata
import com.m3.mya.domain.model.UpdateNotice
import data.source.LicenseRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import okio.buffer
import okio.source

class AppRepository(
    private val context: Context,
    private val ioDispatcher: CoroutineDispatcher,
    private val clientManager: ClientManager
) : LicenseRepository {

    override suspend fun acceptLicense(message: String) {
        // Sends the message as a SubmitInquiryMutation; the mutation's result is not read.
        clientManager.mutate(SubmitInquiryMutation(message))
    }

    @SuppressLint("DiscouragedApi")
    override suspend fun getLicenseText(metadata: LicenseMetadata): String {
        // Resource lookup and stream reading block, so they run on ioDispatcher; getIdentifier
        // yields 0 for a missing resource, and openRawResource then throws.
        return withContext(ioDispatcher) {
            val resourceId = context.resources.getIdentifier(
                "third_party_licenses",
                "raw",
                context.packageName
            )

            context.resources.openRawResource(resourceId).source().buffer().use { bufferedSource ->
                bufferedSource.skip(metadata.offset.toLong())
                bufferedSource.readUtf8(metadata.length.toLong())
            }
        }
    }

    override suspend fun fetchUpdateNotice(
        appVersion: String,
        osVersion: String
    ): UpdateNotice? {
        val result = clientManager.query(
            UpdateNoticeQuery(appVersion, osVersion)
        )

        // A response without a notice means nothing to show, so null is returned.
        val notice = result.updateNotice ?: return null

        return UpdateNotice(
            isForce = notice.isForce,
            storeUrl = Uri.parse(notice.storeUri),
            message = notice.message
        )
    }

    @SuppressLint("DiscouragedApi")
    override suspend fun getLicenses(): List<LicenseMetadata> = withContext(ioDispatcher) {
        val resourceId = context.resources.getIdentifier(
            "third_party_license_metadata",
            "raw",
            context.packageName
        )

        context.resources.openRawResource(resourceId).source().buffer().use { reader ->
            generateSequence(reader::readUtf8Line)
                .map {
                    // Each line is "<a>-<b> <name>"; limit 2 keeps spaces inside the name, e.g.
                    // "0-1200 Apache License" gives bounds "0-1200" and name "Apache License", and
                    // a line with no space fails destructuring.
                    val (bounds, name) = it.split(' ', limit = 2)
                    val (start, end) = bounds.split('-').map { i -> i.toLong() }
                    LicenseMetadata(name, start, end)
                }
                .toList()
        }
    }
}
