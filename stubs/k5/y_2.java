// Stand-in for Google Play services' SettingsApi (obfuscated name k5.y_2), as q5.c_2.b; the app
// makes its call itself (k5.x_2).
package k5;

public final class y_2 {
}
