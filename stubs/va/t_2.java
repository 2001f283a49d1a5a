// Stand-in for Retrofit's Query annotation (obfuscated name va.t_2): the parameter's value is
// sent as the query parameter of the given name.
package va;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
public @interface t_2 {
    /** The query parameter's name. */
    String value();
}
