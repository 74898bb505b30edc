// Stand-in for AndroidEventBus 1.0.x (org.simple.eventbus), used because the library is not served.
package org.simple.eventbus;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Delivers a posted event to the registered objects' {@link Subscriber} methods whose tag equals the post's tag
 * and whose one parameter takes the event, each on the thread its mode names.
 */
public class EventBus {

    public static final String DEFAULT_TAG = "default_tag";

    private static final EventBus DEFAULT = new EventBus();

    private final List<Object> mSubscribers = new CopyOnWriteArrayList<>();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final ExecutorService mAsync = Executors.newCachedThreadPool();

    public static EventBus getDefault() {
        return DEFAULT;
    }

    public void register(Object subscriber) {
        if (subscriber != null && !mSubscribers.contains(subscriber)) {
            mSubscribers.add(subscriber);
        }
    }

    public void unregister(Object subscriber) {
        mSubscribers.remove(subscriber);
    }

    public void post(Object event) {
        post(event, DEFAULT_TAG);
    }

    public void post(Object event, String tag) {
        for (Object subscriber : mSubscribers) {
            for (Method method : subscriberMethods(subscriber.getClass())) {
                Subscriber annotation = method.getAnnotation(Subscriber.class);
                if (annotation.tag().equals(tag) && accepts(method.getParameterTypes()[0], event)) {
                    deliver(annotation.mode(), subscriber, method, event);
                }
            }
        }
    }

    private void deliver(ThreadMode mode, Object subscriber, Method method, Object event) {
        Runnable call = () -> {
            if (!mSubscribers.contains(subscriber)) {
                return;
            }
            try {
                method.setAccessible(true);
                method.invoke(subscriber, event);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            } catch (InvocationTargetException e) {
                throw new RuntimeException(e.getCause());
            }
        };
        if (mode == ThreadMode.ASYNC) {
            mAsync.execute(call);
        } else if (mode == ThreadMode.MAIN && Looper.myLooper() != Looper.getMainLooper()) {
            mMainHandler.post(call);
        } else {
            call.run();
        }
    }

    private static List<Method> subscriberMethods(Class<?> type) {
        List<Method> methods = new ArrayList<>();
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                if (method.isAnnotationPresent(Subscriber.class) && method.getParameterTypes().length == 1) {
                    methods.add(method);
                }
            }
        }
        return methods;
    }

    /**
     * Whether the parameter takes the event; a primitive parameter takes its boxed type.
     */
    private static boolean accepts(Class<?> parameter, Object event) {
        if (event == null) {
            return !parameter.isPrimitive();
        }
        if (parameter.isPrimitive()) {
            Class<?> e = event.getClass();
            return (parameter == int.class && e == Integer.class) || (parameter == long.class && e == Long.class)
                    || (parameter == boolean.class && e == Boolean.class) || (parameter == double.class && e == Double.class)
                    || (parameter == float.class && e == Float.class) || (parameter == short.class && e == Short.class)
                    || (parameter == byte.class && e == Byte.class) || (parameter == char.class && e == Character.class);
        }
        return parameter.isInstance(event);
    }
}
