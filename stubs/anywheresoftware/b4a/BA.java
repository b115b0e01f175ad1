// Stand-in for the B4A host's BA (anywheresoftware.b4a), which no registry serves: only the
// members that the wrappers use. The event target stands for the app's activity module.
package anywheresoftware.b4a;

import android.content.Context;

import java.lang.reflect.Method;
import java.util.Locale;

public class BA {

    public @interface Version { float value(); }
    public @interface ShortName { String value(); }
    public @interface ActivityObject { }
    public @interface Author { String value(); }
    public @interface Hide { }

    public static final Locale cul = Locale.US;

    public Context context;
    private final Object eventTarget;

    public BA(Context context, Object eventTarget) {
        this.context = context;
        this.eventTarget = eventTarget;
    }

    /** Whether the event target has the sub, compiled as a public method "_" + sub. */
    public boolean subExists(String sub) {
        return findSub(sub) != null;
    }

    public Object raiseEvent2(Object sender, boolean allowDuringPause, String event,
                              boolean throwErrorIfMissing, Object... params) {
        Method sub = findSub(event);
        if (sub == null) {
            if (throwErrorIfMissing) {
                throw new RuntimeException("Sub " + event + " was not found.");
            }
            return null;
        }
        try {
            return sub.invoke(eventTarget, params);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    private Method findSub(String sub) {
        for (Method method : eventTarget.getClass().getMethods()) {
            if (method.getName().equalsIgnoreCase("_" + sub)) {
                return method;
            }
        }
        return null;
    }

    public static void Log(String message) {
        android.util.Log.i("B4A", message);
    }
}
