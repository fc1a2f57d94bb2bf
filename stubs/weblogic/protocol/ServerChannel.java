// Stand-in for the host application server (weblogic.*), which no registry serves.
package weblogic.protocol;

/**
 * A server channel for one protocol.
 */
public class ServerChannel
{
}
