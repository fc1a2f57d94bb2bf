// Stand-in for the COM bridge runtime (com.linar), which no registry serves.
package com.linar.spi;

/**
 * The license check the runtime asks before it works.
 */
public interface License
{
    /**
     * @return true if the license check passed
     */
    boolean check(boolean validate, StringBuffer error, StringBuffer errorCode);
}
