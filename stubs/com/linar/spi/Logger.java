// Stand-in for the COM bridge runtime (com.linar), which no registry serves.
package com.linar.spi;

/**
 * Where the runtime logs.
 */
public interface Logger
{
    /** Logs at error level. */
    void error(String s);

    /** Logs at info level. */
    void info(String s);

    /** Logs at debug level. */
    void debug(String s);
}
