/*
 * Creates ViewBinding instances by reflection, using the binding class named as a generic argument
 * somewhere in an owner's superclass chain. The owner-based methods give resolveBinding a lambda
 * that calls the binding class's static inflate or bind, and resolveBinding tries each type
 * argument until one succeeds. When the result is a ViewDataBinding, an activity, or a fragment's
 * view lifecycle, is then attached as its lifecycleOwner.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlin.jvm.JvmStatic

object ViewBindingFactory {
    // Walks up the owner's superclasses and tries each generic type argument as a ViewBinding class.
    @Suppress("UNCHECKED_CAST")
    private fun <VB : ViewBinding> resolveBinding(
        genericOwner: Any,
        block: (Class<*>) -> ViewBinding
    ): VB? {
        // type is always the generic form of superclass, because the two advance together, so the
        // loop stops once the chain passes Object.
        var type: Type? = genericOwner.javaClass.genericSuperclass
        var superclass: Class<*>? = genericOwner.javaClass.superclass
        while (superclass != null) {
            if (type is ParameterizedType) {
                type.actualTypeArguments.forEach {
                    try {
                        // A type argument that is not a Class, or has no matching static method,
                        // is skipped by the empty catches. For a base like Base<VM, VB>, the VM
                        // argument fails and VB is tried next.
                        return block.invoke(it as Class<*>) as VB
                    } catch (_: NoSuchMethodException) {
                    } catch (_: ClassCastException) {
                    } catch (e: InvocationTargetException) {
                        // An InvocationTargetException means a matching factory was found but
                        // threw, so its cause is rethrown instead of trying further arguments.
                        var ite: Throwable? = e
                        while (ite is InvocationTargetException) ite = ite.cause
                        throw ite
                            ?: IllegalArgumentException("ViewBinding generic was found, but creation failed.")
                    }
                }
            }
            type = superclass.genericSuperclass
            superclass = superclass.superclass
        }
        ErrorThrower.fail("There is no generic of ViewBinding.")
        return null
    }

    @JvmStatic
    fun <VB : ViewBinding> inflateForOwner(genericOwner: Any, layoutInflater: LayoutInflater): VB? =
        resolveBinding<VB>(genericOwner, {
            reflectInflate(it, layoutInflater)
        })?.also {
            // Only an activity owner is set as lifecycleOwner here.
            if (genericOwner is ComponentActivity && it is ViewDataBinding) it.lifecycleOwner =
                genericOwner
        }

    @JvmStatic
    fun <VB : ViewBinding> inflateWithParentForOwner(
        genericOwner: Any,
        layoutInflater: LayoutInflater, viewGroup: ViewGroup?, attachToParent: Boolean
    ): VB? =
        resolveBinding<VB>(genericOwner, {
            reflectInflateWithParent(
                it,
                layoutInflater,
                viewGroup,
                attachToParent
            )
        })?.also {
            // Fragments supply viewLifecycleOwner, so the binding follows the fragment's view
            // rather than the fragment itself.
            if (genericOwner is Fragment && it is ViewDataBinding) it.lifecycleOwner = genericOwner.viewLifecycleOwner
        }

    @JvmStatic
    fun <VB : ViewBinding> inflateForParent(genericOwner: Any, viewGroup: ViewGroup): VB? =
        inflateWithParentForOwner(
            genericOwner,
            LayoutInflater.from(viewGroup.context),
            viewGroup,
            false
        )

    @JvmStatic
    fun <VB : ViewBinding> bindForOwner(genericOwner: Any, view: View): VB? =
        resolveBinding<VB>(genericOwner, { reflectBind(it, view) })?.also {
            if (genericOwner is Fragment && it is ViewDataBinding) it.lifecycleOwner =
                genericOwner.viewLifecycleOwner
        }

    /**
     * Each reflect helper invokes the binding class's static factory with a null receiver; the
     * cast fails with ClassCastException if the result is not a ViewBinding.
     */
    private fun reflectInflateWithParent(
        clazz: Class<*>,
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        attachToParent: Boolean
    ): ViewBinding = clazz.getMethod(
        "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java
    ).invoke(null, layoutInflater, viewGroup, attachToParent) as ViewBinding

    private fun reflectInflate(clazz: Class<*>, layoutInflater: LayoutInflater): ViewBinding =
        clazz.getMethod(
            "inflate", LayoutInflater::class.java
        ).invoke(null, layoutInflater) as ViewBinding

    private fun reflectBind(clazz: Class<*>, view: View): ViewBinding =
        clazz.getMethod(
            "bind", View::class.java
        ).invoke(null, view) as ViewBinding

    /**
     * These methods take the class directly, skipping the generic lookup, and set no lifecycle
     * owner.
     */
    fun bind(view: View, viewBindingClass: Class<*>): ViewBinding = reflectBind(
        viewBindingClass, view
    )

    fun inflate(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        attachToParent: Boolean,
        clazz: Class<*>
    ): ViewBinding =
        reflectInflateWithParent(clazz, layoutInflater, viewGroup, attachToParent)

    fun inflateSimple(
        layoutInflater: LayoutInflater,
        clazz: Class<*>
    ): ViewBinding =
        reflectInflate(clazz, layoutInflater)
}
