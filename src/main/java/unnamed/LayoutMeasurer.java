/*
 * Measures two children given a ClassDescriptor, and reports a maximum line count.
 */
package unnamed;

public interface LayoutMeasurer {
    int measureChildren(Measurable2 first, Measurable2 second, ClassDescriptor classDescriptor);

    int getMaxLines();
}
