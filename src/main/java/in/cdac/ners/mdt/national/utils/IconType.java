/*
 * Map icon kinds, each holding a fixed integer; VEHICLE holds 0.
 */
package in.cdac.ners.mdt.national.utils;

/**
 * Kind of map icon.
 */
public enum IconType {
    VEHICLE(0);

    private int value;

    IconType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
