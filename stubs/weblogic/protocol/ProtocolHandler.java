// Stand-in for the host application server (weblogic.*), which no registry serves.
package weblogic.protocol;

/**
 * Handles the connections of one protocol.
 */
public interface ProtocolHandler
{
    /** @return the protocol handled */
    Protocol getProtocol();

    /** @return true if a connection starting with head is this protocol's */
    boolean claimSocket(byte[] head);
}
