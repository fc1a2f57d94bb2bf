// Stand-in for the host application server (weblogic.*), which no registry serves.
package weblogic.protocol;

/**
 * The server's channels.
 */
public class ServerChannelManager
{
    /** @return the outbound channel for p, present when a handler for p is registered, else null */
    public static ServerChannel findOutboundServerChannel(Protocol p)
    {
        for (int i = 0; i < ProtocolManager.handlers.size(); i++)
        {
            if (((ProtocolHandler)ProtocolManager.handlers.elementAt(i)).getProtocol() == p)
            {
                return new ServerChannel();
            }
        }
        return null;
    }
}
