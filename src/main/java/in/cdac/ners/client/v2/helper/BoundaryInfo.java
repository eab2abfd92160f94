/*
 * Mutable bounding box of minimum and maximum latitude and longitude, with hand-written accessors
 * and Lombok equals, hashCode and toString over all four values.
 */
package in.cdac.ners.client.v2.helper;

import lombok.EqualsAndHashCode;
import lombok.ToString;

@ToString
@EqualsAndHashCode
public class BoundaryInfo {
	/**
	 * Each bound defaults to 0.0, and no setter checks that a minimum stays below its maximum.
	 */
	private double minLatitude;
	private double minLongitude;
	private double maxLatitude;
	private double maxLongitude;

	public void setMaxLatitude(double maxLatitude) {
		this.maxLatitude = maxLatitude;
	}
	public void setMaxLongitude(double maxLongitude) {
		this.maxLongitude = maxLongitude;
	}
	public void setMinLatitude(double minLatitude) {
		this.minLatitude = minLatitude;
	}
	public void setMinLongitude(double minLongitude) {
		this.minLongitude = minLongitude;
	}
	public double getMinLatitude() {
		return minLatitude;
	}
	public double getMinLongitude() {
		return minLongitude;
	}
	public double getMaxLatitude() {
		return maxLatitude;
	}
	public double getMaxLongitude() {
		return maxLongitude;
	}
}
