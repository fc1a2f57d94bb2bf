package weblogic.com;

import com.linar.spi.DES;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * DES for the runtime, from javax.crypto.
 */
public class DESImpl
    implements DES
{
    /**
     * @param key the 8-byte key
     * @param block the 8-byte blocks to encrypt
     * @return the blocks encrypted with DES, ECB, no padding
     */
    public byte[] encrypt(byte[] key, byte[] block)
    {
        try
        {
            Cipher cipher = Cipher.getInstance("DES/ECB/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "DES"));
            return cipher.doFinal(block);
        }
        catch (GeneralSecurityException e)
        {
            throw new RuntimeException("DES failed: " + e);
        }
    }
}
