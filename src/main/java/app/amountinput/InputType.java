/*
 * Enum pairing each input kind with an integer type value and a distinct id from 0 to 9, plus a
 * private map from id to constant that is built when the class loads.
 */
package app.amountinput;

import java.util.LinkedHashMap;
import java.util.Map;

public enum InputType {
    TEXT(1, 0),
    NUMBER(2, 1),
    EMAIL(33, 2),
    PASSWORD(129, 3),
    PIN(18, 4),
    PHONE_NUMBER(3, 5),
    TEXT_PREVIEW(1, 6),
    NUMBER_DECIMAL(8194, 7),
    NUMERIC(4098, 8),
    NULL(0, 9);

    public static final InputType.Companion Companion = new InputType.Companion();

    private static final Map<Integer, InputType> map;

    private final int type;

    private final int id;

    // Index of all values by their id.
    static {
        InputType[] values = values();
        // For the ten constants mapCapacity gives 14, and the floor then lifts the map's initial
        // capacity to 16.
        int capacity = kotlin.collections.MapsKt.mapCapacity(values.length);
        int initialCapacity = capacity < 16 ? 16 : capacity;
        Map<Integer, InputType> idMap = new LinkedHashMap<>(initialCapacity);
        for (InputType inputType : values) {
            // Keyed by id, because the ids are unique; type would not work as a key, since TEXT
            // and TEXT_PREVIEW both use 1 and one would overwrite the other.
            idMap.put(inputType.id, inputType);
        }
        map = idMap;
    }

    public final int getId() {
        return this.id;
    }

    public final int getType() {
        return this.type;
    }

    private InputType(int type, int id) {
        this.type = type;
        this.id = id;
    }

    public static final class Companion {
    }
}
