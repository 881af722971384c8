/*
 * Builds a localizer by reading the whole language resource, decoding it as UTF-8 and splitting it
 * on newlines into key/value pairs. a_2 then looks a key up.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Hashtable;

/**
 * Localizer: the texts of one language, read from /res/lang/LOCALE.txt as KEY=value lines.
 */
public final class ae {

    private final Hashtable texts = new Hashtable();

    /** A null locale means English. */
    public static ae a(String locale) {
        ae localizer = new ae();
        try {
            InputStream in = ae.class.getResourceAsStream("/res/lang/" + (locale == null ? "en" : locale) + ".txt");
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            for (int c = in.read(); c != -1; c = in.read()) {
                bytes.write(c);
            }
            in.close();
            String text = new String(bytes.toByteArray(), "UTF-8");
            // Each line is trimmed as a whole, which also drops a CR before LF; the key runs to
            // the first '=', so "A=b=c" gives key A and value "b=c", while "A = b" keeps "A " and
            // " b". Lines with no '=' or with '=' first are skipped, and a repeated key keeps its
            // last value.
            for (int start = 0; start < text.length();) {
                int end = text.indexOf('\n', start);
                if (end == -1) {
                    end = text.length();
                }
                String line = text.substring(start, end).trim();
                int equals = line.indexOf('=');
                if (equals > 0) {
                    localizer.texts.put(line.substring(0, equals), line.substring(equals + 1));
                }
                start = end + 1;
            }
        } catch (IOException e) {
            // Parsing happens only after the whole stream is read, so a read or decoding error
            // returns a localizer with no texts.
            System.out.println("Language file error " + e);
        }
        return localizer;
    }

    public String a_2(String key) {
        // Returns null for a key the file lacks.
        return (String) texts.get(key);
    }
}
