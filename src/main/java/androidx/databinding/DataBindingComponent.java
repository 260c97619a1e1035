/*
 * What the data-binding compiler generates for an app with no @BindingAdapter instance methods: an empty
 * DataBindingComponent interface, the type every binding constructor and inflate overload names.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
