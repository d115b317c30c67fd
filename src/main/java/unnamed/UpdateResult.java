package unnamed;

/**
 * Outcome of an install: success, or a failure code with its message.
 */
public class UpdateResult {
    public boolean success;
    public int code;
    public String message;
}
