/*
 * Immutable source position made of a line and a column. The only constructor sets both to -1,
 * which is the value UNKNOWN holds. Equality and hashing compare both fields.
 */
package app.source;

import java.io.Serializable;

/**
 * Represents a location in a source file.
 */
public final class Position implements Serializable {

    public static final Position UNKNOWN = new Position();

    public final int line;
    public final int column;

    public Position() {
        this.line = -1;
        this.column = -1;
    }

    @Override
    public String toString() {
        return "Position(line=" + line + ", column=" + column + ')';
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The instanceof test also returns false for null.
        if (!(obj instanceof Position)) {
            return false;
        }
        Position other = (Position) obj;
        if (this.line != other.line) {
            return false;
        }
        if (this.column != other.column) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int result = this.line;
        // Uses the usual 31-multiplier combination; for UNKNOWN this gives 31 * -1 + -1 = -32.
        result = 31 * result + this.column;
        return result;
    }

}
