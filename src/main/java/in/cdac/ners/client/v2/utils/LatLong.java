/*
 * Holds one latitude and longitude pair, and Lombok generates the getters, setters, equals,
 * hashCode, toString and both constructors; as primitives, unset coordinates read 0.
 */
package in.cdac.ners.client.v2.utils;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * One point in decimal degrees.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class LatLong implements Serializable {
	private static final long serialVersionUID = -4415379218624310563L;

	private double latitude;
	private double longitude;
}
