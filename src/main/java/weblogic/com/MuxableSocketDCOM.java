package weblogic.com;

/**
 * Whether DCOM connections are taken.
 */
public final class MuxableSocketDCOM
{
    private static volatile boolean enabled = false;

    /**
     * Take DCOM connections.
     */
    public static void enable()
    {
        enabled = true;
    }

    /**
     * Take no more DCOM connections.
     */
    public static void disable()
    {
        enabled = false;
    }

    /**
     * @return true if DCOM connections are taken
     */
    public static boolean isEnabled()
    {
        return enabled;
    }
}
