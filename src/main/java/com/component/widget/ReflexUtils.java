/*
 * Sets a field by name through reflection, looking in the given class first and then in each
 * superclass below Object until one declares a field with that name.
 */
package com.component.widget;

import android.util.Log;

import com.zenlenix.utils.MLog;

import java.lang.reflect.Field;

public class ReflexUtils {
    public static void setField(Object obj, String field_name, Object o) {

        // Starts the search at the runtime class of obj, so obj must not be null.
        setField(obj, obj.getClass(), field_name, o);
    }

    public static void setField(Object obj, Class obj_class, String field_name, Object o) {

        try {

            Field field = obj_class.getDeclaredField(field_name);
            field.setAccessible(true);
            field.set(obj, o);
        } catch (NoSuchFieldException e) {
            // Walk up the class hierarchy until the field is found
            if (obj_class.getSuperclass() != null && obj_class.getSuperclass() != Object.class) {
                setField(obj, obj_class.getSuperclass(), field_name, o);
            } else {
                // Reached when no class below Object declares the name; the failure is only
                // logged.
                MLog.e("WR", Log.getStackTraceString(e));
            }
        } catch (IllegalAccessException e) {
            // Access errors are printed and not rethrown.
            e.printStackTrace();
        }
    }
}
