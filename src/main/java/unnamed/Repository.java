package unnamed;

import java.util.Vector;

// The items shipped in /items.txt: id, title, url, host and detail on each line.
public final class Repository {

    public ListEntry[] loadItems() {
        Vector lines = StringTable.readLines("/items.txt");
        ListEntry[] items = new ListEntry[lines.size()];
        for (int i = 0; i < items.length; i++) {
            items[i] = new ListEntry((String[]) lines.elementAt(i));
        }
        return items;
    }
}
