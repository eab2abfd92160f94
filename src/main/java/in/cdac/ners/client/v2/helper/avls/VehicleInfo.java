/*
 * Holds one vehicle's reported position, speed, update time and grouping (district, rescue point,
 * category) as a serializable value object. Lombok's @Data supplies the getters and setters, while
 * toString, equals and hashCode are written out here and cover all eight fields. Two instances are
 * therefore equal only when every field matches, and equal instances always hash alike.
 */
package in.cdac.ners.client.v2.helper.avls;

import java.io.Serializable;

import lombok.Data;

@Data
public class VehicleInfo implements Serializable{

	/**
	 * Changing this value makes previously serialized VehicleInfo instances fail to deserialize.
	 */
	private static final long serialVersionUID = -2311400043765451996L;	
	private String vehicleRegNo;                // Vehicle Number
	private String districtName;
	private String rescuePointName;
	private double latitude;                    // Vehicle latitude
	private double longitude;                   // Vehicle longitude
	private double speed;                       // Vehicle speed
	/**
	 * Kept as plain text with no parsing or format check, so equality compares the exact string.
	 */
	private String updateTime;			// Vehicles Update Time
	private String vehicleCategory;
	
	@Override
	public String toString() {
		return "VehicleInfo(vehicleRegNo=" + this.getVehicleRegNo() + ", districtName=" + this.getDistrictName() + ", rescuePointName=" + this.getRescuePointName() + ", latitude=" + this.getLatitude() + ", longitude=" + this.getLongitude() + ", speed=" + this.getSpeed() + ", updateTime=" + this.getUpdateTime() + ", vehicleCategory=" + this.getVehicleCategory() + ")";
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof VehicleInfo)) return false;
		final VehicleInfo other = (VehicleInfo) o;
		// Asking the other object's canEqual lets a subclass that overrides canEqual refuse
		// equality with a plain VehicleInfo, which keeps equals symmetric.
		if (!other.canEqual(this)) return false;
		// Double.compare rather than == makes NaN equal to NaN and keeps 0.0 and -0.0 apart,
		// matching the bit-based hashing in hashCode.
		if (Double.compare(this.getLatitude(), other.getLatitude()) != 0) return false;
		if (Double.compare(this.getLongitude(), other.getLongitude()) != 0) return false;
		if (Double.compare(this.getSpeed(), other.getSpeed()) != 0) return false;
		final Object this$vehicleRegNo = this.getVehicleRegNo();
		final Object other$vehicleRegNo = other.getVehicleRegNo();
		// Null-safe check: two nulls count as equal, while null against a non-null value does not.
		if (this$vehicleRegNo == null ? other$vehicleRegNo != null : !this$vehicleRegNo.equals(other$vehicleRegNo)) return false;
		final Object this$districtName = this.getDistrictName();
		final Object other$districtName = other.getDistrictName();
		if (this$districtName == null ? other$districtName != null : !this$districtName.equals(other$districtName)) return false;
		final Object this$rescuePointName = this.getRescuePointName();
		final Object other$rescuePointName = other.getRescuePointName();
		if (this$rescuePointName == null ? other$rescuePointName != null : !this$rescuePointName.equals(other$rescuePointName)) return false;
		final Object this$updateTime = this.getUpdateTime();
		final Object other$updateTime = other.getUpdateTime();
		if (this$updateTime == null ? other$updateTime != null : !this$updateTime.equals(other$updateTime)) return false;
		final Object this$vehicleCategory = this.getVehicleCategory();
		final Object other$vehicleCategory = other.getVehicleCategory();
		if (this$vehicleCategory == null ? other$vehicleCategory != null : !this$vehicleCategory.equals(other$vehicleCategory)) return false;
		return true;
	}

	/**
	 * Returns true for any VehicleInfo, including subclasses that do not override it.
	 */
	protected boolean canEqual(Object other) {
		return other instanceof VehicleInfo;
	}

	@Override
	public int hashCode() {
		// Starts at 1 and, for each field in the same order as equals, multiplies by 59 and adds
		// that field's hash. With all three doubles at 0.0 the first steps give 59, 3481 and
		// 205379, and int overflow simply wraps.
		final int PRIME = 59;
		int result = 1;
		final long $latitude = Double.doubleToLongBits(this.getLatitude());
		// Folds the 64-bit pattern of the double into an int by XORing its high half into its low
		// half.
		result = result * PRIME + (int) ($latitude >>> 32 ^ $latitude);
		final long $longitude = Double.doubleToLongBits(this.getLongitude());
		result = result * PRIME + (int) ($longitude >>> 32 ^ $longitude);
		final long $speed = Double.doubleToLongBits(this.getSpeed());
		result = result * PRIME + (int) ($speed >>> 32 ^ $speed);
		final Object $vehicleRegNo = this.getVehicleRegNo();
		// A null string adds the fixed value 43, so nulls still shift the result.
		result = result * PRIME + ($vehicleRegNo == null ? 43 : $vehicleRegNo.hashCode());
		final Object $districtName = this.getDistrictName();
		result = result * PRIME + ($districtName == null ? 43 : $districtName.hashCode());
		final Object $rescuePointName = this.getRescuePointName();
		result = result * PRIME + ($rescuePointName == null ? 43 : $rescuePointName.hashCode());
		final Object $updateTime = this.getUpdateTime();
		result = result * PRIME + ($updateTime == null ? 43 : $updateTime.hashCode());
		final Object $vehicleCategory = this.getVehicleCategory();
		result = result * PRIME + ($vehicleCategory == null ? 43 : $vehicleCategory.hashCode());
		return result;
	}
}
