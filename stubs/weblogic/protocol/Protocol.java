// Stand-in for the host application server (weblogic.*), which no registry serves.
package weblogic.protocol;

/**
 * A protocol, by name.
 */
public class Protocol
{
    private final String name;

    /** @param name the protocol's name */
    public Protocol(String name)
    {
        this.name = name;
    }

    /** @return the name */
    public String toString()
    {
        return name;
    }
}
