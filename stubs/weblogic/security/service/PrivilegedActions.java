// Stand-in for the host application server (weblogic.*), which no registry serves.
package weblogic.security.service;

import java.security.PrivilegedAction;

import weblogic.security.acl.internal.AuthenticatedSubject;

/**
 * Actions that yield the server's own identities.
 */
public class PrivilegedActions
{
    private static final AuthenticatedSubject kernelId = new AuthenticatedSubject();

    /** @return an action yielding the kernel's subject */
    public static PrivilegedAction getKernelIdentityAction()
    {
        return new PrivilegedAction()
        {
            public Object run()
            {
                return kernelId;
            }
        };
    }
}
