/*
 * Turns one model object into a new object of another model class with the same properties, as
 * between the MT models and their DB counterparts. transform copies every property that the target
 * has a setter for and the source a getter of the same type for (getX or isX), then lets the
 * subclass's copyProperties hook finish the target.
 */
package com.solmerio.jimu.common.utils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class ModelTransformer<S, T> {

    private final S source;
    private final Class<T> targetClass;

    public ModelTransformer(S source, Class<T> targetClass) {
        this.source = source;
        this.targetClass = targetClass;
    }

    protected abstract void copyProperties(T target, S source);

    /**
     * The new target object, or null when there is no source.
     */
    public T transform() {
        if (source == null) {
            return null;
        }
        try {
            T target = targetClass.getConstructor().newInstance();
            for (Method setter : targetClass.getMethods()) {
                if (!setter.getName().startsWith("set") || setter.getParameterTypes().length != 1) {
                    continue;
                }
                Method getter = getter(setter.getName().substring(3), setter.getParameterTypes()[0]);
                if (getter != null) {
                    setter.invoke(target, getter.invoke(source));
                }
            }
            copyProperties(target, source);
            return target;
        } catch (InvocationTargetException e) {
            throw new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private Method getter(String property, Class<?> type) {
        for (String prefix : new String[] {"get", "is"}) {
            try {
                Method getter = source.getClass().getMethod(prefix + property);
                if (getter.getReturnType() == type) {
                    return getter;
                }
            } catch (NoSuchMethodException e) {
                // the source has no such getter; try the next form
            }
        }
        return null;
    }
}
