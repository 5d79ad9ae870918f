/*
 * Reflection helpers that look up fields and methods declared directly on a class, make them
 * accessible and read or invoke them. Most lookup and read failures return null instead of
 * throwing. invokeMethod builds its parameter types from the runtime classes of the arguments and
 * passes them to getMethod.
 */
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 *
 * Description: 反射工具类，支持反射SDK/API内部变量或函数
 */
public class ReflectUtils {

    public static Field getField(Class<?> cls, String fieldName) {
        if (cls == null) { return null; }
        try {
            // getDeclaredField only searches this class, so inherited fields give null. Any
            // exception also gives null.
            return cls.getDeclaredField(fieldName);
        } catch (Throwable e) {
            return null;
        }
    }

    public static Method getMethod(Class<?> cls, String methodName, Class<?>[] parameterTypes) {
        if (cls == null) { return null; }
        try {
            Method method = cls.getDeclaredMethod(methodName, parameterTypes);
            if (method == null) { return null; }
            // Accessibility is forced so private methods can be invoked.
            method.setAccessible(true);
            return method;
        } catch (Throwable e) {
            return null;
        }
    }

    public static Object getValue(Object obj, String valueName) {
        // NOTE: 静态变量会被读到
        Field valueField = ReflectUtils.getField(obj.getClass(), valueName);
        if (valueField == null) { return null; }
        valueField.setAccessible(true);
        try {
            return valueField.get(obj);
        } catch (Throwable e) {
            return null;
        }
    }

    public static Object invokeMethod(Object obj, String methodName, Object... args) throws Throwable {
        // NOTE: 静态方法也会被执行

        // 参数类型取自实参的运行时类型，形参声明为父类类型时无法匹配
        Class[] argTypes = null;
        if (args != null) {
            argTypes = new Class[args.length];
            for (int i = 0; i < args.length; i++) {
                if (args[i] != null) {
                    // A null argument leaves its type slot null, and boxed arguments give wrapper
                    // types such as Integer.class. Neither matches an int parameter, so getMethod
                    // returns null and the invoke call then throws NullPointerException.
                    argTypes[i] = args[i].getClass();
                }
            }
        }
        return ReflectUtils.getMethod(obj.getClass(), methodName, argTypes).invoke(obj, args);
    }

    /* Class version */

    public static Object getValue(Class cls, String valueName) {
        Field valueField = ReflectUtils.getField(cls, valueName);
        if (valueField == null) { return null; }
        valueField.setAccessible(true);
        try {
            // Passing null as the receiver only works for static fields. An instance field throws
            // here, and the exception is caught and turned into null.
            return valueField.get(null);
        } catch (Throwable e) {
            return null;
        }
    }

    public static Object invokeMethod(Class cls, String methodName, Object... args) throws Throwable {
        Class[] argTypes = null;
        if (args != null) {
            argTypes = new Class[args.length];
            for (int i = 0; i < args.length; i++) {
                if (args[i] != null) {
                    argTypes[i] = args[i].getClass();
                }
            }
        }
        // Method.invoke ignores the receiver for static methods, so this form is meant for static
        // methods.
        return ReflectUtils.getMethod(cls, methodName, argTypes).invoke(cls, args);
    }
}
