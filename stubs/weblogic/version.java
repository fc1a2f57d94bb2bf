// Stand-in for the host application server (weblogic.*), which no registry serves.
package weblogic;

/**
 * The host's product line.
 */
public class version
{
    /** @return the stand-in host's {product, release} */
    public static String[] getPLInfo()
    {
        return new String[] { "HostServer", "1.0" };
    }
}
