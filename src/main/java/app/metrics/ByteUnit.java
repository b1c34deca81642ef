/*
 * Byte size units with byte multipliers; convert turns a count of this unit into kilobytes, so
 * MEGABYTES.convert(3) gives 3072.
 */
package app.metrics;

public enum ByteUnit {
    TERABYTES(1099511627776L) {
    }, GIGABYTES(1073741824L) {
    }, MEGABYTES(1048576L) {
    }, KILOBYTES(1024L) {
    }, BYTES(1L) {
    };

    long multiplier;

    private ByteUnit(long multiplier) {
        this.multiplier = multiplier;
    }

    public long convert(long bytes) {
        return bytes * this.multiplier / KILOBYTES.multiplier;
    }
}
