// Stand-in for Retrofit's GET annotation (obfuscated name va.f_2): marks an interface method as
// an HTTP GET of the given path, relative to the base URL.
package va;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface f_2 {
    /** The relative path. */
    String value();
}
