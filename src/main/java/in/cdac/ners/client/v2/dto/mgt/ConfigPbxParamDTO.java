/*
 * Describes one PBX as a serializable bean: its id and name, network address and signal port,
 * dialing codes, voice API endpoint, PRI line count and a minimum and maximum VoIP extension.
 * Values pass through setters and getters unchanged, and toString lists every field, beginning
 * with pbxId. ConfigVoipExtnDTO holds a reference to an instance of this class.
 */
package in.cdac.ners.client.v2.dto.mgt;

import java.io.Serializable;

public class ConfigPbxParamDTO implements Serializable {

	private static final long serialVersionUID = -1860340425515456377L;
	
	/**
	 * Area, country and dial codes are Strings, so leading zeros such as 0 or 00 are kept. This
	 * differs from the Integer dialPrefix in ConfigNersSiteDTO.
	 */
	private String areaCode;

	private String countryCode;

	private String dialPrefix;
	
	private String ipAddress;
	
	/**
	 * minVoipExtn and maxVoipExtn are stored independently, and nothing checks that min is at most
	 * max. A reader counting extensions as max - min + 1 (1000 and 1099 give 100) must handle
	 * nulls and reversed values itself.
	 */
	private Integer maxVoipExtn;

	private Integer minVoipExtn;

	private String outboundDialPrefix;

	private Integer pbxId;
	
	private String pbxName;
	
	private Integer priLineCount;
	
	/**
	 * Any Integer is accepted; the 0 to 65535 port range is not enforced.
	 */
	private Integer signalPort;
	
	private String voiceApi;
	
	public void setAreaCode(String areaCode) {
		this.areaCode = areaCode;
	}

	public void setCountryCode(String countryCode) {
		this.countryCode = countryCode;
	}

	public void setDialPrefix(String dialPrefix) {
		this.dialPrefix = dialPrefix;
	}

	public void setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
	}

	public void setMaxVoipExtn(Integer maxVoipExtn) {
		this.maxVoipExtn = maxVoipExtn;
	}

	public void setMinVoipExtn(Integer minVoipExtn) {
		this.minVoipExtn = minVoipExtn;
	}

	public void setOutboundDialPrefix(String outboundDialPrefix) {
		this.outboundDialPrefix = outboundDialPrefix;
	}

	public void setPbxId(Integer pbxId) {
		this.pbxId = pbxId;
	}

	public void setPbxName(String pbxName) {
		this.pbxName = pbxName;
	}

	public void setPriLineCount(Integer priLineCount) {
		this.priLineCount = priLineCount;
	}

	public void setSignalPort(Integer signalPort) {
		this.signalPort = signalPort;
	}

	public void setVoiceApi(String voiceApi) {
		this.voiceApi = voiceApi;
	}

	/**
	 * Null fields print as null. The field order here differs from the declaration order, so a new
	 * field must be added to this expression by hand.
	 */
	@Override
	public String toString() {
		return "ConfigPbxParamDTO(pbxId=" + this.getPbxId() + ", areaCode=" + this.getAreaCode() + ", countryCode="
				+ this.getCountryCode() + ", dialPrefix=" + this.getDialPrefix() + ", ipAddress=" + this.getIpAddress()
				+ ", maxVoipExtn=" + this.getMaxVoipExtn() + ", minVoipExtn=" + this.getMinVoipExtn() + ", pbxName="
				+ this.getPbxName() + ", signalPort=" + this.getSignalPort() + ", voiceApi=" + this.getVoiceApi()
				+ ", outboundDialPrefix=" + this.getOutboundDialPrefix() + ", priLineCount=" + this.getPriLineCount()
				+ ")";
	}

	public Integer getPbxId() {
		return pbxId;
	}

	public String getAreaCode() {
		return areaCode;
	}

	public String getCountryCode() {
		return countryCode;
	}

	public String getDialPrefix() {
		return dialPrefix;
	}

	public String getIpAddress() {
		return ipAddress;
	}

	public Integer getMaxVoipExtn() {
		return maxVoipExtn;
	}

	public Integer getMinVoipExtn() {
		return minVoipExtn;
	}

	public String getPbxName() {
		return pbxName;
	}

	public Integer getSignalPort() {
		return signalPort;
	}

	public String getVoiceApi() {
		return voiceApi;
	}

	public String getOutboundDialPrefix() {
		return outboundDialPrefix;
	}

	public Integer getPriLineCount() {
		return priLineCount;
	}

}
