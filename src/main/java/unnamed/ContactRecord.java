/*
 * Holds a contact's name, phone and email as public fields, with getters for the first two.
 */
package unnamed;

// Someone to send to.
public class ContactRecord {

    public String name;
    public String phone;
    public String email;

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }
}
