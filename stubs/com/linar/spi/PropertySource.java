// Stand-in for the COM bridge runtime (com.linar), which no registry serves.
package com.linar.spi;

/**
 * Gives the runtime's settings.
 */
public interface PropertySource
{
    /** @return the setting's value, or null */
    String getProperty(String name);
}
