/*
 * Creates a bare Window object through reflection on internal framework classes. createWindow
 * picks the route by API level: above 22 it calls the PhoneWindow constructor that takes a
 * Context, otherwise the static PolicyManager.makeNewWindow. Each route turns a missing class into
 * a RuntimeException saying it could not be loaded. Any other reflective failure becomes one
 * saying it could not be instantiated or invoked, and the cause is kept.
 */
package app.player.control;

import android.content.Context;
import android.os.Build;
import android.view.Window;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

public class PhoneWindowFactory {
    public static final String POLICY_MANAGER_CLASS = "com.android.internal.policy.PolicyManager";
    public static final String PHONE_WINDOW_CLASS   = "com.android.internal.policy.PhoneWindow";

    public static Window createPhoneWindow(Context ctx) {
        try {
            Class<?>         phoneWindowClazz = Class.forName(PHONE_WINDOW_CLASS);

            Constructor<?> c = phoneWindowClazz.getConstructor(Context.class);

            Window newInstance = (Window) c.newInstance(ctx);
            return newInstance;

        } catch (ClassNotFoundException e) {
            throw new RuntimeException(PHONE_WINDOW_CLASS + " could not be loaded", e);
        } catch (Exception e) {
            throw new RuntimeException(PHONE_WINDOW_CLASS + " class could not be instantiated", e);
        }
    }

    public static Window createWindow(Context ctx) {
        if (Build.VERSION.SDK_INT > 22) {
            return createPhoneWindow(ctx);
        }
        return createPolicyWindow(ctx);
    }

    public static Window createPolicyWindow(Context ctx) {
        try {
            Class<?> policyManagerClass = Class.forName(POLICY_MANAGER_CLASS);
            Method   method             = policyManagerClass.getMethod("makeNewWindow", Context.class);
            // The receiver is null because makeNewWindow is called as a static method.
            return (Window) method.invoke(null, ctx);
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(POLICY_MANAGER_CLASS + " could not be loaded", e);
        } catch (Exception e) {
            throw new RuntimeException(POLICY_MANAGER_CLASS + ".makeNewWindow could not be invoked", e);
        }
    }
}
