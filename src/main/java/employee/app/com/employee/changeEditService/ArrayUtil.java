/*
 * Static list helpers that take small callback interfaces. filter keeps the elements the predicate
 * accepts, flatMap joins each sublist's mapped result into one list, and reduce folds a list into
 * a single accumulated value. filter and flatMap return a new ArrayList, and none of them adds to
 * or removes from the input list.
 */
package employee.app.com.employee.changeEditService;

import java.util.ArrayList;
import java.util.List;

/**
 * Simple list helpers: filter, flatMap and reduce.
 */
public class ArrayUtil {
    public interface Reducer<T, U> {

        U reduce(U acc, T element);

    }

    public interface FlatMapper<T> {
        List<T> map(List<T> list);

    }

    public interface Filter<T> {

        Boolean filter(T element);

    }

    public ArrayUtil() {}

    public static <T> List<T> filter(List<T> list, Filter<T> filter) {
        ArrayList<T> l = new ArrayList<>();
        for (T item : list) if (filter.filter(item)) l.add(item);
        return l;
    }

    public static <T> List<T> flatMap(List<List<T>> list, FlatMapper<T> flatMapper) {
        ArrayList<T> l = new ArrayList<>();
        for (List<T> item : list){
            // A null mapper result skips that sublist. The mapper is called once for this check
            // and again for the elements, so it must give the same result both times.
            if(flatMapper.map(item) != null) {
                l.addAll(flatMapper.map(item));
            }
        }
        return l;
    }

    public static <U, T> U reduce(List<T> list, U initial, Reducer<T, U> reducer) {
        U acc = initial;
        // Example: the list [2, 3], initial 0 and a summing reducer give 0+2=2, then 2+3=5. An
        // empty list returns initial unchanged.
        for (T element : list) acc = reducer.reduce(acc, element);
        return acc;
    }
}
