// Stand-in for the COM bridge runtime (com.linar), which no registry serves.
package com.linar.spi;

/**
 * Gives the runtime's texts.
 */
public interface Translate
{
    /** @return the text for key */
    String translate(String key);
}
