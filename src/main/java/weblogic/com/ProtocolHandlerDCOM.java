package weblogic.com;

import weblogic.protocol.Protocol;
import weblogic.protocol.ProtocolHandler;
import weblogic.protocol.ProtocolManager;

/**
 * The handler of the DCOM protocol: claims connections that open with a DCE/RPC bind.
 */
public final class ProtocolHandlerDCOM
    implements ProtocolHandler
{
    public static final Protocol PROTOCOL_COM = new Protocol("COM");

    private static ProtocolHandlerDCOM handler;

    /**
     * Get the handler, registered with the ProtocolManager when first made.
     * @return the handler
     */
    public static synchronized ProtocolHandlerDCOM getProtocolHandler()
    {
        if (handler == null)
        {
            handler = new ProtocolHandlerDCOM();
            ProtocolManager.registerProtocolHandler(handler);
        }
        return handler;
    }

    /**
     * @return the COM protocol
     */
    public Protocol getProtocol()
    {
        return PROTOCOL_COM;
    }

    /**
     * Claims a connection while the DCOM socket is enabled and its head is a connection-oriented
     * DCE/RPC bind: version 5, minor version 0, packet type 11.
     * @param head the connection's first bytes
     * @return true if the connection is DCOM's
     */
    public boolean claimSocket(byte[] head)
    {
        return MuxableSocketDCOM.isEnabled() && head.length >= 3
            && head[0] == 5 && head[1] == 0 && head[2] == 11;
    }
}
