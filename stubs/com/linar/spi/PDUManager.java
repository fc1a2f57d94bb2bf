// Stand-in for the COM bridge runtime (com.linar), which no registry serves.
package com.linar.spi;

/**
 * Keeps the server identity a client's calls run under between its PDUs.
 */
public interface PDUManager
{
    /** @return the subject kept for client, or null */
    Object getSubject(Object client);

    /** Keeps subject for client. */
    void putSubject(Object client, Object subject);
}
