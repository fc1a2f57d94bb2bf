package weblogic.com;

import com.linar.spi.Translate;

import weblogic.i18n.Localizer;

/**
 * Gives the runtime its texts from the JIntegra text catalog.
 */
public class TranslateImpl
    implements Translate
{
    /**
     * @param key the text's key
     * @return the catalog's text, or the key itself when there is none
     */
    public String translate(String key)
    {
        Localizer localizer = COMService.getLocalizer();
        String text = localizer == null ? null : localizer.get(key);
        return text == null ? key : text;
    }
}
