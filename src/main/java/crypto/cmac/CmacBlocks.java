/*
 * Helpers on 16-byte CMAC blocks: padding a short final block and doubling a block in GF(2^128).
 */
package crypto.cmac;

import java.util.Arrays;

public final class CmacBlocks {

    /**
     * 使用 10000..0 位填充将给定数组补齐为一个区块。
     */
    public static byte[] pad(byte[] x) {
        // Only partial blocks are accepted; a 3-byte input keeps its bytes, gets 0x80 at index 3
        // and zeros after it, and an empty array becomes 0x80 plus fifteen zeros.
        if (x.length >= 16) {
            throw new IllegalArgumentException("x must be smaller than a block.");
        }
        byte[] res = Arrays.copyOf(x, 16);
        res[x.length] = (byte) 0x80;
        return res;
    }

    /**
     * 双倍运算在伽罗瓦场GF(2^128)
     */
    public static byte[] doubleBlock(byte[] value) {
        if (value.length != 16) {
            throw new IllegalArgumentException("value must be a block.");
        }
        // The result is a new array, so value is left unchanged; the closing xor uses value[0] >>
        // 7, which is -1 when the top bit is set and so keeps 0x87, or 0 otherwise.
        byte[] ans = new byte[16];
        for (int i = 0; i < 16; i++) {
            // The carry line below turns the next byte's sign-extended top bit into 0 or 1, so the
            // 16 bytes shift left as one big-endian 128-bit value.
            ans[i] = (byte) (value[i] << 1 & 0xfe);
            if (i < 16 - 1) {
                // 最低位取自下一个字节的最高位。
                ans[i] |= (value[i + 1] >> 7) & 1;
            }
        }
        // 若首字节最高位为 1，则与常量 0x87 异或。
        ans[16 - 1] ^= (value[0] >> 7) & 0x87;
        return ans;
    }
}
