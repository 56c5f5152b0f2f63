/*
 * Collects arbitrary objects into one untyped ArrayList and copies them out with toArray. It
 * accepts single elements or the contents of arrays, collections, iterables and iterators. The
 * no-argument constructor seeds the list with the primary and secondary button data from
 * FragmentViewModelProvider. The sized constructor starts with an empty list of the given
 * capacity.
 */
package app.payment;

import app.model.BackgroundButtonData;
import app.viewmodel.FragmentViewModelProvider;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

public final class ItemListBuilder {

    final public ArrayList items;

    /**
     * Null is ignored. Arrays are tested before Collection, and Collection before plain Iterable,
     * so each input takes the bulk path when it can. An Iterator is drained and left exhausted.
     * Any other type, such as a String, throws UnsupportedOperationException naming its class.
     */
    public final void addSpread(Object spread) {
        if (spread != null) {
            if (spread instanceof Object[]) {
                Object[] array = (Object[])spread;
                if (array.length > 0) {
                    // Grows the capacity once for the whole array: a three-element array added to
                    // a list of two raises the capacity to at least five.
                    this.items.ensureCapacity(this.items.size() + array.length);
                    Collections.addAll(this.items, array);
                }
            } else if (spread instanceof Collection) {
                this.items.addAll((Collection)spread);
            } else if (spread instanceof Iterable) {
                Iterator iterator = ((Iterable)spread).iterator();

                while(iterator.hasNext()) {
                    Object element = iterator.next();
                    this.items.add(element);
                }
            } else {
                if (!(spread instanceof Iterator)) {
                    StringBuilder message = new StringBuilder("Don't know how to spread ");
                    message.append(spread.getClass());
                    throw new UnsupportedOperationException(message.toString());
                }

                Iterator iterator = (Iterator)spread;

                while(iterator.hasNext()) {
                    Object element = iterator.next();
                    this.items.add(element);
                }
            }
        }

    }

    public ItemListBuilder() {
        BackgroundButtonData defaultButton = FragmentViewModelProvider.DEFAULT_BUTTON;
        BackgroundButtonData[] backgroundButtonDataArray = new BackgroundButtonData[]{FragmentViewModelProvider.PRIMARY_BUTTON, FragmentViewModelProvider.SECONDARY_BUTTON};
        this.items = CollectionsKt.arrayListOf(backgroundButtonDataArray);
    }

    public ItemListBuilder(int size) {
        this.items = new ArrayList<>(size);
    }

    public final void add(Object element) {
        this.items.add(element);
    }

    public final int size() {
        return this.items.size();
    }

    public final Object[] toArray(Object[] target) {
        return this.items.toArray(target);
    }

}
