/*
 * Enumerates duty states a vehicle can report, each with a numeric id starting at 1, and converts
 * ids received as integers back into constants.
 */
package in.cdac.ners.mdt.national.enumerations;

public enum VehicleStatus {
    FREE(1, "FREE"),
    BUSY(2, "BUSY"),
    BREAK(3, "BREAK"),
    ON_THE_WAY(4, "ON THE WAY"),
    AT_CRIME_SITE(5, "AT CRIME SITE"),
    ON_OTHER_DUTY(6, "ON OTHER DUTY");

    private int vehicleStatusId;
    private String vehicleStatusName;

    VehicleStatus(int vehicleStatusId, String statusName) {
        this.vehicleStatusId = vehicleStatusId;
        this.vehicleStatusName = this.name();
    }

    public int getVehicleStatusId() {
        return vehicleStatusId;
    }

    public void setVehicleStatusId(int vehicleStatusId) {
        this.vehicleStatusId = vehicleStatusId;
    }

    public static VehicleStatus getVehicleStatus(int id) {
        VehicleStatus status = FREE;

        // Ids 1 to 6 map to their constants in declaration order; any other id, such as 0 or 7,
        // keeps the initial FREE, so unknown input reads as FREE.
        switch (id) {
            case 1:
                status = FREE;
                break;
            case 2:
                status = BUSY;
                break;
            case 3:
                status = BREAK;
                break;
            case 4:
                status = ON_THE_WAY;
                break;
            case 5:
                status = AT_CRIME_SITE;
                break;
            case 6:
                status = ON_OTHER_DUTY;
                break;
        }

        return status;
    }
}
