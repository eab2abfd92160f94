/*
 * Serializable bundle of network endpoints, GPS reporting intervals, service base URLs and a
 * nested MdtInfo, with Lombok generating the getters, setters and toString.
 */
package in.cdac.ners.client.v2.helper.avls;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

/**
 * No equals or hashCode is generated here, so two instances compare equal only when they are the
 * same object.
 */
@ToString
@Getter
@Setter
public class MdtConfiguration implements Serializable {

	private static final long serialVersionUID = -4587770592097099098L;

	private String publicStaticIp;
	private Integer publicHttpPort;
	private Integer publicGprsPort;
	private Integer publicHttpsPort;
	private Long gpsGprsIntervalSec;
	private Long gpsSmsIntervalSec;
	private String resourceBaseUrl;
	private String avlsBaseUrl;
	private String gisBaseUrl;
	private Long smsLongCode;
	private MdtInfo mdtInfo;
	private String stateName;
}
