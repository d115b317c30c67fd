/*
 * Pairs a success flag with a byte payload in final fields; the array reference is stored and
 * returned as given, so its contents can still change.
 */
package unnamed;

public final class ResultData {
    public final boolean success;
    public final byte[] data;

    public ResultData(boolean success, byte[] data) {
        this.success = success;
        this.data = data;
    }

    public byte[] getData() {
        return this.data;
    }

    public boolean isSuccess() {
        return this.success;
    }
}
