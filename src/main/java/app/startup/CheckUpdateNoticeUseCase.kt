/*
 * Fetches an update notice unless the caller did not force it and the last check was under 30
 * minutes ago. In that case it returns null.
 */
package app.startup

import android.os.Build
import app.ui.DateTimeUtils
import com.m3.mya.domain.model.UpdateNotice
import data.source.LicenseRepository
import domain.usecase.UseCase2
import java.time.Duration
import storage.PreferenceStorage

class CheckUpdateNoticeUseCase(
    private val appRepository: LicenseRepository,
    private val preferenceStorage: PreferenceStorage
) : UseCase2<CheckUpdateNoticeUseCase.Params, UpdateNotice?>() {

    data class Params(
        val isForce: Boolean = false
    )

    override suspend fun doExecute(params: Params): UpdateNotice? {
        // True when the last check happened less than 30 minutes ago
        val tooMuchInterval = DateTimeUtils.shared.now()
            .minus(Duration.ofMinutes(30)) < preferenceStorage.lastUpdateCheckTime

        /**
         * Here null means the check was skipped, not that no notice exists.
         */
        if (!params.isForce && tooMuchInterval) {
            return null
        }

        val updateNotice = appRepository.fetchUpdateNotice(
            "69",
            Build.VERSION.SDK_INT.toString()
        )

        /**
         * This runs only after the fetch returns, so a fetch that throws leaves the old time
         * stored and the next call fetches again.
         */
        preferenceStorage.setLastUpdateCheckTime(DateTimeUtils.shared.now())
        return updateNotice
    }
}
