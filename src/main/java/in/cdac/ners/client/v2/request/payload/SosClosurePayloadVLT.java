/*
 * Holds the data for closing an SOS signal from a VLT device, identified by signal id and IMEI,
 * with closure reason, status, action details and times; Lombok's @Data supplies accessors,
 * equals, hashCode and toString, and no validation is done here.
 */
package in.cdac.ners.client.v2.request.payload;

import in.cdac.ners.client.v2.constants.enumerations.VltClosureReason;
import in.cdac.ners.client.v2.constants.enumerations.VltClosureStatus;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class SosClosurePayloadVLT implements Serializable
{
	private static final long serialVersionUID = -7263104566023880502L;

	private long signalId; 
	
	private String imeiNo; 
	
	private Long closureTime; 
	
	private VltClosureReason closureReason; 
	
	private String otherReason; 
	
	private String actionSummary; 
	
	private Long actionTakenTime; 
	
	private String actionInCharge; 
	
	private String actionAgainstPanic; 
	
	private VltClosureStatus closureStatus;
}
