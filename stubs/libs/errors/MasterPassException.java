package errors;

/** Stand-in for the Masterpass SDK's bundled error part (no known artifact): the server could not answer a request. */
public class MasterPassException extends Exception {

    public MasterPassException(String message) {
        super(message);
    }
}
