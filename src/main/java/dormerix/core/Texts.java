/*
 * Looks up interface strings by key from a UTF-8 resource of key=value lines, loaded on the first
 * get call and kept afterwards.
 */
package dormerix.core;

import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Hashtable;

public final class Texts {

    private Hashtable table;

    // the same instance each time: texts are compared with ==
    public final String get(int language, String key) {
        // Only the first call loads, and the language of that call picks the file, e.g. 0 reads
        // /lang0.txt.
        if (this.table == null)
            this.load("/lang" + language + ".txt");
        return (String) this.table.get(key);
    }

    private void load(String path) {
        this.table = new Hashtable();
        StringBuffer text = new StringBuffer();
        try {
            InputStreamReader reader = new InputStreamReader(this.getClass().getResourceAsStream(path), "UTF-8");
            // Carriage returns are dropped so files with CRLF line ends split like files with LF
            // ends.
            for (int c; (c = reader.read()) != -1;)
                if (c != '\r')
                    text.append((char) c);
            reader.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The added newline lets the last line be parsed even when the file has no trailing
        // newline.
        String all = text.append('\n').toString();
        for (int start = 0, end; (end = all.indexOf('\n', start)) >= 0; start = end + 1) {
            String line = all.substring(start, end);
            int equals = line.indexOf('=');
            // The split is at the first '=', so a value may contain '='. Lines without '=' or with
            // an empty key are skipped, and a repeated key keeps its last value.
            if (equals > 0)
                this.table.put(line.substring(0, equals), line.substring(equals + 1));
        }
    }
}
