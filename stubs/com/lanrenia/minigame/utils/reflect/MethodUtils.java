/*
 * Passes both reflective calls straight to commons-lang3's MethodUtils.
 */
package com.lanrenia.minigame.utils.reflect;

/** Stand-in for the host's reflection helper: hands on to commons-lang3. */
public class MethodUtils {
    public static Object invokeStaticMethod(Class<?> cls, String name, Object... args) throws Exception {
        return org.apache.commons.lang3.reflect.MethodUtils.invokeStaticMethod(cls, name, args);
    }

    public static Object invokeMethod(Object object, String name, Object... args) throws Exception {
        return org.apache.commons.lang3.reflect.MethodUtils.invokeMethod(object, name, args);
    }
}
