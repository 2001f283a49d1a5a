/*
 * Immutable value: all four fields are final and set only by the constructor, with no checks, so
 * any of them may be null.
 */
package routerdata;

/**
 * One factory login from R.array.routersData: brand, model, username and password.
 */
public class RouterEntry {
    public final String brand;
    public final String model;
    public final String username;
    public final String password;

    public RouterEntry(String brand, String model, String username, String password) {
        this.brand = brand;
        this.model = model;
        this.username = username;
        this.password = password;
    }
}
