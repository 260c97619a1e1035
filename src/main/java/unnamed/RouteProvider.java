/*
 * Defers a route serializer call until invoke() runs. Type 0 calls RouteSerializerKt.e and any
 * other type calls RouteSerializerKt.b, both on the stored descriptor.
 */
package unnamed;

import androidx.navigation.serialization.RouteSerializerKt;

import kotlin.jvm.functions.Function0;

public final class RouteProvider implements Function0 {
    // Selects which route serializer helper is invoked.
    public final int type;
    /**
     * Fixed at construction, so repeated invoke calls always use the same input.
     */
    public final RouteDescriptor descriptor;

    public RouteProvider(RouteDescriptor routeDescriptor, int i) {
        this.type = i;
        this.descriptor = routeDescriptor;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.type;
        RouteDescriptor routeDescriptor = this.descriptor;
        switch (i) {
            case 0:
                return RouteSerializerKt.e(routeDescriptor);
            default:
                return RouteSerializerKt.b(routeDescriptor);
        }
    }
}
