// Stand-in for the COM bridge runtime (com.linar), which no registry serves.
package com.linar.jintegra;

/**
 * Told of each object handed out to a COM client.
 */
public interface ObjectExportListener
{
    /** Called with each exported object. */
    void objectExported(Object o);
}
