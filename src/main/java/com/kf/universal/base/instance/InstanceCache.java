/*
 * Lazily creates and caches one instance per class through its no-argument constructor, even if
 * private; removeInstance and clearAll drop entries so the next lookup builds a new one.
 */
package com.kf.universal.base.instance;

import java.lang.reflect.Constructor;
import java.util.concurrent.ConcurrentHashMap;

public class InstanceCache {

    private static final ConcurrentHashMap<Class<?>, Object>
            instances = new ConcurrentHashMap<>();

    /**
     * 根据类名，获取单例实例
     */
    public static <T> T getInstance(Class<T> clazz) {
        Object instance = instances.get(clazz);

        if (instance != null) {
            return (T) instance;
        }

        // Locking on the class object and reading the map again means concurrent first calls share
        // one new instance.
        synchronized (clazz) {
            instance = instances.get(clazz);
            if (instance != null) {
                return (T) instance;
            }

            try {
                Constructor<T> constructor = clazz.getDeclaredConstructor();
                constructor.setAccessible(true);
                instance = constructor.newInstance();
                instances.put(clazz, instance);
            } catch (Exception e) {
                //do nothing
            }


            // If construction fails, nothing is cached and null is returned, so the next call
            // tries again.
            return (T) instance;
        }
    }


    /**
     * 根据类名，移除实例
     */
    public static void removeInstance(Class<?> clazz) {
        instances.remove(clazz);
    }

    /**
     * 清除所有实例
     */
    public static void clearAll() {
        instances.clear();
    }

}
