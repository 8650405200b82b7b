/*
 * Creates an instance of the i-th type argument of an object's generic superclass through
 * reflection. It returns null if the argument list is empty or if instantiation or access fails.
 */
package com.torbebex.common.utils

import java.lang.reflect.ParameterizedType

object MVPUtils {

    /**
     * 通过反射创建泛型对象
     */
    fun <T> getT(o: Any, i: Int): T? {
        try {
            // The chosen type argument must be a concrete Class with an accessible no-arg
            // constructor for newInstance to succeed.
            return (o.javaClass.genericSuperclass as ParameterizedType)
                .actualTypeArguments
                .takeIf { it.isNotEmpty() }?.let {
                    (o.javaClass.genericSuperclass as ParameterizedType)
                        .actualTypeArguments[i] as Class<T>
                }?.newInstance()
        } catch (e: InstantiationException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
        return null
    }

}
