// Stand-in for the host application server (weblogic.*), which no registry serves.
package weblogic.management.provider;

import weblogic.security.acl.internal.AuthenticatedSubject;

/**
 * Access to the server's runtime configuration.
 */
public class ManagementService
{
    /** @return the runtime access, for the given subject */
    public static RuntimeAccess getRuntimeAccess(AuthenticatedSubject subject)
    {
        return new RuntimeAccess();
    }
}
