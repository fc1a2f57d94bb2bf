// Stand-in for the COM bridge runtime (com.linar), which no registry serves.
package com.linar.spi;

/**
 * DES, ECB, no padding, 8-byte key and blocks.
 */
public interface DES
{
    /** @return block encrypted with the 8-byte key */
    byte[] encrypt(byte[] key, byte[] block);
}
