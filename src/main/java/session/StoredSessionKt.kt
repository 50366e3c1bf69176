package session

import app.session2.KeyOwnerService

/**
 * The stored login as the key owner service hands it to sibling apps.
 */
fun StoredSession.getCredentialHolder() = KeyOwnerService.CredentialHolder(
    loginId = userId,
    password = password,
    accountNameWithHonorific = accountName + honorific,
    systemCode = systemCode,
)
