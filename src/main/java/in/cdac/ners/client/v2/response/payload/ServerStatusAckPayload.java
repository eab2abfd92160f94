/*
 * Reports server health as two status flags, a time value, disk and memory figures, and a list of
 * java.lang.management thread snapshots. Lombok's @Data adds accessors, equals, hashCode and
 * toString, while the constructors are written by hand.
 */
package in.cdac.ners.client.v2.response.payload;

import java.io.Serializable;
import java.lang.management.ThreadInfo;
import java.util.List;

import lombok.Data;

@Data
public class ServerStatusAckPayload implements Serializable {

	private static final long serialVersionUID = 6766312064747209864L;

	private boolean serverStatus;
	private boolean communicationStatus;
	private Long serverTime;

	private Long diskTotalSpaceGb;
	private Long diskUsableSpaceGb;
	private Long diskFreeSpaceGb;

	private Double memoryInitGb;
	private Double memoryUsedGb;
	private Double memoryMaxGb;

	private List<ThreadInfo> serverThreads;

	/**
	 * Assigns every field from its argument. The boxed Long and Double parameters accept null,
	 * which primitive types could not hold.
	 */
	public ServerStatusAckPayload(boolean serverStatus, boolean communicationStatus, Long serverTime,
			Long diskTotalSpaceGb, Long diskUsableSpaceGb, Long diskFreeSpaceGb, Double memoryInitGb, Double memoryUsedGb,
			Double memoryMaxGb, List<ThreadInfo> serverThreads) {

		this.serverStatus = serverStatus;
		this.communicationStatus = communicationStatus;
		this.serverTime = serverTime;
		
		this.diskTotalSpaceGb = diskTotalSpaceGb;
		this.diskUsableSpaceGb = diskUsableSpaceGb;
		this.diskFreeSpaceGb = diskFreeSpaceGb;
		
		this.memoryInitGb = memoryInitGb;
		this.memoryUsedGb = memoryUsedGb;
		this.memoryMaxGb = memoryMaxGb;

		this.serverThreads = serverThreads;

	}

	/**
	 * Leaves every boxed field and the thread list null. The explicit false assignments only
	 * restate a boolean field's default.
	 */
	public ServerStatusAckPayload() {
		this.serverStatus = false;
		this.communicationStatus = false;
	}
	
}
