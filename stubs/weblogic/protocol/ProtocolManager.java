// Stand-in for the host application server (weblogic.*), which no registry serves.
package weblogic.protocol;

import java.util.Vector;

/**
 * The registered protocol handlers; claim() plays the muxer's part for a new connection.
 */
public class ProtocolManager
{
    static final Vector handlers = new Vector();

    /** Registers h. */
    public static void registerProtocolHandler(ProtocolHandler h)
    {
        handlers.addElement(h);
    }

    /** @return the first registered handler that claims head, or null */
    public static ProtocolHandler claim(byte[] head)
    {
        for (int i = 0; i < handlers.size(); i++)
        {
            ProtocolHandler h = (ProtocolHandler)handlers.elementAt(i);
            if (h.claimSocket(head))
            {
                return h;
            }
        }
        return null;
    }
}
