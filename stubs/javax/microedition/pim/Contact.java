package javax.microedition.pim;

// Stand-in for JSR-75's Contact, which no served package has: the program uses only the type.
public interface Contact {
}
