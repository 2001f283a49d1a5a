// Stand-in for the invocation handler behind a Retrofit interface proxy (obfuscated name
// ta.b0_2): each interface method call becomes a call object (ta.d_2) built from the method's
// annotations (read by the client, ta.c0_2) and the arguments; Object's methods act on the handler.
package ta;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public class b0_2 implements InvocationHandler {

    final c0_2 retrofit;

    /** service: the interface the proxy implements (its methods carry the annotations). */
    public b0_2(c0_2 retrofit, Class<?> service) {
        this.retrofit = retrofit;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        if (method.getDeclaringClass() == Object.class) {
            return method.invoke(this, args);
        }
        return retrofit.b(method).call(args);
    }
}
