package in.cdac.ners.client.v2.utils;

import java.io.Serializable;

import lombok.Data;

/**
 * Reverse-geocoding response: a status and the matching results. The field names are the JSON
 * names.
 */
@Data
public class GeoResponse implements Serializable {
	private static final long serialVersionUID = 6022814409132735416L;

	private String status;
	private Result[] results;

	@Data
	public static class Result implements Serializable {
		private static final long serialVersionUID = -2871543376219466080L;

		private String formatted_address;

		/**
		 * The formatted address alone, so a list of results reads as a list of addresses.
		 */
		@Override
		public String toString() {
			return formatted_address;
		}
	}
}
