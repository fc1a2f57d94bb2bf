// Stand-in for the COM bridge runtime (com.linar), which no registry serves.
package com.linar.jintegra;

/**
 * Keeps the listener told of exported objects.
 */
public class Cleaner
{
    static ObjectExportListener listener;

    /** Sets the listener told of each exported object. */
    public static void setObjectExportListener(ObjectExportListener l)
    {
        listener = l;
    }
}
