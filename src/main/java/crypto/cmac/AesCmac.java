/*
 * Builds an AES-CMAC primitive that refuses construction when the FIPS compatibility check fails,
 * and otherwise just keeps the given key.
 */
package crypto.cmac;

import crypto.primitives.MacPrimitive;

import java.security.GeneralSecurityException;

/**
 * AES-CMAC 实现，不可在 FIPS 模式下使用。
 */
public final class AesCmac implements MacPrimitive {

    private static final crypto.config.FipsUtil.FipsCompatibility FIPS_MODE =
            crypto.config.FipsUtil.FipsCompatibility.ALGORITHM_NOT_FIPS;

    private final crypto.primitives.SecretKeyBytes cmacKey;

    /**
     * 使用指定的密钥构造 aes-cmac。
     *
     * @throws GeneralSecurityException 在 FIPS 模式下抛出
     */
    public AesCmac(crypto.primitives.SecretKeyBytes cmacKey) throws GeneralSecurityException {
        // The check runs before the key is stored, so a rejected construction throws and never
        // yields an object.
        if (!FIPS_MODE.isCompatible()) {
            throw new GeneralSecurityException(
                    "Can not use AES-CMAC in FIPS-mode.");
        }
        this.cmacKey = cmacKey;
    }
}
