// Stand-in for Room's rxjava3 EmptyResultSetException: the error of a Single query that found no row.
package androidx.room.rxjava3;

public class EmptyResultSetException extends RuntimeException {

    public EmptyResultSetException(String message) {
        super(message);
    }
}
