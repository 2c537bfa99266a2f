/*
 * Shows a list of entries loaded from the repository and acts on one of them through a three-row
 * menu. selectItem fixes selectedIndex from the subclass's getSelectedIndex and builds the detail
 * text, and showMenu switches to the menu labels. onActionSelected then reads getSelectedIndex
 * again as the chosen menu row while still using selectedIndex as the entry, so selectItem must
 * run before the menu action. state is 0 before a selection, 1 after selectItem and 2 after
 * showMenu.
 */
package unnamed;

public abstract class ItemListScreen extends BaseScreen {

    public int state;
    public ListEntry[] items;
    public int selectedIndex;
    public String detailText;
    public String[] menuLabels;

    public ItemListScreen() {
        if (state == 0) {
            items = repository.loadItems();
        }
    }

    public final void setScreenType(int value) {
        screenType = 0;
    }

    /**
     * With nothing selected (state 0) the screen is cancelled; otherwise menu rows 0, 1 and 2,
     * built by showMenu, each act on items[selectedIndex] and move to a different navigator
     * target.
     */
    public final void onActionSelected() {
        if (state == 0) {
            cancel();
            return;
        }
        switch (getSelectedIndex()) {
            case 0: {
                session.pageKind = 2;
                session.setLocation(null);
                session.selectGps(new GpsLocation(
                    items[selectedIndex].id,
                    items[selectedIndex].title,
                    items[selectedIndex].url,
                    items[selectedIndex].host,
                    (short) 0));
                navigator.go(3, false);
                break;
                
            }
            case 1:
                session.locator.display(
                    new PageRequest(items[selectedIndex].url,
                    items[selectedIndex].host),
                    strings.getIndexed(2), true, 2);
                session.nextStep = 4;
                navigator.go(2, true);
                break;
            case 2:
                Session.getInstance().storeGps(new GpsLocation(items[selectedIndex].id, items[selectedIndex].title,
                    items[selectedIndex].url, items[selectedIndex].host, (short)0), true);
                navigator.go(6, true);
                break;
        }

    }

    public final void showMenu() {
        state = 2;
        menuLabels = new String[3];
        menuLabels[0] = strings.get((short)121);
        menuLabels[1] = strings.get((short)135);
        menuLabels[2] = strings.get((short)119);
    }

    public final void selectItem() {
        selectedIndex = getSelectedIndex();
        state = 1;
        // A null list leaves detailText as it was; an empty list clears it.
        if (items != null && selectedIndex >= 0) {
            if (items.length > 0) {
                detailText = items[selectedIndex].title + "\n " + strings.get((short)1)
                + ": " + items[selectedIndex].detail;
            } else {
                detailText = null;
            }
        }
    }

    public abstract int getSelectedIndex();
    
    public final void openDetails() {
        DetailsPage.show(items[getSelectedIndex()]);
        navigator.go(25, false);
    }
    
}
