/*
 * Creates a ViewBinding for a class known only at runtime by reflectively calling its static
 * inflate method, using either the one-argument or the three-argument overload. Any lookup or
 * invocation failure is rethrown as an unchecked RuntimeException naming the class.
 */
package com.lannoro.yp.util;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.Method;

public final class ViewBindingUtil {

    /**
     * 实例化ViewBinding
     *
     * @param cls           ViewBinding的class
     * @param layoutInflate LayoutInflate实例
     */
    public static <T extends ViewBinding> T inflate(@NonNull Class<T> cls, @NonNull LayoutInflater layoutInflate) {
        T binding;
        try {
            // getMethod finds only public methods. The receiver passed to invoke is null because
            // inflate is static.
            Method method = cls.getMethod("inflate", LayoutInflater.class);
            binding = (T) method.invoke(null, layoutInflate);
        } catch (Exception e) {
            throw new RuntimeException("无法实例化ViewBinding: " + cls.getName(), e);
        }
        return binding;
    }

    /**
     * 实例化ViewBinding
     *
     * @param cls           ViewBinding的class
     * @param layoutInflate LayoutInflate实例
     * @param viewGroup     parent
     * @param attachToRoot  true：将此视图结构指定为内容视图；false：仅实例化ViewBinding，不指定内容视图
     */
    public static <T extends ViewBinding> T inflate(@NonNull Class<T> cls, @NonNull LayoutInflater layoutInflate, @NonNull ViewGroup viewGroup, boolean attachToRoot) {
        T binding;
        try {
            // The parameter type must be boolean.class; Boolean.class would not match. An
            // exception thrown inside inflate arrives wrapped and becomes the RuntimeException's
            // cause.
            Method method = cls.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            binding = (T) method.invoke(null, layoutInflate, viewGroup, attachToRoot);
        } catch (Exception e) {
            throw new RuntimeException("无法实例化ViewBinding: " + cls.getName(), e);
        }
        return binding;
    }

}
