// Stand-in for the host application server (weblogic.*), which no registry serves.
package weblogic.security.acl.internal;

/**
 * An identity calls run under.
 */
public class AuthenticatedSubject
{
}
