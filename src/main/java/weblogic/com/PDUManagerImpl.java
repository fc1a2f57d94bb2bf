package weblogic.com;

import com.linar.spi.PDUManager;

import weblogic.security.acl.internal.AuthenticatedSubject;

/**
 * Keeps each client's subject in the COMService cache between its PDUs.
 */
public class PDUManagerImpl
    implements PDUManager
{
    /**
     * @param client the client
     * @return its cached subject, or null
     */
    public Object getSubject(Object client)
    {
        return COMService.getSubjectFromCache(client);
    }

    /**
     * @param client the client
     * @param subject its AuthenticatedSubject
     */
    public void putSubject(Object client, Object subject)
    {
        COMService.putSubjectInCache(client, (AuthenticatedSubject)subject);
    }
}
