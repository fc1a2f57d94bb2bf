// Stand-in for the host application server (weblogic.*), which no registry serves.
package weblogic.i18n.logging;

/**
 * Prints catalog messages to standard output.
 */
public class MessageLogger
{
    /** Prints "<id> text". */
    public void log(CatalogMessage m)
    {
        System.out.println("<" + m.id + "> " + m.text);
    }
}
