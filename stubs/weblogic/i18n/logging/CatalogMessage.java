// Stand-in for the host application server (weblogic.*), which no registry serves.
package weblogic.i18n.logging;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 * A message from a catalog: its id and its text formatted with the args.
 */
public class CatalogMessage
{
    final String id;
    final String text;

    /**
     * Looks id up in the bundle named localizer, loaded by loader.
     */
    public CatalogMessage(String id, Object[] args, String localizer, ClassLoader loader)
    {
        this.id = id;
        String pattern = ResourceBundle.getBundle(localizer, Locale.getDefault(), loader).getString(id);
        this.text = MessageFormat.format(pattern, args);
    }
}
