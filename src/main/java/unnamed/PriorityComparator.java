/*
 * Sorts objects by the priority that gRPC's ServiceProviders.PriorityAccessor reports, lowest
 * first. Ties fall back to class-name order, so equal priorities still sort the same every time.
 */
package unnamed;

import io.grpc.ServiceProviders;

import java.util.Comparator;

public final class PriorityComparator implements Comparator<Object> {

    public final ServiceProviders.PriorityAccessor priorityAccessor;

    public PriorityComparator(ServiceProviders.PriorityAccessor accessor) {
        priorityAccessor = accessor;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        int p1 = priorityAccessor.getPriority(o1);
        int p2 = priorityAccessor.getPriority(o2);
        // Example: priorities 5 and 3 return 2, so the second object sorts first.
        if (p1 != p2) {
            return p1 - p2;
        }
        // Equal priorities and the same class return 0.
        return o1.getClass().getName().compareTo(o2.getClass().getName());
    }
}
