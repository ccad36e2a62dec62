/*
 * Enrolment states, each carrying a fixed integer code from 0 to 7 in declaration order, readable
 * via getCode.
 */
package app.enrolment.model;

public enum EnrolmentStatus {
    ENROLLED_INACTIVE(0),
    ENROLLED(1),
    WITHDRAWN(2),

    RE_ENROLLED(3),

    ENROLLED_ACTIVATED(4),

    DELETED(5),

    ENROLLED_DEVICE(6),
    ENROLLED_DEVICE_SYNCED(7);

    public int code;

    EnrolmentStatus(int code) {
        this.code = code;
    }

    public int getCode() {
        return this.code;
    }
}
