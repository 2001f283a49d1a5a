// Stand-in for AndroidX AppCompat's static "vector drawables from resources" switch (obfuscated
// name m.d1_2, field a). The app only sets it to true in BaseAppActivity's static block.
package m;

public class d1_2 {

    public static boolean a;
}
