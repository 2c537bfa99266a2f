/*
 * Reads a text resource into lines split at tabs. The constructor keys each line's second field by
 * its first, parsed as a short, and also keeps the texts in file order for getIndexed. Repository
 * uses readLines for the items file as well.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Hashtable;
import java.util.Vector;

// The program's texts, read from a resource of "id<TAB>text" lines.
public final class StringTable {

    private Hashtable byId = new Hashtable();
    private Vector texts = new Vector();

    public StringTable(String resource) {
        Vector lines = readLines(resource);
        for (int i = 0; i < lines.size(); i++) {
            String[] fields = (String[]) lines.elementAt(i);
            // Each line needs at least two fields and a number in the short range, or an exception
            // is thrown. A repeated id keeps the later text in byId, while texts keeps both, so
            // getIndexed counts every line.
            byId.put(new Short(Short.parseShort(fields[0])), fields[1]);
            texts.addElement(fields[1]);
        }
    }

    /**
     * Returns null for an id that is not in the file.
     */
    public String get(short id) {
        return (String) byId.get(new Short(id));
    }

    public String getIndexed(int n) {
        return (String) texts.elementAt(n);
    }

    // Reads a UTF-8 resource into its non-empty lines, each split at its tabs.
    public static Vector readLines(String resource) {
        try {
            // A missing resource gives null here, and in.read then throws NullPointerException,
            // which the IOException catch does not cover.
            InputStream in = StringTable.class.getResourceAsStream(resource);
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            for (int b = in.read(); b != -1; b = in.read()) {
                bytes.write(b);
            }
            in.close();
            Vector lines = split(new String(bytes.toByteArray(), "UTF-8"), '\n');
            // Walks backwards so that removing an empty line does not shift the indices still to
            // be visited; this also drops the empty piece after a final newline. Only \n splits
            // lines, so a line ending in \r keeps the \r in its last field.
            for (int i = lines.size() - 1; i >= 0; i--) {
                String line = (String) lines.elementAt(i);
                if (line.length() == 0) {
                    lines.removeElementAt(i);
                } else {
                    Vector fields = split(line, '\t');
                    String[] array = new String[fields.size()];
                    fields.copyInto(array);
                    lines.setElementAt(array, i);
                }
            }
            return lines;
        } catch (IOException e) {
            throw new RuntimeException(e.toString());
        }
    }

    private static Vector split(String text, char separator) {
        Vector parts = new Vector();
        int start = 0;
        // Each separator ends one part, and the remainder is always added, so "a\t\tb" gives a, an
        // empty part and b, and text with no separator gives one part.
        for (int end; (end = text.indexOf(separator, start)) >= 0; start = end + 1) {
            parts.addElement(text.substring(start, end));
        }
        parts.addElement(text.substring(start));
        return parts;
    }
}
