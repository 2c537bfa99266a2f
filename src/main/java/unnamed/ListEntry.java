/*
 * Builds an entry from one line of the items file after it has been split at tabs.
 */
package unnamed;

// One item of the list.
public final class ListEntry {

    public int id;
    public String title;
    public String url;
    public String host;
    public String detail;

    /**
     * fields needs at least five entries, and the first must parse as an int or parseInt throws
     * NumberFormatException.
     */
    public ListEntry(String[] fields) {
        id = Integer.parseInt(fields[0]);
        title = fields[1];
        url = fields[2];
        host = fields[3];
        detail = fields[4];
    }
}
