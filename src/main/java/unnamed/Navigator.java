package unnamed;

import java.util.Stack;
import javax.microedition.lcdui.Display;

// Shows the registered screens by id, and remembers those to go back to.
public final class Navigator {

    public BaseScreen[] screens = new BaseScreen[26];
    public int current;
    private int[] types = new int[26];
    private Stack remembered = new Stack();
    private Display display;

    public Navigator(Display display) {
        this.display = display;
    }

    public void register(int id, BaseScreen screen, int type) {
        screens[id] = screen;
        types[id] = type;
    }

    public void go(int id, boolean remember) {
        if (remember) {
            remembered.push(new Integer(current));
        }
        current = id;
        screens[id].setScreenType(types[id]);
        display.setCurrent(screens[id]);
    }

    // Goes to the last remembered screen, or to the item list.
    public void back() {
        go(remembered.empty() ? 0 : ((Integer) remembered.pop()).intValue(), false);
    }
}
