/*
 * Inflates a fragment's view binding from the subclass's type argument: onCreateView reads T from
 * the generic superclass, finds T's static inflate method, calls it and returns the binding's
 * root.
 */
package com.callara.infofish.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * A fragment whose binding is inflated by reflection from its type argument, as BaseBindActivity does, so a
 * direct subclass with a concrete T needs no inflate code.
 */
abstract class BaseBindfragment<T : ViewBinding> : Fragment() {
    lateinit var binding: T

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Only a direct subclass that names a concrete T has a parameterized superclass; a deeper
        // subclass makes this cast throw.
        val type = javaClass.genericSuperclass as ParameterizedType
        val clazz = type.actualTypeArguments[0] as Class<T>
        val method = clazz.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
        // The receiver is null because inflate is static, and false leaves attaching the view to
        // the fragment manager; binding stays unset until here, so reading it earlier throws.
        binding = method.invoke(null, inflater, container, false) as T
        return binding.root
    }
}
